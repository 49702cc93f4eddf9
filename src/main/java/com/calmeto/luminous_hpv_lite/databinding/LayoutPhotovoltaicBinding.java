/*
 * Holds typed references to the views of R.layout.layout_photovoltaic, so callers reach them as
 * fields instead of searching the hierarchy. Both inflate overloads end in bind. bind looks up
 * twelve child views by id and throws on the first one that is absent. It calls the private
 * constructor only after every lookup has succeeded, so an instance never has a null field. The
 * root must be a ConstraintLayout, which getRoot returns with that narrowed type. Nothing changes
 * after construction: the binding only points at views owned by the inflated hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutPhotovoltaicBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, kept private and exposed through getRoot as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a lookup in bind, so it
   * stays non-null for the life of the binding.
   */
  @NonNull
  public final TextView brand;

  @NonNull
  public final LinearLayout deviceLiner;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView imgProductSelectionClose;

  @NonNull
  public final ImageView ivAllDeviceCollector;

  @NonNull
  public final LinearLayout llAllDeviceCollector;

  @NonNull
  public final LinearLayout llProductSelectionTips;

  @NonNull
  public final RelativeLayout rlSearchEdit;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final TextView tvAllDeviceCollector;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check when it arrives here.
   */
  private LayoutPhotovoltaicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand,
      @NonNull LinearLayout deviceLiner, @NonNull EditText etSearchName,
      @NonNull ImageView imgProductSelectionClose, @NonNull ImageView ivAllDeviceCollector,
      @NonNull LinearLayout llAllDeviceCollector, @NonNull LinearLayout llProductSelectionTips,
      @NonNull RelativeLayout rlSearchEdit, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvDevice, @NonNull TabLayout tabProduct,
      @NonNull TextView tvAllDeviceCollector) {
    this.rootView = rootView;
    this.brand = brand;
    this.deviceLiner = deviceLiner;
    this.etSearchName = etSearchName;
    this.imgProductSelectionClose = imgProductSelectionClose;
    this.ivAllDeviceCollector = ivAllDeviceCollector;
    this.llAllDeviceCollector = llAllDeviceCollector;
    this.llProductSelectionTips = llProductSelectionTips;
    this.rlSearchEdit = rlSearchEdit;
    this.rvBrand = rvBrand;
    this.rvDevice = rvDevice;
    this.tabProduct = tabProduct;
    this.tvAllDeviceCollector = tvAllDeviceCollector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotovoltaicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to turn into layout
    // params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotovoltaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root, while attach is always
    // false so that the inflater returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_photovoltaic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPhotovoltaicBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss; if both device_liner and
    // tab_product are absent, only device_liner is reported.
    missingId: {
      id = R.id.brand;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id.
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.device_liner;
      LinearLayout deviceLiner = ViewBindings.findChildViewById(rootView, id);
      if (deviceLiner == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.img_product_selection_close;
      ImageView imgProductSelectionClose = ViewBindings.findChildViewById(rootView, id);
      if (imgProductSelectionClose == null) {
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

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all twelve lookups succeed.
      return new LayoutPhotovoltaicBinding((ConstraintLayout) rootView, brand, deviceLiner,
          etSearchName, imgProductSelectionClose, ivAllDeviceCollector, llAllDeviceCollector,
          llProductSelectionTips, rlSearchEdit, rvBrand, rvDevice, tabProduct, tvAllDeviceCollector);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, for example com.calmeto.luminous_hpv_lite:id/rv_device.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
