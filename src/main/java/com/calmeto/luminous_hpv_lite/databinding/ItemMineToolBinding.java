/*
 * Binds a ConstraintLayout row holding a function label and an icon. Inflating through either
 * overload ends in bind, which finds the text view and then the image view below the root and
 * keeps both in public final fields for the object's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemMineToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final ImageView ivFunctionIcon;

  private ItemMineToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView functionName, @NonNull ImageView ivFunctionIcon) {
    this.rootView = rootView;
    this.functionName = functionName;
    this.ivFunctionIcon = ivFunctionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional add below carries out the caller's choice while
    // still letting parent supply the layout params.
    View root = inflater.inflate(R.layout.item_mine_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.function_name;
      // The lookup's result is cast to TextView on assignment, so a view of another type with this
      // id throws ClassCastException rather than taking the missing-id path.
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      return new ItemMineToolBinding((ConstraintLayout) rootView, functionName, ivFunctionIcon);
    }
    // Reached only by a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
