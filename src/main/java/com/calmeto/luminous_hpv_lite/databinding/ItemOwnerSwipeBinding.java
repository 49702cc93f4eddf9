/*
 * Wraps the item_owner_swipe layout, whose root is a SwipeMenuLayout, and holds references to its
 * two buttons, content container, head image, status image and two text labels. Both inflate
 * overloads end in bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up each child by id and builds the binding only when all seven are present; otherwise it
 * throws, naming the first one absent. The instance keeps no other state, so callers read the
 * public fields after creation.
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

public final class ItemOwnerSwipeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the SwipeMenuLayout type rather than
   * a plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnInfo;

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

  private ItemOwnerSwipeBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDisable,
      @NonNull Button btnInfo, @NonNull ConstraintLayout clContent,
      @NonNull RoundOrCircleImage ivUserHead, @NonNull ImageView ivUserStatus,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnInfo = btnInfo;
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
  public static ItemOwnerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with true would return
    // parent instead of the inflated root, and bind needs the root; parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_owner_swipe, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerSwipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_disable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a SwipeMenuLayout.
      return new ItemOwnerSwipeBinding((SwipeMenuLayout) rootView, btnDisable, btnInfo, clContent,
          ivUserHead, ivUserStatus, tvUserName, tvUserRole);
    }
    // id still holds the failing lookup's id; getResourceName gives it in package:type/entry form,
    // so a missing btn_info yields a message ending in ":id/btn_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
