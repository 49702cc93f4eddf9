/*
 * Gives typed access to the activity_edit_project_property_info layout, which has a
 * ConstraintLayout as its root. It holds two nested bindings for included sub-layouts, plus a
 * title bar row, a container and a save text view. Both inflate overloads lead into bind. bind
 * finds every view by ID, builds each include's binding from its found root, and throws on the
 * first absent piece, so no field of a returned instance is null.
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

public final class ActivityEditProjectPropertyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; the included sub-layout's views are read through its fields.
   */
  @NonNull
  public final LayoutProjectEnergyStorageInfoBinding llProjectEnergyStorageInfo;

  @NonNull
  public final LayoutProjectPropertyInfoBinding llProjectPropertyInfo;

  /**
   * Here ll_title_bar is bound as a plain LinearLayout. In the basic-info layout the same ID is an
   * include bound through TitleBarLayoutBinding, so the type depends on the layout that is
   * searched.
   */
  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout projectPropertyInfo;

  @NonNull
  public final TextView tvSave;

  /**
   * Called only from bind, with arguments that have all passed their checks.
   */
  private ActivityEditProjectPropertyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProjectEnergyStorageInfoBinding llProjectEnergyStorageInfo,
      @NonNull LayoutProjectPropertyInfoBinding llProjectPropertyInfo,
      @NonNull LinearLayout llTitleBar, @NonNull LinearLayout projectPropertyInfo,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llProjectEnergyStorageInfo = llProjectEnergyStorageInfo;
    this.llProjectPropertyInfo = llProjectPropertyInfo;
    this.llTitleBar = llTitleBar;
    this.projectPropertyInfo = projectPropertyInfo;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProjectPropertyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater never attaches by itself,
   * so the view passed to bind is always this layout's root.
   */
  @NonNull
  public static ActivityEditProjectPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_project_property_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the most recent lookup, which is the one that failed when a break
   * occurs. Nested binds run as soon as their include is found, so an error inside
   * ll_project_energy_storage_info is raised before ll_project_property_info is searched.
   */
  @NonNull
  public static ActivityEditProjectPropertyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_project_energy_storage_info;
      // Only the sub-layout's binding knows this include's concrete type, hence the plain View.
      View llProjectEnergyStorageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProjectEnergyStorageInfo == null) {
        break missingId;
      }
      LayoutProjectEnergyStorageInfoBinding binding_llProjectEnergyStorageInfo = LayoutProjectEnergyStorageInfoBinding.bind(llProjectEnergyStorageInfo);

      id = R.id.ll_project_property_info;
      View llProjectPropertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProjectPropertyInfo == null) {
        break missingId;
      }
      LayoutProjectPropertyInfoBinding binding_llProjectPropertyInfo = LayoutProjectPropertyInfoBinding.bind(llProjectPropertyInfo);

      id = R.id.ll_title_bar;
      // The same R.id constant serves every layout that uses this ID. The lookup stays unambiguous
      // because it searches only beneath this binding's root.
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.project_property_info;
      LinearLayout projectPropertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectPropertyInfo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException
      // after all the lookups have succeeded.
      return new ActivityEditProjectPropertyInfoBinding((ConstraintLayout) rootView,
          binding_llProjectEnergyStorageInfo, binding_llProjectPropertyInfo, llTitleBar,
          projectPropertyInfo, tvSave);
    }
    // Reports the missing view by resource name rather than by its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
