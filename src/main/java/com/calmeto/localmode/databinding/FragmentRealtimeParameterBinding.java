/*
 * Holds typed references to the twelve child views of the real-time parameter screen, beneath a
 * LinearLayout root, and follows an inflate-then-bind path. The inflate methods build the tree and
 * pass it to bind, which resolves each id in turn and either constructs the binding or throws
 * naming the first id not found. Fields are final and set once, so a binding stays tied to the one
 * tree it was built from.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class FragmentRealtimeParameterBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; bind casts the root to this type only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditImportantParameter;

  /**
   * Both of these LinearLayouts are found below the root and are distinct from rootView even
   * though they share its type.
   */
  @NonNull
  public final LinearLayout llImportantItemNoData;

  @NonNull
  public final LinearLayout llPacketItemNoData;

  /**
   * The scroll container and the views inside it are stored side by side; nesting depth does not
   * matter because each lookup searches the whole subtree under the root.
   */
  @NonNull
  public final NestedScrollView nsRealtime;

  @NonNull
  public final RelativeLayout rlImportantParameter;

  @NonNull
  public final RelativeLayout rlUpdateTime;

  /**
   * Bind only checks that these RecyclerViews exist; no adapter or layout manager is set here, so
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvImportantParameter;

  @NonNull
  public final RecyclerView rvPacketParameter;

  @NonNull
  public final TextView tvEditImportantParameter;

  @NonNull
  public final TextView tvHintUpdateTime;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final WebView webView;

  /**
   * Stores the resolved views without checking them; bind is the only caller and has already
   * rejected any null.
   */
  private FragmentRealtimeParameterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditImportantParameter, @NonNull LinearLayout llImportantItemNoData,
      @NonNull LinearLayout llPacketItemNoData, @NonNull NestedScrollView nsRealtime,
      @NonNull RelativeLayout rlImportantParameter, @NonNull RelativeLayout rlUpdateTime,
      @NonNull RecyclerView rvImportantParameter, @NonNull RecyclerView rvPacketParameter,
      @NonNull TextView tvEditImportantParameter, @NonNull TextView tvHintUpdateTime,
      @NonNull TextView tvUpdateTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivEditImportantParameter = ivEditImportantParameter;
    this.llImportantItemNoData = llImportantItemNoData;
    this.llPacketItemNoData = llPacketItemNoData;
    this.nsRealtime = nsRealtime;
    this.rlImportantParameter = rlImportantParameter;
    this.rlUpdateTime = rlUpdateTime;
    this.rvImportantParameter = rvImportantParameter;
    this.rvPacketParameter = rvPacketParameter;
    this.tvEditImportantParameter = tvEditImportantParameter;
    this.tvHintUpdateTime = tvHintUpdateTime;
    this.tvUpdateTime = tvUpdateTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealtimeParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. The root is inflated detached, using the
   * parent only for layout parameters, then added by hand before bind runs.
   */
  @NonNull
  public static FragmentRealtimeParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_realtime_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree with matching ids can be bound; a root that is not a LinearLayout fails with
   * ClassCastException at construction, after all the lookups.
   */
  @NonNull
  public static FragmentRealtimeParameterBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is then reported.
    int id;
    // Lookups follow the field names alphabetically and stop at the first miss, so with both
    // ns_realtime and web_view missing, the message reports only ns_realtime.
    missingId: {
      id = R.id.iv_edit_important_parameter;
      ImageView ivEditImportantParameter = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImportantParameter == null) {
        break missingId;
      }

      id = R.id.ll_important_item_no_data;
      LinearLayout llImportantItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llImportantItemNoData == null) {
        break missingId;
      }

      id = R.id.ll_packet_item_no_data;
      LinearLayout llPacketItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llPacketItemNoData == null) {
        break missingId;
      }

      id = R.id.ns_realtime;
      NestedScrollView nsRealtime = ViewBindings.findChildViewById(rootView, id);
      if (nsRealtime == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter;
      RelativeLayout rlImportantParameter = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameter == null) {
        break missingId;
      }

      id = R.id.rl_update_time;
      RelativeLayout rlUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateTime == null) {
        break missingId;
      }

      id = R.id.rv_important_parameter;
      RecyclerView rvImportantParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvImportantParameter == null) {
        break missingId;
      }

      id = R.id.rv_packet_parameter;
      RecyclerView rvPacketParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvPacketParameter == null) {
        break missingId;
      }

      id = R.id.tv_edit_important_parameter;
      TextView tvEditImportantParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvEditImportantParameter == null) {
        break missingId;
      }

      id = R.id.tv_hint_update_time;
      TextView tvHintUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The WebView is resolved like any other child; the binding loads no content into it.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentRealtimeParameterBinding((LinearLayout) rootView,
          ivEditImportantParameter, llImportantItemNoData, llPacketItemNoData, nsRealtime,
          rlImportantParameter, rlUpdateTime, rvImportantParameter, rvPacketParameter,
          tvEditImportantParameter, tvHintUpdateTime, tvUpdateTime, webView);
    }
    // Resolves the failing id to its full resource name for the message, for instance ending in
    // id/web_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
