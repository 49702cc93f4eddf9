/*
 * Wraps one inflated layout, activity_data_collector_details, and exposes its views as typed,
 * final fields so callers avoid repeated findViewById calls. Both inflate overloads funnel into
 * bind, which resolves each required child by resource ID, checks it is present, and only then
 * calls the private constructor. A binding therefore exists only when every looked-up view was
 * found. The root is a LinearLayout, returned by getRoot and, because no lookup is made for it,
 * also held in llAll. Each instance keeps references into one view tree, so it is meant to live no
 * longer than that tree.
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
 * Implements ViewBinding, whose single contract is getRoot, so hosts can pass it to code that only
 * needs the root view, for example setContentView(binding.getRoot()) in an activity.
 */
public final class ActivityDataCollectorDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to LinearLayout,
   * so binding a tree whose root is another type fails with a ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Not looked up by ID. bind assigns the root view itself here, so llAll and getRoot() return the
   * same object and changes made through either field show on the same LinearLayout.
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
   * Found like every other child, through a search below the root, so its position in the
   * hierarchy can change without touching this class as long as the ID and the NestedScrollView
   * type stay the same.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * Typed as the AppCompat Toolbar, so the layout must use that class, or a subclass of it, for
   * this ID. A framework Toolbar with the same ID would not match the field type.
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

  @NonNull
  public final TextView tvUpgrade;

  private ActivityDataCollectorDetailsBinding(@NonNull LinearLayout rootView,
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
      @NonNull TextView tvFluxWifiInfo, @NonNull TextView tvFrequency,
      @NonNull TextView tvFuelBags, @NonNull TextView tvLoadNum, @NonNull TextView tvModel,
      @NonNull TextView tvPnNum, @NonNull TextView tvRecharge, @NonNull TextView tvRestart,
      @NonNull TextView tvSim, @NonNull TextView tvSpace,
      @NonNull TextView tvStandardFrequencyHint, @NonNull TextView tvStandardFrequencyNum,
      @NonNull TextView tvStoragePackage, @NonNull TextView tvStorageValidity,
      @NonNull TextView tvUpgrade) {
    // Plain field assignments with no extra logic. Every field is final, so the mapping from IDs
    // to views is fixed once the binding exists and never reflects later changes to the tree.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout each call. It is the view a host attaches, or the one that
    // inflate(parent, true) has already added to the parent.
    return rootView;
  }

  @NonNull
  public static ActivityDataCollectorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore gets no layout params from a
    // container, and the caller must attach it, typically by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCollectorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asked to attach. Supplying parent
    // still lets the inflater build layout params suited to that parent type. The attach, when
    // requested, happens on the next lines as an explicit addView.
    View root = inflater.inflate(R.layout.activity_data_collector_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With a null parent and true, this line throws a NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view is reported only after the root has
    // already been added to the parent. The caller may need to remove it on failure.
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere, for example one a fragment or adapter already
   * created, as long as it is a LinearLayout containing every required ID. Each lookup happens
   * once at bind time, so views added or removed later are not reflected in the fields.
   */
  @NonNull
  public static ActivityDataCollectorDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its resource name.
    int id;
    // A labeled block replaces a chain of nested ifs. Any failed lookup breaks straight to the
    // code after the block, and the only way to leave normally is the return at its end. That is
    // why the throw after the block is reached only on failure.
    missingId: {
      // The ID is stored in the shared variable before each lookup, so after a break it still
      // holds the ID that was not found. The code after the block relies on this to name the
      // culprit, so any new lookup must set id first in the same way.
      id = R.id.iv_arrows_left;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when none matches. It does not throw, so the explicit null check below is what turns a
      // missing view into the labeled break.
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

      // No null check here, since the root was supplied as @NonNull. The cast assumes the root is
      // a LinearLayout, matching the type of the private rootView field.
      LinearLayout llAll = (LinearLayout) rootView;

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

      // Resources are checked in this fixed order, and the loop stops at the first miss. For
      // example, if mScrollView and tv_sim were both missing, only mScrollView would be reported,
      // because its check comes earlier and the later lookups never run.
      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      // A view that exists under this ID but is a different class than the declared local type is
      // not caught by the null check. The assignment's implicit cast fails instead, with a
      // ClassCastException naming the actual class.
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

      // This is the last check. Reaching the return below means all lookups, one for every field
      // except rootView and llAll, have produced non-null views.
      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, while llAll carries the same cast.
      // Both constructor arguments therefore refer to one object. The argument list must follow
      // the parameter order of the private constructor exactly.
      return new ActivityDataCollectorDetailsBinding((LinearLayout) rootView, ivArrowsLeft,
          ivBasicInfo, ivBasicInfoLogo, ivConnectInfo, ivCopyPnNum, ivDataCollectorLogo,
          ivFluxWifiLogo, ivFrequencyLogo, ivMore, ivRestartLogo, ivWifiSignal, llAll, llBasicInfo,
          llConnectInfo, llConnectInfoAll, llRestartLayout, mScrollView, titleBar, tvAccelerate,
          tvBasicInfo, tvBasicInfoHint, tvBaudRate, tvCollectPermissionViewable,
          tvCommunicationMode, tvConnectInfo, tvCurrentFrequencyHint, tvCurrentFrequencyNum,
          tvDataCollectorSample, tvDeviceState, tvFirmwareVersion, tvFlowPlan, tvFlowValidity,
          tvFluxCardState, tvFluxCardStateHint, tvFluxWifiInfo, tvFrequency, tvFuelBags, tvLoadNum,
          tvModel, tvPnNum, tvRecharge, tvRestart, tvSim, tvSpace, tvStandardFrequencyHint,
          tvStandardFrequencyNum, tvStoragePackage, tvStorageValidity, tvUpgrade);
    }
    // Reached only through a break, so id is the first ID not found. getResourceName turns it into
    // a readable name of the form package:id/entry. For example, if tv_upgrade is absent, every
    // earlier lookup succeeds, id equals R.id.tv_upgrade, and the name ends in id/tv_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, not a custom exception type.
    // Callers cannot tell a missing view from other null errors by type alone and must read the
    // message to see which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
