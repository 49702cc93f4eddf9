/*
 * Binds R.layout.activity_account_tdp_information to typed fields: a title bar, an avatar image, a
 * time-zone row, a RecyclerView and four text views. inflate builds the view tree and delegates to
 * bind. bind fetches all eight children by ID in a fixed order and hands them, with the
 * LinearLayout root, to the private constructor. A failed lookup ends bind with an exception
 * instead of a partly filled binding, so every public field is non-null on any instance. getRoot
 * returns the same root view that bind was given.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityAccountTdpInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle accountInfoTitle;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout llStatisticalTimeZone;

  /**
   * Only the list itself is held; the binding gives it no adapter or items.
   */
  @NonNull
  public final RecyclerView rvAccountInfo;

  @NonNull
  public final TextView tvClickToChangeAvatar;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvUserTypeHint;

  @NonNull
  public final TextView tvUserTypeName;

  /**
   * Reachable only from bind, after every argument has been checked against null.
   */
  private ActivityAccountTdpInformationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle accountInfoTitle, @NonNull ImageView imgAvatar,
      @NonNull LinearLayout llStatisticalTimeZone, @NonNull RecyclerView rvAccountInfo,
      @NonNull TextView tvClickToChangeAvatar, @NonNull TextView tvTimeZone,
      @NonNull TextView tvUserTypeHint, @NonNull TextView tvUserTypeName) {
    this.rootView = rootView;
    this.accountInfoTitle = accountInfoTitle;
    this.imgAvatar = imgAvatar;
    this.llStatisticalTimeZone = llStatisticalTimeZone;
    this.rvAccountInfo = rvAccountInfo;
    this.tvClickToChangeAvatar = tvClickToChangeAvatar;
    this.tvTimeZone = tvTimeZone;
    this.tvUserTypeHint = tvUserTypeHint;
    this.tvUserTypeName = tvUserTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTdpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTdpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the binding wraps the layout root in both
    // cases. parent, when given, only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_account_tdp_information, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTdpInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // IDs are tried in this order and the first null wins. If both rv_account_info and
      // tv_user_type_name are absent, the message names rv_account_info. A view of another class
      // under a checked ID throws ClassCastException on its assignment instead.
      id = R.id.account_info_title;
      BaseTitle accountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTitle == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_statistical_time_zone;
      LinearLayout llStatisticalTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticalTimeZone == null) {
        break missingId;
      }

      id = R.id.rv_account_info;
      RecyclerView rvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_click_to_change_avatar;
      TextView tvClickToChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_user_type_hint;
      TextView tvUserTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_user_type_name;
      TextView tvUserTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, and it is checked only after all
      // eight lookups succeed.
      return new ActivityAccountTdpInformationBinding((LinearLayout) rootView, accountInfoTitle,
          imgAvatar, llStatisticalTimeZone, rvAccountInfo, tvClickToChangeAvatar, tvTimeZone,
          tvUserTypeHint, tvUserTypeName);
    }
    // Reported as a NullPointerException carrying the resource name, for example
    // "com.calmeto.luminous_hpv_lite:id/rv_account_info". A layout edit that drops a view therefore
    // fails at bind time rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
