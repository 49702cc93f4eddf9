/*
 * Binds the activity_request_logout_count layout to typed view references: inflate builds the tree
 * and hands its root to bind, which looks up three required children by id and wraps them together
 * with the root. The root must be a LinearLayout and all three ids must be present; otherwise bind
 * throws instead of returning a partial holder.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityRequestLogoutCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final ShapeLinearLayout logoutOnliner;

  @NonNull
  public final TextView requsetLogout;

  private ActivityRequestLogoutCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutBtn, @NonNull ShapeLinearLayout logoutOnliner,
      @NonNull TextView requsetLogout) {
    this.rootView = rootView;
    this.logoutBtn = logoutBtn;
    this.logoutOnliner = logoutOnliner;
    this.requsetLogout = requsetLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestLogoutCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestLogoutCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, so bind searches the right tree. Attaching is done afterwards by hand, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_request_logout_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestLogoutCountBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view, checked
    // in field order.
    missingId: {
      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.logout_onliner;
      ShapeLinearLayout logoutOnliner = ViewBindings.findChildViewById(rootView, id);
      if (logoutOnliner == null) {
        break missingId;
      }

      id = R.id.requset_logout;
      TextView requsetLogout = ViewBindings.findChildViewById(rootView, id);
      if (requsetLogout == null) {
        break missingId;
      }

      return new ActivityRequestLogoutCountBinding((LinearLayout) rootView, logoutBtn,
          logoutOnliner, requsetLogout);
    }
    // For a missing logout_btn, getResourceName gives a name like package:id/logout_btn, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
