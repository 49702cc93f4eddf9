/*
 * Wraps the activity_message_notification layout, a LinearLayout root holding a BaseTitle, a
 * TabLayout and a ViewPager2. inflate builds the tree and calls bind, which finds the three
 * children by ID in that order and constructs the binding only when all are present; otherwise it
 * throws naming the first missing ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle messageNotificationTitle;

  /**
   * Found by ID alone; linking this TabLayout to vpMessageNotification, for example through
   * TabLayoutMediator, is left to the caller.
   */
  @NonNull
  public final TabLayout tabMessageNotification;

  @NonNull
  public final ViewPager2 vpMessageNotification;

  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle messageNotificationTitle, @NonNull TabLayout tabMessageNotification,
      @NonNull ViewPager2 vpMessageNotification) {
    this.rootView = rootView;
    this.messageNotificationTitle = messageNotificationTitle;
    this.tabMessageNotification = tabMessageNotification;
    this.vpMessageNotification = vpMessageNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment; the caller must place getRoot() in a window or
   * container.
   */
  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If message_notification_title is found but tab_message_notification is not, the break skips
    // the ViewPager2 search and the exception reports tab_message_notification.
    missingId: {
      id = R.id.message_notification_title;
      BaseTitle messageNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tab_message_notification;
      TabLayout tabMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageNotification == null) {
        break missingId;
      }

      id = R.id.vp_message_notification;
      ViewPager2 vpMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (vpMessageNotification == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException after the lookups succeed.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView,
          messageNotificationTitle, tabMessageNotification, vpMessageNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
