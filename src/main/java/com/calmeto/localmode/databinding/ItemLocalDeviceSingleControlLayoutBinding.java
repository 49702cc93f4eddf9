/*
 * Exposes the views of one item_local_device_single_control_layout row: the root ConstraintLayout,
 * also held as clAll, a down-arrow image, a RecyclerView and two text views. inflate builds the
 * tree and calls bind. bind casts the root and then finds the four children by id before
 * constructing the object, throwing for the first id it cannot find.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class ItemLocalDeviceSingleControlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView imgDownArrow;

  /**
   * Handed out as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSingleControlType;

  @NonNull
  public final TextView tvIssuedTime;

  @NonNull
  public final TextView txtGroupName;

  private ItemLocalDeviceSingleControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView imgDownArrow,
      @NonNull RecyclerView rvSingleControlType, @NonNull TextView tvIssuedTime,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.imgDownArrow = imgDownArrow;
    this.rvSingleControlType = rvSingleControlType;
    this.tvIssuedTime = tvIssuedTime;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Keeping attachToRoot false makes inflate return
    // the row root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.item_local_device_single_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalDeviceSingleControlLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself is the clAll view, so it is cast rather than looked up, because
      // findChildViewById only searches beneath rootView. A root of another class throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.rv_single_control_type;
      RecyclerView rvSingleControlType = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleControlType == null) {
        break missingId;
      }

      id = R.id.tv_issued_time;
      TextView tvIssuedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedTime == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      return new ItemLocalDeviceSingleControlLayoutBinding((ConstraintLayout) rootView, clAll,
          imgDownArrow, rvSingleControlType, tvIssuedTime, txtGroupName);
    }
    // The message names the first absent view in field order, for example one ending in
    // id/rv_single_control_type when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
