/*
 * Binds the item_parameter_setting_layout layout to typed references: inflate builds the view
 * tree, and bind finds the checkbox by ID and wraps it with the root in a holder. The root
 * ConstraintLayout serves as both getRoot() and clItemParameterSetting. A missing checkbox makes
 * bind throw a NullPointerException naming the ID, and a root of another type fails the cast.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemParameterSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acvParameterSettingCheckbox;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clItemParameterSetting;

  private ItemParameterSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acvParameterSettingCheckbox,
      @NonNull ConstraintLayout clItemParameterSetting) {
    this.rootView = rootView;
    this.acvParameterSettingCheckbox = acvParameterSettingCheckbox;
    this.clItemParameterSetting = clItemParameterSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParameterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParameterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the layout's top view, which bind
    // casts; inflating with true would return parent instead. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_parameter_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParameterSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acv_parameter_setting_checkbox;
      AppCompatCheckBox acvParameterSettingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acvParameterSettingCheckbox == null) {
        break missingId;
      }

      // The root layout itself is the cl_item_parameter_setting view.
      ConstraintLayout clItemParameterSetting = (ConstraintLayout) rootView;

      return new ItemParameterSettingLayoutBinding(clItemParameterSetting,
          acvParameterSettingCheckbox, clItemParameterSetting);
    }
    // id holds the checkbox ID here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
