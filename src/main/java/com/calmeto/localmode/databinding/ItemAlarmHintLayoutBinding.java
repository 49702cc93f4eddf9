/*
 * Binds a two-text-view layout under a ConstraintLayout root. Inflate builds the tree, then bind
 * finds tv_alarm_key and then tv_alarm_value. Construction succeeds only when both exist;
 * otherwise a NullPointerException names the first one missing.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemAlarmHintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlarmKey;

  @NonNull
  public final TextView tvAlarmValue;

  private ItemAlarmHintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlarmKey, @NonNull TextView tvAlarmValue) {
    this.rootView = rootView;
    this.tvAlarmKey = tvAlarmKey;
    this.tvAlarmValue = tvAlarmValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent; the root is inflated detached, added
   * by hand and then bound.
   */
  @NonNull
  public static ItemAlarmHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the tree lacks tv_alarm_key, the message names it even when tv_alarm_value is also absent,
   * because lookups stop at the first miss. A root that is not a ConstraintLayout throws
   * ClassCastException in the return.
   */
  @NonNull
  public static ItemAlarmHintLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_alarm_key;
      TextView tvAlarmKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmKey == null) {
        break missingId;
      }

      id = R.id.tv_alarm_value;
      TextView tvAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmValue == null) {
        break missingId;
      }

      return new ItemAlarmHintLayoutBinding((ConstraintLayout) rootView, tvAlarmKey, tvAlarmValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
