/*
 * Connects a BottomSelectPopView to its layout. It looks up the title, the cancel text and the
 * list into the target's fields, and routes clicks on the cancel text and the close icon to
 * onViewClicked through debounced listeners. unbind undoes all of this once, clearing the fields
 * and detaching both listeners.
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

public class BottomSelectPopView_ViewBinding implements Unbinder {
  private BottomSelectPopView target;

  /**
   * Holds the cancel view so that unbind can detach its listener.
   */
  private View view7f0a0a46;

  /**
   * Holds the close icon so that unbind can detach its listener.
   */
  private View view7f0a03d6;

  @UiThread
  public BottomSelectPopView_ViewBinding(BottomSelectPopView target) {
    this(target, target);
  }

  @UiThread
  public BottomSelectPopView_ViewBinding(final BottomSelectPopView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the layout lacks the id, so a layout that drops any of these
    // views fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelView' and method 'onViewClicked'");
    target.cancelView = Utils.castView(view, R.id.tv_cancel, "field 'cancelView'", TextView.class);
    view7f0a0a46 = view;
    // The same view serves as the cancelView field and as a click target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomSettingRecy = Utils.findRequiredViewAsType(source, R.id.bottom_setting_recy, "field 'bottomSettingRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a03d6 = view;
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
    BottomSelectPopView target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancelView = null;
    target.bottomSettingRecy = null;

    view7f0a0a46.setOnClickListener(null);
    view7f0a0a46 = null;
    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
  }
}
