/*
 * Binds the item_device_single_control_type_select_pv layout to seven typed fields under a
 * ConstraintLayout root. These are the same ids and view types the select binding uses, but
 * inflated from a different layout resource. Callers reach an instance only through inflate or
 * bind. bind resolves each id under the root in a fixed order and then calls the private
 * constructor, so every returned binding has all seven children present. A missing id throws a
 * NullPointerException naming that id, and no binding is returned.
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

public final class ItemDeviceSingleControlTypeSelectPvBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way out for the root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be an ImageView in the layout, since findChildViewById's result is assigned to this
     * type.
     */
    @NonNull
    public final ImageView imgDownArrow;

    @NonNull
    public final LinearLayout llEditLayout;

    @NonNull
    public final LinearLayout llReadSendLayout;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSettingItem;

    /**
     * Receives views that bind has already found, so no null check is repeated here.
     */
    private ItemDeviceSingleControlTypeSelectPvBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the root passed to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root's layout_ attributes are
     * then ignored.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSelectPvBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params while the manual addView keeps inflate returning the item
     * view; attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ItemDeviceSingleControlTypeSelectPvBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_single_control_type_select_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the inflated tree before any field is exposed.
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSingleControlTypeSelectPvBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Leaving the block by break is the only way to reach the throw, and id then holds the
        // lookup that failed. If both tv_read and tv_send are missing, tv_read is reported because
        // it is checked first.
        missingId: {
            id = R.id.img_down_arrow;
            // Looks only below rootView, so the root's own id is not a candidate.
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

            // All seven lookups succeeded by this point; a root that is not a ConstraintLayout now
            // throws ClassCastException.
            return new ItemDeviceSingleControlTypeSelectPvBinding((ConstraintLayout) rootView,
                    imgDownArrow, llEditLayout, llReadSendLayout, tvInput, tvRead, tvSend,
                    tvSettingItem);
        }
        // Resolves the numeric id to its package:type/entry name for the message, for instance one
        // ending in id/tv_setting_item.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught in this class; the caller of bind or inflate receives it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
