package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.selrivia.frame10.util.BleUtils;

import org.junit.After;
import org.junit.Before;
import com.calmeto.cloud.CloudStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import standin.collector.DataCollector;

/** Local monitoring: choose a collector, then its data page (native side of the H5 page). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalModeH5Test {
    private CloudStandIn cloud;
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:04";
    private DataCollector collector;

    @Before
    public void setUp() {
        cloud = CloudStandIn.start();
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
        LocalModeH5Activity activity = Robolectric.buildActivity(LocalModeH5Activity.class,
                new Intent().putExtra(LocalModeH5Activity.BLE_IS_LOGIN, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rv = activity.findViewById(R.id.rv_scan_device);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataInfoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PN, next.getStringExtra(LocalModeH5Activity.BLE_PN));
    }

    @Test
    public void offlineDataPageRunsCachedProtocol() {
        Application app = RuntimeEnvironment.getApplication();
        BleUtils.getInstance().setScanRule(app, 1, 3000);
        BleDevice device = new BleDevice(PN, MAC, -60, new byte[62]);
        BleManager.getInstance().connect(device, new BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice d, BleException e) {}
            public void onConnectSuccess(BleDevice d, BluetoothGatt g, int s) {}
            public void onDisConnected(boolean a, BleDevice d, BluetoothGatt g, int s) {}
        });
        shadowOf(Looper.getMainLooper()).idle();
        BleUtils.getInstance().notifyMessage(device, null);
        // no network; the protocol of this collector was downloaded on an earlier visit
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SharedPrefrenceUtils.saveInteger(PN, 0x1946);
        OtherUtils.createFileWithByte(app, "<root protype=\"mixed\"/>".getBytes(), 0x1946 + ".xml");
        Intent intent = new Intent(app, DataInfoWebViewActivity.class).putExtra(LocalModeH5Activity.BLE_PN, PN)
                .putExtra(LocalModeH5Activity.BLE_IS_DEVICE, device);
        DataInfoWebViewActivity page = Robolectric.buildActivity(DataInfoWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertEquals("file://" + com.selrivia.frame10.util.ZipFolderUtil.getPrivateDirDownloadPath(page) + "/h5/index.html", web.getLastLoadedUrl());
        assertNotNull(web.getJavascriptInterface("getHtmlRead"));
    }
}
