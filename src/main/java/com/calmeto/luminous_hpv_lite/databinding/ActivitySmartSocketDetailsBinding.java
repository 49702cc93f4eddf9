/*
 * Collects the twelve child views of the activity_smart_socket_details layout into final fields
 * behind one binding object. The inflate overloads inflate the layout without letting the inflater
 * attach it, attach it by hand if asked, and then call bind. bind walks the ids in a fixed order,
 * stopping at the first one with no matching view and reporting it by resource name. Only when
 * every lookup succeeds does it call the private constructor, which stores the root alongside the
 * children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivitySmartSocketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTimingSettings;

  /**
   * A separate view from ivTimingSettings with its own id, iv_timing_settings1; bind requires
   * both.
   */
  @NonNull
  public final ImageView ivTimingSettings1;

  /**
   * Bound from the id named just ll.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEnergyUsed;

  @NonNull
  public final LinearLayout llTimingSettings;

  @NonNull
  public final TextView tvEnergyPower;

  @NonNull
  public final TextView tvOnOffState;

  @NonNull
  public final TextView tvSocket;

  @NonNull
  public final TextView tvTimingSettings;

  /**
   * Private, so instances come only from bind, with all twelve view arguments already checked
   * against null.
   */
  private ActivitySmartSocketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clState, @NonNull ImageView ivSocket, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTimingSettings, @NonNull ImageView ivTimingSettings1,
      @NonNull LinearLayout ll, @NonNull LinearLayout llEnergyUsed,
      @NonNull LinearLayout llTimingSettings, @NonNull TextView tvEnergyPower,
      @NonNull TextView tvOnOffState, @NonNull TextView tvSocket,
      @NonNull TextView tvTimingSettings) {
    this.rootView = rootView;
    this.clState = clState;
    this.ivSocket = ivSocket;
    this.ivSwitch = ivSwitch;
    this.ivTimingSettings = ivTimingSettings;
    this.ivTimingSettings1 = ivTimingSettings1;
    this.ll = ll;
    this.llEnergyUsed = llEnergyUsed;
    this.llTimingSettings = llTimingSettings;
    this.tvEnergyPower = tvEnergyPower;
    this.tvOnOffState = tvOnOffState;
    this.tvSocket = tvSocket;
    this.tvTimingSettings = tvTimingSettings;
  }

  /**
   * Returns the root passed to bind; this is the only way to reach it, since the field is private.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSocketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSocketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while keeping the inflated
    // root as the return value; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_socket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSocketDetailsBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, read only by the throw after the block.
    int id;
    missingId: {
      // Each lookup searches beneath rootView; a null result breaks out at once, leaving id on the
      // missing view.
      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = ViewBindings.findChildViewById(rootView, id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_timing_settings;
      ImageView ivTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingSettings == null) {
        break missingId;
      }

      // A separate lookup from iv_timing_settings; finding one of the two does not satisfy the
      // other.
      id = R.id.iv_timing_settings1;
      ImageView ivTimingSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingSettings1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_energy_used;
      LinearLayout llEnergyUsed = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyUsed == null) {
        break missingId;
      }

      id = R.id.ll_timing_settings;
      LinearLayout llTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (llTimingSettings == null) {
        break missingId;
      }

      id = R.id.tv_energy_power;
      TextView tvEnergyPower = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyPower == null) {
        break missingId;
      }

      id = R.id.tv_on_off_state;
      TextView tvOnOffState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnOffState == null) {
        break missingId;
      }

      id = R.id.tv_socket;
      TextView tvSocket = ViewBindings.findChildViewById(rootView, id);
      if (tvSocket == null) {
        break missingId;
      }

      id = R.id.tv_timing_settings;
      TextView tvTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingSettings == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast fails with ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivitySmartSocketDetailsBinding((ConstraintLayout) rootView, clState, ivSocket,
          ivSwitch, ivTimingSettings, ivTimingSettings1, ll, llEnergyUsed, llTimingSettings,
          tvEnergyPower, tvOnOffState, tvSocket, tvTimingSettings);
    }
    // Example: if tv_on_off_state is absent, id keeps R.id.tv_on_off_state, the tv_socket and
    // tv_timing_settings lookups are skipped, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
