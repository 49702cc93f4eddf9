/*
 * Binds R.layout.fragment_child_home, whose NestedScrollView root contains two Banner views, a
 * RecyclerView and a TextView. inflate creates the tree and passes it to bind. bind fetches the
 * four children by ID and throws a NullPointerException naming the first one that is missing.
 * getRoot returns the scroll view typed as NestedScrollView.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.youth.banner.Banner;

public final class FragmentChildHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final Banner bannerSolution;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvSolutionTitle;

  /**
   * Stores references only; bind has validated every one before calling this.
   */
  private FragmentChildHomeBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerHome,
      @NonNull Banner bannerSolution, @NonNull RecyclerView rvFunction,
      @NonNull TextView tvSolutionTitle) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.bannerSolution = bannerSolution;
    this.rvFunction = rvFunction;
    this.tvSolutionTitle = tvSolutionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Adding it to the parent happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_child_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_home;
      // The lookup's type comes from the variable, so if the view with this ID is not a Banner,
      // the assignment throws ClassCastException rather than returning null.
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.banner_solution;
      Banner bannerSolution = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolution == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_solution_title;
      TextView tvSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentChildHomeBinding((NestedScrollView) rootView, bannerHome, bannerSolution,
          rvFunction, tvSolutionTitle);
    }
    // Reports the ID tried last; for example, banner_solution when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
