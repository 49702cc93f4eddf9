/*
 * Binds a back ImageView and two TextViews of the head_toolbar layout under a LinearLayout root.
 * Both inflate methods end in bind, which looks up toolbar_back, toolbar_more and toolbar_title in
 * that order. It builds the binding only when all three exist and otherwise throws with the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Note that toolbarMore is a TextView, not an ImageView, so callers set text on it rather than an
 * image.
 */
public final class HeadToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarMore;

  @NonNull
  public final TextView toolbarTitle;

  private HeadToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarMore, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the toolbar root, not the parent, which keeps bind searching the
    // right view. A true attachToParent then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.head_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw. id keeps the value of the failed lookup, e.g.
    // R.id.toolbar_title when only the title is absent.
    missingId: {
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      TextView toolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMore == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Any top element other than a LinearLayout makes this cast throw ClassCastException, after
      // all three lookups have passed.
      return new HeadToolbarBinding((LinearLayout) rootView, toolbarBack, toolbarMore,
          toolbarTitle);
    }
    // getResourceName gives the package:id/entry form of the failed id, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
