/*
 * Binds the pop_add_layout layout and exposes its children as public fields. The FrameLayout root
 * holds three RelativeLayout rows, each with an ImageView and a TextView, plus a LinearLayout.
 * inflate inflates the tree and passes it to bind, which can also take an existing root. flMonitor
 * is not looked up at all: it is the root itself, so the flMonitor field and getRoot return the
 * same FrameLayout. Every other child is resolved by id in a fixed order. The first one missing
 * aborts binding with a NullPointerException naming its id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopAddLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: it is assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout flMonitor;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivCreateProject;

  @NonNull
  public final ImageView ivIncomeSetting;

  /**
   * Found by id beneath the root, so unlike flMonitor it is a descendant view and not the root.
   */
  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final RelativeLayout rlAddDevice;

  @NonNull
  public final RelativeLayout rlCreateProject;

  @NonNull
  public final RelativeLayout rlIncomeSetting;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvCreateProject;

  @NonNull
  public final TextView tvIncomeSetting;

  /**
   * Receives the root twice, as rootView and as flMonitor. Both come from casting the one view
   * passed to bind.
   */
  private PopAddLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMonitor,
      @NonNull ImageView ivAddDevice, @NonNull ImageView ivCreateProject,
      @NonNull ImageView ivIncomeSetting, @NonNull LinearLayout llMonitor,
      @NonNull RelativeLayout rlAddDevice, @NonNull RelativeLayout rlCreateProject,
      @NonNull RelativeLayout rlIncomeSetting, @NonNull TextView tvAddDevice,
      @NonNull TextView tvCreateProject, @NonNull TextView tvIncomeSetting) {
    this.rootView = rootView;
    this.flMonitor = flMonitor;
    this.ivAddDevice = ivAddDevice;
    this.ivCreateProject = ivCreateProject;
    this.ivIncomeSetting = ivIncomeSetting;
    this.llMonitor = llMonitor;
    this.rlAddDevice = rlAddDevice;
    this.rlCreateProject = rlCreateProject;
    this.rlIncomeSetting = rlIncomeSetting;
    this.tvAddDevice = tvAddDevice;
    this.tvCreateProject = tvCreateProject;
    this.tvIncomeSetting = tvIncomeSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the root is added to parent below only on request, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    FrameLayout flMonitor = (FrameLayout) rootView;
    // flMonitor is taken straight from the root because findChildViewById searches only
    // descendants and would not return rootView itself. That cast also runs before any lookup, so
    // a root that is not a FrameLayout throws ClassCastException before any id is checked.
    int id;
    missingId: {
      // Lookups start with iv_add_device. For example, if iv_add_device and tv_add_device are both
      // missing, the exception names iv_add_device.
      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_create_project;
      ImageView ivCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateProject == null) {
        break missingId;
      }

      id = R.id.iv_income_setting;
      ImageView ivIncomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeSetting == null) {
        break missingId;
      }

      id = R.id.ll_monitor;
      LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llMonitor == null) {
        break missingId;
      }

      id = R.id.rl_add_device;
      RelativeLayout rlAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDevice == null) {
        break missingId;
      }

      id = R.id.rl_create_project;
      RelativeLayout rlCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateProject == null) {
        break missingId;
      }

      id = R.id.rl_income_setting;
      RelativeLayout rlIncomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeSetting == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_create_project;
      TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProject == null) {
        break missingId;
      }

      id = R.id.tv_income_setting;
      TextView tvIncomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSetting == null) {
        break missingId;
      }

      // This cast repeats the one made for flMonitor at the top of bind, which already succeeded,
      // so it cannot fail here.
      return new PopAddLayoutBinding((FrameLayout) rootView, flMonitor, ivAddDevice, ivCreateProject,
          ivIncomeSetting, llMonitor, rlAddDevice, rlCreateProject, rlIncomeSetting, tvAddDevice,
          tvCreateProject, tvIncomeSetting);
    }
    // Converts the last id tried, which is the first missing one, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
