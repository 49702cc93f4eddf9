/*
 * Binds a CardView root to a nested RecyclerView, a title TextView and a value view found by ID.
 * inflate builds R.layout.item_real_time_title and calls bind. bind looks up rv_child_real_time,
 * tv_item_title and tv_item_value in that order and throws on the first miss. The RecyclerView is
 * only referenced here; no adapter or layout manager is set on it in this class.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemRealTimeTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvChildRealTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as a plain View, so any view type with ID tv_item_value satisfies bind, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View tvItemValue;

  private ItemRealTimeTitleBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvChildRealTime, @NonNull TextView tvItemTitle,
      @NonNull View tvItemValue) {
    this.rootView = rootView;
    this.rvChildRealTime = rvChildRealTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is the CardView, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_real_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_child_real_time;
      RecyclerView rvChildRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rvChildRealTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      View tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemRealTimeTitleBinding((CardView) rootView, rvChildRealTime, tvItemTitle,
          tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
