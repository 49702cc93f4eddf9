/*
 * Binds the networking progress layout. bind checks for the progress image and the three
 * networking texts under the root and keeps typed references to them, and the inflate overloads
 * feed it a freshly inflated tree. Any absent view makes bind throw, naming that view.
 */
package com.calmeto.ble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivia.frame10.design.ProgressImageView;

import com.calmeto.ble.R;

public final class ActivityBleConfigProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressImageView productProgressView;

  @NonNull
  public final TextView tvNetworking;

  @NonNull
  public final TextView tvNetworkingLoading;

  @NonNull
  public final TextView tvNetworkingProgress;

  /**
   * Reached only from bind after every lookup has succeeded, so all fields are non-null for the
   * binding's life.
   */
  private ActivityBleConfigProcessBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressImageView productProgressView, @NonNull TextView tvNetworking, @NonNull TextView tvNetworkingLoading, @NonNull TextView tvNetworkingProgress) {
    this.rootView = rootView;
    this.productProgressView = productProgressView;
    this.tvNetworking = tvNetworking;
    this.tvNetworkingLoading = tvNetworkingLoading;
    this.tvNetworkingProgress = tvNetworkingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConfigProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form with no parent and no attaching, which is the form BaseMvpActivity
    // looks up by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConfigProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // FragmentBindingDelegate looks up this three-argument form. The root is always inflated
    // unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ble_config_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConfigProcessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first missing view breaks out with id still
    // holding its id. For example, a missing tv_networking_loading leaves id as
    // R.id.tv_networking_loading.
    missingId: {
      id = R.id.product_progress_view;
      ProgressImageView productProgressView = ViewBindings.findChildViewById(rootView, id);
      if (productProgressView == null) {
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

      return new ActivityBleConfigProcessBinding((ConstraintLayout) rootView, productProgressView, tvNetworking, tvNetworkingLoading, tvNetworkingProgress);
    }
    // The id is resolved to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
