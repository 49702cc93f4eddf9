/*
 * Binds the activity_web_notitle_bar layout, whose root is a LinearLayout, to typed references for
 * a title area with text and icon children and a WebView. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order. It
 * returns an immutable holder of all of them, or throws a NullPointerException naming the first id
 * it could not find. Callers show getRoot() and use the public fields directly.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityWebNotitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it, so
   * both references point at the layout's top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private ActivityWebNotitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout llAllLayout,
      @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull ImageView titleFinish,
      @NonNull TextView titleLeft, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llAllLayout = llAllLayout;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleFinish = titleFinish;
    this.titleLeft = titleLeft;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNotitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNotitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take its layout params from that container, while
    // passing false leaves attaching to the explicit step below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_web_notitle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebNotitleBarBinding bind(@NonNull View rootView) {
    // id always holds the id last tried. When a lookup returns null and control breaks out of the
    // labeled block, the exception below names exactly that view. Lookups run top to bottom, so
    // only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The root is not searched for. It is cast to LinearLayout, which throws ClassCastException
      // if the layout's root is some other type.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebNotitleBarBinding((LinearLayout) rootView, clTitle, llAllLayout,
          rightIcon, rightText, titleFinish, titleLeft, titleText, webView);
    }
    // Reached only through a break. Converts the numeric id into its resource name, such as the
    // package-qualified name of cl_title when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
