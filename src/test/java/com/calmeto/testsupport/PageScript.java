package com.calmeto.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Method;

/** What an H5 page does from its side: it calls the app's bridges on the WebView's bridge thread, not on the main one. */
public final class PageScript {
    private PageScript() {
    }

    /** Calls method {@code name} of the bridge the page knows by the same name, and fails with what it threw. */
    public static void call(WebView web, String name, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        Method method = null;
        for (Method m : bridge.getClass().getMethods()) if (m.getName().equals(name)) method = m;
        method.setAccessible(true);
        Throwable[] failure = new Throwable[1];
        Method call = method;
        Thread script = new Thread(() -> {
            try {
                call.invoke(bridge, args);
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        script.start();
        script.join();
        if (failure[0] != null) throw new AssertionError(failure[0]);
    }

    /** GPS is off, and the network provider knows where the phone is. */
    public static void onlyANetworkFix(double latitude, double longitude) {
        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }
}
