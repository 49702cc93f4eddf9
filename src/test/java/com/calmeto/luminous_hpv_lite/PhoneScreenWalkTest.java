/*
 * Walks the app from its launcher entry to each main tab by sending a down and up touch at the
 * centre of each control, on a 360 x 740 dp xhdpi phone with a paused main looper. Before each
 * touch, fault requires the control to have a nonzero size, scrolls it onto the screen and
 * requires its centre to lie in the window. It also requires the topmost clickable view at that
 * point, found by hit, to be the control, an ancestor or a descendant. usable runs the same check
 * on every shown view with click listeners under a root. Waits and activity starts go through
 * AppSteps.
 */
package com.calmeto.luminous_hpv_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.mine.NewMineFragment;
import com.calmeto.luminous_hpv_lite.monitoring.NewMonitoringFragment;
import com.calmeto.newvalue.alarm.AlarmFragment;
import com.calmeto.testsupport.CloudStandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touches at the places the controls are drawn: the
 * consent, the login, the Monitor strip's pages and the bottom bar's tabs. Each control on the way is to have a size,
 * lie on the screen (after its page scrolls to it) and get the touch.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreenWalkTest extends CloudStandInTest {
    /**
     * Runs after each test so that whatever the walk opened is handed to AppSteps.closeAll.
     */
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void ownerReachesEachTabByTouch() throws Exception {
        // The launcher intent is limited to the app's own package, so the query finds only its
        // launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws when the package declares no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // The splash is started by explicit component from the resolved activity info, as the
        // launcher would start it.
        Activity splash = AppSteps.start(new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // The intent the splash starts within 6000 ms is then started in turn and must be the
        // login.
        Activity login = AppSteps.start(AppSteps.nextStarted(splash, 6000));
        assertEquals(V2LoginActivity.class, login.getClass());
        // The consent is the most recently shown dialog; it is touched through its own decor view
        // because a dialog has a window of its own.
        Dialog consent = ShadowDialog.getLatestDialog();
        touch(consent.getWindow().getDecorView(), consent.findViewById(com.calmeto.login.R.id.tv_agree));
        // until polls for up to 1000 ms; the message appears when the dialog is still showing
        // after that.
        assertTrue("the consent stays", AppSteps.until(() -> !consent.isShowing(), 1000));

        View screen = login.getWindow().getDecorView();
        // Passing the decor view as both screen and root checks every listened-to control of the
        // whole login screen.
        usable(screen, screen);
        // Each field is touched first, as a user would focus it, and its text is then set directly
        // rather than typed key by key.
        touch(screen, login.findViewById(R.id.et_user_id));
        ((EditText) login.findViewById(R.id.et_user_id)).setText("demo_owner");
        touch(screen, login.findViewById(R.id.et_user_pwd));
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText("Owner12345");
        touch(screen, login.findViewById(R.id.tv_login));
        // Signing in may take up to 20000 ms before the next activity is started.
        FragmentActivity main = (FragmentActivity) AppSteps.start(AppSteps.nextStarted(login, 20000));
        View bar = main.getWindow().getDecorView();

        NewMonitoringFragment monitoring = AppSteps.shown(main, NewMonitoringFragment.class, 10000);
        RecyclerView strip = monitoring.requireView().findViewById(R.id.rv_monitoring_options);
        usable(bar, monitoring.requireView());
        // Visits adapter positions 1 and 2 only; position 0 is never touched here.
        for (int page = 1; page < 3; page++) {
            // A copy of page is needed because a lambda can capture only an effectively final
            // variable, not the loop counter.
            int position = page;
            assertTrue("no strip entry " + page, AppSteps.until(() -> strip.findViewHolderForAdapterPosition(position) != null, 5000));
            touch(bar, strip.findViewHolderForAdapterPosition(page).itemView);
            assertTrue("strip page " + page + " not shown", AppSteps.until(() -> {
                // A page counts as shown once a child fragment tagged "f" plus its position exists
                // and is resumed.
                Fragment f = monitoring.getChildFragmentManager().findFragmentByTag("f" + position);
                return f != null && f.isResumed();
            }, 5000));
            usable(bar, monitoring.requireView());
        }
        // A condition that is never true makes until simply let 300 ms pass; its result is
        // ignored.
        AppSteps.until(() -> false, 300); // the main screen drops a tab tapped within 200 ms of showing its first page
        touch(bar, main.findViewById(R.id.navigation_alarm));
        usable(bar, AppSteps.shown(main, AlarmFragment.class, 5000).requireView());
        touch(bar, main.findViewById(R.id.navigation_mine));
        usable(bar, AppSteps.shown(main, NewMineFragment.class, 5000).requireView());
    }

    /** Fails unless every control under root that the code listens to has a size, lies on the screen and gets a touch. */
    private static void usable(View screen, View root) {
        // Faults are gathered rather than asserted one by one, so a single failure lists every bad
        // control, one per line.
        List<String> faults = new ArrayList<>();
        collect(screen, root, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void collect(View screen, View v, List<String> faults) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) return;
        // Only views with click listeners are checked, but the walk still descends into every
        // shown child.
        if (v.hasOnClickListeners()) {
            String fault = fault(screen, v);
            if (fault != null) faults.add(fault);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // a pager's other pages lie beside the shown one, a swipe away
                boolean aside = child.getRight() - v.getScrollX() <= 0 || child.getLeft() - v.getScrollX() >= v.getWidth();
                // A child is aside when its right edge, less the parent's horizontal scroll, is at
                // or left of 0, or its left edge is at or past the parent's width; in a 720 px
                // wide pager scrolled to 720, a page whose left is 1440 gives 1440 − 720 = 720 ≥
                // 720 and is skipped.
                if (!(aside && (v instanceof RecyclerView || v instanceof androidx.viewpager.widget.ViewPager))) collect(screen, child, faults);
            }
        }
    }

    /** A touch at the middle of the control, once its page has scrolled it onto the screen; fails as the user would see. */
    private static void touch(View screen, View control) {
        // fault also scrolls the control onto the screen, so the location read after it is the
        // scrolled one.
        String fault = fault(screen, control);
        assertTrue(fault, fault == null);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Centre in window coordinates, the space in which the decor view receives the events.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time and the up follows 50 ms later, which reads as a short
        // tap; the final 0 is the meta state.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        screen.dispatchTouchEvent(down);
        screen.dispatchTouchEvent(up);
        // The events are returned to the pool once both have been dispatched.
        down.recycle();
        up.recycle();
        // With the looper paused, nothing runs until it is idled: this runs the click handler and
        // whatever it posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fault(View screen, View control) {
        String name = name(control);
        // Idling first lets pending layout finish, so the sizes read next are current.
        shadowOf(Looper.getMainLooper()).idle();
        if (control.getWidth() == 0 || control.getHeight() == 0) return name + " is " + control.getWidth() + " x " + control.getHeight() + " px";
        // With immediate true, scrolling ancestors are asked to bring the whole control into view
        // at once; the idle that follows lets the resulting layout settle.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        int x = at[0] + control.getWidth() / 2;
        int y = at[1] + control.getHeight() / 2;
        // Only the centre is checked; for example a centre at y = 1500 fails on a decor view 1480
        // px tall.
        if (x < 0 || y < 0 || x >= screen.getWidth() || y >= screen.getHeight()) return name + " is off the screen at " + x + ", " + y;
        View hit = hit(screen, x, y);
        // A null hit means nothing clickable covers the point and is accepted, as is a hit on a
        // clickable ancestor or descendant; any other view covers the control.
        if (hit != null && hit != control && !within(hit, control) && !within(control, hit)) return name + " is under " + name(hit);
        return null;
    }

    private static boolean within(View inner, View outer) {
        // Climbs the parent chain until a parent that is not a View, such as the window's root,
        // ends it.
        for (Object p = inner.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == outer) return true;
        return false;
    }

    /** The view a touch at (x, y) goes to: the topmost clickable view there. */
    private static View hit(View v, int x, int y) {
        // Only this view's own visibility is checked; an ancestor's is covered because the search
        // starts at the root and stops at any view that is not visible.
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds in window coordinates, right and bottom edges excluded.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn over earlier
            // ones; the first non-null result wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // A view that no child claims counts only if clickable; returning null lets the parent go
        // on to its earlier children.
        return v.isClickable() ? v : null;
    }

    private static String name(View v) {
        // Prefers the id's resource entry name and falls back to the class's simple name when the
        // view has no id.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
