/*
 * Binds the views of the activity_email_bind layout: a LinearLayout root with three text views and
 * one image view. inflate builds the tree and passes it to bind. bind finds the four children by
 * id in field order and returns a holder, or throws an exception that names the first id it cannot
 * find.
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

public final class ActivityEmailBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindEmail;

  @NonNull
  public final ImageView emailBindIcon;

  @NonNull
  public final TextView replaceEmailNum;

  @NonNull
  public final TextView youEmailNum;

  private ActivityEmailBindBinding(@NonNull LinearLayout rootView, @NonNull TextView bindEmail,
      @NonNull ImageView emailBindIcon, @NonNull TextView replaceEmailNum,
      @NonNull TextView youEmailNum) {
    this.rootView = rootView;
    this.bindEmail = bindEmail;
    this.emailBindIcon = emailBindIcon;
    this.replaceEmailNum = replaceEmailNum;
    this.youEmailNum = youEmailNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_bind, parent, false);
    // parent must be non-null when attachToParent is true. It is passed to inflate only so the
    // root receives layout params from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBindBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first absent view. For example,
    // if bind_email exists but email_bindIcon does not, the message ends with the resource name of
    // email_bindIcon and the last two lookups are skipped.
    int id;
    missingId: {
      id = R.id.bind_email;
      TextView bindEmail = ViewBindings.findChildViewById(rootView, R.id.bind_email);
      if (bindEmail == null) {
        break missingId;
      }

      id = R.id.email_bindIcon;
      ImageView emailBindIcon = ViewBindings.findChildViewById(rootView, R.id.email_bindIcon);
      if (emailBindIcon == null) {
        break missingId;
      }

      id = R.id.replace_email_num;
      TextView replaceEmailNum = ViewBindings.findChildViewById(rootView, R.id.replace_email_num);
      if (replaceEmailNum == null) {
        break missingId;
      }

      id = R.id.you_emailNum;
      TextView youEmailNum = ViewBindings.findChildViewById(rootView, R.id.you_emailNum);
      if (youEmailNum == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException when the root is not a LinearLayout.
      return new ActivityEmailBindBinding((LinearLayout) rootView, bindEmail, emailBindIcon,
          replaceEmailNum, youEmailNum);
    }
    // getResourceName turns the numeric id into a readable name for the message. It would throw
    // Resources.NotFoundException for an unknown id, but every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
