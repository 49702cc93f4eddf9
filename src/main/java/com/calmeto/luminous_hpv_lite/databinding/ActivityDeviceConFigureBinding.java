/*
 * Binds the activity_device_con_figure layout: a ConstraintLayout root holding two TextViews, two
 * RecyclerViews, a LinearLayout, a RelativeLayout bar with an ImageView and an EditText, and an
 * included title bar. bind resolves every child by id in a fixed order and stops at the first
 * missing one, reporting its resource name. The title bar is found as a plain View and handed to
 * TitleLayoutBinding.bind, so the result exposes it as a nested binding rather than as a view.
 * Both inflate methods finish in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDeviceConFigureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView brand;

    @NonNull
    public final RecyclerView brandRecy;

    @NonNull
    public final LinearLayout deviceLiner;

    @NonNull
    public final RecyclerView deviceRecy;

    @NonNull
    public final TextView deviceType;

    @NonNull
    public final ImageView shouIcon;

    @NonNull
    public final EditText shouSuo;

    @NonNull
    public final RelativeLayout shouSuoBar;

    /**
     * Nested binding for the included title bar, so its child views are reached through this field
     * rather than through the root.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    private ActivityDeviceConFigureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView brand, @NonNull RecyclerView brandRecy,
            @NonNull LinearLayout deviceLiner, @NonNull RecyclerView deviceRecy,
            @NonNull TextView deviceType, @NonNull ImageView shouIcon, @NonNull EditText shouSuo,
            @NonNull RelativeLayout shouSuoBar, @NonNull TitleLayoutBinding titleBar) {
        this.rootView = rootView;
        this.brand = brand;
        this.brandRecy = brandRecy;
        this.deviceLiner = deviceLiner;
        this.deviceRecy = deviceRecy;
        this.deviceType = deviceType;
        this.shouIcon = shouIcon;
        this.shouSuo = shouSuo;
        this.shouSuoBar = shouSuoBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceConFigureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceConFigureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params for the root come from parent when one is given. The root is added to
        // parent only in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_device_con_figure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceConFigureBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Every lookup assigns id first, so a break from any check leaves id naming exactly the
        // child that was not found.
        missingId: {
            id = R.id.brand;
            TextView brand = ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.brand_recy;
            RecyclerView brandRecy = ViewBindings.findChildViewById(rootView, id);
            if (brandRecy == null) {
                break missingId;
            }

            id = R.id.device_liner;
            LinearLayout deviceLiner = ViewBindings.findChildViewById(rootView, id);
            if (deviceLiner == null) {
                break missingId;
            }

            id = R.id.device_recy;
            RecyclerView deviceRecy = ViewBindings.findChildViewById(rootView, id);
            if (deviceRecy == null) {
                break missingId;
            }

            id = R.id.device_type;
            TextView deviceType = ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            id = R.id.shou_icon;
            ImageView shouIcon = ViewBindings.findChildViewById(rootView, id);
            if (shouIcon == null) {
                break missingId;
            }

            id = R.id.shou_suo;
            EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
            if (shouSuo == null) {
                break missingId;
            }

            id = R.id.shou_suo_bar;
            RelativeLayout shouSuoBar = ViewBindings.findChildViewById(rootView, id);
            if (shouSuoBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View; its typed children are resolved by
            // TitleLayoutBinding.bind in the next step.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // This runs only after the null check, so the nested bind receives a non-null view.
            // Nothing here catches exceptions, so if the nested bind throws, the exception passes
            // out of this bind unchanged.
            TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

            // Casting the root assumes the layout's top element is a ConstraintLayout.
            return new ActivityDeviceConFigureBinding((ConstraintLayout) rootView, brand, brandRecy,
                    deviceLiner, deviceRecy, deviceType, shouIcon, shouSuo, shouSuoBar,
                    binding_titleBar);
        }
        // Reached only by a break. The resource name of the failing id, such as
        // package:id/shou_suo_bar, becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
