/*
 * Binds the item_historical_data_layout layout, exposing its three text views tv_data,
 * tv_data_name and tv_unit and its ConstraintLayout root. inflate creates the view tree and
 * delegates to bind. bind resolves the three children in that order and returns a binding only
 * when every lookup succeeds. The first failed lookup stops the search and is reported by resource
 * name in a NullPointerException.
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

public final class ItemHistoricalDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after each view was found, so every public field is non-null for the
   * binding's whole life.
   */
  private ItemHistoricalDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvData, @NonNull TextView tvDataName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvDataName = tvDataName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_historical_data_layout, parent, false);
    // Attaching is left to this explicit step so it happens once and only on request; addView
    // dereferences parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalDataLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, even
      // after all three lookups passed.
      return new ItemHistoricalDataLayoutBinding((ConstraintLayout) rootView, tvData, tvDataName,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
