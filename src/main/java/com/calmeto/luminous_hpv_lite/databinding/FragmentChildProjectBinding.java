/*
 * Binds R.layout.fragment_child_project: a LinearLayout root with two TextViews, an ImageView, an
 * EditText and a RelativeLayout located by ID. Both inflate overloads end in bind. bind runs five
 * lookups in order and either builds the binding from all of them or throws naming the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentChildProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final EditText shouSuo;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so instances come only from bind with every view already confirmed non-null.
   */
  private FragmentChildProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull ImageView noDataIcon, @NonNull TextView noDataText, @NonNull EditText shouSuo,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
    this.shouSuo = shouSuo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_child_project, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // R.id.shou_suo also appears in FragmentChildDeviceBinding, but the search covers only
      // rootView's tree, so it finds this layout's view alone.
      id = R.id.shou_suo;
      EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
      if (shouSuo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentChildProjectBinding((LinearLayout) rootView, noData, noDataIcon,
          noDataText, shouSuo, titleBar);
    }
    // If both no_data_icon and title_bar are absent, only no_data_icon is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
