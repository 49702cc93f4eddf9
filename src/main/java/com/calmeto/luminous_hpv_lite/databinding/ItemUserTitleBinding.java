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
 * This class holds a reference to the views in item_user_title.xml.
 */
public final class ItemUserTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUserTitleBinding(@NonNull ConstraintLayout rootView) {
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
  public static ItemUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this {@link ViewBinding}, optionally attaching it
   * to {@code parent}.
   */
  @NonNull
  public static ItemUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind() receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.item_user_title, parent, false);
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
  public static ItemUserTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime; this makes a null argument fail at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is bound; a root of any other type throws ClassCastException.
    return new ItemUserTitleBinding((ConstraintLayout) rootView);
  }
}
