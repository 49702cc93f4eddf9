/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its three text inputs, five images,
 * four rows and five labels as final, non-null fields. Both inflate overloads lead into bind,
 * which checks every required descendant by id and only then calls the private constructor, so a
 * binding object never exists with a missing view. The single-argument inflate passes a null
 * parent and no attaching, while the three-argument form lets the caller choose the parent and
 * whether to add the view to it. After construction the fields point at the live views, so callers
 * read or change those views directly.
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

public final class LayoutEnvironmentPhotovoltaicBenefitsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind takes it by casting the root instead
   * of looking it up by id.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etPhotovoltaic;

  @NonNull
  public final EditText etProjectCost;

  @NonNull
  public final EditText etSubsidy;

  @NonNull
  public final ImageView ivCurrencyIncomeNeed;

  @NonNull
  public final ImageView ivPhotovoltaicNeed;

  @NonNull
  public final ImageView ivProjectCostNeed;

  @NonNull
  public final ImageView ivSubsidyNeed;

  @NonNull
  public final ImageView ivTimezone;

  @NonNull
  public final RelativeLayout rlCurrencyIncome;

  @NonNull
  public final RelativeLayout rlPhotovoltaic;

  @NonNull
  public final RelativeLayout rlProjectCost;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final TextView tvCurrencyIncome;

  @NonNull
  public final TextView tvCurrencyIncomeHint;

  @NonNull
  public final TextView tvPhotovoltaicHint;

  @NonNull
  public final TextView tvProjectCostHint;

  @NonNull
  public final TextView tvSubsidyHint;

  /**
   * Stores the views found by bind; it is private so that only bind can create an instance, and
   * only after all lookups succeed.
   */
  private LayoutEnvironmentPhotovoltaicBenefitsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etPhotovoltaic,
      @NonNull EditText etProjectCost, @NonNull EditText etSubsidy,
      @NonNull ImageView ivCurrencyIncomeNeed, @NonNull ImageView ivPhotovoltaicNeed,
      @NonNull ImageView ivProjectCostNeed, @NonNull ImageView ivSubsidyNeed,
      @NonNull ImageView ivTimezone, @NonNull RelativeLayout rlCurrencyIncome,
      @NonNull RelativeLayout rlPhotovoltaic, @NonNull RelativeLayout rlProjectCost,
      @NonNull RelativeLayout rlSubsidy, @NonNull TextView tvCurrencyIncome,
      @NonNull TextView tvCurrencyIncomeHint, @NonNull TextView tvPhotovoltaicHint,
      @NonNull TextView tvProjectCostHint, @NonNull TextView tvSubsidyHint) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etPhotovoltaic = etPhotovoltaic;
    this.etProjectCost = etProjectCost;
    this.etSubsidy = etSubsidy;
    this.ivCurrencyIncomeNeed = ivCurrencyIncomeNeed;
    this.ivPhotovoltaicNeed = ivPhotovoltaicNeed;
    this.ivProjectCostNeed = ivProjectCostNeed;
    this.ivSubsidyNeed = ivSubsidyNeed;
    this.ivTimezone = ivTimezone;
    this.rlCurrencyIncome = rlCurrencyIncome;
    this.rlPhotovoltaic = rlPhotovoltaic;
    this.rlProjectCost = rlProjectCost;
    this.rlSubsidy = rlSubsidy;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvCurrencyIncomeHint = tvCurrencyIncomeHint;
    this.tvPhotovoltaicHint = tvPhotovoltaicHint;
    this.tvProjectCostHint = tvProjectCostHint;
    this.tvSubsidyHint = tvSubsidyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnvironmentPhotovoltaicBenefitsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated tree gets no layout parameters
    // from a parent and is not added anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnvironmentPhotovoltaicBenefitsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root; with true it would
    // return parent, and bind would then treat parent as the root and search the wrong tree.
    View root = inflater.inflate(R.layout.layout_environment_photovoltaic_benefits_info, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnvironmentPhotovoltaicBenefitsInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than with the missing-view error below.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.et_photovoltaic;
      // Searches the descendants of rootView for the id and skips the root itself; a null result
      // means the inflated layout lacks this view.
      EditText etPhotovoltaic = ViewBindings.findChildViewById(rootView, id);
      if (etPhotovoltaic == null) {
        break missingId;
      }

      id = R.id.et_project_cost;
      EditText etProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (etProjectCost == null) {
        break missingId;
      }

      id = R.id.et_subsidy;
      EditText etSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (etSubsidy == null) {
        break missingId;
      }

      id = R.id.iv_currency_income_need;
      ImageView ivCurrencyIncomeNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIncomeNeed == null) {
        break missingId;
      }

      id = R.id.iv_photovoltaic_need;
      ImageView ivPhotovoltaicNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotovoltaicNeed == null) {
        break missingId;
      }

      id = R.id.iv_project_cost_need;
      ImageView ivProjectCostNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCostNeed == null) {
        break missingId;
      }

      id = R.id.iv_subsidy_need;
      ImageView ivSubsidyNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyNeed == null) {
        break missingId;
      }

      id = R.id.iv_timezone;
      ImageView ivTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezone == null) {
        break missingId;
      }

      id = R.id.rl_currency_income;
      RelativeLayout rlCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.rl_photovoltaic;
      RelativeLayout rlPhotovoltaic = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotovoltaic == null) {
        break missingId;
      }

      id = R.id.rl_project_cost;
      RelativeLayout rlProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectCost == null) {
        break missingId;
      }

      id = R.id.rl_subsidy;
      RelativeLayout rlSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (rlSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_currency_income;
      TextView tvCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.tv_currency_income_hint;
      TextView tvCurrencyIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyIncomeHint == null) {
        break missingId;
      }

      id = R.id.tv_photovoltaic_hint;
      TextView tvPhotovoltaicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotovoltaicHint == null) {
        break missingId;
      }

      id = R.id.tv_project_cost_hint;
      TextView tvProjectCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCostHint == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_hint;
      TextView tvSubsidyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is cast again for the
      // private field, so rootView and clAll end up as the same object.
      return new LayoutEnvironmentPhotovoltaicBenefitsInfoBinding((LinearLayout) rootView, clAll,
          etPhotovoltaic, etProjectCost, etSubsidy, ivCurrencyIncomeNeed, ivPhotovoltaicNeed,
          ivProjectCostNeed, ivSubsidyNeed, ivTimezone, rlCurrencyIncome, rlPhotovoltaic,
          rlProjectCost, rlSubsidy, tvCurrencyIncome, tvCurrencyIncomeHint, tvPhotovoltaicHint,
          tvProjectCostHint, tvSubsidyHint);
    }
    // id still holds the value of the lookup that failed, so only the first missing view in lookup
    // order is named; for example, if both et_subsidy and iv_timezone are absent, the message
    // names et_subsidy. getResourceName turns the number into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying that name, never as a null
    // field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
