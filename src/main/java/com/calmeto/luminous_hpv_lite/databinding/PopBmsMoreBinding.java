/*
 * Binds the pop_bms_more layout, whose root is a LinearLayout, to typed references for that root
 * and its 6 TextViews. The inflate overloads inflate the layout and pass the root to bind. Unlike
 * a lookup, the llBmsMoreMenu field is the root itself, so it and getRoot return the same object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopBmsMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which avoids casts at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same instance as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llBmsMoreMenu;

  @NonNull
  public final TextView tvBmsControl;

  @NonNull
  public final TextView tvBmsDelete;

  @NonNull
  public final TextView tvBmsEdit;

  @NonNull
  public final TextView tvBmsEqualizer;

  @NonNull
  public final TextView tvBmsInfo;

  @NonNull
  public final TextView tvBmsLog;

  /**
   * Only bind creates instances, and it fills both LinearLayout parameters with the one root view.
   */
  private PopBmsMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBmsMoreMenu,
      @NonNull TextView tvBmsControl, @NonNull TextView tvBmsDelete, @NonNull TextView tvBmsEdit,
      @NonNull TextView tvBmsEqualizer, @NonNull TextView tvBmsInfo, @NonNull TextView tvBmsLog) {
    this.rootView = rootView;
    this.llBmsMoreMenu = llBmsMoreMenu;
    this.tvBmsControl = tvBmsControl;
    this.tvBmsDelete = tvBmsDelete;
    this.tvBmsEdit = tvBmsEdit;
    this.tvBmsEqualizer = tvBmsEqualizer;
    this.tvBmsInfo = tvBmsInfo;
    this.tvBmsLog = tvBmsLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBmsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBmsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams. Attaching is a separate step, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bms_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBmsMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException right away. This entry also cannot be reported as missing, since
      // nothing is searched for.
      LinearLayout llBmsMoreMenu = (LinearLayout) rootView;

      // From here on, each step records its id before searching, so a break leaves id naming the
      // first TextView that is absent.
      id = R.id.tv_bms_control;
      TextView tvBmsControl = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsControl == null) {
        break missingId;
      }

      id = R.id.tv_bms_delete;
      TextView tvBmsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsDelete == null) {
        break missingId;
      }

      id = R.id.tv_bms_edit;
      TextView tvBmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsEdit == null) {
        break missingId;
      }

      id = R.id.tv_bms_equalizer;
      TextView tvBmsEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsEqualizer == null) {
        break missingId;
      }

      id = R.id.tv_bms_info;
      TextView tvBmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsInfo == null) {
        break missingId;
      }

      id = R.id.tv_bms_log;
      TextView tvBmsLog = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsLog == null) {
        break missingId;
      }

      return new PopBmsMoreBinding((LinearLayout) rootView, llBmsMoreMenu, tvBmsControl,
          tvBmsDelete, tvBmsEdit, tvBmsEqualizer, tvBmsInfo, tvBmsLog);
    }
    // Example: if tv_bms_delete is absent, id equals R.id.tv_bms_delete, and its
    // package:id/tv_bms_delete style name ends the message. No instance is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
