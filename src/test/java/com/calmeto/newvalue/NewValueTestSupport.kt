package com.calmeto.newvalue

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Lets the Rx requests to the cloud stand-in come back to the main looper until [done] holds. */
fun waitUntil(tries: Int = 200, done: () -> Boolean) {
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) break
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The signed-in user, stored as the login screens store it. */
fun signIn(userId: String = "201") {
    val info = com.selrivia.datalibrary.LoginInfo()
    info.userId = userId
    info.token = "t-$userId"
    info.secret = "s-$userId"
    info.auth = "a-$userId"
    com.mivovex.utils.newAdd.SharedPrefrenceUtils.putObject(com.selrivia.frame10.constants.SpConfig.LOGIN_USER, info)
}
