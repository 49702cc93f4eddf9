/*
 * Binds the activity_wifi_diagnosis layout, rooted at a ConstraintLayout, to typed references for
 * four device images, three LinearLayout rows, a re_diagnosis TextView and an included title bar.
 * inflate builds the tree and passes its root to bind. bind resolves each id in order and wraps
 * the title bar view in its own TitleLayoutBinding. It then returns a holder whose fields are
 * final. A missing id stops the search and becomes a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityWifiDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceFirst;

  @NonNull
  public final ImageView deviceLiner;

  @NonNull
  public final ImageView deviceSecond;

  @NonNull
  public final ImageView deviceThird;

  @NonNull
  public final TextView reDiagnosis;

  @NonNull
  public final LinearLayout textFirst;

  @NonNull
  public final LinearLayout textSecond;

  @NonNull
  public final LinearLayout textThird;

  /**
   * A nested binding for the included title bar, not a View. The title's child views are reached
   * through this object's own fields.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityWifiDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceFirst, @NonNull ImageView deviceLiner, @NonNull ImageView deviceSecond,
      @NonNull ImageView deviceThird, @NonNull TextView reDiagnosis,
      @NonNull LinearLayout textFirst, @NonNull LinearLayout textSecond,
      @NonNull LinearLayout textThird, @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.deviceFirst = deviceFirst;
    this.deviceLiner = deviceLiner;
    this.deviceSecond = deviceSecond;
    this.deviceThird = deviceThird;
    this.reDiagnosis = reDiagnosis;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params without attaching. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_wifi_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDiagnosisBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. If device_first is missing, the exception names
    // device_first and none of the later ids is checked.
    int id;
    missingId: {
      id = R.id.device_first;
      ImageView deviceFirst = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirst == null) {
        break missingId;
      }

      id = R.id.device_liner;
      ImageView deviceLiner = ViewBindings.findChildViewById(rootView, id);
      if (deviceLiner == null) {
        break missingId;
      }

      id = R.id.device_second;
      ImageView deviceSecond = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecond == null) {
        break missingId;
      }

      id = R.id.device_third;
      ImageView deviceThird = ViewBindings.findChildViewById(rootView, id);
      if (deviceThird == null) {
        break missingId;
      }

      id = R.id.re_diagnosis;
      TextView reDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (reDiagnosis == null) {
        break missingId;
      }

      id = R.id.text_first;
      LinearLayout textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      LinearLayout textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      LinearLayout textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only the included layout's root is needed here. Its
      // typed children come from the nested bind below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title bar view was found, so the nested bind always receives a
      // non-null view. Anything it throws is not caught here and leaves this method as is.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown, and only after every lookup has succeeded.
      return new ActivityWifiDiagnosisBinding((ConstraintLayout) rootView, deviceFirst, deviceLiner,
          deviceSecond, deviceThird, reDiagnosis, textFirst, textSecond, textThird,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
