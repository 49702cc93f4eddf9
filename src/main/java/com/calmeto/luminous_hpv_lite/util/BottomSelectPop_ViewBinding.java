/*
 * Connects a BottomSelectPop to whichever layout it inflated. The title and the list go into the
 * target's fields, and the cancel and confirm views get debounced click listeners that call
 * onViewClicked. The cancel view is looked up only for its click and is not stored on the target.
 * unbind clears the fields and listeners and may run only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BottomSelectPop_ViewBinding implements Unbinder {
  private BottomSelectPop target;

  /**
   * Kept so that unbind can remove the cancel listener.
   */
  private View view7f0a0a46;

  /**
   * Kept so that unbind can remove the confirm listener.
   */
  private View view7f0a0a66;

  @UiThread
  public BottomSelectPop_ViewBinding(BottomSelectPop target) {
    this(target, target);
  }

  @UiThread
  public BottomSelectPop_ViewBinding(final BottomSelectPop target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.bottomSettingRecy = Utils.findRequiredViewAsType(source, R.id.bottom_setting_recy, "field 'bottomSettingRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0a0a46 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap on confirm does not report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    BottomSelectPop target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bottomSettingRecy = null;

    view7f0a0a46.setOnClickListener(null);
    view7f0a0a46 = null;
    view7f0a0a66.setOnClickListener(null);
    view7f0a0a66 = null;
  }
}
