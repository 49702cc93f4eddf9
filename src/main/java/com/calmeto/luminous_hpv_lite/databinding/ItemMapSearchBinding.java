/*
 * Holds direct references to the three children of a row layout: a RoundOrCircleImage and two text
 * views. Both inflate overloads build the layout and hand its root to bind, which looks up every
 * child once and stores each in a public final field, so callers reach the views without searching
 * again.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.widget.RoundOrCircleImage;

public final class ItemMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundOrCircleImage imgMapProject;

  @NonNull
  public final TextView tvMapProjectName;

  @NonNull
  public final TextView tvMapProjectSubName;

  /**
   * Private, so only bind creates instances, and only after every child was found.
   */
  private ItemMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundOrCircleImage imgMapProject, @NonNull TextView tvMapProjectName,
      @NonNull TextView tvMapProjectSubName) {
    this.rootView = rootView;
    this.imgMapProject = imgMapProject;
    this.tvMapProjectName = tvMapProjectName;
    this.tvMapProjectSubName = tvMapProjectSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; adding the view to
    // it happens below, and only on request.
    View root = inflater.inflate(R.layout.item_map_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the lookup that failed, so with both text views absent the message
    // names tv_map_project_name.
    missingId: {
      id = R.id.img_map_project;
      RoundOrCircleImage imgMapProject = ViewBindings.findChildViewById(rootView, id);
      if (imgMapProject == null) {
        break missingId;
      }

      id = R.id.tv_map_project_name;
      TextView tvMapProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapProjectName == null) {
        break missingId;
      }

      id = R.id.tv_map_project_sub_name;
      TextView tvMapProjectSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapProjectSubName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead.
      return new ItemMapSearchBinding((ConstraintLayout) rootView, imgMapProject, tvMapProjectName,
          tvMapProjectSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
