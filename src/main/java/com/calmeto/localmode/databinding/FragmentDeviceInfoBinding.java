/*
 * Wraps one inflated device-information screen and holds typed, non-null references to its
 * thirty-two child views plus the ConstraintLayout root, so callers reach each widget through a
 * field instead of repeated id lookups. Both inflate methods lead into bind, which resolves every
 * id beneath the root in a fixed order. It either builds the object through the private
 * constructor or throws on the first id it cannot find. Nothing is shared between instances: each
 * binding owns exactly the views of the tree it was bound to, and its fields never change after
 * construction.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding that exists
 * guarantees that every field below points at a real view.
 */
public final class FragmentDeviceInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the concrete layout type;
   * bind casts the root view to this type only after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBasicInformation;

  @NonNull
  public final ImageView ivCollectModule;

  @NonNull
  public final ImageView ivPnCopy;

  @NonNull
  public final ImageView ivSignalValue;

  @NonNull
  public final ImageView ivSnCopy;

  /**
   * These RelativeLayout references let a caller act on a container as a whole, for example
   * changing its visibility, rather than on each child inside it.
   */
  @NonNull
  public final RelativeLayout rlCollectModule;

  @NonNull
  public final RelativeLayout rlDeviceBrandLayout;

  @NonNull
  public final RelativeLayout rlDeviceTypeLayout;

  @NonNull
  public final RelativeLayout rlFirmwareVersionLayout;

  @NonNull
  public final RelativeLayout rlImportantParameter;

  @NonNull
  public final RelativeLayout rlPnLayout;

  @NonNull
  public final RelativeLayout rlSignalValueLayout;

  @NonNull
  public final RelativeLayout rlSnLayout;

  @NonNull
  public final RelativeLayout rlTypeLayout;

  @NonNull
  public final TextView tvBasicInformation;

  @NonNull
  public final TextView tvCollectModule;

  @NonNull
  public final TextView tvDeviceBrandHint;

  @NonNull
  public final TextView tvDeviceBrandName;

  @NonNull
  public final TextView tvDeviceTypeHint;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final TextView tvFirmwareVersionHint;

  @NonNull
  public final TextView tvFirmwareVersionValue;

  @NonNull
  public final TextView tvPnHint;

  @NonNull
  public final TextView tvPnValue;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvSignalValueHint;

  @NonNull
  public final TextView tvSnHint;

  @NonNull
  public final TextView tvSnValue;

  @NonNull
  public final TextView tvTypeHint;

  @NonNull
  public final TextView tvTypeName;

  /**
   * These two are typed only as View, so anything beyond the base View API needs a cast by the
   * caller; any widget type carrying these ids passes the lookup.
   */
  @NonNull
  public final View viewBasicInformation;

  @NonNull
  public final View viewCollectModule;

  /**
   * Takes already-resolved views and only stores them; it performs no lookups or checks of its
   * own, so all validation lives in bind.
   */
  private FragmentDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBasicInformation, @NonNull ImageView ivCollectModule,
      @NonNull ImageView ivPnCopy, @NonNull ImageView ivSignalValue,
      @NonNull ImageView ivSnCopy, @NonNull RelativeLayout rlCollectModule,
      @NonNull RelativeLayout rlDeviceBrandLayout, @NonNull RelativeLayout rlDeviceTypeLayout,
      @NonNull RelativeLayout rlFirmwareVersionLayout,
      @NonNull RelativeLayout rlImportantParameter, @NonNull RelativeLayout rlPnLayout,
      @NonNull RelativeLayout rlSignalValueLayout, @NonNull RelativeLayout rlSnLayout,
      @NonNull RelativeLayout rlTypeLayout, @NonNull TextView tvBasicInformation,
      @NonNull TextView tvCollectModule, @NonNull TextView tvDeviceBrandHint,
      @NonNull TextView tvDeviceBrandName, @NonNull TextView tvDeviceTypeHint,
      @NonNull TextView tvDeviceTypeName, @NonNull TextView tvFirmwareVersionHint,
      @NonNull TextView tvFirmwareVersionValue, @NonNull TextView tvPnHint,
      @NonNull TextView tvPnValue, @NonNull TextView tvReboot, @NonNull TextView tvSignalValueHint,
      @NonNull TextView tvSnHint, @NonNull TextView tvSnValue, @NonNull TextView tvTypeHint,
      @NonNull TextView tvTypeName, @NonNull View viewBasicInformation,
      @NonNull View viewCollectModule) {
    this.rootView = rootView;
    this.ivBasicInformation = ivBasicInformation;
    this.ivCollectModule = ivCollectModule;
    this.ivPnCopy = ivPnCopy;
    this.ivSignalValue = ivSignalValue;
    this.ivSnCopy = ivSnCopy;
    this.rlCollectModule = rlCollectModule;
    this.rlDeviceBrandLayout = rlDeviceBrandLayout;
    this.rlDeviceTypeLayout = rlDeviceTypeLayout;
    this.rlFirmwareVersionLayout = rlFirmwareVersionLayout;
    this.rlImportantParameter = rlImportantParameter;
    this.rlPnLayout = rlPnLayout;
    this.rlSignalValueLayout = rlSignalValueLayout;
    this.rlSnLayout = rlSnLayout;
    this.rlTypeLayout = rlTypeLayout;
    this.tvBasicInformation = tvBasicInformation;
    this.tvCollectModule = tvCollectModule;
    this.tvDeviceBrandHint = tvDeviceBrandHint;
    this.tvDeviceBrandName = tvDeviceBrandName;
    this.tvDeviceTypeHint = tvDeviceTypeHint;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.tvFirmwareVersionHint = tvFirmwareVersionHint;
    this.tvFirmwareVersionValue = tvFirmwareVersionValue;
    this.tvPnHint = tvPnHint;
    this.tvPnValue = tvPnValue;
    this.tvReboot = tvReboot;
    this.tvSignalValueHint = tvSignalValueHint;
    this.tvSnHint = tvSnHint;
    this.tvSnValue = tvSnValue;
    this.tvTypeHint = tvTypeHint;
    this.tvTypeName = tvTypeName;
    this.viewBasicInformation = viewBasicInformation;
    this.viewCollectModule = viewCollectModule;
  }

  /**
   * Returns the same root instance on every call, narrowed from the View type of the ViewBinding
   * interface to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so no container layout parameters are applied and
   * the root stays detached until the caller attaches it.
   */
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, while returning the root itself rather than the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a lookup failure throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose ids match, not only one from inflate. The rootView itself must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is then reported.
    int id;
    // Lookups run in alphabetical field-name order, which decides the reported id when several are
    // missing: if both iv_pn_copy and tv_reboot are absent, only iv_pn_copy appears in the
    // message.
    missingId: {
      // Each step assigns id before searching, so on a miss id already holds the value the error
      // message needs; findChildViewById searches below rootView and skips rootView itself.
      id = R.id.iv_basic_information;
      ImageView ivBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicInformation == null) {
        break missingId;
      }

      id = R.id.iv_collect_module;
      ImageView ivCollectModule = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectModule == null) {
        break missingId;
      }

      id = R.id.iv_pn_copy;
      ImageView ivPnCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivPnCopy == null) {
        break missingId;
      }

      id = R.id.iv_signal_value;
      ImageView ivSignalValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSignalValue == null) {
        break missingId;
      }

      id = R.id.iv_sn_copy;
      ImageView ivSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivSnCopy == null) {
        break missingId;
      }

      id = R.id.rl_collect_module;
      RelativeLayout rlCollectModule = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectModule == null) {
        break missingId;
      }

      id = R.id.rl_device_brand_layout;
      RelativeLayout rlDeviceBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceBrandLayout == null) {
        break missingId;
      }

      id = R.id.rl_device_type_layout;
      RelativeLayout rlDeviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_firmware_version_layout;
      RelativeLayout rlFirmwareVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFirmwareVersionLayout == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter;
      RelativeLayout rlImportantParameter = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameter == null) {
        break missingId;
      }

      id = R.id.rl_pn_layout;
      RelativeLayout rlPnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPnLayout == null) {
        break missingId;
      }

      id = R.id.rl_signal_value_layout;
      RelativeLayout rlSignalValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSignalValueLayout == null) {
        break missingId;
      }

      id = R.id.rl_sn_layout;
      RelativeLayout rlSnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSnLayout == null) {
        break missingId;
      }

      id = R.id.rl_type_layout;
      RelativeLayout rlTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_basic_information;
      TextView tvBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInformation == null) {
        break missingId;
      }

      id = R.id.tv_collect_module;
      TextView tvCollectModule = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectModule == null) {
        break missingId;
      }

      id = R.id.tv_device_brand_hint;
      TextView tvDeviceBrandHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBrandHint == null) {
        break missingId;
      }

      id = R.id.tv_device_brand_name;
      TextView tvDeviceBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBrandName == null) {
        break missingId;
      }

      id = R.id.tv_device_type_hint;
      TextView tvDeviceTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_hint;
      TextView tvFirmwareVersionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionHint == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_value;
      TextView tvFirmwareVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_pn_hint;
      TextView tvPnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPnHint == null) {
        break missingId;
      }

      id = R.id.tv_pn_value;
      TextView tvPnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnValue == null) {
        break missingId;
      }

      id = R.id.tv_reboot;
      TextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tv_signal_value_hint;
      TextView tvSignalValueHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalValueHint == null) {
        break missingId;
      }

      id = R.id.tv_sn_hint;
      TextView tvSnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSnHint == null) {
        break missingId;
      }

      id = R.id.tv_sn_value;
      TextView tvSnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnValue == null) {
        break missingId;
      }

      id = R.id.tv_type_hint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_basic_information;
      View viewBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewBasicInformation == null) {
        break missingId;
      }

      id = R.id.view_collect_module;
      View viewCollectModule = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectModule == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups found a view. The cast happens here, after the
      // checks, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-view error.
      return new FragmentDeviceInfoBinding((ConstraintLayout) rootView, ivBasicInformation,
          ivCollectModule, ivPnCopy, ivSignalValue, ivSnCopy, rlCollectModule, rlDeviceBrandLayout,
          rlDeviceTypeLayout, rlFirmwareVersionLayout, rlImportantParameter, rlPnLayout,
          rlSignalValueLayout, rlSnLayout, rlTypeLayout, tvBasicInformation, tvCollectModule,
          tvDeviceBrandHint, tvDeviceBrandName, tvDeviceTypeHint, tvDeviceTypeName,
          tvFirmwareVersionHint, tvFirmwareVersionValue, tvPnHint, tvPnValue, tvReboot,
          tvSignalValueHint, tvSnHint, tvSnValue, tvTypeHint, tvTypeName, viewBasicInformation,
          viewCollectModule);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, so the message
    // names the view, ending in id/tv_reboot when that lookup failed. getResourceName itself
    // throws Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces a NullPointerException, whose message is the fixed prefix
    // followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
