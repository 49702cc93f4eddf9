/*
 * Binds item_packet_parameter_layout, whose root is a RelativeLayout, so getRoot returns that
 * type. The root is also stored as rlGeneratorParameter. Alongside it sit a LinearLayout, a
 * RecyclerView and a text view, which bind finds by id. inflate creates the tree and calls bind,
 * which constructs the object only after all three lookups succeed.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemPacketParameterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGeneratorItemNoData;

  @NonNull
  public final RelativeLayout rlGeneratorParameter;

  @NonNull
  public final RecyclerView rvGeneratorParameter;

  @NonNull
  public final TextView tvGeneratorParameter;

  private ItemPacketParameterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGeneratorItemNoData,
      @NonNull RelativeLayout rlGeneratorParameter, @NonNull RecyclerView rvGeneratorParameter,
      @NonNull TextView tvGeneratorParameter) {
    this.rootView = rootView;
    this.llGeneratorItemNoData = llGeneratorItemNoData;
    this.rlGeneratorParameter = rlGeneratorParameter;
    this.rvGeneratorParameter = rvGeneratorParameter;
    this.tvGeneratorParameter = tvGeneratorParameter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the item root with layout params for that
    // parent. Adding it is left to the check below.
    View root = inflater.inflate(R.layout.item_packet_parameter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketParameterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_generator_item_no_data;
      LinearLayout llGeneratorItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llGeneratorItemNoData == null) {
        break missingId;
      }

      // This field is the root, taken by cast in field order rather than by lookup. A root that is
      // not a RelativeLayout throws ClassCastException here, before rv_generator_parameter and
      // tv_generator_parameter are checked.
      RelativeLayout rlGeneratorParameter = (RelativeLayout) rootView;

      id = R.id.rv_generator_parameter;
      RecyclerView rvGeneratorParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneratorParameter == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter;
      TextView tvGeneratorParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameter == null) {
        break missingId;
      }

      return new ItemPacketParameterLayoutBinding((RelativeLayout) rootView, llGeneratorItemNoData,
          rlGeneratorParameter, rvGeneratorParameter, tvGeneratorParameter);
    }
    // id names the first absent view; for example, a tree without the RecyclerView gives a message
    // ending in id/rv_generator_parameter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
