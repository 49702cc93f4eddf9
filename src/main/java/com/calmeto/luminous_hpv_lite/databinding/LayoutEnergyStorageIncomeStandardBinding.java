/*
 * Binds a layout whose root is a LinearLayout to typed fields, so callers reach its income and
 * cost rows and their twelve child views without repeated lookups. Callers either call inflate,
 * which builds the view tree from the layout resource and passes its root to bind, or call bind on
 * a view tree that already exists. bind looks up each required child by id in a fixed order and
 * builds the object only after every lookup has succeeded. The first failed lookup ends the search
 * with an exception that names that id. The returned instance holds final references and does no
 * later lookups.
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

public final class LayoutEnergyStorageIncomeStandardBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, cast to LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is assigned once from a lookup in bind. Each one is non-null by
     * construction, because bind throws before calling the constructor if any lookup returns null.
     */
    @NonNull
    public final RelativeLayout rlCurrencyIncome;

    @NonNull
    public final RelativeLayout rlProjectCost;

    @NonNull
    public final TextView tvCurrencyIncome;

    /**
     * Each value view has a matching Hint view with its own id, and bind requires both views of
     * the pair to be present.
     */
    @NonNull
    public final TextView tvCurrencyIncomeHint;

    @NonNull
    public final TextView tvProjectCost;

    @NonNull
    public final TextView tvProjectCostHint;

    @NonNull
    public final TextView tvPurchasePrice;

    @NonNull
    public final TextView tvPurchasePriceHint;

    @NonNull
    public final TextView tvSellingPrice;

    @NonNull
    public final TextView tvSellingPriceHint;

    @NonNull
    public final TextView tvSubsidy;

    @NonNull
    public final TextView tvSubsidyHint;

    /**
     * Private, so the only way to build an instance is through bind, which has already checked
     * every argument against null.
     */
    private LayoutEnergyStorageIncomeStandardBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlCurrencyIncome, @NonNull RelativeLayout rlProjectCost,
            @NonNull TextView tvCurrencyIncome, @NonNull TextView tvCurrencyIncomeHint,
            @NonNull TextView tvProjectCost, @NonNull TextView tvProjectCostHint,
            @NonNull TextView tvPurchasePrice, @NonNull TextView tvPurchasePriceHint,
            @NonNull TextView tvSellingPrice, @NonNull TextView tvSellingPriceHint,
            @NonNull TextView tvSubsidy, @NonNull TextView tvSubsidyHint) {
        this.rootView = rootView;
        this.rlCurrencyIncome = rlCurrencyIncome;
        this.rlProjectCost = rlProjectCost;
        this.tvCurrencyIncome = tvCurrencyIncome;
        this.tvCurrencyIncomeHint = tvCurrencyIncomeHint;
        this.tvProjectCost = tvProjectCost;
        this.tvProjectCostHint = tvProjectCostHint;
        this.tvPurchasePrice = tvPurchasePrice;
        this.tvPurchasePriceHint = tvPurchasePriceHint;
        this.tvSellingPrice = tvSellingPrice;
        this.tvSellingPriceHint = tvSellingPriceHint;
        this.tvSubsidy = tvSubsidy;
        this.tvSubsidyHint = tvSubsidyHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
     * against, so the caller gets a detached view tree.
     */
    @NonNull
    public static LayoutEnergyStorageIncomeStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnergyStorageIncomeStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller wants attaching. With true,
        // inflate would return the parent instead of the inflated root, and bind would then search
        // the wrong view. Passing parent still lets its layout params apply to the root.
        View root = inflater.inflate(R.layout.layout_energy_storage_income_standard, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout, because the constructor call casts it.
     * findChildViewById searches the descendants of rootView for each id.
     */
    @NonNull
    public static LayoutEnergyStorageIncomeStandardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // missing. For example, if both tv_subsidy and rl_project_cost are absent,
            // rl_project_cost is reported because it is checked second and tv_subsidy is checked
            // eleventh.
            id = R.id.rl_currency_income;
            RelativeLayout rlCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
            if (rlCurrencyIncome == null) {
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

            id = R.id.tv_purchase_price;
            TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasePrice == null) {
                break missingId;
            }

            id = R.id.tv_purchase_price_hint;
            TextView tvPurchasePriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasePriceHint == null) {
                break missingId;
            }

            id = R.id.tv_selling_price;
            TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingPrice == null) {
                break missingId;
            }

            id = R.id.tv_selling_price_hint;
            TextView tvSellingPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingPriceHint == null) {
                break missingId;
            }

            id = R.id.tv_subsidy;
            TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_subsidy_hint;
            TextView tvSubsidyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidyHint == null) {
                break missingId;
            }

            return new LayoutEnergyStorageIncomeStandardBinding((LinearLayout) rootView, rlCurrencyIncome,
                    rlProjectCost, tvCurrencyIncome, tvCurrencyIncomeHint, tvProjectCost, tvProjectCostHint,
                    tvPurchasePrice, tvPurchasePriceHint, tvSellingPrice, tvSellingPriceHint, tvSubsidy,
                    tvSubsidyHint);
        }
        // The message uses getResourceName's package:type/entry form, for example "Missing
        // required view with ID: com.calmeto.luminous_hpv_lite:id/tv_subsidy".
        String missingId = rootView.getResources().getResourceName(id);
        // Control reaches here only through a break, because the block's single normal exit is the
        // return. So id holds the id whose lookup failed, and the caller gets a
        // NullPointerException instead of a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
