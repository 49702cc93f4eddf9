/*
 * Shows a device's recorded data for one chosen day in two tabs: a line chart of selected
 * parameters and a paged list of timestamped rows. Every request goes through the presenter with a
 * tag, and its reply returns to onDataBack with the same tag. Tag 114 loads the parameter options,
 * and its reply starts the chart chain. Tag 116 fetches one parameter's values at a time, each
 * reply sending the next request. Tag 92 fetches one page of list rows. Changing the day through
 * the arrows, the picker or the refresh button resets paging and rows, then reloads both views for
 * the date text held in mDate.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.ble.util.OtherUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MoreDataActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceParameterLegendAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.parameter_select.ParameterSelectActivity;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.DeviceHistoryCustomMarkerView;
import com.calmeto.localmode.interfaces.WrapContentLinearLayoutManager;
import com.calmeto.newvalue.home.devicedetail.bms.BMSDataActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceChartOptionalBean;
import com.selrivia.datalibrary.DeviceChartValueBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceParameterLegendData;
import com.selrivia.datalibrary.DeviceParameterSelectionData;
import com.selrivia.datalibrary.HistoricalDataInfo;
import com.selrivia.datalibrary.UpdateDeviceDefaultParametersMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.PopupUtils;
import com.selrivia.frame10.util.ToolUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mPresenter, used for every request and whose mDisposables list is read after each call, is
 * inherited from the MVP base fragment.
 */
public class HistoricalDataFragment extends BaseMvpFragment<HistoricalDataModel> implements View.OnClickListener {
    @BindView(R.id.ll_chart_all_layout)
    LinearLayout llChartAllLayout;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.iv_chart_logo)
    ImageView ivChartLogo;
    @BindView(R.id.tv_chart_text)
    TextView tvChartText;
    @BindView(R.id.ll_list_layout)
    LinearLayout llListLayout;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_list_logo)
    ImageView ivListLogo;
    @BindView(R.id.tv_list_text)
    TextView tvListText;
    @BindView(R.id.ll_list_all_layout)
    LinearLayout llListAllLayout;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.iv_refresh_data)
    ImageView ivRefreshData;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.timestampRecyclerView)
    RecyclerView timestampRecyclerView;
    @BindView(R.id.timestampRefreshLayout)
    SmartRefreshLayout timestampRefreshLayout;
    @BindView(R.id.tv_timestamp)
    TextView tvTimestamp;
    @BindView(R.id.tv_param_select)
    TextView tvParamSelect;
    @BindView(R.id.iv_param_select_right_arrows)
    ImageView ivParamSelectRightArrows;
    @BindView(R.id.lc_historical_data)
    LineChart lcHistoricalData;
    @BindView(R.id.tv_right_axis_unit)
    TextView tvRightAxisUnit;
    @BindView(R.id.tv_left_axis_unit)
    TextView tvLeftAxisUnit;
    @BindView(R.id.ll_all_date_bar)
    LinearLayout llAllDataBar;
    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;
    @BindView(R.id.device_liner)
    LinearLayout deviceLiner;
    @BindView(R.id.cl_no_data_chart_layout)
    ConstraintLayout clNoDataChartLayout;
    @BindView(R.id.cl_historical_data)
    ConstraintLayout clHistoricalData;
    @BindView(R.id.cl_line_chart)
    ConstraintLayout clLineChart;
    /**
     * Host activity, cast in onAttach to the type the flags call for; used as the context for
     * adapters, list requests and keyboard hiding.
     */
    private Activity mContext;
    /**
     * True when the host is a BMS page; then the device identifiers come from the constructor, the
     * backgrounds are made transparent and the parameter screen receives isBMS.
     */
    private boolean isContext;
    private DeviceParameterLegendAdapter deviceParameterLegendAdapter;
    private LoadingDialog loadingDialog;
    /**
     * True when the host is the more-data screen; it picks the TDP layouts, legend item layout and
     * the white right arrow.
     */
    private boolean isTdp = false;
    /**
     * Set by the refresh button so that the next chart value reply stops the spinning icon;
     * cleared there or in onFailed.
     */
    private boolean isRefresh = false;

    public HistoricalDataFragment() {
        this.isContext = false;
    }

    /**
     * Used by a BMS page: the device identifiers are given here, and setUpData then keeps them
     * instead of reading the current device info. The Integer parameters pass through
     * String.valueOf, so a null one becomes the text "null".
     */
    public HistoricalDataFragment(String mPN, String mSN, Integer devaddr, Integer devcode, boolean isContext) {
        this.isContext = isContext;
        this.mPN = mPN;
        this.mSN = mSN;
        this.mDevaddr = String.valueOf(devaddr);
        this.mDevcode = String.valueOf(devcode);
        // The flags are also kept as arguments, since a fragment the system recreates gets the
        // no-argument constructor and only its arguments back.
        Bundle args = new Bundle();
        args.putBoolean("isContext", isContext);
        setArguments(args);
    }

    /**
     * Used by the more-data host; isTdp is saved in the arguments so that onAttach can restore it
     * on a recreated fragment.
     */
    public HistoricalDataFragment(boolean isTdp) {
        this.isContext = false;
        this.isTdp = isTdp;
        Bundle args = new Bundle();
        args.putBoolean("isTdp", isTdp);
        setArguments(args);
    }


    @Override
    public int setLayout() {
        // The TDP host uses its own layout; each bound view above has to exist in whichever layout
        // is picked, or binding fails.
        return isTdp ? R.layout.fragment_tdp_historical_data : R.layout.fragment_historical_data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read before the cast, so a recreated fragment gets its flags back; BMS is
        // checked first, so if both flags were set the host is treated as a BMS page.
        if (getArguments() != null) {
            isContext = getArguments().getBoolean("isContext");
            isTdp = getArguments().getBoolean("isTdp");
        }
        if (isContext) {
            // A host of any other type throws ClassCastException here.
            mContext = (BMSDataActivity) context;
        } else if (isTdp) {
            mContext = (MoreDataActivity) context;
        } else {
            mContext = (DeviceDetailsActivity) context;
        }
    }

    @Override
    public void setUpView() {
        initView();
    }

    /**
     * Sets up the views in an order later steps use: adapters first, then the current device info,
     * click listeners, the chart tab, the date picker, the legend list and the chart styling.
     */
    private void initView() {
        if (isContext) {
            clHistoricalData.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            llChartAllLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            deviceLiner.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            llListLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            tvTimestamp.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        }
        setToAdapter();


        // Replaces the empty default with the application's current device; the result may be
        // null, which setUpData checks before sending requests.
        mDeviceInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();
        llChart.setOnClickListener(this);
        llList.setOnClickListener(this);
        ivRefreshData.setOnClickListener(this);
        ivArrowsLeft.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        tvParamSelect.setOnClickListener(this);
        ivParamSelectRightArrows.setOnClickListener(this);

        // Starts on the chart tab.
        setCurrentTab(0);

        initTimePicker();
        initDeviceParameterLegend();
        initHistoricalDataLineChart(lcHistoricalData);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The check keeps a second onStart from registering again, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering happens only at destroy, so events still arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the parameter options when the device defaults change; the 114 reply then rebuilds
     * the legend and the chart.
     */
    @Subscribe
    public void onEventRefresh(UpdateDeviceDefaultParametersMessageEvent event) {
        mPresenter.getData(requireContext(), 114, mDevaddr, mDevcode, mPN, mSN);
    }

    @Override
    public void setUpData() {
        tvTime.setText(DateUtils.getTime(tvTime, ivArrowsRight, "", 0));
        // The right arrow starts disabled; setConversionTime enables it only when the shown day
        // differs from the current one.
        ivArrowsRight.setEnabled(false);

        // A BMS page gives the fragment its own device's identifiers. The other hosts take the
        // device info's; without device info they send no requests.
        if (mDeviceInfo == null && !isContext) {
            return;
        }
        if (!isContext) {
            mPN = mDeviceInfo.pn;
            mSN = mDeviceInfo.sn;
            mDevaddr = String.valueOf(mDeviceInfo.devaddr);
            mDevcode = String.valueOf(mDeviceInfo.devcode);
        }
        // mDate is read from the shown date text; every list and chart request sends it.
        mDate = getTextView(tvTime);

        // Loads page one of the list (mPage starts at 1); the parameter options requested next
        // start the chart separately.
        onRefreshHistorcalData();

        String s = SmartLinkApplication.getFrameApplicationContext().getResources().getConfiguration().locale.getCountry();

        mPresenter.getData(requireContext(), 114, mDevaddr, mDevcode, mPN, mSN);

        // Only a result that carries data and has ParameterSelectActivity.INTENT_CODE as its
        // result code is used: the returned list replaces the selection and the chart is fetched
        // again. Any other result leaves the chart unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() == null) {
                return;
            }
            if (result.getResultCode() == ParameterSelectActivity.INTENT_CODE) {
                parameterList = result.getData().getParcelableArrayListExtra("parameterList");
                getChartData();
            }
        });

        timestampRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageSum comes from the last list reply; e.g. with 3 pages, load-more fetches
                // pages 2 and 3, after which it only stops the indicator.
                if (mPage < pageSum) {
                    mPage = mPage + 1;
                    onRefreshHistorcalData();
                } else {
                    timestampRefreshLayout.finishRefresh();
                    timestampRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down starts over at page 1 with rows and timestamps cleared, because each
                // list reply appends to them.
                mPage = 1;
                rowBean.clear();
                mTimeList.clear();
                onRefreshHistorcalData();
            }
        });

        // Palette for chart series and legend items; the n-th chosen parameter takes colors.get(n
        // % size), so colors repeat once more parameters are chosen than the palette holds.
        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B, R.color.color_F6BD16, R.color.color_7262FD, R.color.color_78D3F8
                , R.color.color_9661BC, R.color.color_F6903D, R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169, R.color.color_3C7042
                , R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4, R.color.color_CED4DE
                , R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9, R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED
                , R.color.color_D2E1EF, R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);
    }

    /**
     * Requests page mPage of the day's rows with tag 92; the reply is appended to rowBean and
     * mTimeList, so callers clear both first when they want a fresh list.
     */
    public void onRefreshHistorcalData() {
        // A first page (another day, or a refresh) stops the page request still out, so that its
        // rows don't join the new ones.
        if (mPage == 1 && listRequest != null) {
            listRequest.dispose();
        }
        // Any pull or load indicator is ended at once rather than when the reply arrives.
        timestampRefreshLayout.finishRefresh();
        timestampRefreshLayout.finishLoadMore();
        mPresenter.getData(mContext, 92, mPage, mPageSize, mPN, mSN, mDevaddr, mDevcode, mDate);
        // The request's Disposable is read as the newest entry of the presenter's list straight
        // after the call, so that the next first-page load can cancel it.
        listRequest = (Disposable) mPresenter.mDisposables.get(mPresenter.mDisposables.size() - 1);
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public HistoricalDataModel setModel() {
        return new HistoricalDataModel();
    }

    @Override
    public void onDataBack(int tag, Object... args) {
        if (tag == 114) {
            V2BaseInfo info = (V2BaseInfo) args[0];
            if (info.code == 0) {
                if (((DeviceChartOptionalBean) info.data).getItems().size() > 0) {
                    // Both lists take the same items: parameterList is the working selection,
                    // later replaced by the parameter screen's result, and defaultParameterList
                    // keeps the options as received, for that screen to offer.
                    parameterList.clear();
                    defaultParameterList.clear();
                    parameterList.addAll(((DeviceChartOptionalBean) info.data).getItems());
                    defaultParameterList.addAll(((DeviceChartOptionalBean) info.data).getItems());
                    getChartData();
                } else {
                    // With no options, no chart request is made and the selector shows the no-data
                    // text.
                    tvParamSelect.setText(getString(R.string.no_data));
                }
            } else if (info.message != null) {
                showToast(info.message);
            }
        } else if (tag == 92) {
            BaseInfo info = (BaseInfo) args[0];
            // Titles and per-row value lists are rebuilt from scratch on every reply, while
            // rowBean and mTimeList keep the rows of earlier pages.
            mTitleBean.clear();
            mDataList.clear();
            if (info.code == 0) {
                // The page size comes from the reply and is sent with the next page request.
                mPageSize = ((HistoricalDataInfo) info.data).pageSize;
                BigDecimal bigDecimal = new BigDecimal(mPageSize);
                // Number of pages, rounded up: e.g. a total of 31 rows at a page size of 15 gives
                // 31 / 15 rounded up, 3 pages.
                pageSum = (int) java.lang.Math.ceil(new BigDecimal(((HistoricalDataInfo) info.data).total).
                        divide(bigDecimal, RoundingMode.CEILING).doubleValue());

                // New rows go after those of earlier pages, and timestamps are appended in the
                // same order, so index i of rowBean and of mTimeList name the same row.
                rowBean.addAll(rowBean.size(), ((HistoricalDataInfo) info.data).row);
                for (int i = 0; i < ((HistoricalDataInfo) info.data).row.size(); i++) {
                    TimeBean timeBean = new TimeBean();
                    // Field 0 of a row is used as its id and field 1 as its time; the values
                    // follow from field 2.
                    timeBean.setId(((HistoricalDataInfo) info.data).row.get(i).getField()[0]);
                    timeBean.setTime(((HistoricalDataInfo) info.data).row.get(i).getField()[1]);
                    timeBean.setClick(false);
                    mTimeList.add(timeBean);
                }

                mTitleBean.addAll(((HistoricalDataInfo) info.data).title);

                for (int i = 0; i < mTimeList.size(); i++) {
                    List<DataBean> dataBeanList = new ArrayList<>();
                    // Columns start at title index 2, matching the row fields after id and time;
                    // e.g. titles [id, time, A, B] give each row two cells.
                    for (int k = 2; k < mTitleBean.size(); k++) {
                        DataBean dataBean = getDataBean(i, k, rowBean, mTitleBean);
                        dataBeanList.add(dataBean);
                    }
                    mDataList.add(dataBeanList);
                }

                if (mTimeList.size() != 0) {
                    // Only the first page selects the top timestamp and shows its values; later
                    // pages leave the user's current selection alone.
                    if (mPage == 1)
                        mTimeList.get(0).setClick(true);
                    mTimeAdapter.setDataListType(mTimeList);
                }
                // The no-data layouts show when there are no rows or the first row has no cells,
                // which happens when the title list has two entries or fewer.
                if (mDataList.size() != 0 && mDataList.get(0) != null && mDataList.get(0).size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    clLineChart.setVisibility(View.VISIBLE);
                    clNoDataLayout.setVisibility(View.GONE);
                    clNoDataChartLayout.setVisibility(View.GONE);
                    if (mPage == 1)
                        mAdapter.setDataListType(mDataList.get(0));
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    clLineChart.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    clNoDataChartLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed reply that still has data leaves the screen as it was.
                if (info.data == null) {
                    mTimeAdapter.setDataListType(mTimeList);
                    mRecyclerView.setVisibility(View.GONE);
                    clLineChart.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    clNoDataChartLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (tag == 116) {
            V2BaseInfo content = (V2BaseInfo) args[0];
            // The refresh icon keeps spinning 500 ms past the reply; the null check covers a view
            // that has been released by then.
            if (isRefresh) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (ivRefreshData != null) {
                        ivRefreshData.clearAnimation();
                    }
                    isRefresh = false;
                }, 500);
            }
            if (content.code == 0) {
                // Replies are stored in request order, so chartTotalData index i holds the series
                // of legend entry i.
                chartTotalData.add(((DeviceChartValueBean) content.data).getItems());
                // theNumberOfCharts counts requests sent. E.g. with three legend entries: reply
                // one sends the request for entry 1 (count 2), reply two the one for entry 2
                // (count 3), and reply three, with count equal to the size, draws the chart.
                if (theNumberOfCharts == deviceParameterLegendDataList.size()) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    setChartItemData(chartTotalData, deviceParameterLegendDataList, colors);
                } else {
                    // The dialog appears when the second request goes out, so a chart with one
                    // parameter never shows it.
                    if (loadingDialog != null && theNumberOfCharts == 1) {
                        loadingDialog.show();
                    }
                    // The same date is sent as start and end, so each series covers one day.
                    mPresenter.getData(requireContext(), 116, mDevaddr, mDevcode, mPN, mSN, deviceParameterLegendDataList.get(theNumberOfCharts).getOptional(), mDate, mDate, 5);
                    chartRequest = (Disposable) mPresenter.mDisposables.get(mPresenter.mDisposables.size() - 1);
                    theNumberOfCharts++;
                }
            } else {
                // A failed reply ends the chain: no further series is requested and nothing is
                // drawn.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (content.errorMessage != null) {
                    showToast(content.errorMessage);
                }
            }
        }
    }


    private List<DataBean> mDataItemList = new ArrayList<>();
    private HistoricalDataAdapter mAdapter = null;
    private List<TimeBean> mTimeList = new ArrayList<>();
    private TimeAdapter mTimeAdapter = null;
    private int mPage = 1;
    private int mPageSize = 15, pageSum;
    private String mPN = null, mSN = null, mDevaddr = "", mDevcode = "", mDate = "";
    private boolean isSelectChart = true;
    private DeviceListInfo.DeviceItemInfo mDeviceInfo = new DeviceListInfo.DeviceItemInfo();
    private List<List<DataBean>> mDataList = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    private Disposable listRequest;

    /**
     * Builds the cell for row i, column k: a missing field or the text "null" or "NAN" shows as
     * "--", and a null title or unit becomes an empty string.
     */
    private static DataBean getDataBean(int i, int k, List<HistoricalDataInfo.ContentDataBean> contentDataBeans, List<HistoricalDataInfo.TitleBean> titleBeans) {
        DataBean dataBean = new DataBean();
        if (contentDataBeans.get(i).getField().length > k) {
            if ("null".equals(contentDataBeans.get(i).getField()[k]) || "NAN".equals(contentDataBeans.get(i).getField()[k])) {
                dataBean.setValue("--");
            } else {
                dataBean.setValue(contentDataBeans.get(i).getField()[k]);
            }
        } else {
            dataBean.setValue("--");
        }
        dataBean.setName(titleBeans.get(k).getTitle() == null ? "" : titleBeans.get(k).getTitle());
        dataBean.setUnit(titleBeans.get(k).getUnit() == null ? "" : titleBeans.get(k).getUnit());
        return dataBean;
    }

    @Override
    public void onFailed(int tag, Throwable content) {
        super.onFailed(tag, content);
        if (ivRefreshData != null) {
            ivRefreshData.clearAnimation();
        }
        isRefresh = false;
        // A lost chart value request ends the chain, so its loading dialog is closed as on a
        // failed reply.
        if (tag == 116 && loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * Shows the given date and reloads both views for it. The text joins the first three parts of
     * DateUtil.getTimes with dashes, without padding, and that text becomes mDate for every
     * request.
     */
    private void setConversionTime(Date date) {
        int[] times = DateUtil.getTimes(date.getTime());
        int[] localTime = DateUtil.getTimes(System.currentTimeMillis());
        tvTime.setText(times[0] + "-" + times[1] + "-" + times[2]);

        mDate = tvTime.getText().toString();
        boolean isSelect;
        boolean selectable;
        // When those parts equal the ones for the current time, the right arrow is greyed and
        // disabled, so the user cannot step past the present day.
        if (localTime[0] == times[0] && localTime[1] == times[1] && localTime[2] == times[2]) {
            isSelect = true;
            selectable = false;
        } else {
            isSelect = false;
            selectable = true;
        }

        // Paging restarts at 1, which also makes onRefreshHistorcalData cancel a list request
        // still out.
        mPage = 1;
        onRefreshHistorcalData();
        getChartData();
        // The TDP layout always uses the white arrow, whatever the day.
        ivArrowsRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), isTdp ? R.mipmap.icon_arrows_white_right : isSelect ? R.mipmap.icon_arrows_grey1_right : R.mipmap.icon_arrows_grey_right));
        ivArrowsRight.setEnabled(selectable);
    }


    /**
     * Moves selectDate by i through DateUtil.add and reloads; i = 0, used by the refresh button,
     * reloads the same day. selectDate is set in initTimePicker, so the toast shows only if that
     * has not run.
     */
    private void addOrSubTime(int i) {
        if (selectDate != null) {
            selectDate = DateUtil.add(selectDate, 5, i);
            setConversionTime(selectDate);
        } else {
            showToast(getString(R.string.get_time_failure));
        }

    }

    /**
     * Styles the chart once; setChartItemData later swaps only the data, the axis minimums and the
     * axis units.
     */
    private void initHistoricalDataLineChart(LineChart lineChart) {
        int color = lineChart.getContext().getColor(R.color.color_707973);

        lineChart.setOnChartValueSelectedListener(null);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setNoDataText(getString(R.string.no_data));
        lineChart.setNoDataTextColor(color);
        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setScaleXEnabled(true);
        // Zoom works on the x axis only.
        lineChart.setScaleYEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        lineChart.setExtraOffsets(0f, 30f, 0f, 20f);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(color);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(lineChart.getContext().getColor(R.color.color_29191C1A));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        // X runs from 0 to 24 with 13 labels, one every 2 units; the formatter drops decimals, so
        // a label reads 8 rather than 8.0.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(24f);
        xAxis.setLabelCount(13);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat format = new DecimalFormat("####");
                return format.format(value);
            }
        });
        leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(10f);
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(color);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10, 5, 0);
        leftAxis.setGridColor(lineChart.getContext().getColor(R.color.color_eff1ed));
        leftAxis.setGridLineWidth(1);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(false);
        // Both y axes start at 0 here; setChartItemData removes that floor when any series goes
        // below 0.
        leftAxis.setAxisMinimum(0f);

        // add a custom MarkerView
        DeviceHistoryCustomMarkerView mv = new DeviceHistoryCustomMarkerView(requireContext());

        // set the marker to the chart
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextSize(10f);
        rightAxis.setEnabled(true);
        rightAxis.setTextColor(color);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
    }


    private TimePickerView pvOptions;
    private Date selectDate;
    private TimePickerBuilder timePickerBuilder;

    /**
     * Builds the day picker once. It starts at the current date, with no lower bound and the
     * current time as upper bound, so future days cannot be picked; tv_time moves it to selectDate
     * before each showing.
     */
    private void initTimePicker() {
        selectDate = new Date();
        //构造器

        OnTimeSelectListener listener = new OnTimeSelectListener() {
            //选中事件回调
            @Override
            public void onTimeSelect(Date date, View v) {
                // The rows are dropped only once a day is chosen; a cancelled picker keeps them.
                mTimeList.clear();
                rowBean.clear();
                selectDate = date;
                setConversionTime(date);
            }
        };
        timePickerBuilder = new TimePickerBuilder(requireContext(), listener);
        String year = requireContext().getString(R.string.year);
        String month = requireContext().getString(R.string.month);
        String day = requireContext().getString(R.string.day);
        String hour = requireContext().getString(R.string.hour);
        String min = requireContext().getString(R.string.minute);
        String second = requireContext().getString(R.string.second);

        // 只显示年月日
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setLabel(year, month, day, hour, min, second);// 默认设置为年月日时分秒

        //默认设置，设置当前选中的时间
        Calendar selectedDate = Calendar.getInstance();
        timePickerBuilder.setDate(selectedDate);
        //设置年月日取值范围
        Calendar startDate = null;
        Calendar endDate = Calendar.getInstance();
        timePickerBuilder.setRangDate(startDate, endDate);
        timePickerBuilder.setCancelText(requireActivity().getString(R.string.cancel));
        timePickerBuilder.setSubmitText(requireActivity().getString(R.string.confirm));

        pvOptions = timePickerBuilder.build();
    }

    /**
     * Tapping a legend item toggles it and redraws from series already loaded, without any new
     * request.
     */
    private void initDeviceParameterLegend() {
        deviceParameterLegendAdapter = new DeviceParameterLegendAdapter(requireContext(), isTdp ? R.layout.item_tdp_device_parameter_legend : R.layout.item_device_parameter_legend, deviceParameterLegendDataList);

        deviceParameterLegendAdapter.setOnItemClickListener((adapter, view, position) -> {
            deviceParameterLegendDataList.get(position).setSelect(!deviceParameterLegendDataList.get(position).isSelect());
            deviceParameterLegendAdapter.notifyItemChanged(position);

            ArrayList<ArrayList<DeviceChartValueBean.DeviceChartValueData>> chartValueData = new ArrayList<>();
            ArrayList<Integer> integers = new ArrayList<>();
            ArrayList<DeviceParameterLegendData> legendDataList = new ArrayList<>();
            for (int i = 0; i < deviceParameterLegendDataList.size(); i++) {
                if (deviceParameterLegendDataList.get(i).isSelect()) {
                    // Only entries whose series has arrived are drawn; chartTotalData shares
                    // indices with the legend, and the legend's own colors are passed so each line
                    // keeps its color.
                    if (chartTotalData.size() > i) {
                        chartValueData.add(chartTotalData.get(i));
                        legendDataList.add(deviceParameterLegendDataList.get(i));
                        integers.add(deviceParameterLegendDataList.get(i).getLegendResource());
                    }
                }
            }
            setChartItemData(chartValueData, legendDataList, integers);
        });
        rvParameterLegend.setAdapter(deviceParameterLegendAdapter);
    }

    private List<DeviceParameterLegendData> deviceParameterLegendDataList = new ArrayList<>();

    /**
     * Makes one legend entry per chosen parameter in parameterList order; num counts only the
     * chosen ones, so colors stay consecutive, e.g. choosing items 0 and 3 gives them palette
     * colors 0 and 1.
     */
    private void setDeviceParameterLegendData() {
        deviceParameterLegendDataList.clear();
        int num = 0;
        for (int i = 0; i < parameterList.size(); i++) {
            if (parameterList.get(i).isChoose()) {
                deviceParameterLegendDataList.add(new DeviceParameterLegendData(colors.get(num % colors.size()), parameterList.get(i).getName(), parameterList.get(i).getUint(), parameterList.get(i).getOptional()));
                num++;
            }
        }
        deviceParameterLegendAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the value list and the timestamp list; tapping a timestamp marks it and shows that
     * row's cells in the value list.
     */
    private void setToAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HistoricalDataAdapter(mContext, mDataItemList, isTdp);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new HistoricalDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextView tv, int position) {
            }

            @Override
            public void onItemLongClick(TextView tv, int position) {
                String s = getContent(tv);
                // Long press opens a popup with the full text only when the text read from the
                // view has 20 or more characters.
                if (s.length() >= 20) {
                    PopupUtils.getInstance().createPopupWindow(requireActivity(), tv, s);
                }
            }
        });

        timestampRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The timestamp adapter is made once and keeps mTimeList across rebuilds of the view.
        if (mTimeAdapter == null) {
            mTimeAdapter = new TimeAdapter(mContext, mTimeList, isTdp);
        }
        timestampRecyclerView.setAdapter(mTimeAdapter);
        mTimeAdapter.setLayoutClickListener((layout, view, position) -> {
            if (mTimeList.size() != 0) {
                for (TimeBean b : mTimeList) {
                    b.setClick(false);
                }
                // Bounds checks guard against a position from a list that has been cleared since.
                if (position < mTimeList.size()) {
                    mTimeList.get(position).setClick(true);
                }
                mTimeAdapter.setDataListType(mTimeList);
            }
            if (mDataList.size() != 0 && position < mDataList.size()) {
                mAdapter.setDataListType(mDataList.get(position));
            }
        });
    }

    private YAxis leftAxis;
    private ArrayList<String> xAxisTime = new ArrayList<>();

    /**
     * Draws the given series, series i with legend entry dataGroup.get(i) and color integers.get(i
     * % size). X labels come from the first series, and each point carries a marker bean listing
     * every series' value at the same index, so series are matched by position rather than by
     * time.
     */
    private void setChartItemData(ArrayList<ArrayList<DeviceChartValueBean.DeviceChartValueData>> valueBeanItem, List<DeviceParameterLegendData> dataGroup, ArrayList<Integer> integers) {
        lcHistoricalData.highlightValue(null);
        lcHistoricalData.fitScreen();
        // With no series, an empty data set clears the chart.
        if (valueBeanItem.size() == 0) {
            lcHistoricalData.setData(new LineData());
            lcHistoricalData.invalidate();
            return;
        }

        LineData lineData = new LineData();

        LinkedHashSet<String> stringLinkedHashSet = new LinkedHashSet<>();

        // Units come from all chosen parameters, including ones toggled off in the legend, so axis
        // placement does not change when items are toggled.
        for (int i = 0; i < parameterList.size(); i++) {
            if (!EmptyUtil.isEmpty(parameterList.get(i)) && parameterList.get(i).isChoose()) {
                stringLinkedHashSet.add(parameterList.get(i).getUint());
            }
        }

        xAxisTime.clear();
        ArrayList<Float> listMin = new ArrayList<>();
        for (int i = 0; i < valueBeanItem.size(); i++) {
            ArrayList<Entry> lineEntryList = new ArrayList<>();

            ArrayList<DeviceChartValueBean.DeviceChartValueData> dataItem = valueBeanItem.get(i);

            for (int j = 0; dataItem != null && j < dataItem.size(); j++) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                try {
                    DeviceChartValueBean.DeviceChartValueData chartData = dataItem.get(j);
                    // Null points are skipped, and a point whose key or value fails to parse is
                    // dropped by the catch below.
                    if (chartData == null)
                        continue;
                    Date date = format.parse(chartData.getKey());
                    long time = date.getTime();
                    String format2 = format1.format(new Date(time));
                    if (i == 0)
                        xAxisTime.add(format2);

                    int finalJ = j;
                    String finalFormat = format2;
                    // marker rows: the value of every series at this point
                    ArrayList<DeviceHistoryCustomMarkerViewParameterData> list = new ArrayList<>();
                    for (int k = 0; k < valueBeanItem.size(); k++) {
                        ArrayList<DeviceChartValueBean.DeviceChartValueData> deviceChartValueData = valueBeanItem.get(k);
                        if (deviceChartValueData == null)
                            continue;
                        // The check k < dataGroup.size() keeps a series without a legend entry out
                        // of the marker.
                        if (finalJ < deviceChartValueData.size() && k < dataGroup.size()) {
                            DeviceChartValueBean.DeviceChartValueData deviceChartValueData1 = deviceChartValueData.get(finalJ);
                            DeviceParameterLegendData deviceParameterLegendData = dataGroup.get(k);
                            int colorNumber = k % integers.size();
                            if (deviceParameterLegendData != null && colorNumber < integers.size())
                                list.add(new DeviceHistoryCustomMarkerViewParameterData(integers.get(colorNumber), deviceParameterLegendData.getParameterName(), EmptyUtil.isEmpty(chartData.getVal()) ? "" : StringUtils.subZeroAndDot(deviceChartValueData1.getVal()) + " " + deviceParameterLegendData.getParameterUnit()));
                        }
                    }
                    // x comes from ChartUtils.getXChartTime on the key, and y is 0 when the value
                    // is empty.
                    lineEntryList.add(
                            new Entry(
                                    Float.parseFloat(ChartUtils.getXChartTime(chartData.getKey())),
                                    EmptyUtil.isEmpty(chartData.getVal()) ? 0 : Float.parseFloat(chartData.getVal()),
                                    new DeviceHistoryCustomMarkerViewParameterBean(finalFormat, list)
                            )
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            LineDataSet lineDataSet = new LineDataSet(lineEntryList, "");
            // With one unit, every series uses the left axis. With two, a series whose unit was
            // seen first goes left and the other right; e.g. units [W, V] put the V series on the
            // right. With three or more, no dependency is set, so the library's default of the
            // left axis applies.
            if (stringLinkedHashSet.size() == 1) {
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                tvLeftAxisUnit.setText(stringLinkedHashSet.toArray()[0].toString());
                tvRightAxisUnit.setText("");
            } else if (stringLinkedHashSet.size() == 2) {
                if (dataGroup.size() > i) {
                    DeviceParameterLegendData deviceParameterLegendData = dataGroup.get(i);
                    String parameterUnit = deviceParameterLegendData.getParameterUnit();
                    if (parameterUnit.equals(stringLinkedHashSet.toArray()[0].toString())) {
                        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                        tvLeftAxisUnit.setText(parameterUnit);
                    } else {
                        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        tvRightAxisUnit.setText(parameterUnit);
                    }
                } else {
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                }
            }
            lineDataSet.setColor(requireContext().getColor(integers.get(i % integers.size())));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setFillAlpha(65);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.color_29191C1A));
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineData.addDataSet(lineDataSet);
            listMin.add(lineDataSet.getYMin());
        }

        // listMin holds one minimum per series; if any is below 0, both axes compute their minimum
        // from the data, otherwise both start at 0.
        if (Collections.min(listMin) < 0) {
            lcHistoricalData.getAxisRight().resetAxisMinimum();
            lcHistoricalData.getAxisLeft().resetAxisMinimum();
        } else {
            lcHistoricalData.getAxisRight().setAxisMinimum(0f);
            lcHistoricalData.getAxisLeft().setAxisMinimum(0f);
        }

        lineData.setDrawValues(false);
        lcHistoricalData.setData(lineData);
        lcHistoricalData.invalidate();
    }

    /**
     * parameterList holds the options with isChoose marking the selection; defaultParameterList
     * holds the options as last loaded with tag 114.
     */
    private ArrayList<DeviceParameterSelectionData> parameterList = new ArrayList<>();
    private ArrayList<DeviceParameterSelectionData> defaultParameterList = new ArrayList<>();
    /**
     * Number of chart value requests sent in the current chain; compared with the legend size to
     * tell when all series are in.
     */
    private int theNumberOfCharts = 0;
    /**
     * One value list per legend entry, in legend order, filled by the 116 replies.
     */
    private ArrayList<ArrayList<DeviceChartValueBean.DeviceChartValueData>> chartTotalData = new ArrayList<>();
    // The chart value request of the running chain, the one whose reply is awaited.
    private Disposable chartRequest;

    /**
     * Resets the request chain and the collected series before starting a new one. A chain still
     * running for the previous day or selection is stopped, and its loading dialog closed, so none
     * of its replies joins the new series. Units are de-duplicated in first-seen order, and the
     * same order decides left or right axis in setChartItemData.
     */
    private void getChartData() {
        if (chartRequest != null) {
            chartRequest.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        // The legend is rebuilt from the selection before the first request, because the chain
        // reads its entries by index.
        theNumberOfCharts = 0;
        chartTotalData.clear();
        LinkedHashSet<String> stringLinkedHashSet = new LinkedHashSet<>();

        for (int i = 0; i < parameterList.size(); i++) {
            if (parameterList.get(i).isChoose()) {
                stringLinkedHashSet.add(parameterList.get(i).getUint());
            }
        }
        setDeviceParameterLegendData();


        if (deviceParameterLegendDataList.size() == 0) {
            return;
        }
        // Counts the first request, sent here; onDataBack sends the rest.
        theNumberOfCharts++;
        // A new dialog for each chain; it is shown only once a second request goes out.
        loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.setLoadingText(getString(R.string.loading));
        mPresenter.getData(requireContext(), 116, mDevaddr, mDevcode, mPN, mSN, deviceParameterLegendDataList.get(0).getOptional(), mDate, mDate, 5);
        chartRequest = (Disposable) mPresenter.mDisposables.get(mPresenter.mDisposables.size() - 1);
        // The right axis is hidden when all chosen parameters share one unit.
        if (stringLinkedHashSet.size() == 1) {
            lcHistoricalData.getAxisRight().setEnabled(false);
        } else {
            lcHistoricalData.getAxisRight().setEnabled(true);
        }

        // The set's text, e.g. "[W, V]", loses its brackets and becomes "W, V" inside the
        // full-width parentheses.
        String s = stringLinkedHashSet.toString();
        if (s.length() > 2) {
            s = s.substring(1, s.length() - 1);
        }
        tvParamSelect.setText(getString(R.string.selected) + deviceParameterLegendDataList.size() + getString(R.string.item) + "（" + s + "）");
    }

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the last one are ignored.
        if (ToolUtil.isFastClick(500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_chart:
                setCurrentTab(0);
                break;
            case R.id.ll_list:
                setCurrentTab(1);
                break;
            case R.id.iv_arrows_left:
                // Rows are dropped before the day moves, because the next list reply appends.
                mTimeList.clear();
                rowBean.clear();
                addOrSubTime(-1);
                break;
            case R.id.tv_time:
                // The picker opens on the day that is shown now.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                pvOptions.setDate(calendar);
                pvOptions.show();
                break;
            case R.id.iv_arrows_right:
                mTimeList.clear();
                rowBean.clear();
                addOrSubTime(1);
                break;
            case R.id.iv_param_select_right_arrows:
            case R.id.tv_param_select:
                // Nothing opens until the parameter options have loaded.
                if (parameterList.size() > 0) {
                    Intent intent = new Intent(requireContext(), ParameterSelectActivity.class);
                    intent.putExtra("isBMS", isContext);
                    intent.putParcelableArrayListExtra("parameterList", parameterList);
                    intent.putParcelableArrayListExtra("defaultParameterList", defaultParameterList);
                    launcher.launch(intent);
                }
                break;
            case R.id.iv_refresh_data:
                // The flag and the spin end with the next chart value reply or with a failure.
                isRefresh = true;
                OtherUtils.setAnimation(ivRefreshData, 500);
                mTimeList.clear();
                rowBean.clear();
                addOrSubTime(0);
                break;
        }
    }

    /**
     * Column titles of the last list reply, rows of all loaded pages, and the chart color palette.
     */
    private List<HistoricalDataInfo.TitleBean> mTitleBean = new ArrayList<>();
    private List<HistoricalDataInfo.ContentDataBean> rowBean = new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList<>();

    /**
     * 0 shows the chart tab, any other value the list tab; the chosen tab gets the filled
     * background, its icon and white text.
     */
    public void setCurrentTab(int i) {
        boolean isSelect = i == 0;
        this.isSelectChart = isSelect;
        llChart.setBackgroundResource(isSelect ? R.drawable.bg_008860_4dp_status : R.color.color_transparency);
        ivChartLogo.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        tvChartText.setTextColor(isSelect ? mContext.getColor(R.color.white) : mContext.getColor(R.color.calmeto_green_primary_neutral_variant50));
        llChartAllLayout.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        llList.setBackgroundResource(isSelect ? R.color.color_transparency : R.drawable.bg_008860_4dp_status);
        ivListLogo.setVisibility(isSelect ? View.GONE : View.VISIBLE);
        tvListText.setTextColor(isSelect ? mContext.getColor(R.color.calmeto_green_primary_neutral_variant50) : mContext.getColor(R.color.white));
        llListAllLayout.setVisibility(isSelect ? View.GONE : View.VISIBLE);
    }
}
