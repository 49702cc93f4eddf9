/*
 * Binds the views of the layout_project_energy_storage_benefits_info layout to typed fields, so
 * callers reach them without their own findViewById calls. Callers use one of the two inflate
 * methods, or call bind on a view that has already been inflated. Both inflate paths end in bind.
 * bind looks up every required child by id and builds the binding only when all of them are found.
 * Each field is final and set once by the private constructor, so a binding keeps pointing at one
 * view tree for its whole life.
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

/**
 * Holds references only; it keeps no state of its own beyond the views it was built from.
 */
public final class LayoutProjectEnergyStorageBenefitsInfoBinding implements ViewBinding {
  /**
   * The same LinearLayout object that bind was given, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns this from the root view itself, so clAll and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout clAll;

  /**
   * These editable fields are looked up under the root by id. None of them can be null once the
   * constructor runs, because bind throws before construction if any is missing.
   */
  @NonNull
  public final EditText etElectricityPrice;

  @NonNull
  public final EditText etProjectCost;

  @NonNull
  public final EditText etSellingElectricityPrice;

  @NonNull
  public final EditText etSubsidy;

  /**
   * The ImageView fields come from the same lookup. bind treats each one as required, so the
   * layout must contain all six ids.
   */
  @NonNull
  public final ImageView ivCurrencyIncomeNeed;

  @NonNull
  public final ImageView ivElectricityPriceNeed;

  @NonNull
  public final ImageView ivProjectCostNeed;

  @NonNull
  public final ImageView ivSellingElectricityPriceNeed;

  @NonNull
  public final ImageView ivSubsidyNeed;

  @NonNull
  public final ImageView ivTimezone;

  /**
   * The RelativeLayout fields are required in the same way. Lookups search all descendants of the
   * root, so each may sit at any depth.
   */
  @NonNull
  public final RelativeLayout rlCurrencyIncome;

  @NonNull
  public final RelativeLayout rlElectricityPrice;

  @NonNull
  public final RelativeLayout rlProjectCost;

  @NonNull
  public final RelativeLayout rlSellingElectricityPrice;

  @NonNull
  public final RelativeLayout rlSubsidy;

  /**
   * The TextView fields are the last group looked up. A missing one still fails the whole bind
   * call.
   */
  @NonNull
  public final TextView tvCurrencyIncome;

  @NonNull
  public final TextView tvCurrencyIncomeHint;

  @NonNull
  public final TextView tvElectricityPriceHint;

  @NonNull
  public final TextView tvProjectCostHint;

  @NonNull
  public final TextView tvSellingElectricityPriceHint;

  @NonNull
  public final TextView tvSubsidyHint;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the same order bind
   * resolves them.
   */
  private LayoutProjectEnergyStorageBenefitsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etElectricityPrice,
      @NonNull EditText etProjectCost, @NonNull EditText etSellingElectricityPrice,
      @NonNull EditText etSubsidy, @NonNull ImageView ivCurrencyIncomeNeed,
      @NonNull ImageView ivElectricityPriceNeed, @NonNull ImageView ivProjectCostNeed,
      @NonNull ImageView ivSellingElectricityPriceNeed, @NonNull ImageView ivSubsidyNeed,
      @NonNull ImageView ivTimezone, @NonNull RelativeLayout rlCurrencyIncome,
      @NonNull RelativeLayout rlElectricityPrice, @NonNull RelativeLayout rlProjectCost,
      @NonNull RelativeLayout rlSellingElectricityPrice, @NonNull RelativeLayout rlSubsidy,
      @NonNull TextView tvCurrencyIncome, @NonNull TextView tvCurrencyIncomeHint,
      @NonNull TextView tvElectricityPriceHint, @NonNull TextView tvProjectCostHint,
      @NonNull TextView tvSellingElectricityPriceHint, @NonNull TextView tvSubsidyHint) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etElectricityPrice = etElectricityPrice;
    this.etProjectCost = etProjectCost;
    this.etSellingElectricityPrice = etSellingElectricityPrice;
    this.etSubsidy = etSubsidy;
    this.ivCurrencyIncomeNeed = ivCurrencyIncomeNeed;
    this.ivElectricityPriceNeed = ivElectricityPriceNeed;
    this.ivProjectCostNeed = ivProjectCostNeed;
    this.ivSellingElectricityPriceNeed = ivSellingElectricityPriceNeed;
    this.ivSubsidyNeed = ivSubsidyNeed;
    this.ivTimezone = ivTimezone;
    this.rlCurrencyIncome = rlCurrencyIncome;
    this.rlElectricityPrice = rlElectricityPrice;
    this.rlProjectCost = rlProjectCost;
    this.rlSellingElectricityPrice = rlSellingElectricityPrice;
    this.rlSubsidy = rlSubsidy;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvCurrencyIncomeHint = tvCurrencyIncomeHint;
    this.tvElectricityPriceHint = tvElectricityPriceHint;
    this.tvProjectCostHint = tvProjectCostHint;
    this.tvSellingElectricityPriceHint = tvSellingElectricityPriceHint;
    this.tvSubsidyHint = tvSubsidyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then drops the root's layout_* attributes instead of
   * turning them into LayoutParams.
   */
  @NonNull
  public static LayoutProjectEnergyStorageBenefitsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static LayoutProjectEnergyStorageBenefitsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so parent only supplies LayoutParams. Attaching is
    // then done by hand, which keeps the returned view as the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_project_energy_storage_benefits_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, after the view may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * the first id it cannot find.
   */
  @NonNull
  public static LayoutProjectEnergyStorageBenefitsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this block skips the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.et_electricity_price;
      // The element type is inferred from the assignment, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      EditText etElectricityPrice = ViewBindings.findChildViewById(rootView, id);
      if (etElectricityPrice == null) {
        break missingId;
      }

      id = R.id.et_project_cost;
      EditText etProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (etProjectCost == null) {
        break missingId;
      }

      id = R.id.et_selling_electricity_price;
      EditText etSellingElectricityPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellingElectricityPrice == null) {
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

      id = R.id.iv_electricity_price_need;
      ImageView ivElectricityPriceNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricityPriceNeed == null) {
        break missingId;
      }

      id = R.id.iv_project_cost_need;
      ImageView ivProjectCostNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCostNeed == null) {
        break missingId;
      }

      id = R.id.iv_selling_electricity_price_need;
      ImageView ivSellingElectricityPriceNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSellingElectricityPriceNeed == null) {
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

      id = R.id.rl_electricity_price;
      RelativeLayout rlElectricityPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlElectricityPrice == null) {
        break missingId;
      }

      id = R.id.rl_project_cost;
      RelativeLayout rlProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectCost == null) {
        break missingId;
      }

      id = R.id.rl_selling_electricity_price;
      RelativeLayout rlSellingElectricityPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSellingElectricityPrice == null) {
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

      id = R.id.tv_electricity_price_hint;
      TextView tvElectricityPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_project_cost_hint;
      TextView tvProjectCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCostHint == null) {
        break missingId;
      }

      id = R.id.tv_selling_electricity_price_hint;
      TextView tvSellingElectricityPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingElectricityPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_hint;
      TextView tvSubsidyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyHint == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the private rootView
      // field.
      return new LayoutProjectEnergyStorageBenefitsInfoBinding((LinearLayout) rootView, clAll,
          etElectricityPrice, etProjectCost, etSellingElectricityPrice, etSubsidy,
          ivCurrencyIncomeNeed, ivElectricityPriceNeed, ivProjectCostNeed,
          ivSellingElectricityPriceNeed, ivSubsidyNeed, ivTimezone, rlCurrencyIncome,
          rlElectricityPrice, rlProjectCost, rlSellingElectricityPrice, rlSubsidy, tvCurrencyIncome,
          tvCurrencyIncomeHint, tvElectricityPriceHint, tvProjectCostHint,
          tvSellingElectricityPriceHint, tvSubsidyHint);
    }
    // Turns the numeric id into its package:type/entry name. For example, if et_project_cost were
    // absent, this would give the name ending in id/et_project_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
