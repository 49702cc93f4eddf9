/*
 * Shows a paged, filterable list of alarms for one device, hosted by either a device-details
 * screen or a BMS alarm screen. One of two newInstance factories writes the arguments that pick
 * the host and the device identity. setUpView builds the device item, initView wires the adapter,
 * and setUpData sends the first request. Each list request goes through the presenter with code 79
 * and a load type: 10086 for the first load, 10010 for refresh, 10000 for load more.
 * onDataBackWithLoadType uses that load type to replace or extend the list, and a follow action
 * sends code 76, which removes the stored row when it succeeds.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.alarm.BMSAlarmActivity;
import com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceAlarmFragment extends BaseMvpFragment<DeviceAlarmModel> implements View.OnClickListener {


    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_making)
    TextView tvMaking;
    @BindView(R.id.iv_making)
    ImageView ivMaking;
    @BindView(R.id.ll_making)
    LinearLayout llMaking;
    @BindView(R.id.tv_alarm_level)
    TextView tvAlarmLevel;
    @BindView(R.id.iv_alarm_level)
    ImageView ivAlarmLevel;
    @BindView(R.id.ll_alarm_level)
    LinearLayout llAlarmLevel;
    @BindView(R.id.tv_filter_date)
    TextView tvFilterDate;
    @BindView(R.id.iv_filter_date)
    ImageView ivFilterDate;
    @BindView(R.id.ll_filter_date)
    LinearLayout llFilterDate;
    @BindView(R.id.ll_select_layout)
    LinearLayout llSelectLayout;
    @BindView(R.id.rl_all_date_bar)
    RelativeLayout rlAllDataBar;
    @BindView(R.id.ll_alarm)
    LinearLayout llAlarm;
    @BindView(R.id.pop_view)
    View popView;
    private Activity mContext;

    private DeviceAlarmAdapter mAdapter;
    private ArrayList<AlarmItemInfo> mDeviceData = new ArrayList<>();
    private List<Popbean> mMakingList = new ArrayList<>();
    private List<Popbean> mAlarmLevelList = new ArrayList<>();
    private ArrayList<String> mOverlookList = new ArrayList<>();


    private int position = 0;
    private DeviceListInfo.DeviceItemInfo mDeviceItem = null;

    private LoginInfo loginVo;

    private boolean isContext = false;
    private boolean isChange = false;
    private boolean isChangeDate = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments must exist before attach. The grantType factory never stores isContext, so
        // getBoolean yields false and the host is cast to DeviceDetailsActivity. The pn/sn factory
        // stores true and expects a BMSAlarmActivity host. Any other host type throws
        // ClassCastException here.
        isContext = this.getArguments().getBoolean("isContext");
        if (isContext) {
            mContext = (BMSAlarmActivity) context;
        } else {
            mContext = (DeviceDetailsActivity) context;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_alarm2;
    }

    private Integer grantType;
    private String pn;
    private String sn;
    private Integer devcode;
    private Integer devaddr;
    private DeviceDetailsActivity detailsActivity;

    @Override
    public void setUpView() {
        // Keys that the chosen factory did not write fall back to the defaults given here. The
        // pn/sn factory leaves grantType at 0, and the grantType factory leaves pn and sn empty
        // and both codes 0.
        grantType = this.getArguments().getInt("grantType", 0);
        pn = this.getArguments().getString("pn", "");
        sn = this.getArguments().getString("sn", "");
        devcode = this.getArguments().getInt("devcode", 0);
        devaddr = this.getArguments().getInt("devaddr", 0);

        // A details host supplies its own device item. Otherwise the item is built from the
        // arguments, and the background is made transparent for the BMS host.
        if (mContext instanceof DeviceDetailsActivity) {
            detailsActivity = (DeviceDetailsActivity) mContext;
            mDeviceItem = detailsActivity.getDeviceItem();
        } else {
            llAlarm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mDeviceItem = new DeviceListInfo.DeviceItemInfo();
            mDeviceItem.pn = pn;
            mDeviceItem.sn = sn;
            mDeviceItem.devcode = devcode;
            mDeviceItem.devaddr = devaddr;
        }
        ivArrowsLeft.setOnClickListener(this::onClick);
        tvTime.setOnClickListener(this::onClick);
        ivArrowsRight.setOnClickListener(this::onClick);

        // Read from shared preferences under "user_" plus Constants.DEADER_USER. Long-press
        // selection below acts only while this is null.
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        initView();
    }

    private void initView() {
        initRecycler();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives mDeviceData. Later code changes mDeviceData and then calls
        // notifyDataSetChanged or setDataListType so the rows match it.
        mAdapter = new DeviceAlarmAdapter(mContext, mDeviceData, false, 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout layout, int position) {
                // While the passed layout is visible, a tap opens no details. The coverage
                // listener below handles that state by clearing selected.
                if (layout.getVisibility() == View.VISIBLE) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, AlarmDetailsActivity.class);
                // Passes the tapped alarm's id, with isIgnore false and type 1, to the details
                // screen.
                intent.putExtra("mId", mDeviceData.get(position).id);
                intent.putExtra("isIgnore", false);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(ConstraintLayout layout, int position) {
                // Both account-type branches apply the same rule. The row is marked selected only
                // when no stored login object exists and grantType is non-zero, so grantType 0,
                // the default under the pn/sn factory, makes long press do nothing.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    if (loginVo == null) {
                        AlarmItemInfo alarmItemInfo = mDeviceData.get(position);
                        if (grantType == 0) return;
                        alarmItemInfo.selected = true;
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (loginVo == null) {
                        AlarmItemInfo alarmItemInfo = mDeviceData.get(position);
                        if (grantType == 0) return;
                        alarmItemInfo.selected = true;
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        mAdapter.setCoverageLayoutClickListener((layout, position) -> {
            if (layout.getVisibility() == View.VISIBLE) {
                mDeviceData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        // Clears the row's selection, then sends code 76 with a one-element id list. The row index
        // is saved in the position field so onDataBack knows which entry to remove on success.
        mAdapter.setFollowClickListener((layout, followImg, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            mOverlookList.clear();
            mOverlookList.add(mDeviceData.get(position).id);
            this.position = position;
            mPresenter.getData(mContext, 76, mOverlookList);
        });
    }

    @Override
    public void setUpData() {
        // Fills the date bar text before the first request, because the date parameters read
        // tvTime.
        tvTime.setText(DateUtils.getTime(tvTime, ivArrowsRight, "", 0));

        // Builds the filter lists and their default labels before the first request. At this point
        // isMakingSelect is "false" and the level index is -1.
        initStatusData();

        // Load type 10086 falls into the final else branch of onDataBackWithLoadType. That branch
        // clears the list like a refresh but calls no finishRefresh.
        mPresenter.getDataWithLoadType(mContext, 79, 10086, page, mDeviceItem.sn, isMakingSelect, String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), mDeviceItem.pn, mDeviceItem.devcode, mDeviceItem.devaddr);
    }


    @Override
    public void onListRefresh() {
        // Going back to page 1 with load type 10010 makes the response replace the list rather
        // than extend it.
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 79, 10010, page, mDeviceItem.sn, isMakingSelect, String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), mDeviceItem.pn, mDeviceItem.devcode, mDeviceItem.devaddr);
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListLoadMore() {
        // Increments page once, so page 1 becomes 2. Load type 10000 then appends the new items to
        // the rows already shown.
        page = ++page;
        mPresenter.getDataWithLoadType(mContext, 79, 10000, page, mDeviceItem.sn, isMakingSelect, String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), mDeviceItem.pn, mDeviceItem.devcode, mDeviceItem.devaddr);
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * The date range is sent only when typeIndex is 2 and the date bar is open. For example,
     * tvTime text T gives "T 00:00:00", and any other state sends "-1". Opening a spinner sets
     * typeIndex to 0 or 1, so later requests send "-1" even if the bar is still open.
     */
    private String setStartDateParam() {
        String startDate = "-1";
        if (typeIndex == 2) {
            if (isChangeDate) {
                startDate = getTextView(tvTime) + " 00:00:00";
            }
        }
        return startDate;
    }

    /**
     * Follows the same conditions as the start parameter, giving "T 23:59:59" for tvTime text T,
     * or "-1" otherwise.
     */
    private String setEndDateParam() {
        String endDate = "-1";
        if (typeIndex == 2) {
            if (isChangeDate) {
                endDate = getTextView(tvTime) + " 23:59:59";
            }
        }
        return endDate;
    }

    @Override
    public DeviceAlarmModel setModel() {
        return new DeviceAlarmModel();
    }

    @Override
    public void onDataBack(int code, Object... args) {
        // On success the row saved by the follow action is removed and the adapter reset. On
        // failure only the server message is shown, and the list stays as it was.
        if (code == 76) {
            BaseInfo baseInfo = ((BaseInfo) args[0]);
            if (baseInfo.code == 0) {//处理成功

                mDeviceData.remove(position);
                mAdapter.setDataListType(mDeviceData, false);
            } else {
                showToast(baseInfo.message);
            }
        }
    }


    @Override
    public void onDataBackWithLoadType(int code, int loadType, Object... args) {
        // Refresh (10010) and the first load (10086) clear the list before the result is checked,
        // so a failed refresh leaves it empty. Load more (10000) keeps the rows already shown and
        // only ends the footer animation.
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            mDeviceData.clear();
        }
        mAdapter.setDataListType(mDeviceData, false);
        // Only code 79 is parsed here. Any other code leaves the list as the load-type step above
        // set it.
        if (code == 79) {
            BaseInfo baseInfo = ((BaseInfo) args[0]);
            if (baseInfo.code == 0) {
                AlarmInfo alarmInfo = (AlarmInfo) baseInfo.data;
                // For refresh or first load the list was just cleared, so it holds this page
                // alone. For load more the page is appended to the earlier pages.
                mDeviceData.addAll(alarmInfo.items);
                mAdapter.setDataListType(mDeviceData, false);
                // The empty-state view is switched on success; an error only shows it when the
                // list was cleared above.
                boolean isNoData = EmptyUtil.isEmpty(mDeviceData);
                if (isNoData) {  //无数据
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    clNoDataLayout.setVisibility(View.GONE);
                }
            } else {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                // Sets the static DateUtils.datType to -1 and stores the new date in
                // DateUtils.dailyTime. The list then reloads from page 1 for that date.
                DateUtils.datType = -1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            case R.id.iv_arrows_right:
                // The right arrow does nothing when the shown date is today for the shared
                // DateUtils.powerTypeIndex, or when that index is 3. Otherwise it steps forward
                // with datType 1.
                if (DateUtils.isToday(DateUtils.getCurrentTime(tvTime).trim(), DateUtils.powerTypeIndex) || DateUtils.powerTypeIndex == 3)
                    return;

                DateUtils.datType = 1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            case R.id.tv_time:
                // The picker is given onListRefresh as its callback, so choosing a date reloads
                // from page 1.
                DateUtils.initDatePicker(mContext, getContent(tvTime), ivArrowsRight, tvTime, this::onListRefresh);
                break;
            default:
                break;
        }
    }

    private int typeIndex = -1;
    private SpinnerPopwindow spinnerPopwindow = null;
    private int mMakingSelectIndex = 0;
    private String isMakingSelect = "false";
    private int mAlarmLeveSelectIndex = -1;
    /**
     * typeIndex tells which popup produced the click. The chosen entry's desc is parsed as an
     * integer into the matching stored index, and a non-numeric desc throws before the try block
     * is reached.
     */
    private AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        // 关闭PopUpWindow
        spinnerPopwindow.dismiss();
        int typeIndex1 = typeIndex;
        List<Popbean> list = null;
        TextView textView = null;
        ImageView imageView = null;
        if (typeIndex1 == 0) {
            list = mMakingList;
            mMakingSelectIndex = Integer.valueOf(list.get(position).getDesc());
            textView = tvMaking;
            imageView = ivMaking;
        } else if (typeIndex1 == 1) {
            list = mAlarmLevelList;
            mAlarmLeveSelectIndex = Integer.valueOf(list.get(position).getDesc());
            textView = tvAlarmLevel;
            imageView = ivAlarmLevel;
        }
        // Maps the making index to the request string: 0 gives "false", 1 gives "true", -1 gives
        // "-1", and any other value keeps the previous string. This runs for both popups, but only
        // the making popup changes the index.
        if (mMakingSelectIndex == 0) {
            isMakingSelect = "false";
        } else if (mMakingSelectIndex == 1) {
            isMakingSelect = "true";
        } else if (mMakingSelectIndex == -1) {
            isMakingSelect = "-1";
        }
        spinnerPopwindow.setCurrentItem(position);

        try {
            // Shows the picked name in green with a green arrow, then reloads from page 1. Any
            // exception in this block is printed, and it skips the reload.
            if (list != null && position <= list.size()) {
                if (textView != null) {
                    textView.setText(list.get(position).getName());
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
                }
                if (imageView != null)
                    imageView.setImageResource(R.drawable.ic_icon_arrows_down_green);
            }
            onListRefresh();
        } catch (Exception e) {
           e.printStackTrace();
        }
    };

    @OnClick({R.id.ll_making, R.id.ll_alarm_level, R.id.ll_filter_date})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps so a popup or refresh is not triggered twice.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_making:
                // typeIndex must be set first because setAnimationRote, showPopupWindow and the
                // item listener all read it. Nulling spinnerPopwindow makes showPopupWindow build
                // a new popup with the current list.
                typeIndex = 0;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llMaking);
                // setAnimationRoteDate toggles, so calling it while the date bar is open closes
                // the bar and greys its label.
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
                // Toggles the date bar and reloads. The date range is sent only if this toggle
                // left the bar open.
                typeIndex = 2;
                setAnimationRoteDate();
                onListRefresh();
                break;
        }
    }

    /**
     * Each list is filled only while it is empty, so a repeat call keeps the existing entries and
     * labels. The making label starts on entry 1, shown in green, and the level label starts on
     * entry 0.
     */
    private void initStatusData() {
        if (EmptyUtil.isEmpty(mMakingList)) {
            String[] allAlarmStatus = mContext.getResources().getStringArray(R.array.alarm_all_status);
            String[] allAlarmStatusDesc = mContext.getResources().getStringArray(R.array.alarm_all_type_desc);
            appendSortData(allAlarmStatus, allAlarmStatusDesc, mMakingList);
            tvMaking.setText(allAlarmStatus[1]);
            tvMaking.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
            ivMaking.setImageResource(R.drawable.ic_icon_arrows_down_green);
        }

        if (EmptyUtil.isEmpty(mAlarmLevelList)) {
            String[] alarmLevelStatus = mContext.getResources().getStringArray(R.array.alarm_level_status);
            String[] alarmLevelStatusDesc = mContext.getResources().getStringArray(R.array.alarm_level_type_desc);
            appendSortData(alarmLevelStatus, alarmLevelStatusDesc, mAlarmLevelList);

            tvAlarmLevel.setText(alarmLevelStatus[0]);
        }
    }

    /**
     * One isChange flag serves both spinner arrows. Each call flips it and turns the current arrow
     * to 180 degrees or back to 0. The call made on open and the call made on dismiss together
     * return the arrow to its start.
     */
    private void setAnimationRote() {
        View view = null;
        if (typeIndex == 0) {
            view = ivMaking;
        } else if (typeIndex == 1) {
            view = ivAlarmLevel;
        }


        if (view != null) {
            if (isChange) {
                isChange = false;
                view.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                view.animate().setDuration(500).rotation(180).start();
            }
        }
    }

    /**
     * Each call flips isChangeDate, which turns the date arrow, shows or hides the date bar, and
     * switches the label colour. The null check skips all of this when the view is not bound.
     */
    private void setAnimationRoteDate() {
        if (ivFilterDate != null) {
            if (isChangeDate) {
                isChangeDate = false;
                ivFilterDate.animate().setDuration(500).rotation(0).start();
                rlAllDataBar.setVisibility(View.GONE);
                tvFilterDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.calmeto_green_primary_neutral_variant30));
            } else {
                isChangeDate = true;
                ivFilterDate.animate().setDuration(500).rotation(180).start();
                rlAllDataBar.setVisibility(View.VISIBLE);
                tvFilterDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
            }
        }
    }

    /**
     * 展示PopupWindow
     *
     * @param ll_status View
     */
    private void showPopupWindow(ViewGroup ll_status) {
        // The selection comes from the stored index parsed from desc, and the items are copied
        // into a new list handed to the popup.
        int selection = 0;
        List<Popbean> list = new ArrayList<>();
        if (typeIndex == 0) {
            selection = mMakingSelectIndex;
            list.addAll(mMakingList);
        } else if (typeIndex == 1) {
            selection = mAlarmLeveSelectIndex;
            list.addAll(mAlarmLevelList);
        }
        //实例化SpinnerPopWindow对象
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow(mContext, list, itemClickListener, true);
        } else {
            spinnerPopwindow.setData(list);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //设置当前选中的下拉项
        spinnerPopwindow.setCurrentItem(selection);
        //设置PopupWindow的宽度
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.showAsDropDown(ll_status);
        // On dismiss the arrow turns back through setAnimationRote. This relies on typeIndex still
        // naming the popup that was open.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            spinnerPopwindow.dismiss();
        });
    }

    /**
     * 追加分类数据
     */
    private void appendSortData(String[] arrays, String[] desc, List<Popbean> list) {
        Popbean popbean;
        for (int i = 0; i < arrays.length; i++) {
            popbean = new Popbean();
            popbean.setName(arrays[i]);
            popbean.setDesc(desc[i]);
            if (i == 0) {
                popbean.setSelect(true);
            } else {
                popbean.setSelect(false);
            }
            list.add(popbean);
        }
    }

    /**
     * A null type is stored as -1. isContext is left unset, so the host must be a
     * DeviceDetailsActivity, and the device item comes from that host.
     */
    public static DeviceAlarmFragment newInstance(Integer type) {
        Bundle args = new Bundle();
        DeviceAlarmFragment fragment = new DeviceAlarmFragment();
        args.putInt("grantType", type == null ? -1 : type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets isContext true, so the host must be a BMSAlarmActivity. No grantType is stored, so
     * setUpView reads 0 and long-press selection stays off. A null devcode or devaddr throws when
     * unboxed into putInt.
     */
    public static DeviceAlarmFragment newInstance(String pn, String sn, Integer devcode, Integer devaddr) {
        Bundle args = new Bundle();
        DeviceAlarmFragment fragment = new DeviceAlarmFragment();
        args.putString("pn", pn);
        args.putString("sn", sn);
        args.putInt("devcode", devcode);
        args.putInt("devaddr", devaddr);
        args.putBoolean("isContext", true);
        fragment.setArguments(args);
        return fragment;
    }
}
