/*
 * Binds a PermissionPopWindow to its views. The constructor finds three views by resource id and
 * stores them in the window's fields, then gives the tv_disagree and tv_agree views click
 * listeners that both call the window's onViewClicked. unbind clears those fields and listeners,
 * and it works only once.
 */
package com.calmeto.luminous_hpv_lite.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class PermissionPopWindow_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings are already cleared.
   */
  private PermissionPopWindow target;

  /**
   * Kept so unbind can remove the listener on tv_disagree; view7f0a09fd does the same for
   * tv_agree.
   */
  private View view7f0a0aec;

  private View view7f0a09fd;

  /**
   * Uses the window as the root for the view search, which compiles because PermissionPopWindow is
   * itself a View.
   */
  public PermissionPopWindow_ViewBinding(PermissionPopWindow target) {
    this(target, target);
  }

  public PermissionPopWindow_ViewBinding(final PermissionPopWindow target, View source) {
    this.target = target;

    View view;
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    // Both views call the same onViewClicked, which gets the clicked view so it can tell the two
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    view7f0a0aec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view7f0a09fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionPopWindow target = this.target;
    // A second unbind fails here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvContent = null;
    target.llLocation = null;

    view7f0a0aec.setOnClickListener(null);
    view7f0a0aec = null;
    view7f0a09fd.setOnClickListener(null);
    view7f0a09fd = null;
  }
}
