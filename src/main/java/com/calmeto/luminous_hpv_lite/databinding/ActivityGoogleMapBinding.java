/*
 * Binds the views of the activity_google_map layout: a ConstraintLayout root holding two edit
 * texts, a floating action button, three image views, several containers, a RecyclerView and nine
 * text views. inflate builds the tree and calls bind. bind resolves all twenty-one children by id
 * in a fixed order and returns a holder of final references, or throws an exception that names the
 * first id not found. Callers reach each view through the public fields and reach the root through
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGoogleMapBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to ConstraintLayout, so a tree with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etSearchName;

  /**
   * This field has the Material Components FloatingActionButton type. The view at fab_location
   * must be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivSatelliteMapPitchOn;

  @NonNull
  public final ImageView ivStandardMapPitchOn;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlBottomAllLayout;

  @NonNull
  public final RelativeLayout rlSatelliteMap;

  @NonNull
  public final RelativeLayout rlStandardMap;

  /**
   * bind only stores this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMapSearch;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvAddressLat;

  @NonNull
  public final TextView tvAddressLatHint;

  @NonNull
  public final TextView tvAddressLng;

  @NonNull
  public final TextView tvAddressLngHint;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSatelliteMap;

  @NonNull
  public final TextView tvStandardMap;

  /**
   * The constructor is private and takes twenty-two arguments in field order. bind is its only
   * caller and passes the lookup results in that same order, so reordering the parameters means
   * changing that call too.
   */
  private ActivityGoogleMapBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etSearchName, @NonNull FloatingActionButton fabLocation,
      @NonNull ImageView ivArrowsLeft, @NonNull ImageView ivSatelliteMapPitchOn,
      @NonNull ImageView ivStandardMapPitchOn, @NonNull LinearLayout llTitleBar,
      @NonNull RelativeLayout rlBottomAllLayout, @NonNull RelativeLayout rlSatelliteMap,
      @NonNull RelativeLayout rlStandardMap, @NonNull RecyclerView rvMapSearch,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvAddressHint,
      @NonNull TextView tvAddressLat, @NonNull TextView tvAddressLatHint,
      @NonNull TextView tvAddressLng, @NonNull TextView tvAddressLngHint, @NonNull TextView tvAffirm,
      @NonNull TextView tvCancel, @NonNull TextView tvSatelliteMap,
      @NonNull TextView tvStandardMap) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etSearchName = etSearchName;
    this.fabLocation = fabLocation;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivSatelliteMapPitchOn = ivSatelliteMapPitchOn;
    this.ivStandardMapPitchOn = ivStandardMapPitchOn;
    this.llTitleBar = llTitleBar;
    this.rlBottomAllLayout = rlBottomAllLayout;
    this.rlSatelliteMap = rlSatelliteMap;
    this.rlStandardMap = rlStandardMap;
    this.rvMapSearch = rvMapSearch;
    this.titleBar = titleBar;
    this.tvAddressHint = tvAddressHint;
    this.tvAddressLat = tvAddressLat;
    this.tvAddressLatHint = tvAddressLatHint;
    this.tvAddressLng = tvAddressLng;
    this.tvAddressLngHint = tvAddressLngHint;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
    this.tvSatelliteMap = tvSatelliteMap;
    this.tvStandardMap = tvStandardMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, so bind below
    // receives the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.activity_google_map, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it at the id of the first absent view.
    // For example, if et_address is present and et_search_name is absent, id is
    // R.id.et_search_name and the nineteen later lookups are skipped.
    int id;
    // Breaking out of this labelled block is the only way to reach the exception below. A pass in
    // which every view is found returns from inside the block.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, R.id.et_search_name);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.fab_location;
      FloatingActionButton fabLocation = ViewBindings.findChildViewById(rootView, R.id.fab_location);
      if (fabLocation == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, R.id.iv_arrows_left);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_satellite_map_pitch_on;
      ImageView ivSatelliteMapPitchOn = ViewBindings.findChildViewById(rootView, R.id.iv_satellite_map_pitch_on);
      if (ivSatelliteMapPitchOn == null) {
        break missingId;
      }

      id = R.id.iv_standard_map_pitch_on;
      ImageView ivStandardMapPitchOn = ViewBindings.findChildViewById(rootView, R.id.iv_standard_map_pitch_on);
      if (ivStandardMapPitchOn == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, R.id.ll_title_bar);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom_all_layout;
      RelativeLayout rlBottomAllLayout = ViewBindings.findChildViewById(rootView, R.id.rl_bottom_all_layout);
      if (rlBottomAllLayout == null) {
        break missingId;
      }

      id = R.id.rl_satellite_map;
      RelativeLayout rlSatelliteMap = ViewBindings.findChildViewById(rootView, R.id.rl_satellite_map);
      if (rlSatelliteMap == null) {
        break missingId;
      }

      id = R.id.rl_standard_map;
      RelativeLayout rlStandardMap = ViewBindings.findChildViewById(rootView, R.id.rl_standard_map);
      if (rlStandardMap == null) {
        break missingId;
      }

      id = R.id.rv_map_search;
      // The lookup is generic and accepts any view type, so if rv_map_search is not a
      // RecyclerView, the ClassCastException surfaces at this assignment.
      RecyclerView rvMapSearch = ViewBindings.findChildViewById(rootView, R.id.rv_map_search);
      if (rvMapSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = ViewBindings.findChildViewById(rootView, R.id.tv_address_hint);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_address_lat;
      TextView tvAddressLat = ViewBindings.findChildViewById(rootView, R.id.tv_address_lat);
      if (tvAddressLat == null) {
        break missingId;
      }

      id = R.id.tv_address_lat_hint;
      TextView tvAddressLatHint = ViewBindings.findChildViewById(rootView, R.id.tv_address_lat_hint);
      if (tvAddressLatHint == null) {
        break missingId;
      }

      id = R.id.tv_address_lng;
      TextView tvAddressLng = ViewBindings.findChildViewById(rootView, R.id.tv_address_lng);
      if (tvAddressLng == null) {
        break missingId;
      }

      id = R.id.tv_address_lng_hint;
      TextView tvAddressLngHint = ViewBindings.findChildViewById(rootView, R.id.tv_address_lng_hint);
      if (tvAddressLngHint == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, R.id.tv_affirm);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_satellite_map;
      TextView tvSatelliteMap = ViewBindings.findChildViewById(rootView, R.id.tv_satellite_map);
      if (tvSatelliteMap == null) {
        break missingId;
      }

      id = R.id.tv_standard_map;
      TextView tvStandardMap = ViewBindings.findChildViewById(rootView, R.id.tv_standard_map);
      if (tvStandardMap == null) {
        break missingId;
      }

      // This line is reached only after all twenty-one lookups succeed. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityGoogleMapBinding((ConstraintLayout) rootView, etAddress, etSearchName,
          fabLocation, ivArrowsLeft, ivSatelliteMapPitchOn, ivStandardMapPitchOn, llTitleBar,
          rlBottomAllLayout, rlSatelliteMap, rlStandardMap, rvMapSearch, titleBar, tvAddressHint,
          tvAddressLat, tvAddressLatHint, tvAddressLng, tvAddressLngHint, tvAffirm, tvCancel,
          tvSatelliteMap, tvStandardMap);
    }
    // The resource name has the form package:type/entry, for example
    // "com.calmeto.luminous_hpv_lite:id/tv_affirm".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here. It reaches whoever called bind or inflate, and no partial
    // holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
