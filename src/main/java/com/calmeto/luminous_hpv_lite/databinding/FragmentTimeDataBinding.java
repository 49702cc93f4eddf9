/*
 * Binds the two TextViews and the RecyclerView of the fragment_time_data layout under a
 * LinearLayout root. Both inflate methods funnel into bind, which resolves data_time, switchButton
 * and time_recy in that order and throws on the first one absent.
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

public final class FragmentTimeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView switchButton;

  @NonNull
  public final RecyclerView timeRecy;

  /**
   * Only bind calls this, passing references it has already checked for null.
   */
  private FragmentTimeDataBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTime,
      @NonNull TextView switchButton, @NonNull RecyclerView timeRecy) {
    this.rootView = rootView;
    this.dataTime = dataTime;
    this.switchButton = switchButton;
    this.timeRecy = timeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root rather than the parent; the
    // parent only supplies layout params. Attaching is done by addView when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing, so a break leaves id pointing at the absent view.
    // For example, if time_recy is absent, the exception names ...:id/time_recy even though the
    // first two were found.
    missingId: {
      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.switchButton;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.time_recy;
      RecyclerView timeRecy = ViewBindings.findChildViewById(rootView, id);
      if (timeRecy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout. It
      // runs only after all three lookups succeed.
      return new FragmentTimeDataBinding((LinearLayout) rootView, dataTime, switchButton, timeRecy);
    }
    // getResourceName yields package:id/entry for the failed id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
