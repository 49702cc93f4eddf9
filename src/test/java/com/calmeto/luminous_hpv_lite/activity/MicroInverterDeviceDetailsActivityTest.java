package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A micro-inverter's grid tile lists the grid parameters of its latest reading (request 149). */
@RunWith(RobolectricTestRunner.class)
public class MicroInverterDeviceDetailsActivityTest extends CloudStandInTest {
    @After
    public void close() {
        // Runs after each test so that screens opened here do not carry over into the next test.
        AppSteps.closeAll();
    }

    @Test
    public void gridTileListsTheGridParameters() throws Exception {
        MicroInverterActivity inverter = MonitorPages.microInverter(cloud);
        View tile = inverter.findViewById(R.id.cl_power_grid);
        // The layout holds an older and a newer grid tile, and only the visible one is tapped.
        AppSteps.tap(tile.getVisibility() == View.VISIBLE ? tile : inverter.findViewById(R.id.cl_power_grid_new));
        MicroInverterDeviceDetailsActivity activity = AppSteps.openNext(inverter, MicroInverterDeviceDetailsActivity.class);
        assertEquals(inverter.getString(R.string.power_grid), activity.getIntent().getStringExtra(MicroInverterActivity.DEVICE_TYPE));
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The rows come from an asynchronous answer, so a count taken before the adapter fills
        // would read zero.
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
