package com.calmeto.newvalue.user.ui

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** A dealer creates a dealer account under itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateDealerActivityTest {
    private lateinit var cloud: CloudStandIn

    @Before
    fun start() {
        cloud = CloudStandIn.start()
        val hash = java.security.MessageDigest.getInstance("SHA-1").digest("Dealer12345".toByteArray()).joinToString("") { "%02x".format(it) }
        OkHttpClient().newCall(Request.Builder().url(cloud.url() + "ppr/app/login/pub/login")
            .post("{\"account\":\"demo_dealer\",\"password\":\"$hash\",\"project\":\"IOT\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        signIn("201")
    }

    @After
    fun stop() {
        cloud.stop()
    }

    private fun create(password: String): CreateDealerActivity {
        val activity = Robolectric.buildActivity(CreateDealerActivity::class.java).setup().get()
        // the superior dealers come from the cloud first
        waitUntil { activity.findViewById<TextView>(R.id.tv_superior_dealer).text.toString() == "Demo Dealer" }
        activity.findViewById<EditText>(R.id.et_user_name).setText("north_dealer")
        activity.findViewById<EditText>(R.id.et_user_passWord).setText(password)
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        return activity
    }

    @Test
    fun createdDealerIsShownWithItsSignInDetails() {
        create("North123")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val info = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tv_dealer_info).text.toString()
        assertTrue(info, info.contains("north_dealer North123"))
        val account = cloud.find("accounts", "account", "north_dealer")
        assertEquals(201, account.get("parentId").asInt)
    }

    @Test
    fun passwordWithoutDigitsIsRefusedBeforeSending() {
        create("NorthDealer")
        waitUntil(20) { false }
        assertNull(cloud.find("accounts", "account", "north_dealer"))
    }
}
