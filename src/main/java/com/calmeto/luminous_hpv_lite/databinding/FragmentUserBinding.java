/*
 * Binds an ImageView, a RecyclerView and a ViewPager2 from the fragment_user layout to fields
 * under a ConstraintLayout root. Both inflate methods end in bind, which looks the three children
 * up by id, in the order icon_add_user, rv_user_options, vp_user. bind returns only if every child
 * is found and otherwise throws with the name of the first one absent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAddUser;

  @NonNull
  public final RecyclerView rvUserOptions;

  @NonNull
  public final ViewPager2 vpUser;

  /**
   * Private; bind is the only caller, and every argument is non-null by the time it gets here.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconAddUser,
      @NonNull RecyclerView rvUserOptions, @NonNull ViewPager2 vpUser) {
    this.rootView = rootView;
    this.iconAddUser = iconAddUser;
    this.rvUserOptions = rvUserOptions;
    this.vpUser = vpUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Passing false keeps the
    // inflated root as the result, whereas true would return the parent, which bind could not use
    // as this layout's root.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // Any failed null check breaks out of this block to the throw below. id still holds the last
    // id tried, e.g. R.id.vp_user when only the pager is absent.
    missingId: {
      id = R.id.icon_add_user;
      ImageView iconAddUser = ViewBindings.findChildViewById(rootView, id);
      if (iconAddUser == null) {
        break missingId;
      }

      id = R.id.rv_user_options;
      RecyclerView rvUserOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOptions == null) {
        break missingId;
      }

      id = R.id.vp_user;
      ViewPager2 vpUser = ViewBindings.findChildViewById(rootView, id);
      if (vpUser == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only descendants. A
      // top element that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentUserBinding((ConstraintLayout) rootView, iconAddUser, rvUserOptions,
          vpUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
