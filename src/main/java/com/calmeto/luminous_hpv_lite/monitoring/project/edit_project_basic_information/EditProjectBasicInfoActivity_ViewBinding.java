/*
 * Connects the fields of EditProjectBasicInfoActivity to views in its layout and later lets go of
 * them. A constructor looks up each required view by id under a root view and stores it in the
 * matching activity field; the one-argument form uses the activity window's decor view as that
 * root. unbind clears the stored target first and then sets every bound field back to null. It
 * must be called once, after construction, and the activity must not use those views afterwards.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_basic_information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EditProjectBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity currently bound; null here marks that unbind has already run.
   */
  private EditProjectBasicInfoActivity target;

  public EditProjectBasicInfoActivity_ViewBinding(EditProjectBasicInfoActivity target) {
    // Delegates with the decor view so lookups cover the whole window content; the activity's
    // layout must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public EditProjectBasicInfoActivity_ViewBinding(EditProjectBasicInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view is not of the given class, so a layout change that drops or retypes one of these
    // views stops the activity from binding.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.rlTimezone = Utils.findRequiredViewAsType(source, R.id.rl_timezone, "field 'rlTimezone'", RelativeLayout.class);
    target.tvTimezoneName = Utils.findRequiredViewAsType(source, R.id.tv_timezone_name, "field 'tvTimezoneName'", TextView.class);
    target.rlCountryDistrict = Utils.findRequiredViewAsType(source, R.id.rl_country_district, "field 'rlCountryDistrict'", RelativeLayout.class);
    target.tvCountryDistrictName = Utils.findRequiredViewAsType(source, R.id.tv_country_district_name, "field 'tvCountryDistrictName'", TextView.class);
    target.rlProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.rl_province_city_county, "field 'rlProvinceCityCounty'", RelativeLayout.class);
    target.ivProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.iv_province_city_county, "field 'ivProvinceCityCounty'", ImageView.class);
    // Stored as a TextView to match the class passed here; any TextView subclass in the layout
    // passes the type check.
    target.etProvinceCityCountyName = Utils.findRequiredViewAsType(source, R.id.et_province_city_county_name, "field 'etProvinceCityCountyName'", TextView.class);
    target.rlProjectLocation = Utils.findRequiredViewAsType(source, R.id.rl_project_location, "field 'rlProjectLocation'", RelativeLayout.class);
    target.tvProjectLocationName = Utils.findRequiredViewAsType(source, R.id.tv_project_location_name, "field 'tvProjectLocationName'", TextView.class);
    target.ivProjectLocation = Utils.findRequiredViewAsType(source, R.id.iv_project_location, "field 'ivProjectLocation'", ImageView.class);
    target.rlLongitude = Utils.findRequiredViewAsType(source, R.id.rl_longitude, "field 'rlLongitude'", RelativeLayout.class);
    target.tvLongitudeName = Utils.findRequiredViewAsType(source, R.id.tv_longitude_name, "field 'tvLongitudeName'", TextView.class);
    target.rlLatitude = Utils.findRequiredViewAsType(source, R.id.rl_latitude, "field 'rlLatitude'", RelativeLayout.class);
    target.tvLatitudeName = Utils.findRequiredViewAsType(source, R.id.tv_latitude_name, "field 'tvLatitudeName'", TextView.class);
    target.rlProjectsGrouping = Utils.findRequiredViewAsType(source, R.id.rl_projects_grouping, "field 'rlProjectsGrouping'", RelativeLayout.class);
    target.tvProjectsGroupingName = Utils.findRequiredViewAsType(source, R.id.tv_projects_grouping_name, "field 'tvProjectsGroupingName'", TextView.class);
    target.etProjectsDescribe = Utils.findRequiredViewAsType(source, R.id.et_projects_describe, "field 'etProjectsDescribe'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProjectBasicInfoActivity target = this.target;
    // A second unbind finds target null and throws, so a double release fails loudly instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below after the field itself has
    // been cleared.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views; any later use of
    // these fields meets a null.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.etProjectName = null;
    target.rlTimezone = null;
    target.tvTimezoneName = null;
    target.rlCountryDistrict = null;
    target.tvCountryDistrictName = null;
    target.rlProvinceCityCounty = null;
    target.ivProvinceCityCounty = null;
    target.etProvinceCityCountyName = null;
    target.rlProjectLocation = null;
    target.tvProjectLocationName = null;
    target.ivProjectLocation = null;
    target.rlLongitude = null;
    target.tvLongitudeName = null;
    target.rlLatitude = null;
    target.tvLatitudeName = null;
    target.rlProjectsGrouping = null;
    target.tvProjectsGroupingName = null;
    target.etProjectsDescribe = null;
    target.tvSave = null;
  }
}
