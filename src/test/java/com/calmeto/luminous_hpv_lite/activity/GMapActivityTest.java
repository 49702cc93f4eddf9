package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The place picker on the map: a place the map reports is shown as its address. (The map itself needs Google Play
 * services, which are not here; the screen is opened with its location request left unanswered.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GMapActivityTest.NetworkGeocoder.class)
public class GMapActivityTest {
    /** The host's geocoder, a network service: it notes the thread that waits for its answer. */
    @Implements(Geocoder.class)
    public static class NetworkGeocoder {
        static volatile Thread caller;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            caller = Thread.currentThread();
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "1 Solar Street, Springfield");
            return Collections.singletonList(address);
        }
    }

    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void aTapOnTheLocationDotIsLookedUpOffTheMainThread() throws Exception {
        GMapActivity activity = (GMapActivity) AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), GMapActivity.class));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.78);
        fix.setLongitude(-89.65);
        // the map's own call when the user taps the dot of the location
        activity.onMyLocationClick(fix);

        TextView address = activity.findViewById(R.id.address);
        assertTrue(Await.until(() -> "1 Solar Street Springfield".contentEquals(address.getText())));
        assertNotSame(Looper.getMainLooper().getThread(), NetworkGeocoder.caller);
    }
}
