/*
 * Logs the owner in through the login screen itself and checks the main screen it starts. The test
 * fills the user and password fields and presses login, then waits for the intent that the login
 * screen starts. It checks that the intent targets NewMainActivity, and starts it with AppSteps.
 * It then checks that monitor, alarm and mine are visible in the bottom navigation and user is
 * hidden. Last, it checks that the fragment tagged APP_MONITOR is present.
 */
package com.calmeto.luminous_hpv_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.login.activity.V2LoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** An owner's login opens the main screen with the Monitor, Alarm and Mine tabs, Monitor shown first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainTabsTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void ownerLoginOpensMonitorAlarmAndMineTabs() throws Exception {
        // The login screen is built directly, unlike AppSteps.login, so that the intent it starts
        // can be checked before that intent is started.
        Activity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_id)).setText("demo_owner");
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText("Owner12345");
        login.findViewById(R.id.tv_login).performClick();
        // Waits up to 20000 for the first screen the login screen starts. null means the login
        // produced none.
        Intent next = AppSteps.nextStarted(login, 20000);
        assertNotNull(next);
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = (FragmentActivity) AppSteps.start(next);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.navigation_monitor).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.navigation_alarm).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.navigation_mine).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.navigation_user).isVisible());
        // The monitor page is added under the tag APP_MONITOR, so finding that tag shows it was
        // added as the first page.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("APP_MONITOR"));
    }
}
