/*
 * Connects a RealTimeTitleAdapter.ViewHolder to its row views: the constructor finds tv_item_title
 * and rv_child_real_time in the source view and stores them in the holder's fields, and unbind
 * clears those fields again.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class RealTimeTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealTimeTitleAdapter.ViewHolder target;

  public RealTimeTitleAdapter$ViewHolder_ViewBinding(RealTimeTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_child_real_time, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealTimeTitleAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
