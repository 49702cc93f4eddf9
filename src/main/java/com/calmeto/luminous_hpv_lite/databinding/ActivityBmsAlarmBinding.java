/*
 * Gives typed access to the back button and content frame of the BMS alarm screen layout. A caller
 * either inflates the layout through inflate, which hands the new root to bind, or passes an
 * existing root straight to bind. bind looks up each required child by id and fails at once when
 * one is absent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * The views of R.layout.activity_bms_alarm.
 */
public final class ActivityBmsAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout flContent;

  private ActivityBmsAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmsAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmsAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, so bind receives the LinearLayout; attaching is done by hand afterwards, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bms_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmsAlarmBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the first
    // missing view's id for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other view type fails this cast with
      // ClassCastException.
      return new ActivityBmsAlarmBinding((LinearLayout) rootView, ivBack, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
