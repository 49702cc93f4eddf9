/*
 * Covers the local monitor started from the gear box. Tapping a collector opens
 * DataInfoWebViewActivity for its PN. Online, the page downloads the H5 bundle and the collector's
 * protocol number before it loads index.html. Offline, it loads the stored bundle and answers a
 * register read that arrives through its JavaScript bridge. The DataCollector attached in setUp
 * answers those reads, and its registers map supplies the values.
 */
package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.calmeto.ble.R;
import com.calmeto.ble.util.OtherUtils;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.util.ZipFolderUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;

import standin.collector.DataCollector;

/** Local monitoring (the login screen's gear box): choose a collector, then its data page (native side of the H5 page). */
@RunWith(RobolectricTestRunner.class)
public class LocalModeH5Test extends CloudStandInTest {
    private static final String PN = "W0012345678901";
    private static final String MAC = "AA:BB:CC:DD:EE:04";
    private DataCollector collector;

    @Before
    public void setUp() {
        System.setProperty("ble.devices", PN + "@" + MAC);
        collector = new DataCollector(PN, MAC).attach();
        AppSteps.bluetoothOn();
    }

    @After
    public void tearDown() {
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    /** The data page the local monitor opens for the tapped collector. */
    private static Intent tapped() throws Exception {
        // The list the collector is picked from is the local monitor activity itself, started
        // through the gear box entry for ble_momitor.
        return AppSteps.pickCollector(AppSteps.start(AppSteps.gearBox(R.string.ble_momitor)));
    }

    @Test
    public void tappedCollectorOpensDataPage() throws Exception {
        Intent next = tapped();
        assertEquals(DataInfoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PN, next.getStringExtra(LocalModeH5Activity.BLE_PN));
    }

    @Test
    public void dataPageFetchesBundleAndProtocol() throws Exception {
        Activity page = AppSteps.start(tapped());
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        // The download finishes off the main looper, so the loop sleeps 50 ms of real time and
        // then advances the looper by 500 ms. It stops once a URL has loaded, after at most 200
        // rounds.
        for (int i = 0; i < 200 && web.getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        String dir = ZipFolderUtil.getPrivateDirDownloadPath(page);
        assertEquals("file://" + dir + "/h5/index.html", web.getLastLoadedUrl());
        assertTrue(new File(dir, "h5/index.html").exists());
        // 2451 must be stored under the PN as key; the default 0 would show that nothing was
        // stored.
        assertEquals(2451, SharedPrefrenceUtils.getInteger(PN, 0));
    }

    @Test
    public void offlineDataPageReadsDeviceRegister() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent data = tapped();
        // no network; the protocol of this collector was downloaded on an earlier visit
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The same number is stored under the PN and names the file. 0x1946 + ".xml" concatenates
        // the decimal value, so the file is 6470.xml.
        SharedPrefrenceUtils.saveInteger(PN, 0x1946);
        OtherUtils.createFileWithByte(app, "<root protype=\"mixed\"/>".getBytes(), 0x1946 + ".xml");
        Activity page = AppSteps.start(data);
        // no load to wait for: offline, the page's own timers (1 s, then 0.5 s and 0.5 s) lead to the stored bundle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertEquals("file://" + ZipFolderUtil.getPrivateDirDownloadPath(page) + "/h5/index.html", web.getLastLoadedUrl());
        // the page reads a register of the device behind the collector: 01 03 0000 0001 + CRC
        collector.registers.put(0, 100);
        ((DataInfoWebViewActivity.JSGetHtmlRead) web.getJavascriptInterface("getHtmlRead"))
                .getHtmlRead("{\"id\":\"pv_voltage\",\"val\":[1,3,0,0,0,1,132,10]}");
        // Idling lets the collector's reply reach the page's JavaScript callback.
        shadowOf(Looper.getMainLooper()).idle();
        // After function 03 and byte count 02, the echo carries register 0's value of 100 as 0064.
        assertTrue(web.getLastEvaluatedJavascript().startsWith("javascript:readControlEchoFun('pv_voltage','0103020064"));
    }
}
