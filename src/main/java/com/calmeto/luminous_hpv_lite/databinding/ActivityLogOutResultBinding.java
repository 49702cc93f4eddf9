/*
 * Wraps the activity_log_out_result layout, whose root is a ScrollView holding two TextViews that
 * bind looks up by ID and stores in final fields. inflate creates the tree and delegates to bind,
 * so both entry points enforce the same check: both children must exist or no binding is made.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityLogOutResultBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it; getRoot returns this narrower type
   * rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnWithdrawalApplications;

  @NonNull
  public final TextView finishLogin;

  private ActivityLogOutResultBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnWithdrawalApplications, @NonNull TextView finishLogin) {
    this.rootView = rootView;
    this.btnWithdrawalApplications = btnWithdrawalApplications;
    this.finishLogin = finishLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_out_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_withdrawal_applications is absent, the break fires before finish_login is searched,
    // and id still holds the first ID, which the exception reports.
    missingId: {
      id = R.id.btn_withdrawal_applications;
      TextView btnWithdrawalApplications = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalApplications == null) {
        break missingId;
      }

      id = R.id.finish_login;
      TextView finishLogin = ViewBindings.findChildViewById(rootView, id);
      if (finishLogin == null) {
        break missingId;
      }

      return new ActivityLogOutResultBinding((ScrollView) rootView, btnWithdrawalApplications,
          finishLogin);
    }
    // getResourceName converts the numeric ID to its package:type/name form for the message, and
    // itself throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
