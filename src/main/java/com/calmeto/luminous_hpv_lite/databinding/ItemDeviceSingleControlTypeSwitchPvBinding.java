/*
 * Gives typed access to the item_device_single_control_type_switch_pv layout: a ConstraintLayout
 * root, one LinearLayout, a RadioGroup with two RadioButton fields, and three TextViews. These are
 * the same ids the switch binding checks, but read from their own layout file. bind is the single
 * point where views are looked up, and both inflate overloads end there. bind returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceSingleControlTypeSwitchPvBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llReadSendLayout;

    @NonNull
    public final RadioButton rbRead;

    @NonNull
    public final RadioButton rbWrite;

    /**
     * Typed as RadioGroup; bind fails if no view with this id exists under the root.
     */
    @NonNull
    public final RadioGroup rgSelectInstructType;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSettingItem;

    /**
     * Called only from bind with views already checked to be non-null.
     */
    private ItemDeviceSingleControlTypeSwitchPvBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llReadSendLayout, @NonNull RadioButton rbRead,
            @NonNull RadioButton rbWrite, @NonNull RadioGroup rgSelectInstructType,
            @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
        this.rootView = rootView;
        this.llReadSendLayout = llReadSendLayout;
        this.rbRead = rbRead;
        this.rbWrite = rbWrite;
        this.rgSelectInstructType = rgSelectInstructType;
        this.tvRead = tvRead;
        this.tvSend = tvSend;
        this.tvSettingItem = tvSettingItem;
    }

    /**
     * Returns the root passed to bind, cast to ConstraintLayout there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSwitchPvBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching through addView instead of through the inflater keeps the inflated item as the
     * return value; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSwitchPvBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_single_control_type_switch_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path validates the same seven ids here.
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSingleControlTypeSwitchPvBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The id assigned just before each search is what the throw reports, so the order of these
        // steps sets which missing view is named first.
        missingId: {
            id = R.id.ll_read_send_layout;
            LinearLayout llReadSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (llReadSendLayout == null) {
                break missingId;
            }

            id = R.id.rb_read;
            // The search covers rootView's descendants only.
            RadioButton rbRead = ViewBindings.findChildViewById(rootView, id);
            if (rbRead == null) {
                break missingId;
            }

            id = R.id.rb_write;
            RadioButton rbWrite = ViewBindings.findChildViewById(rootView, id);
            if (rbWrite == null) {
                break missingId;
            }

            id = R.id.rg_select_instruct_type;
            RadioGroup rgSelectInstructType = ViewBindings.findChildViewById(rootView, id);
            if (rgSelectInstructType == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = ViewBindings.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_setting_item;
            TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingItem == null) {
                break missingId;
            }

            // All checks passed; the ConstraintLayout cast is the last point that can fail, with
            // ClassCastException.
            return new ItemDeviceSingleControlTypeSwitchPvBinding((ConstraintLayout) rootView,
                    llReadSendLayout, rbRead, rbWrite, rgSelectInstructType, tvRead, tvSend,
                    tvSettingItem);
        }
        // getResourceName yields text like one ending in id/rb_write for the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Left uncaught, so bind and both inflate methods can throw it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
