/*
 * Binds the pop_alarm_layout layout, a FrameLayout with two RelativeLayouts and two TextViews, and
 * exposes each as a public field. The inflate overloads inflate the tree detached, optionally add
 * it to a parent, and pass it to bind. bind resolves the four ids in order and either constructs
 * the binding or throws a NullPointerException naming the first missing id. Each bind call yields
 * a new object wrapping the given views; instances share no state.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopAlarmLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its FrameLayout type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlAlarmSettings;

  @NonNull
  public final RelativeLayout rlCreateProject;

  @NonNull
  public final TextView tvAlarmSettings;

  @NonNull
  public final TextView tvCreateProject;

  private PopAlarmLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlAlarmSettings, @NonNull RelativeLayout rlCreateProject,
      @NonNull TextView tvAlarmSettings, @NonNull TextView tvCreateProject) {
    this.rootView = rootView;
    this.rlAlarmSettings = rlAlarmSettings;
    this.rlCreateProject = rlCreateProject;
    this.tvAlarmSettings = tvAlarmSettings;
    this.tvCreateProject = tvCreateProject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root keeps no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_alarm_layout, parent, false);
    // Attaching is a separate step after the detached inflate; when attachToParent is true, parent
    // must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlarmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Order matters for the error. If rl_alarm_settings exists but rl_create_project does not,
      // id is left at rl_create_project and the two TextViews are never looked up.
      id = R.id.rl_alarm_settings;
      RelativeLayout rlAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarmSettings == null) {
        break missingId;
      }

      id = R.id.rl_create_project;
      RelativeLayout rlCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateProject == null) {
        break missingId;
      }

      id = R.id.tv_alarm_settings;
      TextView tvAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettings == null) {
        break missingId;
      }

      id = R.id.tv_create_project;
      TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProject == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new PopAlarmLayoutBinding((FrameLayout) rootView, rlAlarmSettings, rlCreateProject,
          tvAlarmSettings, tvCreateProject);
    }
    // getResourceName renders the stuck id as package:type/name, so the message identifies the
    // missing view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
