/*
 * Binds the activity_collector_wifi layout, which has nine identified entries under a
 * ConstraintLayout root, one of them an included title bar. The include is wrapped in its own
 * AddCollesYesTitleLayoutBinding instead of a plain view reference. inflate builds the tree and
 * calls bind, which resolves the IDs in order. On the first ID it cannot find, bind throws naming
 * that ID.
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

public final class ActivityCollectorWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bleBtn;

  @NonNull
  public final ImageView collIcon;

  @NonNull
  public final TextView collectorPn;

  @NonNull
  public final TextView collectorSign;

  /**
   * Holds a nested binding rather than a View, so the title bar's children are reached through
   * this object.
   */
  @NonNull
  public final AddCollesYesTitleLayoutBinding titleBar;

  @NonNull
  public final TextView wanCheng;

  @NonNull
  public final ImageView weiLianJie;

  @NonNull
  public final TextView wifiBtn;

  @NonNull
  public final ImageView wifiSignal;

  private ActivityCollectorWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bleBtn, @NonNull ImageView collIcon, @NonNull TextView collectorPn,
      @NonNull TextView collectorSign, @NonNull AddCollesYesTitleLayoutBinding titleBar,
      @NonNull TextView wanCheng, @NonNull ImageView weiLianJie, @NonNull TextView wifiBtn,
      @NonNull ImageView wifiSignal) {
    this.rootView = rootView;
    this.bleBtn = bleBtn;
    this.collIcon = collIcon;
    this.collectorPn = collectorPn;
    this.collectorSign = collectorSign;
    this.titleBar = titleBar;
    this.wanCheng = wanCheng;
    this.weiLianJie = weiLianJie;
    this.wifiBtn = wifiBtn;
    this.wifiSignal = wifiSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectorWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_collector_wifi, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorWifiBinding bind(@NonNull View rootView) {
    // Each lookup assigns its ID here first, so a break leaves the failing ID for the message
    // below.
    int id;
    missingId: {
      id = R.id.ble_btn;
      TextView bleBtn = ViewBindings.findChildViewById(rootView, id);
      if (bleBtn == null) {
        break missingId;
      }

      id = R.id.coll_icon;
      ImageView collIcon = ViewBindings.findChildViewById(rootView, id);
      if (collIcon == null) {
        break missingId;
      }

      id = R.id.collector_pn;
      TextView collectorPn = ViewBindings.findChildViewById(rootView, id);
      if (collectorPn == null) {
        break missingId;
      }

      id = R.id.collector_sign;
      TextView collectorSign = ViewBindings.findChildViewById(rootView, id);
      if (collectorSign == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a plain View because its root type is not fixed here; the typed
      // wrapping happens in the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This binding is created before the last four lookups. Example: if wan_cheng is absent,
      // this nested binding is dropped, id is R.id.wan_cheng, and that name appears in the
      // exception.
      AddCollesYesTitleLayoutBinding binding_titleBar = AddCollesYesTitleLayoutBinding.bind(titleBar);

      id = R.id.wan_cheng;
      TextView wanCheng = ViewBindings.findChildViewById(rootView, id);
      if (wanCheng == null) {
        break missingId;
      }

      id = R.id.wei_lian_jie;
      ImageView weiLianJie = ViewBindings.findChildViewById(rootView, id);
      if (weiLianJie == null) {
        break missingId;
      }

      id = R.id.wifi_btn;
      TextView wifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiBtn == null) {
        break missingId;
      }

      id = R.id.wifi_signal;
      ImageView wifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignal == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityCollectorWifiBinding((ConstraintLayout) rootView, bleBtn, collIcon,
          collectorPn, collectorSign, binding_titleBar, wanCheng, weiLianJie, wifiBtn, wifiSignal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
