/*
 * Screen that shows one day's operation logs for the device key passed in as pnSnAddressPl. The
 * date shown in tvTime is the query date. The previous and next arrows and the date picker each
 * change that date through DateUtils and then call getDatas, which reads the date back from
 * tvTime's text. The presenter returns results through getDeviceLogs, which refills the adapter's
 * list or shows the no-data panel. The command callbacks are empty because this screen sends no
 * commands.
 */
package com.calmeto.newvalue.home.devicedetail

import android.view.View
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.databinding.ActivityDeviceLogBinding
import com.calmeto.luminous_hpv_lite.util.DateUtils
import com.calmeto.newvalue.home.devicedetail.adapter.DeviceLogAdapter
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogInfo
import com.calmeto.newvalue.home.devicedetail.contact.DeviceContact
import com.calmeto.newvalue.home.devicedetail.presenter.DevicePresenter

class DeviceLogActivity : BaseMvpActivity<ActivityDeviceLogBinding?>(), DeviceContact.DeviceView, View.OnClickListener {
    @InjectPresenter
    var presenter: DevicePresenter? = null
        private set
    /**
     * Nothing here changes current or size, so every query asks for page 1 with 15 entries.
     */
    private var current = 1
    private var size = 15
    private var pnSnAddressPl: String? = null
    private var operations: ArrayList<DeviceLogInfo> = ArrayList()
    private var adapter: DeviceLogAdapter? = null
    override fun initData() {
        pnSnAddressPl = intent.getStringExtra("pnSnAddressPl")
        // Fills in the starting date before the first query, because getDatas reads the date from
        // this text view.
        binding!!.tvTime.text = DateUtils.getTime(binding!!.tvTime, binding!!.ivDateAfter, "", 0)
        // The adapter holds the operations list itself; getDeviceLogs refills that list in place
        // rather than replacing it.
        adapter = DeviceLogAdapter(this, operations)
        binding!!.rvLog.adapter = adapter
        getDatas()
    }

    override fun initEvent() {
        binding!!.ivBack.setOnClickListener(this)
        binding!!.ivDateBefore.setOnClickListener(this)
        binding!!.ivDateAfter.setOnClickListener(this)
        binding!!.tvTime.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == com.luminous.HPVLite.R.id.iv_date_before) {
            // Moves the date back one day and stores the result in DateUtils.dailyTime; the
            // following query reads tvTime's text.
            DateUtils.dailyTime = DateUtils.getTime(binding!!.tvTime, binding!!.ivDateAfter, binding!!.tvTime.text.toString(), -1)
            getDatas()
        } else if (id == com.luminous.HPVLite.R.id.iv_date_after) {
            DateUtils.dailyTime = DateUtils.getTime(binding!!.tvTime, binding!!.ivDateAfter, binding!!.tvTime.text.toString(), 1)
            getDatas()
        } else if (id == com.luminous.HPVLite.R.id.tv_time) {
            // The picker starts from the date already shown and reloads through the callback once
            // a date is chosen.
            DateUtils.initDatePicker(this@DeviceLogActivity, binding!!.tvTime.text.toString(), binding!!.ivDateAfter, binding!!.tvTime) { getDatas() }
        }
    }

    fun getDatas() {
        // The date is trimmed from tvTime's text, so the query always follows the date on screen.
        presenter?.getDeviceLogs(current, size, pnSnAddressPl, binding!!.tvTime.text.toString().trim())
    }

    override fun getDeviceLogs(logs: List<DeviceLogInfo>?) {
        // Clears the old entries first, so a null or empty result leaves no old rows in the list.
        operations.clear()
        if (logs != null && !logs.isEmpty()) {
            // Shows the list and hides the no-data panel only when at least one entry came back.
            binding!!.rvLog.visibility = View.VISIBLE
            binding!!.clNoDataAll.visibility = View.GONE
            operations.addAll(logs)
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        } else {
            binding!!.rvLog.visibility = View.GONE
            binding!!.clNoDataAll.visibility = View.VISIBLE
        }
    }

    override fun getCmdData(result: String) {}
    override fun getCmdLogs(logs: MutableList<String>) {}
}
