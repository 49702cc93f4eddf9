/*
 * Wires a NewChildProjectAdapter.ViewHolder to its row views. The constructor looks up nine views
 * by id in the inflated row and stores each one in the matching holder field, and unbind sets them
 * to null again. The holder's ButterKnife.bind call reaches this constructor, so the fields are
 * set before onBindViewHolder uses them.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class NewChildProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewChildProjectAdapter.ViewHolder target;

  public NewChildProjectAdapter$ViewHolder_ViewBinding(NewChildProjectAdapter.ViewHolder target,
      View source) {
    // The stored target is what unbind clears, and setting it to null marks the binding as
    // finished, so a second unbind throws.
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message.
    target.projectIcon = Utils.findRequiredViewAsType(source, R.id.project_icon, "field 'projectIcon'", ImageView.class);
    target.diZhiIcon = Utils.findRequiredViewAsType(source, R.id.di_zhi_icon, "field 'diZhiIcon'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectNum = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'projectNum'", TextView.class);
    target.zaiXian = Utils.findRequiredViewAsType(source, R.id.zai_xian, "field 'zaiXian'", TextView.class);
    target.guZhang = Utils.findRequiredViewAsType(source, R.id.gu_zhang, "field 'guZhang'", TextView.class);
    target.zaiXianNum = Utils.findRequiredViewAsType(source, R.id.zai_xian_num, "field 'zaiXianNum'", TextView.class);
    target.guZhangNum = Utils.findRequiredViewAsType(source, R.id.gu_zhang_num, "field 'guZhangNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewChildProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectIcon = null;
    target.diZhiIcon = null;
    target.address = null;
    target.projectName = null;
    target.projectNum = null;
    target.zaiXian = null;
    target.guZhang = null;
    target.zaiXianNum = null;
    target.guZhangNum = null;
  }
}
