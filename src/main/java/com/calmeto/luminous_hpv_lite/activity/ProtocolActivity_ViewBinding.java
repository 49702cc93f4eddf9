/*
 * Finds the title and list views of a ProtocolActivity, assigns them to its fields and routes
 * clicks on the close icon to onViewClicked. unbind may run only once; it nulls those fields and
 * removes the listener.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Kept so unbind can remove the listener even though the activity's field is cleared first.
   */
  private View titleFinishView;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // The decor view is the window's root, so the activity's layout ids are searched from there.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if title_finish is missing from source; the next line throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.protocolRecy = Utils.findRequiredViewAsType(source, R.id.protocol_recy, "field 'protocolRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.protocolRecy = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}
