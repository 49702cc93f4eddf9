/*
 * Gives typed access to the activity_edit_project_basic_info layout. Of its four fields, one is
 * the root itself and one is a nested binding for an included title bar. bind reuses the root for
 * clAll instead of searching for it, then looks up the remaining views and binds the include,
 * throwing on the first one that is absent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityEditProjectBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final LinearLayout llProjectBasicInfo;

  @NonNull
  public final TitleBarLayoutBinding llTitleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes the root twice, once as rootView and once as clAll; bind passes the same view for both.
   */
  private ActivityEditProjectBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull LinearLayout llProjectBasicInfo,
      @NonNull TitleBarLayoutBinding llTitleBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.llProjectBasicInfo = llProjectBasicInfo;
    this.llTitleBar = llTitleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProjectBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. Otherwise the root is inflated
   * unattached and added only on request.
   */
  @NonNull
  public static ActivityEditProjectBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_project_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is recorded before its lookup, so a break carries the first missing ID to the
   * exception.
   */
  @NonNull
  public static ActivityEditProjectBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up. This needs no null check, but a root of another
      // type throws a ClassCastException here before any child lookup runs.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.ll_project_basic_info;
      LinearLayout llProjectBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProjectBasicInfo == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      // Kept as a View here and wrapped by TitleBarLayoutBinding.bind, which throws if the include
      // lacks one of its own views.
      View llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }
      TitleBarLayoutBinding binding_llTitleBar = TitleBarLayoutBinding.bind(llTitleBar);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditProjectBasicInfoBinding((ConstraintLayout) rootView, clAll,
          llProjectBasicInfo, binding_llTitleBar, tvSave);
    }
    // Converts the ID from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
