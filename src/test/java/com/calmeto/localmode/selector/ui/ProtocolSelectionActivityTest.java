package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.localmode.R;
import com.calmeto.localmode.selector.bean.OperationType;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.frame10.frame.NetManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Add-device mode: brand, then protocol from the cloud's library; the chosen protocol goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolSelectionActivityTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() {
        cloud = CloudStandIn.start();
        NetManager.addInterceptor();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void brandThenProtocolIsReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            out.write("<protocol protype=\"mixed\"/>".getBytes());
        }
        ActivityController<ComponentActivity> host = Robolectric.buildActivity(ComponentActivity.class).create();
        ActivityResultLauncher<Intent> launcher = host.get().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> { });
        host.start().resume();
        ProtocolSelectionActivity.start(host.get(), launcher, null, OperationType.ADD_DEVICE.ordinal(), true, 0, 1,
                "9600", "SN1", "E5000012345678", "collector", "WIFI-BLE", "V1.0.0");
        Intent protocolIntent = shadowOf(host.get()).getNextStartedActivityForResult().intent;

        Activity brands = Robolectric.buildActivity(ProtocolSelectionActivity.class, protocolIntent).setup().get();
        RecyclerView rvBrand = brands.findViewById(R.id.rv_brand);
        ProductSelectionActivityTest.waitFor(rvBrand, 1);
        rvBrand.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent modelsIntent = shadowOf(brands).getNextStartedActivityForResult().intent;
        assertEquals("Demo", modelsIntent.getStringExtra("devBrand"));
        assertEquals("9600", modelsIntent.getStringExtra("mBaudrate"));

        Activity models = Robolectric.buildActivity(ModelsSelectionActivity.class, modelsIntent).setup().get();
        RecyclerView rvProtocol = models.findViewById(R.id.rv_protocol);
        ProductSelectionActivityTest.waitFor(rvProtocol, 2);
        // a row names its protocol by device type and code
        assertEquals("1-2451", ((TextView) rvProtocol.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.protocol_name)).getText().toString());
        rvProtocol.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(models).getResultCode());
        ProtocolInfo.RecordsBean chosen = shadowOf(models).getResultIntent().getParcelableExtra("ProtocolInfo");
        assertEquals(2451, chosen.devcode);
    }
}
