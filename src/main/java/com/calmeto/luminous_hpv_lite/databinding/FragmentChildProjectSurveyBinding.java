/*
 * Binds R.layout.fragment_child_project_survey: a LinearLayout root holding eight TextViews and
 * two PieChart views fetched by ID. inflate builds the tree and bind resolves all ten children in
 * the order they are declared. bind throws on the first one missing; otherwise the private
 * constructor stores the results in final public fields that callers read directly.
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
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentChildProjectSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TextView liXianNum;

  @NonNull
  public final TextView normalNum;

  @NonNull
  public final TextView offStatusNum;

  @NonNull
  public final TextView onLinNum;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView sheBeiNum;

  @NonNull
  public final PieChart solidPieChart;

  @NonNull
  public final TextView warningNum;

  @NonNull
  public final TextView zaiXianNum;

  /**
   * Receives the ten views bind found, plus the root; it performs no checks of its own.
   */
  private FragmentChildProjectSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNum, @NonNull TextView liXianNum, @NonNull TextView normalNum,
      @NonNull TextView offStatusNum, @NonNull TextView onLinNum, @NonNull PieChart pieChart,
      @NonNull TextView sheBeiNum, @NonNull PieChart solidPieChart, @NonNull TextView warningNum,
      @NonNull TextView zaiXianNum) {
    this.rootView = rootView;
    this.deviceNum = deviceNum;
    this.liXianNum = liXianNum;
    this.normalNum = normalNum;
    this.offStatusNum = offStatusNum;
    this.onLinNum = onLinNum;
    this.pieChart = pieChart;
    this.sheBeiNum = sheBeiNum;
    this.solidPieChart = solidPieChart;
    this.warningNum = warningNum;
    this.zaiXianNum = zaiXianNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProjectSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProjectSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root view whatever parent is passed.
    View root = inflater.inflate(R.layout.fragment_child_project_survey, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProjectSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow; the first null breaks out with id still holding the failed ID, and only
    // a full pass reaches the return.
    missingId: {
      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.li_xian_num;
      TextView liXianNum = ViewBindings.findChildViewById(rootView, id);
      if (liXianNum == null) {
        break missingId;
      }

      id = R.id.normal_num;
      TextView normalNum = ViewBindings.findChildViewById(rootView, id);
      if (normalNum == null) {
        break missingId;
      }

      id = R.id.off_status_num;
      TextView offStatusNum = ViewBindings.findChildViewById(rootView, id);
      if (offStatusNum == null) {
        break missingId;
      }

      id = R.id.on_lin_num;
      TextView onLinNum = ViewBindings.findChildViewById(rootView, id);
      if (onLinNum == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The result is assigned as a PieChart, so a view of another type under this ID throws
      // ClassCastException instead of being reported as missing.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.she_bei_num;
      TextView sheBeiNum = ViewBindings.findChildViewById(rootView, id);
      if (sheBeiNum == null) {
        break missingId;
      }

      // The field name follows the ID with underscores removed and the next letter capitalised:
      // solid_pieChart becomes solidPieChart.
      id = R.id.solid_pieChart;
      PieChart solidPieChart = ViewBindings.findChildViewById(rootView, id);
      if (solidPieChart == null) {
        break missingId;
      }

      id = R.id.warning_num;
      TextView warningNum = ViewBindings.findChildViewById(rootView, id);
      if (warningNum == null) {
        break missingId;
      }

      id = R.id.zai_xian_num;
      TextView zaiXianNum = ViewBindings.findChildViewById(rootView, id);
      if (zaiXianNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with another root type throws ClassCastException.
      return new FragmentChildProjectSurveyBinding((LinearLayout) rootView, deviceNum, liXianNum,
          normalNum, offStatusNum, onLinNum, pieChart, sheBeiNum, solidPieChart, warningNum,
          zaiXianNum);
    }
    // The resource name is looked up only on failure, so the common path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
