package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * A view binding class for the layout file {@link R.layout#popup_list_layout}.
 */
public final class PopupListLayoutBinding implements ViewBinding {
    /**
     * Same view that was passed to bind; getRoot returns this exact instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The view ID value: {@link R.id#et_search}. */
    @NonNull public final EditText etSearch;

    /** The view ID value: {@link R.id#ll_tree}. */
    @NonNull public final LinearLayout llTree;

    /**
     * Private, so both fields are non-null: bind rejects any hierarchy that lacks either view.
     */
    private PopupListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull LinearLayout llTree) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llTree = llTree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_list_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return a new {@link PopupListLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params from the XML are not applied against a container,
        // and nothing gets attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_list_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent The root ViewGroup to adopt the inflated view. Optionally can be {@code null}.
     * @param attachToParent Whether the inflated view should be adopted by the {@code parent}.
     * @return a new {@link PopupListLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here; attaching happens through addView below. If
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to an instance of the layout file associated
     * with an expected resource identifier ID, {@link R.layout#popup_list_layout}.
     *
     * @param rootView The view hierarchy tree root. Cannot be {@code null}.
     * @return a new {@link PopupListLayoutBinding} bound to {@code rootView}.
     * @throws NullPointerException if any views not belonging to the expected layout
     * file were not found.
     */
    @NonNull
    public static PopupListLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error path below with its ID.
        int id;
        missingId: {
            // Lookups run in field order. If several views are missing, the first one checked is
            // the one reported.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_tree;
            // The result is assigned as a LinearLayout. A view with this ID of another class fails
            // here with ClassCastException, not with the missing-view error.
            LinearLayout llTree = ViewBindings.findChildViewById(rootView, id);
            if (llTree == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type is only detected once both children
            // have been found.
            return new PopupListLayoutBinding((ConstraintLayout) rootView, etSearch, llTree);
        }
        // id holds the ID whose lookup returned null, so the error names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
