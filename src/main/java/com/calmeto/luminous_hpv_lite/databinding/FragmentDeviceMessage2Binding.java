/*
 * Binds the fragment_device_message2 layout to typed references: a ConstraintLayout root plus nine
 * required children, namely six TextViews, an ImageView, a SmartRefreshLayout and a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each child by resource id and
 * either returns a fully populated instance or throws naming the first id it could not find. All
 * references are final and set once in the private constructor, so callers read the public fields
 * of the instance bind returns.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeviceMessage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView edMiao;

  @NonNull
  public final TextView projectAddress;

  @NonNull
  public final TextView projectGuiMo;

  @NonNull
  public final ImageView projectIcon;

  @NonNull
  public final TextView projectMiao;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RelativeLayout thirdLiner;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; no argument is
   * ever null here.
   */
  private FragmentDeviceMessage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView edMiao, @NonNull TextView projectAddress,
      @NonNull TextView projectGuiMo, @NonNull ImageView projectIcon, @NonNull TextView projectMiao,
      @NonNull TextView projectName, @NonNull SmartRefreshLayout smart,
      @NonNull RelativeLayout thirdLiner) {
    this.rootView = rootView;
    this.address = address;
    this.edMiao = edMiao;
    this.projectAddress = projectAddress;
    this.projectGuiMo = projectGuiMo;
    this.projectIcon = projectIcon;
    this.projectMiao = projectMiao;
    this.projectName = projectName;
    this.smart = smart;
    this.thirdLiner = thirdLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the returned root is detached, so the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; parent is still passed so the inflater can build layout
    // params suited to it, and the explicit addView below does the attaching. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMessage2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it holding the first id in
    // this sequence that was not found; e.g. if both project_icon and smart are absent, the error
    // names project_icon.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.ed_miao;
      TextView edMiao = ViewBindings.findChildViewById(rootView, id);
      if (edMiao == null) {
        break missingId;
      }

      id = R.id.project_address;
      TextView projectAddress = ViewBindings.findChildViewById(rootView, id);
      if (projectAddress == null) {
        break missingId;
      }

      id = R.id.project_gui_mo;
      TextView projectGuiMo = ViewBindings.findChildViewById(rootView, id);
      if (projectGuiMo == null) {
        break missingId;
      }

      id = R.id.project_icon;
      ImageView projectIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIcon == null) {
        break missingId;
      }

      id = R.id.project_miao;
      TextView projectMiao = ViewBindings.findChildViewById(rootView, id);
      if (projectMiao == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.third_liner;
      RelativeLayout thirdLiner = ViewBindings.findChildViewById(rootView, id);
      if (thirdLiner == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentDeviceMessage2Binding((ConstraintLayout) rootView, address, edMiao,
          projectAddress, projectGuiMo, projectIcon, projectMiao, projectName, smart, thirdLiner);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
