/*
 * Wires the nine @BindView fields of NetworkingEquipmentActivity to the views with matching ids
 * when it is constructed, and sets them back to null in unbind.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NetworkingEquipmentActivity_ViewBinding implements Unbinder {
    private NetworkingEquipmentActivity target;

    public NetworkingEquipmentActivity_ViewBinding(NetworkingEquipmentActivity target) {
        // The one-argument form searches the activity window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NetworkingEquipmentActivity_ViewBinding(NetworkingEquipmentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in the error message.
        target.titleContainerLayout = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainerLayout'", ConstraintLayout.class);
        target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvNetworkedEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_networked_equipment_num, "field 'tvNetworkedEquipmentNum'", TextView.class);
        target.tvDeviceConnectedNum = Utils.findRequiredViewAsType(source, R.id.tv_device_connected_num, "field 'tvDeviceConnectedNum'", TextView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NetworkingEquipmentActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity holding no view references after unbind.
        target.titleContainerLayout = null;
        target.ivFinish = null;
        target.ivHelp = null;
        target.tvTitleName = null;
        target.tvNetworkedEquipmentNum = null;
        target.tvDeviceConnectedNum = null;
        target.srlRefresh = null;
        target.recycler = null;
        target.clNoDataLayout = null;
    }
}
