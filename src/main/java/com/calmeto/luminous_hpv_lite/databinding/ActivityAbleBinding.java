/*
 * Binds the activity_able layout through twelve public fields: two ConstraintLayout sections, a
 * RecyclerView, a SmartRefreshLayout, a nested title binding and seven TextViews. Both inflate
 * overloads end in bind. bind resolves each id in the order the fields are declared, stops at the
 * first one it cannot find, and throws with that id's resource name. Instances are immutable once
 * built, and getRoot returns the ConstraintLayout that bind was given.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constCurrentDeviceDetail;

  @NonNull
  public final ConstraintLayout constNearbyDevice;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under id smart must be of that class,
   * or the assignment from the generic findChildViewById throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentConnectStatus;

  @NonNull
  public final TextView tvCurrentDevice;

  @NonNull
  public final TextView tvCurrentDeviceMac;

  @NonNull
  public final TextView tvCurrentDeviceName;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvTipsHint;

  /**
   * Private, so bind is the only path to an instance; references are stored as given, relying on
   * bind having rejected nulls.
   */
  private ActivityAbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constCurrentDeviceDetail,
      @NonNull ConstraintLayout constNearbyDevice, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smart, @NonNull TitleLayoutBinding titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentConnectStatus,
      @NonNull TextView tvCurrentDevice, @NonNull TextView tvCurrentDeviceMac,
      @NonNull TextView tvCurrentDeviceName, @NonNull TextView tvMacAddress,
      @NonNull TextView tvTipsHint) {
    this.rootView = rootView;
    this.constCurrentDeviceDetail = constCurrentDeviceDetail;
    this.constNearbyDevice = constNearbyDevice;
    this.recycler = recycler;
    this.smart = smart;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCurrentConnectStatus = tvCurrentConnectStatus;
    this.tvCurrentDevice = tvCurrentDevice;
    this.tvCurrentDeviceMac = tvCurrentDeviceMac;
    this.tvCurrentDeviceName = tvCurrentDeviceName;
    this.tvMacAddress = tvMacAddress;
    this.tvTipsHint = tvTipsHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_able, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.const_current_device_detail;
      ConstraintLayout constCurrentDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (constCurrentDeviceDetail == null) {
        break missingId;
      }

      id = R.id.const_nearby_device;
      ConstraintLayout constNearbyDevice = ViewBindings.findChildViewById(rootView, id);
      if (constNearbyDevice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title view is bound before tv_confirm and the later ids are checked, so any exception
      // from TitleLayoutBinding.bind surfaces ahead of a missing view further down.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_connect_status;
      TextView tvCurrentConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_device;
      TextView tvCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tv_current_device_mac;
      TextView tvCurrentDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_current_device_name;
      TextView tvCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips_hint;
      TextView tvTipsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHint == null) {
        break missingId;
      }

      // Argument order must match the constructor, where seven TextView parameters sit side by
      // side; swapping two would still compile but bind the wrong views.
      return new ActivityAbleBinding((ConstraintLayout) rootView, constCurrentDeviceDetail,
          constNearbyDevice, recycler, smart, binding_titleBar, tvConfirm, tvCurrentConnectStatus,
          tvCurrentDevice, tvCurrentDeviceMac, tvCurrentDeviceName, tvMacAddress, tvTipsHint);
    }
    // Example: if only tv_mac_address is absent, ten lookups succeed and the break leaves id as
    // R.id.tv_mac_address. The message then ends with the resource name ending in
    // id/tv_mac_address, and tv_tips_hint is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
