/*
 * Gives typed access to four TextViews of layout ble_child_data_layout and to its LinearLayout
 * root. bind resolves dan_wei, data_time, device_name and dian_ya under a given root and builds
 * the object through the private constructor. inflate is the path for a new tree; bind alone
 * serves a view already inflated from this layout. A missing id throws NullPointerException with
 * that id's resource name.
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

public final class BleChildDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danWei;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView dianYa;

  private BleChildDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView danWei,
      @NonNull TextView dataTime, @NonNull TextView deviceName, @NonNull TextView dianYa) {
    this.rootView = rootView;
    this.danWei = danWei;
    this.dataTime = dataTime;
    this.deviceName = deviceName;
    this.dianYa = dianYa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout parameters from a container during inflation.
   */
  @NonNull
  public static BleChildDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleChildDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ble_child_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleChildDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With only dian_ya absent, three lookups succeed and the break leaves id at R.id.dian_ya, the
    // value the exception reports.
    missingId: {
      id = R.id.dan_wei;
      TextView danWei = ViewBindings.findChildViewById(rootView, id);
      if (danWei == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dian_ya;
      TextView dianYa = ViewBindings.findChildViewById(rootView, id);
      if (dianYa == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; it is reached only when all four views were
      // found.
      return new BleChildDataLayoutBinding((LinearLayout) rootView, danWei, dataTime, deviceName,
          dianYa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
