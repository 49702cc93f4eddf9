package com.calmeto.luminous_hpv_lite.able;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.LookRtuAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.selrivia.datalibrary.DeviceBean;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.util.BleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.collector.DataCollector;

/** The "look data" tab of a device read over BLE: the protocol's displayed fields and their register values in a grid. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLookDataTest {
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @After
    public void close() {
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void lookDataShowsProtocolFields() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("ble.devices", PN + "@" + MAC);
        DataCollector collector = new DataCollector(PN, MAC).attach();
        collector.registers.put(0x0000, 2305); // PV voltage, 0.1 V a unit
        BleUtils.getInstance().setScanRule(app, 1, 3000);
        BleDevice device = new BleDevice(PN, MAC, -60, new byte[62]);
        BleManager.getInstance().connect(device, new BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice d, BleException e) {}
            public void onConnectSuccess(BleDevice d, BluetoothGatt g, int s) {}
            public void onDisConnected(boolean a, BleDevice d, BluetoothGatt g, int s) {}
        });
        shadowOf(Looper.getMainLooper()).idle();
        SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE_MARK, "en_US");
        // the device's protocol (code 0x090D) was downloaded before
        File file = new File(app.getExternalFilesDir("download"), "90D.xml");
        try (InputStream in = getClass().getResourceAsStream("/protocol/090D.xml")) {
            Files.copy(in, file.toPath());
        }
        // started directly, as AbleActivity opens it for a device whose protocol it found: nothing in the app starts AbleActivity
        Intent intent = new Intent(app, DeviceMessageActivity.class).putExtra("bleDevice", device)
                .putExtra("snCode", "SN001").putExtra("devtype", "Inverter").putExtra("devNum", "M1")
                .putExtra("devbrand", "Inverter").putExtra("FileName", Integer.toHexString(0x090D).toUpperCase())
                .putExtra("devcode", 0x090D).putExtra("baudrate", 9600)
                .putParcelableArrayListExtra("kanbanList", new ArrayList<>())
                .putParcelableArrayListExtra("typeList", new ArrayList<>());
        ActivityController<DeviceMessageActivity> screen = Robolectric.buildActivity(DeviceMessageActivity.class, intent).setup();
        RecyclerView grid = screen.get().findViewById(R.id.look_recy);
        List<DeviceBean.RtuBean> rows = ((LookRtuAdapter) grid.getAdapter()).getData();
        // it polls the registers once it reads back the collector's baud-rate confirmation, a second (real time) after sending it
        AppSteps.until(() -> "230.5".equals(rows.get(0).rtuValue), 20000);
        assertEquals(5, rows.size());
        assertEquals("PV voltage", rows.get(0).rtuName);
        assertEquals("V", rows.get(0).rtuRnit);
        assertEquals("230.5", rows.get(0).rtuValue);
        assertEquals("Charge current limit", rows.get(4).rtuName);
        screen.pause().stop().destroy();
    }
}
