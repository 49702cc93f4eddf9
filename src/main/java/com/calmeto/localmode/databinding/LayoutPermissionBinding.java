/*
 * Binds the layout_permission layout, exposing seventeen views: four images, three nested
 * ConstraintLayout sections, three plain View lines and seven text views. Either inflate overload
 * builds the tree from R.layout.layout_permission and passes the root to bind. bind resolves each
 * ID in a fixed sequence, stopping at the first absent one and throwing a NullPointerException
 * that names it. When all are present, it casts the root and hands every reference to the private
 * constructor in the same order as the fields. The holder keeps no other state, so bind can build
 * a fresh one for an already-inflated root.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBle;

  @NonNull
  public final ImageView imgBleLocationPermission;

  @NonNull
  public final ImageView imgBleOpen;

  @NonNull
  public final ImageView imgBlePermission;

  /**
   * This and the next two ConstraintLayout fields are nested sections found by ID, not the root
   * itself; views inside them remain reachable from bind because each child's findViewById
   * searches its own subtree.
   */
  @NonNull
  public final ConstraintLayout layoutBleLocationPermission;

  @NonNull
  public final ConstraintLayout layoutBleOpen;

  @NonNull
  public final ConstraintLayout layoutBlePermission;

  /**
   * This and the next two line fields are typed as plain View, so only View members are available,
   * and any View subclass placed under the ID satisfies the lookup.
   */
  @NonNull
  public final View lineBlePermission;

  @NonNull
  public final View lineLocationPermission;

  @NonNull
  public final View lineSetting;

  @NonNull
  public final TextView tvBleLocationPermissionSetting;

  @NonNull
  public final TextView tvBlePermission;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionBleOpen;

  @NonNull
  public final TextView tvPermissionLocation;

  @NonNull
  public final TextView tvPermissionSetting;

  @NonNull
  public final TextView tvPermissionSettingBle;

  /**
   * Takes the root plus seventeen views positionally; many share a type, so swapping two ImageView
   * or TextView arguments compiles yet binds the wrong widget.
   */
  private LayoutPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBle,
      @NonNull ImageView imgBleLocationPermission, @NonNull ImageView imgBleOpen,
      @NonNull ImageView imgBlePermission,
      @NonNull ConstraintLayout layoutBleLocationPermission,
      @NonNull ConstraintLayout layoutBleOpen, @NonNull ConstraintLayout layoutBlePermission,
      @NonNull View lineBlePermission, @NonNull View lineLocationPermission,
      @NonNull View lineSetting, @NonNull TextView tvBleLocationPermissionSetting,
      @NonNull TextView tvBlePermission, @NonNull TextView tvPermission,
      @NonNull TextView tvPermissionBleOpen, @NonNull TextView tvPermissionLocation,
      @NonNull TextView tvPermissionSetting, @NonNull TextView tvPermissionSettingBle) {
    this.rootView = rootView;
    this.imgBle = imgBle;
    this.imgBleLocationPermission = imgBleLocationPermission;
    this.imgBleOpen = imgBleOpen;
    this.imgBlePermission = imgBlePermission;
    this.layoutBleLocationPermission = layoutBleLocationPermission;
    this.layoutBleOpen = layoutBleOpen;
    this.layoutBlePermission = layoutBlePermission;
    this.lineBlePermission = lineBlePermission;
    this.lineLocationPermission = lineLocationPermission;
    this.lineSetting = lineSetting;
    this.tvBleLocationPermissionSetting = tvBleLocationPermissionSetting;
    this.tvBlePermission = tvBlePermission;
    this.tvPermission = tvPermission;
    this.tvPermissionBleOpen = tvPermissionBleOpen;
    this.tvPermissionLocation = tvPermissionLocation;
    this.tvPermissionSetting = tvPermissionSetting;
    this.tvPermissionSettingBle = tvPermissionSettingBle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added afterwards so the returned view is the
    // layout root, not parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break always leaves id holding the ID that failed.
    // For example, if only tv_permission is absent, the twelve lookups before it pass and the
    // message names tv_permission.
    missingId: {
      // IDs are checked in alphabetical order of their resource names, which decides which one is
      // reported when several are missing.
      id = R.id.img_ble;
      ImageView imgBle = ViewBindings.findChildViewById(rootView, id);
      if (imgBle == null) {
        break missingId;
      }

      id = R.id.img_ble_location_permission;
      ImageView imgBleLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgBleLocationPermission == null) {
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

      // The nested sections are looked up like any other child; the root itself is never matched
      // here because the search starts at the root's children.
      id = R.id.layout_ble_location_permission;
      ConstraintLayout layoutBleLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleLocationPermission == null) {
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

      // Line views are checked for presence only; their type is not narrowed beyond View.
      id = R.id.line_ble_permission;
      View lineBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (lineBlePermission == null) {
        break missingId;
      }

      id = R.id.line_location_permission;
      View lineLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (lineLocationPermission == null) {
        break missingId;
      }

      id = R.id.line_setting;
      View lineSetting = ViewBindings.findChildViewById(rootView, id);
      if (lineSetting == null) {
        break missingId;
      }

      id = R.id.tv_ble_location_permission_setting;
      TextView tvBleLocationPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBleLocationPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission;
      TextView tvBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermission == null) {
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

      id = R.id.tv_permission_location;
      TextView tvPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocation == null) {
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

      // Arguments follow the constructor's parameter order exactly; the cast of the root to
      // ConstraintLayout can still throw ClassCastException after all seventeen lookups pass.
      return new LayoutPermissionBinding((ConstraintLayout) rootView, imgBle,
          imgBleLocationPermission, imgBleOpen, imgBlePermission, layoutBleLocationPermission,
          layoutBleOpen, layoutBlePermission, lineBlePermission, lineLocationPermission, lineSetting,
          tvBleLocationPermissionSetting, tvBlePermission, tvPermission, tvPermissionBleOpen,
          tvPermissionLocation, tvPermissionSetting, tvPermissionSettingBle);
    }
    // Only reached through a break, so id is the first missing ID; getResourceName gives its full
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
