/*
 * Shows a weather web page in a WebView and feeds it the device location. onCreate builds the page
 * URL from intent extras, the server environment and the app language, and registers JSKit so the
 * page can ask for location. Permission is confirmed through a pop-up and requested with the
 * multi-permission launcher. Once it is granted, MapUtils location updates reach
 * onLocationChanged, which resolves a place name and calls the page's reloadWebsite function on
 * the main thread. A disabled provider or a denied permission leads to a dialog pointing to
 * location settings, and returning from settings restarts updates if fine location was granted.
 */
package com.calmeto.newvalue.home.monitoring

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.calmeto.luminous_hpv_lite.util.MapUtils
import com.calmeto.luminous_hpv_lite.util.MyUtil
import com.calmeto.luminous_hpv_lite.widget.PermissionPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.luminous.HPVLite.R
import com.lxj.xpopup.XPopup
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The activity is its own LocationListener, so both the provider callbacks and the MapUtils
 * callbacks end in onLocationChanged.
 */
class WeatherWebActivity : AppCompatActivity() ,LocationListener {
    var webView: WebView? = null
    var url: String? = null
    /**
     * Last resolved place name, made of locality plus sub-locality; it is separate from the local
     * location value that onCreate reads from the intent.
     */
    private var location: String? = null

    var TAG = "WeatherWebActivity"

    var urlHead: String? = null
    /**
     * Registered in a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    var locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback<Map<String, Boolean>> {
            try {
                val fineLocationGranted = it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
                val coarseLocationGranted = it.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
                // A fine or a coarse grant starts the same listener, and only refusing both shows
                // the settings dialog.
                if (fineLocationGranted) {
                    MapUtils.initLocationListener { aLocation -> this.onLocationChanged(aLocation!!) }
                } else if (coarseLocationGranted) {
                    MapUtils.initLocationListener { aLocation -> this.onLocationChanged(aLocation!!) }
                } else {
                    toHintDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

    @SuppressLint("SetJavaScriptEnabled", "MissingInflatedId", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_web)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        // Missing extras give 0.0 and 0, and the safe calls make latitude, longitude and userId
        // nullable here.
        val latitude = intent?.getDoubleExtra("latitude", 0.0)
        val longitude = intent?.getDoubleExtra("longitude", 0.0)
        val userId = intent?.getIntExtra("userId", 0)
        val location = intent?.getStringExtra("location")

        LanguageUtil.checkLanguageZh()
        webView = findViewById(R.id.weather_web)
        findViewById<ImageView>(com.calmeto.login.R.id.iv_back).setOnClickListener {
            finish()
        }

        // Picks the base URL by server environment: online, test, or the development host for any
        // other value.
        if (UrlConstant.isUrl() == com.selrivia.frame10.constants.Constants.Online){
            urlHead = "https://gis.vendor.example"
        }else if (UrlConstant.isUrl() == com.selrivia.frame10.constants.Constants.TestServer){
            urlHead = "http://test.vendor.example:9105"
        }else {
            urlHead = "http://dev.vendor.example:9096"
        }
        var mI18n = LanguageUtil.getI18n()
        // The pair -1.0, -1.0 means no coordinates, and the URL then carries only lang, userId and
        // location. Any other pair adds lng and lat, so 120.15 and 30.28 give
        // lng=120.15&lat=30.28.
        if (latitude == -1.0 && longitude == -1.0){
            url = "$urlHead?lang=$mI18n&userId=$userId&location=$location"
        }else{
            url = "$urlHead?lang=$mI18n&lng=$longitude&lat=$latitude&userId=$userId&location=$location"
        }

        if (url != null){
            webView?.loadUrl(url!!)
        }

        val webSettings = webView?.settings
        if (webSettings != null) {
            webSettings.javaScriptEnabled = true // 开启JavaScript支持
        }
        if (webSettings != null) {
            webSettings.setDomStorageEnabled(true) // 开启DOM storage支持
        }
        if (webSettings != null) {
            webSettings.setDatabaseEnabled(true)
        } // 开启数据库存储支持

        // The object is exposed under the global name getPermission, so the page calls
        // getPermission.getPermission(msg).
        webView?.addJavascriptInterface(JSKit(), "getPermission")
    }

    inner class JSKit {
        @JavascriptInterface
        fun getPermission(msg: String?) {
            setDisPermissions()
        }
    }

    private fun setDisPermissions() {
        // Only fine location is checked. Without it, a pop-up asks before both permissions are
        // requested; with it, updates start at once.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Below Android N nothing is shown when the permission is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val permissionPopWindow = PermissionPopWindow(this)
                permissionPopWindow.setCustomConfirmListener(object : PermissionPopWindow.ConfirmListener {
                    override fun OnListener() {
                        locationPermissionRequest.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        )
                    }

                    // Declining in the pop-up does nothing, so neither a permission request nor
                    // the settings dialog follows.
                    override fun OnDisListener() {

                    }
                })
                // dismissOnTouchOutside(false) forces a choice through the pop-up's own buttons.
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(permissionPopWindow).show()
            }
        } else {
            try {
                MapUtils.initLocationListener { aLocation -> onLocationChanged(aLocation!!) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onLocationChanged(aLocation: Location) {
        // Coordinates that MyUtil.isCheckLatLon rejects are dropped before any geocoding or page
        // update.
        if (!MyUtil.isCheckLatLon(aLocation.latitude, aLocation.longitude)) {
            return
        }

        // The page update is wrapped so it can run on the main thread, and it is skipped once the
        // activity is finishing or destroyed.
        val runnable = Runnable {
            if (!this.isFinishing && !this.isDestroyed) {
                try {
                    //获取位置名称：市、区
                    val mAddress =
                        MapUtils.getAddress(aLocation.latitude, aLocation.longitude)
                    // A missing locality part becomes an empty string, so the name may hold one
                    // part or be empty.
                    location = mAddress.locality.orEmpty() + mAddress.subLocality.orEmpty()

                    // Both values are rounded half up to two decimals; for example, 30.2745
                    // becomes 30.27 and 120.155 becomes 120.16.
                    var latitude = BigDecimal.valueOf(aLocation.latitude).setScale(2, RoundingMode.HALF_UP).toDouble()
                    var longitude =  BigDecimal.valueOf(aLocation.longitude).setScale(2, RoundingMode.HALF_UP).toDouble()

                    // 转义后放入JS单引号字符串
                    val jsLocation = location?.replace("\\", "\\\\")?.replace("'", "\\'")
                    // Calls the page's reloadWebsite with longitude first, then latitude, then the
                    // place name, all passed as strings.
                    webView?.loadUrl("javascript:reloadWebsite('${longitude}','${latitude}','${jsLocation}')")

                } catch (e: Exception) {
                    Log.e(this.TAG, "更新位置失败", e)
                }
            }
        }

        // The update runs directly when already on the main thread and is posted to it otherwise,
        // because the WebView must be used from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        Log.d(TAG, "onStatusChanged")
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
        Log.d(TAG, "onProviderEnabled")
        try {
            // Re-enabling a provider restarts MapUtils updates, and null locations are skipped
            // here instead of being asserted non-null.
            MapUtils.initLocationListener { aLocation ->
                if (aLocation != null) {
                    onLocationChanged(aLocation)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
        Log.d(TAG, "onProviderDisabled")
        // Disabling the provider always asks the user to open location settings.
        toHintDialog()
    }

    /**
     * 提示打开gps去设置
     */
    private fun toHintDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.ti_shi)).setMessage(getString(com.calmeto.ble.R.string.phone_request_location))
            .setNegativeButton(getString(R.string.No)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
            .setPositiveButton(
                getString(R.string.go_to_setting)
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // 1000002 is the request code that onActivityResult checks before restarting
                // updates.
                MapUtils.openLocationServer(this, 1000002)
            }
            .setCancelable(false)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Only the return from the settings screen is handled. Updates restart only when fine
            // location is granted, whatever the resultCode is.
            if (requestCode == 1000002) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    MapUtils.initLocationListener { aLocation -> onLocationChanged(aLocation!!) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
