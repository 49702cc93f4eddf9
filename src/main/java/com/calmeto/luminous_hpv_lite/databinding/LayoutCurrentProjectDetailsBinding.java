/*
 * Binds the twelve views of layout_current_project_details, four RelativeLayout containers and
 * eight TextView fields, to a LinearLayout root. inflate creates the tree and calls bind. bind
 * resolves every child by id in declaration order and builds the instance only when all twelve are
 * present. The first absent view aborts construction with a NullPointerException carrying that
 * view's resource name, so no caller holds a binding with a null field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * This class holds a reference to the views in layout_current_project_details.xml.
 */
public final class LayoutCurrentProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field from here down is required: bind throws rather than construct an instance without
   * any one of them.
   */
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
  public final TextView tvDesignFactory;

  @NonNull
  public final TextView tvDesignFactoryHint;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvInstallationDateHint;

  @NonNull
  public final TextView tvProjectCost;

  @NonNull
  public final TextView tvProjectCostHint;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes only non-null
   * views; the parameters are positional and eight share the TextView type.
   */
  private LayoutCurrentProjectDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCurrencyIncome, @NonNull RelativeLayout rlDesignFactory,
      @NonNull RelativeLayout rlInstallationDate, @NonNull RelativeLayout rlProjectCost,
      @NonNull TextView tvCurrencyIncome, @NonNull TextView tvCurrencyIncomeHint,
      @NonNull TextView tvDesignFactory, @NonNull TextView tvDesignFactoryHint,
      @NonNull TextView tvInstallationDate, @NonNull TextView tvInstallationDateHint,
      @NonNull TextView tvProjectCost, @NonNull TextView tvProjectCostHint) {
    this.rootView = rootView;
    this.rlCurrencyIncome = rlCurrencyIncome;
    this.rlDesignFactory = rlDesignFactory;
    this.rlInstallationDate = rlInstallationDate;
    this.rlProjectCost = rlProjectCost;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvCurrencyIncomeHint = tvCurrencyIncomeHint;
    this.tvDesignFactory = tvDesignFactory;
    this.tvDesignFactoryHint = tvDesignFactoryHint;
    this.tvInstallationDate = tvInstallationDate;
    this.tvInstallationDateHint = tvInstallationDateHint;
    this.tvProjectCost = tvProjectCost;
    this.tvProjectCostHint = tvProjectCostHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this {@link ViewBinding} without a parent.
   */
  @NonNull
  public static LayoutCurrentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this {@link ViewBinding}, optionally attaching it
   * to {@code parent}.
   */
  @NonNull
  public static LayoutCurrentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below by a direct addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_current_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this {@link ViewBinding} using an already inflated
   * {@code root} view.
   */
  @NonNull
  public static LayoutCurrentProjectDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The block checks all twelve ids one after another and breaks on the first null; for example,
    // if tv_design_factory and tv_project_cost were both absent, the first six lookups pass, the
    // seventh breaks, and only tv_design_factory is reported.
    missingId: {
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

      id = R.id.tv_design_factory;
      TextView tvDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignFactory == null) {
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

      // Because most arguments share the TextView type, this list must follow the constructor's
      // parameter order exactly; the compiler would accept two swapped TextView arguments. The
      // cast expects the layout root to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutCurrentProjectDetailsBinding((LinearLayout) rootView, rlCurrencyIncome,
          rlDesignFactory, rlInstallationDate, rlProjectCost, tvCurrencyIncome, tvCurrencyIncomeHint,
          tvDesignFactory, tvDesignFactoryHint, tvInstallationDate, tvInstallationDateHint,
          tvProjectCost, tvProjectCostHint);
    }
    // Converting the id to its resource name gives a message that identifies the missing view by
    // name rather than by its generated number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
