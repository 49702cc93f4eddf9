/*
 * Binds MoreLanguageActivity's title text and language list under a root view and sends clicks on
 * title_finish to onViewClicked. unbind, allowed only once, nulls the fields and removes that
 * listener.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class MoreLanguageActivity_ViewBinding implements Unbinder {
  private MoreLanguageActivity target;

  /**
   * title_finish has no activity field, so this is the only reference unbind can use to detach its
   * listener.
   */
  private View titleFinishView;

  public MoreLanguageActivity_ViewBinding(MoreLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreLanguageActivity_ViewBinding(final MoreLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rlLanguage = Utils.findRequiredViewAsType(source, R.id.rl_language, "field 'rlLanguage'", RecyclerView.class);
    // The description names only the method, since the view is looked up just to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rlLanguage = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}
