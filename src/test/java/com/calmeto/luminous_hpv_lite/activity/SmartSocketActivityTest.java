package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.FrameTestApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** C12: a micro-inverter's smart sockets are listed (203) and a socket's switch turns it off (209). */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameTestApplication.class)
public class SmartSocketActivityTest {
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
    public void socketSwitchTurnsTheSocketOff() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartSocketActivity.class)
                .putExtra("pn", "W0012345678901").putExtra("sn", "SN0000000001").putExtra("devcode", 2451).putExtra("devaddr", 1);
        SmartSocketActivity activity = Robolectric.buildActivity(SmartSocketActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler);
        Await.until(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.getChildAt(0).findViewById(R.id.iv_open).performClick();
        Await.until(() -> cloud.find("sockets", "socketName", "Kitchen socket").get("off").getAsBoolean());
        assertTrue(cloud.find("sockets", "socketName", "Kitchen socket").get("off").getAsBoolean());
    }
}
