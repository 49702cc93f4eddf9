/*
 * Binds a ConfirmH5Popup to its views under a root view. The constructor looks up the content
 * EditText, then finds the close and confirm views and sends clicks on both to the popup's single
 * onViewClicked handler, which tells them apart by view. unbind undoes all of this and may run
 * only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ConfirmH5Popup_ViewBinding implements Unbinder {
  private ConfirmH5Popup target;

  private View tvCloseView;

  private View tvConfirmView;

  public ConfirmH5Popup_ViewBinding(ConfirmH5Popup target) {
    // Uses the popup itself as the root, so its layout must already be inflated when this runs.
    this(target, target);
  }

  public ConfirmH5Popup_ViewBinding(final ConfirmH5Popup target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the message names the handler
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    // ButterKnife's debouncing listener drops a click that lands right after another, so a double
    // tap fires the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmH5Popup target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    // Clearing the listeners drops the anonymous listeners, which hold the captured target.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
