/*
 * Gives typed access to the four ID-bearing child views of the device warning layout under a
 * LinearLayout root: three TextViews and an ImageView. The inflate methods inflate the layout and
 * route its root into bind. bind builds the binding only when every ID is found below that root,
 * and otherwise throws a NullPointerException with the first missing ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentDeviceWarningBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView h;

  @NonNull
  public final ImageView saiXuanIcon;

  @NonNull
  public final TextView startTime;

  private FragmentDeviceWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView h, @NonNull ImageView saiXuanIcon, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.h = h;
    this.saiXuanIcon = saiXuanIcon;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, and
    // attaching to the parent is done separately. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_device_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceWarningBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.sai_xuan_icon;
      // The lookup result is cast to ImageView on assignment, so a differently typed view with
      // this ID fails with ClassCastException.
      ImageView saiXuanIcon = ViewBindings.findChildViewById(rootView, id);
      if (saiXuanIcon == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only after all four lookups pass; rootView must be a LinearLayout for the cast.
      return new FragmentDeviceWarningBinding((LinearLayout) rootView, endTime, h, saiXuanIcon,
          startTime);
    }
    // id holds the ID whose lookup failed. If start_time alone is missing, the first three checks
    // pass and the name of start_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.calmeto.luminous_hpv_lite:id/end_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
