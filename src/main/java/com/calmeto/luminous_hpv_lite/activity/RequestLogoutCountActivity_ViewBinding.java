/*
 * Connects RequestLogoutCountActivity to its layout by looking up the title text view and routing
 * clicks on the back and logout views to onViewClicked. It keeps those two views so unbind can
 * detach them, and unbind may run only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class RequestLogoutCountActivity_ViewBinding implements Unbinder {
  private RequestLogoutCountActivity target;

  private View view7f0a09b1;

  private View view7f0a0632;

  @UiThread
  public RequestLogoutCountActivity_ViewBinding(RequestLogoutCountActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestLogoutCountActivity_ViewBinding(RequestLogoutCountActivity target, View source) {
    this.target = target;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    view7f0a09b1=view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onViewClicked(doClick);
        }
      });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onViewClicked'");
    view7f0a0632=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onViewClicked(doClick);
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestLogoutCountActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleText = null;
    // Removing the listeners stops the views from holding the activity.
    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1=null;
    view7f0a0632.setOnClickListener(null);
    view7f0a0632=null;
  }
}
