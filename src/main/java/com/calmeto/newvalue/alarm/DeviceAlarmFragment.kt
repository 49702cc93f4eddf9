/*
 * Shows a paged, filterable list of device alarms and lets the user open an alarm's details or
 * ignore it. The filters are search text, status, alarm level and an optional single day, held in
 * fields and views. Each filter change sets page to 1 and refreshType to 0, then calls questData,
 * which reads the current filters and passes them to the presenter. Load-more instead raises page
 * and sets refreshType to 1. Rows come back through refreshDeviceAlarm, which replaces or extends
 * mDeviceData, the list the adapter shows. Ignoring takes three steps: a long press marks a row,
 * the row's ignore action sends its id, and refreshAfterIgnore reloads from page 1.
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
import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity
import com.calmeto.luminous_hpv_lite.databinding.FragmentDeviceAlarmBinding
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

/**
 * Acts as the AlarmView side of the presenter contract: questData sends requests, and the
 * overridden refresh callbacks receive results. It also handles all filter clicks itself through
 * onClick.
 */
class DeviceAlarmFragment : BaseMvpFragment<FragmentDeviceAlarmBinding>(), AlarmContact.AlarmView,
    View.OnClickListener {

    /**p层**/
    @InjectPresenter
    private var alarmPresenter: AlarmPresenter? = null


    /**
     * 适配器
     */
    private lateinit var deviceAlarmAdapter: DeviceAlarmAdapter

    /**
     * 设备警报数据
     */
    private val mDeviceData = ArrayList<AlarmItemInfo>()

    /**当前页码**/
    private var page = 1

    /**进行何种操作**/
    private var refreshType = 0

    /**日期筛选切换状态**/
    private var isChangeDate = true

    /**选择的状态**/
    private var mStatusSelectIndex: Int = 0

    /**状态列表**/
    private val mMakingList: MutableList<Popbean> = ArrayList()

    /**告警等级**/
    private val mAlarmLevelList: MutableList<Popbean> = ArrayList()

    /**忽略的数据条目**/
    private val mOverlookList: MutableList<String> = ArrayList()

    /**是否为顶部位置**/
    private var isTop = false

    /**位置信息**/
    private var position = 0

    /**告警等级:所有告警**/
    private var levelIndex = 0

    /**处理状态**/
    private var statusIndex = 1

    /**告警等级**/
    private var mAlarmLeveSelectIndex: Int = -1

    /**忽略布局**/
    var mIgnoreLayout: ConstraintLayout? = null

    /**下拉弹窗**/
    private var spinnerPopwindow: SpinnerPopwindow<*>? = null

    /**
     * Builds the search box, the day label, the adapter and the pull-to-refresh handlers;
     * initEvent later adds listeners to the adapter created here, so it must run after this.
     */
    override fun initView() {

        //搜索框
        binding.etSearchAlarm.hint =
            setTextSpan(requireContext(), getString(R.string.device_name), getString(R.string.device_pn))

        // Both branches return false, so the IME action is never consumed; only the search action
        // hides the keyboard and reloads from page 1.
        binding.etSearchAlarm.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //隐藏键盘
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                page = 1
                refreshType = 0
                questData()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener false
        }

        // Fills the day label from DateUtils.getTime with an empty text and an offset of 0; the
        // label's text is what the start and end date helpers later read.
        binding.refreshListEmptyLayout.tvTime.text =
            DateUtils.getTime(
                binding.refreshListEmptyLayout.tvTime,
                binding.refreshListEmptyLayout.ivDateAfter,
                "", 0
            )

        // The adapter is handed the same mDeviceData list that refreshDeviceAlarm clears and
        // fills, and that the click listeners index by position.
        deviceAlarmAdapter = DeviceAlarmAdapter(requireContext(), mDeviceData, false, 0)
        binding.refreshListEmptyLayout.recyclerView.adapter = deviceAlarmAdapter
        binding.refreshListEmptyLayout.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the user starts dragging the list, any ignore overlay shown by a long press
                // is hidden. The row's selected flag is left unchanged.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mIgnoreLayout != null) {
                        mIgnoreLayout?.visibility = View.GONE
                    }
                }
            }
        })
        binding.refreshListEmptyLayout.srlRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // A pull resets the list to page 1 in replace mode.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                refreshType = 0
                questData()
                KeyboardUtils.hideSoftInput(requireActivity())
                // The refresh indicator closes as soon as the request call returns, not when rows
                // arrive in refreshDeviceAlarm.
                binding.refreshListEmptyLayout.srlRefresh.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page in append mode. For example, after two loads
                // page goes from 2 to 3, and the new rows are added after the existing ones.
                page++
                refreshType = 1
                questData()
                KeyboardUtils.hideSoftInput(requireActivity())
                binding.refreshListEmptyLayout.srlRefresh.finishLoadMore()
            }
        })
    }

    /**
     * Labels and option lists are set up before the first query, so the status and level defaults
     * are in place when questData runs.
     */
    override fun initData() {
        initStatusData()
        questData()
    }

    override fun initEvent() {

        binding.etSearchAlarm.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Spaces are stripped as they are typed. For example, "ab c" becomes "abc", and
                // the cursor is put back at the edit position. Calling setText runs this method
                // again on the space-free text, which then goes to the else branch.
                if (charSequence.toString().contains(" ")) {
                    val parts = charSequence.toString().split(" ").toTypedArray()
                    var withoutSpaces = ""
                    for (i in parts.indices) {
                        withoutSpaces += parts[i]
                    }
                    binding.etSearchAlarm.setText(withoutSpaces)
                    binding.etSearchAlarm.setSelection(start)
                } else {
                    // Clearing the box reloads the unfiltered list; non-empty text is only
                    // searched on the IME search action.
                    if (StringUtils.isEmpty(charSequence)) {
                        page = 1
                        refreshType = 0
                        questData()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        deviceAlarmAdapter.setRecyclerItemClickListener(object :
            DeviceAlarmAdapter.OnRecyclerItemClickListener {
            override fun onItemClick(layout: ConstraintLayout, pos: Int) {
                // A tap on a row whose ignore overlay is visible is swallowed, so the overlay's
                // own action can be used without opening the details screen.
                if (layout.visibility == View.VISIBLE) {
                    return
                }
                val intent = Intent()
                intent.setClass(
                    requireContext(),
                    AlarmDetailsActivity::class.java
                )
                // Opens the details screen for this alarm's id, with the flags set for a device
                // alarm that is not ignored.
                intent.putExtra("mId", mDeviceData[pos].id)
                intent.putExtra("isIgnore", false)
                intent.putExtra("type", 0)
                intent.putExtra("waringType", 0)
                requireContext().startActivity(intent)
            }

            override fun onItemLongClick(layout: ConstraintLayout, pos: Int) {
                val grantType = mDeviceData[pos].grantType
                // Rows whose grantType is present and equals 0 cannot be marked. A missing
                // grantType does not block marking.
                if(!EmptyUtil.isEmpty(grantType)){
                    if(grantType==0){
                        return
                    }
                }
                // The layout is kept so the scroll listener can hide it later; the row is flagged
                // as selected in the shared list.
                mIgnoreLayout = layout
                mDeviceData[pos].selected = (true)
            }
        })

        // The marked row's ignore action: the row is unmarked and its alarm sent to be ignored.
        deviceAlarmAdapter.setFollowClickListener { _, _, pos ->
            mDeviceData[pos].selected = false
            deviceAlarmAdapter.notifyItemChanged(pos)
            // The list is cleared first, so each ignore request carries exactly one id, that of
            // the tapped row.
            mOverlookList.clear()
            mOverlookList.add(mDeviceData[pos].id)
            alarmPresenter?.ignoreWarningsInfo(mOverlookList)
        }

        // Records whether the first visible row has reached position 0; onEventRefresh acts only
        // after that. The cast requires the RecyclerView to have a LinearLayoutManager set.
        binding.refreshListEmptyLayout.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager: RecyclerView.LayoutManager =
                    binding.refreshListEmptyLayout.recyclerView.layoutManager!!
                val gridManager = manager as LinearLayoutManager
                val position: Int = gridManager.findFirstVisibleItemPosition()
                // isTop is set to true here but is not set back to false when scrolling away.
                if (position == 0) {
                    isTop = true
                }
            }
        })

        // Every filter control is routed to onClick, which tells them apart by view id.
        binding.llStatus.setOnClickListener(this)
        binding.llAlarmLevel.setOnClickListener(this)
        binding.llFilterDate.setOnClickListener(this)
        binding.refreshListEmptyLayout.ivDateBefore.setOnClickListener(this)
        binding.refreshListEmptyLayout.ivDateAfter.setOnClickListener(this)
        binding.refreshListEmptyLayout.tvTime.setOnClickListener(this)
    }

    /**
     * The subscription to MessageEvent lasts only while the fragment is resumed.
     */
    override fun onResume() {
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
     * Each branch updates one filter and reloads from page 1 in replace mode. The status and level
     * pickers share showPopupWindow1 and differ only in their views, indexes and option lists.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.luminous.HPVLite.R.id.ll_status -> {
                setAnimationRote(binding.ivStatus, true)
                // Any earlier dropdown is dropped before the status popup opens.
                spinnerPopwindow = null
                showPopupWindow1(
                    requireActivity(),
                    binding.llStatus,
                    binding.popView,
                    binding.tvStatus,
                    binding.ivStatus,
                    mStatusSelectIndex,
                    statusIndex,
                    mMakingList,
                    object : AlarmListener {
                        // The popup index is one ahead of the value sent. For example, choosing
                        // index 3 sends status 2. The defaults statusIndex 1 and
                        // mStatusSelectIndex 0 follow the same offset.
                        override fun selectItem(index: Int) {
                            statusIndex = index
                            mStatusSelectIndex = index - 1
                            page = 1
                            refreshType = 0
                            questData()
                        }
                    }
                )
            }

            com.luminous.HPVLite.R.id.ll_alarm_level -> {
                showPopupWindow1(
                    requireActivity(),
                    binding.llAlarmLevel,
                    binding.popView,
                    binding.tvAlarmLevel,
                    binding.ivAlarmLevel,
                    mAlarmLeveSelectIndex,
                    levelIndex,
                    mAlarmLevelList,
                    object: AlarmListener {
                        // The level index maps to the value sent as follows: 0 gives -1 (all
                        // levels), 1 gives 0, and 2 gives 2. Any other index leaves the previous
                        // value in place.
                        override fun selectItem(index: Int) {
                            levelIndex = index
                            when (index) {
                                2 -> mAlarmLeveSelectIndex = 2
                                1 -> mAlarmLeveSelectIndex = 0
                                0 -> mAlarmLeveSelectIndex = -1
                            }
                            page = 1
                            refreshType = 0
                            questData()
                        }

                    }
                )
            }

            com.luminous.HPVLite.R.id.ll_filter_date -> {
                // The animations get isChangeDate before it is flipped, so they see the state from
                // before this click. Whether date bounds are sent depends on llAllDate's
                // visibility when questData reads it.
                setAnimationRoteDate(requireContext(), binding.ivFilterDate, binding.refreshListEmptyLayout.llAllDate, binding.tvFilterDate, isChangeDate)
                setAnimationRecyclerView(
                    binding.clDeviceAlarm,
                    binding.refreshListEmptyLayout.llAllDate,
                    binding.refreshListEmptyLayout.recyclerView,
                    isChangeDate
                )
                page = 1
                refreshType = 0
                questData()
                isChangeDate = !isChangeDate
            }

            com.luminous.HPVLite.R.id.iv_date_before -> {
                // Moves the shown day back by one, using the label's current text, and stores the
                // result in DateUtils.dailyTime before reloading.
                DateUtils.dailyTime = DateUtils.getTime(
                    binding.refreshListEmptyLayout.tvTime,
                    binding.refreshListEmptyLayout.ivDateAfter,
                    binding.refreshListEmptyLayout.tvTime.text.toString(),
                    -1
                )
                page = 1
                refreshType = 0
                questData()
            }

            com.luminous.HPVLite.R.id.iv_date_after -> {
                // Same as the previous-day branch, but with an offset of +1.
                DateUtils.dailyTime = DateUtils.getTime(
                    binding.refreshListEmptyLayout.tvTime,
                    binding.refreshListEmptyLayout.ivDateAfter,
                    binding.refreshListEmptyLayout.tvTime.text.toString(),
                    1
                )

                page = 1
                refreshType = 0
                questData()
            }

            com.luminous.HPVLite.R.id.tv_time -> {
                // Opens a picker seeded with the shown day; the list reloads in the callback after
                // a choice is made.
                DateUtils.initDatePicker(
                    requireContext(),binding.refreshListEmptyLayout.tvTime.text.toString(), binding.refreshListEmptyLayout.ivDateAfter,
                    binding.refreshListEmptyLayout.tvTime
                ) {
                    page = 1
                    refreshType = 0
                    questData()
                }
            }
        }
    }

    /**
     * Builds one request from the current state: the page, the trimmed search text (null when
     * blank), the status and level values, and the day bounds (null when the date row is hidden).
     * The last argument is always null here.
     */
    fun questData() {
        alarmPresenter?.getDeviceWarningsList(
            page,
            if (StringUtils.isEmpty(binding.etSearchAlarm.text.toString().trim())) null else binding.etSearchAlarm.text.toString()
                .trim(),
            mStatusSelectIndex,
            mAlarmLeveSelectIndex,
            setStartDateParam(),
            setEndDateParam(),
            null
        )
    }

    /**
     * 添加状态数据
     */
    private fun initStatusData() {
        // The isEmpty guards keep a repeated call from adding the options twice. The status label
        // starts on entry 1 and the level label on entry 0, which matches statusIndex 1 and
        // levelIndex 0. The arrays therefore need at least two entries and one entry.
        if (mMakingList.isEmpty()) {
            val itemList = resources.getStringArray(com.luminous.HPVLite.R.array.alarm_all_status)
            val itemTypeList = resources.getStringArray(com.luminous.HPVLite.R.array.alarm_all_type_desc)
            appendSortData(itemList, itemTypeList, mMakingList)
            binding.tvStatus.text = itemList[1]
            binding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), com.calmeto.ble.R.color.color_008860))
        }

        if (mAlarmLevelList.isEmpty()) {
            val itemList = resources.getStringArray(com.luminous.HPVLite.R.array.alarm_level_status)
            val itemTypeList = resources.getStringArray(com.luminous.HPVLite.R.array.alarm_level_type_desc)
            appendSortData(itemList, itemTypeList, mAlarmLevelList)
            binding.tvAlarmLevel.text = itemList[0]
        }
    }

    /**
     * In replace mode, a non-empty page replaces the rows and scrolls to the top. In append mode,
     * the rows are added after the existing ones.
     */
    override fun refreshDeviceAlarm(total: Int, deviceItemInfo: List<AlarmItemInfo>) {
        if (deviceItemInfo.size != 0) {
            binding.refreshListEmptyLayout.recyclerView.visibility = View.VISIBLE
            binding.refreshListEmptyLayout.clEmptyLayout.visibility = View.GONE
            if (refreshType == 0) {
                //适配数据刷新
                mDeviceData.clear()
                binding.refreshListEmptyLayout.recyclerView.smoothScrollToPosition(0)
            }
            mDeviceData.addAll(deviceItemInfo)
            deviceAlarmAdapter.setDataListType(mDeviceData, false)
        } else {
            // An empty result shows the empty layout only in replace mode; an empty load-more page
            // leaves the current rows on screen.
            if (refreshType == 0) {
                binding.refreshListEmptyLayout.recyclerView.visibility = View.GONE
                binding.refreshListEmptyLayout.clEmptyLayout.visibility = View.VISIBLE
            }
        }
    }

    /** An alarm was ignored: the list loads again from page 1, without it among the open alarms. */
    override fun refreshAfterIgnore() {
        page = 1
        refreshType = 0
        questData()
    }

    /**
     * Strategy alarm results are not used by this screen.
     */
    override fun refreshStrategyAlarm(total: Int, deviceItemInfo: List<AlarmItemInfo>) {}

    /**
     * 设置日期相关
     */
    private fun setStartDateParam(): String? {
        // When the date row is visible, a shown day D becomes "D 00:00:00" here and "D 23:59:59"
        // in setEndDateParam; together they cover that whole day.
        return if (binding.refreshListEmptyLayout.llAllDate.visibility == View.VISIBLE) binding.refreshListEmptyLayout.tvTime.text.toString()
            .trim() + " 00:00:00" else null
    }

    private fun setEndDateParam(): String? {
        return if (binding.refreshListEmptyLayout.llAllDate.visibility == View.VISIBLE) binding.refreshListEmptyLayout.tvTime.text.toString().trim() + " 23:59:59" else null
    }

    /**
     * Acts only on the "listRefresh" message, and only once isTop has been set. It then scrolls to
     * the top and starts a pull-to-refresh, which runs onRefresh.
     */
    @Subscribe
    fun onEventRefresh(event: MessageEvent) {
        //滑动到顶部且收到刷新通知
        if ("listRefresh" == event.message && isTop) {
            binding.refreshListEmptyLayout.recyclerView.smoothScrollToPosition(0)
            binding.refreshListEmptyLayout.srlRefresh.autoRefresh()
        }
    }
}
