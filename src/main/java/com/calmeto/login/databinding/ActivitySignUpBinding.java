/*
 * Holds typed references to the sign-up screen's views, so callers need not look up ids again. An
 * instance comes from either inflate overload, which builds R.layout.activity_sign_up and passes
 * the root to bind. It can also come from calling bind directly on a tree that was already
 * inflated. bind resolves ten child ids in a fixed order and throws on the first one it cannot
 * find, so every public field is non-null once an instance exists. The root is kept private and
 * exposed through getRoot.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the View it receives to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final FrameLayout llFrameLayout;

  @NonNull
  public final TextView tvSignUpTitle;

  @NonNull
  public final TextView tvSignUpViaEmail;

  @NonNull
  public final TextView tvSignUpViaPhone;

  @NonNull
  public final View viewLineEmail;

  @NonNull
  public final View viewLinePhone;

  /**
   * Private, so instances only come from bind, after every argument has been found.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReturn,
      @NonNull ConstraintLayout layoutEmail, @NonNull ConstraintLayout layoutPhone,
      @NonNull LinearLayout layoutTab, @NonNull FrameLayout llFrameLayout,
      @NonNull TextView tvSignUpTitle, @NonNull TextView tvSignUpViaEmail,
      @NonNull TextView tvSignUpViaPhone, @NonNull View viewLineEmail, @NonNull View viewLinePhone) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutTab = layoutTab;
    this.llFrameLayout = llFrameLayout;
    this.tvSignUpTitle = tvSignUpTitle;
    this.tvSignUpViaEmail = tvSignUpViaEmail;
    this.tvSignUpViaPhone = tvSignUpViaPhone;
    this.viewLineEmail = viewLineEmail;
    this.viewLinePhone = viewLinePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // passed as false and done by addView below, so the inflated layout itself is returned and
    // bound, never the parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and any null breaks out of this labelled
    // block, so afterwards id names the missing view. Lookups run in field order, so if both
    // iv_return and layout_email are absent, iv_return is the one reported.
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.layout_email;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.ll_frameLayout;
      FrameLayout llFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_title;
      TextView tvSignUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_via_email;
      TextView tvSignUpViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpViaEmail == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_via_phone;
      TextView tvSignUpViaPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpViaPhone == null) {
        break missingId;
      }

      id = R.id.view_line_email;
      View viewLineEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmail == null) {
        break missingId;
      }

      id = R.id.view_line_phone;
      View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, ivReturn, layoutEmail,
          layoutPhone, layoutTab, llFrameLayout, tvSignUpTitle, tvSignUpViaEmail,
          tvSignUpViaPhone, viewLineEmail, viewLinePhone);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // layout id was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
