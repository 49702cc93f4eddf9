/*
 * Binds the pop_spinner_window_layout: a LinearLayout root holding one ListView. bind looks up the
 * list by id and reuses the root as rootPopLayout, so a binding exists only when the list is
 * found. inflate creates the tree and delegates to bind.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopSpinnerWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rootPopLayout;

  private PopSpinnerWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull LinearLayout rootPopLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.rootPopLayout = rootPopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSpinnerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpinnerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.pop_spinner_window_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpinnerWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only real lookup; if it fails, id still holds the list's id for the message.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Filled by casting the root rather than by a lookup, so it never triggers the missing-id
      // error.
      LinearLayout rootPopLayout = (LinearLayout) rootView;

      return new PopSpinnerWindowLayoutBinding((LinearLayout) rootView, listview, rootPopLayout);
    }
    // Reached only when listview was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
