/*
 * Checks in a Robolectric activity that DeviceListAdapter shows what it was last given. A
 * RecyclerView is built around an adapter holding one device, laid out, and its row names are
 * read. Then setDataListType swaps in two devices and the names are read again after a fresh
 * layout.
 */
package com.calmeto.newvalue.home.device.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivia.datalibrary.DeviceListInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The device list's rows follow the list handed to setDataListType. */
@RunWith(RobolectricTestRunner::class)
class DeviceListAdapterTest {
    private fun device(name: String) = DeviceListInfo.DeviceItemInfo().apply { deviceName = name }

    /**
     * Rows exist only after measure and layout, so each call lays the list out at an exact 1080 by
     * 1920 and reads the name text of every attached child, in order. Rows below that height would
     * not be counted.
     */
    private fun names(rows: RecyclerView): List<String> {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(com.calmeto.login.R.id.tv_device_name).text.toString() }
    }

    @Test
    fun rowsShowTheNewListAfterSetDataListType() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = DeviceListAdapter(activity, mutableListOf(device("Old inverter")))
        val rows = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        assertEquals(listOf("Old inverter"), names(rows))
        adapter.setDataListType(mutableListOf(device("Roof inverter"), device("Garage inverter")), 0)
        assertEquals(listOf("Roof inverter", "Garage inverter"), names(rows))
    }
}
