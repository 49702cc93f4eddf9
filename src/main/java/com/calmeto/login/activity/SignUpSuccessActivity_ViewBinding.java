/*
 * Binds the single login_to text view of SignUpSuccessActivity to the login field and routes its
 * debounced clicks to onViewClicked. unbind clears the field and the listener, and throws if it is
 * called a second time.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class SignUpSuccessActivity_ViewBinding implements Unbinder {
  private SignUpSuccessActivity target;

  private View viewLogin;

  public SignUpSuccessActivity_ViewBinding(SignUpSuccessActivity target) {
    // The decor view root requires the activity's content view to be set already, or the required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpSuccessActivity_ViewBinding(final SignUpSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_to, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login_to, "field 'login'", TextView.class);
    // Kept separately so unbind can remove the listener after target.login has been nulled.
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;

    // Removing the listener drops the view's path back to the activity captured by the anonymous
    // class.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
