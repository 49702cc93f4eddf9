/*
 * Binds MoreDataActivity's title bar and tab views by looking each id up under a root view and
 * storing it in the matching activity field, with no click listeners. unbind clears those fields
 * and may be called only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class MoreDataActivity_ViewBinding implements Unbinder {
  private MoreDataActivity target;

  /**
   * Searches the whole window's decor view, so the activity's layout must be set before this runs.
   */
  public MoreDataActivity_ViewBinding(MoreDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreDataActivity_ViewBinding(MoreDataActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or, for the typed form, if the view is not
    // of the given class, naming the field in the message.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.tvRealTimeParameter = Utils.findRequiredViewAsType(source, R.id.tv_real_time_parameter, "field 'tvRealTimeParameter'", TextView.class);
    // view1 and view2 are stored as plain View, so no cast check applies to the tab underlines.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvHistoricalData = Utils.findRequiredViewAsType(source, R.id.tv_historical_data, "field 'tvHistoricalData'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    MoreDataActivity target = this.target;
    // Throws on a second call because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.tvArrowsRight = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.title = null;
    target.tvRealTimeParameter = null;
    target.view1 = null;
    target.tvHistoricalData = null;
    target.view2 = null;
  }
}
