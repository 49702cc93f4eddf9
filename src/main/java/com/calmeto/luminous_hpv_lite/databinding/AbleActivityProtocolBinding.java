/*
 * Binds the able_activity_protocol layout to a RecyclerView under id rv_protocol and a nested
 * TitleLayoutBinding for the view with id title_bar. The inflate methods hand the inflated root to
 * bind. bind checks rv_protocol first, then title_bar, and throws naming the first id it cannot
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

public final class AbleActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProtocol;

  @NonNull
  public final TitleLayoutBinding titleBar;

  private AbleActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProtocol, @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.rvProtocol = rvProtocol;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbleActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbleActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root for bind;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.able_activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbleActivityProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_protocol;
      RecyclerView rvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rvProtocol == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title view is bound only after both lookups succeed, so a missing rv_protocol is
      // reported before the title view is touched.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new AbleActivityProtocolBinding((ConstraintLayout) rootView, rvProtocol,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
