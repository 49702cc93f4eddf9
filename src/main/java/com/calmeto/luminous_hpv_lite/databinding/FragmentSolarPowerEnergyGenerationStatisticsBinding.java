/*
 * Wraps the fragment_solar_power_energy_generation_statistics layout: a FrameLayout root around a
 * CardView, two ImageViews, two TextViews, a TabLayout, a ViewPager2, several LinearLayouts and a
 * plain View. bind resolves all twelve child ids in declaration order and either returns a binding
 * with every field non-null or throws on the first absent id. inflate only adds creating the tree
 * and, on request, attaching it to a parent. Fields are final and public, so callers read views
 * directly and never query the tree again.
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

public final class FragmentSolarPowerEnergyGenerationStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat clDeviceNewSituation;

  /**
   * Found by id among the root's children, so it is a different object from the FrameLayout that
   * getRoot returns.
   */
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

  @NonNull
  public final TabLayout tabDeviceNewSituation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceNewSituationHint;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDeviceNewSituationLine;

  @NonNull
  public final ViewPager2 vpDeviceAdditions;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSolarPowerEnergyGenerationStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat clDeviceNewSituation, @NonNull CardView cvRoot,
      @NonNull ImageView ivDateSelectLeft, @NonNull ImageView ivDateSelectRight,
      @NonNull LinearLayout llDateOperation, @NonNull LinearLayout llDevNoData,
      @NonNull LinearLayout llSelectDate, @NonNull TabLayout tabDeviceNewSituation,
      @NonNull TextView tvDate, @NonNull TextView tvDeviceNewSituationHint,
      @NonNull View viewDeviceNewSituationLine, @NonNull ViewPager2 vpDeviceAdditions) {
    this.rootView = rootView;
    this.clDeviceNewSituation = clDeviceNewSituation;
    this.cvRoot = cvRoot;
    this.ivDateSelectLeft = ivDateSelectLeft;
    this.ivDateSelectRight = ivDateSelectRight;
    this.llDateOperation = llDateOperation;
    this.llDevNoData = llDevNoData;
    this.llSelectDate = llSelectDate;
    this.tabDeviceNewSituation = tabDeviceNewSituation;
    this.tvDate = tvDate;
    this.tvDeviceNewSituationHint = tvDeviceNewSituationHint;
    this.viewDeviceNewSituationLine = viewDeviceNewSituationLine;
    this.vpDeviceAdditions = vpDeviceAdditions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarPowerEnergyGenerationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless form; the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarPowerEnergyGenerationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under attachToParent; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_solar_power_energy_generation_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarPowerEnergyGenerationStatisticsBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.cl_device_new_situation;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException on assignment rather than reaching the missing-id branch.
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

      // Final lookup; if only the ViewPager2 is absent, the error names vp_device_additions after
      // eleven successful lookups.
      id = R.id.vp_device_additions;
      ViewPager2 vpDeviceAdditions = ViewBindings.findChildViewById(rootView, id);
      if (vpDeviceAdditions == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root that is not a FrameLayout fails with
      // ClassCastException only after all twelve children were found.
      return new FragmentSolarPowerEnergyGenerationStatisticsBinding((FrameLayout) rootView, clDeviceNewSituation,
          cvRoot, ivDateSelectLeft, ivDateSelectRight, llDateOperation, llDevNoData, llSelectDate,
          tabDeviceNewSituation, tvDate, tvDeviceNewSituationHint, viewDeviceNewSituationLine,
          vpDeviceAdditions);
    }
    // Turns the stored id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
