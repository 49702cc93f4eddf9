/*
 * Binds the item_dealer_swipe layout, whose root is a SwipeMenuLayout rather than a
 * ConstraintLayout. It caches seven children: two Buttons, a content ConstraintLayout, a
 * RoundOrCircleImage, an ImageView and two TextViews. Both inflate overloads create the view tree
 * and delegate to bind. bind finds each child by id in declaration order and builds the holder, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.widget.RoundOrCircleImage;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemDealerSwipeBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so getRoot can return that type directly, letting callers use its API
   * without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundOrCircleImage ivUserHead;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  /**
   * Only bind calls this, passing the views in the same order as these parameters. btnDelete and
   * btnDisable share a type, so swapping them would compile unnoticed.
   */
  private ItemDealerSwipeBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnDisable, @NonNull ConstraintLayout clContent,
      @NonNull RoundOrCircleImage ivUserHead, @NonNull ImageView ivUserStatus,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDisable = btnDisable;
    this.clContent = clContent;
    this.ivUserHead = ivUserHead;
    this.ivUserStatus = ivUserStatus;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent only shapes layout params. The explicit addView that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dealer_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerSwipeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Exits early on the first null lookup, leaving id set to the view that failed.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_disable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      // The generic lookup casts to RoundOrCircleImage at this assignment. A different view class
      // at this id would throw a ClassCastException instead of being reported as missing.
      RoundOrCircleImage ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SwipeMenuLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemDealerSwipeBinding((SwipeMenuLayout) rootView, btnDelete, btnDisable, clContent,
          ivUserHead, ivUserStatus, tvUserName, tvUserRole);
    }
    // Reached only after a break. For example, a missing tv_user_role leaves id at that value, and
    // the message names its resource as :id/tv_user_role after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
