package com.calmeto.blesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calmeto.ble.R;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.NetWorkFailInfo;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.collector.DataCollector;

/** The SDK's Wi-Fi set-up of a collector added over Bluetooth with its network check reports its outcome to the waiting add-device screen. */
@RunWith(RobolectricTestRunner.class)
public class BleSdkSettingActivityTest extends CloudStandInTest {
    private static final String PN = "W0012345678903";
    private static final String MAC = "AA:BB:CC:DD:EE:02";

    @After
    public void tearDown() {
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    /** The states the add-device screen keeps for the collector once the set-up screen it opened confirmed the router. */
    private List<Integer> setUp(String password) throws Exception {
        new DataCollector(PN, MAC).router("Home", "secret88", -40).attach();
        cloud.find("stock", "pn", PN).addProperty("transmissionMode", "Wi-Fi");
        AddDeviceActivity add = MonitorPages.bluetoothScan(PN + "@" + MAC);
        // the user asks for the network check, taps the collector and adds its devices
        ((CheckBox) add.findViewById(com.calmeto.luminous_hpv_lite.R.id.cb_network)).setChecked(true);
        AppSteps.tap(AppSteps.row(add.findViewById(com.calmeto.luminous_hpv_lite.R.id.rv_scan_device), 0, 5000));
        AppSteps.tap(MonitorPages.offer().findViewById(com.calmeto.luminous_hpv_lite.R.id.btn_confirm));
        BleSdkSettingActivity activity = (BleSdkSettingActivity) AppSteps.start(AppSteps.nextStarted(add, 10000));
        while (shadowOf(add).getNextStartedActivity() != null) ; // the add screen asks AT+LINK? twice, so opens the set-up twice
        ((EditText) activity.findViewById(R.id.et_router_input)).setText("Home");
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText(password);
        activity.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the collector's replies to the set-up reached the add-device screen", shadowOf(add).getNextStartedActivity());
        List<Integer> states = new ArrayList<>();
        for (NetWorkFailInfo info : DevicePreferencesUtils.getBeanData("pn_list", NetWorkFailInfo.class)) states.add(info.state);
        return states;
    }

    @Test
    public void joinedRouterReportsLinked() throws Exception {
        assertEquals(List.of(BleSdkSettingActivity.STATUS_LINKED), setUp("secret88"));
    }

    @Test
    public void refusedPasswordReportsFailure() throws Exception {
        assertEquals(List.of(BleSdkSettingActivity.STATUS_FAILED), setUp("nope"));
    }
}
