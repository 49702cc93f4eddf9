package com.calmeto.luminous_hpv_lite.able;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.ble.activity.BleChooseActivity;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.mine.NewMineFragment;
import com.calmeto.testsupport.CloudStandInTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.selrivia.datalibrary.HomePageFunctionData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.collector.DataCollector;

/** C31: the dealer's Mine tab DTU tile, the collector picked in the Bluetooth list: the DTU settings switch between their three tabs. */
@RunWith(RobolectricTestRunner.class)
public class DtuSettingActivityTest extends CloudStandInTest {
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:10";

    @After
    public void close() {
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    /** Taps the Mine tab's tool tile of that name. */
    private static void tile(RecyclerView tools, String name) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tools.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(((HomePageFunctionData) adapter.getItem(i)).getFunctionName())) {
                adapter.getOnItemClickListener().onItemClick(adapter, tools, i);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void tabsNavigateBetweenTheSettingPages() throws Exception {
        System.setProperty("ble.devices", PN + "@" + MAC);
        new DataCollector(PN, MAC).attach();
        FragmentActivity main = AppSteps.login("demo_dealer", "Dealer12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppSteps.tap(main.findViewById(R.id.navigation_mine));
        RecyclerView tools = AppSteps.shown(main, NewMineFragment.class, 5000).requireView().findViewById(R.id.rv_mine_tool);
        assertTrue(AppSteps.until(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 0, 5000));
        tile(tools, main.getString(R.string.dtu));
        Activity choose = AppSteps.openNext(main, BleChooseActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppSteps.tap(AppSteps.row(choose.findViewById(R.id.rv_scan_device), 0, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DtuSettingActivity activity = AppSteps.openNext(choose, DtuSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.Chang, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());

        activity.findViewById(R.id.tv_current).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.Current, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
    }
}
