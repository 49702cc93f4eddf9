/*
 * Holds typed references into the activity_protocol_selection layout: a search EditText, two
 * LinearLayouts, two RecyclerViews, a TextView and a nested title bar binding under a
 * ConstraintLayout root. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere. bind looks up the ids in a fixed order, stops at the first one it cannot find, and
 * throws with that id's resource name. Otherwise it builds an instance whose final fields never
 * change.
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

public final class ActivityProtocolSelectionBinding implements ViewBinding {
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
   * A nested binding wrapping the subtree found at R.id.title_bar, rather than the raw view.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvDeviceTypeName;

  /**
   * Private; bind is the only caller and supplies every reference only after it was found.
   */
  private ActivityProtocolSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llDevItemNoData,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvDeviceType, @NonNull TitleLayoutBinding titleBar,
      @NonNull TextView tvDeviceTypeName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llDevItemNoData = llDevItemNoData;
    this.llDeviceType = llDeviceType;
    this.rvBrand = rvBrand;
    this.rvDeviceType = rvDeviceType;
    this.titleBar = titleBar;
    this.tvDeviceTypeName = tvDeviceTypeName;
  }

  /**
   * Returns the view passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityProtocolSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added below, which
    // needs a non-null parent, and it stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.activity_protocol_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolSelectionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its id.
    int id;
    // Lookups follow this order, so if et_search and rv_brand are both absent, only et_search is
    // reported.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches below rootView only; a view of another class under this id
      // throws ClassCastException on assignment.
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
      // Kept as a plain View because TitleLayoutBinding.bind wraps it next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the tv_device_type_name lookup, so the title bar is bound even when that last
      // id is missing and no instance is returned.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast last, so a root of the
      // wrong class throws ClassCastException instead of the missing-id error.
      return new ActivityProtocolSelectionBinding((ConstraintLayout) rootView, etSearch,
          llDevItemNoData, llDeviceType, rvBrand, rvDeviceType, binding_titleBar, tvDeviceTypeName);
    }
    // id holds the first id that was not found. Its full name, e.g.
    // "com.calmeto.luminous_hpv_lite:id/et_search", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
