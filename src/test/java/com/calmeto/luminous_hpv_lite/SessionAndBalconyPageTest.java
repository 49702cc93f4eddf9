/*
 * Tests, with an account signed in before each test, that a session the cloud has ended sends the
 * user from the smart-socket screen to login unless the trial flag is set. It also tests that the
 * balcony-storage web page receives its parameters and that its JavaScript bridges act.
 * openSockets and openPage build each activity through Robolectric with the extras a caller would
 * pass. Bridges are fetched from ShadowWebView's registered JavaScript interfaces and called
 * directly. The page's answers are read from the last evaluated JavaScript or the last loaded URL.
 */
package com.calmeto.luminous_hpv_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.activity.DeviceDetailsWebActivity;
import com.calmeto.luminous_hpv_lite.activity.SmartSocketActivity;
import com.calmeto.luminous_hpv_lite.balcony_storage.YTGCWebActivity;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.PageScript;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** A session the cloud has ended sends the user back to login; the balcony-storage H5 page and its bridges. */
@RunWith(RobolectricTestRunner.class)
public class SessionAndBalconyPageTest extends CloudStandInTest {
    @Before
    public void signIn() throws Exception {
        // Signing in before each test gives every test a stored token, which the session tests
        // then check for.
        AccountSession.signIn("demo_owner", "Owner12345");
    }

    private static void openSockets() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartSocketActivity.class)
                .putExtra("pn", "W0012345678901").putExtra("sn", "SN0000000001").putExtra("devcode", 2451).putExtra("devaddr", 1);
        // setup takes the activity through create, start and resume; the session tests rely on
        // this to reach the cloud with the ended session.
        Robolectric.buildActivity(SmartSocketActivity.class, intent).setup();
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() {
        // Ends the signed-in session on the cloud side before the screen makes any request.
        cloud.expireSessions();
        openSockets();
        // A one-element array lets the lambda keep the intent it finds.
        Intent[] login = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it must be stored in the
        // same step that tests it.
        Await.until(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(V2LoginActivity.class.getName(), login[0].getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the login replace every activity of the task rather than
        // stack on them.
        assertTrue((login[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The ended session's token has been removed from storage.
        assertNull(SharedPrefrenceUtils.getObject(SpConfig.TOKEN));
    }

    @Test
    public void aTrialSessionIsNotSentToLogin() {
        // The trial flag is saved before the session ends, so the screen sees it when its request
        // fails.
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);
        cloud.expireSessions();
        openSockets();
        // Await.until returns false when the condition never holds within its time, so no activity
        // at all was started.
        assertFalse(Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null));
        assertNotNull(SharedPrefrenceUtils.getObject(SpConfig.TOKEN));
    }

    /** The page as the device list opens a balcony-storage device (productSolution 11), loaded. */
    private static YTGCWebActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTGCWebActivity.class)
                .putExtra("WebUrl", UrlConstant.isControlUrl_YTGC()).putExtra("pn", "W0012345678902").putExtra("uid", 101)
                .putExtra("devaddr", 1).putExtra("sn", "SN0000000002").putExtra("devcode", 2452).putExtra("pid", "5002").putExtra("isDeviceList", "1");
        YTGCWebActivity page = Robolectric.buildActivity(YTGCWebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing, so the client's page-finished callback is called by
        // hand to let the page go on as after a real load.
        shadowOf(web).getWebViewClient().onPageFinished(web, UrlConstant.isControlUrl_YTGC());
        // past the page's own 500 ms timer, after which it hands the page its parameters; nothing else is awaited
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    @Test
    public void balconyPageGetsTheSessionAndTheDevice() {
        YTGCWebActivity page = openPage();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The page loads the control URL it was given in the WebUrl extra.
        assertEquals(UrlConstant.isControlUrl_YTGC(), web.getLastLoadedUrl());
        String params = web.getLastEvaluatedJavascript();
        // The parameters arrive as one javascript: URL; three of the JSON pairs taken from the
        // extras are checked, and the number devcode stays unquoted.
        assertTrue(params, params.startsWith("javascript:initDynamicsParam('") && params.contains("\"pn\":\"W0012345678902\"")
                && params.contains("\"isDeviceList\":\"1\"") && params.contains("\"devcode\":2452"));
    }

    @Test
    public void jumpToOpensTheDevicePageAndItsBackUrlReloads() {
        YTGCWebActivity page = openPage();
        WebView webView = page.findViewById(R.id.webView);
        ((YTGCWebActivity.Jumpto) shadowOf(webView).getJavascriptInterface("Jumpto")).Jumpto("{\"url\":\"https://h5.example/device\",\"dynamicsParams\":{}}");
        // The bridge opens DeviceDetailsWebActivity for a result, carrying the JSON's url as
        // WebUrl.
        Intent detail = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(DeviceDetailsWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://h5.example/device", detail.getStringExtra("WebUrl"));

        // A RESULT_OK carrying goBackUrl makes the list page load that URL.
        shadowOf(page).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("goBackUrl", "https://h5.example/list"));
        assertEquals("https://h5.example/list", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void goBackFinishesOnlyForOtherValues() {
        YTGCWebActivity page = openPage();
        YTGCWebActivity.goBack bridge = (YTGCWebActivity.goBack) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("goBack");
        // Only the values "4" and "1" are tried: "4" leaves the page open and "1" finishes it.
        bridge.goBack("4");
        assertFalse(page.isFinishing());
        bridge.goBack("1");
        assertTrue(page.isFinishing());
    }

    @Test
    public void anImagePickedForThePageReachesThePage() {
        YTGCWebActivity page = openPage();
        // Camera and media permissions are granted first, so the bridge goes straight to starting
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        WebView webView = page.findViewById(R.id.webView);
        ((YTGCWebActivity.getSelectImg) shadowOf(webView).getJavascriptInterface("getSelectImg")).getSelectImg("");
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        // The picked image's content URI comes back as the result's data; idling lets the page
        // pass it on.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        shadowOf(Looper.getMainLooper()).idle();
        // The URI reaches the page quoted inside a getSelectImgH5 call.
        assertEquals("javascript:getSelectImgH5('content://media/external/images/media/7')", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void thePagesLocationCallWithGpsOffGetsTheNetworkFix() throws Exception {
        YTGCWebActivity page = openPage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // PageScript.onlyANetworkFix supplies a network fix at latitude 31.25 and longitude 121.5.
        PageScript.onlyANetworkFix(31.25, 121.5);
        WebView webView = page.findViewById(R.id.webView);
        // The getLocation bridge is called with an empty argument; the idle of one second lets the
        // answer be posted to the page.
        PageScript.call(webView, "getLocation", "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        // The answer passes the fix to getLocationH5 inside a backtick string and must carry the
        // latitude given above.
        assertTrue(answer, answer.startsWith("javascript:getLocationH5(`") && answer.contains("\"lat\":31.25"));
    }
}
