/*
 * Binds the liner_layout layout: a RelativeLayout root with two TextViews, txContent and
 * tyContent. inflate always ends in bind, which requires both ids and throws with the missing
 * one's name otherwise.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class LinerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView tyContent;

  /**
   * Reached only through bind, after both TextViews are confirmed non-null.
   */
  private LinerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView txContent,
      @NonNull TextView tyContent) {
    this.rootView = rootView;
    this.txContent = txContent;
    this.tyContent = tyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only shapes the LayoutParams, and attachment happens
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.liner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // txContent is checked before tyContent, so if both are missing the error names txContent.
    missingId: {
      id = R.id.txContent;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tyContent;
      TextView tyContent = ViewBindings.findChildViewById(rootView, id);
      if (tyContent == null) {
        break missingId;
      }

      return new LinerLayoutBinding((RelativeLayout) rootView, txContent, tyContent);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
