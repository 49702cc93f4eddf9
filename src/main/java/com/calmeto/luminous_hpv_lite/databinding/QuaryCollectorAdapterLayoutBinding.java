/*
 * Holds typed references to the views of one quary_collector_adapter_layout row: five TextViews
 * and an ImageView under a ConstraintLayout root. inflate builds the row from the layout and hands
 * it to bind, and bind can also wrap a view inflated elsewhere. bind checks the children in a
 * fixed order and returns a binding only when every one exists, so all public fields are non-null
 * afterwards.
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

public final class QuaryCollectorAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectorName;

  @NonNull
  public final TextView collectorPn;

  @NonNull
  public final TextView collectorType;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView pn;

  @NonNull
  public final TextView status;

  private QuaryCollectorAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectorName, @NonNull TextView collectorPn, @NonNull TextView collectorType,
      @NonNull ImageView deviceIcon, @NonNull TextView pn, @NonNull TextView status) {
    this.rootView = rootView;
    this.collectorName = collectorName;
    this.collectorPn = collectorPn;
    this.collectorType = collectorType;
    this.deviceIcon = deviceIcon;
    this.pn = pn;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuaryCollectorAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, because
    // the inflater has no container to create them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuaryCollectorAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type. The decision to attach is left to the check below.
    View root = inflater.inflate(R.layout.quary_collector_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuaryCollectorAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run in field order. When several children are absent, only the first one found
      // missing here is reported.
      id = R.id.collector_name;
      TextView collectorName = ViewBindings.findChildViewById(rootView, id);
      if (collectorName == null) {
        break missingId;
      }

      id = R.id.collector_pn;
      TextView collectorPn = ViewBindings.findChildViewById(rootView, id);
      if (collectorPn == null) {
        break missingId;
      }

      id = R.id.collector_type;
      TextView collectorType = ViewBindings.findChildViewById(rootView, id);
      if (collectorType == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.pn;
      TextView pn = ViewBindings.findChildViewById(rootView, id);
      if (pn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast makes bind fail with
      // ClassCastException if it is given a view that is not a ConstraintLayout.
      return new QuaryCollectorAdapterLayoutBinding((ConstraintLayout) rootView, collectorName,
          collectorPn, collectorType, deviceIcon, pn, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
