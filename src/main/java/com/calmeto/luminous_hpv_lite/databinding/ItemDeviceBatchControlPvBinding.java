/*
 * Wraps the item_device_batch_control_pv layout in an object with typed, final references to its
 * root ConstraintLayout and seven child views. A caller gets an instance from either inflate
 * overload, which inflates the layout and then calls bind, or from bind on an existing tree. bind
 * checks the seven ids one after another and constructs the object only if none is missing, so no
 * public field of a returned instance is null.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceBatchControlPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView rvBatchControlType;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIssuedTime;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  private ItemDeviceBatchControlPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull LinearLayout llOperate,
      @NonNull RecyclerView rvBatchControlType, @NonNull TextView tvGroupName,
      @NonNull TextView tvIssuedTime, @NonNull TextView tvRead, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.llOperate = llOperate;
    this.rvBatchControlType = rvBatchControlType;
    this.tvGroupName = tvGroupName;
    this.tvIssuedTime = tvIssuedTime;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBatchControlPvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent. The parent, if any,
    // contributes only layout params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_device_batch_control_pv, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlPvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block only ends by return; each null lookup breaks out early, leaving id at the id that
    // was not found.
    missingId: {
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.rv_batch_control_type;
      RecyclerView rvBatchControlType = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchControlType == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_issued_time;
      TextView tvIssuedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedTime == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ItemDeviceBatchControlPvBinding((ConstraintLayout) rootView, imgDownArrow, llOperate,
          rvBatchControlType, tvGroupName, tvIssuedTime, tvRead, tvSend);
    }
    // Reports the first id in lookup order that was not found. If tv_group_name is absent, three
    // lookups succeed, the fourth breaks with id equal to R.id.tv_group_name, and the message ends
    // in :id/tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
