/*
 * Checks, under Robolectric, that the model picker in local-monitoring mode opens
 * DataloggerInfoActivity with the file name, serial code, baud rate and fields of the protocol
 * tapped. It also checks that a second pick keeps nothing from the first. monitoringOf taps a
 * protocol row and captures the intent that starts, and fields reads that intent's mKanbanList
 * extra.
 */
package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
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

/** Local-monitoring mode: the protocol picked opens the monitoring screen with its baud rate and fields. */
@RunWith(RobolectricTestRunner.class)
public class ModelsSelectionActivityTest extends CloudStandInTest {
    @After
    public void close() {
        // Runs after each test to close what AppSteps opened.
        AppSteps.closeAll();
    }

    @Test
    public void cachedProtocolOpensMonitoring() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the protocol file of 2451 (0x993) was downloaded before; the cloud names an important field of 2452 only,
        // which runs at another baud rate
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            out.write("<root protype=\"mixed\"/>".getBytes());
        }
        // Product 12 gets one important field and a 19200 baud rate in the cloud data.
        cloud.find("products", "id", 12).add("kanbanFieldList", JsonParser.parseString("[{\"name\":\"SOC\",\"value\":\"0\",\"uint\":\"%\"}]"));
        cloud.find("products", "id", 12).addProperty("baudrate", "19200");
        Activity models = AppSteps.start(new Intent(app, ModelsSelectionActivity.class).putExtra("devBrand", "Demo")
                .putExtra("operationType", OperationType.LOCAL_MONITORING.ordinal()).putExtra("snCode", "SN001"));
        RecyclerView rvProtocol = models.findViewById(R.id.rv_protocol);
        // Waits until the list shows two protocol rows.
        ProductSelectionActivityTest.waitFor(rvProtocol, 2);
        // the user monitors ESS-10K (2452), comes back and monitors PV-6K (2451)
        assertEquals(1, fields(monitoringOf(models, 1)).size());
        Intent next = monitoringOf(models, 0);
        assertEquals("993.xml", next.getStringExtra("mFileName"));
        assertEquals("SN001", next.getStringExtra("snCode"));
        // Row 0 runs at 9600, not the 19200 set for product 12, so the earlier pick's rate does
        // not carry over.
        assertEquals("9600", next.getStringExtra("mBaudrate"));
        // Product 12's fields do not carry over either.
        assertTrue(fields(next).isEmpty());
        // The picker stays open after starting monitoring, so the user can come back to it.
        assertFalse(models.isFinishing());
    }

    /** The monitoring screen the picker opens for the protocol tapped. */
    private static Intent monitoringOf(Activity models, int protocol) throws InterruptedException {
        RecyclerView rvProtocol = models.findViewById(R.id.rv_protocol);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // protocol must be among the rows shown.
        AppSteps.tap(rvProtocol.findViewHolderForAdapterPosition(protocol).itemView);
        // Waits up to 5000 for the next activity started from the picker.
        Intent next = AppSteps.nextStarted(models, 5000);
        assertEquals(DataloggerInfoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static List<ProtocolDownLoadInfo.QueryKanbanField> fields(Intent monitoring) {
        // Unchecked cast: the extra is read as a Serializable and taken to be the field list.
        return (List<ProtocolDownLoadInfo.QueryKanbanField>) monitoring.getSerializableExtra("mKanbanList");
    }
}
