/*
 * Binds the popup_hint_reboot_layout resource. inflate creates the view tree, and bind resolves
 * the hint container, the tv_hint, tv_quit and tv_title texts and a ProgressImageView by id under
 * a ConstraintLayout root. The five lookups run in a fixed order and binding fails on the first
 * missing one, so callers either get every field set or a NullPointerException.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.selrivia.frame10.design.ProgressImageView;

public final class PopupHintRebootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ProgressImageView, so the layout's view with this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressImageView viewListEmptyProgress;

  private PopupHintRebootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHint, @NonNull TextView tvHint, @NonNull TextView tvQuit,
      @NonNull TextView tvTitle, @NonNull ProgressImageView viewListEmptyProgress) {
    this.rootView = rootView;
    this.llHint = llHint;
    this.tvHint = tvHint;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
    this.viewListEmptyProgress = viewListEmptyProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHintRebootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHintRebootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps bind working on the inflated root
    // itself. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.popup_hint_reboot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHintRebootLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Because each lookup overwrites id first, a layout lacking tv_quit but having ll_hint and
    // tv_hint ends with id at tv_quit, and tv_title is never searched.
    missingId: {
      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_list_empty_progress;
      ProgressImageView viewListEmptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewListEmptyProgress == null) {
        break missingId;
      }

      return new PopupHintRebootLayoutBinding((ConstraintLayout) rootView, llHint, tvHint, tvQuit,
          tvTitle, viewListEmptyProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
