/*
 * Holds typed references to the views of the activity_scan_mesh_gateway_nodes_ytgc layout so
 * callers can skip repeated id lookups. Instances come only from the two inflate methods or from
 * bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * finds each of the nineteen required child views by id and passes them, with the root, to the
 * private constructor. Every reference is final, so an instance describes one view tree for its
 * whole life, and a missing view stops construction with an exception that names it.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityScanMeshGatewayNodesYtgcBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a
     * layout whose top element is of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final ConstraintLayout clCelect;

    @NonNull
    public final ConstraintLayout clHintRefresh;

    @NonNull
    public final ConstraintLayout clState;

    @NonNull
    public final ImageView imgBleNotFind;

    @NonNull
    public final ImageView ivRadar;

    @NonNull
    public final LinearLayout layoutBleTips;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAddDevice;

    @NonNull
    public final LinearLayout llRename;

    @NonNull
    public final RecyclerView rvScanDevice;

    @NonNull
    public final TextView tvAddAll;

    @NonNull
    public final TextView tvAddDevice;

    @NonNull
    public final TextView tvAddDeviceTips;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvConnectionState;

    @NonNull
    public final TextView tvGatewayPn;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Private so that instances come only through bind, which has already checked every argument
     * for null; it just stores the references and does no lookup of its own.
     */
    private ActivityScanMeshGatewayNodesYtgcBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelectAll,
            @NonNull ConstraintLayout clCelect, @NonNull ConstraintLayout clHintRefresh,
            @NonNull ConstraintLayout clState, @NonNull ImageView imgBleNotFind, @NonNull ImageView ivRadar,
            @NonNull LinearLayout layoutBleTips, @NonNull LinearLayout ll, @NonNull LinearLayout llAddDevice,
            @NonNull LinearLayout llRename, @NonNull RecyclerView rvScanDevice, @NonNull TextView tvAddAll,
            @NonNull TextView tvAddDevice, @NonNull TextView tvAddDeviceTips, @NonNull TextView tvComplete,
            @NonNull TextView tvConnectionState, @NonNull TextView tvGatewayPn, @NonNull TextView tvRefresh,
            @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.clCelect = clCelect;
        this.clHintRefresh = clHintRefresh;
        this.clState = clState;
        this.imgBleNotFind = imgBleNotFind;
        this.ivRadar = ivRadar;
        this.layoutBleTips = layoutBleTips;
        this.ll = ll;
        this.llAddDevice = llAddDevice;
        this.llRename = llRename;
        this.rvScanDevice = rvScanDevice;
        this.tvAddAll = tvAddAll;
        this.tvAddDevice = tvAddDevice;
        this.tvAddDeviceTips = tvAddDeviceTips;
        this.tvComplete = tvComplete;
        this.tvConnectionState = tvConnectionState;
        this.tvGatewayPn = tvGatewayPn;
        this.tvRefresh = tvRefresh;
        this.tvSelectAll = tvSelectAll;
    }

    /**
     * Satisfies ViewBinding, so code holding only the interface can still reach the top of the
     * tree; it returns the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters derived
     * from a container.
     */
    @NonNull
    public static ActivityScanMeshGatewayNodesYtgcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanMeshGatewayNodesYtgcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent goes to the inflater only so it can build layout parameters for the root;
        // attaching is always left false here and done by addView below, so a null parent with
        // attachToParent true fails with NullPointerException at that call.
        View root = inflater.inflate(R.layout.activity_scan_mesh_gateway_nodes_ytgc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so both paths get the same checks.
        return bind(root);
    }

    @NonNull
    public static ActivityScanMeshGatewayNodesYtgcBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id into id before checking the result, and the first null leaves
        // the block by break, so id still holds that view's id when the code below reports it.
        // Lookups run in the order listed, so when several views are missing only the first one in
        // this order is named.
        missingId: {
            id = R.id.cb_select_all;
            // findChildViewById searches beneath rootView, not rootView itself, and yields null
            // when nothing there has the id; a view with the id but of an incompatible class
            // throws ClassCastException on assignment instead of reaching the break.
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.cl_celect;
            ConstraintLayout clCelect = ViewBindings.findChildViewById(rootView, id);
            if (clCelect == null) {
                break missingId;
            }

            id = R.id.cl_hint_refresh;
            ConstraintLayout clHintRefresh = ViewBindings.findChildViewById(rootView, id);
            if (clHintRefresh == null) {
                break missingId;
            }

            id = R.id.cl_state;
            ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
            if (clState == null) {
                break missingId;
            }

            id = R.id.img_ble_not_find;
            ImageView imgBleNotFind = ViewBindings.findChildViewById(rootView, id);
            if (imgBleNotFind == null) {
                break missingId;
            }

            id = R.id.iv_radar;
            ImageView ivRadar = ViewBindings.findChildViewById(rootView, id);
            if (ivRadar == null) {
                break missingId;
            }

            id = R.id.layout_ble_tips;
            LinearLayout layoutBleTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutBleTips == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_add_device;
            LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (llAddDevice == null) {
                break missingId;
            }

            id = R.id.ll_rename;
            LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
            if (llRename == null) {
                break missingId;
            }

            id = R.id.rv_scan_device;
            RecyclerView rvScanDevice = ViewBindings.findChildViewById(rootView, id);
            if (rvScanDevice == null) {
                break missingId;
            }

            id = R.id.tv_add_all;
            TextView tvAddAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAll == null) {
                break missingId;
            }

            id = R.id.tv_add_device;
            TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tv_add_device_tips;
            TextView tvAddDeviceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDeviceTips == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_connection_state;
            TextView tvConnectionState = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectionState == null) {
                break missingId;
            }

            id = R.id.tv_gateway_pn;
            TextView tvGatewayPn = ViewBindings.findChildViewById(rootView, id);
            if (tvGatewayPn == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the root is cast only here, after
            // every child check has passed.
            return new ActivityScanMeshGatewayNodesYtgcBinding((ConstraintLayout) rootView, cbSelectAll, clCelect,
                    clHintRefresh, clState, imgBleNotFind, ivRadar, layoutBleTips, ll, llAddDevice, llRename,
                    rvScanDevice, tvAddAll, tvAddDevice, tvAddDeviceTips, tvComplete, tvConnectionState, tvGatewayPn,
                    tvRefresh, tvSelectAll);
        }
        // getResourceName turns the numeric id into package:type/name form; for example, if
        // cb_select_all is found but cl_celect is not, id holds R.id.cl_celect and the message
        // ends with :id/cl_celect after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
