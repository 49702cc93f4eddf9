/*
 * Gives typed access to the item_home_function layout: a TextView found by function_name and an
 * ImageView found by iv_function_icon, under a ConstraintLayout root. Both inflate variants
 * inflate the layout and then call bind, and bind can also wrap a view inflated elsewhere.
 * Construction happens only after both lookups return non-null.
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

public final class ItemHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final ImageView ivFunctionIcon;

  private ItemHomeFunctionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the root is attached
    // once and only when requested.
    View root = inflater.inflate(R.layout.item_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the shared error below.
    int id;
    // function_name is checked before iv_function_icon, and id is updated before each lookup, so
    // the thrown message names whichever one failed.
    missingId: {
      id = R.id.function_name;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      return new ItemHomeFunctionBinding((ConstraintLayout) rootView, functionName,
          ivFunctionIcon);
    }
    // getResourceName turns the int ID into a readable name in the package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
