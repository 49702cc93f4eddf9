/*
 * Drives the collector Wi-Fi set-up screens against a DataCollector that offers two routers: the
 * router form, its Wi-Fi list, the progress page, the diagnosis page and the success page. The
 * helpers build on each other. form() opens BleConfigActivity from the Bluetooth list; confirm()
 * fills in and submits the form and returns the next started intent; runProcess() runs the
 * progress page on the virtual clock; diagnosis() opens the diagnosis page from the form. The
 * assertions read both the started intents and the collector's recorded state, such as joinedSsid,
 * cloudHost and restarts.
 */
package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.ble.R;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.collector.DataCollector;

/** Collector Wi-Fi set-up over BLE (router form, Wi-Fi list, progress, diagnosis, success), from the gear box's Bluetooth list. */
@RunWith(RobolectricTestRunner.class)
public class BleWifiSetupTest extends CloudStandInTest {
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    /**
     * This field is rebuilt before every test, so changes one test makes, such as to joinedSsid or
     * signalGood, never reach another.
     */
    private DataCollector collector;

    @Before
    public void collectorInReach() {
        System.setProperty("ble.devices", PN + "@" + MAC);
        // Home, with password secret88 at -40, and Office, with pw at -70, are the routers in
        // reach. The right-password case uses Home, and Office is the second row of the Wi-Fi
        // list.
        collector = new DataCollector(PN, MAC).router("Home", "secret88", -40).router("Office", "pw", -70).attach();
        AppSteps.bluetoothOn();
    }

    @After
    public void tearDown() {
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    private static void idle() {
        // Runs the tasks queued on the main looper without moving the clock, so clicks and
        // collector replies posted there take effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The router form, as the Bluetooth list opens it for the tapped collector. */
    private static BleConfigActivity form() throws Exception {
        BleConfigActivity form = (BleConfigActivity) AppSteps.start(AppSteps.pickCollector(AppSteps.wifiSetUpList()));
        idle();
        return form;
    }

    private static Intent confirm(String router, String password) throws Exception {
        BleConfigActivity activity = form();
        ((EditText) activity.findViewById(R.id.et_router_input)).setText(router);
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText(password);
        activity.findViewById(R.id.tv_confirm).performClick();
        // This is null when the form started nothing, which is how the refusal tests tell that the
        // input was rejected.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the progress page ends on. */
    private static Intent runProcess(Intent processIntent) throws Exception {
        Activity process = AppSteps.start(processIntent);
        // no load to wait for: the progress page's own timers (its 50 s count, the status query after 3 s and then
        // every 5 s) on the virtual clock; the collector's replies come on the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        return shadowOf(process).getNextStartedActivity();
    }

    /** The network diagnosis the form's "network diagnosis" opens for the collector's link state. */
    private static BleDiagnosisActivity diagnosis() throws Exception {
        BleConfigActivity form = form();
        form.findViewById(R.id.tv_network_diagnosis).performClick();
        idle();
        return (BleDiagnosisActivity) AppSteps.start(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void routerFormPointsCollectorAtAppCloud() throws Exception {
        form();
        // Opening the form is enough to set the collector's cloud address, written as host, port
        // and protocol joined by commas.
        assertEquals("m2m.iot-cloud.example,18899,TCP", collector.cloudHost);
    }

    @Test
    public void networkDiagnosisOfUnlinkedCollector() throws Exception {
        BleConfigActivity form = form();
        form.findViewById(R.id.tv_network_diagnosis).performClick();
        idle();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(BleDiagnosisActivity.class.getName(), next.getComponent().getClassName());
        // The default passed is true, so this only passes if the intent explicitly carries isTwo
        // as false for the unlinked collector.
        assertFalse(next.getBooleanExtra("isTwo", true));
    }

    @Test
    public void emptyPasswordIsRefused() throws Exception {
        assertNull(confirm("Home", ""));
        // joinedSsid staying null shows that the collector was never told to join a router.
        assertNull(collector.joinedSsid);
    }

    @Test
    public void rightPasswordEndsOnSuccessPage() throws Exception {
        Intent process = confirm("Home", "secret88");
        assertEquals(BleConfigProcessActivity.class.getName(), process.getComponent().getClassName());
        Intent next = runProcess(process);
        assertEquals(BleSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home", collector.joinedSsid);
    }

    @Test
    public void wrongPasswordEndsOnDiagnosis() throws Exception {
        Intent next = runProcess(confirm("Home", "wrong"));
        assertEquals(BleDiagnosisActivity.class.getName(), next.getComponent().getClassName());
        // A wrong password ends on the same diagnosis screen, with isTwo false, as the unlinked
        // check does, and the collector joins no router.
        assertFalse(next.getBooleanExtra("isTwo", true));
        assertNull(collector.joinedSsid);
    }

    @Test
    public void wifiListReturnsChosenRouter() throws Exception {
        BleConfigActivity form = form();
        form.findViewById(R.id.iv_wifi_list).performClick();
        Activity list = AppSteps.start(shadowOf(form).getNextStartedActivityForResult().intent);
        idle();
        RecyclerView rv = list.findViewById(R.id.rv_router);
        // Measuring and laying out the RecyclerView over 1080 by 1920 makes it create view
        // holders; without that, findViewHolderForAdapterPosition finds none.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping position 1 makes the list finish with result code 9898 and put the tapped row's
        // router, Office, in wifi_name.
        assertEquals(9898, shadowOf(list).getResultCode());
        assertEquals("Office", shadowOf(list).getResultIntent().getStringExtra("wifi_name"));
    }

    @Test
    public void diagnosisRechecksAndOpensSuccess() throws Exception {
        BleDiagnosisActivity page = diagnosis();
        collector.joinedSsid = "Home"; // the user fixed the router meanwhile
        // Re-diagnosis queries the collector again, so the joinedSsid changed after the page
        // opened now leads to the success page.
        page.findViewById(R.id.tv_re_diagnosis).performClick();
        idle();
        assertEquals(BleSuccessActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weakSignalAdviceRestartsCollector() throws Exception {
        // The language mark is saved before the page opens, so the advice and its clickable span
        // are built in English.
        SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE_MARK, "en_US");
        collector.joinedSsid = "Home";
        collector.signalGood = false;
        BleDiagnosisActivity page = diagnosis();
        TextView advice = page.findViewById(R.id.tv_diagnosis_advice);
        // The first clickable span in the advice is the restart action; clicking it must send
        // exactly one restart to the collector.
        ClickableSpan[] restart = ((Spanned) advice.getText()).getSpans(0, advice.length(), ClickableSpan.class);
        restart[0].onClick(advice);
        idle();
        assertEquals(1, collector.restarts);
    }

    @Test
    public void chineseRouterNameIsRefused() throws Exception {
        // With the right password and a router name in non-ASCII characters, the form starts
        // nothing.
        assertNull(confirm("\u5bb6\u91cc", "secret88"));
    }

    @Test
    public void leavingSuccessPageDropsTheLink() throws Exception {
        Intent process = confirm("Home", "secret88");
        // The device is read from the progress intent before the pages run, so the test can ask
        // BleManager about that same link after the success page is confirmed.
        BleDevice device = process.getParcelableExtra("bleDevice");
        Activity success = AppSteps.start(runProcess(process));
        success.findViewById(R.id.tv_confirm).performClick();
        assertFalse(BleManager.getInstance().isConnected(device));
        assertTrue(success.isFinishing());
    }
}
