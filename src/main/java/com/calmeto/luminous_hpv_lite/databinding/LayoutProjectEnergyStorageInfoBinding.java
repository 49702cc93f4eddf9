/*
 * Binds the views of the layout_project_energy_storage_info layout to typed fields, so callers
 * reach them without their own findViewById calls. Instances come from inflate or from bind on a
 * view that has already been inflated, and both inflate paths end in bind. bind searches the root
 * for each required id in a fixed order and stops at the first one that is missing. It then
 * reports that id by resource name in a NullPointerException. When every lookup succeeds, the
 * private constructor copies each view into a final field, so callers get a complete set of
 * non-null references tied to one view tree.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Immutable after construction: every field is final, and only bind creates instances.
 */
public final class LayoutProjectEnergyStorageInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. It is the same object as clAll.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root view by a cast, not by an id lookup, so it can never be missing. It is
   * always the root itself.
   */
  @NonNull
  public final LinearLayout clAll;

  /**
   * The only field with an et prefix. The tv-prefixed tvAnnualPlannedPower and tvDesignPower are
   * also EditText, so callers get editable text from those three.
   */
  @NonNull
  public final EditText etDesignFactory;

  /**
   * Each ImageView field must exist under its id. bind checks all nine before creating the
   * binding.
   */
  @NonNull
  public final ImageView ivDesignFactoryNeed;

  @NonNull
  public final ImageView ivDesignPower;

  @NonNull
  public final ImageView ivDesignPowerNeed;

  @NonNull
  public final ImageView ivGridConnection;

  @NonNull
  public final ImageView ivGridConnectionNeed;

  @NonNull
  public final ImageView ivInstallationDate;

  @NonNull
  public final ImageView ivInstallationDateNeed;

  @NonNull
  public final ImageView ivPlannedPower;

  /**
   * These two LinearLayouts are found by id under the root, unlike clAll, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout llAnnualPlannedPower;

  @NonNull
  public final LinearLayout llDesignPower;

  /**
   * RelativeLayout rows are required in the same way. The search covers all descendants of the
   * root, not just its direct children.
   */
  @NonNull
  public final RelativeLayout rlAnnualPlannedPower;

  @NonNull
  public final RelativeLayout rlDesignFactory;

  @NonNull
  public final RelativeLayout rlDesignPower;

  @NonNull
  public final RelativeLayout rlGridConnectionDate;

  @NonNull
  public final RelativeLayout rlInstallationDate;

  /**
   * Declared as EditText, so bind's lookup casts the view under tv_annual_planned_power to
   * EditText. A plain TextView under that id would throw ClassCastException.
   */
  @NonNull
  public final EditText tvAnnualPlannedPower;

  /**
   * The hint and unit TextViews belong to the same required set. Losing any of them makes bind
   * throw.
   */
  @NonNull
  public final TextView tvAnnualPlannedPowerHint;

  @NonNull
  public final TextView tvAnnualPlannedPowerUnit;

  @NonNull
  public final TextView tvDesignFactoryHint;

  /**
   * Same case as tvAnnualPlannedPower: the view under tv_design_power must be an EditText.
   */
  @NonNull
  public final EditText tvDesignPower;

  @NonNull
  public final TextView tvDesignPowerHint;

  @NonNull
  public final TextView tvDesignPowerUnit;

  /**
   * The date-related TextViews are looked up last in bind. A failure here means every earlier id
   * was found.
   */
  @NonNull
  public final TextView tvEnergyStorageInstallationDateHint;

  @NonNull
  public final TextView tvGridConnectionDate;

  @NonNull
  public final TextView tvGridConnectionHint;

  @NonNull
  public final TextView tvInstallationDate;

  /**
   * Private. Its argument order matches the order of the lookups in bind, and a swap of two
   * same-typed arguments would compile without any error.
   */
  private LayoutProjectEnergyStorageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etDesignFactory,
      @NonNull ImageView ivDesignFactoryNeed, @NonNull ImageView ivDesignPower,
      @NonNull ImageView ivDesignPowerNeed, @NonNull ImageView ivGridConnection,
      @NonNull ImageView ivGridConnectionNeed, @NonNull ImageView ivInstallationDate,
      @NonNull ImageView ivInstallationDateNeed, @NonNull ImageView ivPlannedPower,
      @NonNull LinearLayout llAnnualPlannedPower, @NonNull LinearLayout llDesignPower,
      @NonNull RelativeLayout rlAnnualPlannedPower, @NonNull RelativeLayout rlDesignFactory,
      @NonNull RelativeLayout rlDesignPower, @NonNull RelativeLayout rlGridConnectionDate,
      @NonNull RelativeLayout rlInstallationDate, @NonNull EditText tvAnnualPlannedPower,
      @NonNull TextView tvAnnualPlannedPowerHint, @NonNull TextView tvAnnualPlannedPowerUnit,
      @NonNull TextView tvDesignFactoryHint, @NonNull EditText tvDesignPower,
      @NonNull TextView tvDesignPowerHint, @NonNull TextView tvDesignPowerUnit,
      @NonNull TextView tvEnergyStorageInstallationDateHint,
      @NonNull TextView tvGridConnectionDate, @NonNull TextView tvGridConnectionHint,
      @NonNull TextView tvInstallationDate) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etDesignFactory = etDesignFactory;
    this.ivDesignFactoryNeed = ivDesignFactoryNeed;
    this.ivDesignPower = ivDesignPower;
    this.ivDesignPowerNeed = ivDesignPowerNeed;
    this.ivGridConnection = ivGridConnection;
    this.ivGridConnectionNeed = ivGridConnectionNeed;
    this.ivInstallationDate = ivInstallationDate;
    this.ivInstallationDateNeed = ivInstallationDateNeed;
    this.ivPlannedPower = ivPlannedPower;
    this.llAnnualPlannedPower = llAnnualPlannedPower;
    this.llDesignPower = llDesignPower;
    this.rlAnnualPlannedPower = rlAnnualPlannedPower;
    this.rlDesignFactory = rlDesignFactory;
    this.rlDesignPower = rlDesignPower;
    this.rlGridConnectionDate = rlGridConnectionDate;
    this.rlInstallationDate = rlInstallationDate;
    this.tvAnnualPlannedPower = tvAnnualPlannedPower;
    this.tvAnnualPlannedPowerHint = tvAnnualPlannedPowerHint;
    this.tvAnnualPlannedPowerUnit = tvAnnualPlannedPowerUnit;
    this.tvDesignFactoryHint = tvDesignFactoryHint;
    this.tvDesignPower = tvDesignPower;
    this.tvDesignPowerHint = tvDesignPowerHint;
    this.tvDesignPowerUnit = tvDesignPowerUnit;
    this.tvEnergyStorageInstallationDateHint = tvEnergyStorageInstallationDateHint;
    this.tvGridConnectionDate = tvGridConnectionDate;
    this.tvGridConnectionHint = tvGridConnectionHint;
    this.tvInstallationDate = tvInstallationDate;
  }

  /**
   * Returns the LinearLayout this binding was built from, which is the same object as clAll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. LayoutInflater then ignores the root's layout_* attributes, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutProjectEnergyStorageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it without a check.
   */
  @NonNull
  public static LayoutProjectEnergyStorageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way parent still supplies LayoutParams, and inflate
    // returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.layout_project_energy_storage_info, parent, false);
    // Attaching happens before bind. A bind failure therefore leaves the new view already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the missing-id handling with direct callers of bind.
    return bind(root);
  }

  /**
   * Needs rootView to be a LinearLayout, because the first step casts it. Otherwise bind throws
   * ClassCastException before any id lookup.
   */
  @NonNull
  public static LayoutProjectEnergyStorageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block is the only way to reach the error path below. The normal
    // path leaves it by returning.
    missingId: {
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.et_design_factory;
      // ViewBindings.findChildViewById returns null when no descendant has this id, and that
      // triggers the break. For example, without et_design_factory, id stays
      // R.id.et_design_factory and bind throws at once.
      EditText etDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (etDesignFactory == null) {
        break missingId;
      }

      id = R.id.iv_design_factory_need;
      ImageView ivDesignFactoryNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignFactoryNeed == null) {
        break missingId;
      }

      id = R.id.iv_design_power;
      ImageView ivDesignPower = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignPower == null) {
        break missingId;
      }

      id = R.id.iv_design_power_need;
      ImageView ivDesignPowerNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignPowerNeed == null) {
        break missingId;
      }

      id = R.id.iv_grid_connection;
      ImageView ivGridConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivGridConnection == null) {
        break missingId;
      }

      id = R.id.iv_grid_connection_need;
      ImageView ivGridConnectionNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivGridConnectionNeed == null) {
        break missingId;
      }

      id = R.id.iv_installation_date;
      ImageView ivInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallationDate == null) {
        break missingId;
      }

      id = R.id.iv_installation_date_need;
      ImageView ivInstallationDateNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallationDateNeed == null) {
        break missingId;
      }

      id = R.id.iv_planned_power;
      ImageView ivPlannedPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPlannedPower == null) {
        break missingId;
      }

      id = R.id.ll_annual_planned_power;
      LinearLayout llAnnualPlannedPower = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualPlannedPower == null) {
        break missingId;
      }

      id = R.id.ll_design_power;
      LinearLayout llDesignPower = ViewBindings.findChildViewById(rootView, id);
      if (llDesignPower == null) {
        break missingId;
      }

      id = R.id.rl_annual_planned_power;
      RelativeLayout rlAnnualPlannedPower = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnualPlannedPower == null) {
        break missingId;
      }

      id = R.id.rl_design_factory;
      RelativeLayout rlDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlDesignFactory == null) {
        break missingId;
      }

      id = R.id.rl_design_power;
      RelativeLayout rlDesignPower = ViewBindings.findChildViewById(rootView, id);
      if (rlDesignPower == null) {
        break missingId;
      }

      id = R.id.rl_grid_connection_date;
      RelativeLayout rlGridConnectionDate = ViewBindings.findChildViewById(rootView, id);
      if (rlGridConnectionDate == null) {
        break missingId;
      }

      id = R.id.rl_installation_date;
      RelativeLayout rlInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallationDate == null) {
        break missingId;
      }

      id = R.id.tv_annual_planned_power;
      // The inferred type makes this lookup cast to EditText, not TextView, even though the id and
      // field start with tv.
      EditText tvAnnualPlannedPower = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPlannedPower == null) {
        break missingId;
      }

      id = R.id.tv_annual_planned_power_hint;
      TextView tvAnnualPlannedPowerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPlannedPowerHint == null) {
        break missingId;
      }

      id = R.id.tv_annual_planned_power_unit;
      TextView tvAnnualPlannedPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPlannedPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_design_factory_hint;
      TextView tvDesignFactoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignFactoryHint == null) {
        break missingId;
      }

      id = R.id.tv_design_power;
      EditText tvDesignPower = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignPower == null) {
        break missingId;
      }

      id = R.id.tv_design_power_hint;
      TextView tvDesignPowerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignPowerHint == null) {
        break missingId;
      }

      id = R.id.tv_design_power_unit;
      TextView tvDesignPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_energy_storage_installation_date_hint;
      TextView tvEnergyStorageInstallationDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyStorageInstallationDateHint == null) {
        break missingId;
      }

      id = R.id.tv_grid_connection_date;
      TextView tvGridConnectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGridConnectionDate == null) {
        break missingId;
      }

      id = R.id.tv_grid_connection_hint;
      TextView tvGridConnectionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGridConnectionHint == null) {
        break missingId;
      }

      id = R.id.tv_installation_date;
      TextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      // Reached only after all twenty-eight id lookups returned non-null. The root is passed
      // twice, once as rootView and once as clAll.
      return new LayoutProjectEnergyStorageInfoBinding((LinearLayout) rootView, clAll,
          etDesignFactory, ivDesignFactoryNeed, ivDesignPower, ivDesignPowerNeed, ivGridConnection,
          ivGridConnectionNeed, ivInstallationDate, ivInstallationDateNeed, ivPlannedPower,
          llAnnualPlannedPower, llDesignPower, rlAnnualPlannedPower, rlDesignFactory, rlDesignPower,
          rlGridConnectionDate, rlInstallationDate, tvAnnualPlannedPower, tvAnnualPlannedPowerHint,
          tvAnnualPlannedPowerUnit, tvDesignFactoryHint, tvDesignPower, tvDesignPowerHint,
          tvDesignPowerUnit, tvEnergyStorageInstallationDateHint, tvGridConnectionDate,
          tvGridConnectionHint, tvInstallationDate);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the message. If
    // an id had no resource name, this call would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same message format as the other binding, so a missing view reads the same
    // whichever layout failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
