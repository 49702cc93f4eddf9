/*
 * A fragment that shows device and data collector lists as the view side of the contract. initView
 * builds two adapters over lists the fragment owns and attaches two refresh layouts, one per list,
 * that share one refresh listener. initData then asks the injected presenter for page 1. Results
 * come back through refreshDeviceList, which appends to the list behind the device adapter.
 */
package com.calmeto.newvalue.home.device

import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.luminous_hpv_lite.databinding.FragmentDeviceListBinding
import com.calmeto.luminous_hpv_lite.databinding.RefreshDataloggerEmptyLayoutBinding
import com.calmeto.luminous_hpv_lite.databinding.RefreshDeviceEmptyLayoutBinding
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceExpandListViewAdapter
import com.calmeto.newvalue.home.device.adapter.DeviceListAdapter
import com.luminous.HPVLite.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.DeviceListInfo

class DeviceListFragment : BaseMvpFragment<FragmentDeviceListBinding>(), DeviceListContract.DeviceListView {
    //设备类型
    private var mType = 0
    /**
     * Read from the "deviceItemId" argument; it is "-1" when that key is absent or null, and null
     * when the fragment has no arguments.
     */
    private var deviceItemId: String? = null
    private var deviceListAdapter: DeviceListAdapter? = null
    private var dataCollectorAdapter : DeviceExpandListViewAdapter? = null
    /**
     * The same list object is handed to DeviceListAdapter, so appending here changes what the
     * adapter shows once it is updated.
     */
    private val deviceData: ArrayList<DeviceListInfo.DeviceItemInfo> = arrayListOf()
    private val dataCollectorData: ArrayList<DataCollectorInfo.DataCollectorItemInfo> = arrayListOf()

    /**
     * A constant, so the request in initData always asks for page 1.
     */
    private val page = 1
    /**
     * Stays null unless injection sets it; while null, the ?. call in initData sends no request.
     */
    @InjectPresenter
    private var deviceListPresenter: DeviceListPresenter? = null

    override fun initEvent() {
    }

    override fun initView() {
        deviceListAdapter = DeviceListAdapter(requireActivity(),deviceData)
        // The two-argument inflate attaches the layout straight into binding.root, so no addView
        // call is needed.
        RefreshDeviceEmptyLayoutBinding.inflate(layoutInflater, binding.root).let {
            it.rvDevice.adapter = deviceListAdapter
            it.refreshDevice.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        }
        dataCollectorAdapter = DeviceExpandListViewAdapter(requireContext(),dataCollectorData)
        RefreshDataloggerEmptyLayoutBinding.inflate(layoutInflater, binding.root).let {
            it.listDataLogger.setAdapter(dataCollectorAdapter)
            it.refreshDataLogger.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener )        }
    }
    /**
     * A property initializer, so it is already set when initView runs, even though it is declared
     * below it.
     */
    private val onRefreshLoadMoreListener = object :OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
        }
    }

    override fun initData() {
        deviceItemId = arguments?.getString("deviceItemId","-1")
        deviceListPresenter?.getDataList(page,null,null,null,null,null,null)
    }

    private fun initStatusData() {
        val statusTypeList = requireContext().resources.getStringArray(R.array.device_collector_status)
        val typeList = requireContext().resources.getStringArray(R.array.collector_all_type_desc)
    }
    /**
     * Appends rather than replaces, so each call adds its page after the items already there, then
     * passes the whole list to the adapter.
     */
    override fun refreshDeviceList(total: Int, deviceItemInfo: ArrayList<DeviceListInfo.DeviceItemInfo>) {
        deviceData.addAll(deviceItemInfo)
        deviceListAdapter?.setDataListType(deviceData,0)
    }
    override fun refreshDataLoggerList(total: Int,deviceItemInfo: ArrayList<DeviceListInfo.DeviceItemInfo>){

    }

}
