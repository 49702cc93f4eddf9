/*
 * Wraps the item_device_param_layout layout in an object whose fields hold its image view and
 * three text views. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id under that root and wraps them with the ConstraintLayout root. Callers
 * then fill the item through the public fields. bind throws as soon as one required child is
 * absent, so a returned object always has all four fields set.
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

public final class ItemDeviceParamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParamLogo;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNum;

  @NonNull
  public final TextView tvParamUnit;

  private ItemDeviceParamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParamLogo, @NonNull TextView tvParamName, @NonNull TextView tvParamNum,
      @NonNull TextView tvParamUnit) {
    this.rootView = rootView;
    this.ivParamLogo = ivParamLogo;
    this.tvParamName = tvParamName;
    this.tvParamNum = tvParamNum;
    this.tvParamUnit = tvParamUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the view is
    // not added anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added afterwards. This way bind always
    // receives the layout's own root; inflating with attach on would return the parent instead.
    View root = inflater.inflate(R.layout.item_device_param_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParamLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_param_logo;
      ImageView ivParamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivParamLogo == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tv_param_num;
      TextView tvParamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParamNum == null) {
        break missingId;
      }

      id = R.id.tv_param_unit;
      TextView tvParamUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvParamUnit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException. This check comes only after all four lookups have succeeded.
      return new ItemDeviceParamLayoutBinding((ConstraintLayout) rootView, ivParamLogo, tvParamName,
          tvParamNum, tvParamUnit);
    }
    // Reached only through a break, with id still holding the first missing child. If only
    // tv_param_num is absent, the message ends in a name of the form package:id/tv_param_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
