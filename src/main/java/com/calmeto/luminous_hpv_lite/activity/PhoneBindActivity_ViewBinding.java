/*
 * Fills PhoneBindActivity's five view fields from its layout and sends clicks on the bind button
 * and the title's finish view to onViewClicked. Both clicked views are kept so unbind can remove
 * their listeners. unbind then nulls the fields and may run only once per binding.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class PhoneBindActivity_ViewBinding implements Unbinder {
  private PhoneBindActivity target;

  private View viewSource;

  private View viewSource2;

  public PhoneBindActivity_ViewBinding(PhoneBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.phoneBindIcon = Utils.findRequiredViewAsType(source, R.id.phone_bindIcon, "field 'phoneBindIcon'", ImageView.class);
    target.youPhoneNum = Utils.findRequiredViewAsType(source, R.id.you_phoneNum, "field 'youPhoneNum'", TextView.class);
    // bind_phone is both a field and a click target, so it is found once as a plain View, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'onViewClicked'");
    target.bindPhone = Utils.castView(view, R.id.bind_phone, "field 'bindPhone'", TextView.class);
    viewSource = view;
    // ButterKnife's debouncing listener turns a rapid double tap into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.replacePhoneNum = Utils.findRequiredViewAsType(source, R.id.replace_phone_num, "field 'replacePhoneNum'", TextView.class);
    // title_finish has no field in the activity, only the click handler, so it is kept just in
    // viewSource2.
    view = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.phoneBindIcon = null;
    target.youPhoneNum = null;
    target.bindPhone = null;
    target.replacePhoneNum = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the fields.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
