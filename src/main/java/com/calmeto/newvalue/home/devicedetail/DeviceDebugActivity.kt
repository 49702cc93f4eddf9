/*
 * Screen for sending a typed instruction to one device and showing the reply and a log of
 * commands. initData reads pn, sn, device address and device code from the intent; the send button
 * passes these to the presenter along with the trimmed instruction. When the presenter returns the
 * reply through getCmdData, the reply is shown and the screen requests today's command log.
 * getCmdLogs then refills the list that the adapter was built on. getDeviceLogs is left empty
 * because this screen shows no device logs.
 */
package com.calmeto.newvalue.home.devicedetail

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.databinding.ActivityDeviceDebugBinding
import com.calmeto.luminous_hpv_lite.util.DateUtils
import com.calmeto.newvalue.home.devicedetail.adapter.DeviceCmdLogAdapter
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogInfo
import com.calmeto.newvalue.home.devicedetail.contact.DeviceContact
import com.calmeto.newvalue.home.devicedetail.presenter.DevicePresenter

class DeviceDebugActivity : BaseMvpActivity<ActivityDeviceDebugBinding?>(), DeviceContact.DeviceView, View.OnClickListener {
    @InjectPresenter
    var presenter: DevicePresenter? = null
        private set
    var deviceCmdLogAdapter: DeviceCmdLogAdapter? = null
    private var pn: String? = null
    private var sn: String? = null
    private var devAddress: Int? = null
    private var devCode: Int? = null
    override fun initData() {
        pn = intent.getStringExtra("pn")
        sn = intent.getStringExtra("sn")
        // A missing extra gives 0 for both the address and the code.
        devAddress = intent.getIntExtra("devaddr", 0)
        devCode = intent.getIntExtra("devcode", 0)
        binding!!.tvSn.text = "SN:$sn"
        // The adapter gets the deviceLogs list itself. Property initializers run at construction,
        // before initData, so the list already exists here.
        deviceCmdLogAdapter = DeviceCmdLogAdapter(deviceLogs)
        binding!!.rvLog.adapter = deviceCmdLogAdapter
    }

    override fun initEvent() {
        binding!!.ivBack.setOnClickListener(this)
        binding!!.tvSend.setOnClickListener(this)
        binding!!.tvCopy.setOnClickListener(this)
        binding!!.tvInstructEmpty.setOnClickListener(this)
        binding!!.tvLogEmpty.setOnClickListener(this)
    }

    override fun getDeviceLogs(logs: List<DeviceLogInfo>?) {}
    override fun getCmdData(result: String) {
        binding!!.tvReply.text = result
        // Each reply triggers a reload of the first page of 10 command-log entries for pn, dated
        // today in yyyy-MM-dd format.
        presenter?.getDeviceCmdLog(1, 10, pn, DateUtils.getFormatCurrentTime("yyyy-MM-dd"))
    }

    /**
     * Never reassigned; getCmdLogs and the clear button change its contents in place so that the
     * adapter, which holds this same list, shows each change after a notify.
     */
    private var deviceLogs: ArrayList<String> = ArrayList()
    override fun getCmdLogs(logs: MutableList<String>) {
        deviceLogs.clear()
        deviceLogs.addAll(logs)
        if (deviceCmdLogAdapter != null) {
            deviceCmdLogAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.tv_send) {
            // A blank or all-whitespace instruction is not sent; a toast is shown instead.
            if (!StringUtils.isEmpty(binding!!.etInstruct.text.toString().trim())) {
                presenter?.sendDeviceCmd(pn, devAddress, devCode, binding!!.etInstruct.text.toString().trim(), sn)
            } else {
                ToastUtils.showShort(getString(com.luminous.HPVLite.R.string.devcice_send_empty))
            }
        } else if (id == com.luminous.HPVLite.R.id.tv_copy) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever reply text is on screen, which is empty before the first reply.
            val clip = ClipData.newPlainText("Copied Text", binding!!.tvReply.text.toString())
            clipboard.setPrimaryClip(clip)
            ToastUtils.showShort(getString(com.luminous.HPVLite.R.string.copy_success))
        } else if (id == com.luminous.HPVLite.R.id.tv_instruct_empty) {
            binding!!.etInstruct.setText("")
        } else if (id == com.luminous.HPVLite.R.id.tv_log_empty) {
            // Clears only the log shown on screen; the next reply reloads it from the presenter.
            deviceLogs.clear()
            if (deviceCmdLogAdapter != null) {
                deviceCmdLogAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
