/*
 * Binds the pop_multiple_device_help layout: a ConstraintLayout root holding one ImageView and one
 * TextView. inflate creates the tree and passes it to bind, which checks both children in order
 * and either returns the binding or throws a NullPointerException naming the missing id.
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

public final class PopMultipleDeviceHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMailAddress;

  @NonNull
  public final TextView tvMailAddress;

  /**
   * Private, so bind is the only way to get an instance with both children resolved.
   */
  private PopMultipleDeviceHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMailAddress, @NonNull TextView tvMailAddress) {
    this.rootView = rootView;
    this.imgMailAddress = imgMailAddress;
    this.tvMailAddress = tvMailAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMultipleDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root receive layout parameters from it, while attachment waits for the
   * explicit addView step.
   */
  @NonNull
  public static PopMultipleDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_multiple_device_help, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMultipleDeviceHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_mail_address, so if both are missing, the error names img_mail_address.
      id = R.id.img_mail_address;
      ImageView imgMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgMailAddress == null) {
        break missingId;
      }

      id = R.id.tv_mail_address;
      TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new PopMultipleDeviceHelpBinding((ConstraintLayout) rootView, imgMailAddress,
          tvMailAddress);
    }
    // Reached only when a lookup returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
