/*
 * Binds the guide-page layout: inflate builds its view tree, and bind finds nine child views by id
 * and stores them in final fields together with the ConstraintLayout root. Lookups run one after
 * another under the root, and a binding is returned only when every view is found. The first id
 * that is missing aborts the whole bind, and the exception carries that id's resource name.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataAll;

  @NonNull
  public final ImageView imgAppFlag;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RadioButton radioRemind;

  @NonNull
  public final TextView tvCreateProject;

  @NonNull
  public final TextView tvNodataContent;

  @NonNull
  public final TextView tvNodataTitle;

  @NonNull
  public final TextView txtSkip;

  /**
   * Holds the child whose layout id is view, typed as a plain View; the field name comes from that
   * id.
   */
  @NonNull
  public final View view;

  private ActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataAll, @NonNull ImageView imgAppFlag,
      @NonNull ImageView ivNoData, @NonNull RadioButton radioRemind,
      @NonNull TextView tvCreateProject, @NonNull TextView tvNodataContent,
      @NonNull TextView tvNodataTitle, @NonNull TextView txtSkip, @NonNull View view) {
    this.rootView = rootView;
    this.clNoDataAll = clNoDataAll;
    this.imgAppFlag = imgAppFlag;
    this.ivNoData = ivNoData;
    this.radioRemind = radioRemind;
    this.tvCreateProject = tvCreateProject;
    this.tvNodataContent = tvNodataContent;
    this.tvNodataTitle = tvNodataTitle;
    this.txtSkip = txtSkip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view joins it only through
    // the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // When any lookup returns null, control leaves the labelled block with id still holding the
      // id just tried; that is the only state carried to the error path.
      id = R.id.cl_no_data_all;
      ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataAll == null) {
        break missingId;
      }

      id = R.id.img_app_flag;
      ImageView imgAppFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgAppFlag == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.radio_remind;
      // The generic lookup takes its type from the assignment, so a view with this id that is not
      // a RadioButton raises ClassCastException here rather than returning null; the same holds
      // for every typed lookup.
      RadioButton radioRemind = ViewBindings.findChildViewById(rootView, id);
      if (radioRemind == null) {
        break missingId;
      }

      id = R.id.tv_create_project;
      TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProject == null) {
        break missingId;
      }

      id = R.id.tv_nodata_content;
      TextView tvNodataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataContent == null) {
        break missingId;
      }

      id = R.id.tv_nodata_title;
      TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTitle == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // R.id.view is a layout id named view and has no link to the android View class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All nine fields are non-null at this point; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, clNoDataAll, imgAppFlag,
          ivNoData, radioRemind, tvCreateProject, tvNodataContent, tvNodataTitle, txtSkip, view);
    }
    // For example, a missing txt_skip leaves id at R.id.txt_skip, and the message ends with a name
    // of the form package:id/txt_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
