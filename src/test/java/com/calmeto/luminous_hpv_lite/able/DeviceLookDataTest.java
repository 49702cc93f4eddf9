package com.calmeto.luminous_hpv_lite.able;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.LookRtuAdapter;
import com.calmeto.luminous_hpv_lite.fragment.LookDataMessageFragment;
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
import java.nio.charset.StandardCharsets;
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

    /** A protocol whose first segment has 600 registers, read by three commands (256, 256 and 88 registers), and a short second segment. */
    private static final String LONG_SEGMENT = "<protocol protype=\"mixed\">"
            + "<mixed rfunc=\"3\" rsreg=\"0x0000\" rereg=\"0x0257\">"
            + "<field id=\"a\" reg=\"0x0000\" struct=\"sreg\" disp=\"1\" zh_CN=\"A\" en_US=\"A\"/>"
            + "<field id=\"b\" reg=\"0x0104\" struct=\"sreg\" disp=\"1\" zh_CN=\"B\" en_US=\"B\"/>"
            + "</mixed>"
            + "<mixed rfunc=\"3\" rsreg=\"0x0300\" rereg=\"0x0301\">"
            + "<field id=\"c\" reg=\"0x0300\" struct=\"sreg\" disp=\"1\" zh_CN=\"C\" en_US=\"C\"/>"
            + "</mixed></protocol>";

    private final DataCollector collector = new DataCollector(PN, MAC);
    private ActivityController<DeviceMessageActivity> screen;

    /** Connects the collector and opens the device's screen for the protocol file fileName.xml, which holds xml. */
    private List<DeviceBean.RtuBean> open(String fileName, byte[] xml) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("ble.devices", PN + "@" + MAC);
        collector.attach();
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
        // the device's protocol was downloaded before
        Files.write(new File(app.getExternalFilesDir("download"), fileName + ".xml").toPath(), xml);
        // started directly, as AbleActivity opens it for a device whose protocol it found: nothing in the app starts AbleActivity
        Intent intent = new Intent(app, DeviceMessageActivity.class).putExtra("bleDevice", device)
                .putExtra("snCode", "SN001").putExtra("devtype", "Inverter").putExtra("devNum", "M1")
                .putExtra("devbrand", "Inverter").putExtra("FileName", fileName)
                .putExtra("devcode", Integer.parseInt(fileName, 16)).putExtra("baudrate", 9600)
                .putParcelableArrayListExtra("kanbanList", new ArrayList<>())
                .putParcelableArrayListExtra("typeList", new ArrayList<>());
        screen = Robolectric.buildActivity(DeviceMessageActivity.class, intent).setup();
        RecyclerView grid = screen.get().findViewById(R.id.look_recy);
        return ((LookRtuAdapter) grid.getAdapter()).getData();
    }

    @Test
    public void aLongSegmentsRepliesShowItsValuesAndTheNextSegments() throws Exception {
        collector.registers.put(0x0000, 11);
        collector.registers.put(0x0104, 22);
        collector.registers.put(0x0300, 33);
        List<DeviceBean.RtuBean> rows = open("90E", LONG_SEGMENT.getBytes(StandardCharsets.UTF_8));
        // the registers are read 0x0000-0x00FF, 0x0100-0x01FF, 0x0200-0x0257, then the second segment, 0x0300-0x0301
        // (a round that a second start of the polling overlaps can show other values for a while)
        AppSteps.until(() -> "11".equals(rows.get(0).rtuValue) && "22".equals(rows.get(1).rtuValue) && "33".equals(rows.get(2).rtuValue), 20000);
        assertEquals(3, rows.size());
        assertEquals("11", rows.get(0).rtuValue);
        assertEquals("22", rows.get(1).rtuValue);
        assertEquals("33", rows.get(2).rtuValue);
        screen.pause().stop().destroy();
    }

    @Test
    public void lookDataTabTakesEveryReplyOfALongSegment() throws Exception {
        open("90E", LONG_SEGMENT.getBytes(StandardCharsets.UTF_8));
        LookDataMessageFragment look = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof LookDataMessageFragment) look = (LookDataMessageFragment) f;
        }
        // the replies to the long segment's three read commands, in their order (the 8-byte header taken off): the tab
        // sends the second segment's command once it has taken the third
        look.xieYe(reply(256), 0);
        look.xieYe(reply(256), 1);
        look.xieYe(reply(88), 2);
        screen.pause().stop().destroy();
    }

    /** A read reply of n registers: address, function, byte count, the registers and the CRC. */
    private static byte[] reply(int n) {
        byte[] out = new byte[3 + 2 * n + 2];
        out[0] = 1;
        out[1] = 3;
        out[2] = (byte) (2 * n);
        return out;
    }

    @Test
    public void lookDataShowsProtocolFields() throws Exception {
        collector.registers.put(0x0000, 2305); // PV voltage, 0.1 V a unit
        // the device's protocol (code 0x090D)
        byte[] xml;
        try (InputStream in = getClass().getResourceAsStream("/protocol/090D.xml")) {
            xml = in.readAllBytes();
        }
        List<DeviceBean.RtuBean> rows = open(Integer.toHexString(0x090D).toUpperCase(), xml);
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
