/*
 * Drives the Mine tab's secondary screens under Robolectric with a paused main looper, against the
 * cloud data that the base test class holds. Each test builds one activity and acts on it as a
 * user would, either tapping a list row through its adapter's click listener or clicking a view.
 * It then checks the intent that was started, a stored preference or the view tree. Tests that
 * need an account sign in first through AccountSession.
 */
package com.calmeto.luminous_hpv_lite.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MoreLanguageActivity;
import com.calmeto.luminous_hpv_lite.activity.RequestLogoutCountActivity;
import com.calmeto.luminous_hpv_lite.mine.notification.MessageNotificationActivity;
import com.calmeto.luminous_hpv_lite.mine.skin.SkinChangeActivity;
import com.calmeto.manager.constants.PermissionPathKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.AccountSecurityItemData;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.skin.QDSkinManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Mine tab screens: account security, language change, messages, skin change. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineScreensTest extends CloudStandInTest {
    /**
     * Calls the adapter's item click listener directly rather than touching a row view, so the tap
     * does not depend on the row being laid out. It fails with a cast error if the list's adapter
     * is not a BaseQuickAdapter.
     */
    private static void tap(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    @Test
    public void ownerCancellationItemLeadsToTheCancellationRequest() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        // The owner flag is a static, set before the screen is built on the next line so the
        // screen sees it. Nothing in this class sets it back.
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // the rows act once the account's profile came, which also fills the first row's hint
        RecyclerView contacts = security.findViewById(R.id.rv_account_security);
        // Polls for up to 1500 ms until the first row's hint text is non-empty. Until then the
        // profile has not arrived and a tap on the other list would do nothing.
        assertTrue(AppSteps.until(() -> !((AccountSecurityItemData) ((BaseQuickAdapter<?, ?>) contacts.getAdapter()).getItem(0)).getAccountSecurityHint().isEmpty(), 1500));
        // Row 1 of the second list is the one whose tap the asserts below expect to open the
        // cancellation request.
        tap(security.findViewById(R.id.rv_account_security_two), 1);
        // Waits up to 5 s for the security screen to start its next activity and returns that
        // intent.
        Intent next = AppSteps.nextStarted(security, 5000);
        assertEquals(RequestLogoutCountActivity.class.getName(), next.getComponent().getClassName());
        // 101 and the address are the signed-in demo owner's id and email, carried over from the
        // profile into the extras.
        assertEquals(101, next.getIntExtra("id", 0));
        assertEquals("owner@example.com", next.getStringExtra("email"));
    }

    @Test
    public void pickingALanguageStoresItAndRestartsLogin() {
        // The screen is opened with a "type" extra of 1; with that extra, the choice below is
        // expected to store the language and restart login.
        Activity screen = Robolectric.buildActivity(MoreLanguageActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // Row 1 is the row whose choice is stored as "en_US".
        tap(screen.findViewById(R.id.rl_language), 1);
        // Runs the tasks posted to the paused main looper, so any store or restart that was posted
        // happens before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("en_US", SharedPrefrenceUtils.getString("languageMark"));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.calmeto.login.activity.V2LoginActivity", restart.getComponent().getClassName());
    }

    @Test
    public void messagesListTheCloudsMessages() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        Activity screen = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        // The list, its adapter or its items may all be missing at first, so each is checked on
        // every poll, for up to 8 s.
        assertTrue(AppSteps.until(() -> {
            RecyclerView list = screen.findViewById(R.id.rv_alarm_message);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 8000));
    }

    @Test
    public void messagesListIsTheContentOfItsPullToRefresh() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        Activity screen = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_alarm_message);
        // A child count above zero means rows were actually laid out, not just that the adapter
        // holds items.
        assertTrue(AppSteps.until(() -> list.getChildCount() > 0, 8000));
        SmartRefreshLayout refresh = screen.findViewById(R.id.srl_alarm_message);
        // The list must be the refresh layout's direct child, or the refresh layout would have no
        // content view of its own.
        assertSame(refresh, list.getParent());
        // SmartRefreshLayout shows a TextView with this message when it finds no content view. The
        // loop asserts that no child is such a view.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            View child = refresh.getChildAt(i);
            assertFalse(child instanceof TextView && ((TextView) child).getText().toString().contains("content view in SmartRefreshLayout is empty"));
        }
    }

    @Test
    public void aColourPickedOnTheFirstVisitKeepsTheLightSkin() {
        Activity screen = Robolectric.buildActivity(SkinChangeActivity.class).setup().get();
        // no light/dark choice stored yet: Light is the default the screen shows checked
        screen.findViewById(R.id.rl_all_calmeto_green).performClick();
        // With light as the default, choosing green stores the green-light skin index.
        assertEquals(QDSkinManager.SKIN_GREEN_LIGHT, QDPreferenceManager.getInstance().getSkinIndex());
    }
}
