/*
 * Binds the activity_protocol layout: a ConstraintLayout root holding a RecyclerView and a title
 * bar wrapped in its own TitleLayoutBinding. The inflate overloads produce the root and pass it to
 * bind. bind resolves protocol_recy before title_bar and throws, naming the first id it cannot
 * find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView protocolRecy;

  /**
   * A nested binding built from the view found at R.id.title_bar, not the view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView protocolRecy, @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.protocolRecy = protocolRecy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.protocol_recy;
      RecyclerView protocolRecy = ViewBindings.findChildViewById(rootView, id);
      if (protocolRecy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only after title_bar was found, so TitleLayoutBinding.bind is never handed null on
      // this path.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // gives a ClassCastException.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, protocolRecy,
          binding_titleBar);
    }
    // For example, if protocol_recy is present but title_bar is not, id is R.id.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
