/*
 * Binds R.layout.fragment_chang, whose LinearLayout root holds two LinearLayout children found by
 * ID. inflate creates the tree and delegates to bind, which either returns a complete binding or
 * throws naming the first absent view.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentChangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFactoryDataReset;

  @NonNull
  public final LinearLayout llReboot;

  private FragmentChangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFactoryDataReset, @NonNull LinearLayout llReboot) {
    this.rootView = rootView;
    this.llFactoryDataReset = llFactoryDataReset;
    this.llReboot = llReboot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root even when a parent is given;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chang, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, where id still holds the ID that was
    // being searched for.
    missingId: {
      id = R.id.ll_factory_data_reset;
      LinearLayout llFactoryDataReset = ViewBindings.findChildViewById(rootView, id);
      if (llFactoryDataReset == null) {
        break missingId;
      }

      id = R.id.ll_reboot;
      LinearLayout llReboot = ViewBindings.findChildViewById(rootView, id);
      if (llReboot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentChangBinding((LinearLayout) rootView, llFactoryDataReset, llReboot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only ll_reboot is absent, the message ends with :id/ll_reboot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
