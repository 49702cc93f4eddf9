/*
 * Finds the DeleteFailedPopup views in a source view, assigns them to the popup's fields and
 * routes confirm clicks to onViewClicked. unbind clears those fields and the listener, and it can
 * run only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeleteFailedPopup_ViewBinding implements Unbinder {
  private DeleteFailedPopup target;

  private View tvConfirmView;

  public DeleteFailedPopup_ViewBinding(DeleteFailedPopup target) {
    // Uses the popup itself as the view hierarchy to search.
    this(target, target);
  }

  public DeleteFailedPopup_ViewBinding(final DeleteFailedPopup target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is missing or its view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteFailedPopup target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;

    // Detaches the listener so the confirm view no longer refers back to the popup.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
