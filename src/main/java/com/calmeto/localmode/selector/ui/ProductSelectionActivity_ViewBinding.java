/*
 * Connects the fields of ProductSelectionActivity to views in its layout and later releases them,
 * following Butter Knife's Unbinder contract. The constructor looks up each view by resource ID
 * and writes it straight into the activity's package-visible fields. unbind clears those same
 * fields and can be called only once per binding.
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
import com.google.android.material.tabs.TabLayout;

public class ProductSelectionActivity_ViewBinding implements Unbinder {
  private ProductSelectionActivity target;

  @UiThread
  public ProductSelectionActivity_ViewBinding(ProductSelectionActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSelectionActivity_ViewBinding(ProductSelectionActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class throws at bind time, and
    // the quoted field name is what appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivBack'", ImageView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivRightIcon'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleText'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvClickHere = Utils.findRequiredViewAsType(source, R.id.tv_click_here, "field 'tvClickHere'", TextView.class);
    target.tabProfession = Utils.findRequiredViewAsType(source, R.id.tab_profession, "field 'tabProfession'", TabLayout.class);
    target.rvDevType = Utils.findRequiredViewAsType(source, R.id.rv_dev_type, "field 'rvDevType'", RecyclerView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.llDeviceType = Utils.findRequiredViewAsType(source, R.id.ll_device_type, "field 'llDeviceType'", LinearLayout.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.imgDownArrow = Utils.findRequiredViewAsType(source, R.id.img_down_arrow, "field 'imgDownArrow'", ImageView.class);
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'tvDeviceTypeName'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llNoData'", LinearLayout.class);
    target.llItemNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_item_no_data, "field 'llItemNoData'", LinearLayout.class);
    // productView is kept as a plain View, so only its presence is checked, not its class.
    target.productView = Utils.findRequiredView(source, R.id.view_product, "field 'productView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectionActivity target = this.target;
    // Clearing target before the fields marks the binding as spent, so a second unbind fails with
    // this exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views and their layout be garbage-collected even if the activity
    // object lives on; reading a field after this gives a NullPointerException.
    target.ivBack = null;
    target.ivRightIcon = null;
    target.tvTitleText = null;
    target.etSearch = null;
    target.tvClickHere = null;
    target.tabProfession = null;
    target.rvDevType = null;
    target.rvProduct = null;
    target.llDeviceType = null;
    target.tvSelectBrand = null;
    target.imgDownArrow = null;
    target.tvDeviceTypeName = null;
    target.llNoData = null;
    target.llItemNoData = null;
    target.productView = null;
  }
}
