/*
 * Tests the H5 login page in LoginWebActivity, given its address through the "urlString" extra.
 * One test calls the page's scan bridge from a background thread, as a WebView script would. It
 * expects a hint dialog and a camera permission request. The other checks that a page finishing
 * after the load timeout still becomes visible.
 */
package com.calmeto.luminous_hpv_lite.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.calmeto.luminous_hpv_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The H5 page with the scan bridge (no cloud stand-in: the page's address is given to it). */
@RunWith(RobolectricTestRunner.class)
public class LoginWebActivityTest {
    @Test
    public void thePageScanCallAsksForTheCamera() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginWebActivity.class)
                .putExtra("urlString", "https://h5.h5host.example/master/#/login");
        // setup() takes the activity through create, start and resume, so the WebView and its
        // bridges exist.
        LoginWebActivity page = Robolectric.buildActivity(LoginWebActivity.class, intent).setup().get();
        LoginWebActivity.scanQRCode bridge = (LoginWebActivity.scanQRCode)
                shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("scanQRCode");
        // the page's script reaches the bridge on a WebView thread, not the main one
        Thread script = new Thread(() -> bridge.scanQRCode(""));
        script.start();
        // join makes the bridge call complete before the main looper runs.
        script.join();
        // Runs the work the bridge posted to the main thread, which shows the dialog and asks for
        // the permission.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint);
        assertTrue(hint.isShowing());
        // The camera must be the first permission in the last request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aPageSlowerThanTheTimeoutShowsOnceLoaded() {
        String url = "https://h5.h5host.example/master/#/login";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginWebActivity.class).putExtra("urlString", url);
        WebView web = Robolectric.buildActivity(LoginWebActivity.class, intent).setup().get().findViewById(R.id.webView);
        // past the five-second timeout, with the page still loading
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, web.getVisibility());
        // Calling onPageFinished by hand stands for the page completing late.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // A further second of idle lets the view's change to VISIBLE run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
