/*
 * Gives typed, non-null references to the seven views of the real-time parameter layout, whose
 * root is a NestedScrollView. inflate builds R.layout.fragment_real_time_parameter and passes the
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each child
 * in declaration order and returns a binding only when all seven are found. Otherwise it throws
 * with the resource name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentRealTimeParameterBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clNoDataAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivRealTime;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final RecyclerView rvRealTime;

  @NonNull
  public final TextView tvNodataTitle;

  @NonNull
  public final TextView tvRealTime;

  /**
   * Private: only bind creates instances, after every view has been found.
   */
  private FragmentRealTimeParameterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clNoDataAll, @NonNull ImageView ivNoData,
      @NonNull ImageView ivRealTime, @NonNull LinearLayout llRealTime,
      @NonNull RecyclerView rvRealTime, @NonNull TextView tvNodataTitle,
      @NonNull TextView tvRealTime) {
    this.rootView = rootView;
    this.clNoDataAll = clNoDataAll;
    this.ivNoData = ivNoData;
    this.ivRealTime = ivRealTime;
    this.llRealTime = llRealTime;
    this.rvRealTime = rvRealTime;
    this.tvNodataTitle = tvNodataTitle;
    this.tvRealTime = tvRealTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. At this step a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_real_time_parameter, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeParameterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.cl_no_data_all;
      ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataAll == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_real_time;
      ImageView ivRealTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRealTime == null) {
        break missingId;
      }

      id = R.id.ll_real_time;
      LinearLayout llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.rv_real_time;
      RecyclerView rvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_nodata_title;
      TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      // The root is cast last, after all seven lookups. A root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentRealTimeParameterBinding((NestedScrollView) rootView, clNoDataAll, ivNoData,
          ivRealTime, llRealTime, rvRealTime, tvNodataTitle, tvRealTime);
    }
    // For example, if rv_real_time is absent, id still holds R.id.rv_real_time and the message
    // ends with id/rv_real_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
