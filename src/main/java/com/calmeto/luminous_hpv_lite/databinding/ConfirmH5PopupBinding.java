/*
 * Gives typed access to the confirm_h5_popup layout: a LinearLayout root with one EditText and
 * three TextViews, tvTitle, tvClose and tvConfirm. inflate builds the tree and passes its root to
 * bind. bind resolves the four ids in turn and calls the private constructor only when all are
 * found. Otherwise it throws, naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ConfirmH5PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind builds instances. tvClose, tvConfirm and tvTitle share one type, so the argument
   * order in bind's call must match the field order.
   */
  private ConfirmH5PopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmH5PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout size attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmH5PopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the popup's root; attaching is done by hand below,
    // and a null parent with a true flag fails in addView.
    View root = inflater.inflate(R.layout.confirm_h5_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go et_content, tv_close, tv_confirm, tv_title. If tv_close and tv_title are both
   * absent, tv_close is the one reported.
   */
  @NonNull
  public static ConfirmH5PopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ConfirmH5PopupBinding((LinearLayout) rootView, etContent, tvClose, tvConfirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding here, so callers never get a ConfirmH5PopupBinding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
