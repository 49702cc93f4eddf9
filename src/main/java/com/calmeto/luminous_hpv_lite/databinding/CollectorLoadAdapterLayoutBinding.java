/*
 * Binds collector_load_adapter_layout, a LinearLayout holding an ImageView and a TextView, to
 * typed fields. inflate creates the tree and passes it to bind, which looks up both children by id
 * and throws with the resource name of the first one missing. linkLiner is not looked up at all;
 * it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class CollectorLoadAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linkIcon;

  /**
   * Refers to the same object as rootView, so getRoot() and linkLiner are interchangeable.
   */
  @NonNull
  public final LinearLayout linkLiner;

  @NonNull
  public final TextView linkNum;

  private CollectorLoadAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView linkIcon, @NonNull LinearLayout linkLiner, @NonNull TextView linkNum) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.linkLiner = linkLiner;
    this.linkNum = linkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorLoadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorLoadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. With attachToParent true, it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.collector_load_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectorLoadAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never be reported missing. A
      // root that is not a LinearLayout throws ClassCastException here, before link_num is
      // checked.
      LinearLayout linkLiner = (LinearLayout) rootView;

      id = R.id.link_num;
      TextView linkNum = ViewBindings.findChildViewById(rootView, id);
      if (linkNum == null) {
        break missingId;
      }

      return new CollectorLoadAdapterLayoutBinding((LinearLayout) rootView, linkIcon, linkLiner,
          linkNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
