/*
 * Wraps one inflated solar power card view tree and exposes its fifteen required child views as
 * final fields, so callers reach them without repeated lookups. Both inflate methods build the
 * tree from R.layout.custom_solar_power_card and hand it to bind, which can also wrap a tree that
 * already exists. bind finds every child under the root before the constructor runs, so a binding
 * exists only when all of them were found and the root is a CardView.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind or inflate and never changes afterwards.
 */
public final class CustomSolarPowerCardBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to CardView; kept private and handed out through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clDeviceCount;

  @NonNull
  public final ImageView imgProjectInfoSetting;

  @NonNull
  public final ImageView ivProjectIncome;

  @NonNull
  public final ConstraintLayout llProjectIncome;

  /**
   * Only the RecyclerView widget is held here; this class sets no adapter or layout manager, so
   * the caller must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final TextView tvCurrencyOfIncome;

  @NonNull
  public final TextView tvCurrencyOfIncomeHint;

  @NonNull
  public final TextView tvProjectBenefits;

  @NonNull
  public final TextView tvProjectBenefitsHint;

  @NonNull
  public final TextView tvProjectCost;

  @NonNull
  public final TextView tvProjectCostHint;

  @NonNull
  public final TextView tvSubsidyIncome;

  @NonNull
  public final TextView tvSubsidyIncomeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so that only bind can create instances, after it has checked every argument for null.
   */
  private CustomSolarPowerCardBinding(@NonNull CardView rootView, @NonNull LinearLayout clDeviceCount,
      @NonNull ImageView imgProjectInfoSetting, @NonNull ImageView ivProjectIncome,
      @NonNull ConstraintLayout llProjectIncome, @NonNull RecyclerView rvOverview,
      @NonNull TextView tvCurrencyOfIncome, @NonNull TextView tvCurrencyOfIncomeHint,
      @NonNull TextView tvProjectBenefits, @NonNull TextView tvProjectBenefitsHint,
      @NonNull TextView tvProjectCost, @NonNull TextView tvProjectCostHint,
      @NonNull TextView tvSubsidyIncome, @NonNull TextView tvSubsidyIncomeHint,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDeviceCount = clDeviceCount;
    this.imgProjectInfoSetting = imgProjectInfoSetting;
    this.ivProjectIncome = ivProjectIncome;
    this.llProjectIncome = llProjectIncome;
    this.rvOverview = rvOverview;
    this.tvCurrencyOfIncome = tvCurrencyOfIncome;
    this.tvCurrencyOfIncomeHint = tvCurrencyOfIncomeHint;
    this.tvProjectBenefits = tvProjectBenefits;
    this.tvProjectBenefitsHint = tvProjectBenefitsHint;
    this.tvProjectCost = tvProjectCost;
    this.tvProjectCostHint = tvProjectCostHint;
    this.tvSubsidyIncome = tvSubsidyIncome;
    this.tvSubsidyIncomeHint = tvSubsidyIncomeHint;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSolarPowerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSolarPowerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.custom_solar_power_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CustomSolarPowerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child breaks out to the error below.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only that id reaches the
    // message; if both tv_title and view_line are absent, the error names tv_title.
    missingId: {
      id = R.id.cl_device_count;
      // findChildViewById searches only the descendants of rootView, so the root's own id can
      // never satisfy any of these lookups.
      LinearLayout clDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceCount == null) {
        break missingId;
      }

      id = R.id.img_project_info_setting;
      ImageView imgProjectInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectInfoSetting == null) {
        break missingId;
      }

      id = R.id.iv_project_income;
      ImageView ivProjectIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectIncome == null) {
        break missingId;
      }

      id = R.id.ll_project_income;
      ConstraintLayout llProjectIncome = ViewBindings.findChildViewById(rootView, id);
      if (llProjectIncome == null) {
        break missingId;
      }

      id = R.id.rv_overview;
      RecyclerView rvOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvOverview == null) {
        break missingId;
      }

      id = R.id.tv_currency_of_income;
      TextView tvCurrencyOfIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOfIncome == null) {
        break missingId;
      }

      id = R.id.tv_currency_of_income_hint;
      TextView tvCurrencyOfIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOfIncomeHint == null) {
        break missingId;
      }

      id = R.id.tv_project_benefits;
      TextView tvProjectBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectBenefits == null) {
        break missingId;
      }

      id = R.id.tv_project_benefits_hint;
      TextView tvProjectBenefitsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectBenefitsHint == null) {
        break missingId;
      }

      id = R.id.tv_project_cost;
      TextView tvProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCost == null) {
        break missingId;
      }

      id = R.id.tv_project_cost_hint;
      TextView tvProjectCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCostHint == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_income;
      TextView tvSubsidyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyIncome == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_income_hint;
      TextView tvSubsidyIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyIncomeHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, and this is
      // checked only after all children were found.
      return new CustomSolarPowerCardBinding((CardView) rootView, clDeviceCount,
          imgProjectInfoSetting, ivProjectIncome, llProjectIncome, rvOverview, tvCurrencyOfIncome,
          tvCurrencyOfIncomeHint, tvProjectBenefits, tvProjectBenefitsHint, tvProjectCost,
          tvProjectCostHint, tvSubsidyIncome, tvSubsidyIncomeHint, tvTitle, viewLine);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
