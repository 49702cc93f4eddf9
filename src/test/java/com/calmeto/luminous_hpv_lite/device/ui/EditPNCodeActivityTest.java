package com.calmeto.luminous_hpv_lite.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragmentTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.google.gson.JsonObject;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.MonitoringTestApplication;

import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.frame10.frame.SmartLinkApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MonitoringTestApplication.class)
public class EditPNCodeActivityTest {
    private static CloudStandIn cloud;
    private static JsonObject pristine;

    @BeforeClass
    public static void start() {
        cloud = CloudStandIn.start();
        pristine = cloud.data.deepCopy();
    }

    @AfterClass
    public static void stop() {
        cloud.stop();
    }

    @Before
    public void signIn() throws Exception {
        for (String key : pristine.keySet()) cloud.data.add(key, pristine.get(key).deepCopy()); // each test from the data file
        AccountSession.signIn("demo_owner", "Owner12345");
        DevicePreferencesUtils.init(); // as the app's start-up does
    }

    private EditPNCodeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPNCodeActivity.class)
                .putExtra("mBeFrom", "ProjectDetailsActivity").putExtra("projectId", "5001")
                .putExtra("addDevice", true).putExtra("itemType", 1);
        return Robolectric.buildActivity(EditPNCodeActivity.class, intent).setup().get();
    }

    @Test
    public void aTypedCollectorPnIsAddedToTheProject() {
        EditPNCodeActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_pn_code)).setText("W0012345678903");
        click(activity.findViewById(R.id.btn_confirm));
        // The collector's free addresses are offered in a popup window; its confirm adds them.
        assertTrue(Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, ((RecyclerView) offer.findViewById(R.id.rv_many_device)).getAdapter().getItemCount());
        click(offer.findViewById(R.id.btn_confirm));

        assertTrue(Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessAddNetworkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W0012345678903", next.getStringExtra("pn_code"));
        assertTrue(Await.until(() -> cloud.find("devices", "pn", "W0012345678903") != null));

        // The success screen shows the added device and "check device" turns to the device list.
        SuccessAddNetworkActivity success = Robolectric.buildActivity(SuccessAddNetworkActivity.class, next).setup().get();
        assertTrue(Await.until(() -> SmartLinkApplication.getFrameApplication().getDeviceInfo() != null
                && "W0012345678903".equals(SmartLinkApplication.getFrameApplication().getDeviceInfo().pn)));
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        click(success.findViewById(R.id.check_device));
        EventBus.getDefault().unregister(listener);
        assertTrue(listener.got.contains("is_device_or_project"));
    }

    @Test
    public void aPnInTheWrongFormatIsRefused() {
        EditPNCodeActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_pn_code)).setText("12345678901234");
        click(activity.findViewById(R.id.btn_confirm));

        assertEquals(activity.getString(R.string.edit_pn_code_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e.getMessage());
        }
    }

    @Test
    public void aCollectorFoundOverBluetoothIsOfferedAndAdded() {
        // Two collectors advertise: one in stock, one already added to the account.
        System.setProperty("ble.devices", "W0012345678903@AA:BB:CC:DD:EE:03,W0012345678901@AA:BB:CC:DD:EE:01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        try {
            AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class,
                    AddDeviceActivity.getCallIntent(RuntimeEnvironment.getApplication(), "5001", "1", true, "ProjectDetailsActivity")).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the scan runs 10 s
            RecyclerView found = add.findViewById(R.id.rv_scan_device), added = add.findViewById(R.id.rv_scan_device_have_added);
            assertTrue(Await.until(() -> found.getAdapter().getItemCount() == 1));
            assertEquals(1, added.getAdapter().getItemCount());

            found.measure(0, 0);
            found.layout(0, 0, 1080, 1920);
            click(found.findViewHolderForAdapterPosition(0).itemView);
            assertTrue(Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
            assertTrue(Await.until(() -> cloud.find("devices", "pn", "W0012345678903") != null));
            assertEquals("5001", cloud.find("devices", "pn", "W0012345678903").get("pid").getAsString());
        } finally {
            System.clearProperty("ble.devices");
        }
    }

    @Test
    public void aScannedCollectorQrCodeIsLookedUpAndAdded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class,
                AddDeviceActivity.getCallIntent(RuntimeEnvironment.getApplication(), "5001", "1", true, "ProjectDetailsActivity")).setup().get();
        ((TabLayout) add.findViewById(R.id.tab_add)).getTabAt(1).select();
        ScanAddDeviceFragment[] scan = new ScanAddDeviceFragment[1];
        assertTrue(Await.until(() -> {
            for (Fragment f : add.getSupportFragmentManager().getFragments()) {
                if (f instanceof ScanAddDeviceFragment && f.getView() != null) scan[0] = (ScanAddDeviceFragment) f;
            }
            return scan[0] != null;
        }));
        // The camera (no camera here) decodes the collector's label.
        RemoteView camera = ReflectionHelpers.getField(scan[0], "remoteView");
        OnResultCallback decoded = ReflectionHelpers.getField(camera, "callback");
        decoded.onResult(new HmsScan[]{new HmsScan("PN:W0012345678903")});

        assertTrue(Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        assertTrue(Await.until(() -> shadowOf(add).peekNextStartedActivity() != null));
        assertEquals(SuccessAddNetworkActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5001", cloud.find("devices", "pn", "W0012345678903").get("pid").getAsString());
    }
}
