package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * A view binding class for the layout file {@link R.layout#popup_list_item_layout}.
 */
public final class PopupListItemLayoutBinding implements ViewBinding {
    /**
     * Same view that was passed to bind; getRoot returns this exact instance, not a copy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The view ID value: {@link R.id#tv_name}. */
    @NonNull public final TextView tvName;

    /**
     * Private, so instances only come from bind, which has already checked that every view exists.
     */
    private PopupListItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_list_item_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return a new {@link PopupListItemLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container,
        // and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_list_item_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent The root ViewGroup to adopt the inflated view. Optionally can be {@code null}.
     * @param attachToParent Whether the inflated view should be adopted by the {@code parent}.
     * @return a new {@link PopupListItemLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here. A non-null parent only supplies the root's
        // layout params, and attaching is left to addView below. If attachToParent is true and
        // parent is null, this fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.popup_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to an instance of the layout file associated
     * with an expected resource identifier ID, {@link R.layout#popup_list_item_layout}.
     *
     * @param rootView The view hierarchy tree root. Cannot be {@code null}.
     * @return a new {@link PopupListItemLayoutBinding} bound to {@code rootView}.
     * @throws NullPointerException if any views not belonging to the expected layout
     * file were not found.
     */
    @NonNull
    public static PopupListItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error path below with its ID.
        int id;
        missingId: {
            id = R.id.tv_name;
            // Searches the views under rootView for this ID. A null result means the hierarchy
            // does not come from this layout.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds. A root of another type therefore
            // throws ClassCastException rather than the missing-view error.
            return new PopupListItemLayoutBinding((ConstraintLayout) rootView, tvName);
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
