/*
 * Links AbleActivity's fields to views in its window with ButterKnife and sends clicks on four
 * views to the activity's single onViewClicked method. Each lookup is required, so the activity's
 * content view must be set before binding, or a missing id or wrong widget type throws. Views that
 * get a listener are also kept in private fields so that unbind can detach those listeners after
 * it sets the activity's fields back to null.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbleActivity_ViewBinding implements Unbinder {
  private AbleActivity target;

  /**
   * This field and the next three hold the views that get click listeners, so unbind can detach
   * them later.
   */
  private View view7f0a09b1;

  private View view7f0a07f9;

  private View view7f0a019e;

  private View view7f0a0a66;

  public AbleActivity_ViewBinding(AbleActivity target) {
    // Searching from the window's decor view reaches every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AbleActivity_ViewBinding(final AbleActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the view is missing. The
    // same view is then cast and stored, so the field and the listener refer to one object.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f0a09b1 = view;
    // The debouncing listener filters rapid repeat taps before it forwards them. Because all four
    // views share onViewClicked, that method must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view7f0a07f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcCurrentDivice = Utils.findRequiredViewAsType(source, R.id.tv_current_device, "field 'tcCurrentDivice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.const_current_device_detail, "field 'currentDevice' and method 'onViewClicked'");
    target.currentDevice = Utils.castView(view, R.id.const_current_device_detail, "field 'currentDevice'", ConstraintLayout.class);
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_current_device_name, "field 'currentDeviceName'", TextView.class);
    target.currentDeviceMac = Utils.findRequiredViewAsType(source, R.id.tv_current_device_mac, "field 'currentDeviceMac'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // This view is looked up only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0a0a66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbleActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.tcCurrentDivice = null;
    target.currentDevice = null;
    target.currentDeviceName = null;
    target.currentDeviceMac = null;
    target.recycler = null;
    target.smart = null;

    // Removing the listeners drops the anonymous callbacks that capture the activity, so the views
    // no longer keep it reachable.
    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1 = null;
    view7f0a07f9.setOnClickListener(null);
    view7f0a07f9 = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
    view7f0a0a66.setOnClickListener(null);
    view7f0a0a66 = null;
  }
}
