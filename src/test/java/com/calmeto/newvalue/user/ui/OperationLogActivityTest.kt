package com.calmeto.newvalue.user.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.cloud.CloudStandIn
import com.calmeto.newvalue.waitUntil
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OperationLogActivityTest {
    private lateinit var cloud: CloudStandIn

    @Before
    fun start() {
        cloud = CloudStandIn.start()
    }

    @After
    fun stop() {
        cloud.stop()
    }

    @Test
    fun theUsersOperationsAreListed() {
        val activity = Robolectric.buildActivity(
            OperationLogActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OperationLogActivity::class.java).putExtra("userId", 101)
        ).setup().get()
        val log = activity.findViewById<RecyclerView>(R.id.rv_log)
        waitUntil { (log.adapter?.itemCount ?: 0) > 0 }
        log.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        log.layout(0, 0, 1080, 1920)
        val row = log.findViewHolderForAdapterPosition(0)!!.itemView
        // software type 2 is the app; the detail is "vw-comment"
        assertEquals("APP", row.findViewById<TextView>(R.id.tv_item_type).text.toString())
        assertEquals("User-reset password", row.findViewById<TextView>(R.id.tv_item_detail).text.toString())
    }
}
