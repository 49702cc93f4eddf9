/*
 * Gives typed access to the two required children of the fragment_overview layout, a TabLayout and
 * a ViewPager2. inflate builds the layout and passes its root to bind. bind looks each child up
 * and either constructs the holder or throws, naming the first missing ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabOverview;

  @NonNull
  public final ViewPager2 vpOverview;

  private FragmentOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabOverview, @NonNull ViewPager2 vpOverview) {
    this.rootView = rootView;
    this.tabOverview = tabOverview;
    this.vpOverview = vpOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here, so the inflater returns the layout's root, which bind can search.
    // Attaching, if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its ID is reported.
    int id;
    // tab_overview is checked first, so if both children are absent, the message names
    // tab_overview.
    missingId: {
      id = R.id.tab_overview;
      TabLayout tabOverview = ViewBindings.findChildViewById(rootView, id);
      if (tabOverview == null) {
        break missingId;
      }

      id = R.id.vp_overview;
      ViewPager2 vpOverview = ViewBindings.findChildViewById(rootView, id);
      if (vpOverview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new FragmentOverviewBinding((ConstraintLayout) rootView, tabOverview, vpOverview);
    }
    // getResourceName throws Resources.NotFoundException if the failing ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
