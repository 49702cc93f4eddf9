/*
 * Binds the fragment_alarm2 layout, a ConstraintLayout screen with a title bar, search EditText,
 * alarm-name text, image, list container and a failure panel with image, title and loading text.
 * Inflate builds the tree and passes it to bind. bind checks nine child ids in order and
 * constructs the binding only if all are present. Unlike the other fields, clAll is not looked up:
 * it is the root itself, so clAll and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentAlarm2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout instance as rootView, so changes made through either field, such as
   * visibility or padding, show on the other.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivOverlookAlarmD;

  /**
   * Found by id under the root like the other fields; bind checks only that each view is present,
   * not where in the tree it sits.
   */
  @NonNull
  public final ConstraintLayout layoutLoadFail;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private; bind passes the root twice, as rootView and as clAll.
   */
  private FragmentAlarm2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull EditText etSearchName, @NonNull ImageView ivFail,
      @NonNull ImageView ivOverlookAlarmD, @NonNull ConstraintLayout layoutLoadFail,
      @NonNull LinearLayout rvLayout, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAlarmName, @NonNull TextView tvFailTitle, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etSearchName = etSearchName;
    this.ivFail = ivFail;
    this.ivOverlookAlarmD = ivOverlookAlarmD;
    this.layoutLoadFail = layoutLoadFail;
    this.rvLayout = rvLayout;
    this.titleBar = titleBar;
    this.tvAlarmName = tvAlarmName;
    this.tvFailTitle = tvFailTitle;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params. Attaching is the
    // explicit addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_alarm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarm2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; after a break it is the id used to build the error
    // message.
    int id;
    missingId: {
      // clAll needs no lookup because it is the root. This cast runs before any id check, so a
      // root of the wrong type fails with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_overlook_alarm_d;
      ImageView ivOverlookAlarmD = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlookAlarmD == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout, so a view with this id of another class
      // throws ClassCastException here instead of breaking out.
      id = R.id.layout_load_fail;
      ConstraintLayout layoutLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFail == null) {
        break missingId;
      }

      // Example: if et_search_name, iv_fail, iv_overlook_alarm_d and layout_load_fail are found
      // but rv_layout is missing, id equals R.id.rv_layout at the break. The message then names
      // rv_layout, and the last four lookups never run.
      id = R.id.rv_layout;
      LinearLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and clAll receive the same object.
      return new FragmentAlarm2Binding((ConstraintLayout) rootView, clAll, etSearchName, ivFail,
          ivOverlookAlarmD, layoutLoadFail, rvLayout, titleBar, tvAlarmName, tvFailTitle, tvLoading);
    }
    // Only reachable by a break, so id always holds a real layout id whose name can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
