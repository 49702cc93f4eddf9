/*
 * Gives typed access to the views of confirm_delete_content_popup: a ConstraintLayout root holding
 * an EditText, the LinearLayout llAllPopup and four TextViews for title, content, cancel and
 * confirm. inflate creates the view tree and calls bind. bind resolves the six ids in order and
 * builds the binding only after every one is found. If any is absent it throws, so a binding you
 * hold always has every field set.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * tvContent and etContent are both required, so the layout must contain a TextView with id
 * tv_content and an EditText with id et_content, or bind fails.
 */
public final class ConfirmDeleteContentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llAllPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor. Four of the parameters are TextView, so swapping two of them
   * in the call would compile but connect the wrong views.
   */
  private ConfirmDeleteContentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llAllPopup, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llAllPopup = llAllPopup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout size attributes are ignored until it is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root and not the
    // parent; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.confirm_delete_content_popup, parent, false);
    // A true flag together with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order et_content, ll_all_popup, tv_cancel, tv_confirm, tv_content,
   * tv_title. If tv_cancel and tv_title are both missing, only tv_cancel is reported.
   */
  @NonNull
  public static ConfirmDeleteContentPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_all_popup;
      LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
      if (llAllPopup == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a ConstraintLayout, otherwise it
      // throws ClassCastException.
      return new ConfirmDeleteContentPopupBinding((ConstraintLayout) rootView, etContent,
          llAllPopup, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps half-bound popups out of the callers' hands; the message carries the
    // resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
