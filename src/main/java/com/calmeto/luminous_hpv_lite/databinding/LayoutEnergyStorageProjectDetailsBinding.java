/*
 * Binds a layout whose root is a LinearLayout and which shows project detail rows (design factory
 * and power, installation and grid connection dates, power generation) to typed fields covering
 * fifteen child views. Callers either call inflate, which builds the tree from its layout resource
 * and hands the root to bind, or call bind on a tree they already hold. bind checks five
 * RelativeLayout rows and then ten TextViews in a fixed order. It builds the object only when all
 * fifteen are found, and otherwise throws an exception naming the first id that failed. After
 * construction, the instance just holds final references to those views.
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
 * Each instance holds references into one specific view tree. A new inflate or bind call is needed
 * for every tree, because nothing here is rebound.
 */
public final class LayoutEnergyStorageProjectDetailsBinding implements ViewBinding {
    /**
     * The root passed to bind after its cast to LinearLayout. getRoot returns it as is, which is
     * the view a caller adds to a container or sets as content.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is written once in the constructor from a successful lookup in bind, so
     * none of them can hold null.
     */
    @NonNull
    public final RelativeLayout rlCurrencyIncome;

    @NonNull
    public final RelativeLayout rlDesignFactory;

    @NonNull
    public final RelativeLayout rlDesignPower;

    @NonNull
    public final RelativeLayout rlInstallationDate;

    @NonNull
    public final RelativeLayout rlProjectCost;

    /**
     * Value and Hint text views come in pairs, and bind requires both members of every pair to be
     * present.
     */
    @NonNull
    public final TextView tvDesignFactory;

    @NonNull
    public final TextView tvDesignFactoryHint;

    @NonNull
    public final TextView tvDesignPower;

    @NonNull
    public final TextView tvDesignPowerHint;

    @NonNull
    public final TextView tvGridConnectionDate;

    @NonNull
    public final TextView tvGridConnectionHint;

    @NonNull
    public final TextView tvInstallationDate;

    @NonNull
    public final TextView tvInstallationDateHint;

    @NonNull
    public final TextView tvPowerGeneration;

    @NonNull
    public final TextView tvPowerGenerationHint;

    /**
     * Private, so only bind creates instances, and only after all fifteen lookups have returned
     * non-null views.
     */
    private LayoutEnergyStorageProjectDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlCurrencyIncome, @NonNull RelativeLayout rlDesignFactory,
            @NonNull RelativeLayout rlDesignPower, @NonNull RelativeLayout rlInstallationDate,
            @NonNull RelativeLayout rlProjectCost, @NonNull TextView tvDesignFactory,
            @NonNull TextView tvDesignFactoryHint, @NonNull TextView tvDesignPower,
            @NonNull TextView tvDesignPowerHint, @NonNull TextView tvGridConnectionDate,
            @NonNull TextView tvGridConnectionHint, @NonNull TextView tvInstallationDate,
            @NonNull TextView tvInstallationDateHint, @NonNull TextView tvPowerGeneration,
            @NonNull TextView tvPowerGenerationHint) {
        this.rootView = rootView;
        this.rlCurrencyIncome = rlCurrencyIncome;
        this.rlDesignFactory = rlDesignFactory;
        this.rlDesignPower = rlDesignPower;
        this.rlInstallationDate = rlInstallationDate;
        this.rlProjectCost = rlProjectCost;
        this.tvDesignFactory = tvDesignFactory;
        this.tvDesignFactoryHint = tvDesignFactoryHint;
        this.tvDesignPower = tvDesignPower;
        this.tvDesignPowerHint = tvDesignPowerHint;
        this.tvGridConnectionDate = tvGridConnectionDate;
        this.tvGridConnectionHint = tvGridConnectionHint;
        this.tvInstallationDate = tvInstallationDate;
        this.tvInstallationDateHint = tvInstallationDateHint;
        this.tvPowerGeneration = tvPowerGeneration;
        this.tvPowerGenerationHint = tvPowerGenerationHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). Without a parent, the root's layout_ attributes
     * from the resource are not resolved against any container.
     */
    @NonNull
    public static LayoutEnergyStorageProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnergyStorageProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater returns the parent rather than the new
        // root when it attaches. That parent would then reach bind, and the lookups would search
        // the wrong tree. Passing parent still lets the root's layout params be generated from it.
        View root = inflater.inflate(R.layout.layout_energy_storage_project_details, parent, false);
        // Precondition: attachToParent true requires a non-null parent, because addView is then
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when it throws for a missing view, the inflated root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout, because the constructor call casts it. Each
     * lookup uses findChildViewById, which searches the descendants of rootView by id.
     */
    @NonNull
    public static LayoutEnergyStorageProjectDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The RelativeLayout rows are checked before the TextViews. When several views are
            // missing, the earliest one in this order is reported. For example, with both
            // rl_design_power and tv_power_generation missing, the error names rl_design_power,
            // which is checked third, instead of tv_power_generation, which is checked fourteenth.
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

            id = R.id.rl_design_power;
            RelativeLayout rlDesignPower = ViewBindings.findChildViewById(rootView, id);
            if (rlDesignPower == null) {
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

            id = R.id.tv_design_power;
            TextView tvDesignPower = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignPower == null) {
                break missingId;
            }

            id = R.id.tv_design_power_hint;
            TextView tvDesignPowerHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignPowerHint == null) {
                break missingId;
            }

            id = R.id.tv_grid_connection_date;
            TextView tvGridConnectionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGridConnectionDate == null) {
                break missingId;
            }

            id = R.id.tv_grid_connection_hint;
            TextView tvGridConnectionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvGridConnectionHint == null) {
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

            id = R.id.tv_power_generation;
            TextView tvPowerGeneration = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerGeneration == null) {
                break missingId;
            }

            id = R.id.tv_power_generation_hint;
            TextView tvPowerGenerationHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerGenerationHint == null) {
                break missingId;
            }

            // A rootView of any type other than LinearLayout fails here with a ClassCastException,
            // but only after all fifteen lookups have succeeded.
            return new LayoutEnergyStorageProjectDetailsBinding((LinearLayout) rootView, rlCurrencyIncome,
                    rlDesignFactory, rlDesignPower, rlInstallationDate, rlProjectCost, tvDesignFactory,
                    tvDesignFactoryHint, tvDesignPower, tvDesignPowerHint, tvGridConnectionDate,
                    tvGridConnectionHint, tvInstallationDate, tvInstallationDateHint, tvPowerGeneration,
                    tvPowerGenerationHint);
        }
        // The error names the first missing view, for example "Missing required view with ID:
        // com.calmeto.luminous_hpv_lite:id/tv_grid_connection_hint".
        String missingId = rootView.getResources().getResourceName(id);
        // Only a break reaches this point, because the block's single normal exit is the return.
        // So id holds the failed lookup's id, and callers get a NullPointerException rather than
        // an instance with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
