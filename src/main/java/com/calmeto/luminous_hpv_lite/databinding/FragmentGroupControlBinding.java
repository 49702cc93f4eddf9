/*
 * Binds the views of the fragment_group_control layout, whose root is a ConstraintLayout, to typed
 * fields. These are a search field and its container, a RecyclerView, and a no-data block with an
 * image and text. Both inflate overloads route through bind, which resolves each child by ID in a
 * fixed order. It builds the binding only when all six children are present and otherwise throws,
 * naming the first absent ID.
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
 * Every field is final and assigned once, so the binding stays tied to the view tree it was built
 * from.
 */
public final class FragmentGroupControlBinding implements ViewBinding {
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
     * Private, so bind is the only path in and every argument has already been null-checked.
     */
    private FragmentGroupControlBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so inflate returns the layout root, which bind requires. Passing
        // the parent still gives the root matching layout params, and addView attaches it
        // afterwards on request.
        View root = inflater.inflate(R.layout.fragment_group_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupControlBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the child that was not found.
        // For example, if et_search_name is absent, the break leaves id as R.id.et_search_name and
        // the later checks never run.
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

            // The cast is unchecked: a root of another type throws ClassCastException here, only
            // after all six children were found.
            return new FragmentGroupControlBinding((ConstraintLayout) rootView, clNoDataLayout,
                    etSearchName, ivNoData, llSearch, noDataTv, rvGroupControl);
        }
        // Reached only through a break. It converts the numeric ID to its resource name for a
        // readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
