/*
 * Shows a web page for one device inside a WebView. Login values from stored login data and device
 * identifiers from the launching Intent are passed to the page as URL query parameters. The page
 * calls back through a JSMore object registered under four names, to ask for location permission,
 * start location updates, open the network setup screen or close. Native code answers by calling
 * page functions such as changeLocation, returnPreviousPage, returnSetupPage and
 * returnForegroundDisplay. Location fixes started by the bridge, the permission launcher and the
 * settings round trip with request code 1000002 all lead to onLocationChanged, which looks up the
 * address and sends country and time zone to the page. The shared load flag records a
 * main-document failure; onPageFinished uses it to show the failure views, and onBackPressed uses
 * it to choose between closing and asking the page to go back.
 */
package com.calmeto.newvalue.home.devicedetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.LogUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityReceptacleDetailWebBinding
import com.calmeto.luminous_hpv_lite.util.MapUtils
import com.calmeto.luminous_hpv_lite.util.MyUtil
import com.calmeto.luminous_hpv_lite.widget.PermissionPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.luminous.HPVLite.R
import com.lxj.xpopup.XPopup
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.IntentConfig
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.selrivia.frame10.util.NetworkUtils
import com.mivovex.utils.DateUtil
import com.mivovex.utils.newAdd.GlideUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

import org.json.JSONObject

/**
 * The activity is its own LocationListener. The provider callbacks below restart location updates
 * or prompt the user, and fixes from MapUtils come back into onLocationChanged through small
 * anonymous listeners.
 */
class ReceptacleDetailWebActivity : BaseMvpActivity<ActivityReceptacleDetailWebBinding>(), LocationListener {
    /**
     * Set to true when a main-document error is recorded, and read by onPageFinished and
     * onBackPressed. It starts false and only the error callbacks change it.
     */
    private var load = false
    var TAG = "ReceptacleDetailWebActivity"
    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    var pn: String? = null
    var sn: String? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    private var roleId = 0
    var userId: String? = null
    var language: String? = null
    var url: String? = null
    var urlHead: String? = null
    var deviceName: String? = null
    var mode = "dark" //设置皮肤模式，mode=dark
    /**
     * Read from the isH5Debug preference with default 0, and appended to the page URL as isDebug.
     */
    private var isDebug = 0
    var grantType: Int? = null
    var deviceStatus: Int? = null
    private var startTime: Long = 0
    /**
     * Delay after which the page counts as failed if WebView progress has not reached 100.
     */
    private val timeoutMillis = 5000L
    /**
     * Assigned only on API 24 and above in initData. getPermission uses the same version check
     * before it dereferences this.
     */
    private var locationPermissionRequest: ActivityResultLauncher<Array<String>>? = null

    private var type = 0

    override fun onLocationChanged(location: Location) {
        try {
            // Fixes that MyUtil.isCheckLatLon rejects are dropped, and the page gets nothing for
            // them.
            if (!MyUtil.isCheckLatLon(location.latitude, location.longitude)) {
                return
            }
            // Turns the fix into an address; a null result ends the callback without telling the
            // page.
            val address = MapUtils.getAddress(location.latitude, location.longitude)
            if (address == null) {
                return
            }
            address.adminArea
            address.locality
            address.subLocality
            val systemTimeZone = DateUtil.getSystemTimeZone()

            // Builds the payload for the page, for example {"country":"Germany","timeZone":...},
            // where timeZone is whatever DateUtil.getSystemTimeZone returns. A missing country
            // name becomes an empty string, so the key is always present.
            val loginData = JSONObject()
            loginData.put("country", address.countryName ?: "")
            loginData.put("timeZone", systemTimeZone)


            // The JSON text is wrapped in single quotes so the page receives it as one string
            // argument, as in changeLocation('{"country":"Germany",...}').
            var loginFall = "changeLocation('" + loginData + "')"

            // WebView calls must run on the UI thread; posting here makes the callback work from
            // whichever thread delivers the fix.
            runOnUiThread {
                // js回调
                binding.receptacleWeb.evaluateJavascript("javascript:$loginFall") { value: String? -> }
            }
        } catch (e: Exception) {
            // Any address or JSON failure is logged and ignored, and the page gets no update.
            e.printStackTrace()
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        Log.d(TAG, "onStatusChanged")
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
        Log.d(TAG, "onProviderEnabled")
        try {
            // When a provider is switched on, updates restart through MapUtils with a listener
            // that passes each fix to this activity's onLocationChanged.
            MapUtils.initLocationListener(object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    this@ReceptacleDetailWebActivity.onLocationChanged(location)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
        Log.d(TAG, "onProviderDisabled")
        // Switching a provider off asks the user to turn location back on.
        toHintDialog()
    }

    private fun toHintDialog() {
        // The dialog cannot be cancelled. Its positive button opens the system location settings
        // with request code 1000002, and onActivityResult handles the return.
        AlertDialog.Builder(this@ReceptacleDetailWebActivity)
            .setTitle(getString(R.string.ti_shi))
            .setMessage(getString(com.calmeto.ble.R.string.phone_request_location))
            .setNegativeButton(
                getString(R.string.No)
            ) { dialogInterface, i -> dialogInterface.dismiss() }
            .setPositiveButton(
                getString(R.string.go_to_setting)
            ) { dialogInterface, i ->
                dialogInterface.dismiss()
                MapUtils.openLocationServer(
                    this@ReceptacleDetailWebActivity,
                    1000002
                )
            }
            .setCancelable(false).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Handles only the return from location settings. Updates restart if either fine or
            // coarse permission is held; if both are missing, nothing happens.
            if (requestCode == 1000002) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                } else {
                    MapUtils.initLocationListener(object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            this@ReceptacleDetailWebActivity.onLocationChanged(location)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The superclass still receives every result, including 1000002.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "NewApi")
    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        // Login data is read first under "user_" plus Constants.DEADER_USER, and under
        // SpConfig.LOGIN_USER only if that is null. If both are null, the credential fields stay
        // null.
        var loginInfo: LoginInfo? = SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER)
        if (loginInfo != null) {
            token = loginInfo.token
            secret = loginInfo.secret
            auth = loginInfo.auth
            userId = loginInfo.userId
        } else {
            loginInfo = SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER)
            if (loginInfo != null) {
                token = loginInfo.token
                secret = loginInfo.secret
                auth = loginInfo.auth
                userId = loginInfo.userId
            }
        }
        isDebug = SharedPrefrenceUtils.getInteger("isH5Debug", 0)
        roleId = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0)
        deviceName = intent?.getStringExtra("deviceName")
        pn = intent?.getStringExtra("pn")
        sn = intent?.getStringExtra("sn")
        // Missing devcode or devaddr extras default to 0; missing string extras leave their fields
        // null.
        devCode = intent?.getIntExtra("devcode", 0)
        devAddress = intent?.getIntExtra("devaddr", 0)


        // The base address depends on the server chosen by UrlConstant.isUrl: online, test, or any
        // other value, which falls through to the development host.
        val urlHeader = UrlConstant.isUrl()
        urlHead = if (urlHeader == com.selrivia.frame10.constants.Constants.Online) {
            "https://h5.iot-vendor.example/Microinverter/#/microStorage"
        } else if (urlHeader == com.selrivia.frame10.constants.Constants.TestServer) {
            "http://test.iot-vendor.example:9194/#/microStorage"
        } else {
            "http://dev.iot-vendor.example:9202/#/microStorage"
        }

        language = LanguageUtil.getI18n()
        // Null values are joined as the text null, so a missing sn gives "&sn=null". Every
        // parameter is appended in this fixed order whether it is set or not.
        url =
            urlHead + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&pn=" + pn +
                    "&sn=" + sn + "&devaddr=" + devAddress + "&devcode=" + devCode +
                    "&userId=" + userId + "&i18n=" + language + "&lang=" + language +
                    "&roleId=" + roleId + "&project=IOT&app=android&isBang=1&customTheme=shixiao&mode=" + mode + "&isDebug=" + isDebug
        // 只记录地址头，不记录登录凭据
        LogUtils.i(urlHead)
        // Shows the animated loading image until onPageFinished or the timeout replaces it.
        GlideUtil.loadImageGif(
            this@ReceptacleDetailWebActivity,
            binding.ivLoad,
            R.mipmap.icon_web_load,
            0
        )
        if (url != null) {
            binding.receptacleWeb.loadUrl(url!!)
        }
        // The page-finished and error callbacks decide which of the web view, loading, failure and
        // back views are visible.
        binding.receptacleWeb.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
            override fun onPageFinished(view: WebView?, url: String?) {
                // If a failure was recorded, the web view is swapped for the failure image and
                // back button; otherwise only the web view stays visible. For example, a
                // connection error sets load, so ivFail and ivBack appear when the page finishes.
                if (load) {
                    binding.receptacleWeb.visibility = View.GONE
                    binding.ivLoad.visibility = View.GONE
                    binding.ivFail.visibility = View.VISIBLE
                    binding.ivBack.visibility = View.VISIBLE
                } else {
                    binding.ivLoad.visibility = View.GONE
                    binding.ivFail.visibility = View.GONE
                    binding.ivBack.visibility = View.GONE
                    binding.receptacleWeb.visibility = View.VISIBLE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors for images, scripts and other subresources are ignored; only the main
                // document decides failure.
                if (request != null) {
                    if (request.isForMainFrame) {
                        val errorCode = error?.errorCode
                        when (errorCode) {
                            // A DNS failure counts only when NetworkUtils reports no connection.
                            // With a connection, the web view is still shown when the page
                            // finishes.
                            WebViewClient.ERROR_HOST_LOOKUP -> {
                                // 主机 DNS 解析失败
                                if (!NetworkUtils.isConnected(this@ReceptacleDetailWebActivity)) {
                                    load = true
                                }
                            }
                            WebViewClient.ERROR_CONNECT -> {
                                // 连接服务器失败
                                load = true
                            }
                            WebViewClient.ERROR_TIMEOUT -> {
                                // 请求超时
                                load = true
                            }
                            // 其他错误类型
                            else -> {
                                load = true
                            }
                        }
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request != null) {
                    if (request.isForMainFrame) {
                        // 处理 HTTP 错误（如 404、500 等）
                        load = if (errorResponse != null) {
                            val statusCode = errorResponse.statusCode
                            statusCode == 404
                        } else {
                            false
                        }
                    }
                }
            }

        })

        // Five seconds after setup, a page still below 100 percent progress is replaced by the
        // failure views. This only changes what is visible and leaves load as it was, so the back
        // key still goes to the page.
        Handler(Looper.getMainLooper()).postDelayed({
            if (binding.receptacleWeb.progress < 100) {
                binding.receptacleWeb.visibility = View.GONE
                binding.ivLoad.visibility = View.GONE
                binding.ivFail.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
            }
        }, timeoutMillis)

        // Colour 0 is fully transparent, so the activity background shows while the page renders.
        binding.receptacleWeb.setBackgroundColor(0)
        val webSettings = binding.receptacleWeb.settings
        //设置支持javascript脚本
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        webSettings.databaseEnabled = true
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.blockNetworkImage = false //阻止网络加载图片
        webSettings.loadsImagesAutomatically = true // 自动加载图片
        // 配置混合模式
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Four separate JSMore instances are exposed. Each one carries every annotated method, so
        // the page calls them as getPermission.getPermission(), backAction.backAction(tab) and so
        // on.
        binding.receptacleWeb.addJavascriptInterface(JSMore(), "getPermission")
        binding.receptacleWeb.addJavascriptInterface(JSMore(), "getLocation")
        binding.receptacleWeb.addJavascriptInterface(JSMore(), "backAction")
        binding.receptacleWeb.addJavascriptInterface(JSMore(), "toConnectNetwork")

        // The Activity Result API requires registration before the activity is started, so this
        // block must stay on the creation path.
        if (Build.VERSION.SDK_INT >= 24) {
            locationPermissionRequest =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                    try {
                        val fineLocationGranted = result.getOrDefault(
                            Manifest.permission.ACCESS_FINE_LOCATION, false
                        )
                        val coarseLocationGranted = result.getOrDefault(
                            Manifest.permission.ACCESS_COARSE_LOCATION, false
                        )

                        // Fine access is checked first. Fine and coarse start the same MapUtils
                        // listener, so the branch only reflects which permission was granted.
                        if (fineLocationGranted) {
                            // Precise location access granted.
                            //精准定位
                            MapUtils.initLocationListener(object : LocationListener {
                                override fun onLocationChanged(location: Location) {
                                    this@ReceptacleDetailWebActivity.onLocationChanged(location)
                                }
                            })
                        } else if (coarseLocationGranted) {
                            //粗略定位
                            MapUtils.initLocationListener(object : LocationListener {
                                override fun onLocationChanged(location: Location) {
                                    this@ReceptacleDetailWebActivity.onLocationChanged(location)
                                }
                            })
                        } else {
                            // With both permissions denied, the page gets changeLocation('{}')
                            // from the empty JSONObject, and then the settings hint dialog
                            // appears.
                            val loginData = JSONObject()

                            var loginFall = "changeLocation('" + loginData + "')"

                            // js回调
                            binding.receptacleWeb.evaluateJavascript("javascript:$loginFall") { value: String? ->
                            }
                            toHintDialog()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }

        // The back image, shown only with the failure views, just closes the activity.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initEvent() {
    }

    override fun onBackPressed() {
        // After a failure, the normal system back behaviour applies. Otherwise the page's
        // returnPreviousPage decides how to go back, and the activity stays open.
        if (load) {
            super.onBackPressed()
        } else {
            //点击返回按钮的时候判断有没有上一页
            Handler(Looper.getMainLooper()).post {
                binding.receptacleWeb.evaluateJavascript("javascript:returnPreviousPage()") { value: String? -> }
            }
        }
    }

    override fun onDestroy() {
        //销毁web
        binding.receptacleWeb.stopLoading()
        binding.receptacleWeb.webViewClient = object : WebViewClient() {}
        binding.receptacleWeb.removeJavascriptInterface("getPermission")
        binding.receptacleWeb.removeJavascriptInterface("getLocation")
        binding.receptacleWeb.removeJavascriptInterface("backAction")
        binding.receptacleWeb.removeJavascriptInterface("toConnectNetwork")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume queues three page calls in order on the main looper: returnSetupPage with
        // its result logged, then returnForegroundDisplay, then returnSetupPage again without
        // logging.
        setupPage()
        foregroundDisplay()
        Handler(Looper.getMainLooper()).post {
            binding.receptacleWeb.evaluateJavascript("javascript:returnSetupPage()") { value: String? ->
            }
        }
    }

    private fun setupPage() {
        Handler(Looper.getMainLooper()).post {
            binding.receptacleWeb.evaluateJavascript("javascript:returnSetupPage()") { value: String? ->
                LogUtils.i("returnSetupPage = $value")
            }
        }
    }

    private fun foregroundDisplay() {
        Handler(Looper.getMainLooper()).post {
            binding.receptacleWeb.evaluateJavascript("javascript:returnForegroundDisplay()") { value: String? ->
                LogUtils.i("returnForegroundDisplay = $value")
            }
        }
    }

    /**
     * Methods marked JavascriptInterface are called by the page on a WebView background thread,
     * which is why page callbacks are posted to the main looper.
     */
    inner class JSMore {
        //获取权限
        @JavascriptInterface
        fun getPermission() {
            //是否获取到位置权限
            if (ActivityCompat.checkSelfPermission(
                    this@ReceptacleDetailWebActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Only fine permission is checked. With coarse alone the popup still appears, and
                // below API 24 a missing fine permission leads to no action at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The popup explains the request. Confirming launches the system dialog for
                    // both permissions, and the answer arrives in the launcher callback set up in
                    // initData.
                    val customConfirmPopup = PermissionPopWindow(
                        this@ReceptacleDetailWebActivity,
                    )
                    customConfirmPopup.setCustomConfirmListener(object :
                        PermissionPopWindow.ConfirmListener {
                        override fun OnListener() {
                            locationPermissionRequest!!.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            )
                        }

                        // Declining sends changeLocation('{}') so the page can carry on without a
                        // location.
                        override fun OnDisListener() {

                            val loginData = JSONObject()

                            var loginFall = "changeLocation('" + loginData + "')"

                            // js回调
                            Handler(Looper.getMainLooper()).post {
                                binding.receptacleWeb.evaluateJavascript("javascript:$loginFall") { value: String? -> }
                            }
                        }
                    })
                    // Touching outside cannot dismiss the popup, so the user must choose one of
                    // its two buttons.
                    XPopup.Builder(this@ReceptacleDetailWebActivity).dismissOnTouchOutside(
                        false
                    )
                        .asCustom(customConfirmPopup)
                        .show()
                }
            } else {
                //初始化定位
                try {
                    // With fine permission already held, updates start at once, and exceptions
                    // from MapUtils are only logged.
                    MapUtils.initLocationListener(object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            this@ReceptacleDetailWebActivity.onLocationChanged(location)
                        }

                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun getLocation() {
            // Starts updates when either permission is held. Without both it returns quietly, and
            // the page gets no changeLocation call.
            if (ActivityCompat.checkSelfPermission(
                    this@ReceptacleDetailWebActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                    this@ReceptacleDetailWebActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //初始化定位
                try {
                    MapUtils.initLocationListener(object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            this@ReceptacleDetailWebActivity.onLocationChanged(location)
                        }

                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        @JavascriptInterface
        fun toConnectNetwork() {
            /**
             * 跳转配网页面
             */
            try {
                // The setup screen is found by class name at runtime. If it is absent,
                // ClassNotFoundException is logged and no screen opens.
                val aClass =
                    Class.forName("com.calmeto.ble.activity.BleChooseActivity")
                val intent =
                    Intent(this@ReceptacleDetailWebActivity, aClass)
                // The extras give that screen the value 1 for IntentConfig.isLocalModeOrBle and
                // mark the user as logged in.
                intent.putExtra(IntentConfig.isLocalModeOrBle, 1)
                intent.putExtra("isLogin", true)
                startActivity(intent)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * The tab argument is ignored; any call closes the activity.
         */
        @JavascriptInterface
        fun backAction(tab: String) {
            //退出页面
            finish()
        }
    }
}
