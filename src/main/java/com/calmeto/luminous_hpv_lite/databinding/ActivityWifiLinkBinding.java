/*
 * Binds the activity_wifi_link layout, rooted at a ConstraintLayout, to typed references: three
 * EditText inputs with their LinearLayout wrappers, three plain Views, several TextViews, an icon
 * and an included title bar. Both inflate overloads end in bind. bind resolves fourteen child ids
 * one after another and hands the title bar to TitleLayoutBinding.bind. It builds an immutable
 * holder only when every lookup succeeds. The first id found missing is turned into its resource
 * name and thrown inside a NullPointerException.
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

public final class ActivityWifiLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capital W mirrors the id Wifi_diagnosis, so callers reference it as binding.WifiDiagnosis.
   */
  @NonNull
  public final TextView WifiDiagnosis;

  /**
   * Typed only as View, like passwordView and passwordRepeatView. Code needing a more specific
   * widget type must cast it itself.
   */
  @NonNull
  public final View namView;

  @NonNull
  public final View passwordRepeatView;

  @NonNull
  public final View passwordView;

  @NonNull
  public final TextView setting;

  /**
   * A nested binding for the included title bar rather than a View. The title's own children are
   * reached through its fields.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView wifiError;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final LinearLayout wifiNameLiner;

  @NonNull
  public final EditText wifiPassword;

  @NonNull
  public final LinearLayout wifiPasswordLiner;

  @NonNull
  public final EditText wifiPasswordRepeat;

  @NonNull
  public final LinearLayout wifiPasswordRepeatLiner;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityWifiLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WifiDiagnosis, @NonNull View namView, @NonNull View passwordRepeatView,
      @NonNull View passwordView, @NonNull TextView setting, @NonNull TitleLayoutBinding titleBar,
      @NonNull TextView wifiError, @NonNull ImageView wifiIcon, @NonNull EditText wifiName,
      @NonNull LinearLayout wifiNameLiner, @NonNull EditText wifiPassword,
      @NonNull LinearLayout wifiPasswordLiner, @NonNull EditText wifiPasswordRepeat,
      @NonNull LinearLayout wifiPasswordRepeatLiner) {
    this.rootView = rootView;
    this.WifiDiagnosis = WifiDiagnosis;
    this.namView = namView;
    this.passwordRepeatView = passwordRepeatView;
    this.passwordView = passwordView;
    this.setting = setting;
    this.titleBar = titleBar;
    this.wifiError = wifiError;
    this.wifiIcon = wifiIcon;
    this.wifiName = wifiName;
    this.wifiNameLiner = wifiNameLiner;
    this.wifiPassword = wifiPassword;
    this.wifiPasswordLiner = wifiPasswordLiner;
    this.wifiPasswordRepeat = wifiPasswordRepeat;
    this.wifiPasswordRepeatLiner = wifiPasswordRepeatLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that container's layout params, while the false flag
    // defers attaching to the explicit addView. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiLinkBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break the exception names the exact view that
    // was absent. Checks follow declaration order, so only the first missing id is reported.
    int id;
    missingId: {
      id = R.id.Wifi_diagnosis;
      TextView WifiDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (WifiDiagnosis == null) {
        break missingId;
      }

      id = R.id.nam_view;
      View namView = ViewBindings.findChildViewById(rootView, id);
      if (namView == null) {
        break missingId;
      }

      id = R.id.password_repeat_view;
      View passwordRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatView == null) {
        break missingId;
      }

      id = R.id.password_view;
      View passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because only the included layout's root is needed here. Its
      // children are resolved by the nested bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining eight lookups. Any failure inside it surfaces
      // before wifi_error and the later ids are checked.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.wifi_error;
      TextView wifiError = ViewBindings.findChildViewById(rootView, id);
      if (wifiError == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_name_liner;
      LinearLayout wifiNameLiner = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameLiner == null) {
        break missingId;
      }

      id = R.id.wifi_password;
      EditText wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      id = R.id.wifi_password_liner;
      LinearLayout wifiPasswordLiner = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordLiner == null) {
        break missingId;
      }

      id = R.id.wifi_password_repeat;
      EditText wifiPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.wifi_password_repeat_liner;
      LinearLayout wifiPasswordRepeatLiner = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordRepeatLiner == null) {
        break missingId;
      }

      // Argument order must match the constructor. binding_titleBar, not the raw title view, fills
      // the titleBar slot, and the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityWifiLinkBinding((ConstraintLayout) rootView, WifiDiagnosis, namView,
          passwordRepeatView, passwordView, setting, binding_titleBar, wifiError, wifiIcon,
          wifiName, wifiNameLiner, wifiPassword, wifiPasswordLiner, wifiPasswordRepeat,
          wifiPasswordRepeatLiner);
    }
    // Reached only through a break. The resource name makes the message readable, for example
    // naming wifi_password_repeat_liner rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
