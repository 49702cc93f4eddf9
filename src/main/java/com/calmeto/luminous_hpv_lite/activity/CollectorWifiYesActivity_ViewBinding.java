/*
 * Binds the three views of CollectorWifiYesActivity and forwards clicks on title_finish and
 * wan_cheng to its onViewClicked. The constructor must run after the layout is in place. unbind
 * may run once; it clears the fields and then the two listeners.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CollectorWifiYesActivity_ViewBinding implements Unbinder {
  private CollectorWifiYesActivity target;

  private View view7f0a09b1;

  private View view7f0a0daa;

  /**
   * The decor view is the lookup root, so the ids must be in the window's content.
   */
  public CollectorWifiYesActivity_ViewBinding(CollectorWifiYesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectorWifiYesActivity_ViewBinding(final CollectorWifiYesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here with the given description, so the bind fails
    // at once.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f0a09b1 = view;
    // Debounced, so rapid taps on the same control do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wan_cheng, "field 'wanCheng' and method 'onViewClicked'");
    target.wanCheng = Utils.castView(view, R.id.wan_cheng, "field 'wanCheng'", TextView.class);
    view7f0a0daa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectorWifiYesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.wanCheng = null;

    // Detaching the listeners drops the references to the activity that the views held through
    // them.
    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1 = null;
    view7f0a0daa.setOnClickListener(null);
    view7f0a0daa = null;
  }
}
