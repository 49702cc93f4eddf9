/*
 * Wraps the fragment_monitor layout, rooted at a ConstraintLayout, in an object holding its root
 * and four views: an ImageView, a FrameLayout, a RelativeLayout title bar and a SegmentTabLayout.
 * Both inflate overloads lead to bind, which looks up the four ids in alphabetical order and
 * builds the instance only if all are found; otherwise it throws NullPointerException naming the
 * first absent id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.SegmentTabLayout;

public final class FragmentMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addProject;

  @NonNull
  public final FrameLayout childFrame;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final SegmentTabLayout tlSe;

  private FragmentMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addProject, @NonNull FrameLayout childFrame,
      @NonNull RelativeLayout titleBar, @NonNull SegmentTabLayout tlSe) {
    this.rootView = rootView;
    this.addProject = addProject;
    this.childFrame = childFrame;
    this.titleBar = titleBar;
    this.tlSe = tlSe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_project;
      ImageView addProject = ViewBindings.findChildViewById(rootView, id);
      if (addProject == null) {
        break missingId;
      }

      id = R.id.child_frame;
      FrameLayout childFrame = ViewBindings.findChildViewById(rootView, id);
      if (childFrame == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Read here as RelativeLayout; the same title_bar id is a ConstraintLayout in
      // FragmentMineBinding, so the type follows this layout, not the id.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_se;
      SegmentTabLayout tlSe = ViewBindings.findChildViewById(rootView, id);
      if (tlSe == null) {
        break missingId;
      }

      return new FragmentMonitorBinding((ConstraintLayout) rootView, addProject, childFrame,
          titleBar, tlSe);
    }
    // Example: if child_frame is absent, add_project was already found, id holds child_frame's id,
    // and title_bar and tl_se are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
