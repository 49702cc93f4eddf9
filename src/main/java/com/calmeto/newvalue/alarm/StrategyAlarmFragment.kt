/*
 * Shows a paged, filterable list of strategy alarms. Every user action (search key, typing, status
 * popup, date filter toggle, day step, date picker, pull-to-refresh, load-more) sets `page` and
 * `refreshType` and then calls questData. questData reads the keyword, status index, level index
 * and optional day range from the views and passes them to the presenter. The presenter answers
 * through refreshStrategyAlarm, which replaces or extends mDeviceData depending on refreshType. A
 * long press reveals a row's ignore layout, which is hidden again once the list is dragged, and an
 * EventBus "listRefresh" message can trigger an auto-refresh while the fragment is resumed.
 */
package com.calmeto.newvalue.alarm

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.base.viewbinding.OnClick
import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity
import com.calmeto.luminous_hpv_lite.databinding.FragmentStrategyAlarmBinding
import com.calmeto.luminous_hpv_lite.util.DateUtils
import com.calmeto.luminous_hpv_lite.util.Popbean
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow
import com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter
import com.calmeto.newvalue.alarm.presenter.AlarmPresenter
import com.calmeto.newvalue.alarm.utils.AlarmListener
import com.calmeto.newvalue.alarm.utils.appendSortData
import com.calmeto.newvalue.alarm.utils.setAnimationRecyclerView
import com.calmeto.newvalue.alarm.utils.setAnimationRote
import com.calmeto.newvalue.alarm.utils.setAnimationRoteDate
import com.calmeto.newvalue.alarm.utils.setTextSpan
import com.calmeto.newvalue.alarm.utils.showPopupWindow1
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrivia.datalibrary.AlarmItemInfo
import com.selrivia.frame10.bean.MessageEvent
import com.selrivia.frame10.util.EmptyUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StrategyAlarmFragment : BaseMvpFragment<FragmentStrategyAlarmBinding>(), AlarmContact.AlarmView,
    View.OnClickListener {

    /**
     * Injected by the base class. Because questData calls it with ?., no request is sent while it
     * is still null.
     */
    @InjectPresenter
    private var alarmPresenter: AlarmPresenter? = null// presenter注入
    private var deviceAlarmAdapter: DeviceAlarmAdapter? = null// 设备报警说明列表适配器
    /**
     * Set to true in onScrolled when the first visible row is position 0. It decides whether
     * onEventRefresh scrolls up and refreshes.
     */
    private var isTop = false // 是否到达顶部
    /**
     * Holds the overlay of the last long-pressed row, so that a drag on the list can hide it.
     */
    var mIgnoreLayout: ConstraintLayout? = null// 获取长按忽略布局页面
    /**
     * Status value sent to the presenter, always kept as statusIndex - 1. For example, choosing
     * popup position 2 sets statusIndex 2 and sends 1.
     */
    private var mStatusSelectIndex =  0// 展示状态显示文字下标
    private var position = 0
    /**
     * refreshStrategyAlarm reads this flag: 0 clears mDeviceData before adding the result, and 1
     * appends the result to it.
     */
    private var refreshType = 0// 刷新类型 0：下拉刷新 1：上拉加载
    private var spinnerPopwindow: SpinnerPopwindow<*>? = null// popwindow
    private val mDeviceData = ArrayList<AlarmItemInfo>()// 列表展示数据
    private var page = 1// 分页查询第一页
    /**
     * Filled once by initStatusData and used as the options of the status popup.
     */
    private val mMakingList: MutableList<Popbean> = ArrayList()// 状态数组
    private val mAlarmLevelList: MutableList<Popbean> = ArrayList()// 报警等级数组
    private val mOverlookList: MutableList<String> = ArrayList()// 忽略报警数组
    /**
     * Passed to both animation helpers before it is toggled, so each click animates from the state
     * it had before.
     */
    private var isChangeDate = true// 是否是日历还是月历 true展示日历 false 展示月历
    private var statusIndex = 1// 默认展开全部警告
    /**
     * Sent to the presenter as it stands. No code in this class changes it from -1.
     */
    private var mAlarmLeveSelectIndex = -1/// 展示报警等级下标

    override fun initView() {
        // 关键词
        binding.etSearchAlarm.hint = setTextSpan(
            requireContext(),
            getString(R.string.device_name), getString(R.string.device_pn)
        )
        binding.etSearchAlarm.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, status: Int, keyEvent: KeyEvent?): Boolean {
                // A search key restarts from page 1 with the current keyword. Returning false
                // leaves the default editor handling in place.
                if (status == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                        KeyboardUtils.hideSoftInput(requireActivity())
                    }
                    page = 1
                    refreshType = 0
                    questData()
                }
                return false
            }
        })

        // 默认查询当天时间
        binding.refreshListEmptyLayout.tvTime.text =
            DateUtils.getTime(
                binding.refreshListEmptyLayout.tvTime,
                binding.refreshListEmptyLayout.ivDateAfter,
                "",
                0
            )

        // The adapter receives the same mDeviceData list that refreshStrategyAlarm later fills.
        deviceAlarmAdapter = DeviceAlarmAdapter(requireContext(), mDeviceData, false, 0)
        binding.refreshListEmptyLayout.recyclerView.adapter = deviceAlarmAdapter
        binding.refreshListEmptyLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A value of 1 is RecyclerView.SCROLL_STATE_DRAGGING, so an open ignore overlay
                // closes as soon as the user starts dragging.
                if (newState == 1) { // 在Recyclerview滑动的时候，去取消正在操作的view
                    if (mIgnoreLayout != null) {
                        mIgnoreLayout?.visibility = View.GONE
                    }
                }
            }
        })

        binding.refreshListEmptyLayout.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1 //刷新页码定为1
                refreshType = 0
                questData()
                KeyboardUtils.hideSoftInput(requireActivity())
                // The indicator is stopped right after the request is issued, not when the
                // presenter answers.
                binding.refreshListEmptyLayout.srlRefresh.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances to the next page. With refreshType 1, the answer is appended to the
                // rows already shown.
                page++ //页码+1
                refreshType = 1
                questData()
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.refreshListEmptyLayout.srlRefresh.finishLoadMore()
            }
        })
        // 列表滚动事件
        binding.refreshListEmptyLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.refreshListEmptyLayout.recyclerView.layoutManager as LinearLayoutManager
                // This only ever sets the flag to true here.
                if (layoutManager.findFirstVisibleItemPosition() == 0) isTop = true
            }

        })
    }

    override fun initData() {
        initStatusData()
        questData()
    }

    override fun initEvent() {
        // 搜索框
        binding.etSearchAlarm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Spaces are stripped as they are typed. For example, "ab c" splits into "ab" and "c"
            // and is set back as "abc". setText fires this callback again, but the new text has no
            // spaces. setSelection(start) puts the cursor where the edit began.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 去除输入中的空格
                if (s.toString().contains(" ")) {
                    val parts = s.toString().split(" ").toTypedArray()
                    var withoutSpaces = ""
                    for (index in parts.indices) {
                        withoutSpaces += parts[index]
                    }
                    binding.etSearchAlarm.setText(withoutSpaces)
                    binding.etSearchAlarm.setSelection(start)
                } else if (StringUtils.isEmpty(s)) {
                    page = 1
                    refreshType = 0
                    questData()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        deviceAlarmAdapter?.setRecyclerItemClickListener(object : DeviceAlarmAdapter.OnRecyclerItemClickListener {

            override fun onItemClick(layout: ConstraintLayout, position: Int) {
                // While the row's ignore overlay is visible, a tap does not open the details
                // screen.
                if (layout.visibility == View.VISIBLE) return
                // Opens the details screen with the tapped row's id and fixed flags.
                requireContext().startActivity(Intent().apply {
                    setClass(requireContext(), AlarmDetailsActivity::class.java)
                    putExtra(
                        "mId",
                       mDeviceData[position].id
                    )
                    putExtra("isIgnore", false)
                    putExtra("type", 0)
                    putExtra("waringType", 1)
                })
            }

            override fun onItemLongClick(layout: ConstraintLayout, position: Int) {
                val info =  mDeviceData[position]
                // A grantType of 0 stops the long press from showing the overlay. An empty
                // grantType falls through and shows it.
                if (!EmptyUtil.isEmpty(info.grantType)) {
                    val operateType = info.grantType
                    if (operateType == 0) {
                        return
                    }
                }
                mIgnoreLayout = layout
                layout.visibility = View.VISIBLE
            }
        })

        binding.llStatus.setOnClickListener(this)
        binding.llFilterDate.setOnClickListener(this)
        binding.refreshListEmptyLayout.ivDateBefore.setOnClickListener(this)
        binding.refreshListEmptyLayout.ivDateAfter.setOnClickListener(this)
        binding.refreshListEmptyLayout.tvTime.setOnClickListener(this)
    }

    override fun onResume() {
        // Registered before super and unregistered in onPause, so onEventRefresh only runs while
        // the fragment is resumed.
        EventBus.getDefault().register(this)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every branch that reloads first resets to page 1 with refreshType 0, so the answer replaces
     * the list.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.luminous.HPVLite.R.id.ll_status -> { // 状态
                setAnimationRote(binding.ivStatus, true)
                spinnerPopwindow = null
                showPopupWindow1(requireActivity(), binding.llStatus, binding.popView,
                    binding.tvStatus, binding.ivStatus, mStatusSelectIndex, statusIndex, mMakingList, object : AlarmListener{
                        override fun selectItem(position: Int) {
                            statusIndex = position
                            // Keeps the offset of one between the popup position and the value
                            // sent to the presenter.
                            mStatusSelectIndex = position - 1
                            page = 1
                            refreshType = 0
                            questData()
                        }

                    })
            }
            com.luminous.HPVLite.R.id.ll_filter_date -> {
                setAnimationRoteDate(
                    requireContext(),
                    binding.ivFilterDate,
                    binding.refreshListEmptyLayout.llAllDate,
                    binding.tvFilterDate, isChangeDate
                )
                setAnimationRecyclerView(
                    binding.clStrategyAlarm,
                    binding.refreshListEmptyLayout.llAllDate,
                    binding.refreshListEmptyLayout.recyclerView, isChangeDate
                )
                // Reloads before isChangeDate is toggled. The date range itself comes from the
                // visibility of llAllDate when questData runs.
                page = 1
                refreshType = 0
                questData()
                isChangeDate = !isChangeDate
            }

            com.luminous.HPVLite.R.id.iv_date_before -> { // 往前一天
                // questData takes the day from tvTime's text, so stepping back one day must happen
                // before the reload below.
                DateUtils.dailyTime =
                    DateUtils.getTime(
                        binding.refreshListEmptyLayout.tvTime,
                        binding.refreshListEmptyLayout.ivDateAfter,
                        binding.refreshListEmptyLayout.tvTime.text.toString(), -1
                    )
                page = 1
                refreshType = 0
                questData()
            }

            com.luminous.HPVLite.R.id.iv_date_after -> { // 往后一天
                // Works the same as the previous branch, but with an offset of +1 day.
                DateUtils.dailyTime =
                    DateUtils.getTime(
                        binding.refreshListEmptyLayout.tvTime,
                        binding.refreshListEmptyLayout.ivDateAfter,
                        binding.refreshListEmptyLayout.tvTime.text.toString(), 1
                    )
                page = 1
                refreshType = 0
                questData()
            }

            com.luminous.HPVLite.R.id.tv_time -> {
                // The lambda is the picker's callback, which reloads page 1 for the chosen day.
                DateUtils.initDatePicker(
                    requireContext(), binding.refreshListEmptyLayout.tvTime.text.toString(),
                    binding.refreshListEmptyLayout.ivDateAfter, binding.refreshListEmptyLayout.tvTime) {
                        page = 1
                        refreshType = 0
                        questData()
                    }
            }
        }
    }

    /**
     * The keyword is trimmed, and a blank box is sent as null. For example, "  abc " becomes
     * "abc", and "   " becomes null. The date bounds are null unless the day row is visible, and
     * the last argument is always null.
     */
    fun questData() {
        alarmPresenter?.getStrategyWarningsList(
            page, if (StringUtils.isEmpty(binding.etSearchAlarm.text.toString().trim())) {
                null
            } else {
                binding.etSearchAlarm.text.toString().trim()
            }, mStatusSelectIndex, mAlarmLeveSelectIndex, setStartDateParam(), setEndDateParam(), null
        )
    }

    private fun initStatusData() {
        // The guard keeps repeated calls from adding the same options twice to mMakingList.
        if (mMakingList.isEmpty()) {
            val mAlarmAllState = requireContext().resources.getStringArray(com.luminous.HPVLite.R.array.alarm_all_status)
            val mAlarmAllStateValue = requireContext().resources.getStringArray(com.luminous.HPVLite.R.array.alarm_all_type_desc)
            appendSortData(mAlarmAllState, mAlarmAllStateValue, mMakingList)
            // The label starts at entry 1 to match the default statusIndex of 1.
            binding.tvStatus.text = mAlarmAllState[1]
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.calmeto.ble.R.color.color_008860
                )
            )
        }
    }

    private fun setStartDateParam(): String? {
        // Appends the start of the day to the shown date, for example "<day> 00:00:00". When the
        // day row is hidden, no start bound is sent.
        return if (binding.refreshListEmptyLayout.llAllDate.visibility == View.VISIBLE)
            binding.refreshListEmptyLayout.tvTime.text.toString()
                .trim() + " 00:00:00" else null
    }

    private fun setEndDateParam(): String? {
        // Same as setStartDateParam, but gives the last second of the same day as the end bound.
        return if (binding.refreshListEmptyLayout.llAllDate.visibility == View.VISIBLE)
            binding.refreshListEmptyLayout.tvTime.text.toString()
                .trim() + " 23:59:59" else null
    }


    @OnClick(R.id.tv_home_alarm_device, R.id.tv_home_alarm_strategy, R.id.iv_overlook)
    private fun onclickView(view: View) {
    }

    override fun refreshDeviceAlarm(total: Int,  deviceItemInfo: List<AlarmItemInfo>) {

    }

    override fun refreshAfterIgnore() {}

    /**
     * total is not used. A non-empty answer shows the list, clears it first when refreshType is 0,
     * and then hands the combined list to the adapter. An empty answer after a reload shows the
     * empty layout. An empty answer after load-more leaves the current rows as they are. For
     * example, 10 rows plus an empty next page still shows 10 rows.
     */
    override fun refreshStrategyAlarm(total: Int,  deviceItemInfo: List<AlarmItemInfo>) {
        if (deviceItemInfo.size != 0) {
            binding.refreshListEmptyLayout.recyclerView.visibility = View.VISIBLE
            binding.refreshListEmptyLayout.clEmptyLayout.visibility = View.GONE
            if (refreshType == 0) {
                mDeviceData.clear()
            }
            mDeviceData.addAll(deviceItemInfo)
            deviceAlarmAdapter?.setDataListType(mDeviceData, false)
        } else if (refreshType == 0) {
            binding.refreshListEmptyLayout.recyclerView.visibility = View.GONE
            binding.refreshListEmptyLayout.clEmptyLayout.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onEventRefresh(event: MessageEvent) {
        // Acts only on "listRefresh", and only once the list has reached its top. It scrolls to
        // row 0 and starts a refresh, which calls onRefresh again.
        if (event.message == "listRefresh") {
            if (isTop) {
                binding.refreshListEmptyLayout.recyclerView.smoothScrollToPosition(0)
                binding.refreshListEmptyLayout.srlRefresh.autoRefresh()
            }
        }
    }
}
