/*
 * Gives typed access to the views of the activity_product_search layout, held in final public
 * fields beside the ConstraintLayout root: a search field, two LinearLayouts, a BaseTitle, a
 * RecyclerView and a TextView. inflate turns the layout into a view tree and passes its root to
 * bind. bind finds the six views by id in a fixed order and hands them to the private constructor.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * id, so no partly filled binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityProductSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llDevNoData;

    @NonNull
    public final LinearLayout llDeviceType;

    @NonNull
    public final BaseTitle productSelectionTitle;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvDeviceTypeName;

    private ActivityProductSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull LinearLayout llDevNoData, @NonNull LinearLayout llDeviceType,
            @NonNull BaseTitle productSelectionTitle, @NonNull RecyclerView rvProduct,
            @NonNull TextView tvDeviceTypeName) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llDevNoData = llDevNoData;
        this.llDeviceType = llDeviceType;
        this.productSelectionTitle = productSelectionTitle;
        this.rvProduct = rvProduct;
        this.tvDeviceTypeName = tvDeviceTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so its layout params are applied to the
        // root without adding it. The addView below attaches it, and that needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_product_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before every lookup so that, on a break, it still holds the id that
            // failed. For instance, a missing ll_device_type leaves id equal to
            // R.id.ll_device_type, and getResourceName turns it into a name of the form
            // package:id/ll_device_type.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_dev_no_data;
            LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
            if (llDevNoData == null) {
                break missingId;
            }

            id = R.id.ll_device_type;
            LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceType == null) {
                break missingId;
            }

            id = R.id.product_selection_title;
            BaseTitle productSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (productSelectionTitle == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_device_type_name;
            TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeName == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout ends in a
            // ClassCastException here, after all six lookups succeeded.
            return new ActivityProductSearchBinding((ConstraintLayout) rootView, etSearch,
                    llDevNoData, llDeviceType, productSelectionTitle, rvProduct, tvDeviceTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
