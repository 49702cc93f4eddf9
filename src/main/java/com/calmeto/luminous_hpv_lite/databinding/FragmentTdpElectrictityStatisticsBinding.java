/*
 * Binds the views of the electricity statistics screen, rooted in a SmartRefreshLayout, to typed
 * final fields. inflate creates the layout and hands its root to bind. bind resolves each required
 * child by ID in a fixed order and throws on the first one that is absent, and only bind calls the
 * private constructor. The pull-to-refresh container is the root itself, so rootView and
 * srlDeviceOverview refer to the same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTdpElectrictityStatisticsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat clDeviceNewSituation;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivDateSelectLeft;

  @NonNull
  public final ImageView ivDateSelectRight;

  @NonNull
  public final LinearLayout llDateOperation;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final LinearLayout llSelectDate;

  /**
   * Not looked up among the children: bind takes it from the root view, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout srlDeviceOverview;

  @NonNull
  public final TabLayout tabDeviceNewSituation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceNewSituationHint;

  @NonNull
  public final View viewDeviceNewSituationLine;

  @NonNull
  public final ViewPager2 vpDeviceAdditions;

  private FragmentTdpElectrictityStatisticsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayoutCompat clDeviceNewSituation, @NonNull CardView cvRoot,
      @NonNull ImageView ivDateSelectLeft, @NonNull ImageView ivDateSelectRight,
      @NonNull LinearLayout llDateOperation, @NonNull LinearLayout llDevNoData,
      @NonNull LinearLayout llSelectDate, @NonNull SmartRefreshLayout srlDeviceOverview,
      @NonNull TabLayout tabDeviceNewSituation, @NonNull TextView tvDate,
      @NonNull TextView tvDeviceNewSituationHint, @NonNull View viewDeviceNewSituationLine,
      @NonNull ViewPager2 vpDeviceAdditions) {
    this.rootView = rootView;
    this.clDeviceNewSituation = clDeviceNewSituation;
    this.cvRoot = cvRoot;
    this.ivDateSelectLeft = ivDateSelectLeft;
    this.ivDateSelectRight = ivDateSelectRight;
    this.llDateOperation = llDateOperation;
    this.llDevNoData = llDevNoData;
    this.llSelectDate = llSelectDate;
    this.srlDeviceOverview = srlDeviceOverview;
    this.tabDeviceNewSituation = tabDeviceNewSituation;
    this.tvDate = tvDate;
    this.tvDeviceNewSituationHint = tvDeviceNewSituationHint;
    this.viewDeviceNewSituationLine = viewDeviceNewSituationLine;
    this.vpDeviceAdditions = vpDeviceAdditions;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout, which meets the ViewBinding contract with a narrower return
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentTdpElectrictityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdpElectrictityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which bind
    // expects. When attachToParent is true the view is added by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_tdp_electrictity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTdpElectrictityStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first required view that was not
    // found; views after it are never searched.
    missingId: {
      id = R.id.cl_device_new_situation;
      LinearLayoutCompat clDeviceNewSituation = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceNewSituation == null) {
        break missingId;
      }

      id = R.id.cv_root;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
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

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so this step cannot break out and id
      // is not changed. A root of another type throws ClassCastException instead of the
      // missing-view exception.
      SmartRefreshLayout srlDeviceOverview = (SmartRefreshLayout) rootView;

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

      id = R.id.view_device_new_situation_line;
      View viewDeviceNewSituationLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceNewSituationLine == null) {
        break missingId;
      }

      id = R.id.vp_device_additions;
      ViewPager2 vpDeviceAdditions = ViewBindings.findChildViewById(rootView, id);
      if (vpDeviceAdditions == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, so both arguments are the same
      // SmartRefreshLayout.
      return new FragmentTdpElectrictityStatisticsBinding((SmartRefreshLayout) rootView,
          clDeviceNewSituation, cvRoot, ivDateSelectLeft, ivDateSelectRight, llDateOperation,
          llDevNoData, llSelectDate, srlDeviceOverview, tabDeviceNewSituation, tvDate,
          tvDeviceNewSituationHint, viewDeviceNewSituationLine, vpDeviceAdditions);
    }
    // Reached only through a break; it resolves the ID left by the failed lookup to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
