/*
 * Binds bottom_setting_pop_layout, a LinearLayout holding a RecyclerView and three text views, to
 * an immutable holder of typed references. inflate creates the tree and passes it to bind, which
 * resolves the four ids in order. bind builds the holder only if all four are found and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class BottomSettingPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSettingRecy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private BottomSettingPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSettingRecy, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSettingRecy = bottomSettingRecy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSettingPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettingPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is false here, and the optional
    // addView below attaches the root, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.bottom_setting_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettingPopLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup records its id before the null check, so a break leaves id pointing at the view
    // that failed; only the return inside the block completes successfully.
    missingId: {
      id = R.id.bottom_setting_recy;
      RecyclerView bottomSettingRecy = ViewBindings.findChildViewById(rootView, id);
      if (bottomSettingRecy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different top element in the layout makes this
      // throw ClassCastException instead of the missing-view error.
      return new BottomSettingPopLayoutBinding((LinearLayout) rootView, bottomSettingRecy, tvCancel,
          tvConfirm, tvTitle);
    }
    // Example: if tv_confirm is absent, the first two lookups pass, id holds R.id.tv_confirm, and
    // the message ends with "<package>:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
