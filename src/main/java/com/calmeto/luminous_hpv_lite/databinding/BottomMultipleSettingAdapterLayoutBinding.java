/*
 * Binds layout bottom_multiple_setting_adapter_layout: a LinearLayout root and one
 * AppCompatCheckBox, acv_setting_checkbox, exposed as a final public field. inflate builds the
 * view tree and passes it to bind. bind builds the binding when the checkbox is found and
 * otherwise throws a NullPointerException carrying its resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class BottomMultipleSettingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under acv_setting_checkbox must be of that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox acvSettingCheckbox;

  private BottomMultipleSettingAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acvSettingCheckbox) {
    this.rootView = rootView;
    this.acvSettingCheckbox = acvSettingCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and calls addView only afterwards, so the returned view is
   * the layout's own root, which bind needs.
   */
  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_multiple_setting_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.acv_setting_checkbox;
      AppCompatCheckBox acvSettingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acvSettingCheckbox == null) {
        break missingId;
      }

      return new BottomMultipleSettingAdapterLayoutBinding((LinearLayout) rootView,
          acvSettingCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
