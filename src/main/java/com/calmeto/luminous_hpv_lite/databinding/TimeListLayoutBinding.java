/*
 * Wraps the time_list_layout layout, a ConstraintLayout with one ImageView and two TextViews, and
 * holds them in final fields set once by the private constructor. Instances come only from bind,
 * reached directly or through either inflate overload. bind builds an instance only when
 * iv_selected, time_zone and time_zone_encoding are all found under the root.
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

public final class TimeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView timeZoneEncoding;

  private TimeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView timeZone,
      @NonNull TextView timeZoneEncoding) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.timeZone = timeZone;
    this.timeZoneEncoding = timeZoneEncoding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no LayoutParams from XML and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, which bind then expects
    // to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.time_list_layout, parent, false);
    if (attachToParent) {
      // Attaching manually requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are checked in order, and the first null breaks out with id still set to it,
    // so later ids go unchecked.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.time_zone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.time_zone_encoding;
      TextView timeZoneEncoding = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneEncoding == null) {
        break missingId;
      }

      return new TimeListLayoutBinding((ConstraintLayout) rootView, ivSelected, timeZone,
          timeZoneEncoding);
    }
    // The numeric id becomes its package:type/entry resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
