/*
 * Binds the item_time_layout views (an icon, a linear container and a time text) to typed fields
 * on a ConstraintLayout root. inflate creates the view tree and then hands it to bind. bind looks
 * up each child by id and either returns a fully populated instance or throws before any instance
 * exists, so a caller never sees a half-filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * This class holds a reference to the views in item_time_layout.xml.
 */
public final class ItemTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeLogo;

  @NonNull
  public final LinearLayout llTimeAllLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after all three views were found non-null; that is
   * what allows the fields to be marked NonNull.
   */
  private ItemTimeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTimeLogo,
      @NonNull LinearLayout llTimeAllLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTimeLogo = ivTimeLogo;
    this.llTimeAllLayout = llTimeAllLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this {@link ViewBinding} without a parent.
   */
  @NonNull
  public static ItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this {@link ViewBinding}, optionally attaching it
   * to {@code parent}.
   */
  @NonNull
  public static ItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done by hand below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this {@link ViewBinding} using an already inflated
   * {@code root} view.
   */
  @NonNull
  public static ItemTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found, instead of repeating the throw after each check.
    missingId: {
      id = R.id.iv_time_logo;
      ImageView ivTimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLogo == null) {
        break missingId;
      }

      id = R.id.ll_time_all_layout;
      LinearLayout llTimeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTimeLayoutBinding((ConstraintLayout) rootView, ivTimeLogo, llTimeAllLayout,
          tvTime);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; the failure is raised as a NullPointerException regardless of which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
