/*
 * Looks up six of ChildProjectMessageFragment's views by id in the inflated layout and assigns
 * them to its fields. Each lookup fails if the id is absent or the view has another type. unbind
 * sets every field back to null, and because it clears its own target first, a second call throws
 * IllegalStateException. No click listeners are bound, so nothing else needs releasing.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChildProjectMessageFragment_ViewBinding implements Unbinder {
  private ChildProjectMessageFragment target;

  public ChildProjectMessageFragment_ViewBinding(ChildProjectMessageFragment target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectGuiMo = Utils.findRequiredViewAsType(source, R.id.project_gui_mo, "field 'projectGuiMo'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
    target.edMiao = Utils.findRequiredViewAsType(source, R.id.ed_miao, "field 'edMiao'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.projectIcon = Utils.findRequiredViewAsType(source, R.id.project_icon, "field 'projectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChildProjectMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets the check above catch a repeated unbind.
    this.target = null;

    target.projectName = null;
    target.projectGuiMo = null;
    target.projectAddress = null;
    target.edMiao = null;
    target.smart = null;
    target.projectIcon = null;
  }
}
