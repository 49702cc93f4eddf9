/*
 * Binds the pop_confirm_delete_layout view tree, whose LinearLayout root carries three TextViews.
 * bind is reached from both inflate overloads or can be called directly. It looks up cancel, ok
 * and title by ID and throws a NullPointerException naming the first one missing. popupAnima is
 * not looked up: it is the root view itself, the same object getRoot returns.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopConfirmDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView title;

  private PopConfirmDeleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull LinearLayout popupAnima, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.popupAnima = popupAnima;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfirmDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new root, which is what bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_confirm_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmDeleteLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root cast falls between the ok and title lookups, so a root that is not a LinearLayout
      // throws ClassCastException only after cancel and ok have been found.
      LinearLayout popupAnima = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopConfirmDeleteLayoutBinding((LinearLayout) rootView, cancel, ok, popupAnima,
          title);
    }
    // For example, a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
