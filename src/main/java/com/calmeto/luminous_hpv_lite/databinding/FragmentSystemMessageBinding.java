/*
 * Binds the fragment_system_message layout: a LinearLayout root holding a no-data LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. bind finds the three
 * children in order and builds the binding only if all of them exist; otherwise it throws, naming
 * the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 系统消息
 */
public final class FragmentSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final RecyclerView rvSystemMessage;

  @NonNull
  public final SmartRefreshLayout srlSystemMessage;

  private FragmentSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDevNoData, @NonNull RecyclerView rvSystemMessage,
      @NonNull SmartRefreshLayout srlSystemMessage) {
    this.rootView = rootView;
    this.llDevNoData = llDevNoData;
    this.rvSystemMessage = rvSystemMessage;
    this.srlSystemMessage = srlSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order ll_dev_no_data, rv_system_message, srl_system_message decides which id the
    // error names when more than one is absent; with the first two missing, it names
    // ll_dev_no_data.
    missingId: {
      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.rv_system_message;
      RecyclerView rvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemMessage == null) {
        break missingId;
      }

      id = R.id.srl_system_message;
      SmartRefreshLayout srlSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (srlSystemMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new FragmentSystemMessageBinding((LinearLayout) rootView, llDevNoData,
          rvSystemMessage, srlSystemMessage);
    }
    // Turns the id left by the break into its full resource name, which throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
