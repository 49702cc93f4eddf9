/*
 * Binds the views of the activity_device_important_param_setting layout. Either inflate overload
 * passes the inflated root to bind, which reuses that root as clAll and looks up three children by
 * id. A missing child stops bind with a NullPointerException naming its id; otherwise the private
 * constructor stores all four views in final fields.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDeviceImportantParamSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns. bind casts the root instead of looking it up, so a root
   * of another class throws ClassCastException before any lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final LinearLayout llNoDataLayout;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityDeviceImportantParamSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull LinearLayout llNoDataLayout,
      @NonNull LinearLayout llTitleBar, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.llNoDataLayout = llNoDataLayout;
    this.llTitleBar = llTitleBar;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceImportantParamSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceImportantParamSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always gets the layout's own root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_device_important_param_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceImportantParamSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.ll_no_data_layout;
      LinearLayout llNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      // The id resource is itself named mRecyclerView, so renaming the field alone does not change
      // which view is found.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ActivityDeviceImportantParamSettingBinding((ConstraintLayout) rootView, clAll,
          llNoDataLayout, llTitleBar, mRecyclerView);
    }
    // id still holds the lookup that failed, since each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
