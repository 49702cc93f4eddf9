/*
 * Shows a paged list of alarms for one device, which is identified by the pn, sn, devcode and
 * devaddr intent extras. The user can filter the list by status, level and date. Every filter
 * change goes through onListRefresh, which resets the page and asks the presenter for request 79.
 * The reply arrives in onDataBackWithLoadType, which clears or appends the shared mDeviceData list
 * according to the load type and swaps between the list and the empty view. A long press marks a
 * row selected. Its follow action sends that row's id as request 76, and onDataBack removes the
 * row on success.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm.DeviceAlarmModel;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.ScreenUtils;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 微型逆变光伏告警列表页面
 */
public class MicroInverterPVAlarmActivity extends BaseMvpActivity<DeviceAlarmModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rl_all_date_bar)
    RelativeLayout rlAllDateBar;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.iv_making)
    ImageView ivMaking;
    @BindView(R.id.tv_making)
    TextView tvMaking;
    @BindView(R.id.ll_making)
    LinearLayout llMaking;
    @BindView(R.id.iv_alarm_level)
    ImageView ivAlarmLevel;
    @BindView(R.id.tv_alarm_level)
    TextView tvAlarmLevel;
    @BindView(R.id.ll_alarm_level)
    LinearLayout llAlarmLevel;
    @BindView(R.id.iv_filter_date)
    ImageView ivFilterDate;
    @BindView(R.id.tv_filter_date)
    TextView tvFilterDate;
    @BindView(R.id.ll_filter_date)
    LinearLayout llFilterDate;
    @BindView(R.id.iv_time_arrows_left)
    ImageView ivTimeArrowsLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_time_arrows_right)
    ImageView ivTimeArrowsRight;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.ll_select_layout)
    LinearLayout llSelectLayout;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;

    /**
     * Built from string arrays in initStatusData; each entry's name is the label shown and its
     * desc is parsed as an integer when the user picks it.
     */
    private List<Popbean> mMakingList = new ArrayList<>();  //告警状态
    private List<Popbean> mAlarmLevelList = new ArrayList<>();  //告警等级
    /**
     * Chooses which filter is active: 0 means status, 1 means level and 2 means date. It starts at
     * -1, so the first request sends "-1" for both date bounds. setAnimationRote and
     * showPopupWindow both read it.
     */
    private int typeIndex = -1;
    /**
     * Holds the parsed desc of the picked status entry, which the popup callback maps onto
     * isMakingSelect.
     */
    private int mMakingSelectIndex = 0;
    /**
     * Holds the parsed desc of the picked level entry; it is sent as a string, so the initial -1
     * goes out as "-1".
     */
    private int mAlarmLeveSelectIndex = -1;
    /**
     * onClick resets this to null before each show, so showPopupWindow builds a new popup around
     * the current list.
     */
    private SpinnerPopwindow spinnerPopwindow = null;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ArrayList<AlarmItemInfo> mDeviceData = new ArrayList<>();
    /**
     * The status filter is sent as text: "false", "true" or "-1", derived from mMakingSelectIndex.
     */
    private String isMakingSelect = "false";
    /**
     * True while the date bar is shown and the date arrow is rotated.
     */
    private boolean isChangeDate = false;
    private String sn;
    private DeviceAlarmAdapter mAdapter;
    @BindView(R.id.pop_view)
    View popView;
    /**
     * One rotation flag shared by the status and level arrows; it flips when a popup opens and
     * again when it is dismissed.
     */
    private boolean isChange = false;
    /**
     * The row whose follow request is in flight; onDataBack removes this index when the reply
     * succeeds.
     */
    private int position;
    /**
     * Reused for each follow request and always holds exactly one alarm id.
     */
    private ArrayList<String> mOverlookList = new ArrayList<>();
    private int devaddr;
    private int devcode;
    private String pn;

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
    }

    @Override
    public void setUpData() {
        tvTitle.setText(getString(R.string.alarm));
        // Seeds the date label through DateUtils with an empty current value and an offset of 0.
        tvTime.setText(DateUtils.getTime(tvTime, ivArrowsRight, "", 0));
        initRecycler();
        initStatusData();
        initListener();

        // Reads the extras before the first request, because that request sends them. Missing int
        // extras default to 0.
        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }

        // The first load uses load type 10086. onDataBackWithLoadType sends it to its final
        // branch, which clears the list before appending.
        mPresenter.getDataWithLoadType(this, 79,
                10086, page, sn, isMakingSelect, String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), pn, devcode, devaddr);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceAlarmAdapter(this, mDeviceData, false, true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout constraintLayout, int position) {
                // A visible overlay means the row is in its selected state, so a tap there does
                // not open the details page.
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MicroInverterPVAlarmDetailsActivity.class);
                // Opens the detail page with the row's id, isIgnore false and type 0.
                intent.putExtra("mId", mDeviceData.get(position).id);
                intent.putExtra("isIgnore", false);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(ConstraintLayout constraintLayout, int position) {
                AlarmItemInfo alarmItemInfo = mDeviceData.get(position);
                // A row can be selected only when grantType is empty or not 0; rows with grantType
                // 0 ignore long presses.
                if (EmptyUtil.isEmpty(alarmItemInfo.grantType) || alarmItemInfo.grantType != 0) {
                    alarmItemInfo.selected = true;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Tapping the visible overlay clears the selection, which hides the overlay when the
        // adapter rebinds.
        mAdapter.setCoverageLayoutClickListener((constraintLayout, position) -> {
            if (constraintLayout.getVisibility() == View.VISIBLE) {
                mDeviceData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        // Follow clears the selection, then sends this single id as request 76. It stores the
        // index so the reply can remove the same row.
        mAdapter.setFollowClickListener((constraintLayout, textView, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            mOverlookList.clear();
            mOverlookList.add(mDeviceData.get(position).id);
            this.position = position;
            mPresenter.getData(getApplicationContext(), 76, mOverlookList);
        });

    }

    private void initListener() {
        llMaking.setOnClickListener(this);
        llAlarmLevel.setOnClickListener(this);
        llFilterDate.setOnClickListener(this);
        ivArrowsLeft.setOnClickListener(this);
        ivTimeArrowsLeft.setOnClickListener(this);
        ivTimeArrowsRight.setOnClickListener(this);
    }

    @Override
    public DeviceAlarmModel setModel() {
        return new DeviceAlarmModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... params) {
        // Only request 76 is handled here. Success removes the stored row and rebinds; failure
        // shows the server message and keeps the row.
        if (requestCode == 76) {
            BaseInfo baseInfo = (BaseInfo) params[0];
            if (baseInfo.code == 0) {
                mDeviceData.remove(position);
                mAdapter.setDataListType(mDeviceData, false);
            } else {
                showToast(baseInfo.message);
            }
        }
    }

    @Override
    public void onDataBackWithLoadType(int requestCode, int loadType, Object... params) {
        // A refresh (10010) clears the list and ends the refresh spinner. A load-more (10000)
        // keeps the rows and ends the load-more spinner. Any other load type, such as the initial
        // 10086, just clears. The clear happens before the response code is checked, so a failed
        // refresh still leaves the list empty.
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            mDeviceData.clear();
        }
        if (requestCode == 79) {
            BaseInfo baseInfo = (BaseInfo) params[0];
            if (baseInfo.code == 0) {
                // New items are appended. For example, a load-more reply for page 2 adds its rows
                // after the page 1 rows already held.
                mDeviceData.addAll(((AlarmInfo) baseInfo.data).items);
                mAdapter.setDataListType(mDeviceData, false);
                if (EmptyUtil.isEmpty(mDeviceData)) {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    clNoDataLayout.setVisibility(View.GONE);
                }
            } else {
                showToast(baseInfo.message);
                // On failure the adapter is rebound and the empty view appears only if nothing is
                // held; rows kept from earlier pages stay visible.
                mAdapter.setDataListType(mDeviceData, false);
                if (EmptyUtil.isEmpty(mDeviceData)) {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /*
     * 刷新
     * */
    @Override
    public void onListRefresh() {
        // The page resets to 1, and the current filter fields and date bounds are read when the
        // request is built. Every filter and date control ends up here.
        page = 1;
        mPresenter.getDataWithLoadType(this, 79,
                10010, page, sn, isMakingSelect, String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), pn, devcode, devaddr);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onListLoadMore() {
        // The page is incremented before the request. After a refresh on page 1, the first
        // load-more asks for page 2.
        page++;
        mPresenter.getDataWithLoadType(this, 79,
                10000, page, sn, isMakingSelect, String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), pn, devcode, devaddr);
        KeyboardUtils.hideSoftInput(this);
    }

    private void initStatusData() {
        // The emptiness check means the popup lists are filled only once, even if this runs again.
        if (EmptyUtil.isEmpty(mMakingList)) {
            String[] allAlarmStatusList = getResources().getStringArray(R.array.alarm_all_status);
            String[] allAlarmStatusIndexList = getResources().getStringArray(R.array.alarm_all_type_desc);
            appendSortData(allAlarmStatusList, allAlarmStatusIndexList, mMakingList);
            // The status label starts on entry 1 and turns green, while appendSortData flags entry
            // 0 as selected and mMakingSelectIndex starts at 0.
            tvMaking.setText(allAlarmStatusList[1]);
            tvMaking.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_008860));
            ivMaking.setImageResource(R.drawable.ic_icon_arrows_down_green);
        }

        if (EmptyUtil.isEmpty(mAlarmLevelList)) {
            String[] allLevelStatusList = getResources().getStringArray(R.array.alarm_level_status);
            String[] allLevelStatusIndexList = getResources().getStringArray(R.array.alarm_level_type_desc);
            appendSortData(allLevelStatusList, allLevelStatusIndexList, mAlarmLevelList);
            // The level label starts on the first level entry, the same one appendSortData flags
            // as selected.
            tvAlarmLevel.setText(allLevelStatusList[0]);
        }
    }

    /**
     * Pairs the two arrays by index, so statusIndexList needs at least as many entries as
     * statuslist or indexing throws. Only the first bean is marked selected.
     */
    private void appendSortData(String[] statuslist, String[] statusIndexList, List<Popbean> indexlist) {
        for (int i = 0; i < statuslist.length; i++) {
            Popbean bean;
            bean = new Popbean();
            bean.setName(statuslist[i]);
            bean.setDesc(statusIndexList[i]);
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            indexlist.add(bean);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.ll_making:
                // typeIndex is set first because setAnimationRote and showPopupWindow both decide
                // from it. An open date bar is closed so that only one filter panel shows at a
                // time.
                typeIndex = 0;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llMaking);
                if (isChangeDate) {
                    setAnimationRoteDate();
                }
                break;
            case R.id.ll_alarm_level:
                typeIndex = 1;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llAlarmLevel);
                if (isChangeDate) {
                    setAnimationRoteDate();
                }
                break;
            case R.id.ll_filter_date:
                // Setting typeIndex to 2 makes the date bound methods send the displayed day. The
                // date bar visibility toggles, but typeIndex stays 2 after it is hidden again.
                typeIndex = 2;
                setAnimationRoteDate();
                onListRefresh();
                break;
            case R.id.tv_time:
                // The picker writes into tvTime and refreshes the list through the callback once a
                // date is chosen.
                DateUtils.initDatePicker(this, getContent(tvTime), ivArrowsRight, tvTime, () -> onListRefresh());
                break;
            case R.id.iv_time_arrows_left:
                // Steps the shown period back one unit: datType -1 is passed to DateUtils.getTime,
                // and the result is kept in dailyTime before refreshing.
                DateUtils.datType = -1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            case R.id.iv_time_arrows_right:
                String currendDate = DateUtils.getCurrentTime(tvTime).trim();
                // Moving forward is blocked when the shown period is already today for the current
                // powerTypeIndex, or when powerTypeIndex is 3.
                if (DateUtils.isToday(currendDate, DateUtils.powerTypeIndex) || DateUtils.powerTypeIndex == 3) {
                    return;
                }
                DateUtils.datType = 1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            default:
        }
    }

    private void showPopupWindow(ViewGroup viewGroup) {
        // When typeIndex is neither 0 nor 1, the popup gets an empty list and item 0 as its
        // current item.
        int selectIndex = 0;
        List<Popbean> list = new ArrayList<>();
        if (typeIndex == 0) {
            selectIndex = mMakingSelectIndex;
            list.addAll(mMakingList);
        } else if (typeIndex == 1) {
            selectIndex = mAlarmLeveSelectIndex;
            list.addAll(mAlarmLevelList);
        }
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow<Popbean>(MicroInverterPVAlarmActivity.this, list,
                    (parent, view, i, l) -> {
                        // Runs on a pick. It dismisses the popup, then uses typeIndex to choose
                        // the list, label and arrow, and parses the picked desc into the matching
                        // index field.
                        spinnerPopwindow.dismiss();
                        List<Popbean> mList = null;
                        TextView textView = null;
                        ImageView imageView = null;
                        if (typeIndex == 0) {
                            mList = mMakingList;
                            mMakingSelectIndex = Integer.valueOf(mMakingList.get(i).getDesc());
                            textView = tvMaking;
                            imageView = ivMaking;
                        } else if (typeIndex == 1) {
                            mList = mAlarmLevelList;
                            mAlarmLeveSelectIndex = Integer.valueOf(mAlarmLevelList.get(i).getDesc());
                            textView = tvAlarmLevel;
                            imageView = ivAlarmLevel;
                        }
                        // The status index maps to the request string; for example, desc "1" gives
                        // "true". This also runs after a level pick, re-deriving the string from
                        // the unchanged status index.
                        if (mMakingSelectIndex == 0) {
                            isMakingSelect = "false";
                        } else if (mMakingSelectIndex == 1) {
                            isMakingSelect = "true";
                        } else if (mMakingSelectIndex == -1) {
                            isMakingSelect = "-1";
                        }
                        spinnerPopwindow.setCurrentItem(i);
                        // The picked name is shown in green with a green arrow, and onListRefresh
                        // reloads page 1 with the new filter. Exceptions in this block are only
                        // printed.
                        try {
                            if (mList != null && i <= mList.size()) {
                                if (textView != null) {
                                    textView.setText(mList.get(i).getName());
                                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_008860));
                                }
                                if (imageView != null) {
                                    imageView.setImageResource(R.drawable.ic_icon_arrows_down_green);
                                }
                            }
                            onListRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, true, true);
        } else {
            spinnerPopwindow.setData(list);
        }
        // Styles the popup before showing it: a translucent background, full width, a height
        // computed from the anchor view, and a drop-down position below the anchor.
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        spinnerPopwindow.setCurrentItem(selectIndex);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.setHeight(ScreenUtils.getPopHeight(this, viewGroup));
        spinnerPopwindow.showAsDropDown(viewGroup);
        // Dismissing runs setAnimationRote again, which flips isChange back and rotates the arrow
        // chosen by typeIndex to 0.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            spinnerPopwindow.dismiss();
        });
    }

    private String setStartDateParam() {
        // With the date filter active, a displayed day D becomes "D 00:00:00" here and "D
        // 23:59:59" in setEndDateParam. Otherwise both bounds are "-1".
        return typeIndex == 2 ? tvTime.getText().toString() + " 00:00:00" : "-1";
    }

    private String setEndDateParam() {
        return typeIndex == 2 ? tvTime.getText().toString() + " 23:59:59" : "-1";
    }

    /**
     * Rotates the status or level arrow by 180 degrees over 500 ms and flips isChange. It does
     * nothing when typeIndex is 2 or -1.
     */
    private void setAnimationRote() {
        ImageView imageView = null;
        if (typeIndex == 0) {
            imageView = ivMaking;
        } else if (typeIndex == 1) {
            imageView = ivAlarmLevel;
        }
        if (imageView != null) {
            if (isChange) {
                isChange = false;
                imageView.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                imageView.animate().setDuration(500).rotation(180).start();
            }
        }

    }

    /**
     * Toggles isChangeDate, rotates the date arrow between 0 and 180 degrees, and shows or hides
     * the date bar to match.
     */
    private void setAnimationRoteDate() {
        if (ivFilterDate != null) {
            if (isChangeDate) {
                isChangeDate = false;
                ivFilterDate.animate().setDuration(500).rotation(0).start();
                rlAllDateBar.setVisibility(View.GONE);
            } else {
                isChangeDate = true;
                ivFilterDate.animate().setDuration(500).rotation(180).start();
                rlAllDateBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Applies skin attributes for text colors, icons and backgrounds through a single pooled
     * builder, which is released after the last view is set.
     */
    private void setPageSkin() {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvMaking, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvAlarmLevel, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvFilterDate, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTime, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(noDataTv, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(ivArrowsLeft, builder.src(R.attr.Icon_arrows_back_PV));
        QMUISkinHelper.setSkinValue(ivMaking, builder.src(R.attr.Icon_arrows_down_PV));
        QMUISkinHelper.setSkinValue(ivAlarmLevel, builder.src(R.attr.Icon_arrows_down_PV));
        QMUISkinHelper.setSkinValue(ivFilterDate, builder.src(R.attr.Icon_arrows_down_PV));
        QMUISkinHelper.setSkinValue(ivTimeArrowsLeft, builder.src(R.attr.Icon_arrows_left_PV));
        QMUISkinHelper.setSkinValue(ivTimeArrowsRight, builder.src(R.attr.Icon_arrows_right_PV));
        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clAllTitleBar, builder.background(R.attr.On_background_PV));
        builder.release();
    }

    @Override
    public int setLayout() {
        // Supplies the layout resource whose ids the @BindView fields reference.
        return R.layout.activity_micro_inverter_pv_alarm;
    }
}
