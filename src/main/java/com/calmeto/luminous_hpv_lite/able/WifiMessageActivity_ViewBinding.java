/*
 * Wires WifiMessageActivity's views and clicks. The constructor finds each required view in the
 * source tree, casts it into the activity's fields, and routes clicks on title_finish and
 * refresh_btn through debouncing listeners to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listeners; a second unbind throws IllegalStateException because target
 * is cleared the first time.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class WifiMessageActivity_ViewBinding implements Unbinder {
  private WifiMessageActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View titleFinishView;

  private View refreshBtnView;

  public WifiMessageActivity_ViewBinding(WifiMessageActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WifiMessageActivity_ViewBinding(final WifiMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refreshBtn' and method 'onViewClicked'");
    target.refreshBtn = Utils.castView(view, R.id.refresh_btn, "field 'refreshBtn'", TextView.class);
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WifiMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.recycler = null;
    target.refreshBtn = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
  }
}
