/*
 * Binds the popup_confirm_delete_device_pv layout, exposing an EditText, an ImageView, an inner
 * LinearLayout and three TextViews under a ConstraintLayout root. Either inflate overload ends in
 * bind, which resolves the six children in order and builds the binding only when all of them
 * exist. The first missing one is named in a NullPointerException.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopupConfirmDeleteDevicePvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the EditText reference is held. Reading or checking its text is left to the caller.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivPlaint;

    /**
     * llAllPopup is a child found by id, not the root. The root is the ConstraintLayout kept in
     * rootView.
     */
    @NonNull
    public final LinearLayout llAllPopup;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private PopupConfirmDeleteDevicePvBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent, @NonNull ImageView ivPlaint,
            @NonNull LinearLayout llAllPopup, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivPlaint = ivPlaint;
        this.llAllPopup = llAllPopup;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupConfirmDeleteDevicePvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupConfirmDeleteDevicePvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. When attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.popup_confirm_delete_device_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupConfirmDeleteDevicePvBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id set.
        int id;
        // Later ids are checked only after the earlier ones pass. For example, with both tv_cancel
        // and tv_title missing, the message names only tv_cancel, because the block exits before
        // tv_title is searched.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_plaint;
            ImageView ivPlaint = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaint == null) {
                break missingId;
            }

            id = R.id.ll_all_popup;
            LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
            if (llAllPopup == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The binding is built only after all six null checks pass, which is what keeps the
            // @NonNull fields non-null. The root cast throws ClassCastException if the root is of
            // a different type.
            return new PopupConfirmDeleteDevicePvBinding((ConstraintLayout) rootView, etContent,
                    ivPlaint, llAllPopup, tvCancel, tvConfirm, tvTitle);
        }
        // id here always holds the last value assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
