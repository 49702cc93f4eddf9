/*
 * Wraps the fragment_micro_inverter_pv_realtime_power layout, whose root is a LinearLayout, in an
 * object holding typed references to that root and to nineteen views found beneath it. Both
 * inflate overloads end in bind, which looks the views up by id in alphabetical order and only
 * then calls the private constructor, so an instance exists only when every lookup has succeeded.
 * bind can also be called directly on a view tree inflated elsewhere. The first absent id stops
 * construction with a NullPointerException that names it.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMicroInverterPvRealtimePowerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in srlDeviceOverview, so both fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat clDeviceNewSituation;

  @NonNull
  public final LinearLayoutCompat clDeviceNewSituation1;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final CardView cvRoot1;

  @NonNull
  public final FrameLayout flRealtimePower;

  @NonNull
  public final ImageView ivDateSelectLeft;

  @NonNull
  public final ImageView ivDateSelectRight;

  @NonNull
  public final LinearLayout llDateOperation;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final LinearLayout llDevNoData1;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final LinearLayout llSelectDate;

  /**
   * Never looked up by id: bind casts the root itself to LinearLayout and stores it here, so this
   * entry can never be the one reported as missing.
   */
  @NonNull
  public final LinearLayout srlDeviceOverview;

  @NonNull
  public final TabLayout tabDeviceNewSituation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceNewSituationHint;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final View viewDeviceNewSituationLine;

  @NonNull
  public final View viewDeviceNewSituationLine1;

  @NonNull
  public final ViewPager2 vpDeviceAdditions;

  /**
   * Private, so bind is the only way to build an instance; each argument has already passed its
   * null check and is only stored.
   */
  private FragmentMicroInverterPvRealtimePowerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat clDeviceNewSituation,
      @NonNull LinearLayoutCompat clDeviceNewSituation1, @NonNull CardView cvRoot,
      @NonNull CardView cvRoot1, @NonNull FrameLayout flRealtimePower,
      @NonNull ImageView ivDateSelectLeft, @NonNull ImageView ivDateSelectRight,
      @NonNull LinearLayout llDateOperation, @NonNull LinearLayout llDevNoData,
      @NonNull LinearLayout llDevNoData1, @NonNull LinearLayout llRealTime,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout srlDeviceOverview,
      @NonNull TabLayout tabDeviceNewSituation, @NonNull TextView tvDate,
      @NonNull TextView tvDeviceNewSituationHint, @NonNull TextView tvRealTime,
      @NonNull View viewDeviceNewSituationLine, @NonNull View viewDeviceNewSituationLine1,
      @NonNull ViewPager2 vpDeviceAdditions) {
    this.rootView = rootView;
    this.clDeviceNewSituation = clDeviceNewSituation;
    this.clDeviceNewSituation1 = clDeviceNewSituation1;
    this.cvRoot = cvRoot;
    this.cvRoot1 = cvRoot1;
    this.flRealtimePower = flRealtimePower;
    this.ivDateSelectLeft = ivDateSelectLeft;
    this.ivDateSelectRight = ivDateSelectRight;
    this.llDateOperation = llDateOperation;
    this.llDevNoData = llDevNoData;
    this.llDevNoData1 = llDevNoData1;
    this.llRealTime = llRealTime;
    this.llSelectDate = llSelectDate;
    this.srlDeviceOverview = srlDeviceOverview;
    this.tabDeviceNewSituation = tabDeviceNewSituation;
    this.tvDate = tvDate;
    this.tvDeviceNewSituationHint = tvDeviceNewSituationHint;
    this.tvRealTime = tvRealTime;
    this.viewDeviceNewSituationLine = viewDeviceNewSituationLine;
    this.viewDeviceNewSituationLine1 = viewDeviceNewSituationLine1;
    this.vpDeviceAdditions = vpDeviceAdditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroInverterPvRealtimePowerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroInverterPvRealtimePowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_micro_inverter_pv_realtime_power, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException. The view is
    // added before bind runs, so if bind then fails, the parent keeps the unbound view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroInverterPvRealtimePowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup and breaks on null, so leaving this block by break
    // means id holds the first id not found; the return at its end runs only when all lookups
    // succeed.
    missingId: {
      id = R.id.cl_device_new_situation;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result type is taken from the variable, so a view of another class under this
      // id fails with ClassCastException instead of the missing-view error.
      LinearLayoutCompat clDeviceNewSituation = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceNewSituation == null) {
        break missingId;
      }

      id = R.id.cl_device_new_situation1;
      LinearLayoutCompat clDeviceNewSituation1 = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceNewSituation1 == null) {
        break missingId;
      }

      id = R.id.cv_root;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.cv_root1;
      CardView cvRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot1 == null) {
        break missingId;
      }

      id = R.id.fl_realtime_power;
      FrameLayout flRealtimePower = ViewBindings.findChildViewById(rootView, id);
      if (flRealtimePower == null) {
        break missingId;
      }

      id = R.id.iv_date_select_left;
      ImageView ivDateSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_date_select_right;
      ImageView ivDateSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelectRight == null) {
        break missingId;
      }

      id = R.id.ll_date_operation;
      LinearLayout llDateOperation = ViewBindings.findChildViewById(rootView, id);
      if (llDateOperation == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data1;
      LinearLayout llDevNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData1 == null) {
        break missingId;
      }

      id = R.id.ll_real_time;
      LinearLayout llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      // Reached only after the twelve lookups above succeed, so a view absent among them is still
      // reported before a root of the wrong class fails this cast.
      LinearLayout srlDeviceOverview = (LinearLayout) rootView;

      id = R.id.tab_device_new_situation;
      TabLayout tabDeviceNewSituation = ViewBindings.findChildViewById(rootView, id);
      if (tabDeviceNewSituation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_new_situation_hint;
      TextView tvDeviceNewSituationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNewSituationHint == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.view_device_new_situation_line;
      View viewDeviceNewSituationLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceNewSituationLine == null) {
        break missingId;
      }

      id = R.id.view_device_new_situation_line1;
      View viewDeviceNewSituationLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceNewSituationLine1 == null) {
        break missingId;
      }

      id = R.id.vp_device_additions;
      ViewPager2 vpDeviceAdditions = ViewBindings.findChildViewById(rootView, id);
      if (vpDeviceAdditions == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as srlDeviceOverview. Many neighbouring parameters
      // share a type, so swapping two of them here would still compile yet bind the wrong views.
      return new FragmentMicroInverterPvRealtimePowerBinding((LinearLayout) rootView,
          clDeviceNewSituation, clDeviceNewSituation1, cvRoot, cvRoot1, flRealtimePower,
          ivDateSelectLeft, ivDateSelectRight, llDateOperation, llDevNoData, llDevNoData1,
          llRealTime, llSelectDate, srlDeviceOverview, tabDeviceNewSituation, tvDate,
          tvDeviceNewSituationHint, tvRealTime, viewDeviceNewSituationLine,
          viewDeviceNewSituationLine1, vpDeviceAdditions);
    }
    // Example: if tv_date is absent but every id before it is found, id holds tv_date's id,
    // getResourceName gives the package-qualified id/tv_date name, and the lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
