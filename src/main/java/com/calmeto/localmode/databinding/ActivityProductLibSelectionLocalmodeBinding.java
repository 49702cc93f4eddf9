/*
 * Gives typed access to the activity_product_lib_selection_localmode screen under a
 * ConstraintLayout root. It holds a search EditText, a brand TextView, an arrow ImageView, a
 * product RecyclerView, a no-data LinearLayout, a title bar and two plain views. inflate loads the
 * layout and passes its root to bind, and bind may also be called on a root inflated elsewhere.
 * bind resolves the eight children in a fixed order, stops at the first missing one and reports it
 * by resource name, so a built instance holds every view.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class ActivityProductLibSelectionLocalmodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgDownArrow;

    @NonNull
    public final LinearLayout llDevNoData;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvSelectBrand;

    @NonNull
    public final View viewFrontTitle;

    @NonNull
    public final View viewProduct;

    /**
     * Private; only bind calls it, after every required child has been found.
     */
    private ActivityProductLibSelectionLocalmodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView imgDownArrow,
            @NonNull LinearLayout llDevNoData, @NonNull RecyclerView rvProduct,
            @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvSelectBrand,
            @NonNull View viewFrontTitle, @NonNull View viewProduct) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.imgDownArrow = imgDownArrow;
        this.llDevNoData = llDevNoData;
        this.rvProduct = rvProduct;
        this.titleBar = titleBar;
        this.tvSelectBrand = tvSelectBrand;
        this.viewFrontTitle = viewFrontTitle;
        this.viewProduct = viewProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductLibSelectionLocalmodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductLibSelectionLocalmodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's own root even when a parent is
        // given. The parent only shapes layout params until addView attaches the root, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_product_lib_selection_localmode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductLibSelectionLocalmodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Eight lookups run in sequence; a null result breaks straight to the throw and skips the
        // constructor, with id still set to the failing view. So if et_search is found but
        // img_down_arrow is not, the message names img_down_arrow.
        missingId: {
            id = R.id.et_search;
            // The type is inferred from the target variable, so a view with this id but of another
            // class throws ClassCastException on assignment instead of being reported as missing.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.img_down_arrow;
            ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgDownArrow == null) {
                break missingId;
            }

            id = R.id.ll_dev_no_data;
            LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
            if (llDevNoData == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wrapped immediately after title_bar is found, so anything LayoutTitleBinding.bind
            // throws propagates before tv_select_brand is checked.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_select_brand;
            TextView tvSelectBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectBrand == null) {
                break missingId;
            }

            id = R.id.view_front_title;
            View viewFrontTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewFrontTitle == null) {
                break missingId;
            }

            id = R.id.view_product;
            View viewProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewProduct == null) {
                break missingId;
            }

            // All eight references are non-null here; the root must be a ConstraintLayout for the
            // cast to hold.
            return new ActivityProductLibSelectionLocalmodeBinding((ConstraintLayout) rootView,
                    etSearch, imgDownArrow, llDevNoData, rvProduct, binding_titleBar, tvSelectBrand,
                    viewFrontTitle, viewProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
