/*
 * Binds the popup_battery_parameters layout: a ConstraintLayout root holding a close icon, a
 * background LinearLayout, a RecyclerView, paired name and value text views, and two plain views.
 * Callers inflate through either overload, and both funnel into bind. Bind looks up the ten
 * children in a fixed order and builds the binding only after all of them are found. If any is
 * absent, the first failing id is reported in a NullPointerException, so a layout edit that
 * removes or renames one of these ids fails at bind time rather than later, when a field is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopupBatteryParametersBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather
     * than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBatteryBg;

    /**
     * Only the RecyclerView reference is held here. No adapter or layout manager is set in this
     * class, so the caller attaches them.
     */
    @NonNull
    public final RecyclerView rvImportantParameters;

    @NonNull
    public final TextView tvBatteryParametersName;

    @NonNull
    public final TextView tvCurrentBatteryLevelName;

    @NonNull
    public final TextView tvCurrentBatteryLevelValue;

    @NonNull
    public final TextView tvTotalBatteryCapacityName;

    @NonNull
    public final TextView tvTotalBatteryCapacityValue;

    /**
     * viewBlankBattery and viewEntityBattery are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View viewBlankBattery;

    @NonNull
    public final View viewEntityBattery;

    private PopupBatteryParametersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llBatteryBg,
            @NonNull RecyclerView rvImportantParameters,
            @NonNull TextView tvBatteryParametersName,
            @NonNull TextView tvCurrentBatteryLevelName,
            @NonNull TextView tvCurrentBatteryLevelValue,
            @NonNull TextView tvTotalBatteryCapacityName,
            @NonNull TextView tvTotalBatteryCapacityValue, @NonNull View viewBlankBattery,
            @NonNull View viewEntityBattery) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBatteryBg = llBatteryBg;
        this.rvImportantParameters = rvImportantParameters;
        this.tvBatteryParametersName = tvBatteryParametersName;
        this.tvCurrentBatteryLevelName = tvCurrentBatteryLevelName;
        this.tvCurrentBatteryLevelValue = tvCurrentBatteryLevelValue;
        this.tvTotalBatteryCapacityName = tvTotalBatteryCapacityName;
        this.tvTotalBatteryCapacityValue = tvTotalBatteryCapacityValue;
        this.viewBlankBattery = viewBlankBattery;
        this.viewEntityBattery = viewEntityBattery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBatteryParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBatteryParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only. Attaching is done by addView before bind runs,
        // and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.popup_battery_parameters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBatteryParametersBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id set.
        int id;
        // The order matters only for reporting. With ivClose present but llBatteryBg absent, the
        // block exits at the second lookup with id set to R.id.ll_battery_bg, and the later
        // children are never searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_battery_bg;
            LinearLayout llBatteryBg = ViewBindings.findChildViewById(rootView, id);
            if (llBatteryBg == null) {
                break missingId;
            }

            id = R.id.rv_important_parameters;
            RecyclerView rvImportantParameters = ViewBindings.findChildViewById(rootView, id);
            if (rvImportantParameters == null) {
                break missingId;
            }

            id = R.id.tv_battery_parameters_name;
            TextView tvBatteryParametersName = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryParametersName == null) {
                break missingId;
            }

            id = R.id.tv_current_battery_level_name;
            TextView tvCurrentBatteryLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBatteryLevelName == null) {
                break missingId;
            }

            id = R.id.tv_current_battery_level_value;
            TextView tvCurrentBatteryLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBatteryLevelValue == null) {
                break missingId;
            }

            id = R.id.tv_total_battery_capacity_name;
            TextView tvTotalBatteryCapacityName = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBatteryCapacityName == null) {
                break missingId;
            }

            id = R.id.tv_total_battery_capacity_value;
            TextView tvTotalBatteryCapacityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBatteryCapacityValue == null) {
                break missingId;
            }

            id = R.id.view_blank_battery;
            View viewBlankBattery = ViewBindings.findChildViewById(rootView, id);
            if (viewBlankBattery == null) {
                break missingId;
            }

            id = R.id.view_entity_battery;
            View viewEntityBattery = ViewBindings.findChildViewById(rootView, id);
            if (viewEntityBattery == null) {
                break missingId;
            }

            // The root cast happens only after all ten lookups succeed. A wrong root type
            // therefore surfaces as ClassCastException, not as the missing-id exception.
            return new PopupBatteryParametersBinding((ConstraintLayout) rootView, ivClose,
                    llBatteryBg, rvImportantParameters, tvBatteryParametersName,
                    tvCurrentBatteryLevelName, tvCurrentBatteryLevelValue,
                    tvTotalBatteryCapacityName, tvTotalBatteryCapacityValue, viewBlankBattery,
                    viewEntityBattery);
        }
        // getResourceName turns the int id into its full resource name, so the message shows the
        // id's name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
