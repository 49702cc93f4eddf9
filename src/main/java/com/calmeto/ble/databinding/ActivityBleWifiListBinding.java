/*
 * Binds the router list screen layout: inflate builds the view tree, then bind finds the no-data
 * panel, the finish image, the router RecyclerView and the refresh text by id and wraps them with
 * the root ConstraintLayout. bind throws a NullPointerException naming the first id it cannot
 * find, so either all four views are bound or no binding is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.ble.R;

public final class ActivityBleWifiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView rvRouter;

  @NonNull
  public final TextView tvRefresh;

  private ActivityBleWifiListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNoDataLayout, @NonNull ImageView finish, @NonNull RecyclerView rvRouter, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.clNoDataLayout = clNoDataLayout;
    this.finish = finish;
    this.rvRouter = rvRouter;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the layout params, and the root
    // is added by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ble_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleWifiListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break leaves the block with id still naming the view not
    // found. For example, a layout without rv_router reports that id even though cl_no_data_layout
    // and finish were found.
    missingId: {
      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.rv_router;
      RecyclerView rvRouter = ViewBindings.findChildViewById(rootView, id);
      if (rvRouter == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new ActivityBleWifiListBinding((ConstraintLayout) rootView, clNoDataLayout, finish, rvRouter, tvRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
