/*
 * Wraps the data_detailed_time tree, whose root LinearLayout is also exposed as the timeLiner
 * field and holds one required time TextView. inflate builds the tree and passes it to bind, which
 * checks for time before building the binding.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class DataDetailedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  /**
   * Refers to the very same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout timeLiner;

  private DataDetailedTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull LinearLayout timeLiner) {
    this.rootView = rootView;
    this.time = time;
    this.timeLiner = timeLiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDetailedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDetailedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_detailed_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDetailedTimeBinding bind(@NonNull View rootView) {
    // With only one required child, it is checked directly instead of through a labeled block; if
    // absent, its resource name goes into the thrown NullPointerException.
    TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(R.id.time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is not looked up, because findChildViewById searches only below rootView; the root
    // itself serves as timeLiner, and the cast throws ClassCastException if it is not a
    // LinearLayout.
    LinearLayout timeLiner = (LinearLayout) rootView;

    return new DataDetailedTimeBinding((LinearLayout) rootView, time, timeLiner);
  }
}
