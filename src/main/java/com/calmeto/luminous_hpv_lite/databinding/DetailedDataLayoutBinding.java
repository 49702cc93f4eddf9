/*
 * Wraps the detailed_data_layout tree: a LinearLayout root with two required TextView children,
 * dianYa and name. Both inflate methods end in bind, which finds the children under the root and
 * throws NullPointerException naming the first id it cannot find; the binding is built only when
 * both exist.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class DetailedDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dianYa;

  @NonNull
  public final TextView name;

  /**
   * Private, so bindings come only from bind, which has already checked both views for null.
   */
  private DetailedDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dianYa,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dianYa = dianYa;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detailed_data_layout, parent, false);
    // Callers that pass attachToParent true must also pass a parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child breaks out to the error below.
    int id;
    // dian_ya is looked up first, so if both children are missing the message names dian_ya and
    // name is never searched for.
    missingId: {
      id = R.id.dian_ya;
      TextView dianYa = ViewBindings.findChildViewById(rootView, id);
      if (dianYa == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DetailedDataLayoutBinding((LinearLayout) rootView, dianYa, name);
    }
    // Each break happens right after id is assigned, so the name here matches the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
