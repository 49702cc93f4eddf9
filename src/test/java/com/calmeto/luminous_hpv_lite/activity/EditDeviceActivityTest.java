/*
 * Opens the micro-inverter monitor page from the cloud's data, reaches the edit screen through the
 * more icon's popup window and waits for the device name the cloud holds. A tap on the name opens
 * a dialog, and the text confirmed there must come back in the same field after the save and
 * reload. For that reason the check waits for the text to change rather than reading it at once.
 * close() shuts the opened screens so the next test starts bare.
 */
package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The device name edited in the bottom dialog is saved (request 45) and shown after the reload (100). */
@RunWith(RobolectricTestRunner.class)
public class EditDeviceActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void renamedDeviceIsSavedAndShown() throws Exception {
        MicroInverterActivity inverter = MonitorPages.microInverter(cloud);
        AppSteps.tap(inverter.findViewById(R.id.iv_more));
        AppSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_device_edit));
        EditDeviceActivity activity = AppSteps.openNext(inverter, EditDeviceActivity.class);
        TextView name = activity.findViewById(R.id.tv_device_name_value);
        // The name comes from a request, so it is awaited before being compared.
        Await.until(() -> "Roof inverter".contentEquals(name.getText()));
        assertEquals("Roof inverter", name.getText().toString());

        AppSteps.tap(name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popup_edit)).setText("Attic inverter");
        AppSteps.tap(dialog.findViewById(R.id.popup_sure));
        Await.until(() -> "Attic inverter".contentEquals(name.getText()));
        assertEquals("Attic inverter", name.getText().toString());
    }
}
