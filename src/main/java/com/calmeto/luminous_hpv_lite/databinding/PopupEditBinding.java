/*
 * Binds the popup_edit layout: a ConstraintLayout root with four TextViews and one EditText.
 * Inflation always goes through bind, which checks the five ids in order and throws a
 * NullPointerException naming the first one absent. Callers then use the public fields directly.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopupEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * editNumber is a TextView, not an EditText. Of the five children, only popupEdit is typed as
     * an editable view.
     */
    @NonNull
    public final TextView editNumber;

    @NonNull
    public final TextView popupCancel;

    @NonNull
    public final EditText popupEdit;

    @NonNull
    public final TextView popupSure;

    @NonNull
    public final TextView popupTitle;

    private PopupEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editNumber,
            @NonNull TextView popupCancel, @NonNull EditText popupEdit, @NonNull TextView popupSure,
            @NonNull TextView popupTitle) {
        this.rootView = rootView;
        this.editNumber = editNumber;
        this.popupCancel = popupCancel;
        this.popupEdit = popupEdit;
        this.popupSure = popupSure;
        this.popupTitle = popupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent, so the root is neither
        // attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, the call reaches addView on null and
        // throws.
        View root = inflater.inflate(R.layout.popup_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEditBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id set.
        int id;
        // The lookup order is edit_number, popup_cancel, popup_edit, popup_sure, then popup_title.
        // When several are missing, this order decides which id the exception reports.
        missingId: {
            id = R.id.edit_number;
            TextView editNumber = ViewBindings.findChildViewById(rootView, id);
            if (editNumber == null) {
                break missingId;
            }

            id = R.id.popup_cancel;
            TextView popupCancel = ViewBindings.findChildViewById(rootView, id);
            if (popupCancel == null) {
                break missingId;
            }

            id = R.id.popup_edit;
            EditText popupEdit = ViewBindings.findChildViewById(rootView, id);
            if (popupEdit == null) {
                break missingId;
            }

            id = R.id.popup_sure;
            TextView popupSure = ViewBindings.findChildViewById(rootView, id);
            if (popupSure == null) {
                break missingId;
            }

            id = R.id.popup_title;
            TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            // Reached only when all five were found, so every public field is non-null. The root
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PopupEditBinding((ConstraintLayout) rootView, editNumber, popupCancel,
                    popupEdit, popupSure, popupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
