/*
 * Wraps the electric_quantity_dialog_param layout in an object whose public fields point straight
 * at its views. The layout is a ConstraintLayout with a close image, a second image, a
 * RecyclerView and a text view. The two inflate overloads build the tree and pass it to bind. bind
 * alone runs the lookups and calls the constructor, so a binding exists only when all four views
 * were found.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ElectricQuantityDialogParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvDialog;

  private ElectricQuantityDialogParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull ImageView ivDialog,
      @NonNull RecyclerView rvDialog, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.ivDialog = ivDialog;
    this.rvDialog = rvDialog;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricQuantityDialogParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricQuantityDialogParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is used only for layout
    // params. The explicit addView does the attaching and fails with NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.electric_quantity_dialog_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricQuantityDialogParamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup in this block either succeeds or breaks out, running in field order and stopping
    // at the first absent view. For example, if close_dialog and iv_dialog are found but rv_dialog
    // is not, id is R.id.rv_dialog at the break and tv_dialog is never searched.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ElectricQuantityDialogParamBinding((ConstraintLayout) rootView, closeDialog,
          ivDialog, rvDialog, tvDialog);
    }
    // Reached only through a break; the failure surfaces as NullPointerException, so callers
    // wanting to handle it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
