/*
 * Binds the popup's parameter list field and puts a debounced click listener on the close icon
 * that calls onViewClicked. unbind may be called once: it clears the field and the listener, and a
 * second call throws.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ElectricityAndGridParametersPop_ViewBinding implements Unbinder {
    private ElectricityAndGridParametersPop target;

    private View view7f0a03d6;

    @UiThread
    public ElectricityAndGridParametersPop_ViewBinding(ElectricityAndGridParametersPop target) {
        this(target, target);
    }

    @UiThread
    public ElectricityAndGridParametersPop_ViewBinding(final ElectricityAndGridParametersPop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rv_important_parameters, "field 'rvImportantParameters'");
        target.rvImportantParameters = Utils.castView(view, R.id.rv_important_parameters, "field 'rvImportantParameters'", RecyclerView.class);
        // The close icon has no field on the popup, so this binding keeps the only reference to
        // it, which unbind uses to detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0a03d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectricityAndGridParametersPop target = this.target;
        // A second call throws instead of touching state that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvImportantParameters = null;

        // Removing the listener releases its reference to the popup.
        view7f0a03d6.setOnClickListener(null);
        view7f0a03d6 = null;
    }
}
