/*
 * Binds the BLE help page layout: inflate builds the view tree and bind finds the finish image and
 * the two hint text views by id, pairing them with the root ConstraintLayout. The private
 * constructor is reached only through bind, and only after all three lookups succeed.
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

public final class ActivityTdpBleHelpPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvBlePairInfoHint;

  @NonNull
  public final TextView tvCantFindBleHint;

  private ActivityTdpBleHelpPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinish, @NonNull TextView tvBlePairInfoHint, @NonNull TextView tvCantFindBleHint) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvBlePairInfoHint = tvBlePairInfoHint;
    this.tvCantFindBleHint = tvCantFindBleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdpBleHelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdpBleHelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind receives the inflated
    // root and not parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_tdp_ble_help_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdpBleHelpPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id holds the
    // id that failed.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_ble_pair_info_hint;
      TextView tvBlePairInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePairInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_cant_find_ble_hint;
      TextView tvCantFindBleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCantFindBleHint == null) {
        break missingId;
      }

      // Reached only when all three views were found. rootView must be a ConstraintLayout or the
      // cast throws.
      return new ActivityTdpBleHelpPageBinding((ConstraintLayout) rootView, ivFinish, tvBlePairInfoHint, tvCantFindBleHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
