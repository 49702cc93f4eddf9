/*
 * Butter Knife style binder for the web screen. The constructor looks up each view by id in the
 * source view and writes it into the screen's fields. unbind clears those fields and its own
 * reference so the views can be released, and it may be called only once.
 */
package com.calmeto.luminous_hpv_lite.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Copies the web screen's views into its annotated fields.
 */
public class OneWebActivity_ViewBinding implements Unbinder {
  private OneWebActivity target;

  public OneWebActivity_ViewBinding(OneWebActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OneWebActivity_ViewBinding(OneWebActivity target, View source) {
    this.target = target;

    // Butter Knife's lookup throws if the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mRlLoadLayout = Utils.findRequiredViewAsType(source, R.id.rl_load_layout, "field 'mRlLoadLayout'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
  }

  @Override
  public void unbind() {
    OneWebActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared.
    this.target = null;

    target.mWebView = null;
    target.mRlLoadLayout = null;
    target.ivBack = null;
    target.ivLoad = null;
    target.ivFail = null;
  }
}
