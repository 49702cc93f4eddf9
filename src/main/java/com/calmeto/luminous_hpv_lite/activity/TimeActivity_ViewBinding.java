/*
 * Binds TimeActivity's view fields to layout views by id and sends taps on the left-arrow icon to
 * onViewClicked. unbind undoes both. Lookups use the required variants, which throw if a view is
 * missing or has a different type.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class TimeActivity_ViewBinding implements Unbinder {
  private TimeActivity target;

  /**
   * Keeps the tapped view so that unbind can detach its listener.
   */
  private View view7f0a03c4;

  @UiThread
  public TimeActivity_ViewBinding(TimeActivity target) {
    // With no explicit source, the window's decor view is searched, which covers the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeActivity_ViewBinding(final TimeActivity target, View source) {
    this.target = target;

    View view;
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'homeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrows_left, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.iv_arrows_left, "field 'titleFinish'", ImageView.class);
    view7f0a03c4 = view;
    // The debouncing listener ignores further taps until it re-enables itself after an accepted
    // one, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeActivity target = this.target;
    // A second call to unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLayout = null;
    target.titleFinish = null;
    target.titleText = null;
    target.recycler = null;
    target.etSearchName = null;

    view7f0a03c4.setOnClickListener(null);
    view7f0a03c4 = null;
  }
}
