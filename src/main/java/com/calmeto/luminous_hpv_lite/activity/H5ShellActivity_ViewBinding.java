/*
 * Looks up five views in the H5ShellActivity layout, assigns them to the activity's fields, and
 * later clears those fields. The one-argument constructor searches the window's decor view, while
 * the two-argument one can search any root view. Utils.findRequiredViewAsType fails if an id is
 * missing or the view has the wrong type, so a layout change can break binding here.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class H5ShellActivity_ViewBinding implements Unbinder {
  private H5ShellActivity target;

  public H5ShellActivity_ViewBinding(H5ShellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5ShellActivity_ViewBinding(H5ShellActivity target, View source) {
    this.target = target;

    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.etInputBox = Utils.findRequiredViewAsType(source, R.id.et_input_box, "field 'etInputBox'", EditText.class);
    target.tvInto = Utils.findRequiredViewAsType(source, R.id.tv_into, "field 'tvInto'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvH5Debug = Utils.findRequiredViewAsType(source, R.id.tv_h5_debug, "field 'tvH5Debug'", TextView.class);
  }

  @Override
  public void unbind() {
    H5ShellActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinish = null;
    target.etInputBox = null;
    target.tvInto = null;
    target.tvCopy = null;
    target.tvH5Debug = null;
  }
}
