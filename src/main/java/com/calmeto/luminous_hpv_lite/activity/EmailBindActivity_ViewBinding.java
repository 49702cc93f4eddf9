/*
 * Connects EmailBindActivity's annotated fields to its layout views and sends clicks on the
 * bind-email and title-finish views to onViewClicked. The two clickable views are kept in fields
 * so unbind can detach their listeners. unbind also nulls the activity's fields and may run only
 * once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EmailBindActivity_ViewBinding implements Unbinder {
  private EmailBindActivity target;

  /**
   * Kept only so unbind can remove the click listener on the bind_email view.
   */
  private View view7f0a00b3;

  /**
   * Kept only so unbind can remove the click listener on the title_finish view.
   */
  private View view7f0a09b1;

  public EmailBindActivity_ViewBinding(EmailBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailBindActivity_ViewBinding(final EmailBindActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.emailBindIcon = Utils.findRequiredViewAsType(source, R.id.email_bindIcon, "field 'emailBindIcon'", ImageView.class);
    target.youEmailNum = Utils.findRequiredViewAsType(source, R.id.you_emailNum, "field 'youEmailNum'", TextView.class);
    target.replaceEmailNum = Utils.findRequiredViewAsType(source, R.id.replace_email_num, "field 'replaceEmailNum'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message for a missing
    // view names both uses.
    view = Utils.findRequiredView(source, R.id.bind_email, "field 'bindEmail' and method 'onViewClicked'");
    target.bindEmail = Utils.castView(view, R.id.bind_email, "field 'bindEmail'", TextView.class);
    view7f0a00b3 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap opens the edit page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_finish has no field and is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    view7f0a09b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.emailBindIcon = null;
    target.youEmailNum = null;
    target.replaceEmailNum = null;
    target.bindEmail = null;

    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1 = null;
  }
}
