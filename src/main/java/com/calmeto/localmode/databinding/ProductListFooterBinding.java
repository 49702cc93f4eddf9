/*
 * Binds the product_list_footer resource, whose LinearLayout root doubles as llDeviceType,
 * together with the tv_device_type_name text found by id.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ProductListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final TextView tvDeviceTypeName;

  private ProductListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceType, @NonNull TextView tvDeviceTypeName) {
    this.rootView = rootView;
    this.llDeviceType = llDeviceType;
    this.tvDeviceTypeName = tvDeviceTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes layout params. Attaching is done by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.product_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListFooterBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view error.
    LinearLayout llDeviceType = (LinearLayout) rootView;

    int id;
    // tv_device_type_name is the only lookup, so whenever binding reports a missing view, it names
    // this one.
    missingId: {
      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      return new ProductListFooterBinding((LinearLayout) rootView, llDeviceType, tvDeviceTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
