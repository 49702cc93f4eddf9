/*
 * Inflates or wraps the activity_child_device_activtiy layout and holds typed references to its
 * twelve identified child views plus the ConstraintLayout root. Both inflate overloads end in
 * bind, which looks each view up by ID in a fixed order. bind builds the binding only once every
 * lookup has succeeded, and otherwise throws naming the first ID it could not resolve. All fields
 * are final and set once in the private constructor, so a binding always matches the view tree it
 * was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityChildDeviceActivtiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceRightIcon;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView online;

  @NonNull
  public final RelativeLayout reLiner;

  @NonNull
  public final TextView shuCaiNum;

  @NonNull
  public final SlidingTabLayout slidigTab;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView snNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, where every argument has already passed a null
   * check; the constructor therefore stores the arguments without checking them again.
   */
  private ActivityChildDeviceActivtiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarm, @NonNull TextView deviceName, @NonNull ImageView deviceRightIcon,
      @NonNull TextView deviceType, @NonNull ImageView ivBack, @NonNull TextView online,
      @NonNull RelativeLayout reLiner, @NonNull TextView shuCaiNum, @NonNull SlidingTabLayout slidigTab,
      @NonNull TextView sn, @NonNull TextView snNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.deviceName = deviceName;
    this.deviceRightIcon = deviceRightIcon;
    this.deviceType = deviceType;
    this.ivBack = ivBack;
    this.online = online;
    this.reLiner = reLiner;
    this.shuCaiNum = shuCaiNum;
    this.slidigTab = slidigTab;
    this.sn = sn;
    this.snNum = snNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildDeviceActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params derived from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildDeviceActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // parent, which is the view bind must receive; parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.activity_child_device_activtiy, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildDeviceActivtiyBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before searching for it, so on a break the variable still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.alarm;
      // findChildViewById is generic, and its result is cast to TextView on assignment; a view
      // with this ID that has a different class throws ClassCastException before the null check.
      TextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_right_icon;
      ImageView deviceRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceRightIcon == null) {
        break missingId;
      }

      // Example: if device_type is absent, alarm, device_name and device_right_icon resolve, id
      // stays R.id.device_type, the break skips the remaining eight lookups, and the exception
      // names device_type.
      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.re_liner;
      RelativeLayout reLiner = ViewBindings.findChildViewById(rootView, id);
      if (reLiner == null) {
        break missingId;
      }

      id = R.id.shu_cai_num;
      TextView shuCaiNum = ViewBindings.findChildViewById(rootView, id);
      if (shuCaiNum == null) {
        break missingId;
      }

      id = R.id.slidig_tab;
      // The SlidingTabLayout comes from the flyco library; the layout's view with this ID must be
      // that class for the assignment cast to pass.
      SlidingTabLayout slidigTab = ViewBindings.findChildViewById(rootView, id);
      if (slidigTab == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.sn_num;
      TextView snNum = ViewBindings.findChildViewById(rootView, id);
      if (snNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line runs only after all twelve lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityChildDeviceActivtiyBinding((ConstraintLayout) rootView, alarm, deviceName,
          deviceRightIcon, deviceType, ivBack, online, reLiner, shuCaiNum, slidigTab, sn, snNum,
          viewPager);
    }
    // Converts the ID to a resource name such as "com.calmeto.luminous_hpv_lite:id/alarm" so the
    // message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
