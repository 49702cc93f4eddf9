/*
 * Binds the item_device_type layout to a text view for the type name and a selection view. The
 * layout's root ConstraintLayout also serves as the clType field. The inflate overloads create the
 * tree and defer to bind. bind casts the root, looks up the two children by id and constructs the
 * object only when both exist.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final View viewSelect;

  private ItemDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clType, @NonNull TextView tvDeviceTypeName,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.clType = clType;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call below, so
    // inflate returns the item root itself.
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself fills this field, so it is cast rather than searched for, since
      // findChildViewById looks only below rootView. A root of another class fails here with
      // ClassCastException.
      ConstraintLayout clType = (ConstraintLayout) rootView;

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // clType and rootView are the same object, so getRoot() and clType refer to one view.
      return new ItemDeviceTypeBinding((ConstraintLayout) rootView, clType, tvDeviceTypeName,
          viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
