/*
 * Wraps the item_device_single_control_type_switch layout: a ConstraintLayout root holding a
 * LinearLayout, a RadioGroup, two RadioButtons and three TextViews. Both inflate overloads call
 * bind. bind checks each id in turn and builds the binding through the private constructor only
 * when all seven are found. The first missing id ends the checks, and its resource name goes into
 * a NullPointerException. All fields are final, so a binding reflects one view tree and must be
 * rebuilt with bind for another.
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

public final class ItemDeviceSingleControlTypeSwitchBinding implements ViewBinding {
    /**
     * Private; reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llReadSendLayout;

    /**
     * rbRead, rbWrite and rgSelectInstructType are each found independently under the root; bind
     * does not check that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton rbRead;

    @NonNull
    public final RadioButton rbWrite;

    @NonNull
    public final RadioGroup rgSelectInstructType;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSettingItem;

    /**
     * Private, so every instance has passed bind's null checks for all seven views.
     */
    private ItemDeviceSingleControlTypeSwitchBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the root that bind cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root's layout_ attributes are not applied.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater sees parent for layout params, but attachment is a separate addView so the
     * returned view is the item root; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_single_control_type_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The shared bind call gives both inflate paths the same id checks.
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSingleControlTypeSwitchBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // id tracks the current lookup so the throw below can name it; the checks run from
        // ll_read_send_layout through tv_setting_item, and the first gap wins.
        missingId: {
            id = R.id.ll_read_send_layout;
            LinearLayout llReadSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (llReadSendLayout == null) {
                break missingId;
            }

            id = R.id.rb_read;
            // A null result here means no descendant of rootView has rb_read; the root itself is
            // never searched.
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

            // Runs only when all seven lookups returned views; a non-ConstraintLayout root throws
            // ClassCastException in the cast.
            return new ItemDeviceSingleControlTypeSwitchBinding((ConstraintLayout) rootView,
                    llReadSendLayout, rbRead, rbWrite, rgSelectInstructType, tvRead, tvSend,
                    tvSettingItem);
        }
        // Converts the failed int id to its resource name, for example one ending in
        // id/rg_select_instruct_type, using rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
