/*
 * Binds the views of the dialog_android_affiche_layout resource under a ConstraintLayout root: a
 * RoundOrCircleImage, an ImageView, a nested ConstraintLayout and two text views. Calls flow from
 * inflate to bind, which checks the five IDs in order and either builds the binding or throws,
 * naming the first absent ID.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;
import com.calmeto.manager.widget.RoundOrCircleImage;

public final class DialogAndroidAfficheLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundOrCircleImage ivAdvertising;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ConstraintLayout, not LinearLayout. bind casts the found view to this type, so
   * another class under ll_advertising makes the lookup throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAdvertising;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after all five lookups succeeded, which is what makes every
   * field non-null.
   */
  private DialogAndroidAfficheLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundOrCircleImage ivAdvertising, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llAdvertising, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.ivClose = ivClose;
    this.llAdvertising = llAdvertising;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAndroidAfficheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAndroidAfficheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_android_affiche_layout, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAndroidAfficheLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that failed to resolve.
    int id;
    missingId: {
      id = R.id.iv_advertising;
      RoundOrCircleImage ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_advertising;
      ConstraintLayout llAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertising == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only now, after every child was found, so a root
      // of another type fails last.
      return new DialogAndroidAfficheLayoutBinding((ConstraintLayout) rootView, ivAdvertising,
          ivClose, llAdvertising, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
