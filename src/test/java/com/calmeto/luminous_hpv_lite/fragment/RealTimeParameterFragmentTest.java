package com.calmeto.luminous_hpv_lite.fragment;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.MonitoringTestApplication;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.frame10.frame.SmartLinkApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MonitoringTestApplication.class)
public class RealTimeParameterFragmentTest {
    private CloudStandIn cloud;

    @Before
    public void start() {
        cloud = CloudStandIn.start();
    }

    @After
    public void stop() {
        cloud.stop();
    }

    @Test
    public void showsTheLatestReadingsOfTheDeviceInView() {
        DeviceListInfo.DeviceItemInfo device = new DeviceListInfo.DeviceItemInfo();
        device.pn = "W0012345678901";
        device.sn = "SN0000000001";
        device.devaddr = 1;
        device.devcode = 2451;
        SmartLinkApplication.getFrameApplication().setDeviceInfo(device);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RealTimeParameterFragment fragment = new RealTimeParameterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.requireView().findViewById(R.id.rv_real_time);
        assertTrue(Await.until(() -> list.getAdapter().getItemCount() > 0));
    }
}
