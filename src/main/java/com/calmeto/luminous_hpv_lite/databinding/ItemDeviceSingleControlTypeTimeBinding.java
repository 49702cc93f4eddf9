/*
 * Binds the item_device_single_control_type_time layout to six child views under a
 * ConstraintLayout root: an ImageView, a plain View and four TextViews. Both inflate overloads
 * hand the inflated tree to bind. bind checks each id in turn and constructs the binding only when
 * all six exist, otherwise it throws with the missing id's resource name. The fields are final and
 * set once, so a returned binding never has a null child.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceSingleControlTypeTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDownArrow;

    /**
     * Typed as plain View, so any view class with this id passes bind's check.
     */
    @NonNull
    public final View lineItem;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSettingItem;

    @NonNull
    public final TextView tvTimeInput;

    /**
     * Only bind calls this, after confirming all six views exist.
     */
    private ItemDeviceSingleControlTypeTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDownArrow, @NonNull View lineItem, @NonNull TextView tvRead,
            @NonNull TextView tvSend, @NonNull TextView tvSettingItem,
            @NonNull TextView tvTimeInput) {
        this.rootView = rootView;
        this.imgDownArrow = imgDownArrow;
        this.lineItem = lineItem;
        this.tvRead = tvRead;
        this.tvSend = tvSend;
        this.tvSettingItem = tvSettingItem;
        this.tvTimeInput = tvTimeInput;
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
     * With no parent, the root's layout_ attributes are ignored and the view stays detached.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent shapes the layout params, and attaching manually keeps the item root as the result;
     * attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_single_control_type_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Shared validation step for both inflate overloads.
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSingleControlTypeTimeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break leaves id on the failed lookup; with both line_item and tv_time_input absent,
        // line_item is reported because it is checked earlier.
        missingId: {
            id = R.id.img_down_arrow;
            ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgDownArrow == null) {
                break missingId;
            }

            id = R.id.line_item;
            View lineItem = ViewBindings.findChildViewById(rootView, id);
            if (lineItem == null) {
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

            id = R.id.tv_time_input;
            TextView tvTimeInput = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeInput == null) {
                break missingId;
            }

            // Reached only if all six lookups succeeded; a root of another type fails the
            // ConstraintLayout cast.
            return new ItemDeviceSingleControlTypeTimeBinding((ConstraintLayout) rootView,
                    imgDownArrow, lineItem, tvRead, tvSend, tvSettingItem, tvTimeInput);
        }
        // Turns the int id into its resource name, for example one ending in id/tv_time_input.
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates to the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
