/*
 * Checks showPopupWindow with two Popbean entries: the popup's ListView holds two rows, and a
 * click on position 1 reaches the callback as position 1.
 */
package com.calmeto.newvalue.user.widget

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import com.calmeto.luminous_hpv_lite.R
import com.calmeto.luminous_hpv_lite.util.Popbean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drop-down helper offers the entries it is given and reports the one picked. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @Test
    fun dropDownShowsTheEntriesAndReportsThePick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = FrameLayout(activity)
        activity.setContentView(anchor)
        // -1 stands for nothing picked yet, so a callback that is never reached fails the final
        // assert.
        var picked = -1
        showPopupWindow(activity, anchor, View(activity), View(activity), listOf(Popbean("Enabled"), Popbean("Disabled"))) { _, _, position, _ -> picked = position }
        val entries = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<ListView>(R.id.listview)
        assertEquals(2, entries.adapter.count)
        // Clicks row 1, with id 1, through the list's item-click path.
        entries.performItemClick(null, 1, 1)
        assertEquals(1, picked)
    }
}
