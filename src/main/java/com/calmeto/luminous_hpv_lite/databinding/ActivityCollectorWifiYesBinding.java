/*
 * Binds the activity_collector_wifi_yes layout, which has two images, two text views and an
 * included title bar under a ConstraintLayout root. inflate creates the tree and bind resolves the
 * five IDs in order. bind returns a complete binding, or throws with the resource name of the
 * first ID it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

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

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityCollectorWifiYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collIcon;

  @NonNull
  public final TextView peiZhiYes;

  /**
   * Wrapped in TitleLayoutBinding, unlike the AddCollesYesTitleLayoutBinding title bar in
   * ActivityCollectorWifiBinding.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView wanCheng;

  @NonNull
  public final ImageView wifiSignal;

  private ActivityCollectorWifiYesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collIcon, @NonNull TextView peiZhiYes, @NonNull TitleLayoutBinding titleBar,
      @NonNull TextView wanCheng, @NonNull ImageView wifiSignal) {
    this.rootView = rootView;
    this.collIcon = collIcon;
    this.peiZhiYes = peiZhiYes;
    this.titleBar = titleBar;
    this.wanCheng = wanCheng;
    this.wifiSignal = wifiSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectorWifiYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorWifiYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_collector_wifi_yes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorWifiYesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.coll_icon;
      ImageView collIcon = ViewBindings.findChildViewById(rootView, id);
      if (collIcon == null) {
        break missingId;
      }

      id = R.id.pei_zhi_yes;
      TextView peiZhiYes = ViewBindings.findChildViewById(rootView, id);
      if (peiZhiYes == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once the include has been found; its children are resolved by
      // TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.wan_cheng;
      TextView wanCheng = ViewBindings.findChildViewById(rootView, id);
      if (wanCheng == null) {
        break missingId;
      }

      // Example: if wifi_signal is the only absent view, the four earlier steps succeed and the
      // exception names wifi_signal.
      id = R.id.wifi_signal;
      ImageView wifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignal == null) {
        break missingId;
      }

      // Runs after all five lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCollectorWifiYesBinding((ConstraintLayout) rootView, collIcon, peiZhiYes,
          binding_titleBar, wanCheng, wifiSignal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
