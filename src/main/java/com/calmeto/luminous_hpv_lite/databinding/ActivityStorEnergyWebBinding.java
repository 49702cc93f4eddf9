/*
 * Binds the views of the activity_stor_energy_web layout to typed fields, so callers get them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up each required child by ID and builds the
 * instance only when every lookup succeeds. If one fails, it throws an exception naming that ID.
 * The root must be a ConstraintLayout, and main holds that same root object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityStorEnergyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivLoad;

  /**
   * Not found by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView storEnergyWeb;

  private ActivityStorEnergyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFail, @NonNull ImageView ivLoad,
      @NonNull ConstraintLayout main, @NonNull WebView storEnergyWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFail = ivFail;
    this.ivLoad = ivLoad;
    this.main = main;
    this.storEnergyWeb = storEnergyWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorEnergyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with a null parent and no attaching, the inflated views get no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorEnergyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout parameters. Attaching happens in the
    // next step, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stor_energy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorEnergyWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. id always holds the
    // ID tried last, so the message names the missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // The cast happens before the web view lookup, so a root of another type throws
      // ClassCastException before the missing-view check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stor_energy_web;
      WebView storEnergyWeb = ViewBindings.findChildViewById(rootView, id);
      if (storEnergyWeb == null) {
        break missingId;
      }

      return new ActivityStorEnergyWebBinding((ConstraintLayout) rootView, ivBack, ivFail, ivLoad,
          main, storEnergyWeb);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
