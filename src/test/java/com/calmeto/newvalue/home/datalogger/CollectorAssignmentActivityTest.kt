package com.calmeto.newvalue.home.datalogger

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.cloud.CloudStandIn
import com.calmeto.newvalue.signIn
import com.calmeto.newvalue.waitUntil
import com.luminous.HPVLite.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A dealer moves a data collector to a dealer below it: pick the collector, the dealer, then confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectorAssignmentActivityTest {
    private lateinit var cloud: CloudStandIn
    private val http = OkHttpClient()

    private fun post(path: String, json: String) = http.newCall(
        Request.Builder().url(cloud.url() + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()

    @Before
    fun start() {
        cloud = CloudStandIn.start()
        // the dealer signs in and has created one dealer below it
        post("ppr/app/login/pub/login", "{\"account\":\"demo_dealer\",\"password\":\"${java.security.MessageDigest.getInstance("SHA-1").digest("Dealer12345".toByteArray()).joinToString("") { "%02x".format(it) }}\",\"project\":\"IOT\"}")
        post("ppr/app/iotSysUser/auth/createDIS", "{\"account\":\"sub_dealer\",\"userName\":\"Sub Dealer\"}")
        signIn("201")
    }

    @After
    fun stop() {
        cloud.stop()
    }

    private fun clickInLatestDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    @Test
    fun chosenCollectorMovesToTheChosenDealer() {
        val activity = Robolectric.buildActivity(CollectorAssignmentActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_assignment)
        waitUntil { (rows.adapter?.itemCount ?: 0) == 2 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tv_collector_assignment).performClick()
        // the dealer popup: its first dealer is the one below the signed-in dealer
        clickInLatestDialog(com.calmeto.frame10.R.id.tv_confirm)
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_all_assigned) != null }
        // the cloud asks first; the answer "move with everything" sends the confirming request
        clickInLatestDialog(R.id.tv_all_assigned)
        val sub = cloud.find("accounts", "account", "sub_dealer").get("id").asString
        waitUntil { cloud.find("collectors", "pn", "W0012345678902").get("dealerId").asString == sub }
        assertEquals(sub, cloud.find("collectors", "pn", "W0012345678902").get("dealerId").asString)
        assertEquals("201", cloud.find("collectors", "pn", "W0012345678901").get("dealerId").asString)
    }
}
