package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Add-device mode (a collector tapped in the add-device screen's Bluetooth list): the products of the collector's protocol, by device type; the chosen one goes back. In local monitoring it opens the monitoring screen with its protocol's fields. */
@RunWith(RobolectricTestRunner.class)
public class ProductLibSelectionActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
        System.clearProperty("ble.devices");
    }

    @Test
    public void productOfProtocolIsReturned() throws Exception {
        // the collector's protocol (2451) serves a second product: the user picks one
        Activity activity = pickerWithASecondProduct();
        RecyclerView groups = activity.findViewById(R.id.rv_product);
        ProductSelectionActivityTest.waitFor(groups, 2);
        pickFirstProduct(groups);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2451, shadowOf(activity).getResultIntent().getIntExtra("protocol", 0));
        assertEquals(11, shadowOf(activity).getResultIntent().getIntExtra("productId", 0));
    }

    @Test
    public void searchedProductIsReturned() throws Exception {
        // the user searches the collector's protocol for "8K": only that product is left to pick
        Activity activity = pickerWithASecondProduct();
        RecyclerView groups = activity.findViewById(R.id.rv_product);
        assertTrue(Await.until(() -> products(groups) == 2));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("8K");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(Await.until(() -> products(groups) == 1));
        pickFirstProduct(groups);
        assertEquals(13, shadowOf(activity).getResultIntent().getIntExtra("productId", 0));
    }

    @Test
    public void cachedProtocolOpensMonitoringWithItsFields() throws Exception {
        // local monitoring; the protocol file of 2451 (0x993) was downloaded before, and the cloud names its important field
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            out.write("<root protype=\"mixed\"/>".getBytes());
        }
        cloud.find("products", "id", 11).add("kanbanFieldList", JsonParser.parseString("[{\"name\":\"Power\",\"value\":\"0\",\"uint\":\"W\"}]"));
        Intent next = monitoringOf(2451);
        assertEquals("993.xml", next.getStringExtra("mFileName"));
        assertEquals(1, fields(next).size());
        assertEquals("Power", fields(next).get(0).getName());
    }

    @Test
    public void protocolWithoutFieldsOpensMonitoringWithoutThoseOfAnother() throws Exception {
        // local monitoring of a 2452 device, whose important field the cloud names, then of a 2451 device, with none named
        cloud.find("products", "id", 12).add("kanbanFieldList", JsonParser.parseString("[{\"name\":\"SOC\",\"value\":\"0\",\"uint\":\"%\"}]"));
        assertEquals(1, fields(monitoringOf(2452)).size());
        assertTrue(fields(monitoringOf(2451)).isEmpty());
    }

    /** The monitoring screen that local monitoring opens for the product of the protocol given. */
    private static Intent monitoringOf(int protocol) throws Exception {
        Activity lib = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), ProductLibSelectionActivity.class).putExtra("protocol", protocol)
                .putExtra("operationType", OperationType.LOCAL_MONITORING.ordinal()).putExtra("isLogin", false));
        RecyclerView groups = lib.findViewById(R.id.rv_product);
        assertTrue(Await.until(() -> products(groups) == 1));
        pickFirstProduct(groups);
        Intent next = AppSteps.nextStarted(lib, 5000);
        assertEquals(DataloggerInfoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static List<ProtocolDownLoadInfo.QueryKanbanField> fields(Intent monitoring) {
        return (List<ProtocolDownLoadInfo.QueryKanbanField>) monitoring.getSerializableExtra("mKanbanList");
    }

    /** The picker, with the collector's protocol serving a second product, PV-8K (id 13). */
    private Activity pickerWithASecondProduct() throws Exception {
        JsonObject other = cloud.find("products", "id", 11).deepCopy();
        other.addProperty("id", 13);
        other.addProperty("productName", "PV-8K");
        cloud.list("products").add(other);
        return ProductSelectionActivityTest.picker();
    }

    private static void pickFirstProduct(RecyclerView groups) {
        RecyclerView products = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item_product);
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The number of products in the first device-type group, or -1 while that group is not shown. */
    private static int products(RecyclerView groups) {
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = groups.findViewHolderForAdapterPosition(0);
        RecyclerView items = row == null ? null : row.itemView.findViewById(R.id.rv_item_product);
        return items == null || items.getAdapter() == null ? -1 : items.getAdapter().getItemCount();
    }
}
