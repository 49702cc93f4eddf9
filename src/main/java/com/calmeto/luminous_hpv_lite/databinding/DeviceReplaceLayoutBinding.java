/*
 * Binds the device_replace_layout tree, whose root is a LinearLayout, to an object exposing its
 * two required TextViews, niBianQi and shuCaiQi. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds both views beneath the root and throws, naming the missing
 * id, if either is absent.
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

public final class DeviceReplaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView niBianQi;

  @NonNull
  public final TextView shuCaiQi;

  /**
   * Private so only bind constructs it; both parameters are TextViews, so their order must match
   * the call in bind or the fields would silently swap.
   */
  private DeviceReplaceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView niBianQi,
      @NonNull TextView shuCaiQi) {
    this.rootView = rootView;
    this.niBianQi = niBianQi;
    this.shuCaiQi = shuCaiQi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceReplaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceReplaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not the parent; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.device_replace_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceReplaceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ni_bian_qi is looked up first, so if both views are missing, only this id is named in the
      // error.
      id = R.id.ni_bian_qi;
      TextView niBianQi = ViewBindings.findChildViewById(rootView, id);
      if (niBianQi == null) {
        break missingId;
      }

      id = R.id.shu_cai_qi;
      TextView shuCaiQi = ViewBindings.findChildViewById(rootView, id);
      if (shuCaiQi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new DeviceReplaceLayoutBinding((LinearLayout) rootView, niBianQi, shuCaiQi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
