/*
 * Binds the activity_user_details layout: a ConstraintLayout root plus twenty-seven required
 * children. These are a Toolbar, a RoundOrCircleImage, two inner ConstraintLayouts, six
 * ImageViews, two LinearLayouts and fifteen TextViews. Both inflate overloads funnel into bind,
 * which looks up each child by id and only then calls the private constructor. A caller therefore
 * receives either a binding with every field filled or an exception. There are no nested bindings
 * here; every field is a plain view reference set once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.widget.RoundOrCircleImage;

public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a lookup beneath the root, like any other child, so this is an inner layout and not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clUserDetail;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmailCopy;

  @NonNull
  public final ImageView ivPhoneCopy;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as RoundOrCircleImage rather than ImageView, so callers can use that class's methods
   * without casting. If the layout holds a different view type at iv_user_head, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundOrCircleImage ivUserHead;

  @NonNull
  public final ImageView ivUserPhone;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final LinearLayout llDealerNumber;

  @NonNull
  public final LinearLayout llOwonerNumber;

  /**
   * This is the androidx Toolbar. toolbarTitle is a separate TextView field found by its own
   * lookup, not read through this Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCollectorNumber;

  @NonNull
  public final TextView tvDealerDeviceNumber;

  @NonNull
  public final TextView tvDealerProjectNumber;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvOwnerDeviceNumber;

  @NonNull
  public final TextView tvOwnerProjectNumber;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserRole;

  /**
   * Called only from bind, once all twenty-seven lookups succeed. The arguments must stay in the
   * same order as the fields: many of them share a type, so a swap would still compile but would
   * point fields at the wrong views.
   */
  private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserDetail, @NonNull ConstraintLayout clUserInfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmailCopy, @NonNull ImageView ivPhoneCopy,
      @NonNull ImageView ivSetting, @NonNull RoundOrCircleImage ivUserHead,
      @NonNull ImageView ivUserPhone, @NonNull ImageView ivUserStatus,
      @NonNull LinearLayout llDealerNumber, @NonNull LinearLayout llOwonerNumber,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCollectorNumber,
      @NonNull TextView tvDealerDeviceNumber, @NonNull TextView tvDealerProjectNumber,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvHomePage,
      @NonNull TextView tvOwnerDeviceNumber, @NonNull TextView tvOwnerProjectNumber,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvUserCompany,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName, @NonNull TextView tvUserNumber,
      @NonNull TextView tvUserPhone, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.clUserDetail = clUserDetail;
    this.clUserInfo = clUserInfo;
    this.ivBack = ivBack;
    this.ivEmailCopy = ivEmailCopy;
    this.ivPhoneCopy = ivPhoneCopy;
    this.ivSetting = ivSetting;
    this.ivUserHead = ivUserHead;
    this.ivUserPhone = ivUserPhone;
    this.ivUserStatus = ivUserStatus;
    this.llDealerNumber = llDealerNumber;
    this.llOwonerNumber = llOwonerNumber;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCollectorNumber = tvCollectorNumber;
    this.tvDealerDeviceNumber = tvDealerDeviceNumber;
    this.tvDealerProjectNumber = tvDealerProjectNumber;
    this.tvEmailTitle = tvEmailTitle;
    this.tvHomePage = tvHomePage;
    this.tvOwnerDeviceNumber = tvOwnerDeviceNumber;
    this.tvOwnerProjectNumber = tvOwnerProjectNumber;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvUserCompany = tvUserCompany;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.tvUserPhone = tvUserPhone;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than parent;
    // attaching is done by hand on the next lines. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check breaks out of this block with id still set to the id that failed, so the
    // code after the block knows which view to name. A full pass reaches the return and never runs
    // that code.
    missingId: {
      // Lookups follow the alphabetical order of the id names, so when several views are absent
      // only the first in that order is reported. For example, with both tv_home_page and
      // tv_user_email missing, the message names tv_home_page.
      id = R.id.cl_user_detail;
      ConstraintLayout clUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetail == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_email_copy;
      ImageView ivEmailCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCopy == null) {
        break missingId;
      }

      id = R.id.iv_phone_copy;
      ImageView ivPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCopy == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundOrCircleImage ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_phone;
      ImageView ivUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStatus == null) {
        break missingId;
      }

      id = R.id.ll_dealer_number;
      LinearLayout llDealerNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDealerNumber == null) {
        break missingId;
      }

      id = R.id.ll_owoner_number;
      LinearLayout llOwonerNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOwonerNumber == null) {
        break missingId;
      }

      // toolbar and toolbar_title are separate ids checked one after the other. Both are searched
      // from rootView, so toolbar_title may sit inside the toolbar or elsewhere in the layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_collector_number;
      TextView tvCollectorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealer_device_number;
      TextView tvDealerDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealer_project_number;
      TextView tvDealerProjectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerProjectNumber == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_page;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_owner_device_number;
      TextView tvOwnerDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_owner_project_number;
      TextView tvOwnerProjectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerProjectNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_company;
      TextView tvUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompany == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of activity_user_details. Passing
      // another layout's root either fails one of the lookups above or throws ClassCastException
      // here.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, clUserDetail, clUserInfo,
          ivBack, ivEmailCopy, ivPhoneCopy, ivSetting, ivUserHead, ivUserPhone, ivUserStatus,
          llDealerNumber, llOwonerNumber, toolbar, toolbarTitle, tvCollectorNumber,
          tvDealerDeviceNumber, tvDealerProjectNumber, tvEmailTitle, tvHomePage,
          tvOwnerDeviceNumber, tvOwnerProjectNumber, tvPhoneTitle, tvUserCompany, tvUserEmail,
          tvUserName, tvUserNumber, tvUserPhone, tvUserRole);
    }
    // getResourceName yields the full name, e.g. "<package>:id/tv_user_role" for
    // R.id.tv_user_role. It throws its own NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException with its name appended. A layout that
    // lacks any required id therefore fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
