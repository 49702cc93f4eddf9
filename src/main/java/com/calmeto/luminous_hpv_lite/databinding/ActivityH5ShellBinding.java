/*
 * Wraps the activity_h5_shell layout so callers reach its six required child views through final
 * fields instead of repeated lookups. Both inflate methods build the view tree and pass it to
 * bind, which finds each child by ID and only then calls the private constructor, so every
 * instance holds non-null views. A missing child makes bind throw instead of returning a partial
 * object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityH5ShellBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputBox;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvH5Debug;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInto;

  private ActivityH5ShellBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputBox,
      @NonNull ImageView ivFinish, @NonNull TextView tvCopy, @NonNull TextView tvH5Debug,
      @NonNull TextView tvHint, @NonNull TextView tvInto) {
    this.rootView = rootView;
    this.etInputBox = etInputBox;
    this.ivFinish = ivFinish;
    this.tvCopy = tvCopy;
    this.tvH5Debug = tvH5Debug;
    this.tvHint = tvHint;
    this.tvInto = tvInto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5ShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters; the explicit addView below does the attaching and needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityH5ShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5ShellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a view is absent the break
    // leaves id naming that first missing view and later IDs are never tried; for example, if
    // et_input_box exists but iv_finish does not, the exception names iv_finish.
    missingId: {
      id = R.id.et_input_box;
      EditText etInputBox = ViewBindings.findChildViewById(rootView, id);
      if (etInputBox == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_h5_debug;
      TextView tvH5Debug = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Debug == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      return new ActivityH5ShellBinding((ConstraintLayout) rootView, etInputBox, ivFinish, tvCopy,
          tvH5Debug, tvHint, tvInto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
