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
import com.selrivia.frame10.design.waveview.WaveView;

/**
 * A view binding class for the layout file {@link R.layout#popup_photovoltaic_parameters}.
 */
public final class PopupPhotovoltaicParametersBinding implements ViewBinding {
    /**
     * Same view that was passed to bind; getRoot returns this exact instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The view ID value: {@link R.id#iv_close}. */
    @NonNull public final ImageView ivClose;

    /** The view ID value: {@link R.id#ll_hint}. */
    @NonNull public final LinearLayout llHint;

    /** The view ID value: {@link R.id#rv_important_parameters}. */
    @NonNull public final RecyclerView rvImportantParameters;

    /** The view ID value: {@link R.id#tv_current_battery_level_name}. */
    @NonNull public final TextView tvCurrentBatteryLevelName;

    /** The view ID value: {@link R.id#tv_current_battery_level_value}. */
    @NonNull public final TextView tvCurrentBatteryLevelValue;

    /** The view ID value: {@link R.id#tv_total_battery_capacity_name}. */
    @NonNull public final TextView tvTotalBatteryCapacityName;

    /** The view ID value: {@link R.id#tv_total_battery_capacity_value}. */
    @NonNull public final TextView tvTotalBatteryCapacityValue;

    /** The view ID value: {@link R.id#tv_unit}. */
    @NonNull public final TextView tvUnit;

    /** The view ID value: {@link R.id#tv_wave_view_value}. */
    @NonNull public final TextView tvWaveViewValue;

    /** The view ID value: {@link R.id#wave_view}. */
    @NonNull public final WaveView waveView;

    /**
     * Arguments are positional, and several share the TextView type. Swapping two of them in the
     * call from bind would still compile but bind the wrong views.
     */
    private PopupPhotovoltaicParametersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llHint,
            @NonNull RecyclerView rvImportantParameters,
            @NonNull TextView tvCurrentBatteryLevelName,
            @NonNull TextView tvCurrentBatteryLevelValue,
            @NonNull TextView tvTotalBatteryCapacityName,
            @NonNull TextView tvTotalBatteryCapacityValue, @NonNull TextView tvUnit,
            @NonNull TextView tvWaveViewValue, @NonNull WaveView waveView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llHint = llHint;
        this.rvImportantParameters = rvImportantParameters;
        this.tvCurrentBatteryLevelName = tvCurrentBatteryLevelName;
        this.tvCurrentBatteryLevelValue = tvCurrentBatteryLevelValue;
        this.tvTotalBatteryCapacityName = tvTotalBatteryCapacityName;
        this.tvTotalBatteryCapacityValue = tvTotalBatteryCapacityValue;
        this.tvUnit = tvUnit;
        this.tvWaveViewValue = tvWaveViewValue;
        this.waveView = waveView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_photovoltaic_parameters}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return a new {@link PopupPhotovoltaicParametersBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupPhotovoltaicParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params come from the XML alone, and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_photovoltaic_parameters}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent The root ViewGroup to adopt the inflated view. Optionally can be {@code null}.
     * @param attachToParent Whether the inflated view should be adopted by the {@code parent}.
     * @return a new {@link PopupPhotovoltaicParametersBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupPhotovoltaicParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The parent only shapes the root's
        // layout params, and addView below does the attaching. If the flag is true and parent is
        // null, this throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.popup_photovoltaic_parameters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to an instance of the layout file associated
     * with an expected resource identifier ID, {@link R.layout#popup_photovoltaic_parameters}.
     *
     * @param rootView The view hierarchy tree root. Cannot be {@code null}.
     * @return a new {@link PopupPhotovoltaicParametersBinding} bound to {@code rootView}.
     * @throws NullPointerException if any views not belonging to the expected layout
     * file were not found.
     */
    @NonNull
    public static PopupPhotovoltaicParametersBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error path below with its ID.
        int id;
        missingId: {
            // Checks run top to bottom, and the first missing view stops the search. Later missing
            // views go unreported until this one is fixed.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_hint;
            LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.rv_important_parameters;
            // The generic lookup is cast to RecyclerView on assignment. A view with this ID of
            // another class throws ClassCastException instead of the missing-view error.
            RecyclerView rvImportantParameters = ViewBindings.findChildViewById(rootView, id);
            if (rvImportantParameters == null) {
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

            id = R.id.tv_unit;
            // tv_unit is required like every other field. A layout variant without it makes bind
            // throw, even if the caller never uses this view.
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_wave_view_value;
            TextView tvWaveViewValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWaveViewValue == null) {
                break missingId;
            }

            id = R.id.wave_view;
            // WaveView is a custom view class. The layout must declare this exact class (or a
            // subclass) under this ID, or the assignment throws ClassCastException.
            WaveView waveView = ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a non-ConstraintLayout root
            // is reported last.
            return new PopupPhotovoltaicParametersBinding((ConstraintLayout) rootView, ivClose,
                    llHint, rvImportantParameters, tvCurrentBatteryLevelName,
                    tvCurrentBatteryLevelValue, tvTotalBatteryCapacityName,
                    tvTotalBatteryCapacityValue, tvUnit, tvWaveViewValue, waveView);
        }
        // id still holds the ID of the lookup that returned null, which gives the resource name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
