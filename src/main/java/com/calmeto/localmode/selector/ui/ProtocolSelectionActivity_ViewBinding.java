/*
 * Connects the ProtocolSelectionActivity fields marked with BindView to views in its layout and
 * clears them on unbind, following Butter Knife's Unbinder contract. Each ID here must match the
 * one named in that field's BindView annotation.
 */
package com.calmeto.localmode.selector.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.localmode.R;

public class ProtocolSelectionActivity_ViewBinding implements Unbinder {
  private ProtocolSelectionActivity target;

  @UiThread
  public ProtocolSelectionActivity_ViewBinding(ProtocolSelectionActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolSelectionActivity_ViewBinding(ProtocolSelectionActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so a missing view or a view of another class
    // throws here, and the message names the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivBack'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleText'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivRightIcon'", ImageView.class);
    target.rvDeviceType = Utils.findRequiredViewAsType(source, R.id.rv_device_type, "field 'rvDeviceType'", RecyclerView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'deviceType'", TextView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_dev_item_no_data, "field 'noDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolSelectionActivity target = this.target;
    // A binding can be released only once; a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the screen is torn
    // down.
    target.ivBack = null;
    target.tvTitleText = null;
    target.ivRightIcon = null;
    target.rvDeviceType = null;
    target.deviceType = null;
    target.rvBrand = null;
    target.mSearch = null;
    target.noDataLayout = null;
  }
}
