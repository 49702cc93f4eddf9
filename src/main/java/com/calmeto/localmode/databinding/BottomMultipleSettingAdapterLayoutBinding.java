/*
 * Gives typed access to a single checkbox inside the LinearLayout root of
 * bottom_multiple_setting_adapter_layout. inflate creates the tree and passes it to bind, which
 * fails fast if the checkbox id is absent.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class BottomMultipleSettingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; attachment is left to the addView below,
    // which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.bottom_multiple_setting_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the missing case throws inline with
    // that id's resource name.
    int id = R.id.acv_setting_checkbox;
    AppCompatCheckBox acvSettingCheckbox = ViewBindings.findChildViewById(rootView, id);
    if (acvSettingCheckbox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws before the holder exists.
    return new BottomMultipleSettingAdapterLayoutBinding((LinearLayout) rootView, acvSettingCheckbox);
  }
}
