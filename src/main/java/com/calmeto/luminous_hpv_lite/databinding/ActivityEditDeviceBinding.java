/*
 * Gives typed access to the nine child views of the activity_edit_device layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or call bind on a tree they already hold. bind checks the views in declaration
 * order and throws on the first absent ID, so no field of a returned instance is null.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityEditDeviceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type is enforced solely by the cast at the end
   * of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvCurrencyTypeTitle;

  @NonNull
  public final TextView tvCurrencyTypeValue;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final TextView tvDeviceNameValue;

  @NonNull
  public final TextView tvEarningsTitle;

  @NonNull
  public final TextView tvEarningsValue;

  /**
   * Declared as a plain View, so any element type with this ID satisfies bind. Callers that need a
   * specific subtype must cast it themselves.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind after every argument has passed its null check; the constructor just
   * stores them.
   */
  private ActivityEditDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout title,
      @NonNull TextView tvCurrencyTypeTitle, @NonNull TextView tvCurrencyTypeValue,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvDeviceNameValue,
      @NonNull TextView tvEarningsTitle, @NonNull TextView tvEarningsValue, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.title = title;
    this.tvCurrencyTypeTitle = tvCurrencyTypeTitle;
    this.tvCurrencyTypeValue = tvCurrencyTypeValue;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvDeviceNameValue = tvDeviceNameValue;
    this.tvEarningsTitle = tvEarningsTitle;
    this.tvEarningsValue = tvEarningsValue;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root into the
   * hierarchy.
   */
  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so bind always receives the layout's own root. When
   * attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup writes its ID to id before searching. When a lookup returns null, the break
   * carries that ID out to the exception, which names the first missing view and skips the
   * remaining lookups.
   */
  @NonNull
  public static ActivityEditDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside this block bypasses the return and ends in the
    // NullPointerException below.
    missingId: {
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_currency_type_title;
      TextView tvCurrencyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_type_value;
      TextView tvCurrencyTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_name_value;
      TextView tvDeviceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameValue == null) {
        break missingId;
      }

      id = R.id.tv_earnings_title;
      TextView tvEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings_value;
      TextView tvEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsValue == null) {
        break missingId;
      }

      // The plain View lookups for view1 and view2 can fail only through absence, never through a
      // type mismatch.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root's type is checked only by this cast. A root other than a ConstraintLayout throws
      // a ClassCastException here, after all nine child lookups have already passed.
      return new ActivityEditDeviceBinding((ConstraintLayout) rootView, title, tvCurrencyTypeTitle,
          tvCurrencyTypeValue, tvDeviceNameTitle, tvDeviceNameValue, tvEarningsTitle,
          tvEarningsValue, view1, view2);
    }
    // getResourceName turns the integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
