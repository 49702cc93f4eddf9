/*
 * Links MultipleDeviceView to its inflated layout. The RecyclerView, help icon and confirm button
 * are stored in the view's fields, and clicks on four views are sent to its OnViewClick through
 * ButterKnife debouncing listeners. unbind() undoes all of this, and because it clears target
 * first, a second call throws IllegalStateException.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class MultipleDeviceView_ViewBinding implements Unbinder {
  private MultipleDeviceView target;

  /**
   * Each field of this kind keeps a view that has a click listener, so unbind() can remove that
   * listener later.
   */
  private View view2131362684;

  private View view2131361998;

  private View view2131362689;

  private View view2131362679;

  @UiThread
  public MultipleDeviceView_ViewBinding(MultipleDeviceView target) {
    // The view inflates its layout into itself, so the target also serves as the root to search.
    this(target, target);
  }

  @UiThread
  public MultipleDeviceView_ViewBinding(final MultipleDeviceView target, View source) {
    this.target = target;

    View view;
    target.rvManyDevice = Utils.findRequiredViewAsType(source, R.id.rv_many_device, "field 'rvManyDevice'", RecyclerView.class);
    // The help icon is looked up once, then stored as a field and given a click listener. A
    // missing view makes the required lookup fail.
    view = Utils.findRequiredView(source, R.id.img_multiple_help, "field 'help' and method 'OnViewClick'");
    target.help = Utils.castView(view, R.id.img_multiple_help, "field 'help'", ImageView.class);
    view2131362684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirm' and method 'OnViewClick'");
    target.confirm = Utils.castView(view, R.id.btn_confirm, "field 'confirm'", TextView.class);
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The finish and close icons get click handling only, because MultipleDeviceView has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'OnViewClick'");
    view2131362689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    view2131362679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleDeviceView target = this.target;
    // Guards against a second unbind. target is set to null just below, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvManyDevice = null;
    target.help = null;
    target.confirm = null;

    // Removing the listener keeps the view from calling back into a target that has already been
    // released.
    view2131362684.setOnClickListener(null);
    view2131362684 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131362689.setOnClickListener(null);
    view2131362689 = null;
    view2131362679.setOnClickListener(null);
    view2131362679 = null;
  }
}
