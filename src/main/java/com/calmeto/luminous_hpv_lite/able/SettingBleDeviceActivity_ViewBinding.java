/*
 * Connects the activity's annotated fields to views in its layout and routes taps on the back
 * button to onViewClicked through a debouncing listener; unbind reverses this and may only run
 * once.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SettingBleDeviceActivity_ViewBinding implements Unbinder {
    private SettingBleDeviceActivity target;

    private View titleFinishView;

    public SettingBleDeviceActivity_ViewBinding(SettingBleDeviceActivity target) {
        // Without an explicit root, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingBleDeviceActivity_ViewBinding(final SettingBleDeviceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        // The button view is kept so unbind can later remove its click listener.
        titleFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.settingDeviceRecy = Utils.findRequiredViewAsType(source, R.id.setting_device_recy, "field 'settingDeviceRecy'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingBleDeviceActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinish = null;
        target.settingDeviceRecy = null;
        target.titleText = null;

        // Dropping the listener releases the anonymous class's hold on the activity.
        titleFinishView.setOnClickListener(null);
        titleFinishView = null;
    }
}
