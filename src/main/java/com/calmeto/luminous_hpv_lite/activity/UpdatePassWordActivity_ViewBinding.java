/*
 * Binds the views and clicks of UpdatePassWordActivity. The constructor fills five view fields and
 * attaches click listeners to the close and confirm views, and both listeners call onViewClicked.
 * It keeps those two views in fields so that unbind can detach their listeners after nulling the
 * activity fields; unbind may run only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class UpdatePassWordActivity_ViewBinding implements Unbinder {
  private UpdatePassWordActivity target;

  private View view7f0b0148;

  private View view7f0b01c6;

  public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target) {
    // With only the activity given, lookups search its whole window decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePassWordActivity_ViewBinding(final UpdatePassWordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field or method if the id is
    // missing from the layout or has another view type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'inputPwd'", EditText.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.et_input_new_pwd, "field 'inputNewPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.et_input_new_pwd_confirm, "field 'confirmPassword'", EditText.class);
    // The close and confirm views have no activity field, so the kept reference is the only way
    // unbind can reach them to clear their listeners.
    view = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    view7f0b0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0b01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePassWordActivity target = this.target;
    // The first call nulls target, so a second unbind throws here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.name = null;
    target.inputPwd = null;
    target.inputNewPassword = null;
    target.confirmPassword = null;

    view7f0b0148.setOnClickListener(null);
    view7f0b0148 = null;
    view7f0b01c6.setOnClickListener(null);
    view7f0b01c6 = null;
  }
}
