package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.ble.R;
import com.clj.fastble.BleManager;
import com.selrivia.frame10.constants.IntentConfig;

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

import java.time.Duration;

import standin.collector.DataCollector;

/** Scan for collectors, tap one: it is connected and the router form opens for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleChooseActivityTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() {
        cloud = CloudStandIn.start();
    }
    private static final String PN = "E5000012345678";

    @After
    public void tearDown() {
        cloud.stop();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void tappedCollectorOpensRouterForm() {
        System.setProperty("ble.devices", PN + "@AA:BB:CC:DD:EE:03");
        new DataCollector(PN, "AA:BB:CC:DD:EE:03").attach();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleChooseActivity.class)
                .putExtra(IntentConfig.isLocalModeOrBle, 1);
        ActivityController<BleChooseActivity> controller = Robolectric.buildActivity(BleChooseActivity.class, intent).setup();
        BleChooseActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rv = activity.findViewById(R.id.rv_scan_device);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BleConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PN, next.getStringExtra("ble_name"));
        controller.pause().stop().destroy();
    }
}
