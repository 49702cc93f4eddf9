package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;

/**
 * This class holds a reference to the views in item_user_content.xml.
 */
public final class ItemUserContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUserContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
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
  public static ItemUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this {@link ViewBinding}, optionally attaching it
   * to {@code parent}.
   */
  @NonNull
  public static ItemUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_content, parent, false);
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
  public static ItemUserContentBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast, since casting null succeeds, and the binding
    // would hold a null root despite the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are bound, so nothing inside the layout is checked. The only requirement is a
    // ConstraintLayout root.
    return new ItemUserContentBinding((ConstraintLayout) rootView);
  }
}
