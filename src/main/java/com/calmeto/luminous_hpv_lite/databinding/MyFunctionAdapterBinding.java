/*
 * Binds the my_function_adapter layout, a ConstraintLayout holding two ImageViews and a TextView,
 * into an object whose public fields reference them. inflate creates the view tree and hands it to
 * bind, or a caller passes an existing root to bind directly. bind checks each child id in order
 * and builds the instance only when all three are present. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class MyFunctionAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFun;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionName;

  private MyFunctionAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addFun, @NonNull ImageView functionIcon, @NonNull TextView functionName) {
    this.rootView = rootView;
    this.addFun = addFun;
    this.functionIcon = functionIcon;
    this.functionName = functionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_function_adapter, parent, false);
    // The root was inflated detached, so it joins parent only when this flag asks. A true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFunctionAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.add_fun;
      ImageView addFun = ViewBindings.findChildViewById(rootView, id);
      if (addFun == null) {
        break missingId;
      }

      id = R.id.function_icon;
      ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.function_name;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      // Constructed only when all three children were found; the root must also be a
      // ConstraintLayout or this cast throws.
      return new MyFunctionAdapterBinding((ConstraintLayout) rootView, addFun, functionIcon,
          functionName);
    }
    // getResourceName turns the failing integer id into its package:type/name text, such as the
    // function_name entry when that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
