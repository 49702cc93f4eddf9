package com.calmeto.luminous_hpv_lite.able;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.FrameTestApplication;
import com.clj.fastble.data.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C31: the DTU settings screen hosts its three tabs in the navigation graph and switches between them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameTestApplication.class)
public class DtuSettingActivityTest {

    @Test
    public void tabsNavigateBetweenTheSettingPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DtuSettingActivity.class)
                .putExtra("bleDevice", new BleDevice("DTU-1", "AA:BB:CC:DD:EE:10", -50, new byte[62])).putExtra("PN", "W0012345678901");
        DtuSettingActivity activity = Robolectric.buildActivity(DtuSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.Chang, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());

        activity.findViewById(R.id.tv_current).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.Current, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
    }
}
