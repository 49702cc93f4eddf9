package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonParser;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Add-device mode (a collector tapped in the add-device screen's Bluetooth list): the product library comes from the cloud and a chosen product goes back. In local monitoring it opens the monitoring screen with its protocol's baud rate and fields. */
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

    @Test
    public void cachedProductOpensMonitoringWithItsBaudRateAndFields() throws Exception {
        // local monitoring, as the Bluetooth screen opens it for a collector of no known protocol (no baud rate);
        // the protocol file of 2451 (0x993) was downloaded before, and the cloud names its important field
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            out.write("<root protype=\"mixed\"/>".getBytes());
        }
        cloud.find("products", "id", 11).add("kanbanFieldList", JsonParser.parseString("[{\"name\":\"Power\",\"value\":\"0\",\"uint\":\"W\"}]"));
        Activity activity = localMonitoring();
        Intent next = monitoringOf(activity, 0); // PV-6K, of 2451
        assertEquals("993.xml", next.getStringExtra("mFileName"));
        assertEquals("9600", next.getStringExtra("mBaudrate"));
        assertEquals(1, fields(next).size());
        assertEquals("Power", fields(next).get(0).getName());
    }

    @Test
    public void productWithoutFieldsOpensMonitoringWithoutThoseOfAnother() throws Exception {
        // the user monitors ESS-10K (2452), whose important field the cloud names, comes back and monitors PV-6K (2451), with none named
        cloud.find("products", "id", 12).add("kanbanFieldList", JsonParser.parseString("[{\"name\":\"SOC\",\"value\":\"0\",\"uint\":\"%\"}]"));
        Activity activity = localMonitoring();
        assertEquals(1, fields(monitoringOf(activity, 1)).size());
        assertTrue(fields(monitoringOf(activity, 0)).isEmpty());
    }

    /** The product picker as the Bluetooth screen opens it for local monitoring of a collector of no known protocol. */
    private static Activity localMonitoring() throws Exception {
        Activity activity = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), ProductSelectionActivity.class)
                .putExtra("operationType", OperationType.LOCAL_MONITORING.ordinal()).putExtra("isLogin", false).putExtra("snCode", "SN001"));
        waitFor(activity.findViewById(R.id.rv_product), 3); // two products and the footer
        return activity;
    }

    /** The monitoring screen the picker opens for the product tapped. */
    private static Intent monitoringOf(Activity picker, int product) throws InterruptedException {
        RecyclerView products = picker.findViewById(R.id.rv_product);
        products.findViewHolderForAdapterPosition(product).itemView.performClick();
        Intent next = AppSteps.nextStarted(picker, 5000);
        assertEquals(DataloggerInfoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static List<ProtocolDownLoadInfo.QueryKanbanField> fields(Intent monitoring) {
        return (List<ProtocolDownLoadInfo.QueryKanbanField>) monitoring.getSerializableExtra("mKanbanList");
    }
}
