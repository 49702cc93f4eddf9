/*
 * Holds typed references into the layout_project_property_info layout: two edit fields, six image
 * views, four rows and six text views, plus the root. The inflate overloads create the tree and
 * always finish in bind, and bind can also wrap a tree inflated elsewhere. bind checks eighteen
 * child ids in a fixed order and builds the instance only if every one resolves. If any view is
 * missing, no binding is returned and the caller gets an exception that names the first missing
 * id.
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

public final class LayoutProjectPropertyInfoBinding implements ViewBinding {
  /**
   * Identical to clAll; getRoot is the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns it by casting the root view, so it and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etDesignFactory;

  @NonNull
  public final EditText etProjectCost;

  @NonNull
  public final ImageView ivCurrencyIncomeNeed;

  @NonNull
  public final ImageView ivDesignFactoryNeed;

  @NonNull
  public final ImageView ivInstallationDate;

  @NonNull
  public final ImageView ivInstallationDateNeed;

  @NonNull
  public final ImageView ivProjectCostNeed;

  @NonNull
  public final ImageView ivTimezone;

  @NonNull
  public final RelativeLayout rlCurrencyIncome;

  @NonNull
  public final RelativeLayout rlDesignFactory;

  @NonNull
  public final RelativeLayout rlInstallationDate;

  @NonNull
  public final RelativeLayout rlProjectCost;

  @NonNull
  public final TextView tvCurrencyIncome;

  @NonNull
  public final TextView tvCurrencyIncomeHint;

  @NonNull
  public final TextView tvDesignFactoryHint;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvInstallationDateHint;

  @NonNull
  public final TextView tvProjectCostHint;

  /**
   * Private, so bind is the only route to an instance, and every argument has already passed
   * bind's null checks.
   */
  private LayoutProjectPropertyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etDesignFactory,
      @NonNull EditText etProjectCost, @NonNull ImageView ivCurrencyIncomeNeed,
      @NonNull ImageView ivDesignFactoryNeed, @NonNull ImageView ivInstallationDate,
      @NonNull ImageView ivInstallationDateNeed, @NonNull ImageView ivProjectCostNeed,
      @NonNull ImageView ivTimezone, @NonNull RelativeLayout rlCurrencyIncome,
      @NonNull RelativeLayout rlDesignFactory, @NonNull RelativeLayout rlInstallationDate,
      @NonNull RelativeLayout rlProjectCost, @NonNull TextView tvCurrencyIncome,
      @NonNull TextView tvCurrencyIncomeHint, @NonNull TextView tvDesignFactoryHint,
      @NonNull TextView tvInstallationDate, @NonNull TextView tvInstallationDateHint,
      @NonNull TextView tvProjectCostHint) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etDesignFactory = etDesignFactory;
    this.etProjectCost = etProjectCost;
    this.ivCurrencyIncomeNeed = ivCurrencyIncomeNeed;
    this.ivDesignFactoryNeed = ivDesignFactoryNeed;
    this.ivInstallationDate = ivInstallationDate;
    this.ivInstallationDateNeed = ivInstallationDateNeed;
    this.ivProjectCostNeed = ivProjectCostNeed;
    this.ivTimezone = ivTimezone;
    this.rlCurrencyIncome = rlCurrencyIncome;
    this.rlDesignFactory = rlDesignFactory;
    this.rlInstallationDate = rlInstallationDate;
    this.rlProjectCost = rlProjectCost;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvCurrencyIncomeHint = tvCurrencyIncomeHint;
    this.tvDesignFactoryHint = tvDesignFactoryHint;
    this.tvInstallationDate = tvInstallationDate;
    this.tvInstallationDateHint = tvInstallationDateHint;
    this.tvProjectCostHint = tvProjectCostHint;
  }

  /**
   * Returns the same LinearLayout that inflate created or that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent for LayoutParams and stays
   * detached.
   */
  @NonNull
  public static LayoutProjectPropertyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call even when the caller asks for it; the parent is used
    // only for LayoutParams. Attachment happens below so that root is the layout's own root and
    // bind receives it.
    View root = inflater.inflate(R.layout.layout_project_property_info, parent, false);
    // A null parent with attachToParent set to true throws at addView; callers that pass null must
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout missing any expected id fails right here
    // instead of later.
    return bind(root);
  }

  @NonNull
  public static LayoutProjectPropertyInfoBinding bind(@NonNull View rootView) {
    // Done before the id checks, so a non-LinearLayout root raises ClassCastException rather than
    // the missing-view error.
    LinearLayout clAll = (LinearLayout) rootView;
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // id is overwritten before each search, so after a break it holds exactly the id that came
    // back null.
    missingId: {
      id = R.id.et_design_factory;
      EditText etDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (etDesignFactory == null) {
        break missingId;
      }

      id = R.id.et_project_cost;
      EditText etProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (etProjectCost == null) {
        break missingId;
      }

      id = R.id.iv_currency_income_need;
      ImageView ivCurrencyIncomeNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIncomeNeed == null) {
        break missingId;
      }

      id = R.id.iv_design_factory_need;
      ImageView ivDesignFactoryNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignFactoryNeed == null) {
        break missingId;
      }

      id = R.id.iv_installation_date;
      ImageView ivInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallationDate == null) {
        break missingId;
      }

      id = R.id.iv_installation_date_need;
      ImageView ivInstallationDateNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallationDateNeed == null) {
        break missingId;
      }

      id = R.id.iv_project_cost_need;
      ImageView ivProjectCostNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCostNeed == null) {
        break missingId;
      }

      // iv_timezone, like the other image views here, is required; a layout without it cannot be
      // bound at all.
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

      id = R.id.rl_design_factory;
      RelativeLayout rlDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlDesignFactory == null) {
        break missingId;
      }

      id = R.id.rl_installation_date;
      RelativeLayout rlInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallationDate == null) {
        break missingId;
      }

      id = R.id.rl_project_cost;
      RelativeLayout rlProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectCost == null) {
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

      id = R.id.tv_design_factory_hint;
      TextView tvDesignFactoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignFactoryHint == null) {
        break missingId;
      }

      id = R.id.tv_installation_date;
      TextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tv_installation_date_hint;
      TextView tvInstallationDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDateHint == null) {
        break missingId;
      }

      id = R.id.tv_project_cost_hint;
      TextView tvProjectCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCostHint == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views; rootView is cast again here only
      // to match the constructor's parameter type.
      return new LayoutProjectPropertyInfoBinding((LinearLayout) rootView, clAll, etDesignFactory,
          etProjectCost, ivCurrencyIncomeNeed, ivDesignFactoryNeed, ivInstallationDate,
          ivInstallationDateNeed, ivProjectCostNeed, ivTimezone, rlCurrencyIncome, rlDesignFactory,
          rlInstallationDate, rlProjectCost, tvCurrencyIncome, tvCurrencyIncomeHint,
          tvDesignFactoryHint, tvInstallationDate, tvInstallationDateHint, tvProjectCostHint);
    }
    // Resolves the failed id to its full resource name, for example
    // "package:id/tv_project_cost_hint" if that was the last lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the name, so the error shows which view is missing
    // rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
