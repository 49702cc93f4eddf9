/*
 * Binds the fragment_custom layout, whose root is a ScrollView, to eight final view fields so
 * callers use typed references. Inflating through either inflate overload and binding an existing
 * root both go through bind. bind checks each id in a fixed order and builds an instance only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentCustomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView dataFromat;

  @NonNull
  public final EditText edAtText;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final TextView sendAt;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FragmentCustomBinding(@NonNull ScrollView rootView, @NonNull ImageView copy,
      @NonNull TextView dataFromat, @NonNull EditText edAtText, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull TextView resultText, @NonNull RadioGroup rgSelect,
      @NonNull TextView sendAt) {
    this.rootView = rootView;
    this.copy = copy;
    this.dataFromat = dataFromat;
    this.edAtText = edAtText;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.resultText = resultText;
    this.rgSelect = rgSelect;
    this.sendAt = sendAt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root; when
    // attachToParent is set, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each of the eight ids under rootView; the order of the checks decides which id is
   * reported, e.g. with rb_2 and send_at both absent the message names rb_2.
   */
  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.data_fromat;
      TextView dataFromat = ViewBindings.findChildViewById(rootView, id);
      if (dataFromat == null) {
        break missingId;
      }

      id = R.id.ed_atText;
      EditText edAtText = ViewBindings.findChildViewById(rootView, id);
      if (edAtText == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the ScrollView cast means rootView must be the
      // fragment_custom root, not some other view that happens to hold the same ids.
      return new FragmentCustomBinding((ScrollView) rootView, copy, dataFromat, edAtText, rb1, rb2,
          resultText, rgSelect, sendAt);
    }
    // Converts the id left by the last assignment into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
