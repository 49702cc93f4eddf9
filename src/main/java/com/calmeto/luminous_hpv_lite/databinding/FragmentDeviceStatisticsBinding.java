/*
 * Gives typed access to the five ID-bearing child views of the device statistics layout under a
 * FrameLayout root, one of which is a MyBarScaleMapLayout. Both inflate methods inflate the layout
 * and pass its root to bind, which can also be called on an already inflated root. bind looks up
 * the IDs in a fixed order and returns a binding only if all five are found. Otherwise it throws a
 * NullPointerException naming the first ID in that order that is missing.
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
import com.selrivia.frame10.design.MyBarScaleMapLayout;

/**
 * Provides direct access to any views that were given
 * an ID in the source layout XML file.
 */
public final class FragmentDeviceStatisticsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceCount;

  @NonNull
  public final LinearLayout llDeviceCount;

  @NonNull
  public final MyBarScaleMapLayout scaleMap;

  @NonNull
  public final TextView tvDeviceCount;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDeviceCountLine;

  private FragmentDeviceStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDeviceCount, @NonNull LinearLayout llDeviceCount,
      @NonNull MyBarScaleMapLayout scaleMap, @NonNull TextView tvDeviceCount,
      @NonNull View viewDeviceCountLine) {
    this.rootView = rootView;
    this.clDeviceCount = clDeviceCount;
    this.llDeviceCount = llDeviceCount;
    this.scaleMap = scaleMap;
    this.tvDeviceCount = tvDeviceCount;
    this.viewDeviceCountLine = viewDeviceCountLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns this layout's root rather than the
    // parent. The parent, when given, still supplies fitting layout params, and the root is added
    // to it by hand only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_device_count;
      ConstraintLayout clDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceCount == null) {
        break missingId;
      }

      id = R.id.ll_device_count;
      LinearLayout llDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCount == null) {
        break missingId;
      }

      id = R.id.scale_map;
      // The assignment casts the found view to MyBarScaleMapLayout, so a view with this ID of
      // another class throws ClassCastException instead of reaching the break.
      MyBarScaleMapLayout scaleMap = ViewBindings.findChildViewById(rootView, id);
      if (scaleMap == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.view_device_count_line;
      View viewDeviceCountLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceCountLine == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout and runs only once all five child lookups have
      // succeeded.
      return new FragmentDeviceStatisticsBinding((FrameLayout) rootView, clDeviceCount,
          llDeviceCount, scaleMap, tvDeviceCount, viewDeviceCountLine);
    }
    // For example, if tv_device_count is absent, the three earlier lookups pass and id names
    // tv_device_count here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
