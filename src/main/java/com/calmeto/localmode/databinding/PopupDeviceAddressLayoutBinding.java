/*
 * Binds the popup_device_address_layout resource. inflate builds the tree and calls bind, which
 * looks up the acv_default_setting checkbox, the edit_num field and the tv_close and tv_confirm
 * texts by id, and keeps them with the LinearLayout root. Any absent view stops binding with a
 * NullPointerException naming that view's resource, so a returned binding always holds all four.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class PopupDeviceAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox acvDefaultSetting;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  private PopupDeviceAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acvDefaultSetting, @NonNull EditText editNum,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.acvDefaultSetting = acvDefaultSetting;
    this.editNum = editNum;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The flag is honoured by the addView below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_device_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceAddressLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out leaves the id of the failed view. With
    // all four present, the return below runs and the throw is skipped.
    missingId: {
      id = R.id.acv_default_setting;
      AppCompatCheckBox acvDefaultSetting = ViewBindings.findChildViewById(rootView, id);
      if (acvDefaultSetting == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupDeviceAddressLayoutBinding((LinearLayout) rootView, acvDefaultSetting,
          editNum, tvClose, tvConfirm);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
