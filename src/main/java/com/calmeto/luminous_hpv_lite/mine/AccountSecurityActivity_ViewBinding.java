/*
 * Binds the two RecyclerView fields of AccountSecurityActivity to views found by id, and clears
 * them again on unbind. Each lookup is required, so it fails at bind time if the id is absent or
 * the view has another type, and the layout must already be set when this is built.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    target.rvAccountSecurity = Utils.findRequiredViewAsType(source, R.id.rv_account_security, "field 'rvAccountSecurity'", RecyclerView.class);
    target.rvAccountSecurityTwo = Utils.findRequiredViewAsType(source, R.id.rv_account_security_two, "field 'rvAccountSecurityTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccountSecurity = null;
    target.rvAccountSecurityTwo = null;
  }
}
