package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.ble.R;
import com.calmeto.ble.util.OtherUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.ZipFolderUtil;

import org.junit.After;
import org.junit.Before;
import com.calmeto.cloud.CloudStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;

import standin.collector.DataCollector;

/** Local monitoring: choose a collector, then its data page (native side of the H5 page). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalModeH5Test {
    private CloudStandIn cloud;
    private static final String PN = "W0012345678901";
    private static final String MAC = "AA:BB:CC:DD:EE:04";
    private DataCollector collector;

    @Before
    public void setUp() {
        cloud = CloudStandIn.start();
        NetManager.addInterceptor();
        System.setProperty("ble.devices", PN + "@" + MAC);
        collector = new DataCollector(PN, MAC).attach();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        cloud.stop();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void tappedCollectorOpensDataPage() {
        ActivityController<LocalModeH5Activity> controller = Robolectric.buildActivity(LocalModeH5Activity.class,
                new Intent().putExtra(LocalModeH5Activity.BLE_IS_LOGIN, false)).setup();
        LocalModeH5Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rv = activity.findViewById(R.id.rv_scan_device);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataInfoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PN, next.getStringExtra(LocalModeH5Activity.BLE_PN));
        controller.pause().stop().destroy();
    }

    private BleDevice connected() {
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
        return device;
    }

    @Test
    public void dataPageFetchesBundleAndProtocol() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DataInfoWebViewActivity.class).putExtra(LocalModeH5Activity.BLE_PN, PN)
                .putExtra(LocalModeH5Activity.BLE_IS_DEVICE, connected());
        ActivityController<DataInfoWebViewActivity> controller = Robolectric.buildActivity(DataInfoWebViewActivity.class, intent).setup();
        DataInfoWebViewActivity page = controller.get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        for (int i = 0; i < 200 && web.getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        String dir = ZipFolderUtil.getPrivateDirDownloadPath(page);
        assertEquals("file://" + dir + "/h5/index.html", web.getLastLoadedUrl());
        assertTrue(new File(dir, "h5/index.html").exists());
        assertEquals(2451, SharedPrefrenceUtils.getInteger(PN, 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void offlineDataPageReadsDeviceRegister() {
        Application app = RuntimeEnvironment.getApplication();
        BleDevice device = connected();
        // no network; the protocol of this collector was downloaded on an earlier visit
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SharedPrefrenceUtils.saveInteger(PN, 0x1946);
        OtherUtils.createFileWithByte(app, "<root protype=\"mixed\"/>".getBytes(), 0x1946 + ".xml");
        Intent intent = new Intent(app, DataInfoWebViewActivity.class).putExtra(LocalModeH5Activity.BLE_PN, PN)
                .putExtra(LocalModeH5Activity.BLE_IS_DEVICE, device);
        ActivityController<DataInfoWebViewActivity> controller = Robolectric.buildActivity(DataInfoWebViewActivity.class, intent).setup();
        DataInfoWebViewActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertEquals("file://" + ZipFolderUtil.getPrivateDirDownloadPath(page) + "/h5/index.html", web.getLastLoadedUrl());
        // the page reads a register of the device behind the collector: 01 03 0000 0001 + CRC
        collector.registers.put(0, 100);
        ((DataInfoWebViewActivity.JSGetHtmlRead) web.getJavascriptInterface("getHtmlRead"))
                .getHtmlRead("{\"id\":\"pv_voltage\",\"val\":[1,3,0,0,0,1,132,10]}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastEvaluatedJavascript().startsWith("javascript:readControlEchoFun('pv_voltage','0103020064"));
        controller.pause().stop().destroy();
    }
}
