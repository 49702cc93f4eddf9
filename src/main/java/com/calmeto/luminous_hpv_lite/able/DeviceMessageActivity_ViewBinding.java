/*
 * Fills DeviceMessageActivity's view fields from its layout with ButterKnife and sends clicks on
 * the device name, the back icon, the relative layout and the settings icon to onViewClicked. Each
 * lookup is required, so the layout must contain every listed id with the expected widget type.
 * The four clickable views are also held privately, so unbind can remove their listeners after it
 * clears the activity's fields.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DeviceMessageActivity_ViewBinding implements Unbinder {
  private DeviceMessageActivity target;

  /**
   * Together with the three fields below, this keeps the clickable views so unbind can detach
   * their listeners.
   */
  private View view7f0a0204;

  private View view7f0a03c7;

  private View view7f0a07d3;

  private View view7f0a08ef;

  public DeviceMessageActivity_ViewBinding(DeviceMessageActivity target) {
    // The one-argument form searches the whole window from its decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceMessageActivity_ViewBinding(final DeviceMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing. castView then checks the
    // type before the view is stored and wired.
    view = Utils.findRequiredView(source, R.id.device_name, "field 'deviceName' and method 'onViewClicked'");
    target.deviceName = Utils.castView(view, R.id.device_name, "field 'deviceName'", TextView.class);
    view7f0a0204 = view;
    // Every click, from whichever view, lands in the same onViewClicked, which has to branch on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.snNum = Utils.findRequiredViewAsType(source, R.id.sn_num, "field 'snNum'", TextView.class);
    target.shuCaiNum = Utils.findRequiredViewAsType(source, R.id.shu_cai_num, "field 'shuCaiNum'", TextView.class);
    // The tab strip and the pager are bound only as fields here; nothing in this binding links
    // them.
    target.slidigTab = Utils.findRequiredViewAsType(source, R.id.slidig_tab, "field 'slidigTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'leftJian' and method 'onViewClicked'");
    target.leftJian = Utils.castView(view, R.id.iv_back, "field 'leftJian'", ImageView.class);
    view7f0a03c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_liner, "field 'reLiner' and method 'onViewClicked'");
    target.reLiner = Utils.castView(view, R.id.re_liner, "field 'reLiner'", RelativeLayout.class);
    view7f0a07d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    view7f0a08ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onlineText = Utils.findRequiredViewAsType(source, R.id.online, "field 'onlineText'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceMessageActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.snNum = null;
    target.shuCaiNum = null;
    target.slidigTab = null;
    target.viewPager = null;
    target.leftJian = null;
    target.reLiner = null;
    target.setting = null;
    target.onlineText = null;
    target.deviceType = null;

    // Each listener is removed before its field is nulled, so the views stop referencing callbacks
    // that capture the activity.
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
    view7f0a03c7.setOnClickListener(null);
    view7f0a03c7 = null;
    view7f0a07d3.setOnClickListener(null);
    view7f0a07d3 = null;
    view7f0a08ef.setOnClickListener(null);
    view7f0a08ef = null;
  }
}
