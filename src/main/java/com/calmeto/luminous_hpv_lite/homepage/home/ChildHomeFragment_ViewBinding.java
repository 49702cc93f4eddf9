/*
 * Connects ChildHomeFragment's three view fields to views in its inflated layout, and clears them
 * again on unbind.
 */
package com.calmeto.luminous_hpv_lite.homepage.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.youth.banner.Banner;

public class ChildHomeFragment_ViewBinding implements Unbinder {
    private ChildHomeFragment target;

    @UiThread
    public ChildHomeFragment_ViewBinding(ChildHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view has another
        // type; the quoted field name goes into that error.
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
        target.bannerSolution = Utils.findRequiredViewAsType(source, R.id.banner_solution, "field 'bannerSolution'", Banner.class);
        target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChildHomeFragment target = this.target;
        // A second unbind throws, because the first one sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerHome = null;
        target.bannerSolution = null;
        target.rvFunction = null;
    }
}
