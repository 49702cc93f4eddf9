/*
 * Binds the views of refresh_datalogger_empty_layout, which is inflated straight into a container
 * the caller supplies instead of getting a root of its own. inflate adds the layout's views to
 * parent and then calls bind on parent. parent therefore becomes the binding root, and all ten
 * children are searched for beneath it. bind fills the fields only when every child id resolves; a
 * single absent view makes it throw with that view's resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshDataloggerEmptyLayoutBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or the view given to bind, rather than a view created
   * from the layout itself, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAllState;

  @NonNull
  public final ImageView ivCommunicationMode;

  @NonNull
  public final ExpandableListView listDataLogger;

  @NonNull
  public final LinearLayout llAllStateCat;

  @NonNull
  public final LinearLayout llCommunicationMode;

  /**
   * Declared as a plain View, so callers get no type-specific methods for this child without a
   * cast.
   */
  @NonNull
  public final View popDataloggerState;

  @NonNull
  public final SmartRefreshLayout refreshDataLogger;

  @NonNull
  public final TextView tvAllStateCat;

  @NonNull
  public final TextView tvCommunicationMode;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private RefreshDataloggerEmptyLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivAllState, @NonNull ImageView ivCommunicationMode,
      @NonNull ExpandableListView listDataLogger, @NonNull LinearLayout llAllStateCat,
      @NonNull LinearLayout llCommunicationMode, @NonNull View popDataloggerState,
      @NonNull SmartRefreshLayout refreshDataLogger, @NonNull TextView tvAllStateCat,
      @NonNull TextView tvCommunicationMode, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivAllState = ivAllState;
    this.ivCommunicationMode = ivCommunicationMode;
    this.listDataLogger = listDataLogger;
    this.llAllStateCat = llAllStateCat;
    this.llCommunicationMode = llCommunicationMode;
    this.popDataloggerState = popDataloggerState;
    this.refreshDataLogger = refreshDataLogger;
    this.tvAllStateCat = tvAllStateCat;
    this.tvCommunicationMode = tvCommunicationMode;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDataloggerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime. This test turns a null parent into a
    // NullPointerException naming the parameter before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately. Its return value
    // is ignored because bind works from parent.
    inflater.inflate(R.layout.refresh_datalogger_empty_layout, parent);
    // bind searches the descendants of parent, which is where the views just added now live.
    return bind(parent);
  }

  @NonNull
  public static RefreshDataloggerEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_all_state;
      ImageView ivAllState = ViewBindings.findChildViewById(rootView, id);
      if (ivAllState == null) {
        break missingId;
      }

      id = R.id.iv_communication_mode;
      ImageView ivCommunicationMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunicationMode == null) {
        break missingId;
      }

      id = R.id.list_data_logger;
      ExpandableListView listDataLogger = ViewBindings.findChildViewById(rootView, id);
      if (listDataLogger == null) {
        break missingId;
      }

      id = R.id.ll_all_state_cat;
      LinearLayout llAllStateCat = ViewBindings.findChildViewById(rootView, id);
      if (llAllStateCat == null) {
        break missingId;
      }

      id = R.id.ll_communication_mode;
      LinearLayout llCommunicationMode = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicationMode == null) {
        break missingId;
      }

      id = R.id.pop_datalogger_state;
      View popDataloggerState = ViewBindings.findChildViewById(rootView, id);
      if (popDataloggerState == null) {
        break missingId;
      }

      id = R.id.refresh_data_logger;
      SmartRefreshLayout refreshDataLogger = ViewBindings.findChildViewById(rootView, id);
      if (refreshDataLogger == null) {
        break missingId;
      }

      id = R.id.tv_all_state_cat;
      TextView tvAllStateCat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStateCat == null) {
        break missingId;
      }

      id = R.id.tv_communication_mode;
      TextView tvCommunicationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationMode == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View, such as the container used by inflate, is
      // accepted as the root.
      return new RefreshDataloggerEmptyLayoutBinding(rootView, ivAllState, ivCommunicationMode,
          listDataLogger, llAllStateCat, llCommunicationMode, popDataloggerState, refreshDataLogger,
          tvAllStateCat, tvCommunicationMode, tvEmpty);
    }
    // For example, if tv_empty alone is absent, every earlier lookup succeeds, id still holds
    // R.id.tv_empty, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
