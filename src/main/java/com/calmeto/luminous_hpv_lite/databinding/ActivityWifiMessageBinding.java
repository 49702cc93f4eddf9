/*
 * Binds the activity_wifi_message layout, rooted at a ConstraintLayout, to its RecyclerView, a
 * refresh TextView and an included title bar. inflate builds the tree and hands the root to bind.
 * bind resolves the three ids in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityWifiMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView refreshBtn;

  /**
   * A nested binding for the included title bar; its child views are accessed through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityWifiMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView refreshBtn,
      @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshBtn = refreshBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_message, parent, false);
    // parent is only used here when attachToParent is true, and it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiMessageBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so that if recycler is missing the message names recycler and
    // refresh_btn is never looked up.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after title_bar was found, so the nested bind never receives null. Anything it
      // throws propagates out of this method.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityWifiMessageBinding((ConstraintLayout) rootView, recycler, refreshBtn,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
