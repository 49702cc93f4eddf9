/*
 * Binds the item_collector_pn layout, whose only required child is the tv_item_pn text view, to a
 * small holder object. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up that one view and throws a NullPointerException naming the id when it is absent.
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

public final class ItemCollectorPnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemPn;

  private ItemCollectorPnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemPn) {
    this.rootView = rootView;
    this.tvItemPn = tvItemPn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectorPnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectorPnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only contributes layout params. addView then
    // attaches the root when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_collector_pn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectorPnBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path after the labeled block can report which id failed.
    int id;
    missingId: {
      id = R.id.tv_item_pn;
      TextView tvItemPn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPn == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCollectorPnBinding((ConstraintLayout) rootView, tvItemPn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
