/*
 * Runs a foreground Android service that keeps a WebSocket connection to the monitoring relay for
 * the selected device and posts each text message to EventBus as a WebSocketEvent. onStartCommand
 * builds the URL and a signed client, connects it on a single-thread executor and schedules a
 * heartbeat on the main-thread handler. The heartbeat, the client's close and error callbacks and
 * reconnectWs cooperate to replace a closed client. closeConnect sets the destroy flag that ends
 * the heartbeat loop and shuts the executor down.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketService extends Service {
    private final static String TAG = WebSocketService.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of the service; connect creates it when missing or
     * shut down, reconnectWs only uses it, and closeConnect shuts it down.
     */
    private static ExecutorService reconnectExecutor;
    private final static long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测

    private static final long CLOSE_RECON_TIME = 5000;  //5秒后重连
    /**
     * Replaced rather than reused: reconnectWs and closeConnect set it to null, and createClient
     * builds a new one only when it is null.
     */
    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private URI serverUri;
    private boolean isDestroy = false;
    /**
     * Guards the check-and-set of isReconnecting, so of two concurrent reconnect requests only one
     * passes the check.
     */
    private final Object reconnectLock = new Object();
    private volatile boolean isReconnecting = false; // 是否在重连中的标识
    // 灰色定时任务 Service 的 ID
    private static final int GRAY_SERVICE_ID = 1001;


    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(TAG, "WebSocketService GrayInnerService onBind");



        return mBinder;
    }

    /**
     * 灰色保活，提高服务优先级
     */
    public static class GrayInnerService extends Service {

        /**
         * Briefly enters the foreground under the shared notification ID, leaves it with the
         * notification removed, then stops itself; the outer service starts it only below API 26.
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // 设置通知显示
            startForeground(GRAY_SERVICE_ID, new Notification());

            // 删除通知
            stopForeground(true);

            // 结束灰色保活 Service
            stopSelf();

            return super.onStartCommand(intent, flags, startId);
        }

        // 灰色保活服务不需要绑定
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

    }


    /**
     * Performs the same enter-foreground, remove-notification, stop sequence as GrayInnerService
     * when started.
     */
    public class AuxiliaryService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startNotification();

            return super.onStartCommand(intent, flags, startId);
        }

        private void startNotification() {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
        }
    }


    /**
     * Each start builds a new connection attempt, schedules a heartbeat ten seconds out, then
     * promotes the service to the foreground. From API 26 the WebSocket channel is created first,
     * because createNotification targets that channel ID. If promotion throws on API 31 or later,
     * the service stops and returns START_NOT_STICKY; on older versions the exception is swallowed
     * and START_STICKY stands.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initSocketClient();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        // 启动前台服务
        int result = Service.START_STICKY;

        try {
            if (Build.VERSION.SDK_INT < 26) {
                Intent intent1 = new Intent(this, GrayInnerService.class);
                startService(intent1);
                //设置service为前台服务，提高优先级
                startForeground(GRAY_SERVICE_ID, new Notification());
            } else {
                //创建NotificationChannel
                String CHANNEL_ONE_ID = "WebSocket";
                String CHANNEL_ONE_NAME = "WebSocket";
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);

                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                    Notification notification = createNotification();

                    startForeground(GRAY_SERVICE_ID, notification);
                }
            }
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= 31) {
                LogUtils.e(TAG, "Cannot start foreground service from background", e);
                result = Service.START_NOT_STICKY;
                stopSelf();
            }
        }
        return result;
    }

    /**
     * Both branches build the same title, text and icon; from API 26 the builder is tied to the
     * channel created in onStartCommand.
     */
    private Notification createNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            Notification notification = null;
            notification = new Notification.Builder(getApplicationContext(), "WebSocket")
                    .setContentTitle("WebSocket Service")
                    .setContentText("正在运行")
                    .setSmallIcon(R.drawable.ic_notification).build();
            return notification;
        } else {
            Notification notification = null;
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("WebSocket Service")
                    .setContentText("正在运行")
                    .setSmallIcon(R.drawable.ic_notification).build();
            return notification;
        }
    }

    /**
     * 初始化WebSocket客户端
     */
    private void initSocketClient() {
        // With no selected device the method returns before any client exists, so client stays
        // null and each heartbeat calls this method again.
        DeviceListInfo.DeviceItemInfo deviceInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();
        if (EmptyUtil.isEmpty(deviceInfo))
            return;

        String url = UrlConstant.isUrl().replace("http://", "ws://") + "relay/monitor/data?";
        url = url + String.format("pn=%s&sn=%s&devaddr=%s&devcode=%s&", deviceInfo.pn, deviceInfo.sn, deviceInfo.devaddr, deviceInfo.devcode);
        LogUtils.e("WebSocket URL = " + url);
        serverUri = URI.create(url);

        createClient(serverUri);
        connect();
    }

    /**
     * Builds the client only when none exists, but attaches headers on every call, so each call
     * computes a fresh sign. Exceptions while building or adding headers are printed and leave
     * client as it was.
     */
    private void createClient(URI serverUri) {
        if (serverUri == null) {
            return;
        }
        try {
            if (client == null) {
                client = new JWebSocketClient(serverUri) {
                    @Override
                    public void onMessage(String message) {

                        LogUtil.i(TAG, "WebSocketService收到的消息：" + message);
                        EventBus.getDefault().post(new WebSocketEvent(message));
                    }

                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        LogUtil.i(TAG, "WebSocket 连接成功");
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        LogUtil.e(TAG, "onClose() 连接断开_reason：" + reason);
                        // On close or error the pending heartbeat is pulled forward to five
                        // seconds so recovery starts sooner; these callbacks arrive on the
                        // library's thread, and the handler moves the check to the main thread.
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);//启用重连机制
                    }

                    @Override
                    public void onError(Exception ex) {
                        LogUtil.e(TAG, "onError() 连接出错：" + ex.getMessage());
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);//启用重连机制
                    }
                };
            }

            // Credentials come from the stored user_ entry first and fall back to the LOGIN_USER
            // entry; if neither exists, all three stay empty strings.
            LoginInfo mKeyInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

            String token = "";
            String secret = "";
            String auth = "";
            if (mKeyInfo != null) {
                token = mKeyInfo.token;
                secret = mKeyInfo.secret;
                auth = mKeyInfo.auth;
            } else {
                mKeyInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                if (mKeyInfo != null) {
                    token = mKeyInfo.token;
                    secret = mKeyInfo.secret;
                    auth = mKeyInfo.auth;
                }
            }
            long timestamp = System.currentTimeMillis();
            // The sign is the lowercase SHA-1 of timestamp, secret and token joined in that order;
            // with timestamp 1000, secret s and token t, the hashed text is 1000st.
            String secretKey = "" + timestamp + secret + token;
            secretKey = MyUtil.sha1ToLowerCase(secretKey.getBytes());

            client.addHeader("project", "IOT");
            client.addHeader("token", EmptyUtil.isEmpty(token) ? "" : token);
            client.addHeader("auth", EmptyUtil.isEmpty(auth) ? "" : auth);
            client.addHeader("sign", secretKey);
            client.addHeader("i18n", LanguageUtil.getI18n());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.e(TAG, "Service onUnbind");
        return super.onUnbind(intent);
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    public void setDestroy(boolean isDestroy) {
        this.isDestroy = isDestroy;
    }

    @Override
    public void onDestroy() {
        closeConnect();
        super.onDestroy();
    }

    /**
     * Returns the outer service itself, so bound callers work on this live instance and its
     * current client.
     */
    public class JWebSocketClientBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    /**
     * 断开连接
     */
    public void closeConnect() {
        // Setting the flag first means a heartbeat that is already running will not reschedule
        // itself.
        isDestroy = true;
        // Removing every callback also cancels pending heartbeats and any reconnect retry posted
        // by a failed attempt.
        mHandler.removeCallbacksAndMessages(null); // 清除所有任务
        try {
            if (client != null) {
                client.close(); // 关闭连接
                client = null;  // 清除客户端引用
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (reconnectExecutor != null && !reconnectExecutor.isShutdown()) {
            reconnectExecutor.shutdownNow(); // 关闭线程池
        }
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // While no client exists the message is dropped; a send failure, such as one before the
        // handshake completes, is only printed.
        if (null != client) {
            LogUtil.i(TAG, "发送的消息：" + msg);
            try {
                client.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound to the main looper, so heartbeat checks and retry scheduling run on the UI thread
     * whichever thread posts them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Every ten seconds, a missing client is rebuilt from scratch, and a closed one is handed to
     * reconnectWs. A client that is neither open nor closed, such as one still connecting, is only
     * logged. The runnable reposts itself after each run unless the service has been destroyed.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {

            if (isDestroy) { // 检查服务销毁状态
                LogUtil.d(TAG, "服务已销毁，停止心跳检测");
                return;
            }

            // 检查连接状态并重连
            if (client == null) {
                LogUtil.e(TAG, "WebSocket未初始化，尝试重新初始化");
                initSocketClient();
            } else if (client.isClosed()) {
                LogUtil.e(TAG, "WebSocket连接已关闭，尝试重连");
                reconnectWs();
            } else if(!client.isOpen()) {
                LogUtil.e(TAG, "WebSocket连接异常（非关闭状态），可能需要干预");
            }else{
                LogUtil.e(TAG, "WebSocket连接正常");
            }

            if(!isDestroy) {
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };


    /**
     * 开启重连
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);  //重连期间停止心跳检测
        // Only the first caller proceeds; later callers return until the worker clears the flag in
        // its finally block.
        synchronized (reconnectLock) {
            if (isReconnecting) {
                LogUtil.e(TAG, "已在重连中，跳过本次重连");
                return;
            }
            isReconnecting = true;
        }

        if (reconnectExecutor != null && !reconnectExecutor.isShutdown()) {
            // A closed Java-WebSocket client cannot be connected a second time. The old one is
            // therefore closed, dropped and replaced through createClient, which also signs new
            // headers, before connectBlocking.
            reconnectExecutor.execute(() -> {
                try {
                    LogUtil.e(TAG, "开启重连");

                    if (client != null) {
                        try {
                            client.closeBlocking(); // 强制关闭旧连接
                            LogUtil.i(TAG, "旧连接已关闭");
                        } catch (Exception closeEx) {
                            LogUtil.e(TAG, "关闭旧连接失败");
                            closeEx.printStackTrace();
                        } finally {
                            client.close();
                            client = null; // 释放旧对象
                        }
                        Thread.sleep(300); // 短暂延迟
                    }
                    createClient(serverUri);

                    // 尝试重连
                    client.connectBlocking();
                } catch (Exception e) {
                    // On failure the client is dropped and another attempt is posted five seconds
                    // later; the finally block clears isReconnecting well before that retry runs,
                    // so the retry is not skipped.
                    LogUtil.e(TAG, "重连失败: " + e.getMessage());
                    if (client != null) {
                        try {
                            client.close(); // 确保旧连接被关闭
                            client = null;

                        } catch (Exception closeEx) {
                            closeEx.printStackTrace();
                        }
                    }
                    mHandler.postDelayed(this::reconnectWs, CLOSE_RECON_TIME); // 继续重试
                    e.printStackTrace();
                } finally {
                    synchronized (reconnectLock) {
                        isReconnecting = false;
                    }
                }
            });
        } else {
            // Reached after closeConnect has shut the executor down; no task will run, so the flag
            // is cleared here instead.
            LogUtil.e(TAG, "reconnectWs线程池已关闭，无法执行连接任务");
            isReconnecting = false; // 确保标志重置
        }
    }

    /**
     * 连接WebSocket
     */
    private void connect() {
        // 检查线程池状态，若已关闭则重建
        if (reconnectExecutor == null || reconnectExecutor.isShutdown()) {
            LogUtil.e(TAG, "connect线程池已关闭，无法执行连接任务");
            // A single thread makes the initial connect and all later reconnect tasks run one
            // after another.
            reconnectExecutor = Executors.newSingleThreadExecutor();
        }
        // Blocking happens on the executor thread, so the main thread is not held during the
        // handshake; failures are only printed and recovery is left to the heartbeat.
        reconnectExecutor.execute(() -> {
            try {
                //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                client.connectBlocking();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
