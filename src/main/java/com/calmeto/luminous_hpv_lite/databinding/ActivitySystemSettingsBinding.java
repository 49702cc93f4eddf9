/*
 * Binds the activity_system_settings layout: an arrow image, a clickable-style row container, an
 * included title bar and a text view for the version name. Both inflate overloads build the view
 * tree and delegate to bind. bind checks each child by ID in a fixed order, wrapping the title bar
 * in a nested WightTitleLayoutBinding. Any missing child ends the process with an exception naming
 * its ID. The root must be a ConstraintLayout.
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

public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightUp;

  @NonNull
  public final RelativeLayout ruanJinaLiner;

  /**
   * Nested binding for the included title bar layout, created inside bind from the view found
   * under title_bar.
   */
  @NonNull
  public final WightTitleLayoutBinding titleBar;

  @NonNull
  public final TextView versionName;

  private ActivitySystemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightUp, @NonNull RelativeLayout ruanJinaLiner,
      @NonNull WightTitleLayoutBinding titleBar, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.rightUp = rightUp;
    this.ruanJinaLiner = ruanJinaLiner;
    this.titleBar = titleBar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here. Attaching is a separate step, and a true
    // flag with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this label to the error path, and id then holds the ID that
    // was not found.
    missingId: {
      id = R.id.right_up;
      ImageView rightUp = ViewBindings.findChildViewById(rootView, id);
      if (rightUp == null) {
        break missingId;
      }

      id = R.id.ruan_jina_liner;
      RelativeLayout ruanJinaLiner = ViewBindings.findChildViewById(rootView, id);
      if (ruanJinaLiner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because the title bar is an included layout. The nested bind runs
      // only after the null check, and before version_Name is checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WightTitleLayoutBinding binding_titleBar = WightTitleLayoutBinding.bind(titleBar);

      id = R.id.version_Name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view exception.
      return new ActivitySystemSettingsBinding((ConstraintLayout) rootView, rightUp, ruanJinaLiner,
          binding_titleBar, versionName);
    }
    // Resolves the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
