/*
 * Shows the recorded data of one child device for a chosen day: a list of record times and a table
 * of field titles with their values and units. The device item comes from the hosting
 * ChildDeviceActivtiy in onAttach, and setUpData requests today's first page through the presenter
 * with request code 7. The date picker, pull-to-refresh and load-more repeat that request with a
 * new date or page. onDataBack handles code 7 by rebuilding the lists that the two adapters share.
 * page and timeData carry state across requests: a first page starts a fresh time list, and later
 * pages append to it.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.ChildDeviceActivtiy;
import com.calmeto.luminous_hpv_lite.adapter.DeviceDetailedDataAdapter;
import com.calmeto.luminous_hpv_lite.adapter.DeviceDetailedTimeAdapter;
import com.calmeto.luminous_hpv_lite.model.DataDetailedModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DataDetailedInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataDetailedFragment extends BaseMvpFragment<DataDetailedModel> {
    @BindView(R.id.time_recy)
    RecyclerView timeRecy;//时间parent
    @BindView(R.id.data_recy)
    RecyclerView dataRecy;//数据parent
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.date_smart)
    SmartRefreshLayout dateSmart;
    @BindView(R.id.date_icon)
    ImageView dateIcon;
    @BindView(R.id.date)
    TextView Mydate;
    private TimePickerView pvTime;
    /**
     * Page of the current request; reset to 1 for a new date or a refresh, and incremented by
     * load-more.
     */
    private int page = 1;
    /**
     * Times of day shown in the time list; appended to on every successful response and cleared
     * only before a first page is requested.
     */
    private List<String> timeData = new ArrayList<>();
    private List<String> MyTitle = new ArrayList<>();
    private List<String> MyDanWei = new ArrayList<>();
    /**
     * Display strings for the table, each a value from MyDanWei followed by its title's unit;
     * rebuilt on every response.
     */
    private List<String> MyData = new ArrayList<>();
    private DeviceDetailedTimeAdapter deviceDetailedTimeAdapter;
    private DeviceDetailedDataAdapter deviceDetailedDataAdapter;
    /**
     * Selected positions in the time list, shared with the time adapter; the click handler keeps
     * at most one entry.
     */
    private Set<Integer> positionSet = new HashSet<>();
    private DeviceInfo.ItemsBean itemsBean;

    @Override
    public DataDetailedModel setModel() {
        return new DataDetailedModel();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_data_detailed;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be ChildDeviceActivtiy; every request reads devaddr, devcode, pn
        // and sn from this item.
        itemsBean = ((ChildDeviceActivtiy) context).getData();
    }

    @Override
    public void setUpView() {
        Mydate.setText(DateUtil.getYyyyMmDd());
        //时间选择器
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            // 所选日期不能晚于今天
            if (DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date)) == -1) {
                showToast(getString(R.string.chao_guo_date));
            } else {
                // The accepted date is shown in Mydate, which later refresh and load-more requests
                // read back as their date. The time list is emptied so the first page replaces it.
                Mydate.setText(DateUtil.format(date));//yyyy-MM-dd
                page = 1;
                timeData.clear();
                mPresenter.getData(getActivity(), 7, DateUtil.format(date), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);
            }
        })
                .build();

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // Load-more keeps timeData and asks for the next page of the date in Mydate, so
                // the new times are appended.
                mPresenter.getData(getActivity(), 7, Mydate.getText(), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                timeData.clear();
                mPresenter.getData(getActivity(), 7, Mydate.getText(), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);
            }
        });

        deviceDetailedTimeAdapter = new DeviceDetailedTimeAdapter(timeData, positionSet);
        //RecyclerView 条目点击事件
        deviceDetailedTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps a single selection: clicking a new position replaces the old one, and
                // clicking the selected one leaves it as is. The autoRefresh that follows only
                // runs the dateSmart refresh animation.
                if (!positionSet.contains(position)) {
                    positionSet.clear();
                }
                positionSet.add(position);
                deviceDetailedTimeAdapter.notifyDataSetChanged();
                dateSmart.autoRefresh();
            }
        });

        //手动刷新
        dateSmart.setOnRefreshListener(refreshLayout ->
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // This refresh loads nothing; it ends after half a second on a
                            // background thread.
                            Thread.sleep(500);
                            dateSmart.finishRefresh();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start());

        //时间表
        timeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecy.setAdapter(deviceDetailedTimeAdapter);

        //数据总表
        deviceDetailedDataAdapter = new DeviceDetailedDataAdapter(getActivity(), MyTitle, MyData);
        dataRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataRecy.setAdapter(deviceDetailedDataAdapter);

    }

    @Override
    public void setUpData() {
        mPresenter.getData(getActivity(), 7, DateUtil.getYyyyMmDd(), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);
    }

    @Override
    public void onDataBack(int what, Object... obj) {
        switch (what) {
            case 7:
                BaseInfo info = (BaseInfo) obj[0];
                if (info.code == 0) {
                    // A first page marks the first time entry as selected; later pages keep the
                    // current selection.
                    if (page == 1) {
                        positionSet.clear();
                        positionSet.add(0);
                    }
                    // Titles, values and units are rebuilt for each response, so they describe the
                    // newest page rather than accumulating like timeData.
                    MyTitle.clear();
                    MyData.clear();
                    MyDanWei.clear();
                    DataDetailedInfo data = (DataDetailedInfo) info.data;
                    smart.finishRefresh();
                    smart.finishLoadMore();

                    List<DataDetailedInfo.TitleBean> title = ((DataDetailedInfo) info.data).title;
                    List<DataDetailedInfo.RowBean> row = data.row;

                    for (int i = 0; i < row.size(); i++) {
                        // Field 1 is split at spaces and the second part is kept; for "D 08:30"
                        // the time list gets "08:30".
                        String field = row.get(i).field.get(1); // 获取第二个元素（日期 时间）
                        String[] date = field.split(" "); // 根据空格分割字符串
                        timeData.add(date[1]); // 取出时间部分
                    }

                    // Only the first row supplies values, and its fields 0 and 1 are skipped. A
                    // row with fields [a, "D 08:30", "12", "3"] yields MyDanWei ["12", "3"]. An
                    // empty row list leaves all three lists empty.
                    for (int i = 0; !row.isEmpty() && i < row.get(0).field.size(); i++) {
                        if (i > 1) {
                            MyDanWei.add(row.get(0).field.get(i));
                        }
                    }


                    // Titles from index 2 on are paired with MyDanWei at i - 2, and the title's
                    // unit is appended when it has one. For example, title "Temp" with unit "C" at
                    // index 2 and value "12" adds "Temp" to MyTitle and "12C" to MyData.
                    for (int i = 0; !row.isEmpty() && i < title.size(); i++) {
                        if (i >= 2) {
                            MyTitle.add(title.get(i).title);
                            String dataStr;
                            if (TextUtils.isEmpty(title.get(i).unit)) {
                                dataStr = MyDanWei.get(i - 2) + "";
                            } else {
                                dataStr = MyDanWei.get(i - 2) + title.get(i).unit;
                            }
                            MyData.add(dataStr);
                        }
                    }
                    for (int i = 0; i < MyTitle.size(); i++) {
                        Log.i(TAG, "onDataBack: MyTitle" + MyTitle.get(i));
                    }
                    for (int j = 0; j < MyData.size(); j++) {
                        Log.i(TAG, "onDataBack: MyData   " + MyData.get(j));
                    }

                    deviceDetailedTimeAdapter.notifyDataSetChanged();
                    deviceDetailedDataAdapter.notifyDataSetChanged();
                } else
                    showToast(SmartLinkApplication.getCodeString("drt", info.code));
                break;
        }
    }

    @OnClick({R.id.date_icon, R.id.date})
    public void onViewClicked(View view) {
        // The date text and its icon both open the picker built in setUpView.
        switch (view.getId()) {
            case R.id.date:
            case R.id.date_icon:
                pvTime.show();
                break;
        }
    }
}
