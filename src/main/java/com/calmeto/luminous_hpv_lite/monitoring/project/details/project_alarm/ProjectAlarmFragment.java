/*
 * Shows a paged list of alarms for the project of the hosting ProjectDetailsActivity. The list can
 * be filtered by a status dropdown, an alarm-level dropdown and an optional single-day range.
 * Every filter change goes through onListRefresh, which resets page to 1 and sends request 75 with
 * the current filter fields; onDataBackWithLoadType then clears or appends to mDeviceData
 * according to the load type and toggles the no-data layout. A long press marks a row selected so
 * its overlay shows, and the follow button on that overlay sends request 76 with the row id,
 * removing the row once the reply succeeds. typeIndex records which header was tapped last and
 * decides both which dropdown opens and whether date parameters are sent.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm.DeviceAlarmModel;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.ScreenUtils;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectAlarmFragment extends BaseMvpFragment<DeviceAlarmModel> implements View.OnClickListener {

    @BindView(R.id.ll_making)
    LinearLayout llMaking;
    @BindView(R.id.tv_making)
    TextView tvMaking;
    @BindView(R.id.iv_making)
    ImageView ivMaking;
    @BindView(R.id.ll_alarm_level)
    LinearLayout llAlarmLevel;
    @BindView(R.id.tv_alarm_level)
    TextView tvAlarmLevel;
    @BindView(R.id.iv_alarm_level)
    ImageView ivAlarmLevel;
    @BindView(R.id.tv_filter_date)
    TextView tvFilterDate;
    @BindView(R.id.iv_filter_date)
    ImageView ivFilterDate;
    @BindView(R.id.rl_all_date_bar)
    RelativeLayout rlAllDataBar;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;

    /**
     * Backing list handed to the adapter and cleared and refilled in place; positions from adapter
     * callbacks index straight into it.
     */
    private ArrayList<AlarmItemInfo> mDeviceData = new ArrayList<>();
    /**
     * Set in onAttach; supplies getProjectId for every list request.
     */
    private ProjectDetailsActivity mContext;
    private DeviceAlarmAdapter mAdapter;
    private List<Popbean> mMakingList = new ArrayList<>();
    private List<Popbean> mAlarmLevelList = new ArrayList<>();
    /**
     * Carries only the single id sent with request 76, so it is cleared before each use.
     */
    private ArrayList<String> mOverlookList = new ArrayList<>();
    /**
     * Row index remembered when request 76 is sent, so onDataBack knows which row to remove on
     * success.
     */
    private int position = 0;
    /**
     * Shared by both dropdown icons; setAnimationRote flips it on every call, whichever icon it
     * rotates.
     */
    private boolean isChange = false; //是否旋转图标

    //是否点击了时间筛选栏
    private boolean isChangeDate = false;
    private SpinnerPopwindow spinnerPopwindow = null;
    /**
     * 0 is the status dropdown, 1 the alarm level and 2 the date bar; it stays -1 until a header
     * is tapped, which keeps both date parameters at "-1".
     */
    private int typeIndex = -1; //下拉框筛选条件的类型
    private int mMakingSelectIndex = 0; //状态下拉框选中的Item
    /**
     * Sent as the status field of each request; itemClickListener maps mMakingSelectIndex 0, 1 and
     * -1 to "false", "true" and "-1".
     */
    private String isMakingSelect = "false"; //是否忽略
    /**
     * Sent as text, so the initial -1 goes out as "-1".
     */
    private int mAlarmLeveSelectIndex = -1; //报警级别下拉框选中的Item

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes ProjectDetailsActivity a required host; attaching to any other context
        // throws ClassCastException.
        mContext = (ProjectDetailsActivity) context;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_project_alarm;
    }

    @Override
    public void setUpView() {
        initRecycler();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceAlarmAdapter(mContext, mDeviceData, false, 0);
        recyclerView.setAdapter(mAdapter);

        //普通条目点击
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout clFollowLayout, int position) {
                // A visible overlay means the row is selected, so a tap there must not open the
                // details screen.
                if (clFollowLayout.getVisibility() == View.VISIBLE) {
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(mContext, AlarmDetailsActivity.class);
                intent.putExtra("mId", mDeviceData.get(position).id);
                intent.putExtra("isIgnore", false);
                intent.putExtra("type", 0);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemLongClick(ConstraintLayout clFollowLayout, int position) {
                AlarmItemInfo alarmItemInfo = mDeviceData.get(position);
                Integer grantType = alarmItemInfo.grantType;
                // Only rows whose grantType is missing or not 0 can be selected; with grantType 0
                // a long press does nothing.
                if (EmptyUtil.isEmpty(grantType) || grantType != 0) {
                    alarmItemInfo.selected = true;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //局部覆盖层点击
        mAdapter.setCoverageLayoutClickListener((clFollowLayout, position) -> {
            // Tapping the visible overlay clears the selection, and the redraw hides it again.
            if (clFollowLayout.getVisibility() == View.VISIBLE) {
                mDeviceData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        //关注点击
        mAdapter.setFollowClickListener((clFollowLayout, tvFollow, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();

            // The list is reused, so it is cleared first to send exactly one id.
            mOverlookList.clear();
            mOverlookList.add(mDeviceData.get(position).id);
            this.position = position;
            // The reply to request 76 arrives in onDataBack, which reads this.position.
            mPresenter.getData(mContext, 76, mOverlookList);
        });
    }

    @Override
    public DeviceAlarmModel setModel() {
        return new DeviceAlarmModel();
    }

    @Override
    public void setUpData() {
        // Sets the first day shown in tvTime; the date parameters later read this text back.
        tvTime.setText(DateUtils.getTime(tvTime, ivArrowsRight, "", 0));
        ivArrowsLeft.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);

        // Fills the dropdown lists and writes the header texts, so it needs the bound views.
        initStatusData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AlarmDetailsActivity reloads with the current
        // filters. page restarts at 1, and load type 10086 clears the list before the result is
        // added.
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 75, 10086, page, "", String.valueOf(isMakingSelect), String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), mContext.getProjectId());
    }

    @Override
    public void onListRefresh() {
        // page 1 with load type 10010 makes the reply replace the list and stop the
        // pull-to-refresh animation.
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 75, 10010, page, "", String.valueOf(isMakingSelect), String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), mContext.getProjectId());
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListLoadMore() {
        // page advances before the request; load type 10000 makes the reply append to the rows
        // already shown.
        page++;
        mPresenter.getDataWithLoadType(mContext, 75, 10000, page, "", String.valueOf(isMakingSelect), String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), mContext.getProjectId());
        KeyboardUtils.hideSoftInput(mContext);
    }

    private String setStartDateParam() {
        // With the date bar chosen (typeIndex 2) the range starts at 00:00:00 of the day shown in
        // tvTime; otherwise "-1" is sent.
        return typeIndex == 2 ? getTextView(tvTime) + " 00:00:00" : "-1";
    }

    private String setEndDateParam() {
        // Pairs with setStartDateParam so the range covers the whole day up to 23:59:59.
        return typeIndex == 2 ? getTextView(tvTime) + " 23:59:59" : "-1";
    }

    @Override
    public void onDataBack(int requestCode, Object... args) {
        // Only request 76 is handled here; on code 0 the remembered row is removed locally instead
        // of reloading the list.
        if (requestCode == 76) {
            BaseInfo baseInfo = (BaseInfo) args[0];
            if (baseInfo.code == 0) {
                mDeviceData.remove(position);
                mAdapter.setDataListType(mDeviceData, false);
            } else {
                showToast(baseInfo.message);
            }
        }
    }

    @Override
    public void onDataBackWithLoadType(int requestCode, int loadType, Object... args) {
        // Branches on load type before the reply is checked. Refresh (10010) and the resume load
        // (10086) empty the list and load-more (10000) keeps it, even when the reply below fails.
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            mDeviceData.clear();
        }

        if (requestCode == 75) {
            BaseInfo baseInfo = (BaseInfo) args[0];
            // Items are appended, so after a clear the list equals the new page and after
            // load-more it grows by one page.
            if (baseInfo.code == 0) {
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
                // On failure the message is shown and the list is kept; the no-data layout appears
                // only if nothing is left, as after a failed refresh that already cleared the
                // list.
                showToast(baseInfo.message);
                mAdapter.setDataListType(mDeviceData, false);
                if (EmptyUtil.isEmpty(mDeviceData)) {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                // datType and dailyTime are static fields of DateUtils, so the step direction and
                // its result are state shared outside this fragment.
                DateUtils.datType = -1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            case R.id.iv_arrows_right:
                // The right arrow does nothing when DateUtils.isToday reports the shown time for
                // the current powerTypeIndex, or when powerTypeIndex is 3.
                if (DateUtils.isToday(DateUtils.getCurrentTime(tvTime).trim(), DateUtils.powerTypeIndex) || DateUtils.powerTypeIndex == 3) {
                    return;
                }
                DateUtils.datType = 1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            case R.id.tv_time:
                // The date picker receives onListRefresh and calls it to reload after a day is
                // chosen.
                DateUtils.initDatePicker(mContext, getContent(tvTime), ivArrowsRight, tvTime, this::onListRefresh);
                break;
        }
    }

    @OnClick({R.id.ll_making, R.id.ll_alarm_level, R.id.ll_filter_date})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any state changes.
        if (ToolUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_making:
                typeIndex = 0;
                setAnimationRote();
                // Clearing spinnerPopwindow makes showPopupWindow build a fresh popup bound to
                // this dropdown's list.
                spinnerPopwindow = null;
                showPopupWindow(llMaking);

                // Opening a dropdown closes the date bar if it is open, so the date bar and a
                // dropdown are never open together.
                if (isChangeDate) setAnimationRoteDate();
                break;
            case R.id.ll_alarm_level:
                typeIndex = 1;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llAlarmLevel);

                if (isChangeDate) setAnimationRoteDate();
                break;
            case R.id.ll_filter_date:
                // Set on every tap, so the refresh that follows sends the day in tvTime as its
                // range whether the tap opened or closed the bar.
                typeIndex = 2;
                setAnimationRoteDate();
                onListRefresh();
                break;
        }
    }

    private void initStatusData() {
        // The emptiness check keeps repeated setUpData calls from appending the entries twice,
        // since the lists live on the fragment.
        if (EmptyUtil.isEmpty(mMakingList)) {
            String[] alarmAllStatus = mContext.getResources().getStringArray(R.array.alarm_all_status);
            String[] alarmAllTypeDesc = mContext.getResources().getStringArray(R.array.alarm_all_type_desc);
            appendSortData(alarmAllStatus, alarmAllTypeDesc, mMakingList);
            tvMaking.setText(alarmAllStatus[1]);
            tvMaking.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
            ivMaking.setImageResource(R.drawable.ic_icon_arrows_down_green);
        }

        if (EmptyUtil.isEmpty(mAlarmLevelList)) {
            String[] alarmLevelStatus = mContext.getResources().getStringArray(R.array.alarm_level_status);
            String[] alarmLevelTypeDesc = mContext.getResources().getStringArray(R.array.alarm_level_type_desc);
            appendSortData(alarmLevelStatus, alarmLevelTypeDesc, mAlarmLevelList);
            tvAlarmLevel.setText(alarmLevelStatus[0]);
        }
    }

    private void setAnimationRote() {
        View view = null;
        // Picks the icon of the dropdown named by typeIndex; for typeIndex 2 nothing rotates.
        if (typeIndex == 0) {
            view = ivMaking;
        } else if (typeIndex == 1) {
            view = ivAlarmLevel;
        }
        if (view != null) {
            if (isChange) {//第二次点击,要旋转到初始状态
                isChange = false;
                view.animate().setDuration(500).rotation(0).start();
            } else {//第一次点击，要反转180.度
                isChange = true;
                view.animate().setDuration(500).rotation(180f).start();
            }
        }
    }

    private void setAnimationRoteDate() {
        // Besides rotating the icon, each toggle of isChangeDate shows or hides the day bar and
        // recolours the date header.
        if (ivFilterDate != null) {
            if (isChangeDate) {//第二次点击,要旋转到初始状态
                isChangeDate = false;
                ivFilterDate.animate().setDuration(500).rotation(0).start();
                rlAllDataBar.setVisibility(View.GONE);
                tvFilterDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.calmeto_green_primary_neutral_variant30));
            } else {//第一次点击，要反转180.度
                isChangeDate = true;
                ivFilterDate.animate().setDuration(500).rotation(180f).start();
                rlAllDataBar.setVisibility(View.VISIBLE);
                tvFilterDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
            }
        }
    }

    //下拉栏弹窗
    private void showPopupWindow(ViewGroup viewGroup) {
        // A fresh list is filled from the chosen field list, so the popup never holds the field
        // itself.
        List<Popbean> mStatusList = new ArrayList<>();
        // For the level dropdown this is -1 until a level has been picked.
        int setCurrent = 0;

        if (typeIndex == 0) {
            setCurrent = mMakingSelectIndex;
            mStatusList.addAll(mMakingList);
        } else if (typeIndex == 1) {
            setCurrent = mAlarmLeveSelectIndex;
            mStatusList.addAll(mAlarmLevelList);
        }

        // onViewClicked nulls the popup before every call, so this branch builds a new popup;
        // setData serves a reused instance.
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow<Popbean>(mContext, mStatusList, itemClickListener, true);
        } else {
            spinnerPopwindow.setData(mStatusList);
        }
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.color_translucence3));
        //设置SpinnerPopupWindow背景
        spinnerPopwindow.setBackgroundDrawable(dw);
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        spinnerPopwindow.setCurrentItem(setCurrent);
        spinnerPopwindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        int popHeight = ScreenUtils.getPopHeight(mContext, viewGroup);
        spinnerPopwindow.setHeight(popHeight);
        spinnerPopwindow.showAsDropDown(viewGroup);
        // Dismissal, by picking an item or tapping outside, rotates the header icon back by
        // toggling isChange again.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            spinnerPopwindow.dismiss();
        });
    }

    private AdapterView.OnItemClickListener itemClickListener = (adapterView, view, i, l) -> {
        // Dismissing first runs the dismiss listener, which rotates the icon back before the new
        // filter is applied.
        spinnerPopwindow.dismiss();
        TextView textView = null;
        ImageView imageView = null;
        List<Popbean> mStatusList = null;
        if (typeIndex == 0) {
            mStatusList = mMakingList;
            // The stored index is the entry's desc parsed as an integer, not its list position; an
            // entry whose desc is "-1" sets it to -1.
            mMakingSelectIndex = Integer.valueOf(mStatusList.get(i).getDesc());
            textView = tvMaking;
            imageView = ivMaking;
        } else if (typeIndex == 1) {
            mStatusList = mAlarmLevelList;
            mAlarmLeveSelectIndex = Integer.valueOf(mStatusList.get(i).getDesc());
            textView = tvAlarmLevel;
            imageView = ivAlarmLevel;
        }

        //根据状态选中项设置是否忽略的请求参数
        if (mMakingSelectIndex == 0) {
            isMakingSelect = "false";
        } else if (mMakingSelectIndex == 1) {
            isMakingSelect = "true";
        } else if (mMakingSelectIndex == -1) {
            isMakingSelect = "-1";
        }

        spinnerPopwindow.setCurrentItem(i);
        try {
            if (mStatusList != null) {
                if (i <= mStatusList.size()) {
                    if (textView != null) {
                        textView.setText(mStatusList.get(i).getName());
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
                    }
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_icon_arrows_down_green);
                    }
                }
            }
            // Any choice reloads from page 1 with the new filters.
            onListRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Pairs names and values by index, so valueList must be at least as long as nameList; only the
     * first entry starts selected.
     */
    private void appendSortData(String[] nameList, String[] valueList, List<Popbean> sortList) {
        for (int i = 0; i < nameList.length; i++) {
            Popbean sort = new Popbean();
            sort.setName(nameList[i]);
            sort.setDesc(valueList[i]);
            if (i == 0) {
                sort.setSelect(true);
            } else {
                sort.setSelect(false);
            }
            sortList.add(sort);
        }
    }
}
