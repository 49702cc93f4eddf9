package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.calmeto.ble.R;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.collector.DataCollector;

/** Collector Wi-Fi set-up over BLE (router form, Wi-Fi list, progress, diagnosis, success). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleWifiSetupTest {
    private CloudStandIn cloud;
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    private DataCollector collector;
    private BleDevice device;

    @Before
    public void connect() {
        cloud = CloudStandIn.start();
        System.setProperty("ble.devices", PN + "@" + MAC);
        collector = new DataCollector(PN, MAC).router("Home", "secret88", -40).router("Office", "pw", -70).attach();
        Application app = RuntimeEnvironment.getApplication();
        // as the scan screen does before it opens the router form
        BleUtils.getInstance().setScanRule(app, 1, 3000);
        device = new BleDevice(PN, MAC, -60, new byte[62]);
        BleManager.getInstance().connect(device, new BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice d, BleException e) {}
            public void onConnectSuccess(BleDevice d, BluetoothGatt g, int s) {}
            public void onDisConnected(boolean a, BleDevice d, BluetoothGatt g, int s) {}
        });
        idle();
        BleUtils.getInstance().notifyMessage(device, null);
        idle();
    }

    @After
    public void tearDown() {
        cloud.stop();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("bleDevice", device).putExtra("ble_name", PN);
    }

    private Intent confirm(String router, String password) {
        ActivityController<BleConfigActivity> form = Robolectric.buildActivity(BleConfigActivity.class, intent(BleConfigActivity.class)).setup();
        idle();
        BleConfigActivity activity = form.get();
        ((EditText) activity.findViewById(R.id.et_router_input)).setText(router);
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText(password);
        activity.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        form.pause().stop().destroy();
        return next;
    }

    private Intent runProcess(Intent processIntent) {
        ActivityController<BleConfigProcessActivity> process = Robolectric.buildActivity(BleConfigProcessActivity.class, processIntent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Intent next = shadowOf(process.get()).getNextStartedActivity();
        process.pause().stop().destroy();
        return next;
    }

    @Test
    public void routerFormPointsCollectorAtAppCloud() {
        ActivityController<BleConfigActivity> form = Robolectric.buildActivity(BleConfigActivity.class, intent(BleConfigActivity.class)).setup();
        idle();
        assertEquals("m2m.iot-cloud.example,18899,TCP", collector.cloudHost);
        form.pause().stop().destroy();
    }

    @Test
    public void networkDiagnosisOfUnlinkedCollector() {
        ActivityController<BleConfigActivity> form = Robolectric.buildActivity(BleConfigActivity.class, intent(BleConfigActivity.class)).setup();
        idle();
        form.get().findViewById(R.id.tv_network_diagnosis).performClick();
        idle();
        Intent next = shadowOf(form.get()).getNextStartedActivity();
        assertEquals(BleDiagnosisActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isTwo", true));
        form.pause().stop().destroy();
    }

    @Test
    public void emptyPasswordIsRefused() {
        assertNull(confirm("Home", ""));
        assertNull(collector.joinedSsid);
    }

    @Test
    public void rightPasswordEndsOnSuccessPage() {
        Intent process = confirm("Home", "secret88");
        assertEquals(BleConfigProcessActivity.class.getName(), process.getComponent().getClassName());
        Intent next = runProcess(process);
        assertEquals(BleSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home", collector.joinedSsid);
    }

    @Test
    public void wrongPasswordEndsOnDiagnosis() {
        Intent next = runProcess(confirm("Home", "wrong"));
        assertEquals(BleDiagnosisActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isTwo", true));
        assertNull(collector.joinedSsid);
    }

    @Test
    public void wifiListReturnsChosenRouter() {
        ActivityController<BleWiFiListActivity> list = Robolectric.buildActivity(BleWiFiListActivity.class, intent(BleWiFiListActivity.class)).setup();
        idle();
        RecyclerView rv = list.get().findViewById(R.id.rv_router);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(9898, shadowOf(list.get()).getResultCode());
        assertEquals("Office", shadowOf(list.get()).getResultIntent().getStringExtra("wifi_name"));
        list.pause().stop().destroy();
    }

    @Test
    public void diagnosisRechecksAndOpensSuccess() {
        collector.joinedSsid = "Home";
        Intent diag = intent(BleDiagnosisActivity.class).putExtra("isOne", true);
        ActivityController<BleDiagnosisActivity> c = Robolectric.buildActivity(BleDiagnosisActivity.class, diag).setup();
        c.get().findViewById(R.id.tv_re_diagnosis).performClick();
        idle();
        assertEquals(BleSuccessActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().destroy();
    }

    @Test
    public void weakSignalAdviceRestartsCollector() {
        SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE_MARK, "en_US");
        Intent diag = intent(BleDiagnosisActivity.class).putExtra("isTwo", true).putExtra("isThree", true);
        ActivityController<BleDiagnosisActivity> c = Robolectric.buildActivity(BleDiagnosisActivity.class, diag).setup();
        BleDiagnosisActivity page = c.get();
        TextView advice = page.findViewById(R.id.tv_diagnosis_advice);
        ClickableSpan[] restart = ((Spanned) advice.getText()).getSpans(0, advice.length(), ClickableSpan.class);
        restart[0].onClick(advice);
        idle();
        assertEquals(1, collector.restarts);
        c.pause().stop().destroy();
    }

    @Test
    public void chineseRouterNameIsRefused() {
        assertNull(confirm("\u5bb6\u91cc", "secret88"));
    }

    @Test
    public void leavingSuccessPageDropsTheLink() {
        ActivityController<BleSuccessActivity> c = Robolectric.buildActivity(BleSuccessActivity.class, intent(BleSuccessActivity.class)).setup();
        c.get().findViewById(R.id.tv_confirm).performClick();
        assertFalse(BleManager.getInstance().isConnected(device));
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }
}
