/*
 * Holds direct references to the root and eight child views of the
 * item_device_single_control_type_input_pv layout: one EditText, two LinearLayouts and five
 * TextViews. Both inflate overloads end in bind. bind looks up every child by id in a fixed order
 * and only then calls the private constructor, so a returned binding has every field non-null. If
 * any id is absent, bind throws instead of returning a partly filled binding. The fields are
 * final, so a binding stays tied to one inflated view tree, and a new tree needs a new bind call.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceSingleControlTypeInputPvBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout's one EditText; like every field here it is assigned once in the constructor and
     * never reassigned.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llEditLayout;

    @NonNull
    public final LinearLayout llReadSendLayout;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSettingItem;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument it
     * passes.
     */
    private ItemDeviceSingleControlTypeInputPvBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etInput, @NonNull LinearLayout llEditLayout,
            @NonNull LinearLayout llReadSendLayout, @NonNull TextView tvHint,
            @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.llEditLayout = llEditLayout;
        this.llReadSendLayout = llReadSendLayout;
        this.tvHint = tvHint;
        this.tvRead = tvRead;
        this.tvSend = tvSend;
        this.tvSettingItem = tvSettingItem;
        this.tvUnit = tvUnit;
    }

    /**
     * Returns the ConstraintLayout that bind received and cast, so it is the same object the child
     * fields live under.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root's layout_ attributes and the view is left
     * detached.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeInputPvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but attaches by hand, so layout params come from parent while
     * inflate still returns the item root. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeInputPvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_single_control_type_input_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths share bind's id checks.
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSingleControlTypeInputPvBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // id is set before each search, so after a break it still names the failed view. The
        // lookup order decides which view is reported: with tv_hint and tv_unit both absent, the
        // message names tv_hint.
        missingId: {
            id = R.id.et_input;
            // findChildViewById searches the views beneath rootView, not rootView itself.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ll_edit_layout;
            LinearLayout llEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (llEditLayout == null) {
                break missingId;
            }

            id = R.id.ll_read_send_layout;
            LinearLayout llReadSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (llReadSendLayout == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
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

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ItemDeviceSingleControlTypeInputPvBinding((ConstraintLayout) rootView, etInput,
                    llEditLayout, llReadSendLayout, tvHint, tvRead, tvSend, tvSettingItem, tvUnit);
        }
        // Reached only through a break; getResourceName turns the int into its package:type/entry
        // text, for example one ending in id/tv_unit.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing catches this, so the failure reaches whoever called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
