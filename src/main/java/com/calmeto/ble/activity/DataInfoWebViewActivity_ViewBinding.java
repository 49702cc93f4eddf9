/*
 * Connects DataInfoWebViewActivity to its WebView. The constructor looks up the view with id
 * web_view in the given view tree, defaulting to the window's decor view, and stores it in
 * mWebView. unbind releases it.
 */
package com.calmeto.ble.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

public class DataInfoWebViewActivity_ViewBinding implements Unbinder {
  private DataInfoWebViewActivity target;

  public DataInfoWebViewActivity_ViewBinding(DataInfoWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataInfoWebViewActivity_ViewBinding(DataInfoWebViewActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no web_view or it is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DataInfoWebViewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
