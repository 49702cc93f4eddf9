/*
 * Connects a RetrieveViaEmailActivity to its layout. The constructor fills the activity's title,
 * current email, code input, resend, timer, after-time and no-code fields from the view tree.
 * Clicks on the resend text and on the close image both go to onViewClicked. unbind nulls those
 * fields and removes both listeners, and it throws if it runs a second time.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;
import com.selrivia.frame10.util.QNMPasswordEditText;

public class RetrieveViaEmailActivity_ViewBinding implements Unbinder {
  private RetrieveViaEmailActivity target;

  private View viewSendAgain;

  private View viewFinish;

  public RetrieveViaEmailActivity_ViewBinding(RetrieveViaEmailActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RetrieveViaEmailActivity_ViewBinding(final RetrieveViaEmailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.currentEmail = Utils.findRequiredViewAsType(source, R.id.tv_current_email, "field 'currentEmail'", TextView.class);
    // The code input must be a QNMPasswordEditText. A missing view, or a view of another type
    // under this id, makes the lookup throw with the field named in the message.
    target.sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'sms'", QNMPasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_again, "field 'sendAgain' and method 'onViewClicked'");
    target.sendAgain = Utils.castView(view, R.id.tv_send_again, "field 'sendAgain'", TextView.class);
    viewSendAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timerView = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'timerView'", TextView.class);
    target.afterTime = Utils.findRequiredViewAsType(source, R.id.tv_after_time, "field 'afterTime'", TextView.class);
    target.noSms = Utils.findRequiredViewAsType(source, R.id.tv_no_sms, "field 'noSms'", TextView.class);
    // The close image gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveViaEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.currentEmail = null;
    target.sms = null;
    target.sendAgain = null;
    target.timerView = null;
    target.afterTime = null;
    target.noSms = null;

    // Listeners are removed through the views kept by the binding, because the close image has no
    // field in the activity.
    viewSendAgain.setOnClickListener(null);
    viewSendAgain = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
