package com.calmeto.luminous_hpv_lite.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MESHNetworkingActivity;
import com.calmeto.testsupport.CloudStandInTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.selrivia.datalibrary.HomePageFunctionData;
import com.selrivia.frame10.constants.IntentConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import standin.collector.DataCollector;

/** C27 from the Mine tab: the mesh tile's Bluetooth list, the gateway picked in it opens the gateway page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeshGatewayTest extends CloudStandInTest {
    private static final String PN = "W0012345678901";

    @After
    public void close() {
        AppSteps.closeAll();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void pickedGatewayOpensItsPageWithItsNodeCount() throws Exception {
        System.setProperty("ble.devices", PN + "@AA:BB:CC:DD:EE:07");
        new DataCollector(PN, "AA:BB:CC:DD:EE:07").attach().meshNodes = 2;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AccountSession.signIn("demo_owner", "Owner12345");

        FragmentActivity main = (FragmentActivity) AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class)
                .setAction("my.android.intent.action.NewMain").putExtra(IntentConfig.IS_DELETE, false));
        AppSteps.until(() -> false, 300);
        main.findViewById(R.id.navigation_mine).performClick();
        View[] tab = new View[1];
        assertTrue(AppSteps.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewMineFragment && f.isVisible()) tab[0] = f.requireView();
            }
            return tab[0] != null;
        }, 10000));
        RecyclerView tools = tab[0].findViewById(R.id.rv_mine_tool);
        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) tools.getAdapter();
        for (int i = 0; i < tiles.getItemCount(); i++) {
            if (((HomePageFunctionData) tiles.getItem(i)).getFunctionType() == 15) tiles.getOnItemClickListener().onItemClick(tiles, tools, i);
        }

        Activity chooser = AppSteps.start(shadowOf(main).getNextStartedActivity());
        RecyclerView list = chooser.findViewById(com.calmeto.ble.R.id.rv_scan_device);
        assertTrue(AppSteps.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppSteps.until(() -> shadowOf(chooser).peekNextStartedActivity() != null, 5000));

        MESHNetworkingActivity gateway = AppSteps.openNext(chooser, MESHNetworkingActivity.class);
        assertEquals(PN, ((TextView) gateway.findViewById(R.id.tv_gateway_num)).getText().toString());
        assertEquals("2", gateway.getIntent().getStringExtra("meshNodeNum"));
    }
}
