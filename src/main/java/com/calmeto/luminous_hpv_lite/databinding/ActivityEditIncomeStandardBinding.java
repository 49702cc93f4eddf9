/*
 * Gives typed access to the activity_edit_income_standard layout, which has a LinearLayout as its
 * root. Two of its fields are bindings for included sub-layouts rather than views. bind finds each
 * include's root by ID and hands it to that sub-layout's own bind, which checks the include's
 * children in turn. A failure at either level throws, so a returned instance has all of its fields
 * and nested fields filled.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityEditIncomeStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; the included sub-layout's views are reached through this
   * binding's fields.
   */
  @NonNull
  public final LayoutProjectEnergyStorageBenefitsInfoBinding llEnergyStorageIncomeStandard;

  @NonNull
  public final LayoutEnvironmentIncomeBinding llEnvironmentIncome;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Called only by bind once every lookup and nested bind has succeeded.
   */
  private ActivityEditIncomeStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProjectEnergyStorageBenefitsInfoBinding llEnergyStorageIncomeStandard,
      @NonNull LayoutEnvironmentIncomeBinding llEnvironmentIncome,
      @NonNull LinearLayout llTitleBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llEnergyStorageIncomeStandard = llEnergyStorageIncomeStandard;
    this.llEnvironmentIncome = llEnvironmentIncome;
    this.llTitleBar = llTitleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIncomeStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent throws at addView. Otherwise the root is inflated
   * unattached, added by hand when requested, and then bound.
   */
  @NonNull
  public static ActivityEditIncomeStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_income_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order and throws on the first ID that is missing. The two
   * includes are bound as soon as they are found, so an error inside an include surfaces before
   * any later top-level lookup.
   */
  @NonNull
  public static ActivityEditIncomeStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_energy_storage_income_standard;
      // Looked up as a plain View, because only the included layout's binding knows the concrete
      // type.
      View llEnergyStorageIncomeStandard = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyStorageIncomeStandard == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException, naming a view inside the include,
      // before ll_environment_income is ever checked.
      LayoutProjectEnergyStorageBenefitsInfoBinding binding_llEnergyStorageIncomeStandard = LayoutProjectEnergyStorageBenefitsInfoBinding.bind(llEnergyStorageIncomeStandard);

      id = R.id.ll_environment_income;
      View llEnvironmentIncome = ViewBindings.findChildViewById(rootView, id);
      if (llEnvironmentIncome == null) {
        break missingId;
      }
      LayoutEnvironmentIncomeBinding binding_llEnvironmentIncome = LayoutEnvironmentIncomeBinding.bind(llEnvironmentIncome);

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityEditIncomeStandardBinding((LinearLayout) rootView,
          binding_llEnergyStorageIncomeStandard, binding_llEnvironmentIncome, llTitleBar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
