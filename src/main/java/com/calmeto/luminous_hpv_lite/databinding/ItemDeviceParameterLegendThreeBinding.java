/*
 * Binds the item_device_parameter_legend_three layout, looking up the same three child ids as the
 * other legend bindings. inflate produces the tree from this layout's resource and forwards its
 * root to bind. bind checks each required child in turn and, if all are present, returns them
 * together with the ConstraintLayout root. A single missing child aborts the whole bind with an
 * exception that names its id.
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

public final class ItemDeviceParameterLegendThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParameterLegend;

  @NonNull
  public final TextView tvParameterLegendName;

  /**
   * Typed only as View, so any subclass-specific call on it needs a cast by the caller.
   */
  @NonNull
  public final View viewMasking;

  private ItemDeviceParameterLegendThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceParameterLegendThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches to nothing, so the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceParameterLegendThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not parent. bind
    // depends on that to find the children and cast the root.
    View root = inflater.inflate(R.layout.item_device_parameter_legend_three, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParameterLegendThreeBinding bind(@NonNull View rootView) {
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

      // The ConstraintLayout cast runs only after every lookup passes. A root of another type
      // throws ClassCastException at this point.
      return new ItemDeviceParameterLegendThreeBinding((ConstraintLayout) rootView, ivParameterLegend,
          tvParameterLegendName, viewMasking);
    }
    // id is whatever the failed lookup set last. If tv_parameter_legend_name is missing, it names
    // that id and not iv_parameter_legend, which was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
