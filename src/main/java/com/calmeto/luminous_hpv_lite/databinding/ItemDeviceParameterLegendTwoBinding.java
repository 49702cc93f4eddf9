/*
 * Binds the item_device_parameter_legend_two layout: an ImageView, a TextView and a plain View
 * under a ConstraintLayout root. inflate turns the layout resource into a view tree and gives its
 * root to bind. bind looks up the three ids in a fixed order and returns a binding only when every
 * one is found. Otherwise it throws, naming the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceParameterLegendTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParameterLegend;

  @NonNull
  public final TextView tvParameterLegendName;

  /**
   * Declared as plain View, so nothing beyond View behaviour is available on this field without a
   * cast.
   */
  @NonNull
  public final View viewMasking;

  private ItemDeviceParameterLegendTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParameterLegend, @NonNull TextView tvParameterLegendName,
      @NonNull View viewMasking) {
    this.rootView = rootView;
    this.ivParameterLegend = ivParameterLegend;
    this.tvParameterLegendName = tvParameterLegendName;
    this.viewMasking = viewMasking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceParameterLegendTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params; adding it to the screen is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceParameterLegendTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind needs. Attaching
    // happens separately afterwards.
    View root = inflater.inflate(R.layout.item_device_parameter_legend_two, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParameterLegendTwoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_parameter_legend;
      ImageView ivParameterLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivParameterLegend == null) {
        break missingId;
      }

      id = R.id.tv_parameter_legend_name;
      TextView tvParameterLegendName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterLegendName == null) {
        break missingId;
      }

      id = R.id.view_masking;
      View viewMasking = ViewBindings.findChildViewById(rootView, id);
      if (viewMasking == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout. Any other type throws ClassCastException, and only
      // after all three lookups succeeded.
      return new ItemDeviceParameterLegendTwoBinding((ConstraintLayout) rootView, ivParameterLegend,
          tvParameterLegendName, viewMasking);
    }
    // Only the break statements lead here. The message names the id set just before the failed
    // lookup, for example view_masking if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
