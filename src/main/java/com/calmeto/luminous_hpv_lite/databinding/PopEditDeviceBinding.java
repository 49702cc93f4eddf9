/*
 * Binds pop_edit_device, a ConstraintLayout root with an EditText and four TextViews, as final
 * fields. Both inflate overloads end in bind, which finds each child under the root by id and
 * throws if any is absent, so a returned binding never holds a null view.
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

public final class PopEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editNumber;

  @NonNull
  public final TextView popupCancel;

  /**
   * Typed as EditText, unlike the other children, so callers can read and change its editable text
   * without casting.
   */
  @NonNull
  public final EditText popupEdit;

  @NonNull
  public final TextView popupSure;

  @NonNull
  public final TextView popupTitle;

  private PopEditDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editNumber,
      @NonNull TextView popupCancel, @NonNull EditText popupEdit, @NonNull TextView popupSure,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.popupCancel = popupCancel;
    this.popupEdit = popupEdit;
    this.popupSure = popupSure;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind always receives this layout's root;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_edit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run as edit_number, popup_cancel, popup_edit, popup_sure, popup_title; a
    // missing popup_sure, say, leaves id at R.id.popup_sure and skips popup_title.
    missingId: {
      id = R.id.edit_number;
      TextView editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.popup_cancel;
      TextView popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_edit;
      EditText popupEdit = ViewBindings.findChildViewById(rootView, id);
      if (popupEdit == null) {
        break missingId;
      }

      id = R.id.popup_sure;
      TextView popupSure = ViewBindings.findChildViewById(rootView, id);
      if (popupSure == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new PopEditDeviceBinding((ConstraintLayout) rootView, editNumber, popupCancel,
          popupEdit, popupSure, popupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
