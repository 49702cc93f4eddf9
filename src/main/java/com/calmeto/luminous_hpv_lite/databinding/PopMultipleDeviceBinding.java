/*
 * Wraps the pop_multiple_device layout: a LinearLayout root containing a confirm TextView, a
 * ConstraintLayout title area, three ImageViews, a RecyclerView and a second TextView, each
 * exposed as a final field. Callers either inflate, which builds the tree and then delegates to
 * bind, or call bind directly on an existing tree. bind looks up all seven children in a fixed
 * order. It returns a binding only if each one exists, and otherwise throws a NullPointerException
 * with the resource name of the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopMultipleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so click handling for the confirm control is attached to a text view, not a
   * Button.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout frontTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final ImageView imgMultipleHelp;

  @NonNull
  public final RecyclerView rvManyDevice;

  @NonNull
  public final TextView tvMailAddress;

  /**
   * Only stores views that bind has already resolved, so every field is non-null by construction.
   */
  private PopMultipleDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout frontTitle, @NonNull ImageView imgClose,
      @NonNull ImageView imgFinish, @NonNull ImageView imgMultipleHelp,
      @NonNull RecyclerView rvManyDevice, @NonNull TextView tvMailAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.frontTitle = frontTitle;
    this.imgClose = imgClose;
    this.imgFinish = imgFinish;
    this.imgMultipleHelp = imgMultipleHelp;
    this.rvManyDevice = rvManyDevice;
    this.tvMailAddress = tvMailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.pop_multiple_device, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMultipleDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the error path can report exactly which lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the first in
      // this order is reported.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.front_title;
      ConstraintLayout frontTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.img_multiple_help;
      ImageView imgMultipleHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgMultipleHelp == null) {
        break missingId;
      }

      id = R.id.rv_many_device;
      RecyclerView rvManyDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvManyDevice == null) {
        break missingId;
      }

      id = R.id.tv_mail_address;
      TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailAddress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException instead of producing a
      // binding.
      return new PopMultipleDeviceBinding((LinearLayout) rootView, btnConfirm, frontTitle, imgClose,
          imgFinish, imgMultipleHelp, rvManyDevice, tvMailAddress);
    }
    // Reached only through a break: if img_finish is missing, id was last set to R.id.img_finish,
    // and getResourceName turns it into the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
