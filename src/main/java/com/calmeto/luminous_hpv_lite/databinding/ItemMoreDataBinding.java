/*
 * Binds a LinearLayout row that holds one text view; the root also serves as the llTemp field, so
 * llTemp and getRoot return the same object. Both inflate overloads call bind, which does the
 * lookup.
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

public final class ItemMoreDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView tvText;

  private ItemMoreDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTemp,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llTemp = llTemp;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent only lends its layout params, and attaching it below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreDataBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    LinearLayout llTemp = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when tv_text exists.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemMoreDataBinding((LinearLayout) rootView, llTemp, tvText);
    }
    // The message reads "Missing required view with ID: " followed by a resource name ending in
    // id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
