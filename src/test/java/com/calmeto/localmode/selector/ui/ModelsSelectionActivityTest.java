package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Local-monitoring mode: the protocol picked opens the monitoring screen. */
@RunWith(RobolectricTestRunner.class)
public class ModelsSelectionActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void cachedProtocolOpensMonitoring() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the protocol file of 2451 (0x993) was downloaded before
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            out.write("<root protype=\"mixed\"/>".getBytes());
        }
        Activity models = AppSteps.start(new Intent(app, ModelsSelectionActivity.class).putExtra("devBrand", "Demo")
                .putExtra("operationType", OperationType.LOCAL_MONITORING.ordinal()).putExtra("snCode", "SN001"));
        RecyclerView rvProtocol = models.findViewById(R.id.rv_protocol);
        ProductSelectionActivityTest.waitFor(rvProtocol, 2);
        rvProtocol.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppSteps.nextStarted(models, 1000);
        assertEquals(DataloggerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("993.xml", next.getStringExtra("mFileName"));
        assertEquals("SN001", next.getStringExtra("snCode"));
        assertFalse(models.isFinishing());
    }
}
