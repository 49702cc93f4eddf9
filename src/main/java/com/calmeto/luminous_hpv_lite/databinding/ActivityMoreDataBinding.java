/*
 * Binds the more-data screen: a ConstraintLayout root with a FrameLayout container, a title bar,
 * two text labels and two plain Views. inflate builds the layout and hands its root to bind. bind
 * checks six children in a fixed order and either returns a complete instance or throws an
 * exception naming the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvHistoricalData;

  @NonNull
  public final TextView tvRealTimeParameter;

  /**
   * This is typed only as View, so a view of any class under view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityMoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull LinearLayout title,
      @NonNull TextView tvHistoricalData, @NonNull TextView tvRealTimeParameter, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.title = title;
    this.tvHistoricalData = tvHistoricalData;
    this.tvRealTimeParameter = tvRealTimeParameter;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root, and parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_more_data, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast only when the instance is built, so a root of the wrong type is found
      // only after all six lookups succeed.
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_historical_data;
      TextView tvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalData == null) {
        break missingId;
      }

      id = R.id.tv_real_time_parameter;
      TextView tvRealTimeParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeParameter == null) {
        break missingId;
      }

      // view1 and view2 are requested as plain View, so these lookups cannot fail on type; only a
      // missing view stops binding.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityMoreDataBinding((ConstraintLayout) rootView, flFragment, title,
          tvHistoricalData, tvRealTimeParameter, view1, view2);
    }
    // id holds the first absent child in lookup order; for example, it holds view2 if the five
    // earlier children are all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
