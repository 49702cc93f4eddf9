/*
 * Gives typed access to the fourteen views of the activity_product_selection layout, held in final
 * public fields next to the ConstraintLayout root. Among them are two RecyclerViews, a TabLayout,
 * a BaseTitle, a search field and several LinearLayouts and TextViews. inflate builds the tree
 * from the layout and passes the root to bind, which looks the views up by id in a fixed order and
 * passes them to the private constructor. A missing view ends the lookups at once with a
 * NullPointerException naming that id, so callers either get every field filled or no object at
 * all.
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
import com.google.android.material.tabs.TabLayout;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityProductSelectionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHint;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgDownArrow;

    @NonNull
    public final LinearLayout llDevItemNoData;

    @NonNull
    public final LinearLayout llDevNoData;

    @NonNull
    public final LinearLayout llDeviceType;

    @NonNull
    public final BaseTitle productSelectionTitle;

    @NonNull
    public final RecyclerView rvDevType;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TabLayout tabProfession;

    @NonNull
    public final TextView tvClickHere;

    @NonNull
    public final TextView tvDeviceTypeName;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSelectBrand;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded; it stores the references and does no checks of its own.
     */
    private ActivityProductSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHint, @NonNull EditText etSearch,
            @NonNull ImageView imgDownArrow, @NonNull LinearLayout llDevItemNoData,
            @NonNull LinearLayout llDevNoData, @NonNull LinearLayout llDeviceType,
            @NonNull BaseTitle productSelectionTitle, @NonNull RecyclerView rvDevType,
            @NonNull RecyclerView rvProduct, @NonNull TabLayout tabProfession,
            @NonNull TextView tvClickHere, @NonNull TextView tvDeviceTypeName,
            @NonNull TextView tvHint, @NonNull TextView tvSelectBrand) {
        this.rootView = rootView;
        this.clHint = clHint;
        this.etSearch = etSearch;
        this.imgDownArrow = imgDownArrow;
        this.llDevItemNoData = llDevItemNoData;
        this.llDevNoData = llDevNoData;
        this.llDeviceType = llDeviceType;
        this.productSelectionTitle = productSelectionTitle;
        this.rvDevType = rvDevType;
        this.rvProduct = rvProduct;
        this.tabProfession = tabProfession;
        this.tvClickHere = tvClickHere;
        this.tvDeviceTypeName = tvDeviceTypeName;
        this.tvHint = tvHint;
        this.tvSelectBrand = tvSelectBrand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater fill in layout params for the
        // root from that parent without adding it. The addView below then attaches the root only
        // when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_product_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in this order, so when several views are missing the exception names the
        // earliest. With both tv_hint and cl_hint absent, the break happens at cl_hint and id
        // still holds R.id.cl_hint.
        missingId: {
            id = R.id.cl_hint;
            ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
            if (clHint == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.img_down_arrow;
            ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgDownArrow == null) {
                break missingId;
            }

            id = R.id.ll_dev_item_no_data;
            LinearLayout llDevItemNoData = ViewBindings.findChildViewById(rootView, id);
            if (llDevItemNoData == null) {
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

            id = R.id.rv_dev_type;
            RecyclerView rvDevType = ViewBindings.findChildViewById(rootView, id);
            if (rvDevType == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tab_profession;
            TabLayout tabProfession = ViewBindings.findChildViewById(rootView, id);
            if (tabProfession == null) {
                break missingId;
            }

            id = R.id.tv_click_here;
            TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
            if (tvClickHere == null) {
                break missingId;
            }

            id = R.id.tv_device_type_name;
            TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeName == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_select_brand;
            TextView tvSelectBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectBrand == null) {
                break missingId;
            }

            // The root cast happens only after all fourteen lookups succeed, so a root of another
            // type fails with a ClassCastException rather than the missing-id message.
            return new ActivityProductSelectionBinding((ConstraintLayout) rootView, clHint, etSearch,
                    imgDownArrow, llDevItemNoData, llDevNoData, llDeviceType, productSelectionTitle,
                    rvDevType, rvProduct, tabProfession, tvClickHere, tvDeviceTypeName, tvHint,
                    tvSelectBrand);
        }
        // getResourceName gives the full name of the failed id in the form package:type/entry.
        // When only tv_select_brand is absent, the name ends in id/tv_select_brand.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
