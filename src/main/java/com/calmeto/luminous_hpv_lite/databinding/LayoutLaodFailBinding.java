package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Binding for <i>layout_laod_fail.xml</i> file.
 * <p>
 * For a quick API overview, check out {@link ViewBinding}.
 * </p>
 */
public final class LayoutLaodFailBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent, not a view from the layout. getRoot()
   * therefore returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnRefreshWarning;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ConstraintLayout layoutLoadFail;

  @NonNull
  public final TextView tvFailTitle;

  private LayoutLaodFailBinding(@NonNull View rootView, @NonNull TextView btnRefreshWarning,
                                @NonNull ImageView ivFail, @NonNull ConstraintLayout layoutLoadFail,
                                @NonNull TextView tvFailTitle) {
    this.rootView = rootView;
    this.btnRefreshWarning = btnRefreshWarning;
    this.ivFail = ivFail;
    this.layoutLoadFail = layoutLoadFail;
    this.tvFailTitle = tvFailTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the specified parent and binds it.
   *
   * @param inflater
   *     The layout inflater used to inflate the new hierarchy.
   * @param parent
   *     The parent view into which to inflate.
   * @return A new {@code LayoutLaodFailBinding} instance bound to {@code parent}.
   * @throws NullPointerException
   *     if {@code parent} is {@code null}.
   */
  @NonNull
  public static LayoutLaodFailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
    // There is no detached form here. The layout's views go straight into parent, so a parent is
    // always required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept
    // because bind searches from parent.
    inflater.inflate(R.layout.layout_laod_fail, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code rootView} with its associated {@code Binding}
   * instance.
   *
   * @param rootView
   *     The root view of the view hierarchy to bind.
   * @return A new {@code Binding} instance.
   * @throws NullPointerException
   *     if a required view is missing.
   */
  @NonNull
  public static LayoutLaodFailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_refresh_warning;
      TextView btnRefreshWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshWarning == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      // layout_load_fail is found like any other child, so it is a separate view from rootView.
      // The root is never cast, which is why any View is accepted as root.
      id = R.id.layout_load_fail;
      ConstraintLayout layoutLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      return new LayoutLaodFailBinding(rootView, btnRefreshWarning, ivFail, layoutLoadFail,
          tvFailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
