/*
 * Binds the views of the fragment_group_control_pv layout, whose root is a ConstraintLayout, to
 * typed fields. These are a search input inside a LinearLayout, a RecyclerView, and a no-data
 * group holding an image and a text view. The inflate overloads create the tree and pass its root
 * to bind. bind looks up the six children by ID in a fixed order and constructs the binding only
 * if each is found; otherwise it throws an exception naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * References are final and set once in the constructor, so a binding always points at the tree it
 * was built from.
 */
public final class FragmentGroupControlPvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNoDataLayout;

    @NonNull
    public final EditText etSearchName;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final RecyclerView rvGroupControl;

    /**
     * Private, so instances come only from bind, after every child lookup has returned non-null.
     */
    private FragmentGroupControlPvBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout clNoDataLayout, @NonNull EditText etSearchName,
                             @NonNull ImageView ivNoData, @NonNull LinearLayout llSearch,
                             @NonNull TextView noDataTv, @NonNull RecyclerView rvGroupControl) {
        this.rootView = rootView;
        this.clNoDataLayout = clNoDataLayout;
        this.etSearchName = etSearchName;
        this.ivNoData = ivNoData;
        this.llSearch = llSearch;
        this.noDataTv = noDataTv;
        this.rvGroupControl = rvGroupControl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupControlPvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupControlPvBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root that bind expects,
        // not the parent. The parent still supplies layout params, and addView performs the attach
        // when requested.
        View root = inflater.inflate(R.layout.fragment_group_control_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupControlPvBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup means a break leaves it on the failing child. For
        // example, if ll_search is missing after cl_no_data_layout, et_search_name and iv_no_data
        // were found, id ends as R.id.ll_search.
        missingId: {
            id = R.id.cl_no_data_layout;
            ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (clNoDataLayout == null) {
                break missingId;
            }

            id = R.id.et_search_name;
            EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
            if (etSearchName == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.no_data_tv;
            TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
            if (noDataTv == null) {
                break missingId;
            }

            id = R.id.rv_group_control;
            RecyclerView rvGroupControl = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupControl == null) {
                break missingId;
            }

            // An unchecked cast: a non-ConstraintLayout root fails here with ClassCastException,
            // after the child lookups succeed.
            return new FragmentGroupControlPvBinding((ConstraintLayout) rootView, clNoDataLayout,
                    etSearchName, ivNoData, llSearch, noDataTv, rvGroupControl);
        }
        // Only reached after a break. It maps the numeric ID to its resource name so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
