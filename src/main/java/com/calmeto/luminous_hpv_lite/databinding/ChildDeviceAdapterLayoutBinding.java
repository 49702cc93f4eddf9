/*
 * Binds child_device_adapter_layout, whose root is a ConstraintLayout, to one ImageView and six
 * TextViews exposed as public final fields. inflate builds the tree and forwards it to bind, and
 * bind resolves each child by id in a fixed order, constructing the binding only when all seven
 * are present. Any absent child stops binding with a NullPointerException carrying that child's
 * resource name, so the fields need no null checks after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ChildDeviceAdapterLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, and the seven child views are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePn;

  @NonNull
  public final TextView deviceProject;

  /**
   * pn and project are separate views from devicePn and deviceProject, each looked up by its own
   * id.
   */
  @NonNull
  public final TextView pn;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView status;

  private ChildDeviceAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull TextView devicePn,
      @NonNull TextView deviceProject, @NonNull TextView pn, @NonNull TextView project,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.devicePn = devicePn;
    this.deviceProject = deviceProject;
    this.pn = pn;
    this.project = project;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. With attachToParent true, the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.child_device_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildDeviceAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order device_icon, device_name, device_pn, device_project, pn, project,
    // status and stop at the first null, so that child is the one named in the error.
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_pn;
      TextView devicePn = ViewBindings.findChildViewById(rootView, id);
      if (devicePn == null) {
        break missingId;
      }

      id = R.id.device_project;
      TextView deviceProject = ViewBindings.findChildViewById(rootView, id);
      if (deviceProject == null) {
        break missingId;
      }

      id = R.id.pn;
      TextView pn = ViewBindings.findChildViewById(rootView, id);
      if (pn == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ChildDeviceAdapterLayoutBinding((ConstraintLayout) rootView, deviceIcon,
          deviceName, devicePn, deviceProject, pn, project, status);
    }
    // getResourceName returns the package-qualified form, e.g.
    // "com.calmeto.luminous_hpv_lite:id/device_pn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
