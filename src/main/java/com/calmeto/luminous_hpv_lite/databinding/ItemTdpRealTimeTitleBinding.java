/*
 * Gathers the views of the item_tdp_real_time_title layout into one object, so callers reach the
 * nested list, the title text and the value view through fields instead of repeated id lookups.
 * Both inflate overloads end in bind. bind checks that each required child id is present, casts
 * the root to a CardView and builds the instance; a missing child stops construction with an
 * exception naming its resource.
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

/**
 * This class holds a reference to the views in item_tdp_real_time_title.xml.
 */
public final class ItemTdpRealTimeTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvChildRealTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as a plain View rather than a TextView, so any view type carrying this id is accepted,
   * and callers need a cast before using text methods on it.
   */
  @NonNull
  public final View tvItemValue;

  private ItemTdpRealTimeTitleBinding(@NonNull CardView rootView,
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

  /**
   * Inflates a new instance of this {@link ViewBinding} without a parent.
   */
  @NonNull
  public static ItemTdpRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this {@link ViewBinding}, optionally attaching it
   * to {@code parent}.
   */
  @NonNull
  public static ItemTdpRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params that suit the
    // parent; the view is only added afterwards when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tdp_real_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this {@link ViewBinding} using an already inflated
   * {@code root} view.
   */
  @NonNull
  public static ItemTdpRealTimeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the first child found
    // missing, checked in the order below; for example, if only tv_item_value is absent, the first
    // two lookups pass and the exception names tv_item_value.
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

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException, not with the missing-view exception below.
      return new ItemTdpRealTimeTitleBinding((CardView) rootView, rvChildRealTime, tvItemTitle,
          tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
