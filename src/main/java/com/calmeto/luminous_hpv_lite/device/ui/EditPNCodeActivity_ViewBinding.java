/*
 * Wires the views of EditPNCodeActivity's layout into its fields with ButterKnife lookups and
 * sends clicks from three views to its single OnClick handler. Each lookup throws if the id is
 * absent from the layout, and the message names the field or method. The binder keeps its own
 * references to the clickable views so that unbind can detach their listeners later. unbind may be
 * called only once.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EditPNCodeActivity_ViewBinding implements Unbinder {
  private EditPNCodeActivity target;

  private View btnConfirmView;

  private View helpView;

  private View arrowsLeftView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public EditPNCodeActivity_ViewBinding(EditPNCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPNCodeActivity_ViewBinding(final EditPNCodeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPNCode = Utils.findRequiredViewAsType(source, R.id.et_pn_code, "field 'etPNCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pn_code_help, "field 'help' and method 'OnClick'");
    target.help = Utils.castView(view, R.id.img_pn_code_help, "field 'help'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back-arrow view is bound only for clicks and has no field on the activity, so only this
    // binder holds it.
    view = Utils.findRequiredView(source, R.id.iv_arrows_left, "method 'OnClick'");
    arrowsLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPNCodeActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPNCode = null;
    target.btnConfirm = null;
    target.help = null;

    // Clearing the listeners drops the anonymous listeners, which capture the activity as target.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    arrowsLeftView.setOnClickListener(null);
    arrowsLeftView = null;
  }
}
