/*
 * Gives typed access to the root and seven children of the item_device_single_control_type_select
 * layout: an ImageView, two LinearLayouts and four TextViews. Inflation always goes through bind.
 * bind finds each child by id, stops at the first one that is missing, and throws with that id's
 * resource name, so no binding with a null field can be built. Otherwise it passes the found views
 * to the private constructor, and the binding then holds them unchanged for its lifetime.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceSingleControlTypeSelectBinding implements ViewBinding {
    /**
     * Exposed only via getRoot; the child fields below are public but final.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, so a view with this id of an incompatible type would fail in bind rather
     * than later.
     */
    @NonNull
    public final ImageView imgDownArrow;

    @NonNull
    public final LinearLayout llEditLayout;

    @NonNull
    public final LinearLayout llReadSendLayout;

    /**
     * A TextView, unlike the EditText used for input in the input_pv binding, so this layout takes
     * no typed text through this field.
     */
    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSettingItem;

    /**
     * Only bind calls this, after checking every argument against null.
     */
    private ItemDeviceSingleControlTypeSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDownArrow, @NonNull LinearLayout llEditLayout,
            @NonNull LinearLayout llReadSendLayout, @NonNull TextView tvInput,
            @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
        this.rootView = rootView;
        this.imgDownArrow = imgDownArrow;
        this.llEditLayout = llEditLayout;
        this.llReadSendLayout = llReadSendLayout;
        this.tvInput = tvInput;
        this.tvRead = tvRead;
        this.tvSend = tvSend;
        this.tvSettingItem = tvSettingItem;
    }

    /**
     * Returns the root cast to ConstraintLayout in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the view unattached and without parent-derived layout params.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching with addView after an inflate that has attach set to false keeps the return value
     * the item root. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_single_control_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate ends here, so the same id checks apply however the view was produced.
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSingleControlTypeSelectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // On the first null lookup, the break jumps past the constructor call with id still
        // holding the failing lookup; later ids are not checked.
        missingId: {
            id = R.id.img_down_arrow;
            // Searches descendants of rootView only; rootView's own id is never matched.
            ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgDownArrow == null) {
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

            id = R.id.tv_input;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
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

            // Safe to call only once all seven lookups have passed; the cast throws
            // ClassCastException for a non-ConstraintLayout root.
            return new ItemDeviceSingleControlTypeSelectBinding((ConstraintLayout) rootView, imgDownArrow,
                    llEditLayout, llReadSendLayout, tvInput, tvRead, tvSend, tvSettingItem);
        }
        // Builds a readable name such as one ending in id/img_down_arrow from the int id, using
        // the view's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
