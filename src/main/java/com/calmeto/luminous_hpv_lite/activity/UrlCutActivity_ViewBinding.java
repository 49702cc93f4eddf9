/*
 * Binds UrlCutActivity. It fills nine view fields and routes five click sources to onViewClicked.
 * title_finish and right_text are both fields and click sources: each is found once and then cast.
 * The three server rows ll_online, ll_text_servers and ll_develop_servers only get listeners and
 * never become activity fields. Every click view is kept in its own field so that unbind, after
 * nulling the nine activity fields, can remove each listener.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class UrlCutActivity_ViewBinding implements Unbinder {
  private UrlCutActivity target;

  private View view7f0b0148;

  private View view7f0b038c;

  private View view7f0b03b4;

  private View view7f0b02f3;

  private View view7f0b02d3;

  public UrlCutActivity_ViewBinding(UrlCutActivity target) {
    // The one-argument form uses the activity's window decor view as the search root, so it must
    // run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public UrlCutActivity_ViewBinding(final UrlCutActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the listener; castView fails, naming the quoted
    // field, if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f0b0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view7f0b038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text and icon pairs for the three servers are plain fields that UrlCutActivity fills and
    // toggles. They get no listeners here, because the clicks come from the rows that contain
    // them.
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.tvTextServer = Utils.findRequiredViewAsType(source, R.id.tv_test_server, "field 'tvTextServer'", TextView.class);
    target.ivTextServer = Utils.findRequiredViewAsType(source, R.id.iv_test_server, "field 'ivTextServer'", ImageView.class);
    target.tvDevelopServer = Utils.findRequiredViewAsType(source, R.id.tv_develop_server, "field 'tvDevelopServer'", TextView.class);
    target.ivDevelopServer = Utils.findRequiredViewAsType(source, R.id.iv_develop_server, "field 'ivDevelopServer'", ImageView.class);
    // The row ids have no activity field, so this kept view is the only reference unbind can use
    // to clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_online, "method 'onViewClicked'");
    view7f0b03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text_servers, "method 'onViewClicked'");
    view7f0b02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_develop_servers, "method 'onViewClicked'");
    view7f0b02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UrlCutActivity target = this.target;
    // target is nulled on the first call, so a second call fails here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightText = null;
    target.tvOnline = null;
    target.ivOnline = null;
    target.tvTextServer = null;
    target.ivTextServer = null;
    target.tvDevelopServer = null;
    target.ivDevelopServer = null;

    view7f0b0148.setOnClickListener(null);
    view7f0b0148 = null;
    view7f0b038c.setOnClickListener(null);
    view7f0b038c = null;
    view7f0b03b4.setOnClickListener(null);
    view7f0b03b4 = null;
    view7f0b02f3.setOnClickListener(null);
    view7f0b02f3 = null;
    view7f0b02d3.setOnClickListener(null);
    view7f0b02d3 = null;
  }
}
