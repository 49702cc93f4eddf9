/*
 * Binds RuanJianMessageActivity's fields to the views in its layout and sends clicks on the check,
 * guide and policy rows to onViewClicked. The check row is both a bound field and a click source,
 * so it is looked up once, cast to RelativeLayout and kept for unbinding with the other two rows.
 * unbind clears every field and listener and may run only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class RuanJianMessageActivity_ViewBinding implements Unbinder {
  private RuanJianMessageActivity target;

  private View view7f0a011b;

  private View view7f0a021f;

  private View view7f0a0784;

  @UiThread
  public RuanJianMessageActivity_ViewBinding(RuanJianMessageActivity target) {
    // Roots the lookups at the decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuanJianMessageActivity_ViewBinding(RuanJianMessageActivity target, View source) {
    this.target = target;
    // Each lookup is required: a missing id or wrong type throws with the quoted field name in the
    // message.
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_Name, "field 'versionName'", TextView.class);
    target.tvUpdateVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'tvUpdateVersion'", TextView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_update_version_dot, "field 'ivDot'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.check_Liner, "field 'check_for_update' and method 'onViewClicked'");
    // castView checks that the view found above is a RelativeLayout instead of looking it up a
    // second time.
    target.check_for_update = Utils.castView(view, R.id.check_Liner, "field 'check_for_update'", RelativeLayout.class);
    view7f0a011b=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onViewClicked(doClick);
        }
      });
    // The local variable is reused for the next row, while its own field keeps the earlier
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.direction_for_use_Liner, "method 'onViewClicked'");
    view7f0a021f=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onViewClicked(doClick);
        }
      });
    view = Utils.findRequiredView(source, R.id.privacy_policy_Liner, "method 'onViewClicked'");
    view7f0a0784=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onViewClicked(doClick);
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuanJianMessageActivity target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.appName = null;
    target.versionName = null;
    target.tvUpdateVersion = null;
    target.ivDot = null;
    target.check_for_update = null;
    // Clearing the listeners lets the rows drop their references to the activity.
    view7f0a011b.setOnClickListener(null);
    view7f0a011b=null;
    view7f0a021f.setOnClickListener(null);
    view7f0a021f=null;
    view7f0a0784.setOnClickListener(null);
    view7f0a0784=null;
  }
}
