/*
 * Fills the two button fields and the title bar of ScanCodeToConfirmLoginActivity from views found
 * by id, and nulls them on unbind. The title is looked up as the custom BaseTitle class, so the
 * layout element with that id must be of that type or binding fails.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public class ScanCodeToConfirmLoginActivity_ViewBinding implements Unbinder {
  private ScanCodeToConfirmLoginActivity target;

  @UiThread
  public ScanCodeToConfirmLoginActivity_ViewBinding(ScanCodeToConfirmLoginActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeToConfirmLoginActivity_ViewBinding(ScanCodeToConfirmLoginActivity target,
      View source) {
    this.target = target;

    target.tvConfirmLogin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_login, "field 'tvConfirmLogin'", TextView.class);
    target.tvCancelLogin = Utils.findRequiredViewAsType(source, R.id.tv_cancel_login, "field 'tvCancelLogin'", TextView.class);
    target.confirmLoginTitle = Utils.findRequiredViewAsType(source, R.id.scan_code_to_confirm_login_title, "field 'confirmLoginTitle'", BaseTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeToConfirmLoginActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmLogin = null;
    target.tvCancelLogin = null;
    target.confirmLoginTitle = null;
  }
}
