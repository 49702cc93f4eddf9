/*
 * Binds the nine views of item_timing_setting_layout, including a checkbox, two icons and several
 * text fields, to typed fields on a ConstraintLayout root. inflate builds the tree and passes it
 * to bind. bind resolves each child by id in a fixed order and stops at the first one that is
 * absent. Unlike the other fields, cl is not looked up: it is the root itself, so it and getRoot()
 * always return the same object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * This class holds a reference to the views in item_timing_setting_layout.xml.
 */
public final class ItemTimingSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmItemPnTxt;

  @NonNull
  public final CheckBox check;

  /**
   * Set from the root view in bind rather than from an id lookup, so it can never cause the
   * missing-view error and is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAllDevice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTimingSettings;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvOutletSwitch;

  @NonNull
  public final TextView tvTime;

  private ItemTimingSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmItemPnTxt, @NonNull CheckBox check, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clAllDevice, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTimingSettings, @NonNull TextView tvData,
      @NonNull TextView tvOutletSwitch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.alarmItemPnTxt = alarmItemPnTxt;
    this.check = check;
    this.cl = cl;
    this.clAllDevice = clAllDevice;
    this.ivDelete = ivDelete;
    this.ivTimingSettings = ivTimingSettings;
    this.tvData = tvData;
    this.tvOutletSwitch = tvOutletSwitch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this {@link ViewBinding} without a parent.
   */
  @NonNull
  public static ItemTimingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this {@link ViewBinding}, optionally attaching it
   * to {@code parent}.
   */
  @NonNull
  public static ItemTimingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params matching that parent;
    // when attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_timing_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this {@link ViewBinding} using an already inflated
   * {@code root} view.
   */
  @NonNull
  public static ItemTimingSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first absent view;
    // with check missing, for instance, alarm_item_pn_txt passes, check fails, and the lookups
    // after it never run.
    missingId: {
      id = R.id.alarm_item_pn_txt;
      TextView alarmItemPnTxt = ViewBindings.findChildViewById(rootView, id);
      if (alarmItemPnTxt == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The root view itself is the "cl" layout
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // cl was taken from the root just above without a lookup, so the missing-view path resumes
      // here; clAllDevice, like the remaining views, must exist under the root or bind throws.
      id = R.id.cl_all_device;
      ConstraintLayout clAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAllDevice == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_timing_settings;
      ImageView ivTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingSettings == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_outlet_switch;
      TextView tvOutletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // cl fills both the root parameter and the cl parameter, which is why the root-typed cast
      // happens once above and not again here; the positional order must match the constructor
      // exactly.
      return new ItemTimingSettingLayoutBinding(cl, alarmItemPnTxt, check,
          cl, clAllDevice, ivDelete, ivTimingSettings, tvData, tvOutletSwitch, tvTime);
    }
    // Reached only through a break, so id is always one of the looked-up ids above and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
