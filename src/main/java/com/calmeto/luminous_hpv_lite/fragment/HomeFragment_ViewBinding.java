/*
 * Connects HomeFragment's annotated fields and click handler to views in its inflated layout. The
 * constructor finds each view by id in source, requiring it to exist and to have the declared
 * type, and writes it into the fragment's field. For the six content views and the ey_bond layout
 * it also installs a DebouncingOnClickListener that forwards to onViewClicked. It keeps its own
 * references to those seven clickable views, so unbind can detach their listeners after nulling
 * the fragment's fields.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind; null marks the bindings as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here as well, because unbind nulls the fragment's fields before
   * it removes the listeners.
   */
  private View content1View;

  private View content2View;

  private View content3View;

  private View content4View;

  private View content5View;

  private View content6View;

  private View calmeToView;

  /**
   * source must be the view inflated from fragment_home. A missing id or a wrong view type makes
   * Utils throw, using the quoted field description in the message.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    // This lookup and the cast are separate steps because the same view both fills the field and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.content1, "field 'content1' and method 'onViewClicked'");
    target.content1 = Utils.castView(view, R.id.content1, "field 'content1'", TextView.class);
    content1View = view;
    // ButterKnife's debouncing listener drops a click that comes straight after another one, so a
    // double tap opens the web page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content2, "field 'content2' and method 'onViewClicked'");
    target.content2 = Utils.castView(view, R.id.content2, "field 'content2'", TextView.class);
    content2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content3, "field 'content3' and method 'onViewClicked'");
    target.content3 = Utils.castView(view, R.id.content3, "field 'content3'", TextView.class);
    content3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content4, "field 'content4' and method 'onViewClicked'");
    target.content4 = Utils.castView(view, R.id.content4, "field 'content4'", TextView.class);
    content4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content5, "field 'content5' and method 'onViewClicked'");
    target.content5 = Utils.castView(view, R.id.content5, "field 'content5'", TextView.class);
    content5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", TextView.class);
    content6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image6 = Utils.findRequiredViewAsType(source, R.id.image6, "field 'image6'", ImageView.class);
    target.managerRecy = Utils.findRequiredViewAsType(source, R.id.manager_liner, "field 'managerRecy'", RecyclerView.class);
    // The ey_bond id fills the calmeTo field; its clicks reach onViewClicked, which takes no
    // action for it.
    view = Utils.findRequiredView(source, R.id.ey_bond, "field 'calmeTo' and method 'onViewClicked'");
    target.calmeTo = Utils.castView(view, R.id.ey_bond, "field 'calmeTo'", LinearLayout.class);
    calmeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the fragment; a second unbind call throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.banner = null;
    target.title1 = null;
    target.content1 = null;
    target.image1 = null;
    target.title2 = null;
    target.content2 = null;
    target.image2 = null;
    target.title3 = null;
    target.content3 = null;
    target.image3 = null;
    target.title4 = null;
    target.content4 = null;
    target.image4 = null;
    target.title5 = null;
    target.content5 = null;
    target.image5 = null;
    target.title6 = null;
    target.content6 = null;
    target.image6 = null;
    target.managerRecy = null;
    target.calmeTo = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the fragment, after unbinding.
    content1View.setOnClickListener(null);
    content1View = null;
    content2View.setOnClickListener(null);
    content2View = null;
    content3View.setOnClickListener(null);
    content3View = null;
    content4View.setOnClickListener(null);
    content4View = null;
    content5View.setOnClickListener(null);
    content5View = null;
    content6View.setOnClickListener(null);
    content6View = null;
    calmeToView.setOnClickListener(null);
    calmeToView = null;
  }
}
