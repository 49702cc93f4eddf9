/*
 * Binds the menu icon, options list and pager of the fragment_warning layout under a
 * ConstraintLayout root. Callers inflate through either inflate method or pass an existing root to
 * bind. bind checks iv_more, rv_warning_options and vp_monitoring in that order and throws naming
 * the first id it cannot find. The fields are final and assigned once, so one binding keeps
 * referring to the same views for its lifetime.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;

/**
 * 监控页面主页
 */
public final class FragmentWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it from its argument by cast rather than by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 图标菜单展开
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvWarningOptions;

  @NonNull
  public final ViewPager2 vpMonitoring;

  private FragmentWarningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvWarningOptions, @NonNull ViewPager2 vpMonitoring) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvWarningOptions = rvWarningOptions;
    this.vpMonitoring = vpMonitoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent; the parent, if
    // given, only shapes the layout params. The attach step below then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each null test, so the exception after this block reports exactly the
    // first view that is absent. For example, with iv_more present but rv_warning_options absent,
    // it names ...:id/rv_warning_options and never looks for vp_monitoring.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_warning_options;
      RecyclerView rvWarningOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvWarningOptions == null) {
        break missingId;
      }

      id = R.id.vp_monitoring;
      ViewPager2 vpMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (vpMonitoring == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentWarningBinding((ConstraintLayout) rootView, ivMore, rvWarningOptions,
          vpMonitoring);
    }
    // Converts the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
