/*
 * Holds typed references to the views of the activity_networked layout, so callers reach them
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * from the layout resource and hands it to bind. bind finds each required child by its id and
 * passes them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. getRoot returns the top LinearLayout of that tree.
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
 * Each instance is tied to one inflated tree; every field is set once in the constructor and never
 * changes afterwards.
 */
public final class ActivityNetworkedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind does not search for it by id but reuses the root
   * view itself.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ImageView ivCreateFour;

  @NonNull
  public final ImageView ivCreateOne;

  @NonNull
  public final ImageView ivCreateThree;

  @NonNull
  public final ImageView ivCreateTwo;

  @NonNull
  public final ImageView ivLineOne;

  @NonNull
  public final ImageView ivLineThree;

  @NonNull
  public final ImageView ivLineTwo;

  @NonNull
  public final LinearLayout llSequenceLayout;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView tvContinueCreate;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvIntoProject;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that instances come only from bind, which ensures every argument was actually found
   * and is non-null.
   */
  private ActivityNetworkedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clAll,
      @NonNull ImageView ivCreateFour, @NonNull ImageView ivCreateOne,
      @NonNull ImageView ivCreateThree, @NonNull ImageView ivCreateTwo,
      @NonNull ImageView ivLineOne, @NonNull ImageView ivLineThree, @NonNull ImageView ivLineTwo,
      @NonNull LinearLayout llSequenceLayout, @NonNull LinearLayout llTitleBar,
      @NonNull TextView tvContinueCreate, @NonNull TextView tvFour, @NonNull TextView tvIntoProject,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivCreateFour = ivCreateFour;
    this.ivCreateOne = ivCreateOne;
    this.ivCreateThree = ivCreateThree;
    this.ivCreateTwo = ivCreateTwo;
    this.ivLineOne = ivLineOne;
    this.ivLineThree = ivLineThree;
    this.ivLineTwo = ivLineTwo;
    this.llSequenceLayout = llSequenceLayout;
    this.llTitleBar = llTitleBar;
    this.tvContinueCreate = tvContinueCreate;
    this.tvFour = tvFour;
    this.tvIntoProject = tvIntoProject;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is created detached, and the root receives no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the adding to the step below. This way the returned view is always
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_networked, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the first required
    // view that was not found, and the later ones are never tried.
    missingId: {
      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException before any lookup runs.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.iv_create_four;
      ImageView ivCreateFour = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFour == null) {
        break missingId;
      }

      id = R.id.iv_create_one;
      ImageView ivCreateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateOne == null) {
        break missingId;
      }

      id = R.id.iv_create_three;
      ImageView ivCreateThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateThree == null) {
        break missingId;
      }

      id = R.id.iv_create_two;
      ImageView ivCreateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTwo == null) {
        break missingId;
      }

      id = R.id.iv_line_one;
      ImageView ivLineOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLineOne == null) {
        break missingId;
      }

      id = R.id.iv_line_three;
      ImageView ivLineThree = ViewBindings.findChildViewById(rootView, id);
      if (ivLineThree == null) {
        break missingId;
      }

      id = R.id.iv_line_two;
      ImageView ivLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTwo == null) {
        break missingId;
      }

      id = R.id.ll_sequence_layout;
      LinearLayout llSequenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSequenceLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_continue_create;
      TextView tvContinueCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCreate == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_into_project;
      TextView tvIntoProject = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoProject == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is cast again, and the cast at the
      // top of the block has already guaranteed it succeeds.
      return new ActivityNetworkedBinding((LinearLayout) rootView, clAll, ivCreateFour, ivCreateOne,
          ivCreateThree, ivCreateTwo, ivLineOne, ivLineThree, ivLineTwo, llSequenceLayout,
          llTitleBar, tvContinueCreate, tvFour, tvIntoProject, tvOne, tvThree, tvTwo);
    }
    // Reached only through a break. The resource name has the form package:id/entry, for example
    // com.calmeto.luminous_hpv_lite:id/iv_create_four.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to iv_line_three is found but iv_line_two is absent, id still
    // holds R.id.iv_line_two and the message ends in id/iv_line_two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
