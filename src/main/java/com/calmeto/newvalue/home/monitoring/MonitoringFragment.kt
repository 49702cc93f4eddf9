/*
 * Hosts a monitoring screen where a row of option tabs drives a ViewPager2 filled by
 * MonitoringViewPageAdapter, and a header icon opens a drop-down for adding a device or creating a
 * project. onCreate reads the starting tab index from the arguments that newInstance writes.
 * initData builds the pager and the tab list, then selects that index. changeTab keeps the tab
 * flags and the visible page in step. An "is_device_or_project" EventBus message switches tabs
 * from outside, and onResume uses stored flags to show the load-failure layout or hide the
 * monitoring layout.
 */
package com.calmeto.newvalue.home.monitoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpFragment
import com.calmeto.ble.R
import com.calmeto.luminous_hpv_lite.databinding.FragmentMonitoringBinding
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity
import com.calmeto.luminous_hpv_lite.monitoring.project.create.CreateProjectWebActivity
import com.calmeto.newvalue.home.device.DeviceListFragment
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringOptionsAdapter
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringViewPageAdapter
import com.selrivia.datalibrary.TabOptionsData
import com.selrivia.frame10.bean.MessageEvent
import com.selrivia.frame10.constants.IntentConfig
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.DebouncedClickListener
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MonitoringFragment : BaseMvpFragment<FragmentMonitoringBinding>() {
    /**
     * Starting tab index read from the arguments in onCreate; it stays 0 when no arguments are
     * given.
     */
    private var changeIndex = 0
    private var adapter: MonitoringOptionsAdapter? = null
    /**
     * Backing list for the options adapter, so the isSelect flags that changeTab rewrites are the
     * ones the rows display.
     */
    private val list: MutableList<TabOptionsData> = ArrayList()
    override fun initData() {
        val fragments: MutableList<DeviceListFragment> = ArrayList()
        // Only one page is built, so the pager holds a single DeviceListFragment.
        Collections.addAll(fragments, DeviceListFragment())
        val adapter = MonitoringViewPageAdapter(this, fragments)
        // Swiping is turned off, so pages change only through changeTab.
        binding.vpMonitoring.setUserInputEnabled(false)
        // Clearing the adapter first detaches any adapter set earlier before the new one is
        // attached.
        binding.vpMonitoring.adapter = null
        binding.vpMonitoring.adapter = adapter
        binding.vpMonitoring.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // The tab list gets one entry, unselected at first; changeTab marks whichever index is
        // chosen.
        Collections.addAll(list, TabOptionsData(getString(R.string.device), false))
        this.adapter = MonitoringOptionsAdapter(com.luminous.HPVLite.R.layout.item_monitoring_options, list)
        this.adapter!!.setOnItemClickListener(OnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            changeTab(
                position
            )
        })
        binding.rvMonitoringOptions.adapter = this.adapter
        // Applies the starting index, so with changeIndex 0 the single Device tab is marked and
        // page 0 is shown.
        changeTab(changeIndex)
        binding.iconAddMonitoring.setOnClickListener(object : DebouncedClickListener(2500) {
            override fun onDebouncedClick(v: View) {
                // Each accepted click inflates a fresh pop-up layout and anchors it directly below
                // the add icon.
                val view =
                    LayoutInflater.from(requireContext()).inflate(com.luminous.HPVLite.R.layout.pop_add_layout, null)
                val mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(view)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()
                mCustomPopWindow.showAsDropDown(binding.iconAddMonitoring, 0, 0)

                val rlAddDevice = view.findViewById<View>(com.luminous.HPVLite.R.id.rl_add_device)
                val rlAddProject = view.findViewById<View>(com.luminous.HPVLite.R.id.rl_create_project)

                rlAddDevice.setOnClickListener(View.OnClickListener {
                    mCustomPopWindow.dissmiss()
                    // getActivity is null once the fragment is detached, and in that case the
                    // pop-up closes and nothing is started.
                    val activity: FragmentActivity = this@MonitoringFragment.getActivity() ?: return@OnClickListener
                    startActivity(AddDeviceActivity.getCallIntent(activity, "MonitoringFragment"))
                })
                rlAddProject.setOnClickListener(View.OnClickListener {
                    mCustomPopWindow.dissmiss()
                    if (requireActivity() != null) {
                        // Opens the project creation web page with fixed arguments, one of them an
                        // Accept-Language style preference list.
                        startActivity(
                            CreateProjectWebActivity.getCallIntent(
                                requireActivity(),
                                "",
                                "",
                                "3",
                                "appMonitor;monitorProject",
                                "zh-Hans-CN;q=1, en-CN;q=0.9, ar-CN;q=0.8, de-CN;q=0.7, fr-CN;q=0.6, ja-CN;q=0.5", ""
                            )
                        )
                    }
                })
            }
        })
    }

    /**
     * Clears every isSelect flag, sets the flag at position when that index exists, refreshes that
     * row, and shows the matching page without animation. With one tab, changeTab(0) marks it and
     * shows page 0. changeTab(1) clears the flag and sets none, because a list.size of 1 is not
     * greater than 1.
     */
    private fun changeTab(position: Int) {
        for (index in list.indices) {
            if (list[index].isSelect) {
                list[index].isSelect = false
            }
        }
        if (list.size > position) {
            list[position].isSelect = true
        }
        adapter!!.notifyItemChanged(position)
        binding.vpMonitoring.setCurrentItem(position, false)
    }

    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, and changeIndex then
        // keeps its default of 0.
        if (arguments != null) {
            changeIndex = requireArguments().getInt(IntentConfig.CHANGE_INDEX, 0)
        }
    }

    override fun onResume() {
        // Both flags are read from shared preferences on every resume, so the layouts follow their
        // current values each time the screen comes back.
        val isNotProject = SharedPrefrenceUtils.getBoolean(SpConfig.IS_NOT_PROJECT)
        val loadFail = SharedPrefrenceUtils.getBoolean("LOADFAIL")
        // A load failure shows the failure layout and hides the monitoring layout. Without a
        // failure, the monitoring layout is still hidden when IS_NOT_PROJECT is set.
        binding.layoutLoadFail.visibility = if (loadFail) View.VISIBLE else View.GONE
        binding.layoutMonitoring.visibility =
            if (loadFail || isNotProject) View.GONE else View.VISIBLE
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice. Registration
        // lasts until onDestroy, so events also arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventRefresh(event: MessageEvent) {
        // A true flag selects index 2 and a false flag selects index 1. With the one-entry list,
        // both indexes are past its end, so changeTab clears every selection and sets none.
        if (event.message == "is_device_or_project") {
            if (event.isaBoolean) {
                changeTab(2)
            } else {
                changeTab(1)
            }
        }
    }

    companion object {
        /**
         * Stores the tab index under CHANGE_INDEX for onCreate to read back; fragment arguments
         * also survive recreation of the fragment.
         */
        fun newInstance(changeIndex: Int): MonitoringFragment {
            val args = Bundle()
            args.putInt(IntentConfig.CHANGE_INDEX, changeIndex)
            val fragment = MonitoringFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
