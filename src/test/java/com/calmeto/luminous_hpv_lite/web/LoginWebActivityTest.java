package com.calmeto.luminous_hpv_lite.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.calmeto.luminous_hpv_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The H5 page with the scan bridge (no cloud stand-in: the page's address is given to it). */
@RunWith(RobolectricTestRunner.class)
public class LoginWebActivityTest {
    @Test
    public void thePageScanCallAsksForTheCamera() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginWebActivity.class)
                .putExtra("urlString", "https://h5.h5host.example/master/#/login");
        LoginWebActivity page = Robolectric.buildActivity(LoginWebActivity.class, intent).setup().get();
        LoginWebActivity.scanQRCode bridge = (LoginWebActivity.scanQRCode)
                shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("scanQRCode");
        // the page's script reaches the bridge on a WebView thread, not the main one
        Thread script = new Thread(() -> bridge.scanQRCode(""));
        script.start();
        script.join();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint);
        assertTrue(hint.isShowing());
        assertEquals(Manifest.permission.CAMERA, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    }
}
