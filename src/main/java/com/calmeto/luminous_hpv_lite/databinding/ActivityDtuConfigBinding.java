/*
 * Binds the activity_dtu_config layout, a ConstraintLayout root holding one ImageView and an
 * included title bar. bind checks both children by id and wraps the title bar in its own
 * TitleLayoutBinding; the inflate overloads produce the root and hand it to bind.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDtuConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dtuBle;

  /**
   * Nested binding for the included title bar; its inner views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityDtuConfigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dtuBle,
      @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.dtuBle = dtuBle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtuConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtuConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_dtu_config, parent, false);
    // Requires a non-null parent when true, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtuConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    missingId: {
      id = R.id.dtu_ble;
      ImageView dtuBle = ViewBindings.findChildViewById(rootView, id);
      if (dtuBle == null) {
        break missingId;
      }

      // Checked after dtu_ble, so a layout missing both reports dtu_ble.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The raw title bar View is converted into its typed binding before construction; only that
      // binding is stored.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      return new ActivityDtuConfigBinding((ConstraintLayout) rootView, dtuBle, binding_titleBar);
    }
    // The message carries the resource name of whichever of the two ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
