/*
 * Holds an app-wide list of activities and opens screens by class through Intents, with an
 * optional Bundle of extras. The overloads that take an Activity start the target, then finish
 * that activity and drop it from the list; the Context overloads only start the target.
 */
package com.calmeto.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object ActivityManager {

    var activitys: MutableList<Activity> = ArrayList()


    /**
     * Only the runtime class of the passed instance is used to build the Intent.
     */
    fun intoActivity(context: Context, intoActivity: Activity) {
        val intent = Intent(context, intoActivity.javaClass)
        context.startActivity(intent)
    }

    fun intoActivity(activity: Activity, clz: Class<*>) {
        val intent = Intent(activity, clz)
        activity.startActivity(intent)
        removeActivity(activity)
    }

    fun intoActivity(context: Context, clz: Class<*>, bundle: Bundle) {
        val intent = Intent(context, clz)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun intoActivity(activity: Activity, clz: Class<*>, bundle: Bundle) {
        val intent = Intent(activity, clz)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        removeActivity(activity)
    }

    /**
     * 添加Activity
     */
    fun addActivity(activity: Activity) {
        activitys.add(activity)
    }

    /**
     * 移除Activity
     */
    fun removeActivity(activity: Activity) {
        activity.finish()
        activitys.remove(activity)
    }

    /**
     * 关闭所有Activity
     */
    fun finishAll() {
        // Entries stay in the list here, and the isFinishing check skips activities that are
        // already closing.
        for (activity in activitys) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

}
