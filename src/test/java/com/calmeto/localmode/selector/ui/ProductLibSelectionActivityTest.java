package com.calmeto.localmode.selector.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.localmode.R;
import com.calmeto.localmode.selector.bean.OperationType;
import com.selrivia.frame10.frame.NetManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Add-device mode: the products of the collector's protocol, by device type; the chosen one goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductLibSelectionActivityTest {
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
    public void productOfProtocolIsReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("download"), "993.xml"))) {
            out.write("<protocol protype=\"mixed\"/>".getBytes());
        }
        Intent intent = new Intent(app, ProductLibSelectionActivity.class).putExtra("protocol", 2451)
                .putExtra("operationType", OperationType.ADD_DEVICE.ordinal()).putExtra("isLogin", true);
        Activity activity = Robolectric.buildActivity(ProductLibSelectionActivity.class, intent).setup().get();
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
