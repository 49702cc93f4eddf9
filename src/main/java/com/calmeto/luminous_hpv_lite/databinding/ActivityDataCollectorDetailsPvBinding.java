/*
 * Holds typed references to the views of the activity_data_collector_details_pv layout so callers
 * can reach them without repeated lookups. The two inflate methods build the view tree from that
 * layout and pass its root to bind. bind resolves each required child by id, fails with the
 * resource name of the first one it cannot find, and only then calls the private constructor.
 * Every public field is final and set once, so a binding always reflects the single tree it was
 * built from. getRoot returns that tree's root, which must be a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Instances come only from bind, either directly for a tree that is already inflated or through
 * inflate; there is no public constructor.
 */
public final class ActivityDataCollectorDetailsPvBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as llAll, because bind takes llAll from the root
   * instead of searching for it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each typed field is set from a lookup by id under rootView. If the layout holds a different
   * view type under one of these ids, bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivBasicInfo;

  @NonNull
  public final ImageView ivBasicInfoLogo;

  @NonNull
  public final ImageView ivConnectInfo;

  @NonNull
  public final ImageView ivCopyPnNum;

  @NonNull
  public final ImageView ivDataCollectorLogo;

  @NonNull
  public final ImageView ivFluxWifiLogo;

  @NonNull
  public final ImageView ivFrequencyLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRestartLogo;

  @NonNull
  public final ImageView ivWifiSignal;

  /**
   * Unlike every other public field, llAll is not found by id: it is the root view itself, so
   * llAll and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llConnectInfo;

  @NonNull
  public final LinearLayout llConnectInfoAll;

  @NonNull
  public final LinearLayout llRestartLayout;

  /**
   * Looked up under the camel-case id mScrollView, unlike the snake_case ids used for the other
   * fields.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under the id
   * title_bar would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvAccelerate;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvBasicInfoHint;

  @NonNull
  public final TextView tvBaudRate;

  @NonNull
  public final TextView tvCollectPermissionViewable;

  @NonNull
  public final TextView tvCommunicationMode;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvCurrentFrequencyHint;

  @NonNull
  public final TextView tvCurrentFrequencyNum;

  @NonNull
  public final TextView tvDataCollectorSample;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvFlowPlan;

  @NonNull
  public final TextView tvFlowValidity;

  @NonNull
  public final TextView tvFluxCardState;

  @NonNull
  public final TextView tvFluxCardStateHint;

  @NonNull
  public final TextView tvFluxWifiInfo;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFuelBags;

  @NonNull
  public final TextView tvLoadNum;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPnNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvStandardFrequencyHint;

  @NonNull
  public final TextView tvStandardFrequencyNum;

  @NonNull
  public final TextView tvStoragePackage;

  @NonNull
  public final TextView tvStorageValidity;

  /**
   * Last field, and the last id bind checks. Field order matches the constructor's parameter
   * order, which bind must follow positionally because many parameters share a type.
   */
  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private and unchecked: it only stores what it receives, relying on bind to have verified that
   * every view exists. Most arguments share a type, so a misordered call still compiles but
   * silently swaps fields.
   */
  private ActivityDataCollectorDetailsPvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowsLeft, @NonNull ImageView ivBasicInfo,
      @NonNull ImageView ivBasicInfoLogo, @NonNull ImageView ivConnectInfo,
      @NonNull ImageView ivCopyPnNum, @NonNull ImageView ivDataCollectorLogo,
      @NonNull ImageView ivFluxWifiLogo, @NonNull ImageView ivFrequencyLogo,
      @NonNull ImageView ivMore, @NonNull ImageView ivRestartLogo, @NonNull ImageView ivWifiSignal,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBasicInfo,
      @NonNull LinearLayout llConnectInfo, @NonNull LinearLayout llConnectInfoAll,
      @NonNull LinearLayout llRestartLayout, @NonNull NestedScrollView mScrollView,
      @NonNull Toolbar titleBar, @NonNull TextView tvAccelerate, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvBasicInfoHint, @NonNull TextView tvBaudRate,
      @NonNull TextView tvCollectPermissionViewable, @NonNull TextView tvCommunicationMode,
      @NonNull TextView tvConnectInfo, @NonNull TextView tvCurrentFrequencyHint,
      @NonNull TextView tvCurrentFrequencyNum, @NonNull TextView tvDataCollectorSample,
      @NonNull TextView tvDeviceState, @NonNull TextView tvFirmwareVersion,
      @NonNull TextView tvFlowPlan, @NonNull TextView tvFlowValidity,
      @NonNull TextView tvFluxCardState, @NonNull TextView tvFluxCardStateHint,
      @NonNull TextView tvFluxWifiInfo, @NonNull TextView tvFrequency, @NonNull TextView tvFuelBags,
      @NonNull TextView tvLoadNum, @NonNull TextView tvModel, @NonNull TextView tvPnNum,
      @NonNull TextView tvRecharge, @NonNull TextView tvRestart, @NonNull TextView tvSim,
      @NonNull TextView tvSpace, @NonNull TextView tvStandardFrequencyHint,
      @NonNull TextView tvStandardFrequencyNum, @NonNull TextView tvStoragePackage,
      @NonNull TextView tvStorageValidity, @NonNull TextView tvUpgrade) {
    // Plain field stores with no checks; the @NonNull annotations are not enforced at run time.
    this.rootView = rootView;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivBasicInfo = ivBasicInfo;
    this.ivBasicInfoLogo = ivBasicInfoLogo;
    this.ivConnectInfo = ivConnectInfo;
    this.ivCopyPnNum = ivCopyPnNum;
    this.ivDataCollectorLogo = ivDataCollectorLogo;
    this.ivFluxWifiLogo = ivFluxWifiLogo;
    this.ivFrequencyLogo = ivFrequencyLogo;
    this.ivMore = ivMore;
    this.ivRestartLogo = ivRestartLogo;
    this.ivWifiSignal = ivWifiSignal;
    this.llAll = llAll;
    this.llBasicInfo = llBasicInfo;
    this.llConnectInfo = llConnectInfo;
    this.llConnectInfoAll = llConnectInfoAll;
    this.llRestartLayout = llRestartLayout;
    this.mScrollView = mScrollView;
    this.titleBar = titleBar;
    this.tvAccelerate = tvAccelerate;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBasicInfoHint = tvBasicInfoHint;
    this.tvBaudRate = tvBaudRate;
    this.tvCollectPermissionViewable = tvCollectPermissionViewable;
    this.tvCommunicationMode = tvCommunicationMode;
    this.tvConnectInfo = tvConnectInfo;
    this.tvCurrentFrequencyHint = tvCurrentFrequencyHint;
    this.tvCurrentFrequencyNum = tvCurrentFrequencyNum;
    this.tvDataCollectorSample = tvDataCollectorSample;
    this.tvDeviceState = tvDeviceState;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFlowPlan = tvFlowPlan;
    this.tvFlowValidity = tvFlowValidity;
    this.tvFluxCardState = tvFluxCardState;
    this.tvFluxCardStateHint = tvFluxCardStateHint;
    this.tvFluxWifiInfo = tvFluxWifiInfo;
    this.tvFrequency = tvFrequency;
    this.tvFuelBags = tvFuelBags;
    this.tvLoadNum = tvLoadNum;
    this.tvModel = tvModel;
    this.tvPnNum = tvPnNum;
    this.tvRecharge = tvRecharge;
    this.tvRestart = tvRestart;
    this.tvSim = tvSim;
    this.tvSpace = tvSpace;
    this.tvStandardFrequencyHint = tvStandardFrequencyHint;
    this.tvStandardFrequencyNum = tvStandardFrequencyNum;
    this.tvStoragePackage = tvStoragePackage;
    this.tvStorageValidity = tvStorageValidity;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityDataCollectorDetailsPvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent as false keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityDataCollectorDetailsPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always with
    // attach set to false. Attaching is done separately below, so root is the layout's own root
    // and not parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_data_collector_details_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in field declaration order and stops at the first miss, so the error names only
   * that one id even if several are absent. Example: if every view up to tv_frequency exists but
   * tv_fuel_bags does not, id is left at R.id.tv_fuel_bags and the exception message ends with its
   * full resource name. rootView must also be a LinearLayout, or the cast for llAll throws.
   */
  @NonNull
  public static ActivityDataCollectorDetailsPvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block gives every lookup a single exit. Only a complete set of views reaches the
    // return inside it, so the code after the block runs only on failure.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that
      // failed.
      id = R.id.iv_arrows_left;
      // findChildViewById yields null when nothing under rootView carries the id. The result is
      // cast to ImageView implicitly on assignment.
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_basic_info;
      ImageView ivBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicInfo == null) {
        break missingId;
      }

      id = R.id.iv_basic_info_logo;
      ImageView ivBasicInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicInfoLogo == null) {
        break missingId;
      }

      id = R.id.iv_connect_info;
      ImageView ivConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectInfo == null) {
        break missingId;
      }

      id = R.id.iv_copy_pn_num;
      ImageView ivCopyPnNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPnNum == null) {
        break missingId;
      }

      id = R.id.iv_data_collector_logo;
      ImageView ivDataCollectorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCollectorLogo == null) {
        break missingId;
      }

      id = R.id.iv_flux_wifi_logo;
      ImageView ivFluxWifiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFluxWifiLogo == null) {
        break missingId;
      }

      id = R.id.iv_frequency_logo;
      ImageView ivFrequencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFrequencyLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_restart_logo;
      ImageView ivRestartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRestartLogo == null) {
        break missingId;
      }

      id = R.id.iv_wifi_signal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no change to id. A root that is not a
      // LinearLayout fails with a ClassCastException, not the missing-view error.
      LinearLayout llAll = (LinearLayout) rootView;

      // Lookups resume here. id still held R.id.iv_wifi_signal across the llAll step, which cannot
      // leak into a message because each check overwrites id first.
      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfo == null) {
        break missingId;
      }

      id = R.id.ll_connect_info;
      LinearLayout llConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConnectInfo == null) {
        break missingId;
      }

      id = R.id.ll_connect_info_all;
      LinearLayout llConnectInfoAll = ViewBindings.findChildViewById(rootView, id);
      if (llConnectInfoAll == null) {
        break missingId;
      }

      id = R.id.ll_restart_layout;
      LinearLayout llRestartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRestartLayout == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_accelerate;
      TextView tvAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccelerate == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_basic_info_hint;
      TextView tvBasicInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_baud_rate;
      TextView tvBaudRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaudRate == null) {
        break missingId;
      }

      id = R.id.tv_collect_permission_viewable;
      TextView tvCollectPermissionViewable = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPermissionViewable == null) {
        break missingId;
      }

      id = R.id.tv_communication_mode;
      TextView tvCommunicationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationMode == null) {
        break missingId;
      }

      id = R.id.tv_connect_info;
      TextView tvConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectInfo == null) {
        break missingId;
      }

      id = R.id.tv_current_frequency_hint;
      TextView tvCurrentFrequencyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFrequencyHint == null) {
        break missingId;
      }

      id = R.id.tv_current_frequency_num;
      TextView tvCurrentFrequencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFrequencyNum == null) {
        break missingId;
      }

      id = R.id.tv_data_collector_sample;
      TextView tvDataCollectorSample = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCollectorSample == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_flow_plan;
      TextView tvFlowPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowPlan == null) {
        break missingId;
      }

      id = R.id.tv_flow_validity;
      TextView tvFlowValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowValidity == null) {
        break missingId;
      }

      id = R.id.tv_flux_card_state;
      TextView tvFluxCardState = ViewBindings.findChildViewById(rootView, id);
      if (tvFluxCardState == null) {
        break missingId;
      }

      id = R.id.tv_flux_card_state_hint;
      TextView tvFluxCardStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFluxCardStateHint == null) {
        break missingId;
      }

      id = R.id.tv_flux_wifi_info;
      TextView tvFluxWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFluxWifiInfo == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_fuel_bags;
      TextView tvFuelBags = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelBags == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      TextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_pn_num;
      TextView tvPnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_standard_frequency_hint;
      TextView tvStandardFrequencyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardFrequencyHint == null) {
        break missingId;
      }

      id = R.id.tv_standard_frequency_num;
      TextView tvStandardFrequencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardFrequencyNum == null) {
        break missingId;
      }

      id = R.id.tv_storage_package;
      TextView tvStoragePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePackage == null) {
        break missingId;
      }

      id = R.id.tv_storage_validity;
      TextView tvStorageValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageValidity == null) {
        break missingId;
      }

      // Last check; passing it means all 48 looked-up views exist.
      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // rootView is cast again here and is also passed as llAll, so root and llAll hold the same
      // object.
      return new ActivityDataCollectorDetailsPvBinding((LinearLayout) rootView, ivArrowsLeft,
          ivBasicInfo, ivBasicInfoLogo, ivConnectInfo, ivCopyPnNum, ivDataCollectorLogo,
          ivFluxWifiLogo, ivFrequencyLogo, ivMore, ivRestartLogo, ivWifiSignal, llAll, llBasicInfo,
          llConnectInfo, llConnectInfoAll, llRestartLayout, mScrollView, titleBar, tvAccelerate,
          tvBasicInfo, tvBasicInfoHint, tvBaudRate, tvCollectPermissionViewable,
          tvCommunicationMode, tvConnectInfo, tvCurrentFrequencyHint, tvCurrentFrequencyNum,
          tvDataCollectorSample, tvDeviceState, tvFirmwareVersion, tvFlowPlan, tvFlowValidity,
          tvFluxCardState, tvFluxCardStateHint, tvFluxWifiInfo, tvFrequency, tvFuelBags,
          tvLoadNum, tvModel, tvPnNum, tvRecharge, tvRestart, tvSim, tvSpace,
          tvStandardFrequencyHint, tvStandardFrequencyNum, tvStoragePackage, tvStorageValidity,
          tvUpgrade);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, and throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
