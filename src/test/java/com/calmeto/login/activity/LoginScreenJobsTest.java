/*
 * Checks the login screen's own jobs one by one: the first-run privacy consent and its second ask,
 * the policy page the consent links to, a refused trial-code login, the local PN check of the
 * forgotten-account dialog, and gear-box entries that work signed out. Tests that need the privacy
 * dialog leave FirstIn unset so it opens with the screen; the others set it first. Screens are
 * built directly with Robolectric and read through ShadowDialog, ShadowToast and the WebView
 * shadow.
 */
package com.calmeto.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.login.R;
import com.calmeto.blesdk.activity.BleSdkScanActivity;
import com.calmeto.login.util.PrivacySecondDialog;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.mesh.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the login screen: privacy consent, policy page, gear-box offline tools, trial-code login refused, the PN rule of the forgotten-account lookup. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginScreenJobsTest extends CloudStandInTest {
    @Test
    public void firstRunConsentIsStored() {
        // FirstIn is not set, so creating the screen opens the privacy dialog as the latest
        // dialog.
        Activity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.tv_agree).performClick();
        assertTrue(SharedPrefrenceUtils.getBoolean("FirstIn"));
        // Agreeing stores consent in two places, and both are checked.
        assertTrue(SharedPreferenceHelper.hasAgreePrivacyAgreement());
    }

    @Test
    public void refusingConsentAsksASecondTime() {
        Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        // Refusing once opens a second dialog, and FirstIn stays false.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacySecondDialog);
        assertFalse(SharedPrefrenceUtils.getBoolean("FirstIn"));
    }

    @Test
    public void consentLinkOpensTheDeclaredPolicyPage() {
        // checkActivities makes a start of an activity not declared in the manifest fail, so the
        // link must open a declared page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        TextView line = ShadowDialog.getLatestDialog().findViewById(R.id.tv_line1);
        Spanned text = (Spanned) line.getText();
        // The first clickable span of the line is the policy link, and its onClick is called as a
        // tap would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(line);
        assertEquals(PolicyDetailActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyPageShowsTheBundledPolicy() {
        Activity page = Robolectric.buildActivity(PolicyDetailActivity.class,
                new Intent().putExtra("eb_policy_extra", true)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // true loads a policy file bundled in the app's assets.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:///android_asset/"));
    }

    @Test
    public void policyPageAskedForTheAgreementShowsTheAgreement() {
        Activity page = Robolectric.buildActivity(PolicyDetailActivity.class,
                new Intent().putExtra("eb_policy_extra", false)).setup().get();
        // false loads the agreement address held in Constants.
        assertEquals(Constants.SMARTLINK_PRIVACY_POLICY_AGREEMENT_ZHCN_TXT, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void trialCodeLoginEndsInTheCloudsRefusal() throws Exception {
        SharedPrefrenceUtils.saveBoolean("FirstIn", true);
        Activity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_exp).performClick();
        Dialog exp = ShadowDialog.getLatestDialog();
        ((EditText) exp.findViewById(R.id.et_exp_code)).setText("TRIAL-0001");
        exp.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppSteps.until(() -> "Invalid experience code".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The default is true, so a false read proves the flag was written.
        assertFalse(SharedPrefrenceUtils.getBoolean("isTrialCode", true));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aPnOfDigitsOnlyIsNotSent() {
        SharedPrefrenceUtils.saveBoolean("FirstIn", true);
        Activity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_account).performClick();
        // The dialog is posted, so the looper is idled before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pn = ShadowDialog.getLatestDialog();
        ((EditText) pn.findViewById(R.id.et_pn)).setText("12345678901234");
        pn.findViewById(R.id.tv_confirm).performClick();
        // A PN of digits only is refused on the device with this toast; the "W0012345678901" of
        // LoginHelpJobsTest shows a form that is sent.
        assertEquals(login.getString(R.string.device_not_recognized), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gearBoxBleConfigOpensTheBleScan() throws Exception {
        assertEquals(BleSdkScanActivity.class.getName(), AppSteps.gearBox(R.string.ble_config).getComponent().getClassName());
    }

    @Test
    public void gearBoxLocalMonitorOpensLocalModeSignedOut() throws Exception {
        Intent local = AppSteps.gearBox(R.string.ble_momitor);
        assertEquals("com.calmeto.ble.activity.LocalModeH5Activity", local.getComponent().getClassName());
        // The default of true means the extra must be present and false, so local mode opens
        // signed out.
        assertFalse(local.getBooleanExtra("isLogin", true));
    }
}
