/*
 * Wraps the mine web screen's layout, a ConstraintLayout root holding one WebView, so callers get
 * both views as typed fields. inflate creates the layout and passes its root to bind. bind
 * requires the WebView and throws, naming its id, if it is absent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityMineWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root again: bind stores the same ConstraintLayout here and in rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView mineWeb;

  private ActivityMineWebBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull WebView mineWeb) {
    this.rootView = rootView;
    this.main = main;
    this.mineWeb = mineWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_web, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      // This is the only required child; if it is missing, id still holds mine_web for the message
      // below.
      id = R.id.mine_web;
      WebView mineWeb = ViewBindings.findChildViewById(rootView, id);
      if (mineWeb == null) {
        break missingId;
      }

      return new ActivityMineWebBinding((ConstraintLayout) rootView, main, mineWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
