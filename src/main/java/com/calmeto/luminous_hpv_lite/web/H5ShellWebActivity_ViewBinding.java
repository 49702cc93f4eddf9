/*
 * Binds four views of H5ShellWebActivity by resource id and clears them again. The one-argument
 * constructor searches the activity window's decor view. Once unbind has run, this binding cannot
 * be used again.
 */
package com.calmeto.luminous_hpv_lite.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class H5ShellWebActivity_ViewBinding implements Unbinder {

    private H5ShellWebActivity target;

    public H5ShellWebActivity_ViewBinding(H5ShellWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public H5ShellWebActivity_ViewBinding(H5ShellWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view has
        // another type, and the quoted field name appears in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.project_detail_web, "field 'webView'", WebView.class);
        target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
    }

    @Override
    public void unbind() {
        H5ShellWebActivity target = this.target;
        // A second unbind fails here, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
        target.ivLoad = null;
        target.ivBack = null;
        target.ivFail = null;
    }
}
