package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.selrivia.datalibrary.DeviceStorageList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Add-device mode (a collector tapped in the add-device screen's Bluetooth list): the product library comes from the cloud and a chosen product goes back. */
@RunWith(RobolectricTestRunner.class)
public class ProductSelectionActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
        System.clearProperty("ble.devices");
    }

    static void waitFor(RecyclerView rv, int items) throws InterruptedException {
        // the lists come over HTTP: wait for the items (each list is filled by one answer)
        for (int i = 0; i < 200 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() < items); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The picker the add-device screen opens for the stock collector tapped in its Bluetooth list; its protocol file (0x993 = 2451) is already downloaded. */
    static Activity picker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            out.write("<root protype=\"mixed\"/>".getBytes());
        }
        AddDeviceActivity add = MonitorPages.bluetoothScan("W0012345678903@AA:BB:CC:DD:EE:03");
        while (shadowOf(add).getNextStartedActivityForResult() != null) {
            // the screens started for a result on the way here are behind
        }
        AppSteps.tap(AppSteps.row(add.findViewById(com.calmeto.luminous_hpv_lite.R.id.rv_scan_device), 0, 5000));
        assertTrue(Await.until(() -> shadowOf(add).peekNextStartedActivityForResult() != null));
        return AppSteps.start(shadowOf(add).getNextStartedActivityForResult().intent);
    }

    @Test
    public void chosenProductIsReturned() throws Exception {
        // a collector of no known protocol (devcode 0): the user picks the product
        cloud.find("stock", "pn", "W0012345678903").addProperty("devcode", 0);
        Activity activity = picker();
        RecyclerView products = activity.findViewById(R.id.rv_product);
        waitFor(products, 3);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        DeviceStorageList.DeviceStorage chosen = shadowOf(activity).getResultIntent().getParcelableExtra("deviceStorage");
        assertNotNull(chosen);
        assertEquals(2451, chosen.getProtocol());
        assertTrue(activity.isFinishing());
    }
}
