/*
 * Binds a ConstraintLayout root to two text views, item_tv_title and item_tv_value, found by ID.
 * inflate builds R.layout.item_protocol_data_detail and passes it to bind. bind can also be used
 * on a root inflated by other code, but that root must be a ConstraintLayout or the cast in bind
 * throws.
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

public final class ItemProtocolDataDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvValue;

  private ItemProtocolDataDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvValue) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the returned root is the inflated layout rather than
    // parent. The separate addView keeps that true even when the view is attached.
    View root = inflater.inflate(R.layout.item_protocol_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDataDetailBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the value, so when both are missing the exception names
    // item_tv_title.
    missingId: {
      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_value;
      TextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValue == null) {
        break missingId;
      }

      return new ItemProtocolDataDetailBinding((ConstraintLayout) rootView, itemTvTitle,
          itemTvValue);
    }
    // Converts the numeric ID to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
