/*
 * Wraps the activity_protocol_selection_localmode layout in a holder whose final fields point at
 * its search box, two lists, labels and included title bar. inflate builds the tree from the
 * layout resource and forwards the root to bind, which resolves eight ids in declaration order. It
 * creates the holder only when every lookup succeeds, and otherwise throws at the first absent id.
 * After construction the references never change, and getRoot hands back the ConstraintLayout that
 * holds them all.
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

public final class ActivityProtocolSelectionLocalmodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast means the layout's outermost element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llDevItemNoData;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvDeviceType;

  /**
   * Nested binding over the view found under title_bar, so callers reach the title bar's own
   * children through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final View viewFrontTitle;

  private ActivityProtocolSelectionLocalmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llDevItemNoData,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvDeviceType, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvDeviceTypeName, @NonNull View viewFrontTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llDevItemNoData = llDevItemNoData;
    this.llDeviceType = llDeviceType;
    this.rvBrand = rvBrand;
    this.rvDeviceType = rvDeviceType;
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
  public static ActivityProtocolSelectionLocalmodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolSelectionLocalmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; addView below performs it, so attachToParent
    // true with a null parent cannot attach.
    View root = inflater.inflate(R.layout.activity_protocol_selection_localmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolSelectionLocalmodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step assigns id first and breaks on a null result, so id always holds the id being
    // looked up when control leaves the block early. Order matters only for which missing view is
    // reported first.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_dev_item_no_data;
      LinearLayout llDevItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevItemNoData == null) {
        break missingId;
      }

      id = R.id.ll_device_type;
      LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceType == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_device_type;
      RecyclerView rvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Converts the raw title bar view into its nested binding before the next lookup; a missing
      // tv_device_type_name afterward still throws, and this object is then dropped.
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

      return new ActivityProtocolSelectionLocalmodeBinding((ConstraintLayout) rootView, etSearch,
          llDevItemNoData, llDeviceType, rvBrand, rvDeviceType, binding_titleBar, tvDeviceTypeName,
          viewFrontTitle);
    }
    // Example: with rv_brand absent, the first three lookups pass, id is R.id.rv_brand at the
    // break, and the exception names "<package>:id/rv_brand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
