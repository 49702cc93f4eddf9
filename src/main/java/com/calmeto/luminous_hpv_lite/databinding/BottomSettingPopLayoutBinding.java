/*
 * Binds the bottom_setting_pop_layout tree, a LinearLayout holding a RecyclerView plus cancel,
 * confirm and title TextViews, to typed fields. Both inflate overloads end in bind, which checks
 * each required child before the constructor runs, so a constructed instance has all four
 * references set. Callers that already hold the root view can skip inflation and call bind
 * themselves.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class BottomSettingPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSettingRecy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private BottomSettingPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSettingRecy, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSettingRecy = bottomSettingRecy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSettingPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettingPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. addView below does it only when asked, and in
    // that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_setting_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettingPopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for error reporting: with tv_cancel and tv_confirm both absent, the
    // thrown message names tv_cancel because it is checked first.
    missingId: {
      id = R.id.bottom_setting_recy;
      RecyclerView bottomSettingRecy = ViewBindings.findChildViewById(rootView, id);
      if (bottomSettingRecy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSettingPopLayoutBinding((LinearLayout) rootView, bottomSettingRecy, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified name, e.g. "Missing required view with ID:
    // com.calmeto.luminous_hpv_lite:id/tv_confirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
