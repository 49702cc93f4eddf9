/*
 * Binds the views of the project details layout to typed fields, so a screen can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id, wraps the four included sections in their own binding objects, and hands
 * everything to the private constructor. If a required child is absent, bind stops at the first
 * one it checks and throws a NullPointerException naming that id, so a partly filled binding is
 * never returned.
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

/**
 * Every field is final and set once by the private constructor, and every view field is non-null
 * because bind refuses to build an instance otherwise.
 */
public final class ActivityProjectInfoDetailsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as clAll, since bind takes both
   * from the root view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ImageView ivIncomeStandardInformation;

  @NonNull
  public final ImageView ivModifyBasicInformation;

  @NonNull
  public final ImageView ivModifyPropertyInformation;

  @NonNull
  public final ImageView ivProjectLogo;

  /**
   * The four ll_ fields hold bindings for included sub-layouts rather than raw views; each wraps
   * the view found under its id and exposes that layout's own children.
   */
  @NonNull
  public final LayoutCurrentProjectDetailsBinding llCurrentProjectDetails;

  @NonNull
  public final LayoutEnergyStorageIncomeStandardBinding llEnergyStorageIncomeStandard;

  @NonNull
  public final LayoutEnergyStorageProjectDetailsBinding llEnergyStorageProjectDetails;

  @NonNull
  public final LayoutEnvironmentIncomeInfoBinding llEnvironmentIncomeInfo;

  @NonNull
  public final LinearLayout llTitleBar;

  /**
   * Row containers for the location, grouping and timezone entries; the matching hint and name
   * text views are found by searching the whole tree under the root, not by searching inside these
   * rows.
   */
  @NonNull
  public final RelativeLayout rlCountryDistrict;

  @NonNull
  public final RelativeLayout rlIncomeStandardInformation;

  @NonNull
  public final RelativeLayout rlLongitude;

  @NonNull
  public final RelativeLayout rlProjectLocation;

  @NonNull
  public final RelativeLayout rlProjectsGrouping;

  @NonNull
  public final RelativeLayout rlProvinceCityCounty;

  @NonNull
  public final RelativeLayout rlTimezone;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * A hint and its name text are two independent fields, and bind fails if either one is absent
   * from the layout.
   */
  @NonNull
  public final TextView tvCountryDistrictHint;

  @NonNull
  public final TextView tvCountryDistrictName;

  @NonNull
  public final TextView tvLatitudeName;

  @NonNull
  public final TextView tvLongitudeHint;

  @NonNull
  public final TextView tvLongitudeName;

  @NonNull
  public final TextView tvModifyPictures;

  @NonNull
  public final TextView tvPermissionViewable;

  @NonNull
  public final TextView tvProjectHint;

  @NonNull
  public final TextView tvProjectLocationHint;

  @NonNull
  public final TextView tvProjectLocationName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectsDescribe;

  @NonNull
  public final TextView tvProjectsDescribeHint;

  @NonNull
  public final TextView tvProjectsGroupingHint;

  @NonNull
  public final TextView tvProjectsGroupingName;

  @NonNull
  public final TextView tvProvinceCityCountyHint;

  @NonNull
  public final TextView tvProvinceCityCountyName;

  @NonNull
  public final TextView tvTimezoneHint;

  @NonNull
  public final TextView tvTimezoneName;

  /**
   * Private so that bind is the only way to create an instance; it only stores references and does
   * no lookup or check of its own, so non-null values depend on bind.
   */
  private ActivityProjectInfoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull ImageView ivIncomeStandardInformation,
      @NonNull ImageView ivModifyBasicInformation, @NonNull ImageView ivModifyPropertyInformation,
      @NonNull ImageView ivProjectLogo, @NonNull LayoutCurrentProjectDetailsBinding llCurrentProjectDetails,
      @NonNull LayoutEnergyStorageIncomeStandardBinding llEnergyStorageIncomeStandard,
      @NonNull LayoutEnergyStorageProjectDetailsBinding llEnergyStorageProjectDetails,
      @NonNull LayoutEnvironmentIncomeInfoBinding llEnvironmentIncomeInfo,
      @NonNull LinearLayout llTitleBar, @NonNull RelativeLayout rlCountryDistrict,
      @NonNull RelativeLayout rlIncomeStandardInformation, @NonNull RelativeLayout rlLongitude,
      @NonNull RelativeLayout rlProjectLocation, @NonNull RelativeLayout rlProjectsGrouping,
      @NonNull RelativeLayout rlProvinceCityCounty, @NonNull RelativeLayout rlTimezone,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvCountryDistrictHint,
      @NonNull TextView tvCountryDistrictName, @NonNull TextView tvLatitudeName,
      @NonNull TextView tvLongitudeHint, @NonNull TextView tvLongitudeName,
      @NonNull TextView tvModifyPictures, @NonNull TextView tvPermissionViewable,
      @NonNull TextView tvProjectHint, @NonNull TextView tvProjectLocationHint,
      @NonNull TextView tvProjectLocationName, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectsDescribe, @NonNull TextView tvProjectsDescribeHint,
      @NonNull TextView tvProjectsGroupingHint, @NonNull TextView tvProjectsGroupingName,
      @NonNull TextView tvProvinceCityCountyHint, @NonNull TextView tvProvinceCityCountyName,
      @NonNull TextView tvTimezoneHint, @NonNull TextView tvTimezoneName) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivIncomeStandardInformation = ivIncomeStandardInformation;
    this.ivModifyBasicInformation = ivModifyBasicInformation;
    this.ivModifyPropertyInformation = ivModifyPropertyInformation;
    this.ivProjectLogo = ivProjectLogo;
    this.llCurrentProjectDetails = llCurrentProjectDetails;
    this.llEnergyStorageIncomeStandard = llEnergyStorageIncomeStandard;
    this.llEnergyStorageProjectDetails = llEnergyStorageProjectDetails;
    this.llEnvironmentIncomeInfo = llEnvironmentIncomeInfo;
    this.llTitleBar = llTitleBar;
    this.rlCountryDistrict = rlCountryDistrict;
    this.rlIncomeStandardInformation = rlIncomeStandardInformation;
    this.rlLongitude = rlLongitude;
    this.rlProjectLocation = rlProjectLocation;
    this.rlProjectsGrouping = rlProjectsGrouping;
    this.rlProvinceCityCounty = rlProvinceCityCounty;
    this.rlTimezone = rlTimezone;
    this.rlTopLayout = rlTopLayout;
    this.tvCountryDistrictHint = tvCountryDistrictHint;
    this.tvCountryDistrictName = tvCountryDistrictName;
    this.tvLatitudeName = tvLatitudeName;
    this.tvLongitudeHint = tvLongitudeHint;
    this.tvLongitudeName = tvLongitudeName;
    this.tvModifyPictures = tvModifyPictures;
    this.tvPermissionViewable = tvPermissionViewable;
    this.tvProjectHint = tvProjectHint;
    this.tvProjectLocationHint = tvProjectLocationHint;
    this.tvProjectLocationName = tvProjectLocationName;
    this.tvProjectName = tvProjectName;
    this.tvProjectsDescribe = tvProjectsDescribe;
    this.tvProjectsDescribeHint = tvProjectsDescribeHint;
    this.tvProjectsGroupingHint = tvProjectsGroupingHint;
    this.tvProjectsGroupingName = tvProjectsGroupingName;
    this.tvProvinceCityCountyHint = tvProvinceCityCountyHint;
    this.tvProvinceCityCountyName = tvProvinceCityCountyName;
    this.tvTimezoneHint = tvTimezoneHint;
    this.tvTimezoneName = tvTimezoneName;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use the root as a LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static ActivityProjectInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; attachToParent true requires a non-null parent
   * because addView is called on it.
   */
  @NonNull
  public static ActivityProjectInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is used only to build layout parameters, and
    // the addView below does the attaching. This way the returned view is the layout's own root,
    // which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_project_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the layout lacks a required id; when attachToParent was true, the
    // root is already in parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, whether inflated here or elsewhere; the root
   * must be a LinearLayout, or the cast below throws ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityProjectInfoDetailsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root doubles as clAll; there is no id lookup for it, so it can never be the missing
      // view.
      LinearLayout clAll = (LinearLayout) rootView;

      // Checks run in a fixed sequence and the first null breaks out, so when several views are
      // missing only the earliest is reported. Example: with both iv_project_logo and
      // tv_timezone_name absent, the message names iv_project_logo.
      id = R.id.iv_income_standard_information;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches; the result is typed by the variable it is
      // assigned to.
      ImageView ivIncomeStandardInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeStandardInformation == null) {
        break missingId;
      }

      id = R.id.iv_modify_basic_information;
      ImageView ivModifyBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyBasicInformation == null) {
        break missingId;
      }

      id = R.id.iv_modify_property_information;
      ImageView ivModifyPropertyInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyPropertyInformation == null) {
        break missingId;
      }

      id = R.id.iv_project_logo;
      ImageView ivProjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectLogo == null) {
        break missingId;
      }

      id = R.id.ll_current_project_details;
      // Kept as a plain View because only the nested binding needs it. The nested bind runs at
      // once, so a view missing inside the included layout throws from that class before any later
      // id here is checked.
      View llCurrentProjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentProjectDetails == null) {
        break missingId;
      }
      LayoutCurrentProjectDetailsBinding binding_llCurrentProjectDetails = LayoutCurrentProjectDetailsBinding.bind(llCurrentProjectDetails);

      // Same three steps as the previous section: find the container, stop if it is absent, then
      // wrap it in the included layout's binding.
      id = R.id.ll_energy_storage_income_standard;
      View llEnergyStorageIncomeStandard = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyStorageIncomeStandard == null) {
        break missingId;
      }
      LayoutEnergyStorageIncomeStandardBinding binding_llEnergyStorageIncomeStandard = LayoutEnergyStorageIncomeStandardBinding.bind(llEnergyStorageIncomeStandard);

      id = R.id.ll_energy_storage_project_details;
      View llEnergyStorageProjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyStorageProjectDetails == null) {
        break missingId;
      }
      LayoutEnergyStorageProjectDetailsBinding binding_llEnergyStorageProjectDetails = LayoutEnergyStorageProjectDetailsBinding.bind(llEnergyStorageProjectDetails);

      id = R.id.ll_environment_income_info;
      View llEnvironmentIncomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEnvironmentIncomeInfo == null) {
        break missingId;
      }
      LayoutEnvironmentIncomeInfoBinding binding_llEnvironmentIncomeInfo = LayoutEnvironmentIncomeInfoBinding.bind(llEnvironmentIncomeInfo);

      // Unlike the ll_ sections above, the title bar is kept as a plain LinearLayout with no
      // nested binding.
      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_country_district;
      RelativeLayout rlCountryDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryDistrict == null) {
        break missingId;
      }

      id = R.id.rl_income_standard_information;
      RelativeLayout rlIncomeStandardInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeStandardInformation == null) {
        break missingId;
      }

      id = R.id.rl_longitude;
      RelativeLayout rlLongitude = ViewBindings.findChildViewById(rootView, id);
      if (rlLongitude == null) {
        break missingId;
      }

      id = R.id.rl_project_location;
      RelativeLayout rlProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectLocation == null) {
        break missingId;
      }

      id = R.id.rl_projects_grouping;
      RelativeLayout rlProjectsGrouping = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectsGrouping == null) {
        break missingId;
      }

      id = R.id.rl_province_city_county;
      RelativeLayout rlProvinceCityCounty = ViewBindings.findChildViewById(rootView, id);
      if (rlProvinceCityCounty == null) {
        break missingId;
      }

      id = R.id.rl_timezone;
      RelativeLayout rlTimezone = ViewBindings.findChildViewById(rootView, id);
      if (rlTimezone == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // Hint text views are required just like the value views; removing any of them from the
      // layout makes every bind of this class throw.
      id = R.id.tv_country_district_hint;
      TextView tvCountryDistrictHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDistrictHint == null) {
        break missingId;
      }

      id = R.id.tv_country_district_name;
      TextView tvCountryDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDistrictName == null) {
        break missingId;
      }

      id = R.id.tv_latitude_name;
      TextView tvLatitudeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeName == null) {
        break missingId;
      }

      id = R.id.tv_longitude_hint;
      TextView tvLongitudeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeHint == null) {
        break missingId;
      }

      id = R.id.tv_longitude_name;
      TextView tvLongitudeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeName == null) {
        break missingId;
      }

      id = R.id.tv_modify_pictures;
      TextView tvModifyPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPictures == null) {
        break missingId;
      }

      id = R.id.tv_permission_viewable;
      TextView tvPermissionViewable = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionViewable == null) {
        break missingId;
      }

      id = R.id.tv_project_hint;
      TextView tvProjectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHint == null) {
        break missingId;
      }

      id = R.id.tv_project_location_hint;
      TextView tvProjectLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_project_location_name;
      TextView tvProjectLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocationName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_projects_describe;
      TextView tvProjectsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_projects_describe_hint;
      TextView tvProjectsDescribeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectsDescribeHint == null) {
        break missingId;
      }

      id = R.id.tv_projects_grouping_hint;
      TextView tvProjectsGroupingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectsGroupingHint == null) {
        break missingId;
      }

      id = R.id.tv_projects_grouping_name;
      TextView tvProjectsGroupingName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectsGroupingName == null) {
        break missingId;
      }

      id = R.id.tv_province_city_county_hint;
      TextView tvProvinceCityCountyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCityCountyHint == null) {
        break missingId;
      }

      id = R.id.tv_province_city_county_name;
      TextView tvProvinceCityCountyName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCityCountyName == null) {
        break missingId;
      }

      id = R.id.tv_timezone_hint;
      TextView tvTimezoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneHint == null) {
        break missingId;
      }

      id = R.id.tv_timezone_name;
      TextView tvTimezoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and clAll hold the same object.
      return new ActivityProjectInfoDetailsBinding((LinearLayout) rootView, clAll,
          ivIncomeStandardInformation, ivModifyBasicInformation, ivModifyPropertyInformation,
          ivProjectLogo, binding_llCurrentProjectDetails, binding_llEnergyStorageIncomeStandard,
          binding_llEnergyStorageProjectDetails, binding_llEnvironmentIncomeInfo, llTitleBar,
          rlCountryDistrict, rlIncomeStandardInformation, rlLongitude, rlProjectLocation,
          rlProjectsGrouping, rlProvinceCityCounty, rlTimezone, rlTopLayout, tvCountryDistrictHint,
          tvCountryDistrictName, tvLatitudeName, tvLongitudeHint, tvLongitudeName, tvModifyPictures,
          tvPermissionViewable, tvProjectHint, tvProjectLocationHint, tvProjectLocationName,
          tvProjectName, tvProjectsDescribe, tvProjectsDescribeHint, tvProjectsGroupingHint,
          tvProjectsGroupingName, tvProvinceCityCountyHint, tvProvinceCityCountyName,
          tvTimezoneHint, tvTimezoneName);
    }
    // getResourceName gives the full name, such as
    // "com.calmeto.luminous_hpv_lite:id/tv_timezone_name", so the message identifies the view and
    // not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, because each id is assigned
    // before its search; that is the view the message reports.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
