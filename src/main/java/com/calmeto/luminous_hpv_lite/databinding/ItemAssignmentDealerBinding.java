/*
 * Binds the item_assignment_dealer layout, a ConstraintLayout root around one text view, so
 * callers get tv_item_dealer as a typed field. inflate creates the views, and bind checks that the
 * child exists, throwing with its resource name when it does not.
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

public final class ItemAssignmentDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDealer;

  private ItemAssignmentDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemDealer) {
    this.rootView = rootView;
    this.tvItemDealer = tvItemDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so whoever
    // adds the row later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignmentDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assignment_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the root goes through bind, so a missing child fails the
    // same way on both paths.
    return bind(root);
  }

  @NonNull
  public static ItemAssignmentDealerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_item_dealer;
      TextView tvItemDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDealer == null) {
        break missingId;
      }

      return new ItemAssignmentDealerBinding((ConstraintLayout) rootView, tvItemDealer);
    }
    // Only tv_item_dealer can be named here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
