/*
 * Connects ChildDeviceSettingActivity's title back button, title text and settings list to views
 * looked up by id under a source view, throwing if one is missing or of the wrong type. Clicks on
 * the back button reach onViewClicked through a debouncing listener. unbind, allowed once, nulls
 * the three fields and removes that listener.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ChildDeviceSettingActivity_ViewBinding implements Unbinder {
    private ChildDeviceSettingActivity target;

    /**
     * Back button view, kept only so unbind can clear its listener.
     */
    private View view7f0a09b1;

    public ChildDeviceSettingActivity_ViewBinding(ChildDeviceSettingActivity target) {
        // Searches from the window's decor view when only the activity is given.
        this(target, target.getWindow().getDecorView());
    }

    public ChildDeviceSettingActivity_ViewBinding(final ChildDeviceSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        view7f0a09b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.settingRecy = Utils.findRequiredViewAsType(source, R.id.setting_recy, "field 'settingRecy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChildDeviceSettingActivity target = this.target;
        // A second call fails because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinish = null;
        target.titleText = null;
        target.settingRecy = null;

        view7f0a09b1.setOnClickListener(null);
        view7f0a09b1 = null;
    }
}
