/*
 * Wraps the device_item tree, a RelativeLayout root holding a bleName TextView, an icon ImageView
 * and a lianJie TextView. inflate builds the tree and passes it to bind, which finds each child
 * under the root in the order ble_name, icon, lian_jie. The binding is built only when all three
 * are present; otherwise bind throws NullPointerException naming the first id it failed on.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class DeviceItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bleName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lianJie;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private DeviceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bleName,
      @NonNull ImageView icon, @NonNull TextView lianJie) {
    this.rootView = rootView;
    this.bleName = bleName;
    this.icon = icon;
    this.lianJie = lianJie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item, parent, false);
    // parent may be null only while attachToParent is false, since a true flag calls addView on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      // If the view found under this id is not an ImageView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lian_jie;
      TextView lianJie = ViewBindings.findChildViewById(rootView, id);
      if (lianJie == null) {
        break missingId;
      }

      return new DeviceItemBinding((RelativeLayout) rootView, bleName, icon, lianJie);
    }
    // getResourceName turns the failed id into its qualified package:type/entry name, so the
    // message shows which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
