/*
 * Binds an inflated item_device_cmd_log layout, whose ConstraintLayout root holds one required
 * text view. inflate creates the layout and then delegates to bind. bind either wraps the root and
 * that text view, or throws a NullPointerException naming tv_item_content.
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

public final class ItemDeviceCmdLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemContent;

  private ItemDeviceCmdLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemContent) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCmdLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCmdLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for layout parameters. It is added to the
    // parent separately, so the root itself is handed to bind.
    View root = inflater.inflate(R.layout.item_device_cmd_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCmdLogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // With a single required child, the only possible failure is tv_item_content, so id already
    // holds that id when the block is left early.
    missingId: {
      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemDeviceCmdLogBinding((ConstraintLayout) rootView, tvItemContent);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
