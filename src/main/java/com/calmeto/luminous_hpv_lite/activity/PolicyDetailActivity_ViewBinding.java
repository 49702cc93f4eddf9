/*
 * Binds PolicyDetailActivity's back icon, title and WebView, and routes clicks on the back icon to
 * onViewClicked through a debouncing listener. unbind nulls the three fields and removes that
 * listener. A second call throws.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class PolicyDetailActivity_ViewBinding implements Unbinder {
  private PolicyDetailActivity target;

  private View viewSource;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyDetailActivity_ViewBinding(final PolicyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View because it serves as both field and click source; castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PolicyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.webView = null;

    // Clearing the listener stops the view from holding the anonymous class, and with it the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
