/*
 * Gives typed access to the views of the activity_edit_pn_code layout, including a nested binding
 * for the included title bar. The inflate overloads produce the root view and pass it to bind.
 * bind looks up each view by ID, binds the toolbar include through TitleBarLayoutBinding, and
 * throws on the first piece that is missing. Only a fully populated instance is ever constructed.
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

public final class ActivityEditPnCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPnCode;

  @NonNull
  public final ImageView imgPnCodeHelp;

  /**
   * Holds the included title bar's own binding rather than a view, so the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final TitleBarLayoutBinding toolbar;

  @NonNull
  public final TextView tvPnCodeHint;

  /**
   * Stores views that bind has already checked for null.
   */
  private ActivityEditPnCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etPnCode, @NonNull ImageView imgPnCodeHelp,
      @NonNull TitleBarLayoutBinding toolbar, @NonNull TextView tvPnCodeHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPnCode = etPnCode;
    this.imgPnCodeHelp = imgPnCodeHelp;
    this.toolbar = toolbar;
    this.tvPnCodeHint = tvPnCodeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPnCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is still told not to
   * attach, so bind sees this layout's root rather than the parent.
   */
  @NonNull
  public static ActivityEditPnCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_pn_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that a break leaves the ID of the view that was not found. The
   * throw after the block reports that ID by name.
   */
  @NonNull
  public static ActivityEditPnCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_pn_code;
      EditText etPnCode = ViewBindings.findChildViewById(rootView, id);
      if (etPnCode == null) {
        break missingId;
      }

      id = R.id.img_pn_code_help;
      ImageView imgPnCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgPnCodeHelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, then handed to the include's binding. That nested bind can throw
      // for a view missing inside the title bar before tv_pn_code_hint is looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleBarLayoutBinding binding_toolbar = TitleBarLayoutBinding.bind(toolbar);

      id = R.id.tv_pn_code_hint;
      TextView tvPnCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPnCodeHint == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityEditPnCodeBinding((ConstraintLayout) rootView, btnConfirm, etPnCode,
          imgPnCodeHelp, binding_toolbar, tvPnCodeHint);
    }
    // Turns the ID left by the last break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
