/*
 * Binds the activity_access_device_product layout, whose root is a LinearLayout, to typed fields
 * for a search field, a tab strip, a ViewPager2 and several containers. bind treats the root
 * itself as clAll instead of looking it up. It then resolves the eight child ids in order and
 * throws with the name of the first one missing. The inflate overloads only inflate and delegate
 * to bind.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccessDeviceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and clAll return one view.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView ivAllDeviceCollector;

  @NonNull
  public final LinearLayout llAllDeviceCollector;

  @NonNull
  public final LinearLayout llProductSelectionTips;

  @NonNull
  public final RelativeLayout rlSearchEdit;

  /**
   * Nothing in this class links tabProduct to vpProduct; they are two independent references.
   */
  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final TextView tvAllDeviceCollector;

  @NonNull
  public final ViewPager2 vpProduct;

  private ActivityAccessDeviceProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etSearchName,
      @NonNull ImageView ivAllDeviceCollector, @NonNull LinearLayout llAllDeviceCollector,
      @NonNull LinearLayout llProductSelectionTips, @NonNull RelativeLayout rlSearchEdit,
      @NonNull TabLayout tabProduct, @NonNull TextView tvAllDeviceCollector,
      @NonNull ViewPager2 vpProduct) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etSearchName = etSearchName;
    this.ivAllDeviceCollector = ivAllDeviceCollector;
    this.llAllDeviceCollector = llAllDeviceCollector;
    this.llProductSelectionTips = llProductSelectionTips;
    this.rlSearchEdit = rlSearchEdit;
    this.tabProduct = tabProduct;
    this.tvAllDeviceCollector = tvAllDeviceCollector;
    this.vpProduct = vpProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessDeviceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessDeviceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // LinearLayout; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_access_device_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessDeviceProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id can be reported. No id is assigned for it,
      // because the root is never searched for.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.iv_all_device_collector;
      ImageView ivAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.ll_all_device_collector;
      LinearLayout llAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.ll_product_selection_tips;
      LinearLayout llProductSelectionTips = ViewBindings.findChildViewById(rootView, id);
      if (llProductSelectionTips == null) {
        break missingId;
      }

      id = R.id.rl_search_edit;
      RelativeLayout rlSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchEdit == null) {
        break missingId;
      }

      id = R.id.tab_product;
      TabLayout tabProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabProduct == null) {
        break missingId;
      }

      id = R.id.tv_all_device_collector;
      TextView tvAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.vp_product;
      ViewPager2 vpProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpProduct == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as clAll, so both fields point at one
      // view.
      return new ActivityAccessDeviceProductBinding((LinearLayout) rootView, clAll, etSearchName,
          ivAllDeviceCollector, llAllDeviceCollector, llProductSelectionTips, rlSearchEdit,
          tabProduct, tvAllDeviceCollector, vpProduct);
    }
    // Example: with rl_search_edit absent, four lookups succeed and id holds R.id.rl_search_edit.
    // The NullPointerException message then ends with id/rl_search_edit, and the three later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
