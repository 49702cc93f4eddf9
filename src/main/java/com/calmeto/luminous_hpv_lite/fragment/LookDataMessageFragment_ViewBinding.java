/*
 * Binds the fragment's grid and refresh-layout views by id when created, and clears both fields on
 * unbind.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookDataMessageFragment_ViewBinding implements Unbinder {
  private LookDataMessageFragment target;

  public LookDataMessageFragment_ViewBinding(LookDataMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.lookRecy = Utils.findRequiredViewAsType(source, R.id.look_recy, "field 'lookRecy'", RecyclerView.class);
    target.lookSmart = Utils.findRequiredViewAsType(source, R.id.look_smart, "field 'lookSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LookDataMessageFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookRecy = null;
    target.lookSmart = null;
  }
}
