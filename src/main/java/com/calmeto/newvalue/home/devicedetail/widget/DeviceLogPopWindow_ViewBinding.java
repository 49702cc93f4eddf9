/*
 * Binds DeviceLogPopWindow's title and content text views and sends clicks on the close icon to
 * onViewClicked. The one-argument constructor looks the views up in the popup itself. Unbind
 * clears both fields and the listener.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class DeviceLogPopWindow_ViewBinding implements Unbinder {
    private DeviceLogPopWindow target;

    private View view7f0a03d6;

    @UiThread
    public DeviceLogPopWindow_ViewBinding(DeviceLogPopWindow target) {
        this(target, target);
    }

    @UiThread
    public DeviceLogPopWindow_ViewBinding(final DeviceLogPopWindow target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source or the found view is not a TextView, so the
        // layout must define both ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0a03d6 = view;
        // Debounced, so a rapid double tap calls onViewClicked, and therefore dismiss, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceLogPopWindow target = this.target;
        // A second unbind throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;

        // Removing the listener releases the anonymous class that still holds the popup.
        view7f0a03d6.setOnClickListener(null);
        view7f0a03d6 = null;
    }
}
