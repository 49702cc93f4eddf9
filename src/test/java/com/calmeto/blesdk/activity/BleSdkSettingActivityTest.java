package com.calmeto.blesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calmeto.ble.R;
import com.calmeto.blesdk.ble.BleSdkCommandManager;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.selrivia.frame10.util.BleUtils;

import org.junit.After;
import com.calmeto.cloud.CloudStandIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.collector.DataCollector;

/** The SDK's Wi-Fi set-up of a connected collector reports its outcome to the waiting screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleSdkSettingActivityTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() {
        cloud = CloudStandIn.start();
    }
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:02";

    @After
    public void tearDown() {
        cloud.stop();
        BleSdkCommandManager.getInstance().removeResultCallback();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    private List<Integer> setUp(String password) {
        System.setProperty("ble.devices", PN + "@" + MAC);
        new DataCollector(PN, MAC).router("Home", "secret88", -40).attach();
        BleUtils.getInstance().setScanRule(RuntimeEnvironment.getApplication(), 1, 3000);
        BleDevice device = new BleDevice(PN, MAC, -60, new byte[62]);
        BleManager.getInstance().connect(device, new BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice d, BleException e) {}
            public void onConnectSuccess(BleDevice d, BluetoothGatt g, int s) {}
            public void onDisConnected(boolean a, BleDevice d, BluetoothGatt g, int s) {}
        });
        shadowOf(Looper.getMainLooper()).idle();
        BleUtils.getInstance().notifyMessage(device, null);
        List<Integer> results = new ArrayList<>();
        BleSdkCommandManager.getInstance().addResultCallback(results::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleSdkSettingActivity.class)
                .putExtra("bleDevice", device).putExtra("ble_name", PN).putExtra("type", 1);
        ActivityController<BleSdkSettingActivity> controller = Robolectric.buildActivity(BleSdkSettingActivity.class, intent).setup();
        BleSdkSettingActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_router_input)).setText("Home");
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText(password);
        activity.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        return results;
    }

    @Test
    public void joinedRouterReportsLinked() {
        assertEquals(List.of(BleSdkSettingActivity.STATUS_LINKED), setUp("secret88"));
    }

    @Test
    public void refusedPasswordReportsFailure() {
        assertEquals(List.of(BleSdkSettingActivity.STATUS_FAILED), setUp("nope"));
    }
}
