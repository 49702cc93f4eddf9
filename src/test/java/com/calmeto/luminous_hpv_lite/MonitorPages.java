package com.calmeto.luminous_hpv_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterActivity;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.homepage.overview.TheTotalOverviewFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.WebSocketService;
import com.calmeto.luminous_hpv_lite.monitoring.project.ProjectFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.testsupport.Await;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Test steps: the owner's monitoring pages, opened as the user does from the overview's totals. */
public final class MonitorPages {
    private MonitorPages() {
    }

    /** The host's part: the system runs the live-data service that the device screens bind to. */
    public static void liveDataService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class),
                Robolectric.buildService(WebSocketService.class).create().get().onBind(null));
    }

    /** The device page: the overview's device count leads to it. */
    public static DeviceFragment devices(FragmentActivity main) throws Exception {
        liveDataService();
        AppSteps.tap(AppSteps.shown(main, TheTotalOverviewFragment.class, 5000).requireView().findViewById(R.id.ll_device_count));
        return AppSteps.shown(main, DeviceFragment.class, 5000);
    }

    /** The screen a tap on the device page's row opens. */
    public static <T extends Activity> T device(FragmentActivity main, int row, Class<T> type) throws Exception {
        AppSteps.tap(AppSteps.row(devices(main).requireView().findViewById(R.id.recyclerView), row, 5000));
        return AppSteps.openNext(main, type);
    }

    /**
     * The first device, a micro-inverter (solution 2) in the cloud's records: login, device page, its row; once its
     * overview's requests are answered (its record holds the grant type the menu passes on, its instruction info picks the
     * layout and so the tiles shown; the title is the list's device name from the start).
     */
    public static MicroInverterActivity microInverter(CloudStandIn cloud) throws Exception {
        cloud.find("devices", "sn", "SN0000000001").addProperty("productSolution", 2);
        MicroInverterActivity activity = device(AppSteps.login("demo_owner", "Owner12345"), 0, MicroInverterActivity.class);
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(Await.until(() -> "Roof inverter".contentEquals(title.getText()) && AppSteps.answered(activity)));
        return activity;
    }

    /** The details of the project in the project page's row, as a tap on its card opens them. */
    public static ProjectDetailsActivity project(FragmentActivity main, int row) throws Exception {
        AppSteps.tap(AppSteps.row(projects(main).requireView().findViewById(R.id.recyclerView), row, 5000).findViewById(R.id.cl_all_project));
        return AppSteps.openNext(main, ProjectDetailsActivity.class);
    }

    /** The project page: the overview's project total leads to it. */
    public static ProjectFragment projects(FragmentActivity main) throws Exception {
        AppSteps.tap(AppSteps.shown(main, TheTotalOverviewFragment.class, 5000).requireView().findViewById(R.id.ll_total_number_of_items));
        return AppSteps.shown(main, ProjectFragment.class, 5000);
    }

    /** The PV project's details (login, project page, project). */
    public static ProjectDetailsActivity pvProject() throws Exception {
        ProjectDetailsActivity project = project(AppSteps.login("demo_owner", "Owner12345"), 0);
        assertTrue(Await.until(() -> "Rooftop PV".contentEquals(((TextView) project.findViewById(R.id.tv_project_name)).getText())));
        return project;
    }

    /** The add-device screen as the project's "+" menu opens it. */
    public static AddDeviceActivity addDevice(ProjectDetailsActivity project) throws Exception {
        AppSteps.tap(project.findViewById(R.id.iv_add));
        AppSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_add_device));
        return AppSteps.openNext(project, AddDeviceActivity.class);
    }

    /**
     * The PV project's add-device screen once its Bluetooth scan ran with the collectors named (PN@MAC,...) in reach: the
     * user turns Bluetooth on and allows it on the project's page.
     */
    public static AddDeviceActivity bluetoothScan(String collectors) throws Exception {
        ProjectDetailsActivity project = pvProject();
        System.setProperty("ble.devices", collectors);
        AppSteps.bluetoothOn();
        AddDeviceActivity add = addDevice(project);
        // the screen's scan runs 10 s (the app's scan rule, a timer on the virtual clock); what it leads to is awaited in offer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return add;
    }

    /** The popup offering the collector's devices, once it shows. */
    public static View offer() {
        assertTrue(Await.until(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.btn_confirm) != null;
        }));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A gauge's wave moves while it is shown, and stands still once the user leaves its screen. */
    public static void assertTheWaveStopsOnceLeft(View wave) throws InterruptedException {
        float shown = shift(wave);
        assertTrue(AppSteps.until(() -> shift(wave) != shown, 1000)); // the wave moves while shown

        AppSteps.closeAll(); // the user leaves the screen
        float left = shift(wave);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(left, shift(wave), 0f);
    }

    /** How far the gauge's wave has moved along (the view keeps it to itself). */
    private static float shift(View wave) {
        return ReflectionHelpers.<Float>getField(wave, "waveShiftRatio");
    }
}
