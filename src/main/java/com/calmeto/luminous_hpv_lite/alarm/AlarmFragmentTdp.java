/*
 * Shows a paged list of alarm items that can be filtered by a status, an alarm level, a single day
 * and a search text, and lets the user follow or ignore an item. setUpView wires the listeners and
 * the adapter, then setUpData fills the filter lists and sends the first request. Every load path
 * sends the presenter request code 75 with the current filters and a load type, and
 * onDataBackWithLoadType then clears or extends mDeviceData in place. Long-pressing an item shows
 * its overlay, and its follow button sends code 76, whose reply in onDataBack removes that item.
 * typeIndex is shared state: it selects which filter the popup, the arrow animations and the date
 * parameters act on.
 */
package com.calmeto.luminous_hpv_lite.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.luminous_hpv_lite.alarm.overlook_alarm.OverlookAlarmActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm.DeviceAlarmModel;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.SpanUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The fragment is its own click listener for the arrows, the day label and the ignored-alarms
 * icon, while ButterKnife routes the filter rows to onViewClicked.
 */
public class AlarmFragmentTdp extends BaseMvpFragment<DeviceAlarmModel> implements View.OnClickListener {

    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.iv_overlook_alarm_d)
    ImageView ivOverlookAlarmD;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;

    @BindView(R.id.layout_load_fail)
    ConstraintLayout loadFailLayout;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rv_layout)
    LinearLayout rvLayout;


    /**
     * Read from preferences in setUpView before any request; when true, load-more asks for page 1
     * again and the reply replaces the list instead of extending it.
     */
    private boolean IS_TRIAL_CODE; // 体验账号的判断
    private NewMainActivity mContext;
    private DeviceAlarmAdapter mAdapter;
    /**
     * The adapter is built on this same list, so every clear, add or remove here changes what it
     * shows, and adapter positions index straight into it.
     */
    private ArrayList<AlarmItemInfo> mDeviceData = new ArrayList<>();
    private List<Popbean> mMakingList = new ArrayList<>();//状态：全部，活动，已忽略
    private List<Popbean> mAlarmLevelList = new ArrayList<>();//警报等级：全部，故障，警告，提示

    /**
     * Cleared and refilled with exactly one item id before each follow request.
     */
    private ArrayList<String> mOverlookList = new ArrayList<>();

    /**
     * Index of the item sent in the last follow request; onDataBack removes the entry at this
     * index when the reply succeeds.
     */
    private int position = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means the fragment can only be attached to a NewMainActivity; any other host
        // throws ClassCastException here.
        mContext = (NewMainActivity) context;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_alarm2;
    }

    @Override
    public void setUpView() {
        // typeIndex is still -1 at this point, so the title gets On_background and all three
        // filter labels keep the variant color.
        updateTabSelection();
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // These four views go through onClick below; the filter rows use the @OnClick binding on
        // onViewClicked instead.
        ivOverlookAlarmD.setOnClickListener(this::onClick);
        ivArrowsLeft.setOnClickListener(this::onClick);
        tvTime.setOnClickListener(this::onClick);
        ivArrowsRight.setOnClickListener(this::onClick);

        //适配
        initView();
        IS_TRIAL_CODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);

        //搜索栏
        SpannableStringBuilder spannableStringBuilder = SpanUtil.DrawableSpan("s"+getString(R.string.device_name) + "/" + getString(R.string.device_pn), 0, 1, 0, 15,
                Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        // The hint joins the device name and part number labels with the search icon span built
        // above.
        etSearchName.setHint(spannableStringBuilder);

        //搜索
        etSearchName.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The keyboard search action reloads page 1 through onListRefresh and consumes the
            // event; any other action is left to the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                onListRefresh();
                return true;
            }
            return false;
        });

        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed as they are typed, e.g. "ab c" splits into "ab" and "c" and
                // is reset to "abc". The setText call fires this watcher again, but the new text
                // has no space, so it stops there.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etSearchName.setText(str1);
                    etSearchName.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //***********************************   选择条件弹窗    *********************************************************//
    private boolean isChange = false;
    /**
     * isChange tracks the status or level arrow, and isChangeDate tells whether the day filter is
     * on; only when it is on (with typeIndex 2) are date bounds sent.
     */
    private boolean isChangeDate = false;
    private SpinnerPopwindow spinnerPopwindow = null;
    /**
     * -1 means no filter chosen, 0 status, 1 alarm level, 2 day filter.
     */
    private int typeIndex = -1;

    /**
     * mMakingSelectIndex holds the parsed desc value of the chosen status, and isMakingSelect is
     * the string derived from it that is actually sent.
     */
    private int mMakingSelectIndex = 0;
    private String isMakingSelect = "false";
    /**
     * -1 until a level is picked, and sent as "-1" in every request.
     */
    private int mAlarmLeveSelectIndex = -1;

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
    @BindView(R.id.ll_filter_date)
    LinearLayout llFilterDate;
    @BindView(R.id.ll_select_layout)
    LinearLayout llSelectLayout;
    @BindView(R.id.tv_filter_date)
    TextView tvFilterDate;
    @BindView(R.id.iv_filter_date)
    ImageView ivFilterDate;

    @BindView(R.id.tv_alarm_name)
    TextView tvAlarmName;

    /**
     * All three filter labels are first set to the unselected color, then the one matching
     * typeIndex is overridden with Primary; each acquired builder is released after use.
     */
    private void updateTabSelection() {
        // 更新文字颜色
        QMUISkinValueBuilder builder1 = QMUISkinValueBuilder.acquire();
        builder1.textColor(R.attr.On_background);
        QMUISkinHelper.setSkinValue(tvAlarmName, builder1);
        builder1.release();

        // 更新文字颜色：其他未选中的颜色
        QMUISkinValueBuilder builder2 = QMUISkinValueBuilder.acquire();
        builder2.textColor(R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(tvMaking, builder2);
        QMUISkinHelper.setSkinValue(tvAlarmLevel, builder2);
        QMUISkinHelper.setSkinValue(tvFilterDate, builder2);
        builder2.release();

        // 更新文字颜色：选中的颜色
        QMUISkinValueBuilder builder3 = QMUISkinValueBuilder.acquire();
        builder3.textColor(R.attr.Primary);
        // 根据选中的索引应用选中的颜色
        switch (typeIndex) {
            case 0:
                // 状态选中
                QMUISkinHelper.setSkinValue(tvMaking, builder3);
                break;
            case 1:
                // 警报等级选中
                QMUISkinHelper.setSkinValue(tvAlarmLevel, builder3);
                break;
            case 2:
                // 筛选日期选中
                QMUISkinHelper.setSkinValue(tvFilterDate, builder3);
                break;
        }
        builder3.release();
    }


    //***********************************   适配    *********************************************************//
    @BindView(R.id.pop_view)
    View popView;
    //    -------------选择条件------------
    @BindView(R.id.rl_all_date_bar)
    RelativeLayout rlAllDataBar;


    /**
     * initRecycler is called first and recyclerView is used right after it; the adapter shares
     * mDeviceData rather than a copy.
     */
    private void initView() {
        initRecycler();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceAlarmAdapter(mContext, mDeviceData, false, 0);
        recyclerView.setAdapter(mAdapter);

        //拖动关闭 阴影
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the overlay of the last long-pressed item, if any.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    if (mIgnoreLayout != null) mIgnoreLayout.setVisibility(View.GONE);
                }
            }
        });

        //Item 遮罩事件
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout coverageLayout, int position) {
                // 如果遮罩显示，则不跳转
                if (coverageLayout.getVisibility() == View.VISIBLE) {
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(mContext, AlarmDetailsActivity.class);
                intent.putExtra("mId", mDeviceData.get(position).id);
                intent.putExtra("isIgnore", false);
                intent.putExtra("type",0);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemLongClick(ConstraintLayout ignoreLayout,int position) {
                AlarmItemInfo itemInfo = mDeviceData.get(position);
                // An item whose grantType is present and equal to 0 ignores long presses; any
                // other item is marked selected so the adapter shows its overlay after the full
                // redraw.
                if (!EmptyUtil.isEmpty(itemInfo.grantType) && itemInfo.grantType == 0) return;
                mIgnoreLayout = ignoreLayout;
                itemInfo.selected = true;
                mAdapter.notifyDataSetChanged();
            }
        });

        // Tapping a visible overlay unselects its item, which hides the overlay on the next
        // redraw.
        mAdapter.setCoverageLayoutClickListener((ignoreLayout, position) -> {
            if (ignoreLayout.getVisibility() == View.VISIBLE) {
                mDeviceData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });
        // The overlay is hidden first; the single-id list and the stored position are then used by
        // the code 76 request and its reply.
        mAdapter.setFollowClickListener((ignoreLayout, viewFollow, position) -> {
            //请求接口
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();

            mOverlookList.clear();
            mOverlookList.add(mDeviceData.get(position).id);
            this.position = position;
            mPresenter.getData(mContext, 76,mOverlookList);
        });
    }

    //遮罩
    ConstraintLayout mIgnoreLayout;

    @Override
    public void onResume() {
        // The LOADFAIL preference switches between the failure layout and the title bar with the
        // list. onDataBackWithLoadType clears the flag and calls this again to re-apply the
        // switch.
        if (SharedPrefrenceUtils.getBoolean("LOADFAIL")) {
            loadFailLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
            rvLayout.setVisibility(View.GONE);
        } else {
            loadFailLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            rvLayout.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    @Override
    public void setUpData() {
        // The day label is filled by DateUtils.getTime with an empty text and direction 0 before
        // the filter lists are built and the first page is requested.
        tvTime.setText(DateUtils.getTime(tvTime, ivArrowsRight, "", 0));
        initStatusData();
        initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
    }

    /**
     * 请求数据
     *
     * @param deviceName 输入框内容
     * @param status     状态
     * @param alarmLevel 警报等级
     */
    private void initRequestData(String deviceName, String status, String alarmLevel) {
        // Every filter change restarts at page 1; its load type 10086 falls into the final else of
        // onDataBackWithLoadType, so the list is cleared without ending a refresh or load-more.
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 75, 10086, page, deviceName, status, alarmLevel, setStartDateParam(), setEndDateParam(),"-1");
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListRefresh() {
        // Load type 10010 makes the reply clear the list and end the pull-to-refresh animation.
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 75, 10010, page, getEditView(etSearchName), String.valueOf(isMakingSelect), String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(),"-1");
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListLoadMore() {
        // A trial account always asks for page 1 again and its reply clears the list first, so the
        // list is replaced rather than extended.
        if (IS_TRIAL_CODE)
            page = 1;
        else
            page++;
        mPresenter.getDataWithLoadType(mContext, 75, 10000, page, getEditView(etSearchName), String.valueOf(isMakingSelect), String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(),"-1");
        KeyboardUtils.hideSoftInput(mContext);
    }

    //是否查询日期
    private String setStartDateParam() {
        // Only with the day filter active are bounds sent: a day label T gives "T 00:00:00" here
        // and "T 23:59:59" below, covering the whole day; in every other case both are "-1".
        return (typeIndex == 2 && isChangeDate) ? getTextView(tvTime) + " 00:00:00" : "-1";
    }

    private String setEndDateParam() {
        return (typeIndex == 2 && isChangeDate) ? getTextView(tvTime) + " 23:59:59" : "-1";
    }

    @Override
    public DeviceAlarmModel setModel() {
        return new DeviceAlarmModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... args) {
        // Code 76 is the follow reply; on success the item at the stored position is removed and
        // the adapter gets the list again, and on failure the server message is shown.
        if (requestCode == 76) {
            BaseInfo info = (BaseInfo) args[0];
            if (info.code == 0) {
                mDeviceData.remove(position);
                mAdapter.setDataListType(mDeviceData, false);
            } else
                showToast(info.message);
        }

    }

    @Override
    public void onDataBackWithLoadType(int requestCode, int loadType, Object... args) {
        // The clearing happens before the request code is checked: 10010 clears and ends refresh,
        // 10000 ends load-more and keeps the old items unless this is a trial account, and any
        // other load type clears.
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
            if (IS_TRIAL_CODE)
                mDeviceData.clear();
        } else mDeviceData.clear();

        // On success the failure flag is cleared and onResume re-run, new items are appended and
        // the empty layout shown only if the list is still empty. On failure the list is hidden
        // and the message toasted. Either way the adapter is given the list.
        if (requestCode == 75) {
            BaseInfo info = (BaseInfo) args[0];
            if (info.code == 0) {
                SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                onResume();
                AlarmInfo deviceInfo = (AlarmInfo) info.data;
                mDeviceData.addAll(deviceInfo.items);
                if (EmptyUtil.isEmpty(mDeviceData)) {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    clNoDataLayout.setVisibility(View.GONE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                clNoDataLayout.setVisibility(View.VISIBLE);
                showToast(info.message);
            }
            mAdapter.setDataListType(mDeviceData, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opens the ignored-alarms screen; no extras are passed.
            case R.id.iv_overlook_alarm_d:
            {
                Intent intent = new Intent();
                intent.setClass(mContext, OverlookAlarmActivity.class);
                mContext.startActivity(intent);
            }
            break;
            case R.id.iv_arrows_left: {
                // DateUtils.datType is a static field; -1 is passed with the current label text to
                // getTime, the result is kept in DateUtils.dailyTime, and page 1 is reloaded.
                DateUtils.datType = -1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
            }
            break;
            case R.id.iv_arrows_right:
                // The right arrow does nothing when DateUtils.isToday says the shown time is today
                // for DateUtils.powerTypeIndex, or when that static index is 3; otherwise it
                // mirrors the left arrow with direction 1.
                if (DateUtils.isToday(DateUtils.getCurrentTime(tvTime).trim(), DateUtils.powerTypeIndex) || DateUtils.powerTypeIndex == 3)
                    return;
                DateUtils.datType = 1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
                break;

            case R.id.tv_time:
                // The picker receives onListRefresh as its callback, so the reload uses the
                // refresh load type.
                DateUtils.initDatePicker(mContext, getContent(tvTime), ivArrowsRight, tvTime, this::onListRefresh);
                break;
        }
    }

    @OnClick({R.id.ll_making, R.id.tv_loading, R.id.ll_filter_date,R.id.ll_alarm_level})
    public void onViewClicked(View view) {
        // isFastClick drops taps that come too quickly after the previous one.
        if (ToolUtil.isFastClick()) return;
        switch (view.getId()) {
            // Status and level share one pattern: set typeIndex, flip the arrow, discard the old
            // popup so a new one is built from this list, and switch the day filter off if it was
            // on.
            case R.id.ll_making: // 状态：全部，活动，已忽略
                typeIndex = 0;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llMaking);
                if (isChangeDate)
                    setAnimationRoteDate();
                break;

            case R.id.ll_alarm_level: // 警报等级：全部，故障，警告，提示
                typeIndex = 1;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llAlarmLevel);
                if (isChangeDate)
                    setAnimationRoteDate();
                break;

            // Toggles the day filter and reloads; with typeIndex 2, turning it on sends the day
            // bounds and turning it off sends "-1" for both.
            case R.id.ll_filter_date:
                typeIndex = 2;
                setAnimationRoteDate();
               initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
                break;

            // Reloads page 1 with the current filters.
            case R.id.tv_loading:
                initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
                break;
        }
    }

    /**
     * Lists are filled only while empty, so repeated setUpData calls do not add duplicates. The
     * status label starts on the second status name in green, the level label on the first level
     * name.
     */
    private void initStatusData() {
        if (EmptyUtil.isEmpty(mMakingList)) {
            String[] allStatus = mContext.getResources().getStringArray(R.array.alarm_all_status);
            appendSortData(allStatus, mContext.getResources().getStringArray(R.array.alarm_all_type_desc), mMakingList);
            tvMaking.setText(allStatus[1]);
            tvMaking.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
            ivMaking.setImageResource(R.drawable.ic_icon_arrows_down_green);
        }
        if (EmptyUtil.isEmpty(mAlarmLevelList)) {
            String[] alarmLevelStatus = mContext.getResources().getStringArray(R.array.alarm_level_status);
            appendSortData(alarmLevelStatus, mContext.getResources().getStringArray(R.array.alarm_level_type_desc), mAlarmLevelList);
            tvAlarmLevel.setText(alarmLevelStatus[0]);
        }
    }


    /**
     * Only typeIndex 0 or 1 picks an arrow; any other value returns early. isChange is shared by
     * both arrows and flips on each call, e.g. opening the status popup sets it true and turns the
     * arrow to 180, and the dismiss listener sets it false and turns it back to 0.
     */
    private void setAnimationRote() {
        View view = null;
        if (typeIndex == 0)
            view = ivMaking;
        else if (typeIndex == 1)
            view = ivAlarmLevel;

        if (view == null) return;
        if (isChange) {
            isChange = false;
            view.animate().setDuration(500).rotation(0).start();
        } else {
            isChange = true;
            view.animate().setDuration(500).rotation(180).start();
        }
    }


    /**
     * Turning the day filter on rotates its arrow, shows the date bar and colors the label green;
     * turning it off reverses all three.
     */
    private void setAnimationRoteDate() {
        if (ivFilterDate == null) return;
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

    /**
     * The soft keyboard is hidden and the dim view shown before the popup opens. The list copied
     * in and the highlighted item come from typeIndex; both callers reset spinnerPopwindow to
     * null, so from them a new popup is built each time.
     */
    private void showPopupWindow(ViewGroup parent) {
        if (KeyboardUtils.isSoftInputVisible(requireActivity()))
            KeyboardUtils.hideSoftInput(requireActivity());
        popView.setVisibility(View.VISIBLE);
        List<Popbean> popbeanList = new ArrayList<>();
        int currentItem = 0;
        if (typeIndex == 0) {
            currentItem = mMakingSelectIndex;
            popbeanList.addAll(mMakingList);
        } else if (typeIndex == 1) {
            currentItem = mAlarmLeveSelectIndex;
            popbeanList.addAll(mAlarmLevelList);
        }
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow<>(mContext, popbeanList, itemClickListener,true);
        } else {
            spinnerPopwindow.setData(popbeanList);
        }
        // 设置PopupWindow的背景为半透明
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        spinnerPopwindow.setCurrentItem(currentItem);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.showAsDropDown(parent);
        // Closing the popup by any route flips the arrow back and hides the dim view.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            popView.setVisibility(View.GONE);
            spinnerPopwindow.dismiss();
        });
    }

    /**
     * Dismissing first also runs the dismiss listener, so the arrow resets before the new
     * selection is applied. The tapped entry's desc is parsed as an integer into the status or
     * level index, depending on typeIndex.
     */
    private AdapterView.OnItemClickListener itemClickListener = (item, v, position, id) -> {
        spinnerPopwindow.dismiss();
        TextView tvType = null;
        ImageView tvArrowUpOrDown = null;
        List<Popbean> mListTemp = null;
        if (typeIndex == 0) {
            mListTemp = mMakingList;
            mMakingSelectIndex = Integer.valueOf(mListTemp.get(position).getDesc());
            tvType = tvMaking;
            tvArrowUpOrDown = ivMaking;
        } else if (typeIndex == 1) {
            mListTemp = mAlarmLevelList;
            mAlarmLeveSelectIndex = Integer.valueOf(mListTemp.get(position).getDesc());
            tvType = tvAlarmLevel;
            tvArrowUpOrDown = ivAlarmLevel;
        }

        // Status value 0 sends "false", 1 sends "true" and -1 sends "-1"; any other value keeps
        // the previous flag.
        if (mMakingSelectIndex == 0)
            isMakingSelect = "false";
        else if (mMakingSelectIndex == 1)
            isMakingSelect = "true";
        else if (mMakingSelectIndex == -1)
            isMakingSelect = "-1";

        spinnerPopwindow.setCurrentItem(position);
        // The label and arrow are updated and page 1 reloaded with the new filters; an exception
        // is printed and swallowed, which also skips the reload.
        try {
            if (null != mListTemp && position <= mListTemp.size()) {
                if (tvType != null) {
                    tvType.setText(mListTemp.get(position).getName());
                    tvType.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
                }

                if (tvArrowUpOrDown != null)
                    tvArrowUpOrDown.setImageResource(R.drawable.ic_icon_arrows_down_green);
            }
            initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * @param txtList 名称
     * @param des     描述
     * @param mList   类型集合
     */
    private void appendSortData(String[] txtList, String[] des, List<Popbean> mList) {
        for (int i = 0; i < txtList.length; i++) {
            Popbean popbean = new Popbean();
            popbean.setName(txtList[i]);
            popbean.setDesc(des[i]);
            if (i == 0)
                popbean.setSelect(true);
            else
                popbean.setSelect(false);
            mList.add(popbean);
        }
    }


}
