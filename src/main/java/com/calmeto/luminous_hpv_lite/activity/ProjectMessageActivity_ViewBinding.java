/*
 * Binds the views of a ProjectMessageActivity to its fields and routes clicks on the close icon
 * and the right icon to its onViewClicked, then undoes both in unbind. The one-argument
 * constructor searches the activity's decor view, and the two-argument one searches any given
 * root. unbind may run only once; after it, the activity's five view fields are null and the two
 * click listeners are removed.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ProjectMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect a second call.
   */
  private ProjectMessageActivity target;

  /**
   * Kept so unbind can remove the close icon's listener after the target's field has been nulled.
   */
  private View titleFinishView;

  private View rightIconView;

  public ProjectMessageActivity_ViewBinding(ProjectMessageActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectMessageActivity_ViewBinding(final ProjectMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is absent from source, so a
    // layout without this view fails at bind time.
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
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slidigTab = Utils.findRequiredViewAsType(source, R.id.slidig_tab, "field 'slidigTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProjectMessageActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.slidigTab = null;
    target.viewPager = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the activity reachable.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
