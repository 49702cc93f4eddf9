/*
 * Binds the views of the activity_gmap layout: a ConstraintLayout root with a text view, a button
 * and a RelativeLayout. inflate creates the tree, attaches it only on request and calls bind. bind
 * resolves the three children by id in order and returns a holder, or throws with the resource
 * name of the first child that is missing.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityGmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button addressButton;

  @NonNull
  public final RelativeLayout textLiner;

  private ActivityGmapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Button addressButton, @NonNull RelativeLayout textLiner) {
    this.rootView = rootView;
    this.address = address;
    this.addressButton = addressButton;
    this.textLiner = textLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its cast, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_gmap, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmapBinding bind(@NonNull View rootView) {
    // id is set ahead of every lookup. For example, if address is found but address_button is
    // absent, id stays R.id.address_button and text_liner is never searched.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_button;
      Button addressButton = ViewBindings.findChildViewById(rootView, R.id.address_button);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.text_liner;
      RelativeLayout textLiner = ViewBindings.findChildViewById(rootView, R.id.text_liner);
      if (textLiner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGmapBinding((ConstraintLayout) rootView, address, addressButton,
          textLiner);
    }
    // The resource name takes the form package:type/entry, e.g.
    // "com.calmeto.luminous_hpv_lite:id/text_liner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
