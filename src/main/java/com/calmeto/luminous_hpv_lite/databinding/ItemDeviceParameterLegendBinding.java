/*
 * Binds the item_device_parameter_legend layout. inflate builds the view tree and passes its root
 * to bind. bind collects an ImageView, a TextView and a plain View by id and keeps them with the
 * ConstraintLayout root. The first child it cannot find stops bind with an exception naming it, so
 * callers get either every field filled or no object at all.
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

public final class ItemDeviceParameterLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParameterLegend;

  @NonNull
  public final TextView tvParameterLegendName;

  /**
   * Held only as View, so code using it can call only View methods unless it casts.
   */
  @NonNull
  public final View viewMasking;

  private ItemDeviceParameterLegendBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceParameterLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceParameterLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself, which bind
    // needs for its lookups and cast. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_device_parameter_legend, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParameterLegendBinding bind(@NonNull View rootView) {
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

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException even
      // though every child was found.
      return new ItemDeviceParameterLegendBinding((ConstraintLayout) rootView, ivParameterLegend,
          tvParameterLegendName, viewMasking);
    }
    // Only the break paths reach this point. id then names the lookup that failed, so with
    // view_masking missing the message names view_masking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
