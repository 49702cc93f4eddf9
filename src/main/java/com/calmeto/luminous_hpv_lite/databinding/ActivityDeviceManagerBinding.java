/*
 * Binds the views of the activity_device_manager layout, whose root is a LinearLayout, so getRoot
 * and the cast in bind use that type. bind looks up four children by id in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise the private constructor
 * keeps the four children in final fields.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView replace;

  @NonNull
  public final TextView replaceText;

  /**
   * Typed EditText by its lookup in bind, so a view with R.id.shou_suo of another class throws
   * ClassCastException when bound.
   */
  @NonNull
  public final EditText shouSuo;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityDeviceManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView replace,
      @NonNull TextView replaceText, @NonNull EditText shouSuo,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.replace = replace;
    this.replaceText = replaceText;
    this.shouSuo = shouSuo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's root and not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup lets the error path after the block report exactly the
      // view that was missing.
      id = R.id.replace;
      ImageView replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.replace_text;
      TextView replaceText = ViewBindings.findChildViewById(rootView, id);
      if (replaceText == null) {
        break missingId;
      }

      id = R.id.shou_suo;
      EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
      if (shouSuo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and only fails here with
      // ClassCastException, after all four children were found.
      return new ActivityDeviceManagerBinding((LinearLayout) rootView, replace, replaceText,
          shouSuo, titleBar);
    }
    // Runs only after a break, with id holding the failed lookup; the thrown exception keeps bind
    // from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
