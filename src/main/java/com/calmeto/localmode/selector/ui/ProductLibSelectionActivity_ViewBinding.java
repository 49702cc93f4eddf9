/*
 * Connects the activity's annotated fields to its views: each id is looked up under a source view,
 * the window's decor view by default, and the view found is stored in the matching field.
 * Utils.findRequiredViewAsType and findRequiredView throw when an id is missing or has the wrong
 * type, so a layout without one of these views fails at binding. unbind clears every field and the
 * held target.
 */
package com.calmeto.localmode.selector.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.localmode.R;

public class ProductLibSelectionActivity_ViewBinding implements Unbinder {
  private ProductLibSelectionActivity target;

  public ProductLibSelectionActivity_ViewBinding(ProductLibSelectionActivity target) {
    // Uses the decor view so that ids anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProductLibSelectionActivity_ViewBinding(ProductLibSelectionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivBack'", ImageView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleText'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.imgDownArrow = Utils.findRequiredViewAsType(source, R.id.img_down_arrow, "field 'imgDownArrow'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llNoData'", LinearLayout.class);
    target.productView = Utils.findRequiredView(source, R.id.view_product, "field 'productView'");
  }

  @Override
  public void unbind() {
    ProductLibSelectionActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so nothing else here touches the activity
    // after unbinding.
    this.target = null;

    target.ivBack = null;
    target.ivHelp = null;
    target.tvTitleText = null;
    target.etSearch = null;
    target.rvProduct = null;
    target.tvSelectBrand = null;
    target.imgDownArrow = null;
    target.llNoData = null;
    target.productView = null;
  }
}
