/*
 * Tests the main screen after login against the test cloud server: the alarm badge per role, the
 * update offer, the notification prompt, double taps on the alarm tab, and the redirect to login
 * after a restore. Each test edits the server's JSON records first, e.g. the published version or
 * an alarm's handled flag, then logs in through AppSteps. It polls with AppSteps.until until the
 * expected state appears or the wait ends. freshProcess resets the process-wide alarm flags and
 * the published version before each test. close shuts every screen and drops this class's EventBus
 * registration. Dialogs are found with shown, which also finds popups held inside a dialog.
 */
package com.calmeto.luminous_hpv_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmeto.login.AppSteps;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.login.util.NotificationDialog;
import com.calmeto.luminous_hpv_lite.popup.AppUpdateVersionDialog;
import com.calmeto.newvalue.alarm.AlarmFragment;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.calmeto.testsupport.CloudStandInTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Main shell: alarm badge, update check, notification prompt, alarm-tab double tap, restore guard. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainShellTest extends CloudStandInTest {
    /**
     * Messages of every MessageEvent received, filled only in tests that register this instance
     * with EventBus.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void freshProcess() {
        // The alarm flags live in a process-wide singleton, so one test's alarms would otherwise
        // carry into the next.
        com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(0);
        com.calmeto.manager.constants.Constants.INSTANCE.setDeviceAlarm(false);
        com.calmeto.manager.constants.Constants.INSTANCE.setStrategyAlarm(false);
        // This version counts as current: currentVersionOffersNoUpdate expects no update dialog
        // for it.
        update("2.19.6.5");
    }

    @After
    public void close() {
        AppSteps.closeAll();
        // Tests that never registered also reach this call.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    /** The main screen as the owner's login starts it. */
    private static Activity main() throws Exception {
        return AppSteps.login("demo_owner", "Owner12345");
    }

    /** The main screen as the login screen starts it. */
    private static Intent mainIntent() {
        // Action, default category and IS_DELETE false copy how the login screen starts the main
        // screen, so the screen follows the same path as after a real login.
        return new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class)
                .setAction("my.android.intent.action.NewMain").addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra(IntentConfig.IS_DELETE, false);
    }

    private static void update(String version) {
        JsonObject update = cloud.data.getAsJsonObject("update");
        update.addProperty("androidVersion", version);
        update.addProperty("androidPackageLink", "https://downloads.example/app-" + version + ".apk");
        update.addProperty("remark", "新版本");
        update.addProperty("enUsRemark", "What's new in " + version);
    }

    /** The dialog or popup of a type that is showing, or null. */
    static <T> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list also keeps dialogs that have since closed, so only those still
            // showing count.
            if (!d.isShowing()) continue;
            if (type.isInstance(d)) return type.cast(d);
            // A popup shown through a dialog is the first child of that dialog's content view, so
            // both the dialog and that child are checked against the type.
            ViewGroup content = d.findViewById(android.R.id.content);
            if (content.getChildCount() > 0 && type.isInstance(content.getChildAt(0))) return type.cast(content.getChildAt(0));
        }
        return null;
    }

    @Test
    public void alarmBadgeShowsTheOwnersUnhandledDeviceAlarm() throws Exception {
        Activity main = main();
        View badge = main.findViewById(R.id.tv_badge);
        // the badge shows from its layout on: the alarm state is there once the cloud's alarm message set it
        assertTrue(AppSteps.until(() -> com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() && badge.getVisibility() == View.VISIBLE, 10000));
        // Passing the wait already needed the flag; this line states the device alarm as its own
        // result.
        assertTrue(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm());
    }

    @Test
    public void ownersBadgeIgnoresStrategyAlarms() throws Exception {
        // With alarm 9001 marked handled, the test expects only the strategy alarm flag to be set,
        // and the owner's badge to stay hidden.
        cloud.find("alarms", "id", "9001").addProperty("handle", true);
        Activity main = main();
        assertTrue(AppSteps.until(() -> com.calmeto.manager.constants.Constants.INSTANCE.getStrategyAlarm(), 10000));
        assertEquals(View.GONE, main.findViewById(R.id.tv_badge).getVisibility());
    }

    @Test
    public void dealersBadgeAlsoShowsStrategyAlarms() throws Exception {
        cloud.find("alarms", "id", "9001").addProperty("handle", true);
        Activity main = AppSteps.login("demo_dealer", "Dealer12345");
        View badge = main.findViewById(R.id.tv_badge);
        // the badge shows from its layout on: the alarm state is there once the cloud's alarm message set it
        assertTrue(AppSteps.until(() -> com.calmeto.manager.constants.Constants.INSTANCE.getStrategyAlarm() && badge.getVisibility() == View.VISIBLE, 10000));
        // The dealer's badge shows here with no device alarm, so the strategy alarm alone is
        // enough for this role.
        assertFalse(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm());

        // Each of the dealer's tabs shows its title, not only the selected one.
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // The navigation view's first child is its menu view, which holds one item view per tab.
        BottomNavigationMenuView bar = (BottomNavigationMenuView) nav.getChildAt(0);
        // The alarm badge sits on the alarm tab.
        assertNotNull(bar.findItemView(R.id.navigation_alarm).findViewById(R.id.tv_badge));
        int tabs = 0;
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            // Hidden tabs are skipped, so the count of four covers only the tabs this dealer sees.
            if (!item.isVisible()) continue;
            tabs++;
            assertTrue(item.getTitle() + " shows no label", AppSteps.showsText(bar.findItemView(item.getItemId()), item.getTitle().toString()));
        }
        assertEquals(4, tabs);
    }

    @Test
    public void newerVersionOnTheUpdateHostOffersTheDownload() throws Exception {
        update("2.20.0.1");
        // With the language mark en_US, the dialog shows enUsRemark rather than remark (checked
        // below).
        SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE_MARK, "en_US");
        Activity main = main();
        assertTrue(AppSteps.until(() -> shown(AppUpdateVersionDialog.class) != null, 10000));
        AppUpdateVersionDialog dialog = shown(AppUpdateVersionDialog.class);
        assertEquals("2.20.0.1", ((TextView) dialog.findViewById(R.id.tv_version_num)).getText().toString());
        assertEquals("What's new in 2.20.0.1", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Submit starts a VIEW intent on the download link that update built for this version.
        dialog.findViewById(R.id.submit).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://downloads.example/app-2.20.0.1.apk", view.getDataString());
    }

    @Test
    public void currentVersionOffersNoUpdate() throws Exception {
        main();
        // until returns false when no dialog shows within 4000, so this test always takes that
        // long.
        assertFalse(AppSteps.until(() -> shown(AppUpdateVersionDialog.class) != null, 4000));
    }

    @Test
    public void trialSessionSkipsTheUpdateCheck() throws Exception {
        update("2.20.0.1");
        // started directly: only a trial-code login opens a trial session, and the cloud stand-in refuses every trial code
        AccountSession.signIn("demo_owner", "Owner12345");
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);
        AppSteps.start(mainIntent());
        assertFalse(AppSteps.until(() -> shown(AppUpdateVersionDialog.class) != null, 4000));
    }

    /** The main screen of an app whose notifications are switched off, after the owner's login. */
    private static Activity mainWithoutNotifications() throws Exception {
        // With notifications off, the main screen shows NotificationDialog as it starts.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        return main();
    }

    @Test
    public void disabledNotificationsPromptLeadsToTheAppsNotificationSettings() throws Exception {
        Activity main = mainWithoutNotifications();
        NotificationDialog prompt = shown(NotificationDialog.class);
        assertNotNull(prompt);
        // Agreeing opens the system page for this app's notification settings, with the package
        // name passed as an extra.
        prompt.findViewById(R.id.tv_agree).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        main.finish();
    }

    @Test
    public void dontRemindKeepsThePromptAwayNextTime() throws Exception {
        Activity first = mainWithoutNotifications();
        NotificationDialog prompt = shown(NotificationDialog.class);
        // Ticking "don't remind" and then declining stores the choice; declining alone is not
        // checked here.
        prompt.findViewById(R.id.icon_not_remind).performClick();
        prompt.findViewById(R.id.tv_disagree).performClick();
        first.finish();
        // Clears the dialogs recorded so far, so shown only sees dialogs from the second main
        // screen.
        ShadowDialog.reset();
        Activity next = mainWithoutNotifications();
        assertNull(shown(NotificationDialog.class));
        next.finish();
    }

    /** The alarm tab once its page shows, so that later taps come quicker than a double tap. */
    private static View openAlarmTab(Activity main) throws Exception {
        View alarmTab = main.findViewById(R.id.navigation_alarm);
        AppSteps.tab((FragmentActivity) main, R.id.navigation_alarm, AlarmFragment.class);
        AppSteps.until(() -> false, 300); // time, not a load: the opening tap is past the 200 ms double-tap window for the next one
        return alarmTab;
    }

    @Test
    public void doubleTapOnTheAlarmTabRefreshesTheAlarmList() throws Exception {
        EventBus.getDefault().register(this);
        View alarmTab = openAlarmTab(main());
        // The paused clock does not move between these clicks, so the second one falls inside the
        // double-tap window.
        alarmTab.performClick();
        alarmTab.performClick();
        assertEquals(1, events.stream().filter("listRefresh"::equals).count());
        assertNull(shown(NotificationDialog.class));
    }

    @Test
    public void fifthDoubleTapOnTheAlarmTabAsksForNotifications() throws Exception {
        EventBus.getDefault().register(this);
        View alarmTab = openAlarmTab(main());
        // The first click pairs with no earlier tap, because the opening tap lies 300 ms back.
        // Clicks two to six each pair with the one before, five double taps in all. The first four
        // post listRefresh, and the fifth shows the notification prompt instead.
        for (int i = 0; i < 6; i++) {
            alarmTab.performClick();
        }
        assertEquals(4, events.stream().filter("listRefresh"::equals).count());
        assertNotNull(shown(NotificationDialog.class));
    }

    /** The login screen among the screens started so far (the others are passed over), or null. */
    private static Intent startedLogin() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents are drained from the application's queue, so each call consumes any non-login
        // screens it passes over. It returns null once the queue is empty.
        while (next != null && !V2LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void mainScreenRecreatedAfterAKillSendsTheUserBackToLogin() throws Exception {
        // recreate runs the main screen's restore path, as after the process was killed.
        main().recreate();
        Intent[] next = new Intent[1];
        AppSteps.until(() -> (next[0] = startedLogin()) != null, 300);
        assertNotNull(next[0]);
        // Besides sending the user to login, the restore path removes the stored token and login
        // user.
        assertNull(SharedPrefrenceUtils.getObject(SpConfig.TOKEN));
        assertNull(SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER));
    }
}
