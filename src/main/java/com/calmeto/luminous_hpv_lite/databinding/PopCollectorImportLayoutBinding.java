/*
 * Holds direct references into the pop_collector_import_layout layout, rooted at a
 * ConstraintLayout. inflate creates the view tree and hands its root to bind. bind finds two
 * EditTexts and five TextViews by ID and passes them to the private constructor. Callers reach
 * each child through the public final fields, and bind throws a NullPointerException naming any
 * required ID it cannot find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopCollectorImportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etImportPn;

  @NonNull
  public final EditText etOrderImport;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImportPn;

  @NonNull
  public final TextView tvOrderImport;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * bind is the only caller. With two EditText and five TextView parameters, arguments passed out
   * of this order would still compile but misassign fields such as etImportPn and etOrderImport.
   */
  private PopCollectorImportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etImportPn, @NonNull EditText etOrderImport, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvImportPn, @NonNull TextView tvOrderImport,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.etImportPn = etImportPn;
    this.etOrderImport = etOrderImport;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvImportPn = tvImportPn;
    this.tvOrderImport = tvOrderImport;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; without a parent, the root's layout_ attributes are ignored until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the root view rather than the parent.
    // addView performs the attachment and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_collector_import_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorImportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups happen in this order. Example: with et_import_pn and et_order_import present but
    // tv_cancel missing, id is R.id.tv_cancel when the break runs, so the message names tv_cancel
    // even if later views are also missing.
    missingId: {
      id = R.id.et_import_pn;
      EditText etImportPn = ViewBindings.findChildViewById(rootView, id);
      if (etImportPn == null) {
        break missingId;
      }

      id = R.id.et_order_import;
      EditText etOrderImport = ViewBindings.findChildViewById(rootView, id);
      if (etOrderImport == null) {
        break missingId;
      }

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

      id = R.id.tv_import_pn;
      TextView tvImportPn = ViewBindings.findChildViewById(rootView, id);
      if (tvImportPn == null) {
        break missingId;
      }

      id = R.id.tv_order_import;
      TextView tvOrderImport = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderImport == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopCollectorImportLayoutBinding((ConstraintLayout) rootView, etImportPn,
          etOrderImport, tvCancel, tvConfirm, tvImportPn, tvOrderImport, tvPopTitle);
    }
    // Converts the failing ID to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
