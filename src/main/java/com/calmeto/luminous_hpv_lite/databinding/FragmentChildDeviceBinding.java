/*
 * Binds R.layout.fragment_child_device to typed references: an ImageView, a TextView, an EditText
 * and a RelativeLayout under a LinearLayout root. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to the parent, and hands the root to bind. bind checks
 * the four IDs in a fixed order and throws on the first one absent, so a returned binding never
 * holds a null view.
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

public final class FragmentChildDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView replace;

  @NonNull
  public final TextView replaceText;

  @NonNull
  public final EditText shouSuo;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only reached from bind, after all four lookups have returned non-null views.
   */
  private FragmentChildDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView replace,
      @NonNull TextView replaceText, @NonNull EditText shouSuo, @NonNull RelativeLayout titleBar) {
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
  public static FragmentChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout root. Attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks below decides which ID the error reports when more than one view is
    // missing.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentChildDeviceBinding((LinearLayout) rootView, replace, replaceText, shouSuo,
          titleBar);
    }
    // The ID left in id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
