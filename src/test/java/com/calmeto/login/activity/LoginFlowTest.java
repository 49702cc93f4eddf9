package com.calmeto.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.login.R;
import com.calmeto.manager.constants.PermissionPathKt;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The launcher goes on to the login screen; a password login reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginFlowTest extends CloudStandInTest {
    private static Activity start(Intent intent) throws Exception {
        // The class is loaded by the name the intent carries, so an intent from any screen can be
        // started; a name that is not an Activity fails at asSubclass.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, and the intent is passed so
        // the screen sees its extras.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Activity launcherToLogin() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers the launcher intent for this package; the
        // assertion below checks it is the splash.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity splash = start(new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name));
        assertTrue(splash instanceof SplashActivity);
        // The splash moves on by itself, and up to 6000 ms are given for it.
        Intent next = AppSteps.nextStarted(splash, 6000);
        assertEquals(V2LoginActivity.class.getName(), next.getComponent().getClassName());
        return start(next);
    }

    private static Intent login(Activity login, String account, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_user_id)).setText(account);
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText(password);
        // The toast count from before the click lets the wait below tell a new toast from an older
        // one.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.tv_login).performClick();
        // the login's answer: a refusal shows as a toast, an accepted login starts the next screen
        AppSteps.until(() -> ShadowToast.shownToastCount() > toasts || shadowOf(login).peekNextStartedActivity() != null, 3000);
        // Null when the login showed a toast instead of starting a screen.
        return AppSteps.nextStarted(login, 3000);
    }

    @Test
    public void launcherReachesLoginWithAccountAndPasswordFields() throws Exception {
        Activity login = launcherToLogin();
        assertNotNull(login.findViewById(R.id.et_user_id));
        assertNotNull(login.findViewById(R.id.et_user_pwd));
    }

    /** A known user's second launch of the day, with no advert image cached: the splash asks the cloud for its advert. */
    private static void knownUserLaunchedBeforeToday() {
        // Today's date under isDateSplash and a stored user id make this a repeat launch of the
        // day by a known user.
        SharedPrefrenceUtils.saveString(SpConfig.isDateSplash, DateUtil.getYyyyMmDd());
        SharedPrefrenceUtils.putObject(SpConfig.USERID, "101");
    }

    @Test
    public void aSameDayLaunchWithNoAdvertGoesOnToLogin() throws Exception {
        knownUserLaunchedBeforeToday();
        cloud.data.remove("advertising");
        assertNotNull(launcherToLogin());
    }

    @Test
    public void aSameDayLaunchWithAnUnpublishedAdvertGoesOnToLogin() throws Exception {
        knownUserLaunchedBeforeToday();
        // status 0 leaves the advert unpublished.
        cloud.data.getAsJsonObject("advertising").addProperty("status", 0);
        assertNotNull(launcherToLogin());
    }

    @Test
    public void passwordLoginReachesTheMainScreen() throws Exception {
        Activity login = launcherToLogin();
        ((EditText) login.findViewById(R.id.et_user_id)).setText("demo_owner");
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText("Owner12345");
        login.findViewById(R.id.tv_login).performClick();
        // 100 login, 55 deletion check, 99 account type, 62/61/114 projects, 10000 permissions, then the main screen.
        assertTrue(AppSteps.until(PermissionPathKt::getOWNER_APP_WARNING, 10000));
        assertTrue(PermissionPathKt.getACCOUNT_TYPE_OWNER());
        assertTrue(SharedPrefrenceUtils.getBoolean("ISAUTOLOGIN"));
        // The account just used is saved first in user_list_1 for later automatic logins.
        assertEquals("demo_owner", SharedPrefrenceUtils.getStringList("user_list_1").get(0));
        Intent next = AppSteps.nextStarted(login, 500);
        String main = "com.calmeto.luminous_hpv_lite.NewMainActivity";
        // NewMainActivity is started by name; while it is out of the build the chain ends there.
        assertEquals(AppSteps.inBuild(main) ? main : null, next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheCloudsMessage() throws Exception {
        Activity login = launcherToLogin();
        // A wrong password starts no screen, shows the cloud's message and leaves auto-login off.
        assertNull(login(login, "demo_owner", "wrong-password"));
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefrenceUtils.getBoolean("ISAUTOLOGIN"));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        Activity login = launcherToLogin();
        assertNull(login(login, "demo_owner", ""));
        // An empty password is refused with the password hint as its toast.
        assertEquals(login.getString(R.string.hint_pwd), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skippingTheAdvertCountdownOpensLoginOnce() throws Exception {
        // a same-day launch with a skippable advert cached: the splash counts down from three seconds
        SharedPrefrenceUtils.saveString(SpConfig.isDateSplash, DateUtil.getYyyyMmDd());
        SharedPrefrenceUtils.saveString("androidAdvertisingPublishIMG", cloud.url() + "advert.png");
        SharedPrefrenceUtils.saveInteger("androidAdvertisingPublishModel", 1);
        SharedPrefrenceUtils.saveBoolean("androidAdvertisingPublishIsSkip", true);
        Activity splash = start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        AppSteps.tap(splash.findViewById(R.id.tv_skip));
        // getNextStartedActivity takes the intent off the queue, so the null below means no second
        // start came.
        assertEquals(V2LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // past the end of the countdown
        assertNull(AppSteps.nextStarted(splash, 4000));
    }

    @Test
    public void anOwnersLoginDropsAnEarlierAdminsRole() throws Exception {
        SharedPrefrenceUtils.saveBoolean("account_type_admin", true); // as an admin's login left it
        // The login result is not read; the helper's wait gives the login time to write the role
        // flags.
        login(launcherToLogin(), "demo_owner", "Owner12345");
        assertTrue(SharedPrefrenceUtils.getBoolean("account_type_owner"));
        assertFalse(SharedPrefrenceUtils.getBoolean("account_type_admin"));
    }
}
