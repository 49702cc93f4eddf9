/*
 * Binds the fragment_alarm_message layout: a ConstraintLayout root with a no-data LinearLayout, a
 * RecyclerView for alarm messages and a SmartRefreshLayout. The inflate overloads create the tree
 * and pass it to bind. bind looks up the three views in order and only then constructs the
 * binding, so its fields are never null.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAlarmMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final RecyclerView rvAlarmMessage;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library; the lookup is typed to it,
   * so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlAlarmMessage;

  private FragmentAlarmMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDevNoData, @NonNull RecyclerView rvAlarmMessage,
      @NonNull SmartRefreshLayout srlAlarmMessage) {
    this.rootView = rootView;
    this.llDevNoData = llDevNoData;
    this.rvAlarmMessage = rvAlarmMessage;
    this.srlAlarmMessage = srlAlarmMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_alarm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_dev_no_data, then rv_alarm_message, then srl_alarm_message. The first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.rv_alarm_message;
      RecyclerView rvAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmMessage == null) {
        break missingId;
      }

      id = R.id.srl_alarm_message;
      SmartRefreshLayout srlAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (srlAlarmMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentAlarmMessageBinding((ConstraintLayout) rootView, llDevNoData,
          rvAlarmMessage, srlAlarmMessage);
    }
    // Converts the failing id into its resource name; for example, a missing RecyclerView gives a
    // message ending in rv_alarm_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
