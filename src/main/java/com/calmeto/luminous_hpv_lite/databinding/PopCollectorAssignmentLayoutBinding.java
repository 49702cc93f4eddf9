/*
 * Holds direct references into the pop_collector_assignment_layout layout, rooted at a
 * ConstraintLayout. Either inflate overload creates the tree and calls bind. bind resolves seven
 * required children by ID and passes them to the private constructor, and the instance then
 * exposes them as public final fields alongside getRoot. A missing ID stops binding with a
 * NullPointerException that names it, so the XML and this class must keep the same IDs.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopCollectorAssignmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderAssignment;

  @NonNull
  public final ImageView ivDealer;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Parameter order must match the argument order in bind. Four parameters share the TextView
   * type, so a swap would compile and silently misassign tvCancel, tvConfirm, tvDealer or
   * tvPopTitle.
   */
  private PopCollectorAssignmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderAssignment, @NonNull ImageView ivDealer,
      @NonNull LinearLayout llDealer, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDealer, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.etOrderAssignment = etOrderAssignment;
    this.ivDealer = ivDealer;
    this.llDealer = llDealer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDealer = tvDealer;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's XML layout_ attributes stay unapplied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and the parent
    // only supplies LayoutParams. addView attaches the root when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_collector_assignment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorAssignmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching. When a break fires, id is the ID of the first
    // view in this sequence that findChildViewById could not find under rootView.
    missingId: {
      id = R.id.et_order_assignment;
      EditText etOrderAssignment = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAssignment == null) {
        break missingId;
      }

      id = R.id.iv_dealer;
      ImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivDealer == null) {
        break missingId;
      }

      id = R.id.ll_dealer;
      LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
      if (llDealer == null) {
        break missingId;
      }

      // tv_cancel is the same R.id constant used by the other popup bindings. The search is scoped
      // to rootView, so only this layout's view is found.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopCollectorAssignmentLayoutBinding((ConstraintLayout) rootView, etOrderAssignment,
          ivDealer, llDealer, tvCancel, tvConfirm, tvDealer, tvPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
