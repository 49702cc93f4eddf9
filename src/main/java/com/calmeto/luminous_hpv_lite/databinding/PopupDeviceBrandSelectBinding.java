/*
 * Binds the popup_device_brand_select layout, whose LinearLayout root also serves as the llRoot
 * field, next to one RecyclerView child. Both inflate overloads end in bind, which needs just one
 * lookup.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopupDeviceBrandSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvBrand;

    private PopupDeviceBrandSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull RecyclerView rvBrand) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.rvBrand = rvBrand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDeviceBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDeviceBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_device_brand_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDeviceBrandSelectBinding bind(@NonNull View rootView) {
        // The root view itself serves as llRoot; only rv_brand has to be found.
        int id;
        missingId: {
            // Taken from the root rather than looked up, because findChildViewById searches only
            // below the view it is given and would not return the root itself. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rv_brand;
            RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
            if (rvBrand == null) {
                break missingId;
            }

            return new PopupDeviceBrandSelectBinding((LinearLayout) rootView, llRoot, rvBrand);
        }
        // Only a missing rv_brand can bring control here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
