/*
 * Binds a ConstraintLayout row whose root also serves as devEsContainer and which holds two
 * LinearLayouts and seven text views. Both inflate overloads go through bind, which checks nine
 * children in a fixed order and builds the object only when all of them are present. The object
 * then keeps those references and nothing else. The first absent id in that order stops the search
 * and is named in the thrown NullPointerException.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemNetworkingEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout devEsContainer;

  @NonNull
  public final LinearLayout devEsProtLl;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvNetworked;

  @NonNull
  public final TextView tvNetworkingTime;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in the same order as the lookups in bind; since most of them are TextView,
   * swapping two in a call still compiles, so the order must stay matched.
   */
  private ItemNetworkingEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout devEsContainer, @NonNull LinearLayout devEsProtLl,
      @NonNull LinearLayout llRename, @NonNull TextView tvConnected, @NonNull TextView tvDelete,
      @NonNull TextView tvDevName, @NonNull TextView tvNetworked,
      @NonNull TextView tvNetworkingTime, @NonNull TextView tvRename, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.devEsContainer = devEsContainer;
    this.devEsProtLl = devEsProtLl;
    this.llRename = llRename;
    this.tvConnected = tvConnected;
    this.tvDelete = tvDelete;
    this.tvDevName = tvDevName;
    this.tvNetworked = tvNetworked;
    this.tvNetworkingTime = tvNetworkingTime;
    this.tvRename = tvRename;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkingEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only provides the layout params, and attachToParent true with a
    // null parent throws at the add below.
    View root = inflater.inflate(R.layout.item_networking_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkingEquipmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The child search covers only views below the root, so the root's own field comes from this
      // cast; a root of another type throws ClassCastException.
      ConstraintLayout devEsContainer = (ConstraintLayout) rootView;

      // Lookups run dev_es_prot_ll, then ll_rename, then the seven text views in alphabetical
      // order of id; for example, if tv_delete and tv_time are both absent, tv_delete is reported.
      id = R.id.dev_es_prot_ll;
      LinearLayout devEsProtLl = ViewBindings.findChildViewById(rootView, id);
      if (devEsProtLl == null) {
        break missingId;
      }

      id = R.id.ll_rename;
      LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
      if (llRename == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_networked;
      TextView tvNetworked = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworked == null) {
        break missingId;
      }

      id = R.id.tv_networking_time;
      TextView tvNetworkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkingTime == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument here is already known to be non-null, which matches the @NonNull fields.
      return new ItemNetworkingEquipmentBinding((ConstraintLayout) rootView, devEsContainer,
          devEsProtLl, llRename, tvConnected, tvDelete, tvDevName, tvNetworked, tvNetworkingTime,
          tvRename, tvTime);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
