/*
 * Binds the pop_project_message_layout: a LinearLayout root with three TextViews, addDevice,
 * popBianJi and popShanChu. inflate creates the tree and passes it to bind. bind requires all
 * three children and checks them in that order. The first one missing stops the binding with a
 * NullPointerException naming its id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopProjectMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDevice;

  @NonNull
  public final TextView popBianJi;

  @NonNull
  public final TextView popShanChu;

  /**
   * Only assigns fields; the checks that make each one non-null happen in bind.
   */
  private PopProjectMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDevice, @NonNull TextView popBianJi, @NonNull TextView popShanChu) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.popBianJi = popBianJi;
    this.popShanChu = popShanChu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_project_message_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectMessageLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message after a break.
    int id;
    missingId: {
      id = R.id.add_device;
      TextView addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.pop_bian_ji;
      TextView popBianJi = ViewBindings.findChildViewById(rootView, id);
      if (popBianJi == null) {
        break missingId;
      }

      id = R.id.pop_shan_chu;
      TextView popShanChu = ViewBindings.findChildViewById(rootView, id);
      if (popShanChu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopProjectMessageLayoutBinding((LinearLayout) rootView, addDevice, popBianJi,
          popShanChu);
    }
    // For example, if add_device and pop_bian_ji exist but pop_shan_chu does not, id is
    // R.id.pop_shan_chu when this line runs, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
