/*
 * Binds the fragment_new_monitoring layout to a holder with a typed, final field for each required
 * child view. The inflate overloads create the view tree from that layout and forward its root to
 * bind. bind resolves every child by ID in a fixed order and builds the holder only when all of
 * them are found. Otherwise it throws, naming the first absent ID, so a holder never carries a
 * missing view.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentNewMonitoringBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. Its ConstraintLayout type relies on the cast
   * that bind makes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other ImageView fields, this one is looked up under the ID img_add, so the layout
   * must define that exact ID.
   */
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout layoutLoadFailMonitoring;

  @NonNull
  public final ConstraintLayout layoutMonitoringNew;

  @NonNull
  public final ConstraintLayout layoutNoProjectMonitoring;

  @NonNull
  public final RecyclerView rvMonitoringOptions;

  @NonNull
  public final TextView tvCreateDevice;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNodataContent;

  @NonNull
  public final TextView tvNodataTitle;

  @NonNull
  public final ViewPager2 vpMonitoring;

  /**
   * Reached only from bind once every lookup has succeeded. The constructor just stores the
   * thirteen child references and the root.
   */
  private FragmentNewMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView ivFail, @NonNull ImageView ivNoData,
      @NonNull ConstraintLayout layoutLoadFailMonitoring,
      @NonNull ConstraintLayout layoutMonitoringNew,
      @NonNull ConstraintLayout layoutNoProjectMonitoring,
      @NonNull RecyclerView rvMonitoringOptions, @NonNull TextView tvCreateDevice,
      @NonNull TextView tvFailTitle, @NonNull TextView tvLoading,
      @NonNull TextView tvNodataContent, @NonNull TextView tvNodataTitle,
      @NonNull ViewPager2 vpMonitoring) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.ivFail = ivFail;
    this.ivNoData = ivNoData;
    this.layoutLoadFailMonitoring = layoutLoadFailMonitoring;
    this.layoutMonitoringNew = layoutMonitoringNew;
    this.layoutNoProjectMonitoring = layoutNoProjectMonitoring;
    this.rvMonitoringOptions = rvMonitoringOptions;
    this.tvCreateDevice = tvCreateDevice;
    this.tvFailTitle = tvFailTitle;
    this.tvLoading = tvLoading;
    this.tvNodataContent = tvNodataContent;
    this.tvNodataTitle = tvNodataTitle;
    this.vpMonitoring = vpMonitoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and its XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A possibly null parent is given to the inflater only to shape layout params, with attach
    // off. That keeps the return value the layout's own root, which is what bind needs to search.
    View root = inflater.inflate(R.layout.fragment_new_monitoring, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMonitoringBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its ID is reported.
    int id;
    // The search order fixes which failure is reported. For example, if layout_monitoring_new and
    // vp_monitoring are both missing, the exception names layout_monitoring_new, because its
    // lookup runs earlier.
    missingId: {
      id = R.id.img_add;
      // The generic result is cast to ImageView when it is assigned. A view of another class with
      // this ID throws ClassCastException rather than breaking out of the block.
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_load_fail_monitoring;
      // The same cast rule applies to each ConstraintLayout lookup: the child must be a
      // ConstraintLayout itself, not just any ViewGroup.
      ConstraintLayout layoutLoadFailMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFailMonitoring == null) {
        break missingId;
      }

      id = R.id.layout_monitoring_new;
      ConstraintLayout layoutMonitoringNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonitoringNew == null) {
        break missingId;
      }

      id = R.id.layout_no_project_monitoring;
      ConstraintLayout layoutNoProjectMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoProjectMonitoring == null) {
        break missingId;
      }

      id = R.id.rv_monitoring_options;
      RecyclerView rvMonitoringOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitoringOptions == null) {
        break missingId;
      }

      id = R.id.tv_create_device;
      TextView tvCreateDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDevice == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_nodata_content;
      TextView tvNodataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataContent == null) {
        break missingId;
      }

      id = R.id.tv_nodata_title;
      TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTitle == null) {
        break missingId;
      }

      id = R.id.vp_monitoring;
      ViewPager2 vpMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (vpMonitoring == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all
      // children have been found.
      return new FragmentNewMonitoringBinding((ConstraintLayout) rootView, imgAdd, ivFail, ivNoData,
          layoutLoadFailMonitoring, layoutMonitoringNew, layoutNoProjectMonitoring,
          rvMonitoringOptions, tvCreateDevice, tvFailTitle, tvLoading, tvNodataContent,
          tvNodataTitle, vpMonitoring);
    }
    // At this point id holds the failing lookup. getResourceName expands it into a readable name,
    // and throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws in place of returning null, so a caller never holds a half-filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
