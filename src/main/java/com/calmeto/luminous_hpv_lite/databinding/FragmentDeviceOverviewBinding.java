/*
 * Binds fragment_device_overview, whose root is itself a SmartRefreshLayout, to seventeen required
 * child views: a FrameLayout, four ImageViews, two RecyclerViews and ten TextViews. The root is
 * exposed twice, through getRoot and through the public srlDeviceOverview field, and both hold the
 * same object. Control flows from either inflate overload into bind. bind resolves children by id
 * in a fixed order, takes the refresh layout from the root by cast, and either builds the instance
 * or throws naming the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable after construction: every field is final and set once.
 */
public final class FragmentDeviceOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is also stored in srlDeviceOverview.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flEnergyFlowDiagram;

  @NonNull
  public final ImageView ivLastUpdatedTime;

  @NonNull
  public final ImageView ivLastUpdatedTime1;

  @NonNull
  public final ImageView ivSetArgument;

  @NonNull
  public final ImageView ivSimFile;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView1;

  /**
   * Not looked up by id: bind takes it directly from the root, so it can never be the missing view
   * named in bind's error.
   */
  @NonNull
  public final SmartRefreshLayout srlDeviceOverview;

  @NonNull
  public final TextView tvAffiliationProjectName;

  @NonNull
  public final TextView tvAffiliationProjectNum;

  @NonNull
  public final TextView tvCommunicationProtocolName;

  @NonNull
  public final TextView tvCommunicationProtocolNum;

  @NonNull
  public final TextView tvContactAddressName;

  @NonNull
  public final TextView tvContactAddressNum;

  @NonNull
  public final TextView tvLastUpdatedTime;

  @NonNull
  public final TextView tvLastUpdatedTime1;

  @NonNull
  public final TextView tvSimFileNum;

  @NonNull
  public final TextView tvSimHint;

  /**
   * Nineteen parameters: the root, then the eighteen public fields in declaration order; when
   * called from bind, the first and the ninth argument are the same object.
   */
  private FragmentDeviceOverviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flEnergyFlowDiagram, @NonNull ImageView ivLastUpdatedTime,
      @NonNull ImageView ivLastUpdatedTime1, @NonNull ImageView ivSetArgument,
      @NonNull ImageView ivSimFile, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerView1, @NonNull SmartRefreshLayout srlDeviceOverview,
      @NonNull TextView tvAffiliationProjectName, @NonNull TextView tvAffiliationProjectNum,
      @NonNull TextView tvCommunicationProtocolName, @NonNull TextView tvCommunicationProtocolNum,
      @NonNull TextView tvContactAddressName, @NonNull TextView tvContactAddressNum,
      @NonNull TextView tvLastUpdatedTime, @NonNull TextView tvLastUpdatedTime1,
      @NonNull TextView tvSimFileNum, @NonNull TextView tvSimHint) {
    this.rootView = rootView;
    this.flEnergyFlowDiagram = flEnergyFlowDiagram;
    this.ivLastUpdatedTime = ivLastUpdatedTime;
    this.ivLastUpdatedTime1 = ivLastUpdatedTime1;
    this.ivSetArgument = ivSetArgument;
    this.ivSimFile = ivSimFile;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerView1 = mRecyclerView1;
    this.srlDeviceOverview = srlDeviceOverview;
    this.tvAffiliationProjectName = tvAffiliationProjectName;
    this.tvAffiliationProjectNum = tvAffiliationProjectNum;
    this.tvCommunicationProtocolName = tvCommunicationProtocolName;
    this.tvCommunicationProtocolNum = tvCommunicationProtocolNum;
    this.tvContactAddressName = tvContactAddressName;
    this.tvContactAddressNum = tvContactAddressNum;
    this.tvLastUpdatedTime = tvLastUpdatedTime;
    this.tvLastUpdatedTime1 = tvLastUpdatedTime1;
    this.tvSimFileNum = tvSimFileNum;
    this.tvSimHint = tvSimHint;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // The return type is the concrete SmartRefreshLayout, so callers need no cast to use the root
    // as the refresh container.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the SmartRefreshLayout root rather than the
    // parent, which bind requires for its casts; addView then attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit: id always holds the id of the step in progress,
    // so after a break it identifies the first absent child in this order.
    missingId: {
      id = R.id.fl_energy_flow_diagram;
      FrameLayout flEnergyFlowDiagram = ViewBindings.findChildViewById(rootView, id);
      if (flEnergyFlowDiagram == null) {
        break missingId;
      }

      id = R.id.iv_last_updated_time;
      ImageView ivLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.iv_last_updated_time1;
      ImageView ivLastUpdatedTime1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUpdatedTime1 == null) {
        break missingId;
      }

      id = R.id.iv_set_argument;
      ImageView ivSetArgument = ViewBindings.findChildViewById(rootView, id);
      if (ivSetArgument == null) {
        break missingId;
      }

      id = R.id.iv_sim_file;
      ImageView ivSimFile = ViewBindings.findChildViewById(rootView, id);
      if (ivSimFile == null) {
        break missingId;
      }

      // The ids here match the field names, mRecyclerView and mRecyclerView1, unlike the
      // snake_case ids used elsewhere in this layout.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      // The root cast sits between the lookups: if any of the seven children above is missing, the
      // error is a missing-id NullPointerException. Otherwise a root of the wrong type fails here
      // with ClassCastException before the remaining ten lookups run.
      SmartRefreshLayout srlDeviceOverview = (SmartRefreshLayout) rootView;

      id = R.id.tv_affiliation_project_name;
      TextView tvAffiliationProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliationProjectName == null) {
        break missingId;
      }

      id = R.id.tv_affiliation_project_num;
      TextView tvAffiliationProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliationProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_communication_protocol_name;
      TextView tvCommunicationProtocolName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationProtocolName == null) {
        break missingId;
      }

      id = R.id.tv_communication_protocol_num;
      TextView tvCommunicationProtocolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationProtocolNum == null) {
        break missingId;
      }

      id = R.id.tv_contact_address_name;
      TextView tvContactAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddressName == null) {
        break missingId;
      }

      id = R.id.tv_contact_address_num;
      TextView tvContactAddressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddressNum == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time;
      TextView tvLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time1;
      TextView tvLastUpdatedTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedTime1 == null) {
        break missingId;
      }

      id = R.id.tv_sim_file_num;
      TextView tvSimFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSimFileNum == null) {
        break missingId;
      }

      id = R.id.tv_sim_hint;
      TextView tvSimHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSimHint == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView and srlDeviceOverview are
      // passed as the same reference.
      return new FragmentDeviceOverviewBinding((SmartRefreshLayout) rootView, flEnergyFlowDiagram,
          ivLastUpdatedTime, ivLastUpdatedTime1, ivSetArgument, ivSimFile, mRecyclerView,
          mRecyclerView1, srlDeviceOverview, tvAffiliationProjectName, tvAffiliationProjectNum,
          tvCommunicationProtocolName, tvCommunicationProtocolNum, tvContactAddressName,
          tvContactAddressNum, tvLastUpdatedTime, tvLastUpdatedTime1, tvSimFileNum, tvSimHint);
    }
    // The resource name, in package:type/entry form, replaces the raw id in the message, so a
    // missing view such as tv_sim_hint is readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
