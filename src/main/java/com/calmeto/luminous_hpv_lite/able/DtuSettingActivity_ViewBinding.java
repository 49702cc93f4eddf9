/*
 * Binds DtuSettingActivity's header labels, three tab views and fragment container, and forwards
 * clicks on the tabs and the back icon to onViewClicked. The tab views are both stored as fields
 * and wired for clicks, while the back icon is only wired. unbind nulls the fields and removes all
 * four listeners, and it can run only once.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DtuSettingActivity_ViewBinding implements Unbinder {
  private DtuSettingActivity target;

  /**
   * These four fields keep the clicked views so unbind can detach their listeners.
   */
  private View view7f0a0115;

  private View view7f0a0a8c;

  private View view7f0a0e0f;

  private View view7f0a03c7;

  public DtuSettingActivity_ViewBinding(DtuSettingActivity target) {
    // Using the decor view lets the search reach every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public DtuSettingActivity_ViewBinding(final DtuSettingActivity target, View source) {
    this.target = target;

    View view;
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    // The view found here is cast for the field and also given the listener, so both refer to one
    // object.
    view = Utils.findRequiredView(source, R.id.chang_btn, "field 'changBtn' and method 'onViewClicked'");
    target.changBtn = Utils.castView(view, R.id.chang_btn, "field 'changBtn'", TextView.class);
    view7f0a0115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current, "field 'tvCurrent' and method 'onViewClicked'");
    target.tvCurrent = Utils.castView(view, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view7f0a0a8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zi_btn, "field 'ziBtn' and method 'onViewClicked'");
    target.ziBtn = Utils.castView(view, R.id.zi_btn, "field 'ziBtn'", TextView.class);
    view7f0a0e0f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'mac'", TextView.class);
    // Bound only as a plain view field; the activity passes it to Navigation.findNavController to
    // check the current destination.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FragmentContainerView.class);
    // Needed only as a click target, so no activity field is assigned and unbind just removes its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a03c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DtuSettingActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.changBtn = null;
    target.tvCurrent = null;
    target.ziBtn = null;
    target.mac = null;
    target.fragmentContainer = null;

    view7f0a0115.setOnClickListener(null);
    view7f0a0115 = null;
    view7f0a0a8c.setOnClickListener(null);
    view7f0a0a8c = null;
    view7f0a0e0f.setOnClickListener(null);
    view7f0a0e0f = null;
    view7f0a03c7.setOnClickListener(null);
    view7f0a03c7 = null;
  }
}
