// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions: asks Android for the permissions not yet granted
// (through the activity's ActivityResultRegistry, so the answer comes back here), then hands the granted ones to
// onGranted and the denied ones to onDenied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collects permission names through permission(), then request() asks Android only for those not
 * yet granted, using a one-shot launcher registered on the ComponentActivity found by unwrapping
 * the context. report() then sorts every collected name into granted and denied for the callback.
 * When nothing is missing, or no ComponentActivity lies behind the context, it reports at once
 * without asking.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    /** Only the library's own manifest checks are switched by this; the stand-in has none. */
    public static void setCheckMode(boolean checkMode) {
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings, where the user can grant what was refused for good. */
    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    /**
     * The permissions argument is ignored here and the app details page always opens, whereas
     * XXPermissions picks a settings page to suit the permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                missing.add(p);
            }
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof ComponentActivity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (missing.isEmpty() || !(c instanceof ComponentActivity)) {
            report(c instanceof Activity ? (Activity) c : null, callback);
            return;
        }
        ComponentActivity activity = (ComponentActivity) c;
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    report(activity, callback);
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private void report(Activity activity, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
