/*
 * Binds R.layout.activity_add_collector to typed fields: a text view, two images, an EditText, a
 * RelativeLayout and an included title bar. inflate builds the tree and delegates to bind, which
 * checks six IDs in order and builds the binding from the ConstraintLayout root. The title bar is
 * the one child held as a nested binding, created by TitleLayoutBinding.bind from the view found
 * under title_bar.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityAddCollectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bangDing;

  @NonNull
  public final ImageView collIcon;

  @NonNull
  public final EditText pnCode;

  @NonNull
  public final RelativeLayout pnLiner;

  @NonNull
  public final ImageView shaoIcon;

  /**
   * A nested binding object rather than a view, created in bind from the view with ID title_bar.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityAddCollectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bangDing, @NonNull ImageView collIcon, @NonNull EditText pnCode,
      @NonNull RelativeLayout pnLiner, @NonNull ImageView shaoIcon,
      @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.bangDing = bangDing;
    this.collIcon = collIcon;
    this.pnCode = pnCode;
    this.pnLiner = pnLiner;
    this.shaoIcon = shaoIcon;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. With attachToParent true it must be non-null,
    // because the root is added to it by hand below.
    View root = inflater.inflate(R.layout.activity_add_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The order of checks decides which ID is reported when several are missing: bang_ding is
      // checked first and title_bar last.
      id = R.id.bang_ding;
      TextView bangDing = ViewBindings.findChildViewById(rootView, id);
      if (bangDing == null) {
        break missingId;
      }

      id = R.id.coll_icon;
      ImageView collIcon = ViewBindings.findChildViewById(rootView, id);
      if (collIcon == null) {
        break missingId;
      }

      id = R.id.pn_code;
      EditText pnCode = ViewBindings.findChildViewById(rootView, id);
      if (pnCode == null) {
        break missingId;
      }

      id = R.id.pn_liner;
      RelativeLayout pnLiner = ViewBindings.findChildViewById(rootView, id);
      if (pnLiner == null) {
        break missingId;
      }

      id = R.id.shao_icon;
      ImageView shaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (shaoIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View, because typed access comes from the nested binding built next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title_bar view is known to exist. An exception thrown here propagates
      // unchanged to the caller of this bind.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAddCollectorBinding((ConstraintLayout) rootView, bangDing, collIcon,
          pnCode, pnLiner, shaoIcon, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
