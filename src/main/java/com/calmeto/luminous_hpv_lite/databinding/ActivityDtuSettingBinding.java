/*
 * Binds the activity_dtu_setting layout, a RelativeLayout root with four TextViews, an ImageView,
 * two LinearLayouts and a FragmentContainerView. inflate creates the root and passes it to bind.
 * bind looks up all nine children by id, constructs the binding only if every lookup succeeds, and
 * otherwise throws with the name of the first missing id. Callers then reach each view through the
 * final public fields and the whole tree through getRoot.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDtuSettingBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once from bind's lookups and is guaranteed non-null for the
   * binding's life.
   */
  @NonNull
  public final TextView changBtn;

  @NonNull
  public final TextView deviceName;

  /**
   * Only its presence is checked by bind; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleCutLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView ziBtn;

  /**
   * Private so the only path to an instance runs through bind's null checks.
   */
  private ActivityDtuSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView changBtn,
      @NonNull TextView deviceName, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitleCutLayout,
      @NonNull LinearLayout llTitleLayout, @NonNull TextView mac, @NonNull TextView tvCurrent,
      @NonNull TextView ziBtn) {
    this.rootView = rootView;
    this.changBtn = changBtn;
    this.deviceName = deviceName;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.llTitleCutLayout = llTitleCutLayout;
    this.llTitleLayout = llTitleLayout;
    this.mac = mac;
    this.tvCurrent = tvCurrent;
    this.ziBtn = ziBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; getRoot() must be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root instead of
    // parent, which bind casts and stores.
    View root = inflater.inflate(R.layout.activity_dtu_setting, parent, false);
    // Manual attach instead of the inflater's; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtuSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // A failed lookup breaks here with id left on the failing id; the nine lookups run in a fixed
    // order, so the first absent one is reported.
    missingId: {
      id = R.id.chang_btn;
      TextView changBtn = ViewBindings.findChildViewById(rootView, id);
      if (changBtn == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // Found by id like the plain views; a missing container stops binding just as a missing
      // TextView would.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_cut_layout;
      LinearLayout llTitleCutLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCutLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.zi_btn;
      TextView ziBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziBtn == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityDtuSettingBinding((RelativeLayout) rootView, changBtn, deviceName,
          fragmentContainer, ivBack, llTitleCutLayout, llTitleLayout, mac, tvCurrent, ziBtn);
    }
    // Converts the failed id to its package:type/entry name. If everything up to mac is present
    // but tv_current is absent, the message ends with tv_current.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
