/*
 * Holds typed references to the thirteen child views of the fragment_current layout, whose root is
 * a ScrollView, so callers can reach them without their own lookups. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which looks up every required id in a fixed order and only then calls the
 * private constructor. If an id is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource, so an instance never has a null view field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentCurrentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final EditText edAtInstructDefaultWriteIn;

  @NonNull
  public final EditText edAtInstructWriteIn;

  @NonNull
  public final LinearLayout llInstructWriteIn;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbMore;

  @NonNull
  public final RadioButton rbRead;

  @NonNull
  public final RadioButton rbWrite;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RadioGroup rgSelectInstruct;

  @NonNull
  public final RadioGroup rgSelectInstructType;

  @NonNull
  public final TextView sendAt;

  @NonNull
  public final Spinner spinner;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before passing it in.
   */
  private FragmentCurrentBinding(@NonNull ScrollView rootView, @NonNull ImageView copy,
      @NonNull EditText edAtInstructDefaultWriteIn, @NonNull EditText edAtInstructWriteIn,
      @NonNull LinearLayout llInstructWriteIn, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbMore, @NonNull RadioButton rbRead, @NonNull RadioButton rbWrite,
      @NonNull TextView resultText, @NonNull RadioGroup rgSelectInstruct,
      @NonNull RadioGroup rgSelectInstructType, @NonNull TextView sendAt, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.copy = copy;
    this.edAtInstructDefaultWriteIn = edAtInstructDefaultWriteIn;
    this.edAtInstructWriteIn = edAtInstructWriteIn;
    this.llInstructWriteIn = llInstructWriteIn;
    this.rbDefault = rbDefault;
    this.rbMore = rbMore;
    this.rbRead = rbRead;
    this.rbWrite = rbWrite;
    this.resultText = resultText;
    this.rgSelectInstruct = rgSelectInstruct;
    this.rgSelectInstructType = rgSelectInstructType;
    this.sendAt = sendAt;
    this.spinner = spinner;
  }

  /**
   * Returns the root that bind received and cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params from any parent
   * and is left unattached.
   */
  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so that inflate returns the
    // layout's own top view rather than the parent; the parent is used only to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_current, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks apply whether the layout was just
    // inflated or supplied by a caller.
    return bind(root);
  }

  /**
   * The check order decides which id is reported when several are missing: if both rb_read and
   * spinner were absent, only rb_read would be named, because its lookup runs first.
   */
  @NonNull
  public static FragmentCurrentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id whose lookup
      // came back null.
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ed_at_instruct_default_write_in;
      EditText edAtInstructDefaultWriteIn = ViewBindings.findChildViewById(rootView, id);
      if (edAtInstructDefaultWriteIn == null) {
        break missingId;
      }

      id = R.id.ed_at_instruct_write_in;
      EditText edAtInstructWriteIn = ViewBindings.findChildViewById(rootView, id);
      if (edAtInstructWriteIn == null) {
        break missingId;
      }

      id = R.id.ll_instruct_write_in;
      LinearLayout llInstructWriteIn = ViewBindings.findChildViewById(rootView, id);
      if (llInstructWriteIn == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_more;
      RadioButton rbMore = ViewBindings.findChildViewById(rootView, id);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.rb_read;
      RadioButton rbRead = ViewBindings.findChildViewById(rootView, id);
      if (rbRead == null) {
        break missingId;
      }

      id = R.id.rb_write;
      RadioButton rbWrite = ViewBindings.findChildViewById(rootView, id);
      if (rbWrite == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.rg_select_instruct;
      RadioGroup rgSelectInstruct = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectInstruct == null) {
        break missingId;
      }

      id = R.id.rg_select_instruct_type;
      RadioGroup rgSelectInstructType = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectInstructType == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException
      // unless rootView is a ScrollView, so bind needs the fragment_current root itself.
      return new FragmentCurrentBinding((ScrollView) rootView, copy, edAtInstructDefaultWriteIn,
          edAtInstructWriteIn, llInstructWriteIn, rbDefault, rbMore, rbRead, rbWrite, resultText,
          rgSelectInstruct, rgSelectInstructType, sendAt, spinner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract of bind, since no path returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
