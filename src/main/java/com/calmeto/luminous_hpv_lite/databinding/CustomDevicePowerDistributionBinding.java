/*
 * Gives typed access to the custom_device_power_distribution card: a CardView root holding a
 * RadarChart, the ImageView ivTips and the title TextView. inflate builds the layout and passes
 * its root to bind. bind finds the three views by id and builds the binding only if all exist. A
 * missing view makes it throw with the view's resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.RadarChart;

public final class CustomDevicePowerDistributionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The RadarChart is found like any other view. The binding only hands it out, so chart data and
   * styling are set by the caller.
   */
  @NonNull
  public final RadarChart deviceRadar;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, so every field is a view that was found under rootView.
   */
  private CustomDevicePowerDistributionBinding(@NonNull CardView rootView,
      @NonNull RadarChart deviceRadar, @NonNull ImageView ivTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceRadar = deviceRadar;
    this.ivTips = ivTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDevicePowerDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDevicePowerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the CardView itself is returned; any parent given
    // here only supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_device_power_distribution, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDevicePowerDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checked in the order device_radar, iv_tips, tv_title. If device_radar is missing, iv_tips
    // and tv_title are not searched at all.
    missingId: {
      id = R.id.device_radar;
      RadarChart deviceRadar = ViewBindings.findChildViewById(rootView, id);
      if (deviceRadar == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a CardView, otherwise it throws
      // ClassCastException.
      return new CustomDevicePowerDistributionBinding((CardView) rootView, deviceRadar, ivTips,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the card cannot be shown with a missing chart or title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
