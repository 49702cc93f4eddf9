/*
 * Wraps the view tree of the layout_project_environment_income_info layout so callers get typed
 * references to its edit fields, icons, rows and labels instead of looking each one up by id.
 * Either inflate overload builds the tree and passes it to bind, or a caller hands an existing
 * tree straight to bind. bind resolves every required child and only then creates an instance
 * through the private constructor, whose fields are all final. The root LinearLayout is stored
 * twice, as rootView for getRoot and as clAll, so both fields point at the same object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class LayoutProjectEnvironmentIncomeInfoBinding implements ViewBinding {
  /**
   * Same object as clAll; kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in bind by casting the root view rather than by an id lookup, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etCo2Reduction;

  @NonNull
  public final EditText etPlantingAmount;

  @NonNull
  public final EditText etStandardCoal;

  @NonNull
  public final ImageView ivCo2ReductionNeed;

  @NonNull
  public final ImageView ivStandardCoalNeed;

  @NonNull
  public final ImageView ivSubsidyNeed;

  @NonNull
  public final RelativeLayout rlPhotovoltaic;

  @NonNull
  public final RelativeLayout rlStandardCoal;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final TextView tvCo2ReductionHint;

  @NonNull
  public final TextView tvPlantingAmountHint;

  @NonNull
  public final TextView tvProjectTips;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvStandardCoalHint;

  /**
   * Called only from bind after every lookup has returned a non-null view, so each field is
   * assigned exactly once and none is null.
   */
  private LayoutProjectEnvironmentIncomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etCo2Reduction,
      @NonNull EditText etPlantingAmount, @NonNull EditText etStandardCoal,
      @NonNull ImageView ivCo2ReductionNeed, @NonNull ImageView ivStandardCoalNeed,
      @NonNull ImageView ivSubsidyNeed, @NonNull RelativeLayout rlPhotovoltaic,
      @NonNull RelativeLayout rlStandardCoal, @NonNull RelativeLayout rlSubsidy,
      @NonNull TextView tvCo2ReductionHint, @NonNull TextView tvPlantingAmountHint,
      @NonNull TextView tvProjectTips, @NonNull TextView tvProjectType,
      @NonNull TextView tvStandardCoalHint) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etCo2Reduction = etCo2Reduction;
    this.etPlantingAmount = etPlantingAmount;
    this.etStandardCoal = etStandardCoal;
    this.ivCo2ReductionNeed = ivCo2ReductionNeed;
    this.ivStandardCoalNeed = ivStandardCoalNeed;
    this.ivSubsidyNeed = ivSubsidyNeed;
    this.rlPhotovoltaic = rlPhotovoltaic;
    this.rlStandardCoal = rlStandardCoal;
    this.rlSubsidy = rlSubsidy;
    this.tvCo2ReductionHint = tvCo2ReductionHint;
    this.tvPlantingAmountHint = tvPlantingAmountHint;
    this.tvProjectTips = tvProjectTips;
    this.tvProjectType = tvProjectType;
    this.tvStandardCoalHint = tvStandardCoalHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the inflated root has no parent to generate its
   * LayoutParams from.
   */
  @NonNull
  public static LayoutProjectEnvironmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectEnvironmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that fit it; attaching is
    // kept false here and done by hand below, because with attaching turned on inflate returns the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_project_environment_income_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectEnvironmentIncomeInfoBinding bind(@NonNull View rootView) {
    // Runs before any child lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before the missing-id check is reached.
    LinearLayout clAll = (LinearLayout) rootView;
    int id;
    // Each step stores its id in id before searching, so the first failed lookup breaks out with
    // id still naming that view. For example, if et_co2_reduction is found but et_planting_amount
    // is not, the block stops at the second lookup and the error names et_planting_amount.
    missingId: {
      id = R.id.et_co2_reduction;
      EditText etCo2Reduction = ViewBindings.findChildViewById(rootView, id);
      if (etCo2Reduction == null) {
        break missingId;
      }

      id = R.id.et_planting_amount;
      EditText etPlantingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPlantingAmount == null) {
        break missingId;
      }

      id = R.id.et_standard_coal;
      EditText etStandardCoal = ViewBindings.findChildViewById(rootView, id);
      if (etStandardCoal == null) {
        break missingId;
      }

      id = R.id.iv_co2_reduction_need;
      ImageView ivCo2ReductionNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCo2ReductionNeed == null) {
        break missingId;
      }

      id = R.id.iv_standard_coal_need;
      ImageView ivStandardCoalNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardCoalNeed == null) {
        break missingId;
      }

      id = R.id.iv_subsidy_need;
      ImageView ivSubsidyNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyNeed == null) {
        break missingId;
      }

      id = R.id.rl_photovoltaic;
      RelativeLayout rlPhotovoltaic = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotovoltaic == null) {
        break missingId;
      }

      id = R.id.rl_standard_coal;
      RelativeLayout rlStandardCoal = ViewBindings.findChildViewById(rootView, id);
      if (rlStandardCoal == null) {
        break missingId;
      }

      id = R.id.rl_subsidy;
      RelativeLayout rlSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (rlSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_co2_reduction_hint;
      TextView tvCo2ReductionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCo2ReductionHint == null) {
        break missingId;
      }

      id = R.id.tv_planting_amount_hint;
      TextView tvPlantingAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantingAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_project_tips;
      TextView tvProjectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTips == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_standard_coal_hint;
      TextView tvStandardCoalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardCoalHint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views.
      return new LayoutProjectEnvironmentIncomeInfoBinding((LinearLayout) rootView, clAll,
          etCo2Reduction, etPlantingAmount, etStandardCoal, ivCo2ReductionNeed, ivStandardCoalNeed,
          ivSubsidyNeed, rlPhotovoltaic, rlStandardCoal, rlSubsidy, tvCo2ReductionHint,
          tvPlantingAmountHint, tvProjectTips, tvProjectType, tvStandardCoalHint);
    }
    // Turns the numeric id left by the failed lookup into its "package:type/entry" resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
