/*
 * Application subclass that, at start-up, stores itself and its context in static fields, starts a
 * background handler thread, loads or creates the persisted mesh network state, may start
 * screenshot watching, and starts BLE advertising when permissions allow. A lifecycle callback
 * records the last resumed activity in a weak reference, and the popup, permission and chat flows
 * read it through getCurrentActivity. startWebSocketService starts and binds a WebSocket service
 * and runs a main-thread heartbeat every minute until endWebSocketService removes it. A screenshot
 * callback can show a feedback popup whose action initializes the Meiqia SDK and opens a chat with
 * the screenshot attached.
 */
package com.calmeto.luminous_hpv_lite;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.ble.activity.BleConfigProcessActivity;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.activity.DefinedActivity;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.WebSocketService;
import com.calmeto.luminous_hpv_lite.provider.ScreenCaptureObserver;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.ui.ProblemFeedbackShareToMeiqiaPopup;
import com.selrivia.frame10.util.BLEPeripheralManager;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.TopDescriptionPop;
import com.telink.ble.mesh.foundation.event.MeshEvent;
import com.telink.ble.mesh.foundation.event.NetworkInfoUpdateEvent;
import com.telink.ble.mesh.foundation.event.OnlineStatusEvent;
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent;
import com.telink.ble.mesh.util.FileSystem;
import com.telink.ble.mesh.util.MeshLogger;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartValueApplication extends SmartLinkApplication {

    /**
     * Returns the instance stored in onCreate, so it is null if called before onCreate has run.
     */
    public static SmartValueApplication getInstance() {
        return smartValueApplication;
    }

    public static SmartValueApplication smartValueApplication;

    public static Context appContext;

    /**
     * Weak so that tracking the current screen does not keep a finished activity from being
     * garbage collected; it is replaced on every resume and cleared in onTerminate.
     */
    public static WeakReference<Activity> appCurrentActivityRef;

    /**
     * Read by toHintPop: while true, no feedback popup is shown over a DefinedActivity.
     */
    public static boolean isPicture = false;

    /**
     * Holds only the most recently built feedback popup; each toHintPop call replaces it.
     */
    private ProblemFeedbackShareToMeiqiaPopup meiqiaPopup = null;


    /* Mesh info */
    private MeshInfo meshInfo;
    /**
     * 心跳
     */
    private static final long HEART_BEAT_RATE = 60 * 1000;

    /**
     * Bound to the main looper, so the heartbeat and the delayed camera hint both run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Extra key under which the device token travels in intents to WebSocketService.
     */
    public static final String DEVICE_TOKEN = "device_token";

    //WS发送心跳的线程
    private Runnable webSocketRunnable = new Runnable() {
        // Sends a message only when the service is bound and its client exists and is open. Either
        // way it reposts itself, so the heartbeat keeps ticking through disconnects until
        // endWebSocketService removes it.
        public void run() {
            // Binding delivers the service asynchronously, and onServiceDisconnected nulls it, so
            // each level is checked before use.
            if (mWebSocketService != null)
                if (mWebSocketService.client != null)
                    if (mWebSocketService.client.isOpen()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("from", "");
                            jsonObject.put("to", "");
                            LogUtils.e("JSONObject：" + jsonObject.toString());

                            // The payload is a JSON object holding the fixed "from" and "to"
                            // fields.
                            mWebSocketService.sendMsg(jsonObject.toString());

                        } catch (JSONException e) {
                            // A JSON failure is only printed, and the repost below still runs.
                            e.printStackTrace();
                        }
                    }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Set as soon as a bind is requested, not when onServiceConnected fires, so true does not mean
     * mWebSocketService is non-null.
     */
    public static boolean isBound = false;

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; callers of
     * getWebSocketService must check for null.
     */
    public WebSocketService mWebSocketService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the service's onBind returns a JWebSocketClientBinder; any other binder type
            // would throw ClassCastException here.
            WebSocketService.JWebSocketClientBinder binder = (WebSocketService.JWebSocketClientBinder) service;
            mWebSocketService = binder.getService();
            LogUtils.e("WebSocket服务与Application成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes the heartbeat skip sending until a new connection
            // arrives.
            mWebSocketService = null;
            LogUtils.e("WebSocket服务与Application成功断开");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any activity resumes, so getCurrentActivity has a value once the first
        // screen is shown.
        registerActivityLifecycleCallbacks(new AppLifecycleHandler());

        smartValueApplication = this;
        appContext = getApplicationContext();

        // Text sizes ignore the system font-scale setting, so user font size does not change the
        // scaled layout.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);

        // A dedicated thread that this class never quits; work posted to getOfflineCheckHandler
        // runs off the main thread.
        HandlerThread handlerThread = new HandlerThread("offline check thread");
        handlerThread.start();
        mOfflineCheckHandler = new Handler(handlerThread.getLooper());

        // Must run before any mesh event arrives, because onNetworkInfoUpdate and setupMesh
        // dereference meshInfo.
        initMesh();
        AppLaunchManager.INSTANCE.setup();

        // The observer exists only if this call creates one; setCameraPermission dereferences
        // screenCaptureObserver.
        setScreenCaptureObserverStart();


        //有蓝牙（Android 12+）或定位权限时开始BLE广播
        if (BleH5PermissionUtils.isAndroid12()) {
            if (BleH5PermissionUtils.verifyPermissions(smartValueApplication, BleH5PermissionUtils.BLUETOOTH_PERMISSIONS)) {
                BLEPeripheralManager.getInstance(smartValueApplication).startAdvertising();
            }
        } else {
            if (BleH5PermissionUtils.verifyPermissions(smartValueApplication, BleH5PermissionUtils.LOCATION_PERMISSIONS)) {
                BLEPeripheralManager.getInstance(smartValueApplication).startAdvertising();
            }

        }

    }

    private ScreenCaptureObserver screenCaptureObserver;

    /**
     * Creates and starts the observer only when the stored "FirstIn" flag is true; when it is
     * false, screenCaptureObserver stays null.
     */
    public void setScreenCaptureObserverStart() {
        // 首次进入时启动截屏监听
        boolean firstIn = SharedPrefrenceUtils.getBoolean("FirstIn");
        if (firstIn) {
            // The observer hands each captured image path to toHintPop.
            screenCaptureObserver = new ScreenCaptureObserver(appContext, this::toHintPop);
            screenCaptureObserver.start();
        }
    }

    /**
     * Reads the persisted mesh by its storage key and assumes the stored object is a MeshInfo. On
     * first run nothing is stored, so a new mesh is created and saved, and the next launch reads
     * it back.
     */
    private void initMesh() {
        Object stored = FileSystem.readAsObject(this, "com.telink.ble.mesh.demo.STORAGE");

        if (stored == null) {
            meshInfo = MeshInfo.createNewMesh(this);
            meshInfo.saveOrUpdate(this);
        } else {
            meshInfo = (MeshInfo) stored;
        }

    }

    /**
     * Mesh, status and online events are received but deliberately ignored; only network info
     * updates are acted on.
     */
    @Override
    protected void onMeshEvent(MeshEvent event) {
    }

    @Override
    protected void onStatusNotificationEvent(StatusNotificationEvent event) {
    }

    @Override
    protected void onNetworkInfoUpdate(NetworkInfoUpdateEvent networkInfoUpdateEvent) {
        // Sequence numbers are printed as 6 hex digits and the IV index as 8, e.g. 255 becomes
        // 0000FF and 1 becomes 00000001.
        MeshLogger.d(String.format("mesh info update from local sequenceNumber-%06X ivIndex-%08X " +
                        "to sequenceNumber-%06X ivIndex-%08X",
                meshInfo.sequenceNumber, meshInfo.ivIndex, networkInfoUpdateEvent.getSequenceNumber(),
                networkInfoUpdateEvent.getIvIndex()));
        // The network's counters overwrite the local ones and are saved, so the next initMesh
        // resumes from these values.
        meshInfo.ivIndex = networkInfoUpdateEvent.getIvIndex();
        meshInfo.sequenceNumber = networkInfoUpdateEvent.getSequenceNumber();
        meshInfo.saveOrUpdate(this);
    }

    @Override
    protected void onOnlineStatusEvent(OnlineStatusEvent event) {
    }

    /**
     * May return null; see mWebSocketService.
     */
    public WebSocketService getWebSocketService() {
        return mWebSocketService;
    }

    //启动WebSocketService服务【关键】
    public void startWebSocketService(String deviceToken) {
        // The same intent, carrying the device token, is used both to start and to bind the
        // service.
        Intent intent = new Intent(this, WebSocketService.class) //绑定WebSocketService服务
                .putExtra(DEVICE_TOKEN, deviceToken);
        // From API 26, a service launched from the background must use startForegroundService, and
        // the service must then call startForeground within the platform's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(".monitoring.device.details.websocket.WebSocketService");
            intent.putExtra("type", "foreground_service_type");
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // Starting plus binding keeps the service alive after unbinding until stopService is
        // called. The binder arrives later through serviceConnection.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        isBound = true;
        //先移除之前的心跳
        mHandler.removeCallbacks(webSocketRunnable);
        //每隔一定的时间，对长连接进行一次心跳检测
        mHandler.postDelayed(webSocketRunnable, HEART_BEAT_RATE);
    }

    /**
     * Must follow a startWebSocketService call, because unbindService throws
     * IllegalArgumentException for a connection that is not bound. stopService matches by
     * component, so the token extra does not affect which service stops.
     */
    public void endWebSocketService(String deviceToken) {
        //停止Socket服务
        Intent intent = new Intent(this, WebSocketService.class)
                .putExtra(DEVICE_TOKEN, deviceToken);
        stopService(intent);
        unbindService(serviceConnection);
        isBound = false;
        //移除心跳
        mHandler.removeCallbacks(webSocketRunnable);
    }

    /**
     * Finishing the caller stops the back button from returning to it after login.
     */
    public static void toLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, V2LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * On every configuration change, such as rotation or a locale change, asks ActivityManager to
     * restart this app's own package.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ActivityManager systemService = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        systemService.restartPackage(getApplicationContext().getPackageName());
    }

    /**
     * The log shows the old mesh, because the field is replaced only afterwards. The reset event
     * lets listeners reload from the new mesh.
     */
    public void setupMesh(MeshInfo meshInfo) {
        MeshLogger.e("setup mesh info: " + this.meshInfo.toString());
        this.meshInfo = meshInfo;
        dispatchEvent(new MeshEvent(this, "com.telink.sig.mesh.EVENT_TYPE_MESH_RESET", "mesh reset"));
    }

    public MeshInfo getMeshInfo() {
        return meshInfo;
    }

    /**
     * Created in onCreate on the background thread's looper, so it is null before onCreate.
     */
    private Handler mOfflineCheckHandler;

    public Handler getOfflineCheckHandler() {
        return mOfflineCheckHandler;
    }


    // 意见反馈分享到美洽
    private void toHintPop(String imgUrl) {
        // The gates run in order: a live activity, then a resolvable user id, then the screens on
        // which no popup may appear.
        Activity currentActivity = getCurrentActivity();
        if (EmptyUtil.isEmpty(currentActivity)) {
            return;
        }


        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);

        // The user id starts from USERID, is overridden by the LoginInfo stored under "user_" plus
        // DEADER_USER, and only if that is absent by the LOGIN_USER entry. When both LoginInfo
        // entries exist, the first one wins.
        LoginInfo userIdentityInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (userIdentityInfo != null) {
            userId = userIdentityInfo.userId;

        } else {
            LoginInfo loginUser = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginUser != null) {
                userId = loginUser.userId;
            }
        }
        // With no user id from any source, no popup is shown.
        if (EmptyUtil.isEmpty(userId)) {
            return;
        }


        // DefinedActivity suppresses the popup only while isPicture is true.
        if (currentActivity instanceof DefinedActivity) {
            if (isPicture) {
                return;
            }

        }
        // The popup never appears over the BLE configuration flow or over an open Meiqia chat.
        if (currentActivity instanceof BleConfigProcessActivity) {
            return;
        }

        if (currentActivity instanceof MQConversationActivity) {
            return;
        }


        // The popup receives a callback that initializes Meiqia with this screenshot path.
        meiqiaPopup = new ProblemFeedbackShareToMeiqiaPopup(currentActivity, () -> initMeiqiaSDK(imgUrl));
        int offsetX = 0;
        int offsetY = 0;
        PopupAnimation popupAnimation;
        // Offsets are fractions of the screen size, truncated to int. On a 1080x2400 screen this
        // branch gives 756 and 984, while the default branch gives 432 and 1920.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            //小米
            offsetX = (int) (XPopupUtils.getScreenWidth(currentActivity) * 0.7f);
            offsetY = (int) (XPopupUtils.getScreenHeight(currentActivity) * 0.41f);
            popupAnimation = PopupAnimation.TranslateFromRight;
        } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            //三星
            popupAnimation = PopupAnimation.TranslateFromBottom;
            // For this manufacturer, a Chinese UI moves the popup slightly lower, to 0.82 of the
            // height (1968 on a 2400-pixel screen) instead of 0.8.
            if (LanguageUtil.getAppCurrentLanguageISChina()) {
                offsetX = (int) (XPopupUtils.getScreenWidth(currentActivity) * 0.4f);
                offsetY = (int) (XPopupUtils.getScreenHeight(currentActivity) * 0.82f);
            } else {
                offsetX = (int) (XPopupUtils.getScreenWidth(currentActivity) * 0.4f);
                offsetY = (int) (XPopupUtils.getScreenHeight(currentActivity) * 0.8f);
            }

        } else {
            //其他机型
            popupAnimation = PopupAnimation.TranslateFromBottom;
            offsetX = (int) (XPopupUtils.getScreenWidth(currentActivity) * 0.4f);
            offsetY = (int) (XPopupUtils.getScreenHeight(currentActivity) * 0.8f);
        }


        // The popup is destroyed on dismiss, so each screenshot builds a fresh one, and it has no
        // shadow background, so the screen behind stays uncovered.
        new XPopup.Builder(currentActivity)
                .popupAnimation(popupAnimation)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .asCustom(meiqiaPopup)
                .show();
    }


    // 美洽sdk的初始化
    public void initMeiqiaSDK(String imgUrl) {
        // Initialization is asynchronous: on success it opens the conversation, and on failure it
        // only shows the SDK's message as a toast.
        MQManager.setDebugMode(true);
        MQConfig.init(smartValueApplication, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                conversation(imgUrl);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void conversation(String imgUrl) {
        // The activity is looked up again when the callback fires, which may differ from the one
        // the popup was shown over.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        String i18n = LanguageUtil.getI18n();

        if (!EmptyUtil.isEmpty(i18n)) {
            // Takes the first two characters of the code, so the string needs at least two, and
            // maps unsupported languages to English, e.g. "pt_BR" gives "pt" and "fr_FR" gives
            // "en". An empty code leaves the SDK language unset.
            String substring = i18n.substring(0, 2);
            if (!substring.equals("es") && !substring.equals("hi") && !substring.equals("id") && !substring.equals("in")
                    && !substring.equals("ja") && !substring.equals("ko") && !substring.equals("ms") && !substring.equals("pt")
                    && !substring.equals("ru") && !substring.equals("th") && !substring.equals("vi") && !substring.equals("zh")) {
                substring = "en";
            }
            MQConfig.setLanguage(substring);
        }


        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
        //用户是否登陆
        MineInfo dataBean = (MineInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_MINE);


        //默认客服分组id
        String scheduledGroupId = "68328477062d91f6669b66fd8f016356";
        HashMap<String, String> clientInfo = new HashMap<>();
        if (!EmptyUtil.isEmpty(dataBean)) {
            String avatar = null;
            if (dataBean.headPortraitUrl != null) {
                // An avatar path containing "http" is used as it is; any other path is prefixed
                // with IMG_URL, and a null path stays null.
                avatar = dataBean.headPortraitUrl.contains("http") ? dataBean.headPortraitUrl : Constants.IMG_URL + dataBean.headPortraitUrl;
            }
            clientInfo.put("name", dataBean.userName);
            clientInfo.put("avatar", avatar);
            clientInfo.put("gender", "男");
            clientInfo.put("tel", dataBean.userPhone);
            clientInfo.put("账号类型", dataBean.roleName);
            if (!EmptyUtil.isEmpty(dataBean.factoryId) && "318".equals(dataBean.factoryId)) {
                scheduledGroupId = "c7717c24f7b3b5f95161ef3730652eac";
            }


        }

        Intent intent;
        // clientInfo is non-empty exactly when a profile was found, because that branch always
        // puts five keys, even those whose values are null.
        if (!EmptyUtil.isEmpty(clientInfo)) {
            // Both branches set the customized id, the group and the screenshot file; only this
            // one also sends and updates client info.
            intent = new MQIntentBuilder(getInstance())
                    .setCustomizedId(userId)
                    .setClientInfo(clientInfo)
                    .updateClientInfo(clientInfo)
                    // 发送的是组id
                    .setScheduledGroup(scheduledGroupId)
                    .setPreSendScreenshotsImageMessage(new File(imgUrl))
                    .build();
        } else {
            intent = new MQIntentBuilder(getInstance())
                    .setCustomizedId(userId)
                    .setScheduledGroup(scheduledGroupId)
                    .setPreSendScreenshotsImageMessage(new File(imgUrl))
                    .build();
        }

        // Started from a live activity, so the intent needs no new-task flag.
        currentActivity.startActivity(intent);
    }


    /**
     * Same value as PackageManager.PERMISSION_GRANTED; the strings below are the platform's
     * permission names.
     */
    public static final int PERMISSION_GRANTED = 0;
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";

    /**
     * Shows a hint after 300 ms unless one is already visible, then checks permissions by API
     * level and passes the uri to setToContentResolver once they are all held.
     */
    public void setCameraPermission(Uri uri) {
        Activity appCurrentActivity = getCurrentActivity();
        if (appCurrentActivity == null) {
            return;
        }
        // 针对标题的提示
        mHandler.postDelayed(() -> {
            boolean hint = false;
            // A hint counts as showing only if it is visible and still attached to a parent.
            if (topDescriptionPop != null && topDescriptionPop.getVisibility() == View.VISIBLE && topDescriptionPop.getParent() != null) {
                hint = true;
            }
            // Since hint is false whenever the popup is null, this reduces to showing a new hint
            // unless one is currently displayed.
            if (topDescriptionPop == null || !hint) {
                toHintTopDescriptionPop(appCurrentActivity, appCurrentActivity.getString(R.string.permissions_camera_storage_hint));
            }
        }, 300);

        // API 33 and above use the READ_MEDIA permissions. Lower levels check camera and
        // external storage.
        if (Build.VERSION.SDK_INT >= 33) {
            if (BleH5PermissionUtils.verifyPermissions(appCurrentActivity, READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)) {
                // 有权限进入水印
                screenCaptureObserver.setToContentResolver(uri);
            } else {
                // 没有权限申请权限
                XXPermissions.setCheckMode(false);
                XXPermissions.with(appCurrentActivity)
                        .permission(READ_MEDIA_AUDIO)
                        .permission(READ_MEDIA_IMAGES)
                        .permission(READ_MEDIA_VIDEO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Runs only when all requested permissions are granted; a partial
                                // grant does nothing.
                                if (all) {
                                    // 有权限进入水印
                                    screenCaptureObserver.setToContentResolver(uri);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never marks a permanent denial, so the only route left is the
                                // app's permission settings page.
                                if (never) {
                                    XXPermissions.startPermissionActivity(appCurrentActivity, permissions);
                                }
                            }
                        });
            }
        } else {
            // Below API 33, camera and external storage write permissions are required instead.
            if (BleH5PermissionUtils.verifyPermissions(appCurrentActivity, CAMERA, WRITE_EXTERNAL_STORAGE)) {
                // 有权限进入水印
                screenCaptureObserver.setToContentResolver(uri);

            } else {
                // 没有权限申请权限
                XXPermissions.setCheckMode(false);
                XXPermissions.with(appCurrentActivity)
                        .permission(CAMERA)
                        .permission(WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // 有权限进入水印
                                    screenCaptureObserver.setToContentResolver(uri);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    XXPermissions.startPermissionActivity(appCurrentActivity, permissions);
                                }
                            }
                        });
            }

        }


    }

    /**
     * Holds the latest hint so setCameraPermission can avoid stacking duplicates.
     */
    private TopDescriptionPop topDescriptionPop = null;

    /**
     * Each call replaces the field, so later visibility checks look only at the newest hint.
     */
    private void toHintTopDescriptionPop(Activity currentActivity, String message) {
        topDescriptionPop = new TopDescriptionPop(currentActivity, "", message);

        new XPopup.Builder(currentActivity)
                .asCustom(topDescriptionPop)
                .show();
    }


    /**
     * Only resume events do work: each resumed activity becomes the current one, so the most
     * recently resumed screen wins.
     */
    public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);

            String currentActivityName = activity.getClass().getSimpleName();
            Log.i("Lifecycle", "currentActivityName " + currentActivityName);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    /**
     * Replaces the previous reference on every call.
     */
    public static void setCurrentActivity(Activity activity) {
        appCurrentActivityRef = new WeakReference<>(activity);
    }

    /**
     * Returns null when nothing was recorded, the activity was collected, or it is finishing or
     * destroyed, so every caller must handle null.
     */
    public static Activity getCurrentActivity() {
        Activity currentActivity = appCurrentActivityRef != null ? appCurrentActivityRef.get() : null;
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            return currentActivity;
        } else {
            return null;
        }
    }

    /**
     * The platform calls onTerminate only in emulated process environments, never on production
     * devices.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        appCurrentActivityRef = null;
    }

}
