/*
 * Connects a BottomSettingPop to its layout. It looks up the cancel and yes text views and the
 * bottom_setting_recy list inside a source view and stores them in the popup's fields. Clicks on
 * cancel and yes are routed to the popup's onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BottomSettingPop_ViewBinding implements Unbinder {
  private BottomSettingPop target;

  private View view7f0a00ea;

  private View view7f0a0dfb;

  public BottomSettingPop_ViewBinding(BottomSettingPop target) {
    // Uses the popup itself as the view tree to search.
    this(target, target);
  }

  public BottomSettingPop_ViewBinding(final BottomSettingPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0a00ea = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs. Both buttons pass the
    // clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    view7f0a0dfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomSettingRecy = Utils.findRequiredViewAsType(source, R.id.bottom_setting_recy, "field 'bottomSettingRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BottomSettingPop target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.yes = null;
    target.bottomSettingRecy = null;

    // Clearing the listeners drops the views' references to the popup that the anonymous listeners
    // capture.
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
    view7f0a0dfb.setOnClickListener(null);
    view7f0a0dfb = null;
  }
}
