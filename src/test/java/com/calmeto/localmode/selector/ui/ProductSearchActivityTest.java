/*
 * Robolectric tests of the product search screen, run against the cloud fixture that
 * CloudStandInTest provides and edits per test. Each test starts the screen through
 * AppSteps.start. It waits for the product list to fill and taps a row. It then checks either the
 * monitoring intent the screen starts or the result it returns. The protocol file 993.xml in the
 * download folder is state shared between tests, so each test that depends on it writes it or
 * deletes it first.
 */
package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.data.BleDevice;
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

/** Local-monitoring mode: the product picked opens the monitoring screen for the collector, with its baud rate and fields. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchActivityTest extends CloudStandInTest {
    /**
     * Runs after every test to destroy each activity AppSteps.start opened, so no screen or timer
     * carries into the next test.
     */
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void cachedProductOpensMonitoring() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the protocol file of 2451 (0x993) was downloaded before; the cloud names an important field of 2452 only,
        // which runs at another baud rate
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            // The file name is what the monitoring intent must later carry as mFileName; its
            // content is only a minimal root element.
            out.write("<root protype=\"mixed\"/>".getBytes());
        }
        // Product 12 alone gets a field and, below, a 19200 baud rate, so the later tap on product
        // 11 shows whether either carries over.
        cloud.find("products", "id", 12).add("kanbanFieldList", JsonParser.parseString("[{\"name\":\"SOC\",\"value\":\"0\",\"uint\":\"%\"}]"));
        cloud.find("products", "id", 12).addProperty("baudrate", "19200");
        // Of this device only the MAC is checked later, after it passes through the monitoring
        // intent.
        BleDevice collector = new BleDevice("W0012345678901", "AA:BB:CC:DD:EE:41", -60, new byte[62]);
        // The operation type travels as the enum's ordinal; mDevAddr 2 must come back unchanged in
        // the monitoring intent.
        Activity search = AppSteps.start(new Intent(app, ProductSearchActivity.class)
                .putExtra("operationType", OperationType.LOCAL_MONITORING.ordinal()).putExtra("bleDevice", collector)
                .putExtra("snCode", "SN001").putExtra("mDevAddr", 2).putExtra("mDeviceName", "Roof"));
        RecyclerView products = search.findViewById(R.id.rv_product);
        // Polls up to 200 times 50 ms, then lays the list out so view holders exist for the rows
        // tapped.
        ProductSelectionActivityTest.waitFor(products, 3); // two products and the footer
        // the user monitors ESS-10K (2452), comes back and monitors PV-6K (2451)
        assertEquals(1, fields(monitoringOf(search, 1)).size());
        // Row 0 is tapped after row 1, so its baud rate and fields must not be those left by
        // product 12.
        Intent next = monitoringOf(search, 0);
        assertEquals("993.xml", next.getStringExtra("mFileName"));
        assertEquals(2, next.getIntExtra("mDevAddr", 0));
        assertEquals(collector.getMac(), ((BleDevice) next.getParcelableExtra("bleDevice")).getMac());
        // 9600, not the 19200 set on product 12.
        assertEquals("9600", next.getStringExtra("mBaudrate"));
        assertTrue(fields(next).isEmpty());
    }

    @Test
    public void downloadedProductIsReturned() throws Exception {
        // add-device mode, the protocol file of 2451 (0x993) not downloaded yet
        Application app = RuntimeEnvironment.getApplication();
        // Removes any file left by another test so the protocol counts as not downloaded.
        new File(app.getExternalFilesDir("download"), "993.xml").delete();
        Activity search = AppSteps.start(new Intent(app, ProductSearchActivity.class));
        RecyclerView products = search.findViewById(R.id.rv_product);
        ProductSelectionActivityTest.waitFor(products, 3); // two products and the footer
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In add-device mode the tap ends the screen; until runs the main looper for up to 5000 ms
        // while the download answers.
        assertTrue(AppSteps.until(search::isFinishing, 5000));
        DeviceStorageList.DeviceStorage chosen = shadowOf(search).getResultIntent().getParcelableExtra("deviceStorage");
        // 2451 is 0x993, the protocol whose file name the tests use.
        assertEquals(2451, chosen.getProtocol());
    }

    @Test
    public void productsAreListedWithoutLogin() throws Exception {
        Activity search = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), ProductSearchActivity.class).putExtra("isLogin", false));
        RecyclerView products = search.findViewById(R.id.rv_product);
        ProductSelectionActivityTest.waitFor(products, 3);
        // Exactly three items: no product is dropped or added when the user is not logged in.
        assertEquals(3, products.getAdapter().getItemCount()); // two products and the footer
    }

    /** The monitoring screen the search opens for the product tapped. */
    private static Intent monitoringOf(Activity search, int product) throws InterruptedException {
        RecyclerView products = search.findViewById(R.id.rv_product);
        products.findViewHolderForAdapterPosition(product).itemView.performClick();
        // Waits up to 5000 ms for the screen the tap starts.
        Intent next = AppSteps.nextStarted(search, 5000);
        assertEquals(DataloggerInfoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static List<ProtocolDownLoadInfo.QueryKanbanField> fields(Intent monitoring) {
        // The field list travels as a serializable extra, hence the unchecked cast.
        return (List<ProtocolDownLoadInfo.QueryKanbanField>) monitoring.getSerializableExtra("mKanbanList");
    }
}
