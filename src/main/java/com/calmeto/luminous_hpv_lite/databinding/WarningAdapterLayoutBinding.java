/*
 * Gives the warning_adapter_layout tree typed access to its root ConstraintLayout, one ImageView
 * and ten TextViews. Callers either inflate through one of the inflate overloads or pass an
 * already inflated row to bind, and both paths end in bind. bind resolves all eleven children
 * before the private constructor stores them in final fields. A tree missing any of them produces
 * an exception instead of a binding, so code reading the fields never sees null.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class WarningAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chuLiText;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView txWarningMiao;

  @NonNull
  public final TextView txWarningName;

  @NonNull
  public final TextView txWarningType;

  /**
   * Held as a TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView warningBtn;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningMiaoSu;

  @NonNull
  public final TextView warningName;

  @NonNull
  public final TextView warningTime;

  @NonNull
  public final TextView warningType;

  private WarningAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chuLiText, @NonNull TextView deviceName, @NonNull TextView txWarningMiao,
      @NonNull TextView txWarningName, @NonNull TextView txWarningType,
      @NonNull TextView warningBtn, @NonNull ImageView warningIcon,
      @NonNull TextView warningMiaoSu, @NonNull TextView warningName,
      @NonNull TextView warningTime, @NonNull TextView warningType) {
    this.rootView = rootView;
    this.chuLiText = chuLiText;
    this.deviceName = deviceName;
    this.txWarningMiao = txWarningMiao;
    this.txWarningName = txWarningName;
    this.txWarningType = txWarningType;
    this.warningBtn = warningBtn;
    this.warningIcon = warningIcon;
    this.warningMiaoSu = warningMiaoSu;
    this.warningName = warningName;
    this.warningTime = warningTime;
    this.warningType = warningType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent, when non-null, supplies only
    // LayoutParams, and the add follows below.
    View root = inflater.inflate(R.layout.warning_adapter_layout, parent, false);
    // Passing true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Lookups run in field order, so when several ids are absent the message names the earliest;
    // with both device_name and warning_time gone, it reports device_name.
    missingId: {
      id = R.id.chu_li_text;
      TextView chuLiText = ViewBindings.findChildViewById(rootView, id);
      if (chuLiText == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tx_warning_miao;
      TextView txWarningMiao = ViewBindings.findChildViewById(rootView, id);
      if (txWarningMiao == null) {
        break missingId;
      }

      id = R.id.tx_warning_name;
      TextView txWarningName = ViewBindings.findChildViewById(rootView, id);
      if (txWarningName == null) {
        break missingId;
      }

      id = R.id.tx_warning_type;
      TextView txWarningType = ViewBindings.findChildViewById(rootView, id);
      if (txWarningType == null) {
        break missingId;
      }

      id = R.id.warning_btn;
      TextView warningBtn = ViewBindings.findChildViewById(rootView, id);
      if (warningBtn == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_miao_su;
      TextView warningMiaoSu = ViewBindings.findChildViewById(rootView, id);
      if (warningMiaoSu == null) {
        break missingId;
      }

      id = R.id.warning_name;
      TextView warningName = ViewBindings.findChildViewById(rootView, id);
      if (warningName == null) {
        break missingId;
      }

      id = R.id.warning_time;
      TextView warningTime = ViewBindings.findChildViewById(rootView, id);
      if (warningTime == null) {
        break missingId;
      }

      id = R.id.warning_type;
      TextView warningType = ViewBindings.findChildViewById(rootView, id);
      if (warningType == null) {
        break missingId;
      }

      // No field here aliases the root; the root is only cast and kept for getRoot, and a root
      // that is not a ConstraintLayout fails this cast only after all eleven lookups succeed.
      return new WarningAdapterLayoutBinding((ConstraintLayout) rootView, chuLiText, deviceName,
          txWarningMiao, txWarningName, txWarningType, warningBtn, warningIcon, warningMiaoSu,
          warningName, warningTime, warningType);
    }
    // This line is reached only by a break, so id still holds the failed lookup; getResourceName
    // turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
