/*
 * Gives typed access to the views of the item_solar_power_project layout: an image view and two
 * text views under a LinearLayout root, which is exposed a second time as itemLlSolarPower.
 * Inflating builds the tree from that layout and hands its root to bind. bind returns a binding
 * only if every child id resolves, and otherwise throws naming the first one that did not.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemSolarPowerProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvSolarPower;

  @NonNull
  public final LinearLayout itemLlSolarPower;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvTotal;

  private ItemSolarPowerProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIvSolarPower, @NonNull LinearLayout itemLlSolarPower,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvTotal) {
    this.rootView = rootView;
    this.itemIvSolarPower = itemIvSolarPower;
    this.itemLlSolarPower = itemLlSolarPower;
    this.itemTvTitle = itemTvTitle;
    this.itemTvTotal = itemTvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolarPowerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolarPowerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters without attaching; the addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_solar_power_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolarPowerProjectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.item_iv_solar_power;
      ImageView itemIvSolarPower = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSolarPower == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing; because the cast
      // runs after the image lookup, an absent image is reported even when the root type is wrong.
      LinearLayout itemLlSolarPower = (LinearLayout) rootView;

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Last lookup; if only item_tv_total is absent, id still holds its value at the break.
      id = R.id.item_tv_total;
      TextView itemTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTotal == null) {
        break missingId;
      }

      // rootView and itemLlSolarPower receive the same LinearLayout instance.
      return new ItemSolarPowerProjectBinding((LinearLayout) rootView, itemIvSolarPower,
          itemLlSolarPower, itemTvTitle, itemTvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
