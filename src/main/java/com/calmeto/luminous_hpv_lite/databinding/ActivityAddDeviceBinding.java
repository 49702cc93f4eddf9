/*
 * Binds the activity_add_device layout. inflate builds the tree and hands it to bind, which checks
 * four required children and returns a binding with final references to them. The root is exposed
 * twice, through getRoot and as clAll, and both are the same LinearLayout object. A missing child
 * makes bind throw instead of returning a partly filled binding.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final TabLayout tabAdd;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clAll,
      @NonNull ImageView help, @NonNull ImageView ivArrowsLeft, @NonNull TabLayout tabAdd,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.help = help;
    this.ivArrowsLeft = ivArrowsLeft;
    this.tabAdd = tabAdd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent.
    // Attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up by id, because findChildViewById searches only below rootView. This cast
      // runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing-view check.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.tab_add;
      // TabLayout and ViewPager2 are resolved like plain views. Each view found must be of the
      // class of its variable, or the assignment throws ClassCastException.
      TabLayout tabAdd = ViewBindings.findChildViewById(rootView, id);
      if (tabAdd == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAddDeviceBinding((LinearLayout) rootView, clAll, help, ivArrowsLeft,
          tabAdd, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
