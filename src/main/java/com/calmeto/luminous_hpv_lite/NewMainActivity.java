/*
 * Hosts the main bottom-navigation screen and keeps a live STOMP websocket connection that drives
 * an alarm badge. setUpView wires the navigation bar, the alarm item's double-tap handling and the
 * badge view; setUpData then reads the stored login, opens the websocket, and builds mFragments in
 * menu order. mFragments varies with the account's permission flags, and the mine fragment is
 * always last. Navigation selections map to an index in mFragments, and setFragmentPosition hides
 * the other fragments and shows or adds the chosen one. The presenter's version check returns
 * through onDataBack and may open an update popup.
 */
package com.calmeto.luminous_hpv_lite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.login.util.NotificationDialog;
import com.calmeto.luminous_hpv_lite.alarm.AlarmFragmentTdp;
import com.calmeto.luminous_hpv_lite.mine.NewMineFragment;
import com.calmeto.luminous_hpv_lite.model.PermissionModel;
import com.calmeto.luminous_hpv_lite.monitoring.NewMonitoringFragment;
import com.calmeto.luminous_hpv_lite.popup.AppUpdateVersionDialog;
import com.calmeto.luminous_hpv_lite.util.KeyboardStateObserver;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.JsonUtils;
import com.calmeto.newvalue.alarm.AlarmFragment;
import com.calmeto.newvalue.user.ui.UserFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.UpdateAppInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.LanguageUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.mivovex.utils.DialogUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class NewMainActivity extends BaseMvpActivity<PermissionModel> {

    /**
     * Window in milliseconds within which two taps on the alarm item count as a double tap. It is
     * shared by the touch listener and the selection listener through lastClickTime.
     */
    private static final long DOUBLE_CLICK_TIME_THRESHOLD = 200;
    /**
     * Milliseconds within which a second back press closes the app instead of showing the reminder
     * toast again.
     */
    private static final int TIME_INTERVAL = 2000;
    private BottomNavigationView mBottomNavigationView = null;
    /**
     * Fragments in the same order as the visible menu items. The selection listener relies on mine
     * being last and the alarm fragment, when present, being second to last.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index into mFragments for the tab most recently picked in the selection listener, which
     * starts at 0.
     */
    private int position = 0;
    private boolean isOwner = false;

    private NewMineFragment mineFragment;
    private UserFragment userFragment;
    private NewMonitoringFragment monitoringFragment;
    private AlarmFragment alarmFragment;
    private AlarmFragmentTdp alarmFragmentTdp;
    private QMUISkinManager skinManager;
    private long lastClickTime = 0;
    private boolean isDelete;
    private long lastFragmentClickTime = 0;
    /**
     * Index of the fragment shown by the last transaction in setFragmentPosition.
     */
    private int lastIndex;
    /**
     * Minimum gap in milliseconds between two setFragmentPosition calls; a call inside the gap is
     * dropped.
     */
    private static final long DEBOUNCE_DELAY = 200;

    private int changeIndex;

    private long firstBackPressTime = 0;

    private StompClient mStompClient;
    private CompositeDisposable compositeDisposable;

    private String userId;
    private int accountType;
    /**
     * Static so that setBadge can reach it without an instance; it is only assigned in setUpView,
     * so setBadge and the topic handler depend on setUpView having run first.
     */
    private static TextView badge;
    /**
     * Last known warning flags from the websocket; a message that leaves a flag out keeps the
     * previous value.
     */
    private boolean deviceWarning;
    private boolean strategyWarning;

    private boolean changeService;

    @Override
    public void setInitView(Bundle savedInstanceState) {
        // onSaveInstanceState always stores changeService as true, so whenever the activity is
        // recreated from saved state this branch clears the stored session and sends the user back
        // to login.
        if (savedInstanceState != null) {
            changeService = savedInstanceState.getBoolean("changeService", false);
            if (changeService) {
                SharedPrefrenceUtils.clear(SpConfig.IS_NOT_PROJECT);
                SharedPrefrenceUtils.clear(SpConfig.TOKEN);
                SharedPrefrenceUtils.clear(SpConfig.AUTH);
                SharedPrefrenceUtils.clear(SpConfig.SECRET);

                SharedPrefrenceUtils.clear(SpConfig.ACCOUNT_TYPE);
                SharedPrefrenceUtils.clear("wifi_name");
                SharedPrefrenceUtils.clear("wifi_password");
                SharedPrefrenceUtils.clear("levelType");
                SharedPrefrenceUtils.clear("GroupId");
                SharedPrefrenceUtils.clear("isH5Debug");

                // Resets the shared permission flags as well as the stored preferences, so the
                // next login starts with no tabs granted.
                PermissionPathKt.setDEALER_EV_MONITOR(false);
                PermissionPathKt.setDEALER_EV_USER(false);
                PermissionPathKt.setDEALER_EV_WARNING(false);
                PermissionPathKt.setOWNER_APP_MONITOR(false);
                PermissionPathKt.setOWNER_APP_WARNING(false);
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);

                SharedPrefrenceUtils.clear("ISAUTOLOGIN");
                SharedPrefrenceUtils.clear(SpConfig.USERTYPE);
                // Closes every activity, this one included, before the login screen is started
                // below.
                ActivityUtils.finishAllActivities(true);
                SharedPrefrenceUtils.clear("user_" + Constants.DEADER_USER);
                SharedPrefrenceUtils.clear(SpConfig.LOGIN_USER);
                ActivityUtils.startActivity(V2LoginActivity.class);
            }
        }
    }

    @Override
    public void setUpView() {
        //截屏监听
        if (!SharedPrefrenceUtils.getBoolean(SpConfig.IS_SCREEN_CAPTURE_OBSERVER)) {
            SmartValueApplication.getInstance().setScreenCaptureObserverStart();
        }

        isDelete = getIntent().getBooleanExtra(IntentConfig.IS_DELETE, false);
        mBottomNavigationView = findViewById(R.id.nav_view);
        // Hides the bottom bar while the soft keyboard is open and brings it back when the
        // keyboard closes.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                mBottomNavigationView.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                mBottomNavigationView.setVisibility(View.VISIBLE);
            }
        });

        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);

        BottomNavigationItemView alarmItemView;
        // The alarm item sits at child 3 of the menu view for owner accounts and at child 1
        // otherwise; the badge and double-tap listener attach to whichever is picked.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            alarmItemView = (BottomNavigationItemView) menuView.getChildAt(3);
        } else {
            alarmItemView = (BottomNavigationItemView) menuView.getChildAt(1);
        }

        // Two ACTION_DOWN events less than 200 ms apart post a listRefresh event and consume the
        // second touch, so that tap does not reach the item's own click handling. For example,
        // taps at 1000 and 1150 ms give a gap of 150, which is below 200.
        alarmItemView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                long clickTime = System.currentTimeMillis();
                if ((clickTime - lastClickTime) < DOUBLE_CLICK_TIME_THRESHOLD) {
                    //双击事件
                    EventBus.getDefault().post(new MessageEvent("listRefresh"));

                    return true;
                }
                // Only updated on a tap that was not consumed as a double tap, so a third quick
                // tap is measured against the first.
                lastClickTime = clickTime;
            }
            return false;
        });

        // Inflated without attaching, then added to the alarm item so the badge is drawn over that
        // menu entry.
        View badgeView = LayoutInflater.from(this).inflate(R.layout.layout_badge_view, menuView, false);
        alarmItemView.addView(badgeView);
        badge = badgeView.findViewById(R.id.tv_badge);

        View monitor = menuView.findViewById(R.id.navigation_monitor);
        // Each nav item consumes long presses by returning true, so a long press triggers nothing
        // else.
        monitor.setOnLongClickListener(v -> true);

        View user = menuView.findViewById(R.id.navigation_user);
        user.setOnLongClickListener(v -> true);

        View alarm = menuView.findViewById(R.id.navigation_alarm);
        alarm.setOnLongClickListener(v -> true);

        View mine = menuView.findViewById(R.id.navigation_mine);
        mine.setOnLongClickListener(v -> true);
    }

    @Override
    public void setUpData() {
        // The user id is taken from the dealer-user entry first and from the login user second; if
        // neither is stored, userId stays null and is passed as such to the crash reporter and the
        // websocket.
        LoginInfo userBeanDao = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        accountType = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);

        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);

        if (userBeanDao != null) {
            userId = userBeanDao.userId;
        } else {
            LoginInfo userBean = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (userBean != null) {
                userId = userBean.userId;
            }
        }

        CrashReport.setUserId(userId);

        // Must run after userId and accountType are read, because the topic path and the message
        // sent on open are built from them.
        sendEchoViaStomp();

        isOwner = SharedPrefrenceUtils.getBoolean("account_type_owner", false);

        SharedPrefrenceUtils.getBoolean("dealer_ev_monitor", false);
        SharedPrefrenceUtils.getBoolean("dealer_ev_user", false);
        SharedPrefrenceUtils.getBoolean("dealer_ev_warning", false);

        // Owner accounts get monitor, alarm and mine. Admin accounts get user, when allowed, and
        // mine. Other accounts get any of monitor, user and alarm that their flags allow, then
        // mine. Menu items 1 to 3 are made visible to match.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            //使用人

            if (monitoringFragment == null) {
                monitoringFragment = NewMonitoringFragment.newInstance(changeIndex, isDelete);
            }
            mFragments.add(monitoringFragment);
            mBottomNavigationView.getMenu().getItem(1).setVisible(true);
            mBottomNavigationView.getMenu().getItem(1).setChecked(true);

            //告警
            if (isTrialCode) {
                if (alarmFragmentTdp == null) {
                    alarmFragmentTdp = new AlarmFragmentTdp();
                }
                mFragments.add(alarmFragmentTdp);

            } else {
                if (alarmFragment == null) {
                    alarmFragment = new AlarmFragment();
                }
                mFragments.add(alarmFragment);
            }
            mBottomNavigationView.getMenu().getItem(3).setVisible(true);

        } else {

            if (PermissionPathKt.getACCOUNT_TYPE_ADMIN()) {
                //经销商可看用户列表
                if (PermissionPathKt.getDEALER_EV_USER()) {
                    if (userFragment == null) {
                        userFragment = new UserFragment();
                    }
                    mFragments.add(userFragment);
                    mBottomNavigationView.getMenu().getItem(2).setVisible(true);
                    // The user item is only checked when monitor is not granted, so the first
                    // granted tab starts out checked.
                    if (!PermissionPathKt.getDEALER_EV_MONITOR()) {
                        mBottomNavigationView.getMenu().getItem(2).setChecked(true);
                    }
                }

            } else {

                if (PermissionPathKt.getDEALER_EV_MONITOR()) {
                    if (monitoringFragment == null) {
                        monitoringFragment = NewMonitoringFragment.newInstance(0, isDelete);
                    }
                    mFragments.add(monitoringFragment);
                    mBottomNavigationView.getMenu().getItem(1).setVisible(true);
                    mBottomNavigationView.getMenu().getItem(1).setChecked(true);
                }

                if (PermissionPathKt.getDEALER_EV_USER()) {
                    if (userFragment == null) {
                        userFragment = new UserFragment();
                    }
                    mFragments.add(userFragment);
                    mBottomNavigationView.getMenu().getItem(2).setVisible(true);
                    if (!PermissionPathKt.getDEALER_EV_MONITOR()) {
                        mBottomNavigationView.getMenu().getItem(2).setChecked(true);
                    }
                }

                if (PermissionPathKt.getDEALER_EV_WARNING()) {
                    if (alarmFragment == null) {
                        alarmFragment = new AlarmFragment();
                    }
                    mFragments.add(alarmFragment);
                    mBottomNavigationView.getMenu().getItem(3).setVisible(true);
                    // Alarm is checked only when neither monitor nor user is granted, which makes
                    // it the first tab in that case.
                    if (!PermissionPathKt.getDEALER_EV_MONITOR() && !PermissionPathKt.getDEALER_EV_USER()) {
                        mBottomNavigationView.getMenu().getItem(3).setChecked(true);
                    }
                }

            }

        }

        //我的
        if (mineFragment == null) {
            mineFragment = new NewMineFragment();
        }
        mFragments.add(mineFragment);

        //默认主页
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            setFragmentPosition(position, "APP_MONITOR");
        } else {
            setFragmentPosition(position, "EV_MONITOR");
        }

        //底部导航格式
        mBottomNavigationView.
                setOnNavigationItemSelectedListener(item -> {
                    String boardTag = null;

                    // Maps the tapped item to an index in mFragments plus a fragment tag. Monitor
                    // and mine also reset the shared alarm tap counter.
                    switch (item.getItemId()) {

                        case R.id.navigation_home:
                            position = 0;
                            boardTag = "";
                            break;

                        case R.id.navigation_monitor:

                            com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(0);
                            position = 0;
                            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                                boardTag = "APP_MONITOR";
                            } else {
                                boardTag = "EV_MONITOR";
                            }

                            break;

                        case R.id.navigation_user:
                            // This resolves to the index of the user fragment in mFragments: 1
                            // when the monitor fragment precedes it and 0 otherwise.
                            position = mFragments.indexOf(userFragment);

                            // For a dealer with monitor and user, mFragments is [monitor, user,
                            // ..., mine], so this gives 1.
                            boardTag = "EV_USER";

                            break;

                        case R.id.navigation_alarm:
                            if (alarmFragment != null) {
                                boardTag = PermissionPathKt.getACCOUNT_TYPE_OWNER() ? "APP_WARNING" : "EV_WARNING";

                                // Counts double taps on the alarm tab in the shared counter. The
                                // fifth one opens the notification prompt and resets the counter;
                                // earlier ones post a list refresh instead.
                                long clickTime = System.currentTimeMillis();
                                if ((clickTime - lastClickTime) < DOUBLE_CLICK_TIME_THRESHOLD) {
                                    //双击事件
                                    com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(com.calmeto.manager.constants.Constants.INSTANCE.getAlarmNumber() + 1);
                                    Log.e("xxxx", "" + com.calmeto.manager.constants.Constants.INSTANCE.getAlarmNumber());
                                    if (com.calmeto.manager.constants.Constants.INSTANCE.getAlarmNumber() == 5) {
                                        pushMessage();
                                        com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(0);
                                    } else {
                                        EventBus.getDefault().post(new MessageEvent("listRefresh"));
                                    }

                                }
                                lastClickTime = clickTime;

                                // Owners see the badge only for device alarms; other accounts see
                                // it for device or strategy alarms.
                                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                                    badge.setVisibility(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() ? View.VISIBLE : View.GONE);
                                } else {
                                    badge.setVisibility(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() || com.calmeto.manager.constants.Constants.INSTANCE.getStrategyAlarm() ? View.VISIBLE : View.GONE);
                                }
                                alarmFragment.upDataStatus();
                            }
                            // The alarm fragment is always added just before mine, so with
                            // [monitor, alarm, mine] this is 3 - 2 = 1.
                            position = mFragments.size() - 2;

                            break;

                        case R.id.navigation_mine:
                            com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(0);
                            // Mine is always the last fragment, so with [user, mine] this is 1.
                            position = mFragments.size() - 1;
                            boardTag = "MINE";
                            break;
                    }

                    setFragmentPosition(position, boardTag);

                    return true;
                });

        // Offers the notification prompt at startup when the app cannot post notifications.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            pushMessage();
        }

        // Trial-code sessions skip the version check; otherwise the result comes back through
        // onDataBack with what 51.
        if (!isTrialCode) {
            mPresenter.getData(this, 51);
        }

    }

    /**
     * Builds the notification-settings prompt but shows it only while the stored remind flag is
     * true, which it is by default.
     */
    public void pushMessage() {
        NotificationDialog firstPrivacy = new NotificationDialog(this, new NotificationDialog.FirstPrivacyOnClickListener() {
            @Override
            public void positiveClickedListener() {

                Intent intent = new Intent();
                // Opens the app's notification settings page; both the older app_package and
                // app_uid extras and the newer package extra are set.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getApplicationContext().getPackageName());
                intent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", getApplicationContext().getPackageName());

                startActivity(intent);
            }

            @Override
            public void negativeClickListener() {

            }

        });
        boolean isRemind = SharedPrefrenceUtils.getBoolean(SpConfig.IS_REMIND, true);
        if (isRemind) {
            DialogUtil.showDialog(firstPrivacy);
        }
    }

    public void sendEchoViaStomp() {
        // Disposes any subscriptions from an earlier call before new ones are added to a fresh
        // container.
        resetSubscriptions();
        String url = UrlConstant.isUrl() + "cps/api/gs-guide-websocket/websocket";
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url);
        /*
         * Heartbeat rate values (expressed in milliseconds) at which the client/server can send a heart beat to each other.
         */
        mStompClient.withClientHeartbeat(1000).withServerHeartbeat(1000);

        // Lifecycle events are handled on the main thread; once the connection opens, a single
        // request for warning statistics is sent.
        Disposable dispTopic = mStompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        lifecycleEvent -> {
                            switch (lifecycleEvent.getType()) {
                                case OPENED:
                                    Log.e("Stomp", "Stomp connection opened");
                                    Log.e("Stomp", "Stomp userid = " + userId);

                                    List<StompHeader> headers = new ArrayList<>();
                                    headers.add(new StompHeader("destination", "/iotToWeb/msg/getWarningStatstic"));
                                    headers.add(new StompHeader("project", "IOT"));

                                    // The body is built by string concatenation with userId
                                    // unquoted: userId 42 and accountType 1 give
                                    // {"userId":42,"accountType":1}.
                                    StompMessage stompMessage = new StompMessage("SEND", headers, "{\"userId\":" + userId + ",\"accountType\":" + accountType + "}");

                                    compositeDisposable.add(mStompClient.send(stompMessage)
                                            .unsubscribeOn(Schedulers.newThread())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(() -> Log.d("Stomp", "STOMP echo send successfully"), throwable -> {
                                                Log.e("Stomp", "Error send STOMP echo", throwable);
                                            }));
                                    break;

                                case CLOSED:
                                    Log.e("Stomp", "Stomp connection closed");

                                    break;

                                case ERROR:
                                    Log.e("Stomp", "Stomp connection error", lifecycleEvent.getException());

                                    break;
                            }
                        });
        compositeDisposable.add(dispTopic);
        // The topic path embeds userId as it stood when this method ran, so a later change to
        // userId needs another call.
        Disposable dispSystem = mStompClient.topic("/iotToOne/" + userId + "/msg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {//返回的信息

                    // The payload passes through getReplace, is parsed into a map, and only its
                    // content entry is read for the two warning flags.
                    String replace = JsonUtils.Companion.getReplace(topicMessage.getPayload());

                    HashMap<String, Object> stringObjectHashMap = JsonUtils.Companion.jsonToMap(replace);
                    Object content = stringObjectHashMap.get("content");
                    if (content != null) {
                        HashMap<String, Object> map = (HashMap<String, Object>) content;
                        if (map != null) {
                            Boolean haveDeviceWarning = (Boolean) map.get("haveDeviceWarning");
                            Boolean haveStrategyWarning = (Boolean) map.get("haveStrategyWarning");
                            if (haveDeviceWarning != null) {
                                deviceWarning = haveDeviceWarning;
                            }
                            if (haveStrategyWarning != null) {
                                strategyWarning = haveStrategyWarning;
                            }

                            // The flags are also stored in the shared constants, so setBadge and
                            // the alarm tab can recompute the badge later.
                            com.calmeto.manager.constants.Constants.INSTANCE.setDeviceAlarm(deviceWarning);
                            com.calmeto.manager.constants.Constants.INSTANCE.setStrategyAlarm(strategyWarning);

                            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                                Log.e("Stomp", "deviceWarning = " + deviceWarning);
                                badge.setVisibility(deviceWarning ? View.VISIBLE : View.GONE);
                            } else {
                                Log.e("Stomp", "deviceWarning = " + deviceWarning + " strategyWarning = " + strategyWarning);
                                badge.setVisibility(deviceWarning || strategyWarning ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                }, throwable -> {
                    Log.e("Stomp", "Error on subscribe topic", throwable);
                });

        compositeDisposable.add(dispSystem);

        // Connect is called only after both subscriptions exist, so the OPENED event is not
        // missed.
        mStompClient.connect();
    }

    private void resetSubscriptions() {
        // Disposing a CompositeDisposable also blocks later additions to it, which is why a new
        // one is created every time.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public PermissionModel setModel() {
        return new PermissionModel();
    }

    @Override
    public void onDataBack(int what, Object... object) {
        // Handles only request 51, the app-version check. A nonzero err or empty data ends it
        // without a popup.
        if (what == 51) {
            UpdateAppInfo updateAppInfo = (UpdateAppInfo) object[0];
            if (updateAppInfo.err == 0) {
                UpdateAppInfo.UpdateAppBean dat = updateAppInfo.dat;
                if (EmptyUtil.isEmpty(dat)) return;
                String androidVersion = dat.getAndroidVersion();
                String appVersionName = MyUtil.getAppVersionName(SmartLinkApplication.getFrameApplicationContext());
                // Both versions are split on literal dots, for example 1.2.3 into [1, 2, 3], and
                // the arrays are handed to needUpdate.
                String[] appVersionParts = appVersionName.split("[.]");
                if (EmptyUtil.isEmpty(androidVersion)) return;
                String[] versions = androidVersion.split("[.]");
                if (MyUtil.needUpdate(appVersionParts, versions)) {
                    String version = dat.getAndroidVersion();
                    String link = dat.getAndroidPackageLink();
                    String enUsRemark = dat.getEnUsRemark();
                    // The Chinese remark is shown when the system language is Chinese; otherwise
                    // the English one is used.
                    AppDialogUpdater(version, LanguageUtil.checkLanguageZh() ? dat.getRemark() : enUsRemark, link);
                }
            }
        }
    }


    private void AppDialogUpdater(String version, String des, String url) {
        // The confirm callback opens the package link in whatever app handles ACTION_VIEW for that
        // URI.
        AppUpdateVersionDialog mAppUpdateDialog = new AppUpdateVersionDialog(NewMainActivity.this, version, des, () -> {
            //打开下载链接
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        // The popup cannot be closed with back or an outside tap, and it is destroyed once
        // dismissed.
        new XPopup.Builder(NewMainActivity.this)
                .autoOpenSoftInput(false)  //弹窗再次打开的时候是否弹起键盘
                .dismissOnBackPressed(false)   //点击返回键可不可以关闭弹窗
                .dismissOnTouchOutside(false)  //点击空白区域允不允许关闭
                .isViewMode(false)            //是否是预览弹窗，默认false，设置为true的时候在androidView模式可被瞬间销毁
                .isDestroyOnDismiss(true)     //是否在隐藏时销毁自身
                .asCustom(mAppUpdateDialog)
                .show();

    }

    /**
     * Recomputes the badge from the shared alarm flags using the same owner and non-owner rule as
     * the topic handler.
     */
    public static void setBadge() {
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            badge.setVisibility(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() ? View.VISIBLE : View.GONE);
        } else {
            badge.setVisibility(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() || com.calmeto.manager.constants.Constants.INSTANCE.getStrategyAlarm() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Selecting an item this way runs the selection listener too: 1 picks monitor, 2 picks alarm,
     * and any other value does nothing.
     */
    public void setSelectedItemId(int and) {
        if (mBottomNavigationView != null) {
            switch (and) {
                case 1:
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_monitor);

                    break;
                case 2:
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_alarm);
                    break;
            }
        }
    }

    public void setFragmentPosition(int position2, String tag) {
        // A call within 200 ms of the previous accepted call is dropped. For example, a call at
        // 1150 ms after one at 1000 ms is ignored, and so is the tab switch it asked for.
        if (System.currentTimeMillis() - lastFragmentClickTime < DEBOUNCE_DELAY) {
            return;
        }
        lastFragmentClickTime = System.currentTimeMillis();

        runOnUiThread(() -> {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();

                // Transactions are skipped once the manager is destroyed or has saved state.
                if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
                    return;
                }
                if (position2 < 0 || position2 >= mFragments.size()) {
                    Log.e(TAG, "Invalid position: " + position2);
                } else {

                    Fragment targetFragment = mFragments.get(position2);
                    if (targetFragment == null) {
                        Log.e(TAG, "Fragment at position " + position2 + " is null");
                    } else {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();

                        Fragment currentFragment = lastIndex >= 0 && lastIndex < mFragments.size() ? mFragments.get(lastIndex) : null;

                        // Hides every other added fragment that is visible, so only the target
                        // stays visible; hidden fragments keep their views and state.
                        for (Fragment fragment : mFragments) {
                            if (fragment != targetFragment && fragment.isAdded() && !fragment.isHidden()) {
                                transaction.hide(fragment);
                            }
                        }
                        // The first visit adds the fragment to the container with the given tag;
                        // later visits only show it again.
                        if (!targetFragment.isAdded()) {
                            transaction.add(R.id.ll_frameLayout, targetFragment, tag);
                        } else {
                            transaction.show(targetFragment);
                        }
                        lastIndex = position2;
                        // Commits at once, so isAdded and isHidden are current for the next call.
                        transaction.commitNowAllowingStateLoss();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Fragment transaction failed: " + e.getMessage());
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press, or any press more than 2000 ms after the last reminder, shows the
            // toast and restarts the window; a second press inside the window closes every
            // activity.
            if (System.currentTimeMillis() - firstBackPressTime > TIME_INTERVAL) {
                ToastUtils.showToastLONG(this, getString(R.string.is_china_11));
                firstBackPressTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onDestroy() {
        // Subscriptions are disposed before disconnecting, so lifecycle and topic handlers do not
        // run during teardown.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPosition", position);
        // Marks any state-restored recreation so that setInitView clears the session and returns
        // to login.
        outState.putBoolean("changeService", true);
    }
}
