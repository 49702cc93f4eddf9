/*
 * Binds CurrentFragment's annotated fields to the views in its layout and routes clicks on the
 * copy and send_at views to onViewClicked. The constructor fills every field from the source view.
 * unbind reverses this by nulling the fields and detaching both click listeners, and it may run
 * only once per binding.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CurrentFragment_ViewBinding implements Unbinder {
  private CurrentFragment target;

  /**
   * Kept only so unbind can remove the click listener from the copy view.
   */
  private View view7f0a01bd;

  /**
   * Kept only so unbind can remove the click listener from the send_at view.
   */
  private View view7f0a08eb;

  public CurrentFragment_ViewBinding(final CurrentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the ID or the view has another type, so a
    // layout mismatch fails here at bind time.
    target.rgSelectInstruct = Utils.findRequiredViewAsType(source, R.id.rg_select_instruct, "field 'rgSelectInstruct'", RadioGroup.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.rgSelectInstructType = Utils.findRequiredViewAsType(source, R.id.rg_select_instruct_type, "field 'rgSelectInstructType'", RadioGroup.class);
    target.edAtInstructDefaultWriteIn = Utils.findRequiredViewAsType(source, R.id.ed_at_instruct_default_write_in, "field 'edAtInstructDefaultWriteIn'", EditText.class);
    target.edAtInstructWriteIn = Utils.findRequiredViewAsType(source, R.id.ed_at_instruct_write_in, "field 'edAtInstructWriteIn'", EditText.class);
    target.instructWriteLayout = Utils.findRequiredViewAsType(source, R.id.ll_instruct_write_in, "field 'instructWriteLayout'", LinearLayout.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
    view7f0a01bd = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, on top of
    // the isFastClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_at, "method 'onViewClicked'");
    view7f0a08eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CurrentFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSelectInstruct = null;
    target.spinner = null;
    target.rgSelectInstructType = null;
    target.edAtInstructDefaultWriteIn = null;
    target.edAtInstructWriteIn = null;
    target.instructWriteLayout = null;
    target.resultText = null;

    // Removing the listeners drops their references to the fragment, so these views cannot keep it
    // reachable after unbinding.
    view7f0a01bd.setOnClickListener(null);
    view7f0a01bd = null;
    view7f0a08eb.setOnClickListener(null);
    view7f0a08eb = null;
  }
}
