/*
 * Binds the views of CollectorConFigureActivity's layout into its fields and sends clicks on three
 * of them to its onViewClicked handler. The two-argument constructor looks up each id under the
 * given root view and casts it to the field's type. For each clickable view it also stores the
 * view in a private field and attaches a debouncing listener that forwards to the activity. unbind
 * may be called once, and it clears the activity's fields and then those listeners.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Holds the target and the three clickable views so unbind can detach the listeners, each of which
 * captures the target.
 */
public class CollectorConFigureActivity_ViewBinding implements Unbinder {
  private CollectorConFigureActivity target;

  private View view7f0a09b1;

  private View view7f0a07f9;

  private View view7f0a020e;

  /**
   * Uses the window's decor view as the root, so every id must be somewhere in the activity's
   * content; call this only after the content view has been set.
   */
  public CollectorConFigureActivity_ViewBinding(CollectorConFigureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectorConFigureActivity_ViewBinding(final CollectorConFigureActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f0a09b1 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view7f0a07f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.deviceRecy = Utils.findRequiredViewAsType(source, R.id.device_recy, "field 'deviceRecy'", RecyclerView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.brandRecy = Utils.findRequiredViewAsType(source, R.id.brand_recy, "field 'brandRecy'", RecyclerView.class);
    // The deviceAll field is filled from the device_type view.
    view = Utils.findRequiredView(source, R.id.device_type, "field 'deviceAll' and method 'onViewClicked'");
    target.deviceAll = Utils.castView(view, R.id.device_type, "field 'deviceAll'", TextView.class);
    view7f0a020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
  }

  @Override
  public void unbind() {
    CollectorConFigureActivity target = this.target;
    // A second call fails here instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.deviceRecy = null;
    target.brand = null;
    target.brandRecy = null;
    target.deviceAll = null;
    target.shouSuo = null;

    // Removing the listener drops the view's reference to the anonymous class that holds the
    // activity.
    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1 = null;
    view7f0a07f9.setOnClickListener(null);
    view7f0a07f9 = null;
    view7f0a020e.setOnClickListener(null);
    view7f0a020e = null;
  }
}
