/*
 * Gives typed access to the screen for replacing an email address: two EditText inputs and two
 * TextView buttons inside a LinearLayout root. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and call bind. bind finds the four children in
 * order and throws, naming the first missing id, so a holder never has a null field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityReplaceEmailNumBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText checkCode;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView yseBtn;

  @NonNull
  public final EditText yuanEmail;

  private ActivityReplaceEmailNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText checkCode, @NonNull TextView codeBtn, @NonNull TextView yseBtn,
      @NonNull EditText yuanEmail) {
    this.rootView = rootView;
    this.checkCode = checkCode;
    this.codeBtn = codeBtn;
    this.yseBtn = yseBtn;
    this.yuanEmail = yuanEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEmailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEmailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_replace_email_num, parent, false);
    // addView needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEmailNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run check_code, code_btn, yse_btn, yuan_email; each stores id first, so the first
    // absent one in that order is the one reported.
    missingId: {
      id = R.id.check_code;
      EditText checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.yse_btn;
      TextView yseBtn = ViewBindings.findChildViewById(rootView, id);
      if (yseBtn == null) {
        break missingId;
      }

      id = R.id.yuan_email;
      EditText yuanEmail = ViewBindings.findChildViewById(rootView, id);
      if (yuanEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityReplaceEmailNumBinding((LinearLayout) rootView, checkCode, codeBtn, yseBtn,
          yuanEmail);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
