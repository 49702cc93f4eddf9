/*
 * Shows one BMS device's detail page inside a WebView. initData reads the saved login credentials
 * and the device identifiers from the launching Intent, builds an environment-specific page URL
 * carrying them as query parameters, loads it, and asks the presenter for capacity info. The page
 * calls back through the JSMore bridge, which opens native data or status screens for the same pn,
 * sn, devcode and devaddr. initEvent wires the back, alarm, pull-to-refresh and a
 * permission-filtered more menu that leads to control, info, log or debug screens or to the
 * edit-name and delete popups. These identifiers are set once in initData and are then read by
 * every handler and presenter call.
 */
package com.calmeto.newvalue.home.devicedetail.bms

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.luminous_hpv_lite.activity.DeviceDetailsWebActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityBmsDetailWebBinding
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup
import com.calmeto.luminous_hpv_lite.util.EditNameDialog
import com.calmeto.manager.constants.ACCOUNT_TYPE_OWNER
import com.calmeto.manager.constants.DEALER_EV_MONITOR_DEVICE_CONTROL
import com.calmeto.manager.constants.DEALER_EV_MONITOR_DEVICE_DEBUG
import com.calmeto.manager.constants.DEALER_EV_MONITOR_DEVICE_RECORD
import com.calmeto.manager.constants.OWNER_MONITOR_DELETE_DEVICE
import com.calmeto.manager.constants.OWNER_MONITOR_EDIT_DEVICE
import com.calmeto.newvalue.alarm.BMSAlarmActivity
import com.calmeto.newvalue.home.devicedetail.DeviceDebugActivity
import com.calmeto.newvalue.home.devicedetail.DeviceLogActivity
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus
import com.calmeto.newvalue.home.devicedetail.contact.BMSDeviceContact
import com.calmeto.newvalue.home.devicedetail.presenter.BMSDevicePresenter
import com.luminous.HPVLite.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

/**
 * Implements DeviceView so the presenter can report back through queryBmsCapacitanceInfo,
 * deleteDeviceSuccess and editDeviceSuccess.
 */
class BMSDetailWebActivity :
    BaseMvpActivity<ActivityBmsDetailWebBinding>(), BMSDeviceContact.DeviceView {
    /**
     * Marked for injection; every use goes through ?., so while it is null no request is sent. The
     * private setter keeps other classes from replacing it.
     */
    @InjectPresenter
    var presenter: BMSDevicePresenter? = null
        private set
    /**
     * Holds the full page URL built in initData, copied from the local variable of the same name
     * there.
     */
    var url: String? = null
    var deviceName: String? = null
    var pn: String? = null
    var sn: String? = null
    /**
     * Read with getIntExtra defaults, so devCode and devAddress become 0 rather than null when the
     * extras are absent.
     */
    var devCode: Int? = null
    var devAddress: Int? = null
    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    /**
     * Never changed here; it is sent as theme in the page URL and as mode in the control URL.
     */
    var theme: String = "light"
    var language: String? = null
    /**
     * Starts from the Intent extra and is replaced by queryBmsCapacitanceInfo; the status screen
     * receives whichever value is current.
     */
    var deviceStatus: Int? = null
    /**
     * Defaults to -1 when no grantType extra was passed; the owner branch of the more menu depends
     * on that exact value.
     */
    var grantType: Int? = null
    var urlHead: String? = null

    override fun initData() {
        // The dealer login is checked first and the owner login only when it is missing; if
        // neither is stored, token, secret and auth stay null and are interpolated as the text
        // "null".
        val loginInfo = SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER) as LoginInfo?
        if(loginInfo!= null){
            token = loginInfo.token
            secret = loginInfo.secret
            auth = loginInfo.auth
        }else{
            val ownerLoginInfo = SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo?
            if(ownerLoginInfo!= null){
                token = ownerLoginInfo.token
                secret = ownerLoginInfo.secret
                auth = ownerLoginInfo.auth
            }
        }
        // These names match the keys the launching screen must use, such as "devcode" and
        // "devaddr" in lower case.
        deviceName = intent?.getStringExtra("deviceName")
        pn = intent?.getStringExtra("pn")
        sn = intent?.getStringExtra("sn")
        devCode = intent?.getIntExtra("devcode", 0)
        devAddress = intent?.getIntExtra("devaddr", 0)
        deviceStatus = intent?.getIntExtra("deviceStatus", 0)
        grantType = intent?.getIntExtra("grantType", -1)
        binding.tvBmsDeviceName.text = deviceName
        // The badge reflects only the Intent value; a later status from the presenter updates the
        // field but not this badge.
        deviceStatus?.let { setDeviceState(it) }
        // This local shadows the url field and is reassigned below, so the field is set explicitly
        // afterwards.
        var url = UrlConstant.isUrl()
        urlHead = when (url){
            com.selrivia.frame10.constants.Constants.Online ->  "https://bms.monitor.example/#/bms"
            com.selrivia.frame10.constants.Constants.TestServer ->  "http://test.devhost.example:9163/#/bms"
            else -> "http://dev.devhost.example:9200/#/bms"

        }
        language = LanguageUtil.getI18n()
        // For pn "P1", sn "S1", devaddr 1 and devcode 2 the query contains
        // "&pn=P1&sn=S1&devaddr=1&devcode=2"; the language goes in twice, as i18n and lang.
        url = "${urlHead}" +
                "?token=${token}&secret=${secret}&auth=${auth}" +
                "&pn=${pn}&sn=${sn}&devaddr=${devAddress}&devcode=${devCode}&i18n=${language}&lang=${language}" +
                "&project=IOT&theme=${theme}"
        this.url = url
        binding.bmsWeb.loadUrl(url)
        binding.bmsWeb.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        val webSettings: WebSettings = binding.bmsWeb.getSettings()
        // JavaScript must be on for the page's script and for the noticeTabStatus bridge to be
        // callable.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false)
        webSettings.setDisplayZoomControls(false)
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        // The page reaches JSMore.noticeTabStatus through a JavaScript object named
        // noticeTabStatus.
        binding.bmsWeb.addJavascriptInterface(JSMore(), "noticeTabStatus");


        // 查询BMS容量信息
        pn?.let { sn?.let { it1 -> devCode?.let { it2 ->
            devAddress?.let { it3 ->
               presenter?.queryBmsCapacitanceInfo(it, it1,
                    it2, it3
                )
            }
        } } }
    }
    override fun initEvent() {
        binding.ivBack.setOnClickListener{
            finish()
        }

        binding.ivAlarm.setOnClickListener{
            // This screen and the debug and status screens use the keys "devcode" and "devaddr",
            // while the info and data screens use "devCode" and "devAddress"; each must match what
            // its receiver reads.
            val intent = Intent(this, BMSAlarmActivity::class.java)
            intent.putExtra("devcode", devCode)
            intent.putExtra("devaddr", devAddress)
            intent.putExtra("pn", pn)
            intent.putExtra("sn", sn)
            startActivity(intent)
        }

        binding.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed immediately, without waiting for the reloaded page
            // to finish loading.
            binding.refreshLayout.finishRefresh()
                binding.bmsWeb.reload()
        }
        binding.ivMore.setOnClickListener{
                // A new popup and view are inflated on every tap, so visibility and listeners
                // below start fresh each time.
                val contentView = LayoutInflater.from(this)
                    .inflate(R.layout.pop_bms_more, null)
                // 创建并显示popWindow
                val mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()
                // Offsets the dropdown 200 pixels left of the anchor's left edge.
                mCustomPopWindow.showAsDropDown(binding.ivMore, -200, 0)
                val llMonitorMoreMenu: LinearLayout = contentView.findViewById(R.id.ll_bms_more_menu)
                val tvControl: TextView = contentView.findViewById(R.id.tv_bms_control)
                val tvInfo: TextView = contentView.findViewById(R.id.tv_bms_info)
                val tvEdit: TextView = contentView.findViewById(R.id.tv_bms_edit)
                val tvDelete: TextView = contentView.findViewById(R.id.tv_bms_delete)
                val tvLog: TextView = contentView.findViewById(R.id.tv_bms_log)
                val tvEqualizer: TextView = contentView.findViewById(R.id.tv_bms_equalizer)

                // Only items set VISIBLE here change; tvInfo is never touched in either branch.
                if (ACCOUNT_TYPE_OWNER) {
                    // Owner items show only when grantType is -1, which is the default from
                    // initData when no grantType extra was passed.
                    if (grantType == -1) {
                        if(grantType == null || grantType != 0) {
                            tvControl.visibility = View.VISIBLE
                            if (OWNER_MONITOR_EDIT_DEVICE) tvEdit.visibility = View.VISIBLE
                            if (OWNER_MONITOR_DELETE_DEVICE) tvDelete.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Dealer accounts get control, log and debug items by separate permission
                    // flags and never edit or delete.
                    if (DEALER_EV_MONITOR_DEVICE_CONTROL) tvControl.visibility = View.VISIBLE
                    if (DEALER_EV_MONITOR_DEVICE_RECORD) tvLog.visibility =
                        View.VISIBLE
                    if (DEALER_EV_MONITOR_DEVICE_DEBUG) tvEqualizer.visibility =
                        View.VISIBLE
                }
                tvControl.setOnClickListener {
                    mCustomPopWindow.dissmiss()
                    // Role defaults to 0 when no account type is stored.
                    val role = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0)
                    val remoteUrl = UrlConstant.isControlUrl()
                    // Same credentials and identifiers as the page URL, plus app, role and the
                    // theme sent as mode.
                    val loadUrl: String = "$remoteUrl/#/home/?token=$token&secret=$secret&auth=$auth&app=Android&project=IOT&mode=$theme&lang=$language&role=$role&pn=$pn&sn=$sn&devcode=$devCode&devaddr=$devAddress"

                    var intent = Intent(this, DeviceDetailsWebActivity::class.java)
                    intent.putExtra("WebUrl",loadUrl)
                    startActivity(intent)
                }

                tvInfo.setOnClickListener {
                    mCustomPopWindow.dissmiss()
                    // The info screen receives camel-case keys, unlike the alarm and debug
                    // screens.
                    var intent = Intent(this, BMSDeviceInfoActivity::class.java)
                    intent.putExtra("devCode",devCode)
                    intent.putExtra("devAddress",devAddress)
                    intent.putExtra("pn",pn)
                    intent.putExtra("sn",sn)
                    startActivity(intent)
                }
            tvEdit.setOnClickListener {
                // The dialog is built and shown before this popup is dismissed.
                toEditNameDialog()
                mCustomPopWindow.dissmiss()
            }
            tvDelete.setOnClickListener {
                toConfirmDeleteDevicePopup()
                mCustomPopWindow.dissmiss()
            }
            tvLog.setOnClickListener {
                mCustomPopWindow.dissmiss()
                val intent = Intent(this, DeviceLogActivity::class.java)
                // Concatenated without separators in the order sn, pn, devaddr, devcode; for sn
                // "S1", pn "P9", address 1 and code 2 the extra is "S1P912".
                intent.putExtra("pnSnAddressPl","$sn$pn$devAddress$devCode")
                startActivity(intent)
            }
            tvEqualizer.setOnClickListener {
                mCustomPopWindow.dissmiss()
                val intent = Intent(this, DeviceDebugActivity::class.java)
                intent.putExtra("pn", pn)
                intent.putExtra("sn", sn)
                intent.putExtra("devcode", devCode)
                intent.putExtra("devaddr", devAddress)
                startActivity(intent)
            }
        }
    }
    // 编辑设备名称弹框
    private fun toEditNameDialog() {
        // The input is pre-filled with the current deviceName.
        val popup = EditNameDialog(this, getString(R.string.update_name),
            "",
            20, deviceName)
        popup.setDialogClickCallBack {
            // goXPopup opens the soft keyboard with the popup, so it is hidden once a name comes
            // back.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
            // The label changes as soon as the dialog returns, before editDevice is sent.
            binding.tvBmsDeviceName.text = it
            // The check guards the !! reads below on these mutable properties.
            if (pn != null && sn != null && devCode != null && devAddress != null) {
                presenter?.editDevice(
                    pn!!, sn!!,
                    devCode!!, devAddress!!,
                    it
                )
            }
        }
        goXPopup(popup)
    }

    /**
     * 弹框确认是否删除设备
     */
    private fun toConfirmDeleteDevicePopup(){
        val confirmDeleteDevice = ConfirmDeleteDevicePopup(this, getString(R.string.dialog_05), getString(R.string.dialog_06))
        confirmDeleteDevice.setCustomEditTextListener {
            // 请求删除单个设备
            if ("YES" == it) {
                // A "YES" from the popup sends the delete; on success deleteDeviceSuccess closes
                // this screen.
                if (pn != null && sn != null && devCode != null && devAddress != null) {
                    presenter?.deleteDevice(pn!!, sn!!,
                        devCode!!, devAddress!!)
                }
            } else {
                // Any value other than "YES" shows the same dialog_06 text as a toast.
                ToastUtils.showShort(getString(R.string.dialog_06))
            }
        }
        goXPopup(confirmDeleteDevice)
    }

    private fun goXPopup(baseView: BasePopupView) {
        // Shared by both popups; opening the soft input suits the edit dialog's text field.
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .isViewMode(false)
            .isDestroyOnDismiss(true)    //对于只使用一次的弹窗，对性能有优化
            .asCustom(baseView)
            .show()
    }

    /**
     * 设置设备工作状态
     * @param status 0 离线、1 正常、2 告警、3 待机、4 检测
     */
    private fun setDeviceState(status:Int){
        when(status){
            0 -> {
                binding.tvState.text = getString(R.string.is_china_14)
                binding.tvState.setBackgroundResource(R.drawable.bg_offline_status)
            }
            1 -> {
                binding.tvState.text = getString(R.string.is_china_13)
                binding.tvState.setBackgroundResource(R.drawable.bg_normal_status)
            }
            2 -> {
                binding.tvState.text = getString(R.string.is_china_18)
                binding.tvState.setBackgroundResource(R.drawable.bg_alarms_status)
            }
            3-> {
                binding.tvState.text = getString(R.string.is_china_17)
                binding.tvState.setBackgroundResource(R.drawable.bg_await_status)
            }
            4 -> {
                binding.tvState.text = getString(R.string.is_china_114)
                binding.tvState.setBackgroundResource(R.drawable.bg_remind_status)
            }
            else -> {
                // Any code outside 0 to 4, for example 7, shows the is_china_109 text on the
                // offline background.
                binding.tvState.text = getString(R.string.is_china_109)
                binding.tvState.setBackgroundResource(R.drawable.bg_offline_status)
            }
        }
    }

    override fun queryBmsCapacitanceInfo(info: BmsDeviceStatus) {
        // Only the stored value changes; the badge keeps the value from initData and the new value
        // reaches BMSStatusActivity.
        deviceStatus = info.status
    }

    override fun deleteDeviceSuccess() {
        finish()
    }

    /**
     * The name label was already changed in the dialog callback, so success needs no further work
     * here.
     */
    override fun editDeviceSuccess() {
    }

    inner class JSMore {
        @JavascriptInterface
        fun noticeTabStatus(tab: String) {
            // Tab paths other than "/realTimeData" and "/BMSDeviceStatus" are ignored.
            if (tab == "/realTimeData") {
                val intent =
                    Intent(applicationContext, BMSDataActivity::class.java)
                intent.putExtra("devCode", devCode)
                intent.putExtra("devAddress", devAddress)
                intent.putExtra("pn", pn)
                intent.putExtra("sn", sn)
                startActivity(intent)
            } else if (tab == "/BMSDeviceStatus") {
                //设备状态
                val intent =
                    Intent(applicationContext, BMSStatusActivity::class.java)
                intent.putExtra("devcode", devCode)
                intent.putExtra("devaddr", devAddress)
                intent.putExtra("pn", pn)
                intent.putExtra("sn", sn)
                // Passes the latest status, which may come from the presenter rather than the
                // Intent.
                intent.putExtra("status", deviceStatus)
                startActivity(intent)
            }
        }
    }
}
