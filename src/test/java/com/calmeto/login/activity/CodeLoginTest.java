package com.calmeto.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.login.R;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.manager.constants.PermissionPathKt;
import com.google.gson.JsonArray;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.util.Shutil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Login with the e-mail code the cloud sent; the splash logs in by itself with the saved account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CodeLoginTest extends CloudStandInTest {
    private static Activity start(Intent intent) throws Exception {
        return AppSteps.start(intent);
    }

    @org.junit.After
    public void closeScreens() {
        AppSteps.closeAll();
    }

    private static Activity emailCodeScreen(String email) throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), V2LoginActivity.class));
        login.findViewById(R.id.iv_login_email).performClick();
        // The click starts the next screen at once, so getNextStartedActivity is read without
        // waiting.
        Activity other = start(shadowOf(login).getNextStartedActivity());
        ((EditText) other.findViewById(R.id.et_code_info)).setText(email);
        other.findViewById(R.id.tv_verification_code).performClick();
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(RetrieveViaEmailActivity.class.getName(), next.getComponent().getClassName());
        // function 1 marks the code screen as a login, where the recovery path uses 0.
        assertEquals(1, next.getIntExtra("function", 0));
        return start(next);
    }

    @Test
    public void deletingADigitInsideThePhoneNumberKeepsTheDigitsAfterIt() throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), V2LoginActivity.class));
        login.findViewById(R.id.iv_login_phone).performClick();
        EditText phone = start(shadowOf(login).getNextStartedActivity()).findViewById(R.id.et_code_info);
        // Digits are appended one at a time so the field formats after each, grouping "13812345"
        // as 3, then 4, then the rest.
        for (char digit : "13812345".toCharArray()) {
            phone.append(String.valueOf(digit));
        }
        assertEquals("138 1234 5", phone.getText().toString());
        // Index 5 of "138 1234 5" is the digit 2; removing it must leave "138 134 5", so the
        // groups are not rebuilt and the digits after the cut keep their places.
        phone.getText().delete(5, 6);
        assertEquals("138 134 5", phone.getText().toString());
    }

    @Test
    public void emailCodeLoginGoesThroughTheAccountChain() throws Exception {
        // Both flags are cleared first so that a true read later can only come from this login.
        PermissionPathKt.setACCOUNT_TYPE_OWNER(false);
        PermissionPathKt.setOWNER_APP_WARNING(false);
        Activity codeScreen = emailCodeScreen("owner@example.com");
        assertTrue(AppSteps.until(() -> cloud.lastCode("owner@example.com") != null, 5000));
        ((EditText) codeScreen.findViewById(R.id.et_sms)).setText(cloud.lastCode("owner@example.com"));
        // 1002 code login, 55 deletion check, 99 account type, then projects and permissions.
        assertTrue(AppSteps.until(PermissionPathKt::getOWNER_APP_WARNING, 30000));
        assertTrue(PermissionPathKt.getACCOUNT_TYPE_OWNER());
        // The code login is expected to store the user id 101, the same id the splash tests check.
        assertEquals("101", SharedPrefrenceUtils.getObject("userId"));
    }

    @Test
    public void wrongEmailCodeIsRefused() throws Exception {
        Activity codeScreen = emailCodeScreen("owner@example.com");
        assertTrue(AppSteps.until(() -> cloud.lastCode("owner@example.com") != null, 5000));
        ((EditText) codeScreen.findViewById(R.id.et_sms)).setText("000000".equals(cloud.lastCode("owner@example.com")) ? "111111" : "000000");
        assertTrue(AppSteps.until(() -> "Incorrect verification code".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void splashLogsInWithTheSavedAccount() throws Exception {
        PermissionPathKt.setOWNER_APP_WARNING(false);
        SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
        // user_list_1 and pass_list_1 hold an account and its password at the same index; with
        // ISAUTOLOGIN set the splash logs in with them.
        SharedPrefrenceUtils.putStringList("user_list_1", java.util.Collections.singletonList("demo_owner"));
        SharedPrefrenceUtils.putStringList("pass_list_1", java.util.Collections.singletonList("Owner12345"));
        Activity splash = start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertTrue(AppSteps.until(PermissionPathKt::getOWNER_APP_WARNING, 15000));
        assertEquals("101", SharedPrefrenceUtils.getObject("userId"));
        // Only 500 ms are given: the login chain has already ended when the flag turned true.
        Intent next = AppSteps.nextStarted(splash, 500);
        String main = "com.calmeto.luminous_hpv_lite.NewMainActivity";
        // When NewMainActivity is not in the build, no next screen is expected at all.
        assertEquals(AppSteps.inBuild(main) ? main : null, next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void splashSendsAPendingDeletionToItsResultScreenWithTheUserId() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        String token = (String) SharedPrefrenceUtils.getObject("token");
        // The logOut call, sent with the SHA of the password and the fresh token, puts account 101
        // into pending deletion before the splash logs in again.
        AccountSession.post("ppr/app/iotSysUser/auth/logOut", "{\"userId\":101,\"password\":\"" + Shutil.encryptToSHA("Owner12345") + "\"}", token);
        SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
        SharedPrefrenceUtils.putStringList("user_list_1", java.util.Collections.singletonList("demo_owner"));
        SharedPrefrenceUtils.putStringList("pass_list_1", java.util.Collections.singletonList("Owner12345"));
        Activity splash = start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Intent next = AppSteps.nextStarted(splash, 10000);
        assertEquals("com.calmeto.luminous_hpv_lite.activity.LogOutResultActivity", next.getComponent().getClassName());
        // The result screen must receive the user id 101 as its int extra "id".
        assertEquals(101, next.getIntExtra("id", 0));
    }

    /** A launch with the demo owner's login saved: the splash logs in by itself. */
    private static Activity splashWithTheSavedOwner() throws Exception {
        SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
        SharedPrefrenceUtils.putStringList("user_list_1", java.util.Collections.singletonList("demo_owner"));
        SharedPrefrenceUtils.putStringList("pass_list_1", java.util.Collections.singletonList("Owner12345"));
        return start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** The cloud refuses this API with a non-zero code, as a busy server does. */
    private static void refused(String path) {
        JsonArray refused = new JsonArray();
        refused.add(path);
        // add replaces any earlier "refused" array, so each call refuses only its own path.
        cloud.data.add("refused", refused);
    }

    private static String nextScreen(Activity screen) throws InterruptedException {
        Intent next = AppSteps.nextStarted(screen, 10000);
        // Null when no screen starts within 10000 ms; the refused cases expect the login screen
        // instead.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashWhoseAccountInfoIsRefusedGoesToLogin() throws Exception {
        refused("app/iotSysUser/auth/get");
        assertEquals(V2LoginActivity.class.getName(), nextScreen(splashWithTheSavedOwner()));
    }

    @Test
    public void splashWhosePermissionsAreRefusedGoesToLogin() throws Exception {
        refused("app/api/iotPermission");
        assertEquals(V2LoginActivity.class.getName(), nextScreen(splashWithTheSavedOwner()));
    }

    @Test
    public void splashLoginOfAnOwnerDropsAnEarlierAdminsRole() throws Exception {
        SharedPrefrenceUtils.saveBoolean("account_type_admin", true); // as an admin's login left it
        splashWithTheSavedOwner();
        // The owner flag turns true only once the splash login has finished, so the admin flag is
        // read after that.
        assertTrue(AppSteps.until(() -> SharedPrefrenceUtils.getBoolean("account_type_owner"), 15000));
        assertFalse(SharedPrefrenceUtils.getBoolean("account_type_admin"));
    }
}
