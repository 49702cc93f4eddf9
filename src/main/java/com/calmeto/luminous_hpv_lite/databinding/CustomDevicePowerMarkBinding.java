/*
 * Gives typed access to the custom_device_power_mark layout: a ConstraintLayout root holding three
 * TextViews, ivMark, tvMarkTitle and tvMarkValue. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves the three ids in order and builds the binding only when
 * all are present. Otherwise it throws, naming the first absent id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class CustomDevicePowerMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivMark is declared as a TextView. bind assigns the iv_mark lookup to a TextView variable, so
   * the element with that id must be a TextView, or a subclass of it, or a ClassCastException is
   * thrown during binding.
   */
  @NonNull
  public final TextView ivMark;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvMarkValue;

  /**
   * All three view parameters are TextView, so only their order tells them apart. bind's call must
   * keep ivMark, title, value in that order, because a swap compiles without error.
   */
  private CustomDevicePowerMarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivMark,
      @NonNull TextView tvMarkTitle, @NonNull TextView tvMarkValue) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvMarkTitle = tvMarkTitle;
    this.tvMarkValue = tvMarkValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDevicePowerMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout size attributes are not applied while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDevicePowerMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root. Attaching happens by hand
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_device_power_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDevicePowerMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run iv_mark, tv_mark_title, tv_mark_value. If iv_mark is missing, the error names it
    // and the other two are never searched for.
    missingId: {
      id = R.id.iv_mark;
      TextView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_title;
      TextView tvMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_mark_value;
      TextView tvMarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkValue == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a ConstraintLayout, otherwise it
      // throws ClassCastException.
      return new CustomDevicePowerMarkBinding((ConstraintLayout) rootView, ivMark, tvMarkTitle,
          tvMarkValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding with a NullPointerException that carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
