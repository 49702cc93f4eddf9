/*
 * Holds typed references to the views of R.layout.layout_project_basic_info, whose root is a
 * LinearLayout. The inflate overloads load the layout and pass the root to bind. bind takes clAll
 * from the root itself and looks up the other thirty views among the root's children. A missing
 * one ends the lookup with a NullPointerException naming its id. Only a complete set reaches the
 * private constructor, so every public field is non-null and final for the life of the binding.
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

public final class LayoutProjectBasicInfoBinding implements ViewBinding {
  /**
   * The same object as clAll, because bind stores the one root view in both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind casts the root to LinearLayout and stores it here, since findChildViewById
   * only searches below the root and cannot return the root itself.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etProjectsDescribe;

  /**
   * Declared as TextView, unlike the two EditText fields before it, so callers get only TextView
   * methods here unless they cast.
   */
  @NonNull
  public final TextView etProvinceCityCountyName;

  @NonNull
  public final ImageView ivCountryDistrict;

  @NonNull
  public final ImageView ivProjectLocation;

  @NonNull
  public final ImageView ivProjectsGrouping;

  @NonNull
  public final ImageView ivProvinceCityCounty;

  @NonNull
  public final ImageView ivTimezone;

  @NonNull
  public final RelativeLayout rlCountryDistrict;

  @NonNull
  public final RelativeLayout rlLatitude;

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
  public final TextView tvCountryDistrictHint;

  @NonNull
  public final TextView tvCountryDistrictName;

  @NonNull
  public final TextView tvLatitudeHint;

  @NonNull
  public final TextView tvLatitudeName;

  @NonNull
  public final TextView tvLongitudeHint;

  @NonNull
  public final TextView tvLongitudeName;

  @NonNull
  public final TextView tvProjectHint;

  @NonNull
  public final TextView tvProjectLocationHint;

  @NonNull
  public final TextView tvProjectLocationName;

  @NonNull
  public final TextView tvProjectsDescribeHint;

  @NonNull
  public final TextView tvProjectsGroupingHint;

  @NonNull
  public final TextView tvProjectsGroupingName;

  @NonNull
  public final TextView tvProvinceCityCountyHint;

  @NonNull
  public final TextView tvTimezoneHint;

  @NonNull
  public final TextView tvTimezoneName;

  /**
   * The 32 parameters must line up with the argument order in bind. Many share the TextView or
   * RelativeLayout type, so two of the same type in swapped positions would still compile but
   * point the fields at the wrong views.
   */
  private LayoutProjectBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etProjectName,
      @NonNull EditText etProjectsDescribe, @NonNull TextView etProvinceCityCountyName,
      @NonNull ImageView ivCountryDistrict, @NonNull ImageView ivProjectLocation,
      @NonNull ImageView ivProjectsGrouping, @NonNull ImageView ivProvinceCityCounty,
      @NonNull ImageView ivTimezone, @NonNull RelativeLayout rlCountryDistrict,
      @NonNull RelativeLayout rlLatitude, @NonNull RelativeLayout rlLongitude,
      @NonNull RelativeLayout rlProjectLocation, @NonNull RelativeLayout rlProjectsGrouping,
      @NonNull RelativeLayout rlProvinceCityCounty, @NonNull RelativeLayout rlTimezone,
      @NonNull TextView tvCountryDistrictHint, @NonNull TextView tvCountryDistrictName,
      @NonNull TextView tvLatitudeHint, @NonNull TextView tvLatitudeName,
      @NonNull TextView tvLongitudeHint, @NonNull TextView tvLongitudeName,
      @NonNull TextView tvProjectHint, @NonNull TextView tvProjectLocationHint,
      @NonNull TextView tvProjectLocationName, @NonNull TextView tvProjectsDescribeHint,
      @NonNull TextView tvProjectsGroupingHint, @NonNull TextView tvProjectsGroupingName,
      @NonNull TextView tvProvinceCityCountyHint, @NonNull TextView tvTimezoneHint,
      @NonNull TextView tvTimezoneName) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etProjectName = etProjectName;
    this.etProjectsDescribe = etProjectsDescribe;
    this.etProvinceCityCountyName = etProvinceCityCountyName;
    this.ivCountryDistrict = ivCountryDistrict;
    this.ivProjectLocation = ivProjectLocation;
    this.ivProjectsGrouping = ivProjectsGrouping;
    this.ivProvinceCityCounty = ivProvinceCityCounty;
    this.ivTimezone = ivTimezone;
    this.rlCountryDistrict = rlCountryDistrict;
    this.rlLatitude = rlLatitude;
    this.rlLongitude = rlLongitude;
    this.rlProjectLocation = rlProjectLocation;
    this.rlProjectsGrouping = rlProjectsGrouping;
    this.rlProvinceCityCounty = rlProvinceCityCounty;
    this.rlTimezone = rlTimezone;
    this.tvCountryDistrictHint = tvCountryDistrictHint;
    this.tvCountryDistrictName = tvCountryDistrictName;
    this.tvLatitudeHint = tvLatitudeHint;
    this.tvLatitudeName = tvLatitudeName;
    this.tvLongitudeHint = tvLongitudeHint;
    this.tvLongitudeName = tvLongitudeName;
    this.tvProjectHint = tvProjectHint;
    this.tvProjectLocationHint = tvProjectLocationHint;
    this.tvProjectLocationName = tvProjectLocationName;
    this.tvProjectsDescribeHint = tvProjectsDescribeHint;
    this.tvProjectsGroupingHint = tvProjectsGroupingHint;
    this.tvProjectsGroupingName = tvProjectsGroupingName;
    this.tvProvinceCityCountyHint = tvProvinceCityCountyHint;
    this.tvTimezoneHint = tvTimezoneHint;
    this.tvTimezoneName = tvTimezoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that clAll holds.
    return rootView;
  }

  @NonNull
  public static LayoutProjectBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the inflated root, not the parent;
    // attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.layout_project_basic_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutProjectBasicInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-id check can run.
      LinearLayout clAll = (LinearLayout) rootView;

      // Each step sets id first and then looks up; a null result breaks out of the block with id
      // still naming that view.
      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_projects_describe;
      EditText etProjectsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etProjectsDescribe == null) {
        break missingId;
      }

      // The generic lookup takes its type from this TextView variable, so any TextView subclass at
      // this id, an EditText included, is accepted, while a view of an unrelated type fails with
      // ClassCastException rather than returning null.
      id = R.id.et_province_city_county_name;
      TextView etProvinceCityCountyName = ViewBindings.findChildViewById(rootView, id);
      if (etProvinceCityCountyName == null) {
        break missingId;
      }

      id = R.id.iv_country_district;
      ImageView ivCountryDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryDistrict == null) {
        break missingId;
      }

      id = R.id.iv_project_location;
      ImageView ivProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectLocation == null) {
        break missingId;
      }

      id = R.id.iv_projects_grouping;
      ImageView ivProjectsGrouping = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectsGrouping == null) {
        break missingId;
      }

      id = R.id.iv_province_city_county;
      ImageView ivProvinceCityCounty = ViewBindings.findChildViewById(rootView, id);
      if (ivProvinceCityCounty == null) {
        break missingId;
      }

      id = R.id.iv_timezone;
      ImageView ivTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezone == null) {
        break missingId;
      }

      // RelativeLayout lookups follow the five ImageView lookups. A missing view here is reported
      // only if every EditText, TextView and ImageView checked before it was found.
      id = R.id.rl_country_district;
      RelativeLayout rlCountryDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryDistrict == null) {
        break missingId;
      }

      id = R.id.rl_latitude;
      RelativeLayout rlLatitude = ViewBindings.findChildViewById(rootView, id);
      if (rlLatitude == null) {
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

      // The fifteen TextView lookups run last and in the order listed. If both tv_latitude_hint
      // and tv_timezone_name are absent, the message names tv_latitude_hint, because the first
      // miss ends the block.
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

      id = R.id.tv_latitude_hint;
      TextView tvLatitudeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeHint == null) {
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

      id = R.id.tv_timezone_hint;
      TextView tvTimezoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneHint == null) {
        break missingId;
      }

      // The final check; tv_timezone_name can be reported only when every earlier lookup in the
      // block has succeeded.
      id = R.id.tv_timezone_name;
      TextView tvTimezoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneName == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the cast repeats the one at the top of the
      // block on the same object, so clAll and the root are identical.
      return new LayoutProjectBasicInfoBinding((LinearLayout) rootView, clAll, etProjectName,
          etProjectsDescribe, etProvinceCityCountyName, ivCountryDistrict, ivProjectLocation,
          ivProjectsGrouping, ivProvinceCityCounty, ivTimezone, rlCountryDistrict, rlLatitude,
          rlLongitude, rlProjectLocation, rlProjectsGrouping, rlProvinceCityCounty, rlTimezone,
          tvCountryDistrictHint, tvCountryDistrictName, tvLatitudeHint, tvLatitudeName,
          tvLongitudeHint, tvLongitudeName, tvProjectHint, tvProjectLocationHint,
          tvProjectLocationName, tvProjectsDescribeHint, tvProjectsGroupingHint,
          tvProjectsGroupingName, tvProvinceCityCountyHint, tvTimezoneHint, tvTimezoneName);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.calmeto.luminous_hpv_lite:id/tv_timezone_name, which tells a maintainer which id to
    // restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
