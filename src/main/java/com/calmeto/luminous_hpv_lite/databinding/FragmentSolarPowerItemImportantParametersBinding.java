/*
 * Inflates the fragment_solar_power_item_important_parameters layout, or wraps one already
 * inflated, and exposes its FrameLayout root plus fourteen child views as final fields. Both
 * inflate overloads end in bind. bind looks up every child by id in a fixed order and only then
 * calls the private constructor, so a binding never exists with a null field. If any lookup fails,
 * bind stops at that view and throws with its resource name. Callers read the fields directly, and
 * the binding holds no other state.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.design.waveview.WaveView;

public final class FragmentSolarPowerItemImportantParametersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the root's declared type stays FrameLayout;
   * bind casts the passed view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTotalNumberOfItems;

  @NonNull
  public final ImageView imgProjectInfoSetting;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvImportantParameters;

  @NonNull
  public final TextView tvCurrentGeneratingCapacityName;

  @NonNull
  public final TextView tvCurrentGeneratingCapacityValue;

  @NonNull
  public final TextView tvInstalledCapacityName;

  @NonNull
  public final TextView tvInstalledCapacityValue;

  @NonNull
  public final TextView tvMoreName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWaveViewValue;

  @NonNull
  public final WaveView waveView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private FragmentSolarPowerItemImportantParametersBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTotalNumberOfItems, @NonNull ImageView imgProjectInfoSetting,
      @NonNull ImageView ivMore, @NonNull LinearLayout llHint, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvImportantParameters,
      @NonNull TextView tvCurrentGeneratingCapacityName,
      @NonNull TextView tvCurrentGeneratingCapacityValue,
      @NonNull TextView tvInstalledCapacityName, @NonNull TextView tvInstalledCapacityValue,
      @NonNull TextView tvMoreName, @NonNull TextView tvUnit, @NonNull TextView tvWaveViewValue,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.clTotalNumberOfItems = clTotalNumberOfItems;
    this.imgProjectInfoSetting = imgProjectInfoSetting;
    this.ivMore = ivMore;
    this.llHint = llHint;
    this.llMore = llMore;
    this.rvImportantParameters = rvImportantParameters;
    this.tvCurrentGeneratingCapacityName = tvCurrentGeneratingCapacityName;
    this.tvCurrentGeneratingCapacityValue = tvCurrentGeneratingCapacityValue;
    this.tvInstalledCapacityName = tvInstalledCapacityName;
    this.tvInstalledCapacityValue = tvInstalledCapacityValue;
    this.tvMoreName = tvMoreName;
    this.tvUnit = tvUnit;
    this.tvWaveViewValue = tvWaveViewValue;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater builds no layout params
   * for the root, and the view stays detached.
   */
  @NonNull
  public static FragmentSolarPowerItemImportantParametersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarPowerItemImportantParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it; attach is
    // kept false here so that the addView below is the only place the view gets added.
    View root = inflater.inflate(R.layout.fragment_solar_power_item_important_parameters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that has these ids among its descendants, but the root itself must be a
   * FrameLayout, as the final cast requires.
   */
  @NonNull
  public static FragmentSolarPowerItemImportantParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that failed.
    // The check order decides which view is reported when several are missing: with iv_more and
    // tv_unit both absent, the message names iv_more.
    missingId: {
      id = R.id.cl_total_number_of_items;
      ConstraintLayout clTotalNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (clTotalNumberOfItems == null) {
        break missingId;
      }

      id = R.id.img_project_info_setting;
      ImageView imgProjectInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectInfoSetting == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_important_parameters;
      RecyclerView rvImportantParameters = ViewBindings.findChildViewById(rootView, id);
      if (rvImportantParameters == null) {
        break missingId;
      }

      id = R.id.tv_current_generating_capacity_name;
      TextView tvCurrentGeneratingCapacityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGeneratingCapacityName == null) {
        break missingId;
      }

      id = R.id.tv_current_generating_capacity_value;
      TextView tvCurrentGeneratingCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGeneratingCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_name;
      TextView tvInstalledCapacityName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityName == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_value;
      TextView tvInstalledCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_more_name;
      TextView tvMoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wave_view_value;
      TextView tvWaveViewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveViewValue == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentSolarPowerItemImportantParametersBinding((FrameLayout) rootView,
          clTotalNumberOfItems, imgProjectInfoSetting, ivMore, llHint, llMore,
          rvImportantParameters, tvCurrentGeneratingCapacityName,
          tvCurrentGeneratingCapacityValue, tvInstalledCapacityName, tvInstalledCapacityValue,
          tvMoreName, tvUnit, tvWaveViewValue, waveView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
