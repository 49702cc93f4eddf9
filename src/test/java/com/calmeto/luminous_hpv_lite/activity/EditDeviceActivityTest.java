package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.FrameTestApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** C3: the device name edited in the bottom dialog is saved (request 45) and shown after the reload (100). */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameTestApplication.class)
public class EditDeviceActivityTest {
    private CloudStandIn cloud;

    @Before
    public void start() {
        cloud = CloudStandIn.start();
    }

    @After
    public void stop() {
        cloud.stop();
    }

    @Test
    public void renamedDeviceIsSavedAndShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDeviceActivity.class)
                .putExtra("pn", "W0012345678901").putExtra("sn", "SN0000000001").putExtra("devcode", 2451).putExtra("devaddr", 1);
        EditDeviceActivity activity = Robolectric.buildActivity(EditDeviceActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_device_name_value);
        Await.until(() -> "Roof inverter".contentEquals(name.getText()));
        assertEquals("Roof inverter", name.getText().toString());

        name.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popup_edit)).setText("Attic inverter");
        dialog.findViewById(R.id.popup_sure).performClick();
        Await.until(() -> "Attic inverter".contentEquals(name.getText()));
        assertEquals("Attic inverter", name.getText().toString());
    }
}
