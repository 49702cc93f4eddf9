/*
 * Binds three views from a GroupControlFragment layout into the fragment's fields and clears them
 * again on unbind. The constructor looks each view up by id under the given root view. It casts
 * each view to its field type, and ButterKnife's Utils throws if a required view is missing. After
 * unbind the fragment must not touch those fields.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.group;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class GroupControlFragment_ViewBinding implements Unbinder {
  private GroupControlFragment target;

  public GroupControlFragment_ViewBinding(GroupControlFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_group_control, "field 'mRecyclerView'", RecyclerView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
  }

  @Override
  public void unbind() {
    GroupControlFragment target = this.target;
    // The first unbind nulls the target, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.clNoDataLayout = null;
    target.etSearchName = null;
  }
}
