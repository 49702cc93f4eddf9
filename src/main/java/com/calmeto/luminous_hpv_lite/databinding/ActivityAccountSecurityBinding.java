/*
 * Binds the account-security screen's layout to typed fields for a BaseTitle and two
 * RecyclerViews. The inflate overloads build the tree from R.layout.activity_account_security and
 * hand its root to bind. bind finds the three children by ID and passes them, with the root, to
 * the private constructor. getRoot returns that root, a ConstraintLayout.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitle accountSecurityTitle;

  @NonNull
  public final RecyclerView rvAccountSecurity;

  @NonNull
  public final RecyclerView rvAccountSecurityTwo;

  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitle accountSecurityTitle, @NonNull RecyclerView rvAccountSecurity,
      @NonNull RecyclerView rvAccountSecurityTwo) {
    this.rootView = rootView;
    this.accountSecurityTitle = accountSecurityTitle;
    this.rvAccountSecurity = rvAccountSecurity;
    this.rvAccountSecurityTwo = rvAccountSecurityTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches by hand, so the binding always wraps
    // the inflated root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Checked in order: the title, then each list. The first absent ID is the one named in the
      // exception, while a view of the wrong class throws ClassCastException instead.
      id = R.id.account_security_title;
      BaseTitle accountSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityTitle == null) {
        break missingId;
      }

      id = R.id.rv_account_security;
      RecyclerView rvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rv_account_security_two;
      RecyclerView rvAccountSecurityTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSecurityTwo == null) {
        break missingId;
      }

      // The binding does not configure either list. The cast needs the root to be a
      // ConstraintLayout.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, accountSecurityTitle,
          rvAccountSecurity, rvAccountSecurityTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
