/*
 * Fills the activity's tab bar and pager fields from views found by id, and nulls them on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after the content
 * view is set, or the required lookups fail. unbind works once, clearing the target reference
 * before the fields.
 */
package com.calmeto.luminous_hpv_lite.mine.notification;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target,
      View source) {
    this.target = target;

    target.tabMessageNotification = Utils.findRequiredViewAsType(source, R.id.tab_message_notification, "field 'tabMessageNotification'", TabLayout.class);
    target.vpMessageNotification = Utils.findRequiredViewAsType(source, R.id.vp_message_notification, "field 'vpMessageNotification'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMessageNotification = null;
    target.vpMessageNotification = null;
  }
}
