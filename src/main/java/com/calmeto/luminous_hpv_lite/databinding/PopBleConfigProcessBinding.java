/*
 * Binds the pop_ble_config_process layout, a progress screen with an image, a ProgressBar and
 * three text views, to typed fields. inflate creates the tree and forwards its root to bind, and
 * bind checks each required child by id in order and throws on the first absent one. Unlike the
 * other children, layoutNetwork is the root view itself, so it needs no lookup and can never be
 * reported missing.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopBleConfigProcessBinding implements ViewBinding {
  /**
   * Holds the same instance as layoutNetwork, since bind passes the root cast to ConstraintLayout
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkingImage;

  /**
   * Refers to the root container, not a nested child, so any change made through it affects the
   * whole tree that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutNetwork;

  @NonNull
  public final ProgressBar pbNetworking;

  @NonNull
  public final TextView tvNetworking;

  @NonNull
  public final TextView tvNetworkingLoading;

  @NonNull
  public final TextView tvNetworkingProgress;

  @NonNull
  public final ConstraintLayout wifiFrontTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PopBleConfigProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkingImage, @NonNull ConstraintLayout layoutNetwork,
      @NonNull ProgressBar pbNetworking, @NonNull TextView tvNetworking,
      @NonNull TextView tvNetworkingLoading, @NonNull TextView tvNetworkingProgress,
      @NonNull ConstraintLayout wifiFrontTitle) {
    this.rootView = rootView;
    this.ivNetworkingImage = ivNetworkingImage;
    this.layoutNetwork = layoutNetwork;
    this.pbNetworking = pbNetworking;
    this.tvNetworking = tvNetworking;
    this.tvNetworkingLoading = tvNetworkingLoading;
    this.tvNetworkingProgress = tvNetworkingProgress;
    this.wifiFrontTitle = wifiFrontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBleConfigProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; a parent passed with false
   * only supplies layout parameters to the root.
   */
  @NonNull
  public static PopBleConfigProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ble_config_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBleConfigProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_networking_image;
      ImageView ivNetworkingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkingImage == null) {
        break missingId;
      }

      // Taken straight from rootView, without updating id, because findChildViewById searches only
      // below the root; if the root is not a ConstraintLayout, this cast throws a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layoutNetwork = (ConstraintLayout) rootView;

      id = R.id.pb_networking;
      ProgressBar pbNetworking = ViewBindings.findChildViewById(rootView, id);
      if (pbNetworking == null) {
        break missingId;
      }

      id = R.id.tv_networking;
      TextView tvNetworking = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworking == null) {
        break missingId;
      }

      id = R.id.tv_networking_loading;
      TextView tvNetworkingLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkingLoading == null) {
        break missingId;
      }

      id = R.id.tv_networking_progress;
      TextView tvNetworkingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkingProgress == null) {
        break missingId;
      }

      id = R.id.wifi_front_title;
      ConstraintLayout wifiFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrontTitle == null) {
        break missingId;
      }

      // rootView and layoutNetwork are passed as the same object, so both fields point at one
      // ConstraintLayout.
      return new PopBleConfigProcessBinding((ConstraintLayout) rootView, ivNetworkingImage,
          layoutNetwork, pbNetworking, tvNetworking, tvNetworkingLoading, tvNetworkingProgress,
          wifiFrontTitle);
    }
    // id here is always one of the five looked-up children, never the root, since the root step
    // does not assign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
