/*
 * Binds the popup_electricity_and_grid_parameters layout, exposing a close ImageView and a
 * RecyclerView beneath a ConstraintLayout root. Both inflate overloads route into bind, which
 * resolves the two children and builds the binding only if both exist. The field names match those
 * in the battery popup binding, but each class reads its own layout.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopupElectricityAndGridParametersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * No adapter is set in this class; the caller supplies one.
     */
    @NonNull
    public final RecyclerView rvImportantParameters;

    private PopupElectricityAndGridParametersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvImportantParameters) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvImportantParameters = rvImportantParameters;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupElectricityAndGridParametersBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupElectricityAndGridParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. Attaching happens at addView when requested, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.popup_electricity_and_grid_parameters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupElectricityAndGridParametersBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id set.
        int id;
        // If iv_close is missing, the block exits at once and rv_important_parameters is never
        // searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_important_parameters;
            RecyclerView rvImportantParameters = ViewBindings.findChildViewById(rootView, id);
            if (rvImportantParameters == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PopupElectricityAndGridParametersBinding((ConstraintLayout) rootView,
                    ivClose, rvImportantParameters);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
