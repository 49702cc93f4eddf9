/*
 * Holds typed references to the views of the activity_device_message layout: a ConstraintLayout
 * root with eight TextViews, two ImageViews, a RelativeLayout, a sliding tab strip and a
 * ViewPager. Both inflate overloads end in bind, which looks up every child by id. It builds the
 * object only when all thirteen are found; otherwise it throws with the first missing id's name.
 * Because the constructor is private and only bind calls it, each public field stays non-null for
 * the object's life.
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

public final class ActivityDeviceMessageBinding implements ViewBinding {
  /**
   * The inflated layout root itself, never the parent it may be attached to; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled once by bind from the layout id of the matching snake-case
   * name, for example deviceName from R.id.device_name, and is final afterwards.
   */
  @NonNull
  public final TextView alarm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView online;

  @NonNull
  public final RelativeLayout reLiner;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView shouEd;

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

  private ActivityDeviceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarm, @NonNull TextView deviceName, @NonNull TextView deviceType,
      @NonNull ImageView ivBack, @NonNull TextView online, @NonNull RelativeLayout reLiner,
      @NonNull ImageView setting, @NonNull TextView shouEd, @NonNull TextView shuCaiNum,
      @NonNull SlidingTabLayout slidigTab, @NonNull TextView sn, @NonNull TextView snNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.ivBack = ivBack;
    this.online = online;
    this.reLiner = reLiner;
    this.setting = setting;
    this.shouEd = shouEd;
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
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-derived layout params, so the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent while still returning the inflated root, not parent, which bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_device_message, parent, false);
    // attachToParent true needs a non-null parent, because with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks past the return straight to the error path, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.alarm;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches.
      TextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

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

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shou_ed;
      TextView shouEd = ViewBindings.findChildViewById(rootView, id);
      if (shouEd == null) {
        break missingId;
      }

      id = R.id.shu_cai_num;
      TextView shuCaiNum = ViewBindings.findChildViewById(rootView, id);
      if (shuCaiNum == null) {
        break missingId;
      }

      id = R.id.slidig_tab;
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityDeviceMessageBinding((ConstraintLayout) rootView, alarm, deviceName,
          deviceType, ivBack, online, reLiner, setting, shouEd, shuCaiNum, slidigTab, sn, snNum,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name. For example, if alarm is found but
    // device_name is not, id is R.id.device_name and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
