/*
 * Tests OneWebActivity's create-project page, built from its getCallIntent with fixed session
 * values. The tests cover the loaded URL and mixed-content mode, and how the WebViewClient handles
 * own-site and foreign links. They also cover key and back handling, and the page's location call
 * when only a network fix exists. Each test builds a fresh activity through open().
 */
package com.calmeto.luminous_hpv_lite.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.PageScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The create-project H5 page of the production server (no cloud stand-in: the server addresses are the built-in ones). */
@RunWith(RobolectricTestRunner.class)
public class OneWebActivityTest {
    private static OneWebActivity open() {
        // The session values are plain test strings, so the URL's token can be matched exactly.
        Intent intent = OneWebActivity.getCallIntent(RuntimeEnvironment.getApplication(), "", "", "light", "blue", "3",
                "tk-1", "sec-1", "auth-1", "sign-1", "vw-1", "en", "");
        // setup() takes the activity to resumed, so the WebView has loaded its first URL.
        return Robolectric.buildActivity(OneWebActivity.class, intent).setup().get();
    }

    @Test
    public void thePageOpensOverHttpsWithTheSession() {
        WebView web = open().findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must begin with the production host's create-project route over https, and end
        // with the token passed to open().
        assertTrue(url, url.startsWith("https://h5.h5host.example/master/#/createproject?") && url.endsWith("&token=tk-1"));
        // images may still come over plain http, scripts and data may not
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheBridgedView() {
        OneWebActivity page = open();
        WebView web = page.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String own = "https://h5.h5host.example/master/#/createproject/map";
        // An own-site link returns true and is loaded in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, own));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());

        // A foreign link also returns true but is not loaded in the view; the last loaded URL
        // stays the own-site one.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/page"));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        // Instead, the foreign link goes out as an ACTION_VIEW intent carrying that URL.
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://other.example/page", out.getDataString());
    }

    private static void press(OneWebActivity page, int key) {
        // Both the down and the up event are sent, so the key is handled whichever of the two the
        // activity acts on.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    @Test
    public void aKeyTypedInThePageKeepsItOpenAndBackStepsBackOnePage() {
        OneWebActivity page = open();
        WebView web = page.findViewById(R.id.webView);
        // An ordinary key must not close the page.
        press(page, KeyEvent.KEYCODE_A);
        assertFalse(page.isFinishing());

        // With history available, back must call goBack exactly once and leave the page open.
        shadowOf(web).setCanGoBack(true);
        press(page, KeyEvent.KEYCODE_BACK);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // Without history, back finishes the activity.
        shadowOf(web).setCanGoBack(false);
        press(page, KeyEvent.KEYCODE_BACK);
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePagesLocationCallWithGpsOffGetsTheNetworkFix() throws Exception {
        // Fine location is granted, so the call goes on to ask for a fix instead of a permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PageScript.onlyANetworkFix(31.25, 121.5);
        WebView web = open().findViewById(R.id.webView);
        // Calls the page's "sendLocation" bridge as the page's script would.
        PageScript.call(web, "sendLocation", "");
        // A second of idle lets the fix arrive and the answer be sent to the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        // The answer must call reciveLocation with the network fix's latitude in its JSON.
        assertTrue(answer, answer.startsWith("javascript:reciveLocation(`") && answer.contains("\"lat\":31.25"));
    }
}
