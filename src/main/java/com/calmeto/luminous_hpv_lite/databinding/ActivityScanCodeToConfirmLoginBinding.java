/*
 * Binds the activity_scan_code_to_confirm_login layout to an ImageView, a BaseTitle and two
 * TextViews under a ConstraintLayout root. Callers either inflate a new tree or pass an existing
 * root to bind. Both routes run the same four id lookups, and a holder exists only if all of them
 * found a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityScanCodeToConfirmLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWebLogin;

  @NonNull
  public final BaseTitle scanCodeToConfirmLoginTitle;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvConfirmLogin;

  private ActivityScanCodeToConfirmLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWebLogin, @NonNull BaseTitle scanCodeToConfirmLoginTitle,
      @NonNull TextView tvCancelLogin, @NonNull TextView tvConfirmLogin) {
    this.rootView = rootView;
    this.imgWebLogin = imgWebLogin;
    this.scanCodeToConfirmLoginTitle = scanCodeToConfirmLoginTitle;
    this.tvCancelLogin = tvCancelLogin;
    this.tvConfirmLogin = tvConfirmLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeToConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeToConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater use the parent for layout
    // params yet still return the root itself.
    View root = inflater.inflate(R.layout.activity_scan_code_to_confirm_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeToConfirmLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single throw below, while id records
    // which lookup failed.
    missingId: {
      id = R.id.img_web_login;
      ImageView imgWebLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgWebLogin == null) {
        break missingId;
      }

      id = R.id.scan_code_to_confirm_login_title;
      BaseTitle scanCodeToConfirmLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeToConfirmLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.tv_confirm_login;
      TextView tvConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // children were found.
      return new ActivityScanCodeToConfirmLoginBinding((ConstraintLayout) rootView, imgWebLogin,
          scanCodeToConfirmLoginTitle, tvCancelLogin, tvConfirmLogin);
    }
    // If tv_cancel_login is missing, the check for tv_confirm_login never runs and only
    // tv_cancel_login is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
