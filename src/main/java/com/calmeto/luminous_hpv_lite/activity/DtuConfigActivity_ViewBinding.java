/*
 * Wires DtuConfigActivity's five annotated view fields to its layout and forwards clicks on
 * title_finish, title_text and dtu_ble to onViewClicked, each through a debouncing listener. The
 * three clickable views are also stored here so that unbind, which may be called only once, can
 * detach their listeners after clearing the activity's fields.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DtuConfigActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private DtuConfigActivity target;

  private View titleFinishView2131364273;

  private View titleTextView2131364285;

  private View dtuBleView2131362358;

  /**
   * Searches the window's decor view, so it must run after setContentView, as
   * DtuConfigActivity.onCreate does through ButterKnife.bind.
   */
  public DtuConfigActivity_ViewBinding(DtuConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DtuConfigActivity_ViewBinding(final DtuConfigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView2131364273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_text gets a click listener here as well, because the activity lists its id in the
    // OnClick annotation.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView2131364285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups: a missing or mistyped id throws here, and these two views get no listener.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dtu_ble, "field 'dtuBle' and method 'onViewClicked'");
    target.dtuBle = Utils.castView(view, R.id.dtu_ble, "field 'dtuBle'", ImageView.class);
    dtuBleView2131362358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DtuConfigActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the already nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.dtuBle = null;

    // Detaching the listeners lets the views drop their references to the activity once the
    // binding is released.
    titleFinishView2131364273.setOnClickListener(null);
    titleFinishView2131364273 = null;
    titleTextView2131364285.setOnClickListener(null);
    titleTextView2131364285 = null;
    dtuBleView2131362358.setOnClickListener(null);
    dtuBleView2131362358 = null;
  }
}
