/*
 * Binds the views of the qmui_dialog_hint_layout resource: a ConstraintLayout root holding a
 * LinearLayout and three TextViews, which are exposed as final fields. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up every child by id and creates the
 * instance only once all four are found; otherwise it throws. Callers then read the fields
 * directly and do not need to look the views up again.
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

public final class QmuiDialogHintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAllPopup;

  @NonNull
  public final TextView tvQmiuContent;

  @NonNull
  public final TextView tvQmuiConfirm;

  @NonNull
  public final TextView tvQmuiTitle;

  private QmuiDialogHintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAllPopup, @NonNull TextView tvQmiuContent,
      @NonNull TextView tvQmuiConfirm, @NonNull TextView tvQmuiTitle) {
    this.rootView = rootView;
    this.llAllPopup = llAllPopup;
    this.tvQmiuContent = tvQmiuContent;
    this.tvQmuiConfirm = tvQmuiConfirm;
    this.tvQmuiTitle = tvQmuiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmuiDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmuiDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. When parent is given, it supplies layout params for the
    // root, but the root is not added to it yet. Attaching is left to the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qmui_dialog_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QmuiDialogHintLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_all_popup;
      LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
      if (llAllPopup == null) {
        break missingId;
      }

      id = R.id.tv_qmiu_content;
      TextView tvQmiuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQmiuContent == null) {
        break missingId;
      }

      id = R.id.tv_qmui_confirm;
      TextView tvQmuiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvQmuiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qmui_title;
      TextView tvQmuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQmuiTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a view of any other type makes bind
      // fail with ClassCastException.
      return new QmuiDialogHintLayoutBinding((ConstraintLayout) rootView, llAllPopup, tvQmiuContent,
          tvQmuiConfirm, tvQmuiTitle);
    }
    // getResourceName returns the full package:type/entry name, so an absent title view is
    // reported as the app package followed by id/tv_qmui_title, naming the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
