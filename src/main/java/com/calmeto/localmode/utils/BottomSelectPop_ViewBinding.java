/*
 * Connects BottomSelectPop's title and list fields to views found by id, and sends both cancel and
 * confirm clicks to its onViewClicked, which tells them apart by view id. unbind clears these
 * fields and the click listeners, and it can run only once.
 */
package com.calmeto.localmode.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.localmode.R;

public class BottomSelectPop_ViewBinding implements Unbinder {
    private BottomSelectPop target;

    private View cancelView;
    private View confirmView;

    public BottomSelectPop_ViewBinding(BottomSelectPop target) {
        // Uses the popup itself as the root to search for the views.
        this(target, target);
    }

    public BottomSelectPop_ViewBinding(final BottomSelectPop target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired lookups throw if the id is absent from the layout, so the
        // popup's layout must contain all four views.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.bottomSettingRecy = Utils.findRequiredViewAsType(source, R.id.bottom_setting_recy, "field 'bottomSettingRecy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        // ButterKnife's debouncing listener drops a rapid second click, which stops confirm firing
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BottomSelectPop target = this.target;
        // A second call throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.bottomSettingRecy = null;

        // Detaching the listeners stops the buttons from holding onto the popup after unbinding.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
