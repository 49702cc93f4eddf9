/*
 * Shows a paged list of alarms for one device, which is identified by intent extras, with filters
 * for handled state, alarm level and an optional single day. The filter choices live in fields,
 * and every filter change ends in onListRefresh. That call resets the page and asks the presenter
 * for request 79 with the current filters, and onDataBackWithLoadType then clears or appends rows
 * according to the load type. A long press marks a row selected, and its follow action sends
 * request 76 with that row's id; onDataBack removes the row at the stored position on success.
 * typeIndex decides which dropdown the shared popup, its item listener and the arrow animation act
 * on.
 */
package com.calmeto.luminous_hpv_lite.activity;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm.DeviceAlarmModel;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP screen backed by a DeviceAlarmModel presenter. The activity itself is the click listener for
 * the filter bar, the back arrow and the day arrows.
 */
public class AlarmActivity extends BaseMvpActivity<DeviceAlarmModel> implements View.OnClickListener {


    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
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
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_all_date_bar)
    RelativeLayout rlAllDateBar;
    @BindView(R.id.iv_time_arrows_left)
    ImageView ivTimeArrowsLeft;
    @BindView(R.id.iv_time_arrows_right)
    ImageView ivTimeArrowsRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Device serial read from the intent and sent with every list request.
     */
    private String sn;
    @BindView(R.id.pop_view)
    View popView;

    private List<Popbean> mMakingList = new ArrayList<>();
    private List<Popbean> mAlarmLevelList = new ArrayList<>();
    /**
     * Which filter was used last: -1 none, 0 handled-state dropdown, 1 level dropdown, 2 date
     * filter. Only the value 2 makes the date parameters real, so it also shapes every request.
     */
    private int typeIndex = -1; //指定哪个分类下拉
    /**
     * Holds the integer parsed from the chosen Popbean's desc, not its list position. The item
     * listener maps it onto isMakingSelect.
     */
    private int mMakingSelectIndex = 0; //点击全部下拉框
    /**
     * Sent as a string with each list request; it starts at -1 before any level is picked.
     */
    private int mAlarmLeveSelectIndex = -1; //点击报警等级下拉框
    /**
     * Reset to null before each show, so showPopupWindow builds a fresh popup for the chosen list.
     */
    private SpinnerPopwindow spinnerPopwindow = null;
    private DeviceAlarmAdapter mAdapter;
    private ArrayList<AlarmItemInfo> mDeviceData = new ArrayList<>();
    /**
     * String form of the handled-state filter that goes into each request: "false", "true" or
     * "-1".
     */
    private String isMakingSelect = "false"; //是否已处理
    private boolean isChangeDate = false;  //是否选择日期
    /**
     * A single rotation flag shared by both dropdown arrows, flipped by every setAnimationRote
     * call.
     */
    private boolean isChange = false;
    private String pn;
    private int devcode;
    private int devaddr;
    /**
     * Reused for each ignore request and cleared first, so it carries exactly one alarm id.
     */
    private ArrayList<String> mOverlookList = new ArrayList<>(); //忽略
    /**
     * Row index saved when the ignore request is sent, so onDataBack can remove that row when the
     * reply arrives.
     */
    private int position; //删除的position

    @Override
    public int setLayout() {
        return R.layout.activity_alarm;
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
    }

    @Override
    public void setUpData() {
        tvTitle.setText(getString(R.string.alarm));
        // Fills the date label with the value DateUtils computes for an empty input and step 0.
        tvTime.setText(DateUtils.getTime(tvTime, ivArrowsRight, "", 0));
        initRecycler();
        initStatusData();
        initListener();
        // The extras must be read before the first request, because it sends sn, pn, devcode and
        // devaddr; missing int extras become 0.
        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }
        // The first load uses load type 10086. It matches neither branch in
        // onDataBackWithLoadType, so it lands in the branch that simply clears the list before
        // filling it.
        mPresenter.getDataWithLoadType(this,
                79,
                10086,
                page,
                sn,
                isMakingSelect, String.valueOf(mAlarmLeveSelectIndex),
                setStartDateParam(),
                setEndDateParam(),
                pn, devcode, devaddr
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceAlarmAdapter(this, mDeviceData, false, true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout ccLayout, int i) {
                // A tap on a row whose overlay is showing does nothing here; the coverage listener
                // below handles that case and clears the selection instead.
                if (ccLayout.getVisibility() == View.VISIBLE) return;
                // Global flag raised before opening the details screen; onDestroy lowers it again.
                Constants.isTdp = true;

                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), AlarmDetailsActivity.class);
                intent.putExtra("mId", mDeviceData.get(i).id);
                intent.putExtra("isIgnore", false);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(ConstraintLayout ccLayout, int i) {
                AlarmItemInfo mInfo = mDeviceData.get(i);
                // Selection is allowed only when grantType is empty or not 0. notifyDataSetChanged
                // redraws the whole list so the overlay appears.
                if (EmptyUtil.isEmpty(mInfo.grantType) || mInfo.grantType != 0) {
                    mInfo.selected = true;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setCoverageLayoutClickListener((ccLayout, i) -> {
            if (ccLayout.getVisibility() == View.VISIBLE) {
                mDeviceData.get(i).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        // The lambda's position parameter hides the field, so this.position is used to store it.
        // It is stored before the request so the reply removes the same row.
        mAdapter.setFollowClickListener((mIv, mCl, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // Clearing before add keeps the request to a single id. Without it, ids from earlier
            // ignores would be sent again.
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
    public void onDataBack(int requestCode, Object... data) {
        // Only the ignore reply (76) is handled here; list replies arrive through
        // onDataBackWithLoadType.
        if (requestCode == 76) {
            BaseInfo mBaseInfo = (BaseInfo) data[0];
            // Code 0 means success and removes the row saved in position; any other code only
            // shows the server message.
            if (mBaseInfo.code == 0) {
                mDeviceData.remove(position);
                mAdapter.setDataListType(mDeviceData, false);
            } else {
                showToast(mBaseInfo.message);
            }
        }
    }

    @Override
    public void onDataBackWithLoadType(int requestCode, int loadType, Object... data) {
        // Refresh (10010) clears and stops the refresh animation; load more (10000) keeps the old
        // rows and stops the footer; any other type clears. For example, refresh with 10 results
        // leaves 10 rows, and a following load-more page of 10 leaves 20.
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            mDeviceData.clear();
        }
        mAdapter.notifyDataSetChanged();
        if (requestCode == 79) {
            BaseInfo mBaseInfo = (BaseInfo) data[0];
            if (mBaseInfo.code == 0) {
                // The new items are appended, so after a clear they replace the old rows, and
                // after load more they extend them.
                mDeviceData.addAll(((AlarmInfo) mBaseInfo.data).items);
                mAdapter.setDataListType(mDeviceData, false);
                // Whether the empty view or the list is shown depends on the response's data
                // object being empty, checked after the items were added.
                if (EmptyUtil.isEmpty(mBaseInfo.data)) {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    clNoDataLayout.setVisibility(View.GONE);
                }
            } else {
                showToast(mBaseInfo.message);
            }
        }
    }

    @Override
    public void onListRefresh() {
        // Every filter change goes through here, so resetting to page 1 makes the new filter start
        // from the first page.
        page = 1;
        mPresenter.getDataWithLoadType(this,
                79,
                10010,
                page, sn,
                isMakingSelect,
                String.valueOf(mAlarmLeveSelectIndex),
                setStartDateParam(),
                setEndDateParam(),
                pn, devcode, devaddr);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onListLoadMore() {
        // The page is increased before the request, so the request asks for the next page.
        page++;
        mPresenter.getDataWithLoadType(this,
                79,
                10000,
                page, sn,
                isMakingSelect,
                String.valueOf(mAlarmLeveSelectIndex),
                setStartDateParam(),
                setEndDateParam(),
                pn, devcode, devaddr);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Each list is built only while it is empty, so a second call adds no duplicate entries.
     */
    private void initStatusData() {
        String[] statusArray;
        String[] statusPowerTypeArray;
        if (EmptyUtil.isEmpty(mMakingList)) {
            statusArray = getResources().getStringArray(R.array.alarm_all_status);
            statusPowerTypeArray = getResources().getStringArray(R.array.alarm_all_type_desc);
            appendSortData(statusArray, statusPowerTypeArray, mMakingList);

            // The handled-state label starts on the second entry, shown in green, while the level
            // label shows the first entry.
            tvMaking.setText(statusArray[1]);
            tvMaking.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_008860));
            ivMaking.setImageResource(R.drawable.ic_icon_arrows_down_green);
        }

        if (EmptyUtil.isEmpty(mAlarmLevelList)) {
            statusArray = getResources().getStringArray(R.array.alarm_level_status);
            statusPowerTypeArray = getResources().getStringArray(R.array.alarm_level_type_desc);
            appendSortData(statusArray, statusPowerTypeArray, mAlarmLevelList);
            tvAlarmLevel.setText(statusArray[0]);
        }
    }

    /**
     * Pairs names and descs by index, so the desc array must be at least as long as the name
     * array. The first entry is marked selected and the rest are not.
     */
    private void appendSortData(String[] statusArray, String[] statusPowerTypeArray, List<Popbean> mList) {
        for (int i = 0; i < statusArray.length; i++) {
            Popbean mPopbean = new Popbean();
            mPopbean.setName(statusArray[i]);
            mPopbean.setDesc(statusPowerTypeArray[i]);
            if (i == 0) {
                mPopbean.setSelect(true);
            } else {
                mPopbean.setSelect(false);
            }
            mList.add(mPopbean);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; every filter action ends in onListRefresh, directly
        // or through the popup.
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.ll_making:  //全部下拉框
                // typeIndex is set before setAnimationRote and showPopupWindow, because both read
                // it to pick the arrow and the list.
                typeIndex = 0;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llMaking);
                // Opening a dropdown while the date bar is open toggles the date bar closed again.
                if (isChangeDate) {
                    setAnimationRoteDate();
                }
                break;
            case R.id.ll_alarm_level:  //报警等级下拉框
                typeIndex = 1;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llAlarmLevel);
                if (isChangeDate) {
                    setAnimationRoteDate();
                }
                break;
            case R.id.ll_filter_date: //日期筛选
                // Setting typeIndex to 2 makes setStartDateParam and setEndDateParam send the
                // shown day. Those methods check typeIndex only, not whether the bar is open.
                typeIndex = 2;
                setAnimationRoteDate();
                onListRefresh();
                break;
            case R.id.iv_time_arrows_left:
                // Step -1 moves the shown day back one unit; DateUtils writes the new text into
                // tvTime before the refresh reads it.
                DateUtils.datType = -1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            case R.id.iv_time_arrows_right:
                // Moving forward is blocked when the shown value is already today for the current
                // powerTypeIndex, or when powerTypeIndex is 3.
                if (DateUtils.isToday(DateUtils.getCurrentTime(tvTime).trim(), DateUtils.powerTypeIndex)
                        || DateUtils.powerTypeIndex == 3) {
                    return;
                }
                DateUtils.datType = 1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                onListRefresh();
                break;
            case R.id.tv_time:
                // Opens the date picker on the shown value; picking a date calls onListRefresh.
                DateUtils.initDatePicker(this, getContent(tvTime), ivArrowsRight, tvTime, this::onListRefresh);
                break;
            default:
                break;
        }
    }

    private void showPopupWindow(ViewGroup mViewGroup) {
        // A new list is filled from the chosen source, so the popup never holds the field list
        // itself.
        List<Popbean> mList = new ArrayList<>();
        int index = 0;
        if (typeIndex == 0) {
            // The current item is the stored desc value, not a position. For example, the level
            // filter starts at -1.
            index = mMakingSelectIndex;
            mList.addAll(mMakingList);
        } else if (typeIndex == 1) {
            index = mAlarmLeveSelectIndex;
            mList.addAll(mAlarmLevelList);
        }
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow(this, mList, itemClickListener, true);
        } else {
            spinnerPopwindow.setData(mList);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getApplicationContext().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        spinnerPopwindow.setCurrentItem(index);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.showAsDropDown(mViewGroup);
        // On dismiss, the arrow is rotated back by toggling the shared flag once more.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            spinnerPopwindow.dismiss();
        });
    }

    /**
     * adapter的itemClick事件
     * 部分不同类型的下拉框有不同的设置，new时注意分类
     */
    private AdapterView.OnItemClickListener itemClickListener = (adapterView, view, i, l) -> {
        // Dismissing first fires the dismiss listener, which turns the arrow back.
        spinnerPopwindow.dismiss();
        List<Popbean> mList = null;
        TextView textView = null;
        ImageView imageView = null;
        if (typeIndex == 0) {
            mList = mMakingList;
            textView = tvMaking;
            imageView = ivMaking;
            // The desc string must parse as an integer; the parsed value, not i, becomes the
            // stored filter.
            mMakingSelectIndex = Integer.valueOf(mList.get(i).getDesc());
        } else if (typeIndex == 1) {
            mList = mAlarmLevelList;
            textView = tvAlarmLevel;
            imageView = ivAlarmLevel;
            mAlarmLeveSelectIndex = Integer.valueOf(mList.get(i).getDesc());
        }

        // This runs for both dropdowns, so choosing a level leaves isMakingSelect as it was. For
        // example, a desc of "1" gives "true" and "0" gives "false".
        if (mMakingSelectIndex == 0) {
            isMakingSelect = "false";
        } else if (mMakingSelectIndex == 1) {
            isMakingSelect = "true";
        } else if (mMakingSelectIndex == -1) {
            isMakingSelect = "-1";
        }
        // The popup is told the clicked position here, even though the fields store the parsed
        // desc values.
        spinnerPopwindow.setCurrentItem(i);
        try {
            if (null != mList && i <= mList.size()) {
                if (textView != null) {
                    textView.setText(mList.get(i).getName());
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_008860));
                }

                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_icon_arrows_down_green);
                }
            }
            // The refresh runs inside the try, after the label update, so a thrown exception is
            // printed and skips the request.
            onListRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * The flag alternates 180 and 0 degrees over 500 ms, so an open followed by a dismiss leaves
     * the arrow back at 0.
     */
    private void setAnimationRote() {
        View mView = null;
        if (typeIndex == 0) {
            mView = ivMaking;
        } else if (typeIndex == 1) {
            mView = ivAlarmLevel;
        }

        // When typeIndex is -1 or 2 there is no arrow to turn, but the flag still stays unchanged.
        if (mView != null) {
            if (isChange) {
                isChange = false;
                mView.animate().setDuration(500).rotation(0.0f).start();
            } else {
                isChange = true;
                mView.animate().setDuration(500).rotation(180.0f).start();
            }
        }
    }

    /**
     * Toggles the date bar's visibility, the arrow rotation and the label colour together, keyed
     * on isChangeDate.
     */
    private void setAnimationRoteDate() {
        if (ivFilterDate != null) {
            if (isChangeDate) {
                isChangeDate = false;
                ivFilterDate.animate().setDuration(500).rotation(0.0f).start();
                rlAllDateBar.setVisibility(View.GONE);
                tvFilterDate.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                isChangeDate = true;
                ivFilterDate.animate().setDuration(500).rotation(180.0f).start();
                rlAllDateBar.setVisibility(View.VISIBLE);
                tvFilterDate.setTextColor(ContextCompat.getColor(this, R.color.color_008860));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the flag raised before opening details, so it does not outlive this screen.
        com.selrivia.frame10.constants.Constants.isTdp = false;
        super.onDestroy();
    }

    private String setStartDateParam() {
        // Builds the day's start from the shown text plus " 00:00:00". Any filter other than the
        // date sends "-1" instead.
        return typeIndex == 2 ? tvTime.getText().toString() + " 00:00:00" : "-1";
    }

    private String setEndDateParam() {
        // Same rule as the start parameter, with " 23:59:59" as the end of the same shown day.
        return typeIndex == 2 ? tvTime.getText().toString() + " 23:59:59" : "-1";
    }
}
