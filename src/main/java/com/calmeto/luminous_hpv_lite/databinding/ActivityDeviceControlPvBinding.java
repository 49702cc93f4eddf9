/*
 * Binds the activity_device_control_pv layout, which has the same shape as the control screen in
 * ActivityDeviceControlBinding. Its ConstraintLayout root is exposed both by getRoot and as clAll,
 * and a title LinearLayout, a CommonTabLayout and a ViewPager2 are found by id. Both inflate
 * methods end in bind, which throws a NullPointerException naming the first child it cannot find.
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

public final class ActivityDeviceControlPvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind takes it from the cast root, so it is the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final CommonTabLayout tabControl;

    @NonNull
    public final ViewPager2 vpControl;

    private ActivityDeviceControlPvBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityDeviceControlPvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root neither gets parent-based layout params nor is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceControlPvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, provides layout params. The root is added to it below only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_device_control_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceControlPvBinding bind(@NonNull View rootView) {
        // The root itself is also exposed as clAll; the other children are looked up in turn.
        ConstraintLayout clAll = (ConstraintLayout) rootView;

        // id is reassigned before each lookup so the error path after the block can report
        // whichever lookup failed.
        int id;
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

            return new ActivityDeviceControlPvBinding((ConstraintLayout) rootView, clAll,
                    llTitleBar, tabControl, vpControl);
        }
        // Only a break reaches here; the full resource name of the failing id becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
