/*
 * Holds typed references to the views of the fragment_monitoring layout so callers can reach them
 * without repeated ID lookups. The two-argument inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child by ID and either builds the holder or
 * throws, naming the first child it could not find. Every field is final and is set once in the
 * private constructor, so an instance only ever comes from bind, either called directly or through
 * inflate.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentMonitoringBinding implements ViewBinding {
  /**
   * Root of the bound tree, declared as a ConstraintLayout because bind casts the view it is given
   * to that class; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAddMonitoring;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout layoutLoadFail;

  @NonNull
  public final ConstraintLayout layoutMonitoring;

  @NonNull
  public final ConstraintLayout layoutNoProject;

  @NonNull
  public final RecyclerView rvMonitoringOptions;

  @NonNull
  public final TextView tvCreateDevice;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNodataContent;

  @NonNull
  public final TextView tvNodataTitle;

  @NonNull
  public final ViewPager2 vpMonitoring;

  /**
   * Private, so each instance passes through bind, which has already found every argument; the
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconAddMonitoring, @NonNull ImageView ivFail, @NonNull ImageView ivNoData,
      @NonNull ConstraintLayout layoutLoadFail, @NonNull ConstraintLayout layoutMonitoring,
      @NonNull ConstraintLayout layoutNoProject, @NonNull RecyclerView rvMonitoringOptions,
      @NonNull TextView tvCreateDevice, @NonNull TextView tvFailTitle, @NonNull TextView tvLoading,
      @NonNull TextView tvNodataContent, @NonNull TextView tvNodataTitle,
      @NonNull ViewPager2 vpMonitoring) {
    this.rootView = rootView;
    this.iconAddMonitoring = iconAddMonitoring;
    this.ivFail = ivFail;
    this.ivNoData = ivNoData;
    this.layoutLoadFail = layoutLoadFail;
    this.layoutMonitoring = layoutMonitoring;
    this.layoutNoProject = layoutNoProject;
    this.rvMonitoringOptions = rvMonitoringOptions;
    this.tvCreateDevice = tvCreateDevice;
    this.tvFailTitle = tvFailTitle;
    this.tvLoading = tvLoading;
    this.tvNodataContent = tvNodataContent;
    this.tvNodataTitle = tvNodataTitle;
    this.vpMonitoring = vpMonitoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML are dropped by the
    // inflater until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params that suit that
    // container. Attaching is forced off and done by hand below, because with attach on the
    // inflater returns the parent rather than the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_monitoring, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoringBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its ID is reported.
    int id;
    // The lookups run in the fixed order below, so if several children are absent only the
    // earliest is named. For example, with both iv_fail and tv_loading missing, the message cites
    // iv_fail, because the iv_fail lookup fails first.
    missingId: {
      id = R.id.icon_add_monitoring;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view of
      // another type that carries this ID throws ClassCastException here instead of breaking out
      // of the block.
      ImageView iconAddMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (iconAddMonitoring == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_load_fail;
      ConstraintLayout layoutLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFail == null) {
        break missingId;
      }

      id = R.id.layout_monitoring;
      ConstraintLayout layoutMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonitoring == null) {
        break missingId;
      }

      id = R.id.layout_no_project;
      ConstraintLayout layoutNoProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoProject == null) {
        break missingId;
      }

      id = R.id.rv_monitoring_options;
      RecyclerView rvMonitoringOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitoringOptions == null) {
        break missingId;
      }

      id = R.id.tv_create_device;
      TextView tvCreateDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDevice == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_nodata_content;
      TextView tvNodataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataContent == null) {
        break missingId;
      }

      id = R.id.tv_nodata_title;
      TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTitle == null) {
        break missingId;
      }

      id = R.id.vp_monitoring;
      ViewPager2 vpMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (vpMonitoring == null) {
        break missingId;
      }

      // This cast only holds when the root view is a ConstraintLayout. Any other root that has all
      // of these children throws ClassCastException at this point.
      return new FragmentMonitoringBinding((ConstraintLayout) rootView, iconAddMonitoring, ivFail,
          ivNoData, layoutLoadFail, layoutMonitoring, layoutNoProject, rvMonitoringOptions,
          tvCreateDevice, tvFailTitle, tvLoading, tvNodataContent, tvNodataTitle, vpMonitoring);
    }
    // id still holds the lookup that failed. getResourceName turns that number into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID is
    // not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never gets a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
