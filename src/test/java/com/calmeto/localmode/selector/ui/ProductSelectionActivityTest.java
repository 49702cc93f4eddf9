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

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.localmode.R;
import com.calmeto.localmode.selector.bean.OperationType;
import com.selrivia.datalibrary.DeviceStorageList;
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

/** Add-device mode: the product library comes from the cloud and a chosen product goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductSelectionActivityTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() {
        cloud = CloudStandIn.start();
        // as at app start (interceptors added): the default service is built on the current address
        NetManager.addInterceptor();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    static void waitFor(RecyclerView rv, int items) throws InterruptedException {
        // the lists come over HTTP: wait for the items, then for any late answer
        for (int i = 0; i < 200 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() < items); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void chosenProductIsReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the product's protocol file (0x993 = 2451) is already downloaded
        File xml = new File(app.getExternalFilesDir("download"), "993.xml");
        try (FileOutputStream out = new FileOutputStream(xml)) {
            out.write("<root protype=\"mixed\"/>".getBytes());
        }
        Intent intent = new Intent(app, ProductSelectionActivity.class).putExtra("bizType", 0)
                .putExtra("operationType", OperationType.ADD_DEVICE.ordinal()).putExtra("isLogin", true);
        Activity activity = Robolectric.buildActivity(ProductSelectionActivity.class, intent).setup().get();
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
