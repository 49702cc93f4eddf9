/*
 * Holds direct references into the pop_collector_detail_more_layout layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which looks up five required children by
 * ID and stores them in public final fields. Two of these children are ConstraintLayout
 * containers; the rest are an ImageView and two TextViews. Unlike most of the popup bindings here,
 * this one has no cancel or confirm views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopCollectorDetailMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDevice;

  @NonNull
  public final ConstraintLayout rlDeleteDevice;

  @NonNull
  public final ConstraintLayout rlResetDataCollector;

  @NonNull
  public final TextView tvCollectorImportDataCollector;

  @NonNull
  public final TextView tvDeleteDevice;

  /**
   * rlDeleteDevice and rlResetDataCollector are both ConstraintLayouts, and the two TextViews
   * share a type too. bind must pass arguments in exactly this order, or fields would hold the
   * wrong views without a compile error.
   */
  private PopCollectorDetailMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteDevice, @NonNull ConstraintLayout rlDeleteDevice,
      @NonNull ConstraintLayout rlResetDataCollector,
      @NonNull TextView tvCollectorImportDataCollector, @NonNull TextView tvDeleteDevice) {
    this.rootView = rootView;
    this.ivDeleteDevice = ivDeleteDevice;
    this.rlDeleteDevice = rlDeleteDevice;
    this.rlResetDataCollector = rlResetDataCollector;
    this.tvCollectorImportDataCollector = tvCollectorImportDataCollector;
    this.tvDeleteDevice = tvDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams. Attaching happens in addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_collector_detail_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorDetailMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if rl_reset_data_collector is missing, the first two lookups succeed and the third
    // returns null. Control then jumps past the return with id still set to
    // R.id.rl_reset_data_collector.
    missingId: {
      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_delete_device;
      ConstraintLayout rlDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_reset_data_collector;
      ConstraintLayout rlResetDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (rlResetDataCollector == null) {
        break missingId;
      }

      id = R.id.tv_collector_import_data_collector;
      TextView tvCollectorImportDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorImportDataCollector == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      // getRoot is typed LinearLayout because this cast fixes it; a different root element in the
      // XML makes the cast throw ClassCastException.
      return new PopCollectorDetailMoreLayoutBinding((LinearLayout) rootView, ivDeleteDevice,
          rlDeleteDevice, rlResetDataCollector, tvCollectorImportDataCollector, tvDeleteDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
