/*
 * Gives typed access to the views of the activity_networking_equipment layout, with the included
 * title bar exposed as its own LayoutTitleBinding. inflate builds the tree and passes it to bind.
 * bind finds twelve required children by id, wraps the title bar's view in its nested binding, and
 * hands everything to the private constructor. Fields are final, so a binding always reflects the
 * tree it was built from.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.databinding.LayoutTitleBinding;
import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNetworkingEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOutletTv;

  @NonNull
  public final ConstraintLayout clNetworkingNum;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noAddedOutletTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Not a view but the binding of the included title layout; its root is the child found under
   * R.id.title_bar.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvDeviceConnectedNum;

  @NonNull
  public final TextView tvNetworkedEquipmentNum;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFrontTitle;

  /**
   * Private so that instances come only from bind, after every required child has been found.
   */
  private ActivityNetworkingEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOutletTv, @NonNull ConstraintLayout clNetworkingNum,
      @NonNull ConstraintLayout clNoDataLayout, @NonNull ImageView ivNoData,
      @NonNull TextView noAddedOutletTv, @NonNull TextView noDataTv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvDeviceConnectedNum, @NonNull TextView tvNetworkedEquipmentNum,
      @NonNull View viewFrontTitle) {
    this.rootView = rootView;
    this.addOutletTv = addOutletTv;
    this.clNetworkingNum = clNetworkingNum;
    this.clNoDataLayout = clNoDataLayout;
    this.ivNoData = ivNoData;
    this.noAddedOutletTv = noAddedOutletTv;
    this.noDataTv = noDataTv;
    this.recycler = recycler;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.tvDeviceConnectedNum = tvDeviceConnectedNum;
    this.tvNetworkedEquipmentNum = tvNetworkedEquipmentNum;
    this.viewFrontTitle = viewFrontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is created detached, and the root receives no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkingEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, with layout params taken
    // from parent when one is given; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_networking_equipment, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkingEquipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the first required child that
    // was missing, and no later lookup is attempted.
    missingId: {
      id = R.id.add_outlet_tv;
      TextView addOutletTv = ViewBindings.findChildViewById(rootView, id);
      if (addOutletTv == null) {
        break missingId;
      }

      id = R.id.cl_networking_num;
      ConstraintLayout clNetworkingNum = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkingNum == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_added_outlet_tv;
      TextView noAddedOutletTv = ViewBindings.findChildViewById(rootView, id);
      if (noAddedOutletTv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only the nested binding built from it is stored; no
      // field holds this raw view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later required
      // view turns out to be missing and bind then throws.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_device_connected_num;
      TextView tvDeviceConnectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectedNum == null) {
        break missingId;
      }

      id = R.id.tv_networked_equipment_num;
      TextView tvNetworkedEquipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkedEquipmentNum == null) {
        break missingId;
      }

      id = R.id.view_front_title;
      View viewFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFrontTitle == null) {
        break missingId;
      }

      // No child stands in for the root here. The root is cast to ConstraintLayout only at this
      // point, after all twelve lookups succeed, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new ActivityNetworkingEquipmentBinding((ConstraintLayout) rootView, addOutletTv,
          clNetworkingNum, clNoDataLayout, ivNoData, noAddedOutletTv, noDataTv, recycler,
          srlRefresh, binding_titleBar, tvDeviceConnectedNum, tvNetworkedEquipmentNum,
          viewFrontTitle);
    }
    // Reached only through a break. The message names the resource, for example
    // com.calmeto.luminous_hpv_lite:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recycler is found but srl_refresh is not, the break leaves id at
    // R.id.srl_refresh and the message ends in id/srl_refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
