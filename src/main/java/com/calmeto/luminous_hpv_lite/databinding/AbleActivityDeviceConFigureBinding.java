/*
 * Binds the views of the able_activity_device_con_figure layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate methods inflate that layout and hand its root to
 * bind. bind finds each child by id in a fixed order, wraps the title_bar view in its own
 * TitleLayoutBinding, and builds the object through the private constructor. A layout lacking any
 * of the nine ids makes bind throw instead of returning a partial binding.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Every field is final and set once in the private constructor, so an instance only comes from
 * bind and its views never change afterwards.
 */
public final class AbleActivityDeviceConFigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final RecyclerView brandRecy;

  @NonNull
  public final LinearLayout deviceLiner;

  @NonNull
  public final RecyclerView deviceRecy;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView shouIcon;

  @NonNull
  public final EditText shouSuo;

  @NonNull
  public final RelativeLayout shouSuoBar;

  /**
   * Holds a nested binding built from the view with id title_bar rather than that raw view.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private AbleActivityDeviceConFigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brand, @NonNull RecyclerView brandRecy, @NonNull LinearLayout deviceLiner,
      @NonNull RecyclerView deviceRecy, @NonNull TextView deviceType, @NonNull ImageView shouIcon,
      @NonNull EditText shouSuo, @NonNull RelativeLayout shouSuoBar,
      @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandRecy = brandRecy;
    this.deviceLiner = deviceLiner;
    this.deviceRecy = deviceRecy;
    this.deviceType = deviceType;
    this.shouIcon = shouIcon;
    this.shouSuo = shouSuo;
    this.shouSuoBar = shouSuoBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbleActivityDeviceConFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbleActivityDeviceConFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the returned view is the layout's own root, which bind
    // expects, while the parent still lets the inflater build fitting layout parameters. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.able_activity_device_con_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbleActivityDeviceConFigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brand;
      // findChildViewById searches the descendants of rootView; a null result jumps out of the
      // block with id still set to R.id.brand.
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_recy;
      RecyclerView brandRecy = ViewBindings.findChildViewById(rootView, id);
      if (brandRecy == null) {
        break missingId;
      }

      id = R.id.device_liner;
      LinearLayout deviceLiner = ViewBindings.findChildViewById(rootView, id);
      if (deviceLiner == null) {
        break missingId;
      }

      id = R.id.device_recy;
      RecyclerView deviceRecy = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecy == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.shou_icon;
      ImageView shouIcon = ViewBindings.findChildViewById(rootView, id);
      if (shouIcon == null) {
        break missingId;
      }

      id = R.id.shou_suo;
      EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
      if (shouSuo == null) {
        break missingId;
      }

      id = R.id.shou_suo_bar;
      RelativeLayout shouSuoBar = ViewBindings.findChildViewById(rootView, id);
      if (shouSuoBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Kept as a plain View because it is only passed on to TitleLayoutBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new AbleActivityDeviceConFigureBinding((ConstraintLayout) rootView, brand, brandRecy,
          deviceLiner, deviceRecy, deviceType, shouIcon, shouSuo, shouSuoBar, binding_titleBar);
    }
    // Only reached by a break. Example: if device_recy is absent, the four earlier lookups succeed
    // and id holds R.id.device_recy. getResourceName then turns it into the full resource name
    // ending in id/device_recy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
