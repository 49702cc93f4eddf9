/*
 * Wires MoreActivity to its layout by looking up each required view under a root view and storing
 * it in the activity's fields. Clicks on four of those views all go to the activity's single
 * onViewClicked method, which tells them apart by the view passed in. Those four views are also
 * held here so unbind can detach their listeners; unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Clickable views are kept apart from the activity fields so unbind can still remove their
   * listeners after those fields are cleared.
   */
  private View titleFinishView;

  private View rightTextView;

  private View bianJiView;

  private View titleLeftView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException whose message includes this description
    // string when the id is absent, so a layout missing any of these ids fails here.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bian_ji, "field 'bianJi' and method 'onViewClicked'");
    target.bianJi = Utils.castView(view, R.id.bian_ji, "field 'bianJi'", TextView.class);
    bianJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecy = Utils.findRequiredViewAsType(source, R.id.my_recy, "field 'myRecy'", RecyclerView.class);
    target.genDuoRecy = Utils.findRequiredViewAsType(source, R.id.gen_duo_recy, "field 'genDuoRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuoDong = Utils.findRequiredViewAsType(source, R.id.tuo_dong, "field 'tuoDong'", TextView.class);
    target.shouYeFun = Utils.findRequiredViewAsType(source, R.id.shou_ye_fun, "field 'shouYeFun'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.bianJi = null;
    target.myRecy = null;
    target.genDuoRecy = null;
    target.titleLeft = null;
    target.tuoDong = null;
    target.shouYeFun = null;

    // Clearing each listener drops the anonymous listener's captured reference to the activity, so
    // these views no longer point back to it.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    bianJiView.setOnClickListener(null);
    bianJiView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
