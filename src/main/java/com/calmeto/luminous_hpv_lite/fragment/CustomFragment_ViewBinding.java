/*
 * Connects CustomFragment's annotated fields and click handler to its layout. The constructor
 * looks up the radio group, edit text and result view by ID and routes clicks on the copy and send
 * buttons to onViewClicked. unbind undoes all of this.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CustomFragment_ViewBinding implements Unbinder {
  private CustomFragment target;

  /**
   * Kept so unbind can detach the listener from the copy button; view7f0a08eb does the same for
   * the send button.
   */
  private View view7f0a01bd;

  private View view7f0a08eb;

  public CustomFragment_ViewBinding(final CustomFragment target, View source) {
    this.target = target;

    View view;
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    target.edAtText = Utils.findRequiredViewAsType(source, R.id.ed_atText, "field 'edAtText'", EditText.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
    view7f0a01bd = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked applies its own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_at, "method 'onViewClicked'");
    view7f0a08eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomFragment target = this.target;
    // A second unbind throws instead of clearing twice. Afterwards the fragment's bound fields are
    // null, which its BLE and event callbacks check before touching resultText.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSelect = null;
    target.edAtText = null;
    target.resultText = null;

    view7f0a01bd.setOnClickListener(null);
    view7f0a01bd = null;
    view7f0a08eb.setOnClickListener(null);
    view7f0a08eb = null;
  }
}
