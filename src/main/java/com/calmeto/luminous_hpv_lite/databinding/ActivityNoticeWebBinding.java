/*
 * Binds the activity_notice_web layout: a ConstraintLayout root and the WebView found under it.
 * The inflate methods inflate the layout and hand its root to bind. bind either returns a binding
 * with both fields set or throws a NullPointerException naming notice_web.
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

public final class ActivityNoticeWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * main is the root object itself, so main and getRoot() refer to the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView noticeWeb;

  private ActivityNoticeWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull WebView noticeWeb) {
    this.rootView = rootView;
    this.main = main;
    this.noticeWeb = noticeWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_web, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeWebBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another type throws ClassCastException
      // before notice_web is ever checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notice_web;
      // notice_web is the only id looked up, so it is the only name the missing-view message can
      // contain.
      WebView noticeWeb = ViewBindings.findChildViewById(rootView, id);
      if (noticeWeb == null) {
        break missingId;
      }

      return new ActivityNoticeWebBinding((ConstraintLayout) rootView, main, noticeWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
