/*
 * Binds the activity_product_selection_localmode layout to an immutable holder of typed view
 * references, so callers work through final fields instead of searching the tree themselves. The
 * inflate overloads create the tree from the layout resource and pass its root to bind, and bind
 * can also wrap a tree that already exists. bind looks up sixteen ids one after another, wraps the
 * title bar in its own nested binding, and constructs the holder only after all of them resolve.
 * The first id that cannot be found aborts the whole bind with an exception naming that id, so no
 * holder is ever left partly filled.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityProductSelectionLocalmodeBinding implements ViewBinding {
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
  public final RecyclerView rvDevType;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * The view under tab_profession must really be a Material TabLayout, because the generic lookup
   * result is assigned to this declared type.
   */
  @NonNull
  public final TabLayout tabProfession;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelectBrand;

  @NonNull
  public final View viewFrontTitle;

  @NonNull
  public final View viewProduct;

  private ActivityProductSelectionLocalmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull EditText etSearch, @NonNull ImageView imgDownArrow,
      @NonNull LinearLayout llDevItemNoData, @NonNull LinearLayout llDevNoData,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvDevType,
      @NonNull RecyclerView rvProduct, @NonNull TabLayout tabProfession,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvClickHere,
      @NonNull TextView tvDeviceTypeName, @NonNull TextView tvHint,
      @NonNull TextView tvSelectBrand, @NonNull View viewFrontTitle, @NonNull View viewProduct) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.etSearch = etSearch;
    this.imgDownArrow = imgDownArrow;
    this.llDevItemNoData = llDevItemNoData;
    this.llDevNoData = llDevNoData;
    this.llDeviceType = llDeviceType;
    this.rvDevType = rvDevType;
    this.rvProduct = rvProduct;
    this.tabProfession = tabProfession;
    this.titleBar = titleBar;
    this.tvClickHere = tvClickHere;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.tvHint = tvHint;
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
  public static ActivityProductSelectionLocalmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSelectionLocalmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // the parent without adding the view; the explicit addView then attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_selection_localmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSelectionLocalmodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the failing resource. Views are checked in the order the fields are declared, so the
    // reported id is the first missing one in that order, even when several are absent.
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
      // If the view with this id has another class, the assignment throws a ClassCastException
      // here rather than taking the missing-view path.
      TabLayout tabProfession = ViewBindings.findChildViewById(rootView, id);
      if (tabProfession == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the title bar is found. A later missing view
      // still aborts the whole bind, and this nested object is then discarded.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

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

      // Reached only when all sixteen lookups succeed; the arguments follow the constructor's
      // parameter order, so adding a view means updating the fields, the constructor and this call
      // together.
      return new ActivityProductSelectionLocalmodeBinding((ConstraintLayout) rootView, clHint,
          etSearch, imgDownArrow, llDevItemNoData, llDevNoData, llDeviceType, rvDevType, rvProduct,
          tabProfession, binding_titleBar, tvClickHere, tvDeviceTypeName, tvHint, tvSelectBrand,
          viewFrontTitle, viewProduct);
    }
    // getResourceName turns the numeric id into "package:id/name" form. For example, a missing
    // tv_hint gives "Missing required view with ID: <package>:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
