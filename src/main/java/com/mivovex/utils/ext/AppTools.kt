package com.mivovex.utils.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

object AppTools {

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Name of the process with this pid, or null when it is not one of the app's.
     */
    @JvmStatic
    fun getProcessName(pid: Int): String? {
        val am = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * Starts the given activity in a new task and closes the current one.
     */
    fun restartApp(activity: Activity, cls: Class<*>) {
        val intent = Intent(activity, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
