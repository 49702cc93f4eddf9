/*
 * Binds R.layout.fragment_child_project_warinig: a LinearLayout root with three TextViews and one
 * ImageView located by ID. inflate creates and optionally attaches the tree, then bind looks up
 * the four views in a fixed order and throws naming the first one absent. Otherwise the private
 * constructor stores them in final fields.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentChildProjectWarinigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView h;

  @NonNull
  public final ImageView saiXuanIcon;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private FragmentChildProjectWarinigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTime, @NonNull TextView h, @NonNull ImageView saiXuanIcon,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.h = h;
    this.saiXuanIcon = saiXuanIcon;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProjectWarinigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProjectWarinigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout root; attaching is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_project_warinig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProjectWarinigBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block early, with id set to the ID that failed.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.sai_xuan_icon;
      ImageView saiXuanIcon = ViewBindings.findChildViewById(rootView, id);
      if (saiXuanIcon == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentChildProjectWarinigBinding((LinearLayout) rootView, endTime, h,
          saiXuanIcon, startTime);
    }
    // For example, with both end_time and start_time absent the message names end_time, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
