/*
 * Binds a LinearLayout row to its text view and to a second child typed only as View. The root
 * itself doubles as the diZhiLiner field, so that field and getRoot return the same object. Both
 * inflate overloads call bind, which looks up the other two children once.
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

public final class ItemMapSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diZhiLiner;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so a view of any type carrying that id satisfies the lookup.
   */
  @NonNull
  public final View tvView;

  private ItemMapSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diZhiLiner, @NonNull TextView tvContent, @NonNull View tvView) {
    this.rootView = rootView;
    this.diZhiLiner = diZhiLiner;
    this.tvContent = tvContent;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, when given, only shapes the layout params, and the add
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, since the child search only looks
      // below the root; a root of another type throws ClassCastException here.
      LinearLayout diZhiLiner = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_view;
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemMapSearchResultBinding((LinearLayout) rootView, diZhiLiner, tvContent, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
