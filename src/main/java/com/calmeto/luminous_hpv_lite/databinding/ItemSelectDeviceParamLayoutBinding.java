/*
 * Binds a ConstraintLayout root to an image view, a LinearLayout and a text view found by ID.
 * inflate builds R.layout.item_select_device_param_layout and passes it to bind. bind requires all
 * three views and throws, naming the first absent one.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemSelectDeviceParamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with ID cb_param must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cbParam;

  @NonNull
  public final LinearLayout llParamAllLayout;

  @NonNull
  public final TextView tvParamName;

  private ItemSelectDeviceParamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbParam, @NonNull LinearLayout llParamAllLayout,
      @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.cbParam = cbParam;
    this.llParamAllLayout = llParamAllLayout;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_device_param_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeviceParamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cb_param, then ll_param_all_layout, then tv_param_name. id holds the one being
    // checked, so the message below names the first missing view.
    missingId: {
      id = R.id.cb_param;
      ImageView cbParam = ViewBindings.findChildViewById(rootView, id);
      if (cbParam == null) {
        break missingId;
      }

      id = R.id.ll_param_all_layout;
      LinearLayout llParamAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParamAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      return new ItemSelectDeviceParamLayoutBinding((ConstraintLayout) rootView, cbParam,
          llParamAllLayout, tvParamName);
    }
    // Reached only through a break; the resource name lets the message identify the view, for
    // example one ending in tv_param_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
