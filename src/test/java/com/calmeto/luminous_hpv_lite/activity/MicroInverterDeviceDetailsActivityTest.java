package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.FrameTestApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C6: a micro-inverter's grid tile lists the grid parameters of its latest reading (request 149). */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameTestApplication.class)
public class MicroInverterDeviceDetailsActivityTest {
    private CloudStandIn cloud;

    @Before
    public void start() {
        cloud = CloudStandIn.start();
    }

    @After
    public void stop() {
        cloud.stop();
    }

    @Test
    public void gridTileListsTheGridParameters() throws Exception {
        String grid = RuntimeEnvironment.getApplication().getString(R.string.power_grid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroInverterDeviceDetailsActivity.class)
                .putExtra("DEVICE_TYPE", grid).putExtra("pn", "W0012345678901").putExtra("sn", "SN0000000001")
                .putExtra("devcode", 2451).putExtra("devaddr", 1);
        MicroInverterDeviceDetailsActivity activity = Robolectric.buildActivity(MicroInverterDeviceDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
