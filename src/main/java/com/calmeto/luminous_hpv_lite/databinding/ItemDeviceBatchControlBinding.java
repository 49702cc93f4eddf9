/*
 * Turns the item_device_batch_control layout into an object holding typed references to its root
 * ConstraintLayout and seven named child views. Both inflate overloads build the view tree and
 * hand it to bind, and bind can also be called directly on a tree that was inflated elsewhere.
 * bind looks the children up by id in a fixed order and reaches the private constructor only when
 * all seven are present, so every public field of a returned instance is non-null.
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

public final class ItemDeviceBatchControlBinding implements ViewBinding {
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

  private ItemDeviceBatchControlBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceBatchControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this call returns the inflated root itself rather than
    // the parent. A given parent only supplies layout params, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_device_batch_control, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. The
    // block returns on success, so the lines after it run only after a break.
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

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all seven
      // children were found.
      return new ItemDeviceBatchControlBinding((ConstraintLayout) rootView, imgDownArrow, llOperate,
          rvBatchControlType, tvGroupName, tvIssuedTime, tvRead, tvSend);
    }
    // Names the first absent view in lookup order. If only tv_read is absent, five lookups
    // succeed, id is R.id.tv_read at the break, and the message ends in :id/tv_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
