/*
 * Binds spiner_window_layout, whose LinearLayout root holds a ListView. inflate builds the tree,
 * and bind finds the list by id. The root is exposed twice, through getRoot and through the
 * rootPopLayout field, and both hold the same object. A missing list ends in a
 * NullPointerException naming its id.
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

public final class SpinerWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Not a lookup result: bind stores the root view itself here, so changes made through this field
   * affect getRoot() too.
   */
  @NonNull
  public final LinearLayout rootPopLayout;

  private SpinerWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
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

  /**
   * No parent, so the root gets no container layout params, and the caller attaches it.
   */
  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring attachment to addView keeps the LinearLayout root as the view bound below.
    View root = inflater.inflate(R.layout.spiner_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Cast rather than looked up, because ViewBindings.findChildViewById searches only below the
      // root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootPopLayout = (LinearLayout) rootView;

      return new SpinerWindowLayoutBinding((LinearLayout) rootView, listview, rootPopLayout);
    }
    // Only listview is looked up, so any failure reports its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
