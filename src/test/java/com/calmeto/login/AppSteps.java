package com.calmeto.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.monitoring.NewMonitoringFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test steps: run the main looper while the app's network calls answer. */
public final class AppSteps {
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private AppSteps() {
    }

    /** Starts the screen an intent names, as the app would; closeAll() destroys it (and stops its timers). */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Logs in on the login screen as the user does and starts the main screen it opens (closed by closeAll). */
    public static FragmentActivity login(String account, String password) throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), V2LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_user_id)).setText(account);
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return (FragmentActivity) start(nextStarted(login, 20000));
    }

    /**
     * Picks entry {@code position} of the main screen's monitoring strip (owner: overview, project, device; dealer:
     * project, device) as a tap on it does, and returns the page shown.
     */
    public static Fragment monitoringPage(FragmentActivity main, int position) throws InterruptedException {
        Fragment monitoring = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewMonitoringFragment) monitoring = f;
        RecyclerView strip = monitoring.requireView().findViewById(com.calmeto.luminous_hpv_lite.R.id.rv_monitoring_options);
        until(() -> strip.getAdapter().getItemCount() > position, 5000);
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) strip.getAdapter();
        entries.getOnItemClickListener().onItemClick(entries, strip, position);
        until(() -> false, 500);
        for (Fragment f : monitoring.getChildFragmentManager().getFragments()) if (f.isResumed()) return f;
        return null;
    }

    public static void closeAll() {
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
        STARTED.clear();
    }

    /** Runs the main looper until the condition holds or the time is up; tells whether it holds. */
    public static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return condition.getAsBoolean();
    }

    /** The next activity the screen starts within the time given, or null. */
    public static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null, millis);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the activity has just started, which must be of the given type (not closed by closeAll). */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether the build holds the class (screens started by name). */
    public static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
