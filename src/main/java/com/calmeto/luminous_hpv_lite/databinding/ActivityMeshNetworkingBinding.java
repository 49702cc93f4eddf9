/*
 * Wraps the activity_mesh_networking layout, binding twelve public fields: the root
 * ConstraintLayout again as clAll, two further ConstraintLayouts, a LinearLayout, a
 * RelativeLayout, an ImageView and six TextViews. inflate builds the tree and calls bind, which
 * casts the root, then searches eleven IDs in field order and constructs the binding only when
 * every one is found. A missing child stops the search and throws, naming that child's ID, so
 * callers never see a partly filled binding.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityMeshNetworkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into it instead of searching; changes made
   * through clAll change the root.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clNetworking;

  @NonNull
  public final ConstraintLayout clNetworkingNum;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final LinearLayout llHeadLayout;

  /**
   * Declared as RelativeLayout, so the title_bar element must be a RelativeLayout or subclass;
   * another type fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDeviceConnectedNum;

  @NonNull
  public final TextView tvGatewayName;

  @NonNull
  public final TextView tvGatewayNum;

  @NonNull
  public final TextView tvNetworkedEquipmentNum;

  @NonNull
  public final TextView tvPnName;

  @NonNull
  public final TextView tvPnNum;

  /**
   * Takes the root twice, as rootView and clAll, so both fields point to the same layout; argument
   * order must match the field list because six parameters share the TextView type.
   */
  private ActivityMeshNetworkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clNetworking,
      @NonNull ConstraintLayout clNetworkingNum, @NonNull ImageView ivArrowsLeft,
      @NonNull LinearLayout llHeadLayout, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvDeviceConnectedNum, @NonNull TextView tvGatewayName,
      @NonNull TextView tvGatewayNum, @NonNull TextView tvNetworkedEquipmentNum,
      @NonNull TextView tvPnName, @NonNull TextView tvPnNum) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clNetworking = clNetworking;
    this.clNetworkingNum = clNetworkingNum;
    this.ivArrowsLeft = ivArrowsLeft;
    this.llHeadLayout = llHeadLayout;
    this.titleBar = titleBar;
    this.tvDeviceConnectedNum = tvDeviceConnectedNum;
    this.tvGatewayName = tvGatewayName;
    this.tvGatewayNum = tvGatewayNum;
    this.tvNetworkedEquipmentNum = tvNetworkedEquipmentNum;
    this.tvPnName = tvPnName;
    this.tvPnNum = tvPnNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeshNetworkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches through addView only when asked; attachToParent true
   * with a null parent fails there.
   */
  @NonNull
  public static ActivityMeshNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mesh_networking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeshNetworkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast sits inside the labeled block but cannot break out of it: a wrong root type
      // throws ClassCastException before any ID is searched, not the missing-view exception.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // id is overwritten before every search, so the break carries out the ID of the first
      // missing view; if tv_gateway_name is absent after six successful lookups, the message names
      // tv_gateway_name and the last four IDs are never searched.
      id = R.id.cl_networking;
      ConstraintLayout clNetworking = ViewBindings.findChildViewById(rootView, id);
      if (clNetworking == null) {
        break missingId;
      }

      id = R.id.cl_networking_num;
      ConstraintLayout clNetworkingNum = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkingNum == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.ll_head_layout;
      LinearLayout llHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHeadLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_connected_num;
      TextView tvDeviceConnectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectedNum == null) {
        break missingId;
      }

      id = R.id.tv_gateway_name;
      TextView tvGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayName == null) {
        break missingId;
      }

      id = R.id.tv_gateway_num;
      TextView tvGatewayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayNum == null) {
        break missingId;
      }

      id = R.id.tv_networked_equipment_num;
      TextView tvNetworkedEquipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkedEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tv_pn_name;
      TextView tvPnName = ViewBindings.findChildViewById(rootView, id);
      if (tvPnName == null) {
        break missingId;
      }

      id = R.id.tv_pn_num;
      TextView tvPnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnNum == null) {
        break missingId;
      }

      return new ActivityMeshNetworkingBinding((ConstraintLayout) rootView, clAll, clNetworking,
          clNetworkingNum, ivArrowsLeft, llHeadLayout, titleBar, tvDeviceConnectedNum, tvGatewayName,
          tvGatewayNum, tvNetworkedEquipmentNum, tvPnName, tvPnNum);
    }
    // Reached only through a break, so id holds a searched ID; getResourceName turns it into the
    // package:type/name string the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
