/*
 * Links SharePop to its popup layout. Three views are stored in fields, and clicks on the root
 * layout, back icon, save text and link text are sent to onViewClicked through ButterKnife
 * debouncing listeners. The one-argument constructor searches the popup itself for the views.
 * unbind() clears the fields and listeners and can run only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  /**
   * Each field of this kind keeps a view with a click listener, so that listener can be removed in
   * unbind().
   */
  private View view2131363220;

  private View view2131364983;

  private View view2131364982;

  private View view2131364750;

  @UiThread
  public SharePop_ViewBinding(SharePop target) {
    this(target, target);
  }

  @UiThread
  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // The root layout is both a bound field and a click source, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.cl_all_share, "field 'clAllShare' and method 'onViewClicked'");
    target.clAllShare = Utils.castView(view, R.id.cl_all_share, "field 'clAllShare'", ConstraintLayout.class);
    view2131363220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored in fields and get no click handling.
    target.ivErCode = Utils.findRequiredViewAsType(source, R.id.iv_er_code, "field 'ivErCode'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The back, save and link views get click handling only, since SharePop has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131364983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131364982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "method 'onViewClicked'");
    view2131364750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePop target = this.target;
    // Detects a repeated unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllShare = null;
    target.ivErCode = null;
    target.tvVersion = null;

    // Clearing each listener stops clicks from reaching a popup whose bindings have been released.
    view2131363220.setOnClickListener(null);
    view2131363220 = null;
    view2131364983.setOnClickListener(null);
    view2131364983 = null;
    view2131364982.setOnClickListener(null);
    view2131364982 = null;
    view2131364750.setOnClickListener(null);
    view2131364750 = null;
  }
}
