/*
 * Binds layout all_function_adapter: two ImageViews and a TextView under a ConstraintLayout root.
 * inflate inflates the layout and passes its root to bind. bind finds each of the three ids and
 * calls the private constructor, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class AllFunctionAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFun;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionName;

  private AllFunctionAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addFun,
      @NonNull ImageView functionIcon, @NonNull TextView functionName) {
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
  public static AllFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent with attach false
   * still gives the root layout parameters from that parent and leaves adding it to the caller.
   */
  @NonNull
  public static AllFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_function_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFunctionAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The three checks run in the order add_fun, function_icon, function_name; if add_fun is
    // missing, the other two are never searched.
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

      // The cast needs the root view of the layout to be a ConstraintLayout.
      return new AllFunctionAdapterBinding((ConstraintLayout) rootView, addFun, functionIcon,
          functionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
