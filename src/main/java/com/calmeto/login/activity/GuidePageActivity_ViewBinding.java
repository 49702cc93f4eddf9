/*
 * Binds GuidePageActivity's radio button field and sends clicks on it, the skip text and the
 * create-project button to onViewClick through debouncing listeners. The three clickable views are
 * kept so unbind can remove their listeners after clearing the field; unbind throws if called
 * again.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  private View boundRemindView;
  private View boundSkipView;
  private View boundCreateProjectView;

  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // Roots the lookup at the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    // The radio view is both a field and a click target, so it is found once and cast; a missing
    // view or wrong type throws with this description.
    view = Utils.findRequiredView(source, R.id.radio_remind, "field 'remind' and method 'onViewClick'");
    target.remind = Utils.castView(view, R.id.radio_remind, "field 'remind'", RadioButton.class);
    boundRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_skip, "method 'onViewClick'");
    boundSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_project, "method 'onViewClick'");
    boundCreateProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remind = null;

    boundRemindView.setOnClickListener(null);
    boundRemindView = null;
    boundSkipView.setOnClickListener(null);
    boundSkipView = null;
    boundCreateProjectView.setOnClickListener(null);
    boundCreateProjectView = null;
  }
}
