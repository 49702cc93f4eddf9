/*
 * Embeds the BMS real-time data page in a WebView inside a fragment, passing stored login
 * credentials and the device identity in the query. newInstance packs pn, sn, the device code and
 * the device address into the arguments bundle. initView reads them back, loads the login record,
 * picks the server for the current environment, assembles and loads the address, and configures
 * the WebView. initData and initEvent are empty, so every step depends on initView running once
 * the view binding exists and the fragment is attached.
 */
package com.calmeto.newvalue.home.devicedetail.bms

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.calmeto.base.BaseMvpFragment
import com.calmeto.luminous_hpv_lite.databinding.FragmentBmsRealTimeDataBinding
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class BMSRealTimeDataFragment : BaseMvpFragment<FragmentBmsRealTimeDataBinding>() {

    private var pn: String? = null
    private var sn: String? = null
    private var devCode: Int? = null
    private var devAddress: Int? = null
    /**
     * These are public and mutable, but only initView assigns them; theme stays light.
     */
    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    var theme = "light"
    var urlHead: String? = null
    var url: String? = null

    override fun initView() {
        // Without arguments all four fields stay null and reach the query as the text null. With
        // arguments, a missing int key reads as 0.
        arguments?.let {
            pn = it.getString("pn")
            sn = it.getString("sn")
            devCode = it.getInt("devCode")
            devAddress = it.getInt("devAddress")
        }

        // The DEADER_USER-based key wins and LOGIN_USER is read only when it yields null. A stored
        // object that is not a LoginInfo makes the cast throw; with no record at all, the
        // credentials appear as null in the query.
        val user = SharedPrefrenceUtils.getObject<Any>("user_" + Constants.DEADER_USER)
        if (user != null) {
            val loginInfo = user as LoginInfo
            token = loginInfo.token
            secret = loginInfo.secret
            auth = loginInfo.auth
        } else {
            val user1 = SharedPrefrenceUtils.getObject<Any>(SpConfig.LOGIN_USER)
            if (user1 != null) {
                val loginInfo1 = user1 as LoginInfo
                token = loginInfo1.token
                secret = loginInfo1.secret
                auth = loginInfo1.auth
            }
        }

        // Online and TestServer have dedicated bases; any other environment value falls through to
        // the development base.
        when (UrlConstant.isUrl()) {
            com.selrivia.frame10.constants.Constants.Online -> {
                urlHead = "https://bms.platform.example/#/realTimeData"
            }

            com.selrivia.frame10.constants.Constants.TestServer -> {
                urlHead = "http://test.vendor.example:9163/#/realTimeData"
            }

            else -> {
                urlHead = "http://dev.vendor.example:9200/#/realTimeData"
            }
        }
        val language = LanguageUtil.getI18n()

        // Status is fixed at 0 here rather than read from input. For pn P1, sn S1, devAddress 3
        // and devCode 7 the query carries pn=P1&sn=S1&devaddr=3&devcode=7&...&status=0&vss=0, with
        // language repeated as i18n and lang.
        url =
            "$urlHead?token=$token&secret=$secret&auth=$auth&pn=$pn&sn=$sn&devaddr=$devAddress&devcode=$devCode&i18n=$language&lang=$language&project=IOT&theme=$theme&status=0&vss=0"

        url?.let {
            binding.bmsRealTimeWeb.loadUrl(it)
        }

        // 设置WebView背景色为透明
        val transparentColor = ContextCompat.getColor(requireActivity(), R.color.transparent)
        binding.bmsRealTimeWeb.setBackgroundColor(transparentColor)

        // Turns on JavaScript, DOM storage and database storage for the embedded page.
        val webSettings = binding.bmsRealTimeWeb.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    companion object {

        /**
         * JvmStatic lets Java code call BMSRealTimeDataFragment.newInstance directly. The bundle
         * keys devCode and devAddress must match the ones initView reads, whatever the parameter
         * names.
         */
        @JvmStatic
        fun newInstance(pn: String, sn: String, devcode: Int, devaddress: Int): BMSRealTimeDataFragment {
            return BMSRealTimeDataFragment().apply {
                arguments = Bundle().apply {
                    putString("pn", pn)
                    putString("sn", sn)
                    putInt("devCode", devcode)
                    putInt("devAddress", devaddress)
                }
            }
        }
    }
}
