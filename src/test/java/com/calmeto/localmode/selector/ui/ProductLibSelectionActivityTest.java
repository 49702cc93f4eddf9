package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Add-device mode (a collector tapped in the add-device screen's Bluetooth list): the products of the collector's protocol, by device type; the chosen one goes back. */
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
        JsonObject other = cloud.find("products", "id", 11).deepCopy();
        other.addProperty("id", 13);
        other.addProperty("productName", "PV-8K");
        cloud.list("products").add(other);
        Activity activity = ProductSelectionActivityTest.picker();
        RecyclerView groups = activity.findViewById(R.id.rv_product);
        ProductSelectionActivityTest.waitFor(groups, 2);
        RecyclerView products = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item_product);
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2451, shadowOf(activity).getResultIntent().getIntExtra("protocol", 0));
        assertEquals(11, shadowOf(activity).getResultIntent().getIntExtra("productId", 0));
    }
}
