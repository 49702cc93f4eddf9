/*
 * Holds typed references to the views of the activity_product_search_localmode layout, so callers
 * reach each child through a final field instead of repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind, and a caller can also pass an existing tree to bind
 * directly. bind resolves seven ids in a fixed order and builds the holder only when every one is
 * found. The title bar is kept as a nested LayoutTitleBinding, and getRoot returns the
 * ConstraintLayout the lookups were made from.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class ActivityProductSearchLocalmodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Holds a nested binding for the included title bar rather than the bare view, so the title
   * bar's children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final View viewFrontTitle;

  private ActivityProductSearchLocalmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llDevNoData,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvProduct,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvDeviceTypeName,
      @NonNull View viewFrontTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llDevNoData = llDevNoData;
    this.llDeviceType = llDeviceType;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.viewFrontTitle = viewFrontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchLocalmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchLocalmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is false here and done by the addView
    // below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_search_localmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchLocalmodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup stores its id in the shared variable before testing the result, so after a
    // break, id names exactly the view that was missing; the return at the end of the block is the
    // only normal exit.
    missingId: {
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
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      id = R.id.view_front_title;
      View viewFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFrontTitle == null) {
        break missingId;
      }

      return new ActivityProductSearchLocalmodeBinding((ConstraintLayout) rootView, etSearch,
          llDevNoData, llDeviceType, rvProduct, binding_titleBar, tvDeviceTypeName, viewFrontTitle);
    }
    // Example: if et_search is found but ll_dev_no_data is not, id still holds R.id.ll_dev_no_data
    // and the message reads "Missing required view with ID: <package>:id/ll_dev_no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
