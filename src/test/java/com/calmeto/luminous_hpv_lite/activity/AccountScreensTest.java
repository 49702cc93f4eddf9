/*
 * Builds each account screen directly with the extras its caller would pass, types into its fields
 * and clicks, then waits up to five seconds for the cloud's answer. That answer shows up as a
 * started activity, a toast, a finishing screen or a stored preference. Sign-in through
 * AccountSession comes first wherever the screen needs a signed-in user. Verification codes are
 * read back from the cloud by phone number or address after the code button has asked for one.
 */
package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.testsupport.CloudStandInTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.MineInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account screens of the Mine tab: password change, phone binding, e-mail binding, account cancellation, time zone. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountScreensTest extends CloudStandInTest {
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks tv_confirm in the latest dialog, finding the id by name in the package of the
     * dialog's context instead of through this app's R; it fails with a null dialog if none was
     * shown.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("tv_confirm", "id", dialog.getContext().getPackageName())).performClick();
    }

    @Test
    public void passwordChangeOpensTheSuccessScreenAndTheNewPasswordSignsIn() throws Exception {
        MineInfo me = AccountSession.signIn("demo_dealer", "Dealer12345");
        Activity screen = Robolectric.buildActivity(UpdatePassWordActivity.class,
                new Intent().putExtra("userData", me)).setup().get();
        type(screen, R.id.et_input_pwd, "Dealer12345");
        type(screen, R.id.et_input_new_pwd, "Dealer67890");
        type(screen, R.id.et_input_new_pwd_confirm, "Dealer67890");
        screen.findViewById(R.id.tv_confirm).performClick();
        // Waits up to 5000 ms for the screen to start its next activity and returns that intent.
        Intent next = AppSteps.nextStarted(screen, 5000);
        assertEquals(UpdatePassWordSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Signing in with the new password proves the cloud stored the change, not only that the
        // screen moved on.
        assertNotNull(AccountSession.signIn("demo_dealer", "Dealer67890"));
    }

    @Test
    public void passwordChangeWithAWrongOldPasswordShowsTheCloudsMessage() throws Exception {
        MineInfo me = AccountSession.signIn("demo_owner", "Owner12345");
        Activity screen = Robolectric.buildActivity(UpdatePassWordActivity.class,
                new Intent().putExtra("userData", me)).setup().get();
        type(screen, R.id.et_input_pwd, "NotMine123");
        type(screen, R.id.et_input_new_pwd, "Owner67890");
        type(screen, R.id.et_input_new_pwd_confirm, "Owner67890");
        screen.findViewById(R.id.tv_confirm).performClick();
        // The toast text is the cloud's own message, shown unchanged.
        assertTrue(AppSteps.until(() -> "The old password is incorrect".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void emailBindingSavesTheNewAddressUnderTheEmailKey() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        Activity screen = Robolectric.buildActivity(ReplaceEmailNumActivity.class,
                new Intent().putExtra("emailType", 1)).setup().get();
        type(screen, R.id.yuan_email, "new.owner@example.com");
        screen.findViewById(R.id.code_btn).performClick();
        // The code exists only after the code button's request has reached the cloud, so the wait
        // must come before it is read.
        assertTrue(AppSteps.until(() -> cloud.lastCode("new.owner@example.com") != null, 5000));
        type(screen, R.id.check_code, cloud.lastCode("new.owner@example.com"));
        screen.findViewById(R.id.yse_btn).performClick();
        assertTrue(AppSteps.until(screen::isFinishing, 5000));
        assertEquals("new.owner@example.com", SharedPrefrenceUtils.getString("EMAIL"));
    }

    @Test
    public void cancellationAsksThePasswordAndCanBeWithdrawn() throws Exception {
        MineInfo me = AccountSession.signIn("demo_owner", "Owner12345");
        Activity request = Robolectric.buildActivity(RequestLogoutCountActivity.class, new Intent()
                .putExtra("phone", me.userPhone).putExtra("email", me.userEmail).putExtra("id", me.id)).setup().get();
        request.findViewById(R.id.logout_btn).performClick();
        // logout_btn first asks for confirmation in a dialog, and only confirming it starts the
        // password screen.
        confirmDialog();
        Intent next = AppSteps.nextStarted(request, 5000);
        assertEquals(LogoutCountConfirmActivity.class.getName(), next.getComponent().getClassName());
        // Each next screen is built from the intent the previous one started, so its extras are
        // the real ones.
        Activity confirm = Robolectric.buildActivity(LogoutCountConfirmActivity.class, next).setup().get();
        type(confirm, R.id.et_pwd, "Owner12345");
        confirm.findViewById(R.id.btn_logout).performClick();
        next = AppSteps.nextStarted(confirm, 5000);
        assertEquals(LogOutResultActivity.class.getName(), next.getComponent().getClassName());
        // The user id is carried from the confirm screen's extras to the result screen.
        assertEquals(me.id, next.getIntExtra("id", 0));
        Activity result = Robolectric.buildActivity(LogOutResultActivity.class, next).setup().get();
        result.findViewById(R.id.btn_withdrawal_applications).performClick();
        // The withdrawal may or may not ask for confirmation first, so the dialog is confirmed
        // only when one is showing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) confirmDialog();
        assertTrue(AppSteps.until(result::isFinishing, 5000));
        // Result code 11 is what the result screen returns to its caller after a withdrawal.
        assertEquals(11, shadowOf(result).getResultCode());
    }

    @Test
    public void cancellationWithAWrongPasswordIsRefused() throws Exception {
        MineInfo me = AccountSession.signIn("demo_owner", "Owner12345");
        Activity confirm = Robolectric.buildActivity(LogoutCountConfirmActivity.class, new Intent().putExtra("id", me.id)).setup().get();
        type(confirm, R.id.et_pwd, "Wrong12345");
        confirm.findViewById(R.id.btn_logout).performClick();
        assertTrue(AppSteps.until(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused password starts no next screen.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void timeZoneSearchFiltersAndClearingRestoresTheList() {
        Activity screen = Robolectric.buildActivity(TimeActivity.class, new Intent().putExtra("select_time", "GMT+08")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        int all = list.getAdapter().getItemCount();
        EditText search = screen.findViewById(R.id.et_search_name);
        search.setText("Tokyo");
        // The search action triggers the filter, and Tokyo matches one zone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("");
        // Clearing the text restores the full list without a search action.
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void pickingATimeZoneReturnsItsOffset() {
        Activity screen = Robolectric.buildActivity(TimeActivity.class, new Intent().putExtra("select_time", "GMT+08")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Clicks row 26 through the adapter's listener, so no layout is needed; with GMT+08 passed
        // in, that row returns GMT+08 and its offset GMT+08:00.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 26);
        Intent data = shadowOf(screen).getResultIntent();
        assertEquals("GMT+08", data.getStringExtra("select_time"));
        assertEquals("GMT+08:00", data.getStringExtra("select_time_zone"));
    }

    @Test
    public void phoneBindingSavesTheNumberAndReturnsToTheCaller() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        Activity screen = Robolectric.buildActivity(ReplacePhoneNumActivity.class,
                new Intent().putExtra("phoneType", 0)).setup().get();
        type(screen, R.id.tv_phone, "13900000009");
        screen.findViewById(R.id.code_btn).performClick();
        assertTrue(AppSteps.until(() -> cloud.lastCode("13900000009") != null, 5000));
        type(screen, R.id.check_code, cloud.lastCode("13900000009"));
        screen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppSteps.until(screen::isFinishing, 5000));
        assertEquals(6, shadowOf(screen).getResultCode());
        assertEquals("13900000009", SharedPrefrenceUtils.getString("PHONE"));
    }
}
