/*
 * Binds the activity_web_device_details layout to three fields: an ImageView, a WebView, and
 * clAll, which is the ConstraintLayout root itself. clAll and getRoot therefore return the same
 * object. bind casts the root once for clAll, then finds the two children by id, throwing for the
 * first one that is absent. Only after both are found does it build the binding.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityWebDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView; it comes from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView webView;

  private ActivityWebDeviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView imageView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.imageView = imageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned for bind to cast. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDeviceDetailsBinding bind(@NonNull View rootView) {
    // The root layout itself is the clAll view.
    ConstraintLayout clAll = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // before any missing view is reported. Only imageView and web_view are searched below.
    int id;
    missingId: {
      // imageView is checked first, so with both children absent the message names it.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and clAll are passed as two arguments but are the same object.
      return new ActivityWebDeviceDetailsBinding((ConstraintLayout) rootView, clAll, imageView,
          webView);
    }
    // For example, a layout lacking web_view produces "Missing required view with ID:
    // <package>:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
