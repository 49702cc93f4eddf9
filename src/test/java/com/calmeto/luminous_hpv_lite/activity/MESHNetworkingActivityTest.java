package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.telink.ble.mesh.util.FileSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** C27/C29: the gateway page sets up a fresh local mesh, shows the gateway's networked sockets (210) and opens their list. */
@RunWith(RobolectricTestRunner.class)
public class MESHNetworkingActivityTest extends CloudStandInTest {
    @Test
    public void gatewayPageShowsItsSocketsAndOpensTheirList() throws Exception {
        MeshInfo stored = (MeshInfo) FileSystem.readAsObject(RuntimeEnvironment.getApplication(), "com.telink.ble.mesh.demo.STORAGE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MESHNetworkingActivity.class)
                .putExtra("pnCode", "W0012345678901").putExtra("isSmartTdp", true);
        MESHNetworkingActivity activity = Robolectric.buildActivity(MESHNetworkingActivity.class, intent).setup().get();
        TextView networked = activity.findViewById(R.id.tv_networked_equipment_num);
        for (int i = 0; i < 500 && !networked.getText().toString().startsWith("2"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2台", networked.getText().toString());
        // the application's mesh was stored on start and replaced by a new one on resume
        assertTrue(stored != null && !stored.provisionerUUID.equals(SmartValueApplication.getInstance().getMeshInfo().provisionerUUID));

        activity.findViewById(R.id.cl_networking_num).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkingEquipmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((List<?>) next.getSerializableExtra("socketList")).size());
    }
}
