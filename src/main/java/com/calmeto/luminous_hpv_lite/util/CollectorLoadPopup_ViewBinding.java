/*
 * Connects a CollectorLoadPopup to its layout. It finds the close icon, the load_recy list and the
 * yes text view in a source view and assigns them to the popup's fields. Clicks on the icon and on
 * yes go to onViewClicked. unbind clears those fields and listeners and may be called once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CollectorLoadPopup_ViewBinding implements Unbinder {
  private CollectorLoadPopup target;

  private View view7f0a018a;

  private View view7f0a0dfb;

  public CollectorLoadPopup_ViewBinding(CollectorLoadPopup target) {
    // Uses the popup itself as the view tree to search.
    this(target, target);
  }

  public CollectorLoadPopup_ViewBinding(final CollectorLoadPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without close_icon fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeIcon' and method 'onViewClicked'");
    target.closeIcon = Utils.castView(view, R.id.close_icon, "field 'closeIcon'", ImageView.class);
    view7f0a018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list only gets a field here; its item clicks are wired in the popup's onCreate.
    target.loadRecy = Utils.findRequiredViewAsType(source, R.id.load_recy, "field 'loadRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    view7f0a0dfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectorLoadPopup target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIcon = null;
    target.loadRecy = null;
    target.yes = null;

    // Detaching the listeners releases the popup that they capture.
    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
    view7f0a0dfb.setOnClickListener(null);
    view7f0a0dfb = null;
  }
}
