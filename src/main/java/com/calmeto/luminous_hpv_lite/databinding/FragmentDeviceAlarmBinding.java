/*
 * Binds the views of the device-alarm fragment layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by ID and wraps the included empty-list layout in its own binding.
 * It then hands everything to the private constructor, and if any child is absent it throws
 * instead of returning a partial binding. The layout root serves as both the private root and the
 * clDeviceAlarm field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentDeviceAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to it rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clDeviceAlarm;

  @NonNull
  public final EditText etSearchAlarm;

  @NonNull
  public final ImageView ivAlarmLevel;

  @NonNull
  public final ImageView ivFilterDate;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAlarmLevel;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Typed as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View popView;

  /**
   * Nested binding for the included empty-list layout, created during bind, so its children are
   * resolved together with this layout's.
   */
  @NonNull
  public final RefreshListEmptyLayoutBinding refreshListEmptyLayout;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this constructor, after every reference has been checked for null, and it
   * stores them without further checks.
   */
  private FragmentDeviceAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceAlarm, @NonNull EditText etSearchAlarm,
      @NonNull ImageView ivAlarmLevel, @NonNull ImageView ivFilterDate, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llAlarmLevel, @NonNull LinearLayout llFilterDate,
      @NonNull LinearLayout llSelectLayout, @NonNull LinearLayout llStatus, @NonNull View popView,
      @NonNull RefreshListEmptyLayoutBinding refreshListEmptyLayout,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvFilterDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clDeviceAlarm = clDeviceAlarm;
    this.etSearchAlarm = etSearchAlarm;
    this.ivAlarmLevel = ivAlarmLevel;
    this.ivFilterDate = ivFilterDate;
    this.ivStatus = ivStatus;
    this.llAlarmLevel = llAlarmLevel;
    this.llFilterDate = llFilterDate;
    this.llSelectLayout = llSelectLayout;
    this.llStatus = llStatus;
    this.popView = popView;
    this.refreshListEmptyLayout = refreshListEmptyLayout;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvFilterDate = tvFilterDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_device_alarm, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself becomes the ConstraintLayout field, so a root of any other type fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout clDeviceAlarm = (ConstraintLayout) rootView;

      id = R.id.et_search_alarm;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // ID, which sends control out of the labeled block to the error path.
      EditText etSearchAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAlarm == null) {
        break missingId;
      }

      id = R.id.iv_alarm_level;
      ImageView ivAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLevel == null) {
        break missingId;
      }

      id = R.id.iv_filter_date;
      ImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_alarm_level;
      LinearLayout llAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmLevel == null) {
        break missingId;
      }

      id = R.id.ll_filter_date;
      LinearLayout llFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDate == null) {
        break missingId;
      }

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pop_view;
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.refresh_list_empty_layout;
      View refreshListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshListEmptyLayout == null) {
        break missingId;
      }
      // Any exception from RefreshListEmptyLayoutBinding.bind propagates straight out of this
      // method rather than through the missing-ID message below.
      RefreshListEmptyLayoutBinding binding_refreshListEmptyLayout = RefreshListEmptyLayoutBinding.bind(refreshListEmptyLayout);

      id = R.id.tv_alarm_level;
      TextView tvAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view.
      return new FragmentDeviceAlarmBinding((ConstraintLayout) rootView, clDeviceAlarm,
          etSearchAlarm, ivAlarmLevel, ivFilterDate, ivStatus, llAlarmLevel, llFilterDate,
          llSelectLayout, llStatus, popView, binding_refreshListEmptyLayout, tvAlarmLevel,
          tvFilterDate, tvStatus);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into
    // package:type/entry form, so a missing iv_status yields "Missing required view with ID:
    // com.calmeto.luminous_hpv_lite:id/iv_status"; since lookups run in a fixed order, only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
