/*
 * Binds the views of the BLE success screen layout: inflate builds the view tree, then bind finds
 * the finish image and the two text views by id and wraps them with the root. A layout lacking any
 * of the three ids makes bind throw, so a built binding always holds every view.
 */
package com.calmeto.ble.databinding;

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

import com.calmeto.ble.R;

public final class ActivityBleSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentBle;

  private ActivityBleSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinish, @NonNull TextView tvConfirm, @NonNull TextView tvCurrentBle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvConfirm = tvConfirm;
    this.tvCurrentBle = tvCurrentBle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (false). When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ble_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so a break out of this block names the first
    // missing view in the error. Lookups run in field order.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_ble;
      TextView tvCurrentBle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBleSuccessBinding((ConstraintLayout) rootView, ivFinish, tvConfirm, tvCurrentBle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
