/*
 * Binds the activity_ruan_jian_message layout, whose root is a LinearLayout, to fields for ten
 * required children: three RelativeLayouts, two ImageViews, four TextViews and a BaseTitle. The
 * inflate overloads create the view tree and delegate to bind. bind resolves the ids one after
 * another and builds the holder only when none is missing; otherwise it throws with the missing
 * id's resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityRuanJianMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout checkLiner;

  @NonNull
  public final RelativeLayout directionForUseLiner;

  @NonNull
  public final ImageView ivUpdateVersionBack;

  @NonNull
  public final ImageView ivUpdateVersionDot;

  @NonNull
  public final RelativeLayout privacyPolicyLiner;

  @NonNull
  public final BaseTitle settingTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView versionName;

  private ActivityRuanJianMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appName, @NonNull RelativeLayout checkLiner,
      @NonNull RelativeLayout directionForUseLiner, @NonNull ImageView ivUpdateVersionBack,
      @NonNull ImageView ivUpdateVersionDot, @NonNull RelativeLayout privacyPolicyLiner,
      @NonNull BaseTitle settingTitle, @NonNull TextView tvUpdateVersion, @NonNull TextView tvYi,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appName = appName;
    this.checkLiner = checkLiner;
    this.directionForUseLiner = directionForUseLiner;
    this.ivUpdateVersionBack = ivUpdateVersionBack;
    this.ivUpdateVersionDot = ivUpdateVersionDot;
    this.privacyPolicyLiner = privacyPolicyLiner;
    this.settingTitle = settingTitle;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvYi = tvYi;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuanJianMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuanJianMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is always the inflated root, because attaching is left to the addView
    // below rather than to the inflater.
    View root = inflater.inflate(R.layout.activity_ruan_jian_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuanJianMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and the ones after it are not attempted.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.check_Liner;
      RelativeLayout checkLiner = ViewBindings.findChildViewById(rootView, id);
      if (checkLiner == null) {
        break missingId;
      }

      id = R.id.direction_for_use_Liner;
      RelativeLayout directionForUseLiner = ViewBindings.findChildViewById(rootView, id);
      if (directionForUseLiner == null) {
        break missingId;
      }

      id = R.id.iv_update_version_back;
      ImageView ivUpdateVersionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateVersionBack == null) {
        break missingId;
      }

      id = R.id.iv_update_version_dot;
      ImageView ivUpdateVersionDot = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateVersionDot == null) {
        break missingId;
      }

      id = R.id.privacy_policy_Liner;
      RelativeLayout privacyPolicyLiner = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLiner == null) {
        break missingId;
      }

      id = R.id.setting_title;
      // Assigning the result to BaseTitle checks the found view's type, so an id bound to a
      // different class throws ClassCastException here rather than raising the missing-view error.
      BaseTitle settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.version_Name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten ids resolved, so a missing child is
      // reported before a wrong root type.
      return new ActivityRuanJianMessageBinding((LinearLayout) rootView, appName, checkLiner,
          directionForUseLiner, ivUpdateVersionBack, ivUpdateVersionDot, privacyPolicyLiner,
          settingTitle, tvUpdateVersion, tvYi, versionName);
    }
    // If version_Name is the only id absent, the first nine checks pass and the message ends with
    // a name like package:id/version_Name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
