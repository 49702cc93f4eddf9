/*
 * Binds the activity_device_control layout: a ConstraintLayout root that also serves as the clAll
 * field, a title LinearLayout, a CommonTabLayout and a ViewPager2. Inflation ends in bind, which
 * needs only three id lookups because clAll is the root itself. bind fails with the resource name
 * of the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityDeviceControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. It is set from the root cast in bind rather than by a lookup, so it
     * can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final CommonTabLayout tabControl;

    @NonNull
    public final ViewPager2 vpControl;

    private ActivityDeviceControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAll, @NonNull LinearLayout llTitleBar,
            @NonNull CommonTabLayout tabControl, @NonNull ViewPager2 vpControl) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.llTitleBar = llTitleBar;
        this.tabControl = tabControl;
        this.vpControl = vpControl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only yields layout params for the root. Attachment is done separately
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceControlBinding bind(@NonNull View rootView) {
        // The root itself is also exposed as clAll; the other children are looked up in turn.
        ConstraintLayout clAll = (ConstraintLayout) rootView;

        int id;
        // A failed lookup breaks out with id set to the failing id; the return inside is the only
        // exit that skips the exception.
        missingId: {
            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.tab_control;
            CommonTabLayout tabControl = ViewBindings.findChildViewById(rootView, id);
            if (tabControl == null) {
                break missingId;
            }

            id = R.id.vp_control;
            ViewPager2 vpControl = ViewBindings.findChildViewById(rootView, id);
            if (vpControl == null) {
                break missingId;
            }

            // rootView is cast again here, producing the same reference already stored as clAll.
            return new ActivityDeviceControlBinding((ConstraintLayout) rootView, clAll, llTitleBar,
                    tabControl, vpControl);
        }
        // getResourceName turns, for example, R.id.vp_control into its full name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
