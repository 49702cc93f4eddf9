/*
 * Maps the item_account_security layout, whose root is a LinearLayout, to four typed views: an
 * icon, a trailing image and two texts. inflate creates the tree from the layout resource and can
 * add it to a parent; every path then goes through bind. bind resolves each child by id and builds
 * the instance only when all four are present. The fields are final, so one binding stays tied to
 * one inflated tree.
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

public final class ItemAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountSecurityIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvAccountSecurityHint;

  @NonNull
  public final TextView tvAccountSecurityName;

  private ItemAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountSecurityIcon, @NonNull ImageView imgMore,
      @NonNull TextView tvAccountSecurityHint, @NonNull TextView tvAccountSecurityName) {
    // The constructor is private, so instances come only from bind, after every lookup has
    // returned a view.
    this.rootView = rootView;
    this.imgAccountSecurityIcon = imgAccountSecurityIcon;
    this.imgMore = imgMore;
    this.tvAccountSecurityHint = tvAccountSecurityHint;
    this.tvAccountSecurityName = tvAccountSecurityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent before it is added.
    View root = inflater.inflate(R.layout.item_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSecurityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // Checks run img_account_security_icon, img_more, tv_account_security_hint,
    // tv_account_security_name; the first null ends the block.
    missingId: {
      id = R.id.img_account_security_icon;
      ImageView imgAccountSecurityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountSecurityIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_account_security_hint;
      TextView tvAccountSecurityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurityHint == null) {
        break missingId;
      }

      id = R.id.tv_account_security_name;
      TextView tvAccountSecurityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurityName == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException, but only after all
      // four children were found.
      return new ItemAccountSecurityBinding((LinearLayout) rootView, imgAccountSecurityIcon, imgMore,
          tvAccountSecurityHint, tvAccountSecurityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full form, e.g. "com.calmeto.luminous_hpv_lite:id/img_more" when
    // img_more is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
