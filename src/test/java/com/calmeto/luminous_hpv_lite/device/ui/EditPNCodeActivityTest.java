package com.calmeto.luminous_hpv_lite.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;

import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.frame10.frame.SmartLinkApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** Adding a collector to the PV project from its "+" menu, by Bluetooth, QR code or typed PN (login, project page, project). */
@RunWith(RobolectricTestRunner.class)
public class EditPNCodeActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** The add-device screen's scan tab (the user allows the camera). */
    private static ScanAddDeviceFragment scanTab(AddDeviceActivity add) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((TabLayout) add.findViewById(R.id.tab_add)).getTabAt(1).select();
        return AppSteps.shown(add, ScanAddDeviceFragment.class, 5000);
    }

    /** The typed-PN screen, from the scan tab's "enter PN", once it has the project (68) a device is added to. */
    private static EditPNCodeActivity open() throws Exception {
        AddDeviceActivity add = MonitorPages.addDevice(MonitorPages.pvProject());
        AppSteps.tap(scanTab(add).requireView().findViewById(R.id.tv_pn_code));
        EditPNCodeActivity activity = AppSteps.openNext(add, EditPNCodeActivity.class);
        assertTrue(Await.until(() -> AppSteps.answered(activity.mPresenter)));
        return activity;
    }

    @Test
    public void aTypedCollectorPnIsAddedToTheProject() throws Exception {
        EditPNCodeActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_pn_code)).setText("W0012345678903");
        AppSteps.tap(activity.findViewById(R.id.btn_confirm));
        // The collector's free addresses are offered in a popup window; its confirm adds them.
        View offer = MonitorPages.offer();
        assertEquals(2, ((RecyclerView) offer.findViewById(R.id.rv_many_device)).getAdapter().getItemCount());
        AppSteps.tap(offer.findViewById(R.id.btn_confirm));

        assertTrue(Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessAddNetworkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W0012345678903", next.getStringExtra("pn_code"));
        assertTrue(Await.until(() -> cloud.find("devices", "pn", "W0012345678903") != null));

        // The success screen shows the added device and "check device" turns to the device list.
        SuccessAddNetworkActivity success = (SuccessAddNetworkActivity) AppSteps.start(next);
        assertTrue(Await.until(() -> SmartLinkApplication.getFrameApplication().getDeviceInfo() != null
                && "W0012345678903".equals(SmartLinkApplication.getFrameApplication().getDeviceInfo().pn)));
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        AppSteps.tap(success.findViewById(R.id.check_device));
        EventBus.getDefault().unregister(listener);
        assertTrue(listener.got.contains("is_device_or_project"));
    }

    @Test
    public void aPnInTheWrongFormatIsRefused() throws Exception {
        EditPNCodeActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_pn_code)).setText("12345678901234");
        AppSteps.tap(activity.findViewById(R.id.btn_confirm));

        assertEquals(activity.getString(R.string.edit_pn_code_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCollectorWithEveryAddressTakenIsRefusedAfterAnotherWasOffered() throws Exception {
        EditPNCodeActivity activity = open();
        EditText pn = activity.findViewById(R.id.et_pn_code);
        pn.setText("W0012345678903");
        AppSteps.tap(activity.findViewById(R.id.btn_confirm));
        MonitorPages.offer();
        // the user backs out of the offer and types the collector already added, whose one address has its device
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertTrue(Await.until(() -> AppSteps.answered(activity.mPresenter)));
        pn.setText("W0012345678901");
        AppSteps.tap(activity.findViewById(R.id.btn_confirm));

        assertTrue(Await.until(() -> activity.getString(R.string.is_china_206).equals(ShadowToast.getTextOfLatestToast())
                && AppSteps.answered(activity.mPresenter)));
    }

    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e.getMessage());
        }
    }

    @Test
    public void aCollectorFoundOverBluetoothIsOfferedAndAdded() throws Exception {
        // Two collectors advertise: one in stock, one already added to the account.
        try {
            AddDeviceActivity add = MonitorPages.bluetoothScan("W0012345678903@AA:BB:CC:DD:EE:03,W0012345678901@AA:BB:CC:DD:EE:01");
            RecyclerView found = add.findViewById(R.id.rv_scan_device), added = add.findViewById(R.id.rv_scan_device_have_added);
            BleAddDeviceFragment page = AppSteps.shown(add, BleAddDeviceFragment.class, 5000);
            // the scan's end asked the cloud for the collectors (171, which sorts them into the lists) and the project (68)
            assertTrue(Await.until(() -> found.getAdapter().getItemCount() == 1 && AppSteps.answered(page.mPresenter)));
            assertEquals(1, added.getAdapter().getItemCount());

            found.measure(0, 0);
            found.layout(0, 0, 1080, 1920);
            AppSteps.tap(found.findViewHolderForAdapterPosition(0).itemView);
            AppSteps.tap(MonitorPages.offer().findViewById(R.id.btn_confirm));
            // the add's answer is in too, not only the cloud's record
            assertTrue(Await.until(() -> cloud.find("devices", "pn", "W0012345678903") != null && AppSteps.answered(page.mPresenter)));
            assertEquals("5001", cloud.find("devices", "pn", "W0012345678903").get("pid").getAsString());
        } finally {
            System.clearProperty("ble.devices");
        }
    }

    @Test
    public void aScannedCollectorQrCodeIsLookedUpAndAdded() throws Exception {
        AddDeviceActivity add = MonitorPages.addDevice(MonitorPages.pvProject());
        ScanAddDeviceFragment scan = scanTab(add);
        assertTrue(Await.until(() -> AppSteps.answered(scan.mPresenter))); // the tab has the project (68) a device is added to
        // The camera (no camera here) decodes the collector's label.
        RemoteView camera = ReflectionHelpers.getField(scan, "remoteView");
        OnResultCallback decoded = ReflectionHelpers.getField(camera, "callback");
        decoded.onResult(new HmsScan[]{new HmsScan("PN:W0012345678903")});

        AppSteps.tap(MonitorPages.offer().findViewById(R.id.btn_confirm));
        assertTrue(Await.until(() -> shadowOf(add).peekNextStartedActivity() != null));
        assertEquals(SuccessAddNetworkActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5001", cloud.find("devices", "pn", "W0012345678903").get("pid").getAsString());
    }
}
