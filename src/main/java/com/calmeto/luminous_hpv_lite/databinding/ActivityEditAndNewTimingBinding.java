/*
 * Gives typed access to the views of the activity_edit_and_new_timing layout, so callers never
 * look views up by ID themselves. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up all sixteen child views in a fixed order and stops at the first one that is
 * absent. Only a complete set reaches the private constructor, so every public field of a returned
 * instance is non-null, and getRoot hands back the ConstraintLayout that holds them all.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypicker.LoopView;
import com.calmeto.luminous_hpv_lite.R;

public final class ActivityEditAndNewTimingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the inflated root to ConstraintLayout, so
   * a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbClose;

  @NonNull
  public final CheckBox cbOpen;

  @NonNull
  public final ConstraintLayout clDataSelect;

  @NonNull
  public final LinearLayout flHour;

  @NonNull
  public final LinearLayout flMinutes;

  @NonNull
  public final FrameLayout flTimeSelect;

  @NonNull
  public final ImageView ivTimingSettings;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTimingSettings;

  /**
   * Typed as the picker's LoopView, so the element with ID loop_Hour must be that class or a
   * subclass. Otherwise the assignment inside bind throws a ClassCastException even though the
   * view was found.
   */
  @NonNull
  public final LoopView loopHour;

  @NonNull
  public final LoopView loopMinutes;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvTimingSettings;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null. The constructor itself only stores the arguments.
   */
  private ActivityEditAndNewTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbClose, @NonNull CheckBox cbOpen,
      @NonNull ConstraintLayout clDataSelect, @NonNull LinearLayout flHour,
      @NonNull LinearLayout flMinutes, @NonNull FrameLayout flTimeSelect,
      @NonNull ImageView ivTimingSettings, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTimingSettings, @NonNull LoopView loopHour,
      @NonNull LoopView loopMinutes, @NonNull TextView tvData, @NonNull TextView tvDelete,
      @NonNull TextView tvHour, @NonNull TextView tvMinutes, @NonNull TextView tvTimingSettings) {
    this.rootView = rootView;
    this.cbClose = cbClose;
    this.cbOpen = cbOpen;
    this.clDataSelect = clDataSelect;
    this.flHour = flHour;
    this.flMinutes = flMinutes;
    this.flTimeSelect = flTimeSelect;
    this.ivTimingSettings = ivTimingSettings;
    this.ll = ll;
    this.llTimingSettings = llTimingSettings;
    this.loopHour = loopHour;
    this.loopMinutes = loopMinutes;
    this.tvData = tvData;
    this.tvDelete = tvDelete;
    this.tvHour = tvHour;
    this.tvMinutes = tvMinutes;
    this.tvTimingSettings = tvTimingSettings;
  }

  /**
   * Returns the same root object for the life of the binding; each field refers to a view beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and the
   * caller must attach it.
   */
  @NonNull
  public static ActivityEditAndNewTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false so that the root handed to bind is the layout's own
   * root, not the parent. The root is then added by hand only when attachToParent is true, and in
   * that case parent must be non-null or addView throws a NullPointerException. A non-null parent
   * with false still lets the inflater build the root's layout parameters from that parent.
   */
  @NonNull
  public static ActivityEditAndNewTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_and_new_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view tree that was already inflated from this layout. Each lookup stores its ID in id
   * before searching, so a break leaves the ID of the first missing view behind. If cb_close is
   * absent, for example, the exception names cb_close and none of the later fifteen lookups run.
   */
  @NonNull
  public static ActivityEditAndNewTimingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return and falls through to the throw after the block. Reaching the
    // constructor call therefore means all sixteen lookups found a view.
    missingId: {
      id = R.id.cb_close;
      CheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cb_open;
      CheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.cl_data_select;
      ConstraintLayout clDataSelect = ViewBindings.findChildViewById(rootView, id);
      if (clDataSelect == null) {
        break missingId;
      }

      // The mixed case in fl_Hour, loop_Hour and tv_Hour must match the IDs in the layout XML
      // exactly, because the R.id field names are taken from them.
      id = R.id.fl_Hour;
      LinearLayout flHour = ViewBindings.findChildViewById(rootView, id);
      if (flHour == null) {
        break missingId;
      }

      id = R.id.fl_minutes;
      LinearLayout flMinutes = ViewBindings.findChildViewById(rootView, id);
      if (flMinutes == null) {
        break missingId;
      }

      id = R.id.fl_time_select;
      FrameLayout flTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (flTimeSelect == null) {
        break missingId;
      }

      id = R.id.iv_timing_settings;
      ImageView ivTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingSettings == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_timing_settings;
      LinearLayout llTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (llTimingSettings == null) {
        break missingId;
      }

      id = R.id.loop_Hour;
      LoopView loopHour = ViewBindings.findChildViewById(rootView, id);
      if (loopHour == null) {
        break missingId;
      }

      id = R.id.loop_minutes;
      LoopView loopMinutes = ViewBindings.findChildViewById(rootView, id);
      if (loopMinutes == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_Hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_timing_settings;
      TextView tvTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingSettings == null) {
        break missingId;
      }

      return new ActivityEditAndNewTimingBinding((ConstraintLayout) rootView, cbClose, cbOpen,
          clDataSelect, flHour, flMinutes, flTimeSelect, ivTimingSettings, ll, llTimingSettings,
          loopHour, loopMinutes, tvData, tvDelete, tvHour, tvMinutes, tvTimingSettings);
    }
    // Turns the numeric ID back into its package:type/name form so the message is readable. The
    // exception then propagates to whichever inflate or bind call started the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
