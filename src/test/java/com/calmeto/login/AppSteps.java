package com.calmeto.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.mine.NewMineFragment;
import com.calmeto.luminous_hpv_lite.monitoring.NewMonitoringFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.HomePageFunctionData;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.CommonPresenter;

import io.reactivex.rxjava3.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    /**
     * Taps entry {@code position} of the main screen's monitoring strip (owner: overview, project, device; dealer:
     * project, device) and returns the page shown.
     */
    public static Fragment monitoringPage(FragmentActivity main, int position) throws InterruptedException {
        Fragment monitoring = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewMonitoringFragment) monitoring = f;
        RecyclerView strip = monitoring.requireView().findViewById(com.calmeto.luminous_hpv_lite.R.id.rv_monitoring_options);
        tap(row(strip, position, 5000));
        // the strip's pager shows page i as its fragment "f" + i; the page is there once it is the resumed one with its view
        FragmentManager pages = monitoring.getChildFragmentManager();
        Fragment[] page = new Fragment[1];
        assertTrue("monitoring page " + position + " not shown", until(() -> {
            Fragment f = pages.findFragmentByTag("f" + position);
            return f != null && f.isResumed() && f.getView() != null && (page[0] = f) != null;
        }, 500));
        return page[0];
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

    /** Logs in on the login screen as the user does and starts the main screen it opens (closeAll() closes it). */
    public static FragmentActivity login(String account, String password) throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), V2LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_user_id)).setText(account);
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText(password);
        tap(login.findViewById(R.id.tv_login));
        Intent main = nextStarted(login, 20000);
        assertEquals("com.calmeto.luminous_hpv_lite.NewMainActivity", main.getComponent().getClassName());
        return (FragmentActivity) start(main);
    }

    /** Opens the login screen's gear box (its offline tools) and picks a tool by its label; returns the screen it starts. */
    public static Intent gearBox(int label) throws Exception {
        SharedPrefrenceUtils.saveBoolean("FirstIn", true);
        Activity login = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        login.findViewById(R.id.liner_gear_box).performClick();
        // the gear box's list, once its rows (laid out on the next frame) show the tool
        assertTrue("no gear box entry " + login.getString(label), until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(label)), 300));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(label));
        return shadowOf(login).getNextStartedActivity();
    }

    /** Taps the views under root that show the label. */
    public static void clickText(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), label);
        }
    }

    /** Whether a visible view under root shows the label. */
    public static boolean showsText(View root, String label) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (showsText(((ViewGroup) root).getChildAt(i), label)) return true;
        }
        return false;
    }

    /** The collector Wi-Fi set-up's Bluetooth list, as the gear box's Bluetooth set-up opens it through the SDK's entry. */
    public static Activity wifiSetUpList() throws Exception {
        Activity entry = start(gearBox(R.string.ble_config));
        return start(shadowOf(entry).getNextStartedActivity());
    }

    /** The user allows the app Bluetooth and location and turns Bluetooth on. */
    public static void bluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Taps the first collector a Bluetooth list found; returns the screen it opens once connected. */
    public static Intent pickCollector(Activity list) throws InterruptedException {
        tap(row(list.findViewById(com.calmeto.ble.R.id.rv_scan_device), 0, 5000));
        return nextStarted(list, 5000);
    }

    /** Taps an item of the main screen's bottom bar and returns its page once it shows. */
    public static <T extends Fragment> T tab(FragmentActivity main, int item, Class<T> page) throws InterruptedException {
        until(() -> false, 300); // the main screen drops a tab tapped within 200 ms of showing its first page
        tap(main.findViewById(item));
        return shown(main, page, 10000);
    }

    /** Opens the main screen's Mine tab and taps its tool tile of that name; returns the screen it starts (null for a popup). */
    public static Intent mineTool(FragmentActivity main, int name) throws InterruptedException {
        RecyclerView tools = tab(main, com.calmeto.luminous_hpv_lite.R.id.navigation_mine, NewMineFragment.class).requireView()
                .findViewById(com.calmeto.luminous_hpv_lite.R.id.rv_mine_tool);
        assertTrue(until(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 0, 5000));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tools.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (main.getString(name).equals(((HomePageFunctionData) adapter.getItem(i)).getFunctionName())) {
                adapter.getOnItemClickListener().onItemClick(adapter, tools, i);
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + main.getString(name));
    }

    /** The settings screen, as the Mine tab's gear opens it once the account's profile came. */
    public static Activity settings(FragmentActivity main) throws Exception {
        View mine = tab(main, com.calmeto.luminous_hpv_lite.R.id.navigation_mine, NewMineFragment.class).requireView();
        assertTrue(until(() -> SharedPrefrenceUtils.getObject(SpConfig.LOGIN_MINE) != null, 5000));
        tap(mine.findViewById(com.calmeto.luminous_hpv_lite.R.id.img_setting));
        return start(nextStarted(main, 5000));
    }

    /** The resumed fragment of the type among the screen's fragments and theirs, once it shows (within the time given). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type, long millis) throws InterruptedException {
        Object[] found = new Object[1];
        until(() -> (found[0] = find(screen.getSupportFragmentManager().getFragments(), type)) != null, millis);
        assertNotNull(type.getSimpleName() + " not shown", found[0]);
        return (T) found[0];
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A list's row once the list has it (within the time given), laid out as on the screen. */
    public static View row(RecyclerView list, int position, long millis) throws InterruptedException {
        assertTrue("no row " + position, until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, millis));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap a moment after the last one (the app drops taps closer than its debounce). */
    public static void tap(View v) {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.selrivia.frame10.util.ToolUtil.class, "lastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether every request the presenter sent so far has been answered (RxJava disposes each once its answer is handled);
     * a screen that sends a follow-up request or loads twice is ready once all came.
     */
    public static boolean answered(CommonPresenter<?, ?> presenter) {
        return allDisposed(presenter.mDisposables);
    }

    /**
     * Whether the screen and the pages it holds have the answers to every request they sent (a request still out when a
     * test ends is answered into the next test).
     */
    public static boolean answered(Activity screen) {
        if (screen instanceof BaseMvpActivity && !answered(((BaseMvpActivity<?>) screen).mPresenter)) return false;
        if (screen instanceof BaseH5MvpActivity && !allDisposed(((BaseH5MvpActivity<?>) screen).mPresenter.mDisposables)) return false;
        if (screen instanceof FragmentActivity) {
            for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                CommonPresenter<?, ?> requests = page instanceof BaseMvpFragment ? ((BaseMvpFragment<?>) page).mPresenter : null;
                if (requests != null && !answered(requests)) return false; // a page's presenter comes with its view
            }
        }
        return true;
    }

    /** A closed H5 screen's presenter holds no list: its requests were dropped. */
    private static boolean allDisposed(List<Disposable> requests) {
        if (requests == null) return true;
        for (Disposable request : requests) if (!request.isDisposed()) return false;
        return true;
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
