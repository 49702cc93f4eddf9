/*
 * Looks up the web-creation screen's layout root, web view, loading overlay with its image, and
 * back icon inside one view tree, and stores each on the activity's fields so the activity can use
 * them directly; unbind later nulls the same fields. Every lookup is required, so a layout missing
 * one of these ids, or holding a different view type under it, fails at construction instead of
 * leaving a null field.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.create;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CreateProjectWebActivity_ViewBinding implements Unbinder {
    private CreateProjectWebActivity target;

    public CreateProjectWebActivity_ViewBinding(CreateProjectWebActivity target) {
        // Searches the whole activity window, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CreateProjectWebActivity_ViewBinding(CreateProjectWebActivity target, View source) {
        this.target = target;

        //主布局
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'",
                ConstraintLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.project_web, "field 'mWebView'",
                WebView.class);

        target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'",
                RelativeLayout.class);
        target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'",
                ImageView.class);


        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        CreateProjectWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //主布局

        target.main = null;

        target.mWebView = null;

        target.rlLoad = null;
        target.ivLoad = null;

        target.ivBack = null;

    }
}
