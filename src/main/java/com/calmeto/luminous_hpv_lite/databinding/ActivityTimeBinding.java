/*
 * Binds the activity_time layout, giving typed access to an EditText, a RecyclerView and two
 * LinearLayouts under a ConstraintLayout root. inflate creates the views and calls bind. bind
 * looks up each of the four IDs among the root's descendants and builds the object only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout searchTime;

  @NonNull
  public final LinearLayout titleBar;

  private ActivityTimeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchName,
      @NonNull RecyclerView recycler, @NonNull LinearLayout searchTime,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.recycler = recycler;
    this.searchTime = searchTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the layout's root, not parent, is returned and bound; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // If et_search_name and recycler exist but search_time does not, the break leaves id at
    // R.id.search_time, title_bar is never searched, and the message reports search_time.
    missingId: {
      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_time;
      LinearLayout searchTime = ViewBindings.findChildViewById(rootView, id);
      if (searchTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityTimeBinding((ConstraintLayout) rootView, etSearchName, recycler,
          searchTime, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
