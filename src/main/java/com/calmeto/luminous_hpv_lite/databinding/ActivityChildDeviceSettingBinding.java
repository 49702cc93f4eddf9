/*
 * Binds the activity_child_device_setting layout, which has a RecyclerView and an included title
 * bar under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind
 * resolves both IDs in order and throws naming the first one it cannot find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityChildDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingRecy;

  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityChildDeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingRecy, @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.settingRecy = settingRecy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself; attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildDeviceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_recy;
      RecyclerView settingRecy = ViewBindings.findChildViewById(rootView, id);
      if (settingRecy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by TitleLayoutBinding.bind, not here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the include has been found, so the nested binding never receives null.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      return new ActivityChildDeviceSettingBinding((ConstraintLayout) rootView, settingRecy,
          binding_titleBar);
    }
    // id holds R.id.setting_recy if the list was missing, and otherwise R.id.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
