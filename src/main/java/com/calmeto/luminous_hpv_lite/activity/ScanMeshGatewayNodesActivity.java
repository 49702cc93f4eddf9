package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.balcony_storage.YTGCScanMeshGatewayNodesActivity;
import com.telink.ble.mesh.foundation.MeshService;

/**
 * Adds smart sockets under a mesh gateway (extras jsonData, pn, bleDevice): the same scan,
 * provision, bind and gateway upload as the balcony-storage screen, in the gateway's own layout.
 */
public class ScanMeshGatewayNodesActivity extends YTGCScanMeshGatewayNodesActivity {
    public TextView tvTitleLeft;

    @Override
    public int setLayout() {
        return R.layout.activity_scan_mesh_gateway_nodes;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_arrows_left) {
            MeshService.getInstance().idle(false);
            finish();
        } else {
            super.onClick(view);
        }
    }
}
