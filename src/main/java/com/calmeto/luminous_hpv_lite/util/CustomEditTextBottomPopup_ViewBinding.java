/*
 * Binds a CustomEditTextBottomPopup's fields to views under a root view. Cancel and yes are each
 * found once, stored both in the popup's fields and here, and given debouncing click listeners
 * that call onViewClicked. The unit label and number input are then looked up. unbind nulls the
 * popup's fields, detaches both listeners and may run only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CustomEditTextBottomPopup_ViewBinding implements Unbinder {
  private CustomEditTextBottomPopup target;

  private View cancelViewRef;
  private View yesViewRef;

  public CustomEditTextBottomPopup_ViewBinding(CustomEditTextBottomPopup target) {
    // The popup is its own root, which is what ButterKnife.bind(this) in its onCreate relies on.
    this(target, target);
  }

  public CustomEditTextBottomPopup_ViewBinding(final CustomEditTextBottomPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the message names both the field and the method that need
    // it.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, so a layout change of this view's type fails
    // at bind time.
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    // Kept here so unbind can remove the listener after the popup's own field has been nulled.
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    yesViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edUnit = Utils.findRequiredViewAsType(source, R.id.ed_unit, "field 'edUnit'", TextView.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomEditTextBottomPopup target = this.target;
    // Clearing target first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.yes = null;
    target.edUnit = null;
    target.editNum = null;

    // Removing the listeners releases the captured popup from the still-living views.
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
    yesViewRef.setOnClickListener(null);
    yesViewRef = null;
  }
}
