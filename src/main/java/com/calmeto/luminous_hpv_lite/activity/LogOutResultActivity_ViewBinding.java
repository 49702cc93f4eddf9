/*
 * Binds the two title views of LogOutResultActivity and sends clicks on the leave and withdraw
 * buttons to its onViewClicked, which uses the view id to tell them apart. The clickable views are
 * kept in fields so unbind can detach their listeners.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class LogOutResultActivity_ViewBinding implements Unbinder {
  private LogOutResultActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewFinishLogin;

  private View viewWithdrawalApplications;

  public LogOutResultActivity_ViewBinding(LogOutResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOutResultActivity_ViewBinding(final LogOutResultActivity target, View source) {
    this.target = target;

    target.titleFinish = Utils.findRequiredViewAsType(source, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    viewFinishLogin = Utils.findRequiredView(source, R.id.finish_login, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks that come in quick succession, so one tap
    // cannot send two requests.
    viewFinishLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewWithdrawalApplications = Utils.findRequiredView(source, R.id.btn_withdrawal_applications, "method 'onViewClicked'");
    viewWithdrawalApplications.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogOutResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;

    // Listeners are removed before the references are dropped, so a click after unbind cannot
    // reach the released activity.
    viewFinishLogin.setOnClickListener(null);
    viewFinishLogin = null;
    viewWithdrawalApplications.setOnClickListener(null);
    viewWithdrawalApplications = null;
  }
}
