/*
 * Binds the account-information screen's layout to typed fields, so code can reach 21 child views,
 * from the avatar and description editor to the time-zone and user-name rows, without repeated
 * lookups. Either inflate overload builds the view tree from R.layout.activity_account_information
 * and hands the root to bind. bind looks up every child by ID and passes them, with the root, to
 * the private constructor. bind can also be called directly on a view tree inflated elsewhere. An
 * instance never changes after construction, and getRoot returns the LinearLayout at the top of
 * the tree.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

/**
 * Holds one final reference per required view. Each is non-null on any instance, because bind
 * checks them all before it calls the private constructor.
 */
public final class ActivityAccountInformationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivEnterpriseName;

  @NonNull
  public final ImageView ivLocalArea;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final LinearLayout llEnterpriseName;

  @NonNull
  public final LinearLayout llLocalArea;

  @NonNull
  public final LinearLayout llStatisticalTimeZone;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Typed as BaseTitle, so the view under R.id.toolbar must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseTitle toolbar;

  @NonNull
  public final TextView tvClickToChangeAvatar;

  /**
   * Declared as EditText despite the tv prefix, so the layout must hold an editable field under
   * tv_description. A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvDescription;

  @NonNull
  public final TextView tvDescriptionNumber;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvLocalArea;

  @NonNull
  public final TextView tvLocalAreaContent;

  @NonNull
  public final TextView tvLocalAreaHint;

  @NonNull
  public final TextView tvProjectIntroduction;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already rejected null arguments. It
   * just stores references and checks nothing itself.
   */
  private ActivityAccountInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView imgAvatar,
      @NonNull ImageView ivEnterpriseName, @NonNull ImageView ivLocalArea,
      @NonNull ImageView ivTimeZone, @NonNull LinearLayout llEnterpriseName,
      @NonNull LinearLayout llLocalArea, @NonNull LinearLayout llStatisticalTimeZone,
      @NonNull LinearLayout llUserName, @NonNull BaseTitle toolbar,
      @NonNull TextView tvClickToChangeAvatar, @NonNull EditText tvDescription,
      @NonNull TextView tvDescriptionNumber, @NonNull TextView tvEnterprise,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvLocalArea,
      @NonNull TextView tvLocalAreaContent, @NonNull TextView tvLocalAreaHint,
      @NonNull TextView tvProjectIntroduction, @NonNull TextView tvTimeZone,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.imgAvatar = imgAvatar;
    this.ivEnterpriseName = ivEnterpriseName;
    this.ivLocalArea = ivLocalArea;
    this.ivTimeZone = ivTimeZone;
    this.llEnterpriseName = llEnterpriseName;
    this.llLocalArea = llLocalArea;
    this.llStatisticalTimeZone = llStatisticalTimeZone;
    this.llUserName = llUserName;
    this.toolbar = toolbar;
    this.tvClickToChangeAvatar = tvClickToChangeAvatar;
    this.tvDescription = tvDescription;
    this.tvDescriptionNumber = tvDescriptionNumber;
    this.tvEnterprise = tvEnterprise;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvLocalArea = tvLocalArea;
    this.tvLocalAreaContent = tvLocalAreaContent;
    this.tvLocalAreaHint = tvLocalAreaHint;
    this.tvProjectIntroduction = tvProjectIntroduction;
    this.tvTimeZone = tvTimeZone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
    // layout parameters and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build the root's layout
    // parameters. Attaching is done by hand below, so the returned binding wraps the layout root
    // and not parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_account_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A failed lookup breaks to the code after this labelled block. id is declared outside the
    // block, so it still holds the failing ID when control lands there.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported. If both tv_time_zone and tv_user_name are absent, the message names
      // tv_time_zone.
      id = R.id.cl_info;
      // findChildViewById searches below rootView and returns the match cast to the declared type.
      // A view of the wrong class under this ID throws ClassCastException here instead of breaking
      // out.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_name;
      ImageView ivEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseName == null) {
        break missingId;
      }

      id = R.id.iv_local_area;
      ImageView ivLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalArea == null) {
        break missingId;
      }

      id = R.id.iv_time_zone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_name;
      LinearLayout llEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseName == null) {
        break missingId;
      }

      id = R.id.ll_local_area;
      LinearLayout llLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (llLocalArea == null) {
        break missingId;
      }

      id = R.id.ll_statistical_time_zone;
      LinearLayout llStatisticalTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticalTimeZone == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_click_to_change_avatar;
      TextView tvClickToChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      EditText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_number;
      TextView tvDescriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNumber == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_local_area;
      TextView tvLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalArea == null) {
        break missingId;
      }

      id = R.id.tv_local_area_content;
      TextView tvLocalAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAreaContent == null) {
        break missingId;
      }

      id = R.id.tv_local_area_hint;
      TextView tvLocalAreaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAreaHint == null) {
        break missingId;
      }

      id = R.id.tv_project_introduction;
      TextView tvProjectIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. It is checked only
      // after all 21 lookups have passed, and any other root type throws ClassCastException.
      return new ActivityAccountInformationBinding((LinearLayout) rootView, clInfo, imgAvatar,
          ivEnterpriseName, ivLocalArea, ivTimeZone, llEnterpriseName, llLocalArea,
          llStatisticalTimeZone, llUserName, toolbar, tvClickToChangeAvatar, tvDescription,
          tvDescriptionNumber, tvEnterprise, tvEnterpriseName, tvLocalArea, tvLocalAreaContent,
          tvLocalAreaHint, tvProjectIntroduction, tvTimeZone, tvUserName);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "com.calmeto.luminous_hpv_lite:id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so a caller never holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
