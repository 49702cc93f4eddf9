package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;
import com.google.gson.JsonElement;
import com.telink.ble.mesh.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.collector.DataCollector;

/** The gateway page's (Mine tab, mesh tile) "add devices" scans, provisions and binds mesh sockets and saves them for the gateway (202). */
@RunWith(RobolectricTestRunner.class)
public class MeshSocketAddTest extends CloudStandInTest {
    private static final String PN = "W0012345678902";
    private static final String MAC = "AA:BB:CC:DD:EE:02";
    private static final String SOCKET = "00112233445566778899AABBCCDDEE01";
    private static final String SOCKET2 = "00112233445566778899AABBCCDDEE02";
    private static final String SOCKET3 = "00112233445566778899AABBCCDDEE03";
    private DataCollector gateway;
    private ActivityController<MESHNetworkingActivity> page;

    @Before
    public void setUp() {
        System.setProperty("ble.devices", PN + "@" + MAC);
        gateway = new DataCollector(PN, MAC).attach();
    }

    @After
    public void tearDown() {
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
        System.clearProperty("mesh.devices");
    }

    /** The gateway page as the Mine tab's mesh tile and its Bluetooth list open it, then "add devices"; the scan has found the sockets in range. */
    private ScanMeshGatewayNodesActivity addDevices(String socket) throws Exception {
        FragmentActivity main = AppSteps.login("demo_owner", "Owner12345");
        AppSteps.bluetoothOn(); // after the login: else the Monitor tab's discovery scan holds the scanner a while
        Activity chooser = AppSteps.start(AppSteps.mineTool(main, R.string.mesh_networking));
        Intent gatewayPage = AppSteps.pickCollector(chooser);
        System.setProperty("mesh.devices", socket + "@AA:BB:CC:DD:EE:21");
        page = Robolectric.buildActivity(MESHNetworkingActivity.class, gatewayPage).setup();
        // "add devices" passes the gateway's saved mesh as jsonData, which the page has once its request (210) is answered
        assertTrue(Await.until(() -> AppSteps.answered(page.get())));
        page.get().findViewById(R.id.cl_networking).performClick();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertNotNull(next.getStringExtra("jsonData"));
        ScanMeshGatewayNodesActivity scan = (ScanMeshGatewayNodesActivity) AppSteps.start(next);
        // the scan starts half a second after the Bluetooth check
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return scan;
    }

    private static View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonElement savedSocket(String address) {
        for (JsonElement s : cloud.list("sockets")) {
            if (PN.equals(s.getAsJsonObject().get("pn").getAsString()) && address.equals(s.getAsJsonObject().get("address").getAsString())) return s;
        }
        return null;
    }

    @Test
    public void pickedSocketIsProvisionedAndSavedForTheGateway() throws Exception {
        ScanMeshGatewayNodesActivity scan = addDevices(SOCKET);
        RecyclerView rows = scan.findViewById(R.id.rv_scan_device);
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.cardview).performClick();
        scan.findViewById(R.id.tv_add_all).performClick();
        // provisioned and bound, the mesh is exported 100 ms later and its addresses written to the gateway
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(Await.until(() -> node(SOCKET) != null && savedSocket(String.format("%04X", node(SOCKET).meshAddress)) != null));
        assertTrue(node(SOCKET).bound);
        assertEquals(1, savedSocket(String.format("%04X", node(SOCKET).meshAddress)).getAsJsonObject().get("index").getAsInt());
        assertEquals(1, gateway.meshNodes);
        // back on the gateway page, its sockets (210) now hold the new one
        page.pause().resume();
        TextView networked = page.get().findViewById(R.id.tv_networked_equipment_num);
        assertTrue(Await.until(() -> "1台".equals(networked.getText().toString())));
    }

    @Test
    public void nothingPickedProvisionsNothing() throws Exception {
        ScanMeshGatewayNodesActivity scan = addDevices(SOCKET2);
        scan.findViewById(R.id.tv_add_all).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(scan.getString(R.string.no_available_device_found), ShadowToast.getTextOfLatestToast());
        assertNull(node(SOCKET2));
    }

    @Test
    public void socketThatFailsProvisioningIsLeftOut() throws Exception {
        ScanMeshGatewayNodesActivity scan = addDevices(SOCKET3);
        RecyclerView rows = scan.findViewById(R.id.rv_scan_device);
        row(rows, 0).findViewById(R.id.cardview).performClick();
        int saved = cloud.list("sockets").size();
        // the socket went out of range after the scan: provisioning it fails
        System.clearProperty("mesh.devices");
        scan.findViewById(R.id.tv_add_all).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(Await.until(() -> scan.getString(R.string.complete).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Provision Fail", ((TextView) row(rows, 0).findViewById(R.id.tv_state)).getText().toString());
        assertNull(node(SOCKET3));
        assertEquals(saved, cloud.list("sockets").size());
    }

    private static NodeInfo node(String uuid) {
        for (NodeInfo n : SmartValueApplication.getInstance().getMeshInfo().nodes) {
            if (uuid.equals(Arrays.bytesToHexString(n.deviceUUID))) return n;
        }
        return null;
    }
}
