/*
 * Gives typed access to the views of the item_smart_socket layout: a check box, three image views
 * and two text views under a ConstraintLayout root, which is also exposed as constraintlayout.
 * Each inflate overload builds the tree from the layout and passes its root to bind. bind finds
 * each child by id and either returns a full binding or throws, naming the first view it could not
 * find. The binding holds only these final references.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemSmartSocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView itemIvSocket;

  @NonNull
  public final TextView itemTvSocketStatus;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOpen;

  private ItemSmartSocketBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView itemIvSocket,
      @NonNull TextView itemTvSocketStatus, @NonNull TextView itemTvTitle,
      @NonNull ImageView ivEdit, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.check = check;
    this.constraintlayout = constraintlayout;
    this.itemIvSocket = itemIvSocket;
    this.itemTvSocketStatus = itemTvSocketStatus;
    this.itemTvTitle = itemTvTitle;
    this.ivEdit = ivEdit;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, while attaching waits for addView below;
    // setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_socket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSocketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    // id is set before each lookup so that, at a break, it names the view that was absent.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // This cast sits after the check lookup, so a missing check reports its id first; if check
      // is present but the root is not a ConstraintLayout, this line throws ClassCastException.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.item_iv_socket;
      ImageView itemIvSocket = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSocket == null) {
        break missingId;
      }

      id = R.id.item_tv_socket_status;
      TextView itemTvSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSocketStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Example: if iv_edit is absent, check and the three item_ views are found and id holds
      // R.id.iv_edit at the break, so iv_open is never looked up.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      return new ItemSmartSocketBinding((ConstraintLayout) rootView, check, constraintlayout,
          itemIvSocket, itemTvSocketStatus, itemTvTitle, ivEdit, ivOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
