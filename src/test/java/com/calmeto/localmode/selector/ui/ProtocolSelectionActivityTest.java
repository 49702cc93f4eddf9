package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.selrivia.datalibrary.ProtocolInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Add-device mode (the product picker's "click here"): brand, then protocol from the cloud's library; the chosen protocol goes back. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolSelectionActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
        System.clearProperty("ble.devices");
    }

    @Test
    public void brandThenProtocolIsReturned() throws Exception {
        cloud.find("stock", "pn", "W0012345678903").addProperty("devcode", 0);
        Activity products = ProductSelectionActivityTest.picker();
        AppSteps.tap(products.findViewById(R.id.tv_click_here));
        Activity brands = AppSteps.start(shadowOf(products).getNextStartedActivityForResult().intent);
        RecyclerView rvBrand = brands.findViewById(R.id.rv_brand);
        // a brand's tap passes on the chosen device type: the types come by a request of their own
        ProductSelectionActivityTest.waitFor(brands.findViewById(R.id.rv_device_type), 1);
        ProductSelectionActivityTest.waitFor(rvBrand, 1);
        rvBrand.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent modelsIntent = shadowOf(brands).getNextStartedActivityForResult().intent;
        assertEquals("Demo", modelsIntent.getStringExtra("devBrand"));

        Activity models = AppSteps.start(modelsIntent);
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
