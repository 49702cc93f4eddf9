/*
 * Binds the popup_edit_bottom_pv layout, a LinearLayout root holding one EditText and four
 * TextViews. The inflate overloads inflate the root, optionally attach it, then call bind. Bind
 * finds each child by id and fails with a NullPointerException naming the first missing id.
 * Callers read the fields directly after inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopupEditBottomPvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * content is the only editable view; the other four children are plain TextViews.
     */
    @NonNull
    public final EditText content;

    @NonNull
    public final TextView edUnit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yes;

    private PopupEditBottomPvBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull EditText content, @NonNull TextView edUnit, @NonNull TextView title,
            @NonNull TextView yes) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.edUnit = edUnit;
        this.title = title;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEditBottomPvBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no container layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEditBottomPvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. The addView below does it
        // instead when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_edit_bottom_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEditBottomPvBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id set.
        int id;
        // findChildViewById returns the first matching descendant. A repeated id deeper in this
        // tree would therefore not cause a failure, and the field would hold whichever match is
        // found first.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ed_unit;
            TextView edUnit = ViewBindings.findChildViewById(rootView, id);
            if (edUnit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Built only after all five checks pass. The root must be a LinearLayout for the cast
            // to succeed.
            return new PopupEditBottomPvBinding((LinearLayout) rootView, cancel, content, edUnit,
                    title, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
