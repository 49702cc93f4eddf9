/*
 * Hosts the alarm tabs: a row of tab options above a ViewPager2 whose pages are the device and
 * strategy alarm fragments, chosen by account type and dealer permission flags. The fragments and
 * tab data lists are filled in the same order, so a tab position is also a page index. Tapping a
 * tab goes through changeTab, which moves the selection marker and the pager together. Selecting a
 * page clears the matching global alarm flag and refreshes the activity badge. upDataStatus turns
 * the remaining global flags back into tab badges.
 */
package com.calmeto.newvalue.alarm

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpFragment
import com.calmeto.luminous_hpv_lite.NewMainActivity
import com.calmeto.luminous_hpv_lite.databinding.FragmentWarningBinding
import com.calmeto.manager.constants.ACCOUNT_TYPE_OWNER
import com.calmeto.manager.constants.Constants
import com.calmeto.manager.constants.DEALER_EV_WARNING_LIST
import com.calmeto.manager.constants.DEALER_EV_WARNING_PUSH
import com.calmeto.manager.constants.DEALER_EV_WARNING_STRATEGY
import com.calmeto.newvalue.alarm.adapter.AlarmOptionsAdapter
import com.calmeto.newvalue.alarm.adapter.AlarmViewPageAdapter
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.TabOptionsData
import com.selrivia.frame10.util.EmptyUtil

/**
 * @description 预警

 */
class AlarmFragment : BaseMvpFragment<FragmentWarningBinding>() {

    /**
     * Tab data shown by the option adapter; index i must describe the page at index i of
     * fragments.
     */
    private val list = ArrayList<TabOptionsData>()
    private var adapter: AlarmOptionsAdapter? = null
    private val fragments = ArrayList<Fragment>()
    override fun initView() {

    }

    override fun initData() {

        // Owners get only the device alarm tab plus the more button; dealers get each tab and the
        // more button only when its flag is set, so both lists may be empty.
        if (ACCOUNT_TYPE_OWNER) {
            fragments.addAll(listOf(DeviceAlarmFragment()))
            list.addAll(
                listOf(
                    TabOptionsData(
                        getString(R.string.device_alarm), false,
                        Constants.deviceAlarm
                    )
                )
            )
            binding.ivMore.visibility = View.VISIBLE
        } else {
            if (DEALER_EV_WARNING_LIST) {
                fragments.add(DeviceAlarmFragment())
                list.add(
                    TabOptionsData(
                        getString(R.string.device_alarm),
                        false,
                        Constants.deviceAlarm
                    )
                )
            }
            if (DEALER_EV_WARNING_STRATEGY) {
                fragments.add(StrategyAlarmFragment())
                list.add(
                    TabOptionsData(
                        getString(R.string.strategy_alarm), false,
                        Constants.strategyAlarm
                    )
                )
            }

            if (DEALER_EV_WARNING_PUSH) {
                binding.ivMore.visibility = View.VISIBLE
            }
        }
        // Swiping is disabled, so the page changes only through changeTab and stays in step with
        // the selected tab.
        binding.vpMonitoring.isUserInputEnabled = false
        binding.vpMonitoring.adapter =
            AlarmViewPageAdapter(requireActivity(), fragments)
        binding.vpMonitoring.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 clears the device flag and any other position clears the strategy
                // flag; alarmIndex records which was shown last, for upDataStatus.
                if (position == 0) {
                    Constants.deviceAlarm = false
                    Constants.alarmIndex = 0
                    NewMainActivity.setBadge()
                } else {
                    Constants.strategyAlarm = false
                    Constants.alarmIndex = 1
                    NewMainActivity.setBadge()
                }

                super.onPageSelected(position)
            }
        })
        adapter?.notifyItemRangeChanged(0, list.size)
        adapter =
            AlarmOptionsAdapter(R.layout.item_alarm_options, list)
        adapter?.setOnItemClickListener { adapter, view, position ->
            changeTab(position)
        }
        binding.rvWarningOptions.adapter = adapter
        // Selects the first tab at start; with no tabs nothing is marked, but setCurrentItem is
        // still called.
        changeTab(0)
    }

    override fun initEvent() {
        binding.ivMore.setOnClickListener {
            val contentView =
                LayoutInflater.from(requireActivity()).inflate(R.layout.pop_alarm_layout, null)
            val customPopWindow: CustomPopWindow =
                CustomPopWindow.PopupWindowBuilder(requireActivity())
                    .setView(contentView)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()
            // The popup is anchored under the more button, shifted 50 pixels to the left.
            customPopWindow.showAsDropDown(binding.ivMore, -50, 0)
            contentView.findViewById<View>(R.id.rl_alarm_settings).setOnClickListener {
                val intent =
                    Intent(requireActivity(), PushNotificationActivity::class.java)
                // With type 1, PushNotificationActivity shows only the alarm switch.
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun changeTab(position: Int) {
        // Clears every selection first, so at most one tab is marked after this method.
        for (i in list.indices) {
            if (list[i].isSelect) list[i].isSelect = false
        }
        // The size check skips an out-of-range position; opening a tab also drops its badge.
        if (list.size > position) {
            list[position].isSelect = true
            if (list[position].isBadge) list[position].isBadge = false
        }
        adapter?.notifyItemRangeChanged(0, list.size)
        // Passing false switches pages without the scroll animation.
        binding.vpMonitoring.setCurrentItem(position, false)
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun upDataStatus() {
        // With no tabs there is nothing to mark.
        if (EmptyUtil.isEmpty(list)) return

        // The flag of the tab currently shown is cleared first, so that tab never gets a badge;
        // for example, alarmIndex 1 with both flags true clears strategyAlarm and marks only
        // list[0].
        if (Constants.alarmIndex == 0) {
            Constants.deviceAlarm = false
        } else {
            Constants.strategyAlarm = false
        }
        // Badges are only set here, never cleared; changeTab clears a tab's badge when it is
        // opened.
        if (Constants.deviceAlarm) {
            list[0].isBadge = true
        }
        if (Constants.strategyAlarm && list.size > 1) {
            list[1].isBadge = true
        }
        adapter?.notifyItemRangeChanged(0, list.size)
    }
}
