package com.calmeto.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.login.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Login-screen helps: saved accounts, system notice, asking for a trial code, account by PN. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginHelpJobsTest extends CloudStandInTest {
    @Before
    public void consented() {
        // Without FirstIn the login screen opens its first-run privacy dialog, as
        // LoginScreenJobsTest shows, and that dialog would then be the latest one read here.
        SharedPrefrenceUtils.saveBoolean("FirstIn", true);
    }

    @After
    public void close() {
        AppSteps.closeAll();
    }

    private static Activity login() throws Exception {
        return AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), V2LoginActivity.class));
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (the app's debounced click listeners re-arm there). */
    private static void click(View view) {
        view.performClick();
        // In paused looper mode posted work waits until the looper is idled, so without this a
        // later click could reach a listener that has not re-armed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The accounts and passwords the login screen keeps after each login (oldest first). */
    private static void saved(String... accountsAndPasswords) {
        ArrayList<String> users = new ArrayList<>(), passwords = new ArrayList<>();
        // Arguments are read as account, password pairs: ("a","p1","b","p2") gives users [a, b]
        // and passwords [p1, p2]; an odd count reads past the array end for its last account.
        for (int i = 0; i < accountsAndPasswords.length; i += 2) {
            users.add(accountsAndPasswords[i]);
            passwords.add(accountsAndPasswords[i + 1]);
        }
        SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, users);
        SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passwords);
    }

    @Test
    public void pickingASavedAccountFillsNameAndPassword() throws Exception {
        saved("demo_dealer", "Dealer12345", "demo_owner", "Owner12345");
        Activity login = login();
        click(login.findViewById(R.id.iv_account_list));
        // The dropdown is the latest popup window the application showed, and its content view is
        // the list.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // With the saved order dealer, owner, position 1 must fill the dealer, so the list is
        // expected to show the newest saved account first.
        list.performItemClick(null, 1, 1);
        assertEquals("demo_dealer", ((EditText) login.findViewById(R.id.et_user_id)).getText().toString());
        assertEquals("Dealer12345", ((EditText) login.findViewById(R.id.et_user_pwd)).getText().toString());
    }

    @Test
    public void deletingTheLastSavedAccountHidesTheDropdown() throws Exception {
        saved("demo_owner", "Owner12345");
        Activity login = login();
        click(login.findViewById(R.id.iv_account_list));
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The row view is built straight from the adapter so its delete icon can be tapped.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.iv_delete));
        assertTrue(SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1).isEmpty());
        // With no saved account left, the dropdown icon itself is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.iv_account_list).getVisibility());
    }

    @Test
    public void aNoticeOfStyleOneIsShownOnTheLoginScreen() throws Exception {
        cloud.data.getAsJsonObject("notice").addProperty("style", 1);
        login();
        assertTrue(AppSteps.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null, 5000));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Welcome", text(notice, R.id.tv_title));
        assertEquals("Demo cloud of this build.", text(notice, R.id.tv_content));
    }

    @Test
    public void aNoticeOfAnotherStyleIsNotShown() throws Exception {
        login();
        AppSteps.until(() -> false, 1500); // a wait for nothing: no notice shows
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void forgottenAccountByPnShowsTheOwnersAccountInPart() throws Exception {
        Activity login = login();
        click(login.findViewById(R.id.tv_forget_account));
        Dialog pn = ShadowDialog.getLatestDialog();
        // The field sits in the dialog's window, so its decor view is the root searched.
        type(pn.getWindow().getDecorView(), R.id.et_pn, "W0012345678901");
        click(pn.findViewById(R.id.tv_confirm));
        // The lookup answers in the background; a new latest dialog means the hint dialog has
        // opened.
        assertTrue(AppSteps.until(() -> ShadowDialog.getLatestDialog() != pn, 5000));
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint shows the account in pieces, one per view; only some pieces of name, phone and
        // e-mail are checked.
        assertEquals("d", text(hint, R.id.tv_username_0));
        assertEquals("r", text(hint, R.id.tv_username_3));
        assertEquals("1", text(hint, R.id.tv_phone_0));
        assertEquals("1", text(hint, R.id.tv_phone_5));
        assertEquals("o", text(hint, R.id.tv_email_0));
        assertEquals("@example.com", text(hint, R.id.tv_email_2));
    }

    @Test
    public void aPnBoundToNoAccountShowsTheCloudsMessage() throws Exception {
        Activity login = login();
        click(login.findViewById(R.id.tv_forget_account));
        Dialog pn = ShadowDialog.getLatestDialog();
        type(pn.getWindow().getDecorView(), R.id.et_pn, "W0099999999999");
        click(pn.findViewById(R.id.tv_confirm));
        assertTrue(AppSteps.until(() -> "No account is bound to this PN".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Unlike the found case, the PN dialog stays open after the refusal.
        assertTrue(pn.isShowing());
    }

    @Test
    public void aScannedPnFillsTheForgottenAccountField() throws Exception {
        // With the camera permission granted, the scan icon goes straight to the scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity login = login();
        click(login.findViewById(R.id.tv_forget_account));
        Dialog pn = ShadowDialog.getLatestDialog();
        click(pn.findViewById(R.id.iv_scan));
        Intent scanner = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.calmeto.luminous_hpv_lite.activity.DefinedActivity", scanner.getComponent().getClassName());
        // The scanner is given the login screen's class name, and the result sent back to the
        // login screen fills the PN dialog's field.
        assertEquals(V2LoginActivity.class.getName(), scanner.getStringExtra("class"));
        shadowOf(login).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scanResult", "W0012345678901"));
        assertEquals("W0012345678901", ((EditText) pn.findViewById(R.id.et_pn)).getText().toString());
    }

    /** Opens the trial-code request screen from the login screen's trial-code dialog. */
    private static Activity trialCodeScreen() throws Exception {
        Activity login = login();
        click(login.findViewById(R.id.tv_exp));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.request_exp_code));
        Intent next = AppSteps.nextStarted(login, 2000);
        assertEquals(TrialCodeActivity.class.getName(), next.getComponent().getClassName());
        return AppSteps.start(next);
    }

    @Test
    public void aTrialCodeIsGivenByEmailButItsLoginIsRefused() throws Exception {
        Activity trial = trialCodeScreen();
        type(trial.getWindow().getDecorView(), R.id.et_email_input_account, "trial.user@example.com");
        View request = trial.findViewById(R.id.tv_email_request_code);
        // the screen checks the typed address twice, one answer after the other, and each sets the button: both must be in
        assertTrue(AppSteps.until(() -> request.isEnabled() && AppSteps.answered(trial), 5000));
        click(request);
        assertTrue(AppSteps.until(() -> cloud.lastCode("trial.user@example.com") != null, 5000));
        type(trial.getWindow().getDecorView(), R.id.et_email_input_code, cloud.lastCode("trial.user@example.com"));
        type(trial.getWindow().getDecorView(), R.id.et_email_input_name, "Trial User");
        ((CheckBox) trial.findViewById(R.id.cb_email_agree_policy)).setChecked(true);
        click(trial.findViewById(R.id.tv_email_sign_up));
        assertTrue(AppSteps.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_exp_code) != null, 5000));
        Dialog code = ShadowDialog.getLatestDialog();
        // The dialog shows the trial code as digits only.
        assertTrue(text(code, R.id.tv_exp_code).matches("\\d+"));
        click(code.findViewById(R.id.tv_confirm));
        assertTrue(AppSteps.until(() -> "Invalid experience code".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The default of true means a false read proves the flag was written false, not left
        // unset.
        assertFalse(SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, true));
        assertNull(shadowOf(trial).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void inChineseTheTrialCodeIsAskedForByPhoneWithACountdown() throws Exception {
        Activity trial = trialCodeScreen();
        assertEquals(View.VISIBLE, trial.findViewById(R.id.layout_phone).getVisibility());
        type(trial.getWindow().getDecorView(), R.id.et_phone_input_account, "13900000077");
        TextView request = trial.findViewById(R.id.tv_phone_request_code);
        assertTrue(AppSteps.until(() -> request.isEnabled() && AppSteps.answered(trial), 5000));
        click(request);
        // After the request the button text becomes a seconds countdown such as "59s", and the
        // button stays disabled while it runs.
        assertTrue(AppSteps.until(() -> cloud.lastCode("13900000077") != null && request.getText().toString().matches("\\d+s"), 5000));
        assertFalse(request.isEnabled());
    }

    @Test
    public void aRegisteredAddressGetsNoTrialCode() throws Exception {
        Activity trial = trialCodeScreen();
        type(trial.getWindow().getDecorView(), R.id.et_email_input_account, "owner@example.com");
        TextView tip = trial.findViewById(R.id.tv_email_input_account);
        assertTrue(AppSteps.until(() -> tip.getVisibility() == View.VISIBLE, 5000));
        assertEquals("The e-mail address is registered", tip.getText().toString());
        assertFalse(trial.findViewById(R.id.tv_email_request_code).isEnabled());
    }

    @Test
    public void signingUpForATrialWithoutTheAgreementIsRefused() throws Exception {
        Activity trial = trialCodeScreen();
        type(trial.getWindow().getDecorView(), R.id.et_email_input_account, "trial.two@example.com");
        type(trial.getWindow().getDecorView(), R.id.et_email_input_code, "123456");
        type(trial.getWindow().getDecorView(), R.id.et_email_input_name, "Trial Two");
        // No agreement box is ticked, so the refusal toast is read at once, with no wait.
        click(trial.findViewById(R.id.tv_email_sign_up));
        assertEquals(trial.getString(R.string.disagree_with_privacy), ShadowToast.getTextOfLatestToast());
    }
}
