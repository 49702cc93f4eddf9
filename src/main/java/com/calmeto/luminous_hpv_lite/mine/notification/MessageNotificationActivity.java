/*
 * Hosts two message lists behind a tab bar: a TabLayout with an alert tab and a system tab drives
 * a ViewPager2 whose pages come from MessageNotificationViewPageAdapter. Swiping is disabled, so
 * selecting a tab is the only way to change page. The activity also installs QMUI's skin-aware
 * inflater factory before the base onCreate and stays registered with the skin manager only while
 * started. It makes no requests of its own, and onDataBack ignores every reply.
 */
package com.calmeto.luminous_hpv_lite.mine.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.view.LayoutInflaterCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.mine.adapter.MessageNotificationViewPageAdapter;
import com.calmeto.luminous_hpv_lite.model.MessageNotificationModel;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageNotificationActivity extends BaseMvpActivity<MessageNotificationModel> {

    @BindView(R.id.tab_message_notification)
    TabLayout tabMessageNotification;
    @BindView(R.id.vp_message_notification)
    ViewPager2 vpMessageNotification;
    private QMUISkinManager skinManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The factory is set before super.onCreate so views inflated from then on pass through it;
        // an inflater accepts a Factory2 only once, so it cannot be set later.
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
    }

    @Override
    public void setUpView() {
        List<String> tabTitles = new ArrayList<>();
        // Tab order matters: position 0 is the alert tab and position 1 the system tab, and
        // onTabSelected passes the position straight to the pager, so the adapter's page order
        // must match.
        Collections.addAll(tabTitles, getString(R.string.alert_message), getString(R.string.system_message));
        for (String title : tabTitles) {
            TabLayout.Tab tab = tabMessageNotification.newTab();
            tab.setText(title);
            // 在代码中可以禁用长按弹窗
            tab.view.setOnLongClickListener(v -> true);
            tabMessageNotification.addTab(tab);
        }
        tabMessageNotification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without the scroll animation.
                vpMessageNotification.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        MessageNotificationViewPageAdapter adapter = new MessageNotificationViewPageAdapter(this);
        // With user input off the pager cannot be swiped, so the tab listener is the only path and
        // the tab indicator never has to follow pager swipes.
        vpMessageNotification.setUserInputEnabled(false);
        vpMessageNotification.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_notification;
    }

    @Override
    public MessageNotificationModel setModel() {
        return new MessageNotificationModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // skinManager stays null until onCreate assigns it; this registration is paired with
        // unRegister in onStop.
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    @Override
    public void onDataBack(int responseCode, Object... response) {

    }

    /**
     * Starts the screen with a plain intent; the activity reads nothing from it.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MessageNotificationActivity.class);
        mContext.startActivity(intent);
    }
}
