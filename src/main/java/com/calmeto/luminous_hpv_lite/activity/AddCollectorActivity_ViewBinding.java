/*
 * Binds five views of AddCollectorActivity into its fields and routes clicks on three of them to
 * its onViewClicked method. The constructor finds and casts each view under a root, failing at
 * once on a missing id or wrong type. Unbind clears the fields and detaches the listeners; it may
 * run only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class AddCollectorActivity_ViewBinding implements Unbinder {
  private AddCollectorActivity target;

  private View titleFinishView;

  private View shaoIconView;

  private View bangDingView;

  public AddCollectorActivity_ViewBinding(AddCollectorActivity target) {
    // Uses the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AddCollectorActivity_ViewBinding(final AddCollectorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // pnCode is an EditText with no listener; its text is read by the activity, not signalled
    // through a click.
    target.pnCode = Utils.findRequiredViewAsType(source, R.id.pn_code, "field 'pnCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shao_icon, "field 'shaoIcon' and method 'onViewClicked'");
    target.shaoIcon = Utils.castView(view, R.id.shao_icon, "field 'shaoIcon'", ImageView.class);
    shaoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bang_ding, "field 'bangDing' and method 'onViewClicked'");
    target.bangDing = Utils.castView(view, R.id.bang_ding, "field 'bangDing'", TextView.class);
    bangDingView = view;
    // Same debounced listener as the others: a rapid second tap is ignored until the first click's
    // reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddCollectorActivity target = this.target;
    // Target is nulled just before, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.pnCode = null;
    target.shaoIcon = null;
    target.bangDing = null;

    // Listeners are removed through the kept View fields because the activity's own references
    // were already set to null above.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    shaoIconView.setOnClickListener(null);
    shaoIconView = null;
    bangDingView.setOnClickListener(null);
    bangDingView = null;
  }
}
