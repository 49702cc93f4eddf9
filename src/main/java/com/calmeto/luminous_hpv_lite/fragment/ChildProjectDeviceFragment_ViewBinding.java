/*
 * Binds three of ChildProjectDeviceFragment's views by id from the inflated layout and forwards
 * taps on the replace view to onViewClicked through a DebouncingOnClickListener. unbind reverses
 * this by clearing the fields and the click listener; a second call throws IllegalStateException
 * because target is nulled first.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ChildProjectDeviceFragment_ViewBinding implements Unbinder {
  private ChildProjectDeviceFragment target;

  /**
   * Kept so that unbind can detach the click listener from the replace view.
   */
  private View view7f0a07e6;

  public ChildProjectDeviceFragment_ViewBinding(final ChildProjectDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.replaceText = Utils.findRequiredViewAsType(source, R.id.replace_text, "field 'replaceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.replace, "method 'onViewClicked'");
    view7f0a07e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildProjectDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouSuo = null;
    target.titleBar = null;
    target.replaceText = null;

    view7f0a07e6.setOnClickListener(null);
    view7f0a07e6 = null;
  }
}
