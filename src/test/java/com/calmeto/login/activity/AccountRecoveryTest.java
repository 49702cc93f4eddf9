package com.calmeto.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.login.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Sign-up by e-mail and password recovery by e-mail, with the codes the cloud sent. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountRecoveryTest extends CloudStandInTest {
    @Before
    public void englishUi() {
        SharedPrefrenceUtils.saveString("LANGUAGE_MARK", "en_US");
        // isEmailCode is a static field, so it keeps its value from one test to the next; setting
        // it before each test gives every sign-up the same starting mode.
        SignUpActivity.isEmailCode = false;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Activity start(Intent intent) throws Exception {
        return AppSteps.start(intent);
    }

    @org.junit.After
    public void closeScreens() {
        AppSteps.closeAll();
    }

    @Test
    public void emailSignUpWithTheSentCodeOpensTheSuccessScreen() throws Exception {
        Activity signUp = start(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        type(signUp, R.id.et_input_eamil_account, "new.user@example.com");
        signUp.findViewById(R.id.tv_request_code).performClick();
        assertTrue(AppSteps.until(() -> cloud.lastCode("new.user@example.com") != null, 5000));
        type(signUp, R.id.et_input_code, cloud.lastCode("new.user@example.com"));
        type(signUp, R.id.et_input_pwd, "NewUser123");
        type(signUp, R.id.et_input_pwd_confirm, "NewUser123");
        ((CheckBox) signUp.findViewById(R.id.cb_agree_policy)).setChecked(true);
        signUp.findViewById(R.id.tv_sign_up).performClick();
        // nextStarted gives the intent the sign-up click started, or null if none came within 5000
        // ms; the username extra must carry the typed address.
        Intent next = AppSteps.nextStarted(signUp, 5000);
        assertEquals(SignUpSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("new.user@example.com", next.getStringExtra("username"));
    }

    @Test
    public void emailRecoveryResetsThePassword() throws Exception {
        // way 1 picks the e-mail path of the forgotten-password screen.
        Activity forget = start(new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class).putExtra("way", 1));
        type(forget, R.id.et_code_info, "owner@example.com");
        forget.findViewById(R.id.tv_verification_code).performClick();
        Intent next = AppSteps.nextStarted(forget, 5000);
        // function 0 marks the code screen as part of recovery; the code login in CodeLoginTest
        // reaches the same screen with function 1.
        assertEquals(0, next.getIntExtra("function", -1));
        Activity code = start(next);
        assertTrue(AppSteps.until(() -> cloud.lastCode("owner@example.com") != null, 5000));
        // No button is pressed: typing the code is enough for the code screen to start the reset
        // screen.
        type(code, R.id.et_sms, cloud.lastCode("owner@example.com"));
        next = AppSteps.nextStarted(code, 5000);
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());
        Activity reset = start(next);
        type(reset, R.id.et_pwd, "Owner54321");
        type(reset, R.id.et_pwd_again, "Owner54321");
        reset.findViewById(R.id.tv_confirm).performClick();
        next = AppSteps.nextStarted(reset, 5000);
        assertEquals(ResetPwdSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
