/*
 * Binds the four view fields of SystemSettingsActivity by id and attaches onViewClicked to the
 * back icon and the row. unbind detaches both listeners and clears the fields.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SystemSettingsActivity_ViewBinding implements Unbinder {
    private SystemSettingsActivity target;

    /**
     * The views that carry listeners are kept here so unbind can detach them.
     */
    private View titleFinishClickView;
    private View ruanJinaLinerClickView;

    public SystemSettingsActivity_ViewBinding(SystemSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SystemSettingsActivity_ViewBinding(final SystemSettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; castView then checks the type. The message
        // names both the field and the method.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        titleFinishClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable step it posts after each click, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ruan_jina_liner, "field 'ruanJinaLiner' and method 'onViewClicked'");
        target.ruanJinaLiner = Utils.castView(view, R.id.ruan_jina_liner, "field 'ruanJinaLiner'", RelativeLayout.class);
        ruanJinaLinerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_Name, "field 'versionName'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemSettingsActivity target = this.target;
        // Throws if the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinish = null;
        target.titleText = null;
        target.ruanJinaLiner = null;
        target.versionName = null;

        // Listeners are removed before the references are dropped, since the views may outlive
        // this binding.
        titleFinishClickView.setOnClickListener(null);
        titleFinishClickView = null;
        ruanJinaLinerClickView.setOnClickListener(null);
        ruanJinaLinerClickView = null;
    }
}
