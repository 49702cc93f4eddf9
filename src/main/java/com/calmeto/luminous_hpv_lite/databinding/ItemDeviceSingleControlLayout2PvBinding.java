/*
 * Binds item_device_single_control_layout2_pv to a ConstraintLayout root exposed as clAll, a
 * down-arrow image, a nested RecyclerView and three text views. Its field names and types match
 * ItemDeviceSingleControlLayout2Binding, but it inflates a different layout resource, so the two
 * classes cannot be swapped for each other. bind casts the root, looks up the remaining views in
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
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

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceSingleControlLayout2PvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root again under a second name; getRoot and clAll return one object.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final RecyclerView rvSingleControlType;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIssuedTime;

  @NonNull
  public final TextView tvOneRead;

  /**
   * Only bind calls this, after every lookup succeeds; the fields are final, so they keep the
   * views found at bind time.
   */
  private ItemDeviceSingleControlLayout2PvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView imgDownArrow,
      @NonNull RecyclerView rvSingleControlType, @NonNull TextView tvGroupName,
      @NonNull TextView tvIssuedTime, @NonNull TextView tvOneRead) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.imgDownArrow = imgDownArrow;
    this.rvSingleControlType = rvSingleControlType;
    this.tvGroupName = tvGroupName;
    this.tvIssuedTime = tvIssuedTime;
    this.tvOneRead = tvOneRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSingleControlLayout2PvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlLayout2PvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind works on the item root; addView follows only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_device_single_control_layout2_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlLayout2PvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as clAll; if the layout root were not a ConstraintLayout, this
      // cast would throw ClassCastException before any child lookup.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      // The list is looked up like the other children, and nothing in this class configures it.
      id = R.id.rv_single_control_type;
      RecyclerView rvSingleControlType = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleControlType == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_issued_time;
      TextView tvIssuedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedTime == null) {
        break missingId;
      }

      id = R.id.tv_one_read;
      TextView tvOneRead = ViewBindings.findChildViewById(rootView, id);
      if (tvOneRead == null) {
        break missingId;
      }

      return new ItemDeviceSingleControlLayout2PvBinding((ConstraintLayout) rootView, clAll,
          imgDownArrow, rvSingleControlType, tvGroupName, tvIssuedTime, tvOneRead);
    }
    // The message carries the resource name of the first absent view; for example, a missing
    // img_down_arrow gives com.calmeto.luminous_hpv_lite:id/img_down_arrow, and no later id is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
