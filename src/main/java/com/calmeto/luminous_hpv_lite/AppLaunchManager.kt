/*
 * Sets up the network clients at startup, and holds back third-party SDK setup until the user has
 * agreed to the privacy agreement. setup() always runs the network and preference setup and then
 * calls lazyInit(). lazyInit() starts the BLE, crash-reporting, config and push SDKs only once,
 * only in the main process and only after agreement. If agreement is still missing, an observer on
 * isAgreed calls lazyInit() again when the value turns true.
 */
package com.calmeto.luminous_hpv_lite

import android.app.Application
import android.os.Build
import android.util.Log

import com.calmeto.android.network.core.RetrofitClient
import com.calmeto.android.network.network.RetrofitManager
import com.calmeto.android.network.utils.InterceptorUtil
import com.calmeto.luminous_hpv_lite.interceptor.LoginAuthInterceptor
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils
import com.selrivia.frame10.frame.CommonHeadersInterceptor
import com.selrivia.frame10.frame.CommonParamsInterceptor
import com.selrivia.frame10.frame.NetManager
import com.selrivia.frame10.mesh.SharedPreferenceHelper
import com.selrivia.frame10.upush.helper.PushHelper
import com.selrivia.frame10.util.BleUtils
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.mivovex.utils.MMKVUtil
import com.mivovex.utils.config.AppConfigUtil
import com.mivovex.utils.ext.AppTools

import io.reactivex.plugins.RxJavaPlugins

object AppLaunchManager {

    /**
     * Set to true only after every SDK step in lazyInit() has run, so an exception partway through
     * leaves it false and a later call runs all the steps again.
     */
    private var lateInit = false

    fun setup() {
        initNetwork()
        DevicePreferencesUtils.init()
        SharedPreferenceHelper.init()
        // The observer is added only when agreement is missing. The direct lazyInit() call below
        // still runs but does nothing until agreement exists, and once lateInit is true any later
        // emission of true is a no-op.
        if (!SharedPreferenceHelper.hasAgreePrivacyAgreement())
            SharedPreferenceHelper.isAgreed.observeForever {
                if (it == true)
                    lazyInit()
            }
        lazyInit()
    }

    private fun initNetwork() {
        NetManager.addInterceptor(
            LoginAuthInterceptor(),
            InterceptorUtil.logInterceptor()
        )
        RetrofitManager.addInterceptor(
            CommonHeadersInterceptor(),
            CommonParamsInterceptor(),
            LoginAuthInterceptor()
        )
        RetrofitClient.instance
            .init(CommonHeadersInterceptor(), CommonParamsInterceptor(), LoginAuthInterceptor())
        // Without a global handler, RxJava passes errors that can no longer reach a subscriber to
        // the thread's uncaught-exception handler, which normally crashes the app; this handler
        // only logs them.
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            Log.e(
                "RxJava",
                "ERROR !!!!!!  Undeliverable exception received",
                e
            )
        }
    }

    internal fun lazyInit() {
        val appContext = SmartValueApplication.appContext
        val hasAgreePrivacyAgreement = SharedPreferenceHelper.hasAgreePrivacyAgreement()
        // Processes other than the main one skip all SDK setup.
        if (!lateInit && hasAgreePrivacyAgreement && UMUtils.isMainProgress(appContext)) {
            Log.d("calmeto", "第三方SDK已初始化")
            BleUtils.getInstance()
                .init(SmartValueApplication.smartValueApplication as Application?)
            initBugly()
            // The !! throws if the application context is still null at this point.
            AppConfigUtil.initShiply(
                appContext!!,
                "YOUR_SHIPLY_APP_ID",
                "YOUR_SHIPLY_APP_KEY",
                MMKVUtil.getDeviceUUID()
            )
            initUmengSDK()
            initMeiqiaSDK()
            lateInit = true
        }
    }

    //初始化U-push
    private fun initUmengSDK() {
        UMConfigure.setLogEnabled(true);
        PushHelper.preInit(SmartValueApplication.appContext)
        // preInit runs on the caller's thread, while the full push init runs on a new thread, so
        // lazyInit() returns without waiting for it.
        Thread(Runnable {
            PushHelper.init(SmartValueApplication.appContext)
        }).start()
    }


    private fun initBugly() {
        CrashReport.initCrashReport(
            SmartValueApplication.appContext,
            "YOUR_BUGLY_APP_ID",
            true,
            settingUpload()
        )
        CrashReport.setIsDevelopmentDevice(SmartValueApplication.appContext, false);
    }

    private fun settingUpload(): CrashReport.UserStrategy? {
        val packageName = SmartValueApplication.appContext.packageName
        val processName = AppTools.getProcessName(android.os.Process.myPid())
        val strategy = CrashReport.UserStrategy(SmartValueApplication.appContext)
        // Example: process "pkg:push" under package "pkg" gives false, so no upload. A null
        // process name counts as the main process.
        strategy.isUploadProcess = processName == null || processName == packageName
        strategy.deviceID = MMKVUtil.getDeviceUUID()
        strategy.deviceModel = Build.MODEL
        strategy.appChannel = "gp"
        return strategy
    }

    private fun customMeiqiaSDK() {
    }

    private fun initMeiqiaSDK() {
    }
}
