/*
 * Binds the project message layout: an included title bar, a sliding tab strip and a ViewPager
 * under a ConstraintLayout root. It follows the same inflate-then-bind pattern as the details
 * binding and throws, naming the first missing id, when a required child is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityProjectMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout slidigTab;

  /**
   * Wraps the included title layout rather than the raw view, so its children are reached through
   * this field.
   */
  @NonNull
  public final HomeTitleLayoutBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProjectMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout slidigTab, @NonNull HomeTitleLayoutBinding titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidigTab = slidigTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that the returned view is the layout's own root;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_project_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMessageBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order tab strip, title bar, pager; the first missing one is the one
      // reported.
      id = R.id.slidig_tab;
      SlidingTabLayout slidigTab = ViewBindings.findChildViewById(rootView, id);
      if (slidigTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before view_pager is checked, so a view missing inside the title layout throws from
      // HomeTitleLayoutBinding first.
      HomeTitleLayoutBinding binding_titleBar = HomeTitleLayoutBinding.bind(titleBar);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is not also exposed as a public field here; it is only reachable through getRoot.
      return new ActivityProjectMessageBinding((ConstraintLayout) rootView, slidigTab,
          binding_titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
