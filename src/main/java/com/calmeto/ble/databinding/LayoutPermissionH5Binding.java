/*
 * Binds the layout_permission_h5 resource, rooted at a RelativeLayout, to thirteen typed
 * descendants: three ImageViews, two ConstraintLayouts, two plain Views and six TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the thirteen ids
 * in field order and builds the binding only when every one is found; otherwise it throws with the
 * name of the first missing id. The resulting object is immutable and keeps no state beyond these
 * view references.
 */
package com.calmeto.ble.databinding;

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

import com.calmeto.ble.R;

public final class LayoutPermissionH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBle;

  @NonNull
  public final ImageView imgBleOpen;

  @NonNull
  public final ImageView imgBlePermission;

  /**
   * ConstraintLayout types only nested containers here; the root itself is a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout layoutBleOpen;

  @NonNull
  public final ConstraintLayout layoutBlePermission;

  /**
   * Typed as plain View, so the lookup accepts any view class at this id and callers get only the
   * View API.
   */
  @NonNull
  public final View lineBlePermission;

  @NonNull
  public final View lineSetting;

  @NonNull
  public final TextView tvBlePermissionContext;

  @NonNull
  public final TextView tvBlePermissionHint;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionBleOpen;

  @NonNull
  public final TextView tvPermissionSetting;

  @NonNull
  public final TextView tvPermissionSettingBle;

  /**
   * Private; bind supplies all thirteen views after checking each, in the same order as the
   * fields.
   */
  private LayoutPermissionH5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBle,
      @NonNull ImageView imgBleOpen, @NonNull ImageView imgBlePermission,
      @NonNull ConstraintLayout layoutBleOpen, @NonNull ConstraintLayout layoutBlePermission,
      @NonNull View lineBlePermission, @NonNull View lineSetting,
      @NonNull TextView tvBlePermissionContext, @NonNull TextView tvBlePermissionHint,
      @NonNull TextView tvPermission, @NonNull TextView tvPermissionBleOpen,
      @NonNull TextView tvPermissionSetting, @NonNull TextView tvPermissionSettingBle) {
    this.rootView = rootView;
    this.imgBle = imgBle;
    this.imgBleOpen = imgBleOpen;
    this.imgBlePermission = imgBlePermission;
    this.layoutBleOpen = layoutBleOpen;
    this.layoutBlePermission = layoutBlePermission;
    this.lineBlePermission = lineBlePermission;
    this.lineSetting = lineSetting;
    this.tvBlePermissionContext = tvBlePermissionContext;
    this.tvBlePermissionHint = tvBlePermissionHint;
    this.tvPermission = tvPermission;
    this.tvPermissionBleOpen = tvPermissionBleOpen;
    this.tvPermissionSetting = tvPermissionSetting;
    this.tvPermissionSettingBle = tvPermissionSettingBle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, which is the layout's top element when it
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static LayoutPermissionH5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not converted to layout params. A
    // container adding the view later therefore falls back to its own default params unless the
    // caller sets some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params fitted to that parent
    // and returns the root itself. With attachToRoot true, inflate would return the parent
    // instead, and bind would then search from the parent.
    View root = inflater.inflate(R.layout.layout_permission_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break leaves the id of the view that was not
    // found; later ids are not tried.
    missingId: {
      id = R.id.img_ble;
      ImageView imgBle = ViewBindings.findChildViewById(rootView, id);
      if (imgBle == null) {
        break missingId;
      }

      id = R.id.img_ble_open;
      ImageView imgBleOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgBleOpen == null) {
        break missingId;
      }

      id = R.id.img_ble_permission;
      ImageView imgBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (imgBlePermission == null) {
        break missingId;
      }

      id = R.id.layout_ble_open;
      ConstraintLayout layoutBleOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleOpen == null) {
        break missingId;
      }

      id = R.id.layout_ble_permission;
      ConstraintLayout layoutBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlePermission == null) {
        break missingId;
      }

      // The plain View lookups fail on null just like the typed ones, so these views are required
      // too.
      id = R.id.line_ble_permission;
      View lineBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (lineBlePermission == null) {
        break missingId;
      }

      id = R.id.line_setting;
      View lineSetting = ViewBindings.findChildViewById(rootView, id);
      if (lineSetting == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_context;
      TextView tvBlePermissionContext = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionContext == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_hint;
      TextView tvBlePermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_ble_open;
      TextView tvPermissionBleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionBleOpen == null) {
        break missingId;
      }

      id = R.id.tv_permission_setting;
      TextView tvPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_setting_ble;
      TextView tvPermissionSettingBle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSettingBle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed. The cast then requires a RelativeLayout
      // root, otherwise it throws ClassCastException.
      return new LayoutPermissionH5Binding((RelativeLayout) rootView, imgBle, imgBleOpen,
          imgBlePermission, layoutBleOpen, layoutBlePermission, lineBlePermission, lineSetting,
          tvBlePermissionContext, tvBlePermissionHint, tvPermission, tvPermissionBleOpen,
          tvPermissionSetting, tvPermissionSettingBle);
    }
    // Example: a layout missing only line_setting and tv_permission breaks at line_setting,
    // because it is looked up first, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
