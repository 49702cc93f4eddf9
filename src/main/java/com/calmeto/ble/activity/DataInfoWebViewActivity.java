/*
 * Hosts a local HTML5 page in a WebView and relays data between that page's JavaScript functions
 * and a Bluetooth LE device. At startup, a chain of presenter requests runs through onDataBack,
 * each response triggering the next. It fetches page resources, device data, parameter lists and a
 * protocol file, and ends in setToWebViewClient, which loads index.html. The page then calls back
 * through the registered bridges: viewOnLoad injects the adaption script, and resultCallBack
 * starts getCmdPrepare, which either runs the Rtu1945 handshake or goes through initFun into the
 * collection loop. In that loop, getAllCmdFun fetches a list of frames and sends them one by one;
 * each device reply arrives through the EventBus onEvent(byte[]) and is routed by isNotifyFlow.
 * The shared state that ties these calls together is isNotifyFlow, mCmdBytes, mCmdIndex,
 * isNotifyCmd and the main-thread handler.
 */
package com.calmeto.ble.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.ble.R;
import com.calmeto.ble.R2;
import com.calmeto.ble.bean.GetHtmlReadBean;
import com.calmeto.ble.bean.GetHtmlSendBean;
import com.calmeto.ble.bean.Rtu1945_HandleRspBean;
import com.calmeto.ble.model.MonitoringScanModel;
import com.calmeto.ble.util.BlePermissionPop;
import com.calmeto.ble.util.OtherUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.InterFace.WriteListener;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.bean.localmode_h5.AdaptiveDownloadInfo;
import com.selrivia.frame10.bean.localmode_h5.AdaptivePathInfo;
import com.selrivia.frame10.bean.localmode_h5.ControlItemGroupingInfo;
import com.selrivia.frame10.bean.localmode_h5.CustomStyle;
import com.selrivia.frame10.bean.localmode_h5.JSVersionInfo;
import com.selrivia.frame10.bean.localmode_h5.ParameterGroupingInfo;
import com.selrivia.frame10.bean.localmode_h5.ProtocolItemBean;
import com.selrivia.frame10.bean.localmode_h5.VersionDownloadInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.CenterDescriptionPop;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.ZipFolderUtil;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地监控H5页面，通过蓝牙与设备进行数据交互
 */
public class DataInfoWebViewActivity extends BaseH5MvpActivity<MonitoringScanModel> {

    /**
     * Bound from the layout by ButterKnife; every call into the page's JavaScript goes through
     * this view.
     */
    @BindView(R2.id.mWebView)
    WebView mWebView;

    /**
     * Comes from the launching intent; it is the target of every send, and its name and MAC form
     * the cached info file name in toDeviceInfo.
     */
    private BleDevice mBleDevice;
    /**
     * Built lazily by toHintPop on first use and then reused, so the title texts given on later
     * calls are not applied.
     */
    private CenterDescriptionPop hintPop = null;
    /**
     * Set just before a request is sent (1 by initTryCmd, 0 by getAllCmdFun, 2 by toGetHtmlRead, 3
     * by toGetHtmlSend) so that onEvent(byte[]) handles the reply the right way.
     */
    private int isNotifyFlow = 0; //  0:采集  1:识别协议头  2:读取  3:设置
    /**
     * Kept after toGetHtmlRead parses it because the reply, handled later in onEvent case 2, needs
     * this request's id to echo the value back into the page.
     */
    private GetHtmlReadBean mReadBean = new GetHtmlReadBean();
    private GetHtmlSendBean mSendBean = new GetHtmlSendBean();

    /**
     * Becomes true only when JS initFun returns "true"; getCmdPrepare and initHandleRsp then skip
     * initFun and go straight to getAllCmdFun.
     */
    private boolean isInitFun = false;
    /**
     * Gate for the collection loop: while false, onEvent drops collection replies without calling
     * parseResFun, so no further frame is sent.
     */
    private boolean isNotifyCmd = true;
    /**
     * Index into mCmdBytes of the frame whose reply is awaited; reset to 0 at the start of each
     * round.
     */
    private int mCmdIndex = 0;
    /**
     * Collection frames for one round, replaced each time getAllCmdFun gets a result from the
     * page.
     */
    private List<byte[]> mCmdBytes = new ArrayList<>();
    private ArrayList<CustomStyle> mCustomStyleList = new ArrayList<>();

    /**
     * Values left at "--" are shown in the page as-is until a device reply or server response
     * fills them.
     */
    private String mPn = "--";
    private String mSn = "--";
    private int mDevCode = 0;
    /**
     * Address passed to every JS command; stays 1 unless the 1001/1002 response supplies
     * devaddrMin.
     */
    private int mDevAddr = 1;
    /**
     * Counts handshake retries on empty replies; it is never reset, so at most six retries (counts
     * 0 through 5) happen per activity instance.
     */
    private int isTryCmdNum = 0;
    private String mBaudrate = "--";
    private String mTypeName = "--";
    /**
     * First set to the absolute RSSI in setUpData (-67 gives 67), then overwritten by the server's
     * signal value.
     */
    private int mDevSignal  = 0;
    private String mFirmwareVersion = "--";
    private String mDeviceName = "--";
    private String mDeviceType = "--";
    private String mDeviceBrand = "--";

    /**
     * Chooses request tag 1001 when true and 1002 when false; both responses are handled the same
     * way.
     */
    private boolean isLogin = false;
    private AccessDeviceOneInfo mLoginInfo = null;
    private LocalMonitoringBean mNoLoginInfo = null;

    /**
     * Set by the 1008 response; when it is non-empty, has an adaption URL and isAdaption() is
     * true, getCmdPrepare runs the handshake instead of initFun.
     */
    private AdaptivePathInfo mAdaptivePathInfo = null;
    private JSVersionInfo mJSVersionInfo = null;
    private VersionDownloadInfo mVersionDownloadInfo = null;
    private AdaptiveDownloadInfo mAdaptionDownloadInfo = null;
    private ArrayList<ProtocolItemBean> mImportantParametersList;
    private ArrayList<ParameterGroupingInfo> mGroupingParametersList;
    private ArrayList<ControlItemGroupingInfo> mControlGroupingList;

    private boolean isAllInit = false;
    private boolean isOneInit = true;
    /**
     * Language mark read in setToWebViewClient, before initFun passes it to the page; defaults to
     * "zh_CN".
     */
    private String i18n;
    /**
     * File name built in the 1008 case from the name and MD5, so a script with a new MD5 gets a
     * new file; viewOnLoad loads the script from this name.
     */
    private String mJsAdaptionName;
    private String mAdaptionName;
    /**
     * Derived from the device code; code 4097 gives "4097.xml".
     */
    private String mXmlAdaptionDownloadInfoName;

    /**
     * At most one retry task is pending: getAllCmdFun cancels the previous task before scheduling
     * a new one.
     */
    private TimerTask timerTask;
    private Timer timer = new Timer();
    /**
     * Time of the last getAllCmdFun that was not throttled, used by its 300 ms guard.
     */
    private Long lastSendTime = 0L;
    /**
     * Bound to the main looper; JavascriptInterface methods run on a WebView background thread, so
     * UI and WebView work from them is posted here.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) ;

    /**
     * Watchdog flag: set after a successful byte write and cleared by every notification in
     * onEvent(byte[]).
     */
    private boolean readEmpty = false;
    /**
     * Runs 3000 ms after a write if no reply came and skips to the next frame, wrapping around;
     * with 4 frames and index 3, (3+1) % 4 gives 0. The unanswered frame is never passed to
     * parseResFun.
     */
    private Runnable emptyRunnable = () -> {
        if(readEmpty && !mCmdBytes.isEmpty()){
            mCmdIndex = (mCmdIndex + 1) % mCmdBytes.size();
            toH5_SendDirective_Byte(mCmdBytes.get(mCmdIndex));
        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_data_info_webview;
    }

    @Override
    public void setUpView() {
        // Reads the PN, the login flag and the BleDevice from the intent; mBleDevice must be
        // present because setUpData dereferences it at once.
        Intent intent = getIntent();
        mPn = intent.getStringExtra(LocalModeH5Activity.BLE_PN);
        isLogin = intent.getBooleanExtra(LocalModeH5Activity.BLE_IS_LOGIN, false);
        mBleDevice = getIntent().getParcelableExtra(LocalModeH5Activity.BLE_IS_DEVICE);
    }

    @Override
    public void setUpData() {
        // Turns the RSSI into a positive number, so -72 becomes 72.
        mDevSignal = Math.abs(mBleDevice.getRssi());
        // After 1 s, shows the non-cancelable loader and asks for the module type; onEvent answers
        // that reply by asking for the firmware version. It then chooses between the online and
        // offline startup paths.
        handler.postDelayed(()->{
            showLoading();
            toH5_SendDirective_Str("AT+INTPARA1?");
            toIsNetwork();
        },1000);
    }

    /**
     * When offline, it tries the locally cached protocol after 500 ms; when online, it sends
     * request 1009, whose response starts the chain in onDataBack.
     */
    private void toIsNetwork() {
        if(!NetworkUtils.isConnected()){
            handler.postDelayed(()->{
                toIsProtocolFolder();
            },500);
        }else{
            mPresenter.getData(this, 1009);
        }
    }

    private void toIsProtocolFolder() {
        // Uses the device code saved under the PN key by the 1011 case; a nonzero code with a
        // non-empty cached XML file is enough to load the page without a server call.
        if(SharedPrefrenceUtils.containsKey(mPn)){
            int integer = SharedPrefrenceUtils.getInteger(mPn, 0);
            if(integer!=0){
                mDevCode = integer;
                mXmlAdaptionDownloadInfoName = mDevCode + ".xml";
                String xmlData = OtherUtils.getXmlData(DataInfoWebViewActivity.this, mXmlAdaptionDownloadInfoName);
                if(!EmptyUtil.isEmpty(xmlData)){
                    handler.postDelayed(()->{ setToWebViewClient(); },500);
                    return;
                }
            }
        }
        // Reached when nothing usable is cached; mDevCode may still be 0 here. With no network it
        // shows the network prompt, whose cancel button closes the activity.
        if(NetworkUtils.isConnected()){
            mPresenter.getData(this, 1011,mDevCode);
        }else{
            toNetworkHintPop(getString(R.string.net_fail),3);
        }
    }

    /**
     * 初始化JS函数，初始化配置
     */
    private void initFunCreateFile() {
        // Gson turns each list into JSON; a list that was never set, because its request failed,
        // becomes the text "null".
        String xmlData = OtherUtils.getXmlData(DataInfoWebViewActivity.this, mXmlAdaptionDownloadInfoName);
        String mImportantParameters = new Gson().toJson(mImportantParametersList);
        String mGroupingParameters = new Gson().toJson(mGroupingParametersList);
        String mControlGrouping = new Gson().toJson(mControlGroupingList);
        initFun(mPn, mImportantParameters, mGroupingParameters, xmlData, i18n, "Android", mDevAddr, mControlGrouping, mDevCode);
    }

    /**
     * Loads the page from the h5 folder that the 1010 case unzipped. It then registers the bridge
     * objects that the page reaches as window.<name>.<method>.
     */
    private void setToWebViewClient(){
        i18n = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");
        String privateJSPath = "file://" + ZipFolderUtil.getPrivateDirDownloadPath(this) + "/h5/index.html";
        mWebView.loadUrl(privateJSPath);
        openJavaScript();
        // 返回
        mWebView.addJavascriptInterface(new JSGoBack(),  "goBack");
        mWebView.addJavascriptInterface(new JSShowToast(),  "showToast");
        // 切换标签
        mWebView.addJavascriptInterface(new JSNoticeStatus(),  "noticeTabStatus");
        // 重启
        mWebView.addJavascriptInterface(new JSGetHtmlRestart(),  "getHtmlRestart");
        // 读取
        mWebView.addJavascriptInterface(new JSGetHtmlRead(),  "getHtmlRead");
        // 控制
        mWebView.addJavascriptInterface(new JSGetHtmlSend(),  "getHtmlSend");
        // The page calls viewOnLoad when it is ready; this starts theme styling and script
        // injection.
        mWebView.addJavascriptInterface(new JSOnLoad(),  "viewOnLoad");
        // Called by the script tag that viewOnLoad injects, whether that script loads or fails.
        mWebView.addJavascriptInterface(new JSResultCallBack(),  "resultCallBack");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(  "url   = ", url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("file://")) {
                    view.loadUrl(url);
                }
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView abort any load with a certificate error.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }
        });

        // Only console messages at ERROR level are logged; returning true marks every message as
        // handled.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // 从 ConsoleMessage 对象中获取各项信息
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();

                // 判断日志级别是否为 ERROR，如果是，则在日志中记录错误信息
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.d("DataInfoWebViewActivity", "Console error= " + message + " -- From line= " + lineNumber + " -- of= " + sourceId);
                }
                return true;
            }
        });
        // Clears cache, form data and history so that stale page data from earlier visits is not
        // reused.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();
    }

    /**
     * 第一步初始化，获取特殊协议的引导码
     */
    private void initTryCmd(int mDevAddr) {
        // The flow is switched before the send so that the reply is routed to the handshake branch
        // of onEvent.
        isNotifyFlow = 1;
        String str = "Rtu1945_TryCmd('" + mDevAddr + "')";
        // The JS result is a JSON byte array, which Gson decodes; "[1,3,0,0]" becomes a 4-byte
        // frame. A "null" result stops the handshake without sending anything.
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d(  "Rtu1945_TryCmd   = ", value);
            if("null".equals(value)) {
                return;
            }
            Gson gson = new Gson();
            Type type = new TypeToken<byte[]>() {}.getType();
            byte[] bytes = gson.fromJson(value, type);
            toH5_SendDirective_Byte(bytes);
        });
    }

    /**
     * 第二步初始化，处理引导码响应，识别协议
     */
    private void initHandleRsp(String msgsDesc) {
        Log.d("initHandleRsp","Rtu1945_HandleRsp"+msgsDesc);
        // Passes the hex reply text to the page. The page's JSON answer is parsed into
        // Rtu1945_HandleRspBean, and a "null" result or code -1 shows the protocol-not-found
        // dialog.
        String str = "Rtu1945_HandleRsp('" + msgsDesc + "')";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d("Rtu1945_HandleRsp   = ", value);
            if("null".equals(value)) {
                toHintPop(getString(R.string.tips),getString(R.string.device_not_find_protocol));
                return;
            }
            Gson gson = new Gson();
            Type type = new TypeToken<Rtu1945_HandleRspBean>() {}.getType();
            Rtu1945_HandleRspBean rtu1945_handleRspBean = gson.fromJson(value, type);
            if (rtu1945_handleRspBean.getCode() == -1) {
                toHintPop(getString(R.string.tips), getString(R.string.device_not_find_protocol));
                return;
            } else {
                Type type1 = new TypeToken<Integer>() {}.getType();
                // The protocol value's text goes through OtherUtils.subZeroAndDot before Gson
                // parses it as an Integer.
                Integer protocolCode = gson.fromJson(OtherUtils.subZeroAndDot(rtu1945_handleRspBean.getProtocol().toString()), type1);
                // A different protocol code replaces mDevCode and restarts the chain at 1008. That
                // chain ends in 1011 and setToWebViewClient, which reloads the page for the new
                // code; an equal code continues straight to initFun or collection.
                if (mDevCode != protocolCode) {
                    mDevCode = protocolCode;
                    mPresenter.getData(this, 1008, mDevCode);
                    return;
                } else {
                    if (!isInitFun) {
                        initFunCreateFile();
                    } else {
                        handler.postDelayed(()->{getAllCmdFun(mDevAddr);},500);
                    }
                }
            }
        });
    }

    /**
     * 第三步，本地监控H5初始化
     */
    private void initFun( String mPn, String mImportantParameters, String mGroupingParameters,
                          String mXmlFile, String i18n, String mOsName, int mDevAddr,String mControlGrouping,int devCode) {
        // The JSON payloads and XML go through toJsString so that quotes and line breaks are
        // escaped; PN, language, address and code are wrapped in single quotes as raw text.
        String str = "initFun('" + mPn + "'," + toJsString(mImportantParameters) + "," + toJsString(mGroupingParameters) + "," + toJsString(mXmlFile) + ",'" + i18n + "','" + mOsName + "','" + mDevAddr + "'," + toJsString(mControlGrouping) + ",'" + devCode + "')";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d(  "initFun   = ", value);
            // Any result other than "true" leaves isInitFun false, but the device info push, the
            // first collection round and hiding the loader still happen.
            if("true".equals(value)){
                isInitFun = true;
            }
            //显示wifi相关功能
            if(!NetworkUtils.isConnected()){
                showWifiFun("show");
            }else{
                showWifiFun("");
            }
            toDeviceInfo();
            getAllCmdFun(mDevAddr);
            cancelLoading();

        });
    }

    private void customStyle(ArrayList<CustomStyle> mCustomStyle,String mTheme) {
        Gson gson = new Gson();
        String json = gson.toJson(mCustomStyle);
        // The style JSON is wrapped in a backtick template literal, so the double quotes inside it
        // need no escaping.
        String str = "customStyle(`" + json + "`,'" + mTheme + "')";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d(  "customStyle  = ", value);
        });
    }

    private void showH5Toast(String msg) {
        String str = "showH5Toast('" + msg + "')";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d(  "showH5Toast  = ", value);
        });
    }

    private void showWifiFun(String showOff) {
        String str = "showWifiFun('" + showOff + "')";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d(  "showWifiFun  = ", value);
        });
    }

    /**
     * Applies the same adaption test as the 1008 case. Called from resultCallBack and from the
     * retry timer, it chooses the handshake, a first initFun, or after 200 ms a new collection
     * round.
     */
    private void getCmdPrepare(){
        // 特殊协议
        if (!EmptyUtil.isEmpty(mAdaptivePathInfo) && !EmptyUtil.isEmpty(mAdaptivePathInfo.getAdaptionUrl()) && mAdaptivePathInfo.isAdaption()) {
            initTryCmd(mDevAddr);
        } else {
            if (!isInitFun) {
                initFunCreateFile();
            } else {
                handler.postDelayed(()->{getAllCmdFun(mDevAddr);},200);
            }
        }
    }

    /**
     * 单轮采集请求帧
     */
    private void getAllCmdFun(int mDevAddr) {
        // Calls within 300 ms of the last accepted call are ignored. If the last send was at 10000
        // ms, a call at 10250 ms is dropped and one at 10300 ms goes through.
        if(System.currentTimeMillis()-lastSendTime < 300){
            Log.d( "getAllCmdFun", "getAllCmdFun() 速度太快，不处理");
            return;
        }
        // Set before the frames are sent so that every reply in this round is handled as
        // collection data.
        isNotifyFlow = 0;
        lastSendTime = System.currentTimeMillis();
        String str = "getAllCmdFun('" + mDevAddr + "')";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            try {
                Log.d( "getAllCmdFun", "value: " + value);
                // A "null" result means the page has no frames yet. It replaces any pending retry
                // with one that runs getCmdPrepare on the main thread 100 ms later.
                if ("null".equals(value)){
                    Log.d( "getAllCmdFun", "timer -> timerTask: " + timerTask);
                    if(timerTask != null){
                        timerTask.cancel();
                        timerTask = null;
                    }
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(() -> getCmdPrepare());
                        }
                    };
                    timer.schedule(timerTask, 100);
                    return;
                }
                if(timerTask != null){
                    timerTask.cancel();
                    timerTask = null;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            Gson gson = new Gson();
            // The page returns a string that itself holds JSON, so it is decoded twice;
            // "\"[[1,3],[1,4]]\"" becomes "[[1,3],[1,4]]" and then two frames.
            String mCmdString = gson.fromJson(value, String.class);
            mCmdBytes = gson.fromJson(mCmdString, new TypeToken<List<byte[]>>() {}.getType()); // 转成采集帧集合

            // After 100 ms, restarts at index 0 and sends only the first frame; each later frame
            // is sent from parseResFun when the previous reply arrives.
            handler.postDelayed(()-> {
                mCmdIndex = 0;
                Log.d("javascript 下发首次 getAllCmdFun  = ", "mCmdIndex=" + mCmdIndex);
                if(!EmptyUtil.isEmpty(mCmdBytes)){
                    toH5_SendDirective_Byte(mCmdBytes.get(mCmdIndex));
                }
            },100);

        });
    }

    /**
     * 采集响应解帧处理
     */
    private void parseResFun(String msgsDesc) {
        // Without frames there is nothing to match a reply to, so the reply is ignored.
        if(mCmdBytes == null || mCmdBytes.isEmpty()){
            return;
        }
        // Passes the reply with the index of the frame it answers. The index moves forward only
        // after the page has parsed it, and the next frame follows 100 ms later; with 3 frames,
        // indexes 0 and 1 lead to more sends, and index 2 reaches the size, which starts a new
        // round through getAllCmdFun.
        String str = "parseResFun('" + msgsDesc + "'," + "'" + mCmdIndex + "')";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            mCmdIndex++;
            if (mCmdIndex < mCmdBytes.size()) {
                Log.d("javascript 下发 parseResFun  = ", "mCmdIndex=" + mCmdIndex);
                // Checked again inside the callback because the index and list are read again
                // after the page has answered.
                if(!EmptyUtil.isEmpty(mCmdBytes) && mCmdIndex < mCmdBytes.size()){
                    handler.postDelayed(()->{ toH5_SendDirective_Byte(mCmdBytes.get(mCmdIndex)); },100);
                }
            }else{
                getAllCmdFun(mDevAddr);
            }
        });
    }

    /**
     * 获取当前时间的 时分秒
     */
    public static  String getYyyyMmDdHms() {
        // Returns only the current local time as HH:mm:ss, or an empty string if formatting
        // throws.
        String hms;
        try {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            hms =  format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            hms = "";
        }
        return hms;
    }


    /**
     * 监听是否通知，设置和采集 false.不通知  true.通知
     */
    private void toNoticeStatus(boolean isNotifyCmd) {
        // Posted to the WebView's thread because the caller is a JS bridge thread; turning
        // notification on restarts collection at once, subject to the 300 ms throttle.
        mWebView.post(() -> {
            this.isNotifyCmd = isNotifyCmd;
            Log.e("isNotifyCmd", "toNoticeStatus = " + this.isNotifyCmd);
            if (this.isNotifyCmd) {
                getAllCmdFun(mDevAddr);
            }
        });
    }

    private void toDeviceInfo(){
        // When the brand is still "--", for example on the offline path where 1011 never ran, it
        // reads the cached file "<name>_<mac>_0.xml" and parses it as AdaptiveDownloadInfo JSON
        // for brand and product name.
        if("--".equals(mDeviceBrand)){
            String xmlDataName = mBleDevice.getName()+"_"+mBleDevice.getMac()+"_0.xml";
            String xmlData = OtherUtils.getXmlData(DataInfoWebViewActivity.this, xmlDataName);
            if(!EmptyUtil.isEmpty(xmlData)){
                Gson gson = new Gson();
                AdaptiveDownloadInfo bodyBean = gson.fromJson(xmlData, AdaptiveDownloadInfo.class);
                mDeviceBrand = bodyBean.getDevbrand();
                mDeviceType = bodyBean.getPrName();
            }
        }

        // 基本信息
        updateBaseInfo("info_base_1",mDeviceBrand);
        updateBaseInfo("info_base_2",mDeviceType);
        updateBaseInfo("info_base_3",mSn);
        // 采集模块
        updateModuleInfo("info_module_1",mTypeName);
        updateModuleInfo("info_module_2",mDevSignal+"");
        updateModuleInfo("info_module_3",mFirmwareVersion);
        updateModuleInfo("info_module_4",mPn);
    }

    /**
     * 设备信息-基本信息
     */
    private void updateBaseInfo(String id, String val) {
        Log.d("基本信息   = ", "id=" + id + "----val=" + val);
        // Both arguments are escaped with toJsString, so values holding quotes cannot break the
        // script.
        String str = "updateBaseInfo(" + toJsString(id) + "," + toJsString(val) + ")";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d(  "updateBaseInfo  = ", value);
        });
    }

    /**
     * 设备信息-采集模块
     */
    private void updateModuleInfo(String id, String val) {
        Log.d("采集模块   = ", "id=" + id + "----val=" + val);
        String str = "updateModuleInfo(" + toJsString(id) + "," + toJsString(val) + ")";
        mWebView.evaluateJavascript("javascript:" + str, value -> {
            Log.d(  "updateModuleInfo  = ", value);
        });
    }

    /**
     * 将文本转为JS字符串字面量
     */
    private static String toJsString(String text) {
        // Gson writes a double-quoted JSON string with escapes, so a"b becomes "a\"b";
        // String.valueOf turns null into the text "null".
        return new Gson().toJson(String.valueOf(text));
    }

    // 读取
    private void toGetHtmlRead(String msgsDesc){
        // The request JSON from the page is kept in mReadBean for the later echo. Its val is
        // decoded as a byte array and sent as is.
        isNotifyFlow = 2;
        Gson gson = new Gson();
        mReadBean = gson.fromJson(msgsDesc, new TypeToken<GetHtmlReadBean>() {}.getType()); // 读取类
        toH5_SendDirective_Byte(gson.fromJson(OtherUtils.subZeroAndDot(mReadBean.getVal()+""), new TypeToken<byte[]>() {}.getType()));
    }

    // 控制
    private void toGetHtmlSend(String msgsDesc){
        // Same decoding as a read, but the request is not kept, because a set reply only produces
        // a toast.
        isNotifyFlow = 3;
        Gson gson = new Gson();
        GetHtmlSendBean html = gson.fromJson(msgsDesc, new TypeToken<GetHtmlSendBean>() {}.getType());
        toH5_SendDirective_Byte(gson.fromJson(OtherUtils.subZeroAndDot(html.getVal()+""), new TypeToken<byte[]>() {}.getType()));
    }

    // 读取回显
    private void readControlEchoFun(String id,String msgsDesc){
        // Sends the read reply back for the element with the stored id; the id and value are
        // placed inside single quotes without escaping.
        String str = "readControlEchoFun('" + id + "'," + "'" + msgsDesc + "')";
        mWebView.evaluateJavascript("javascript:" + str, value-> {
            Log.d(  "readControlEchoFun  = ", value);
        });
    }

    /**
     * Bridge for the page's ready signal; its method runs on a WebView thread, so all work is
     * posted to the main handler.
     */
    public  class JSOnLoad {
        @JavascriptInterface
        public void viewOnLoad() {
            Log.d(  "privateJSPath   = ", "viewOnLoad");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The stored skin flag defaults to true, which selects the "light" theme.
                    boolean lightDark = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
                    String mTheme = lightDark ? "light":"dark";
                    customStyle(getCustomStyleList(), mTheme);
                    // The adaption script sits in the private download directory under the name
                    // built in the 1008 case.
                    String privateJSPath = ZipFolderUtil.getPrivateDirDownloadPath(DataInfoWebViewActivity.this) + File.separator + mJsAdaptionName;
                    String js = "file://" + privateJSPath;
                    // Adds a script tag to the page head. onload and onerror both call
                    // resultCallBack, so setup goes on even when the script file is missing.
                    String methodStr = "javascript:" +
                            "(function(){" +
                            "var script = document.createElement('script');" +
                            "script.setAttribute('type','text/javascript'); " +
                            "script.setAttribute('src', '" + js + "');" +
                            "script.onload = script.onerror = function(){ window.resultCallBack.resultCallBack(); };" +
                            "document.head.appendChild(script);" +
                            "})()";
                    mWebView.loadUrl(methodStr);
                }
            });
        }
    }

    /**
     * Bridge that runs getCmdPrepare on the main thread once the injected script has finished
     * loading or failed.
     */
    public class JSResultCallBack {
        @JavascriptInterface
        public void resultCallBack() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    isAllInit = true;
                    getCmdPrepare();
                }
            });
        }
    }

    /**
     * "close" stops collection and finishes the activity; any other value only sets the notify
     * flag again and does not restart the loop.
     */
    public class JSGoBack {
        @JavascriptInterface
        public void goBack(String showOff) {
            if("close".equals(showOff)){
                isNotifyCmd =false;
                finish();
            }else{
                isNotifyCmd =true;
            }
        }
    }

    /**
     * Posts the page's message to the main thread and shows it as a native toast.
     */
    public class JSShowToast {
        @JavascriptInterface
        public void showToast(String msg) {
            handler.post(() -> DataInfoWebViewActivity.this.showToast(msg));
        }
    }
    public class JSLog {
        @JavascriptInterface
        public void log(String msg) {
            showH5Toast(msg);
        }
    }
    /**
     * Lets the page pause or resume collection when tabs change; resuming starts a new round
     * through toNoticeStatus.
     */
    public class JSNoticeStatus {
        @JavascriptInterface
        public void noticeTabStatus(boolean isNotifyCmd) {
            DataInfoWebViewActivity.this.isNotifyCmd = isNotifyCmd;
            toNoticeStatus(DataInfoWebViewActivity.this.isNotifyCmd);
        }
    }
    /**
     * Sends the reset command only when the page passes true.
     */
    public class JSGetHtmlRestart {
        @JavascriptInterface
        public void getHtmlRestart(boolean isNotifyCmd) {
            if(isNotifyCmd){
                toH5_SendDirective_Str("AT+RESET=S");
            }
        }
    }
    /**
     * Runs on the bridge thread and sends the read frame from there directly.
     */
    public class JSGetHtmlRead{
        @JavascriptInterface
        public void getHtmlRead(String msgsDesc) {
            toGetHtmlRead(msgsDesc);
        }
    }
    public class JSGetHtmlSend{
        @JavascriptInterface
        public void getHtmlSend(String msgsDesc) {
            toGetHtmlSend(msgsDesc);
        }
    }


    @Override
    public MonitoringScanModel setModel() {
        return new MonitoringScanModel();
    }

    /**
     * Each response starts the next request, so the order of the chain lives in these cases. On
     * the online path the tags run 1009, then optionally 1010, then 1001/1002, 1008, 1012, 1013,
     * 1014 and 1011.
     */
    @Override
    public void onDataBack(int tag, Object... objects) {
        switch (tag) {
            case 1001:
            case 1002:
                try {
                    // Any exception here, such as a failed cast of the response, is reported as an
                    // expired token and closes the activity after 1 s.
                    V2BaseInfo info = (V2BaseInfo) objects[0];
                    if (info.code == 0) {
                        mNoLoginInfo = (LocalMonitoringBean) info.data;
                        if(EmptyUtil.isEmpty(mNoLoginInfo))
                            return;
                        mBaudrate = mNoLoginInfo.baudrate;
                        mDevCode = mNoLoginInfo.devcode;
                        mDevAddr = mNoLoginInfo.devaddrMin;
                        mDevSignal = mNoLoginInfo.signal;
                        mTypeName = mNoLoginInfo.typeName;
                        mFirmwareVersion = mNoLoginInfo.firmwareVersion;
                        // When EmptyUtil treats the device code as empty, no protocol can be
                        // fetched, so the loader is hidden and the activity closes after 1 s.
                        if(EmptyUtil.isEmpty(mDevCode)){
                            handler.postDelayed(()->{
                                cancelLoading();
                                finish();
                            },1000);
                            return;
                        }
                        mPresenter.getData(this, 1008, mDevCode);
                    }else{
                        showToast(EmptyUtil.isEmpty(info.message) ? info.errorMessage : info.message);
                        handler.postDelayed(()->{
                            cancelLoading();
                            finish();
                        },1000);
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.token_expired));
                    handler.postDelayed(()->{
                        cancelLoading();
                        finish();
                    },1000);
                    e.printStackTrace();
                }
                break;
            case 1008:
                V2BaseInfo mDeviceInfo = (V2BaseInfo) objects[0];
                if (mDeviceInfo.code == 0) {
                    mAdaptivePathInfo = (AdaptivePathInfo) mDeviceInfo.data;
                    // The script is base64-decoded and written only if a file with the same name
                    // and MD5 does not yet exist, so an unchanged script is not written again.
                    if (!EmptyUtil.isEmpty(mAdaptivePathInfo) && !EmptyUtil.isEmpty(mAdaptivePathInfo.getAdaptionUrl()) && mAdaptivePathInfo.isAdaption()) {
                        String adaptionJs = mAdaptivePathInfo.getAdaptionJs();
                        mAdaptionName = mAdaptivePathInfo.getName();
                        mJsAdaptionName = mAdaptionName + "_" + mAdaptivePathInfo.getAdaptionMd5() + ".js";
                        boolean isFile = OtherUtils.fileIsExists(this, mJsAdaptionName);
                        if (!isFile) {
                            OtherUtils.createFileWithByte(DataInfoWebViewActivity.this, OtherUtils.base64dec(adaptionJs), mJsAdaptionName);
                        }
                    }
                } else {
                    showToast(EmptyUtil.isEmpty(mDeviceInfo.message) ? mDeviceInfo.errorMessage : mDeviceInfo.message);
                }
                // Sent whether or not 1008 succeeded, so the chain goes on after a failure.
                mPresenter.getData(this, 1012, mDevCode);
                break;
            case 1012:
                V2BaseInfo mImportantParameters = (V2BaseInfo) objects[0];
                if (mImportantParameters.code == 0) {
                    mImportantParametersList = (ArrayList<ProtocolItemBean>) mImportantParameters.data;
                } else {
                    showToast(EmptyUtil.isEmpty(mImportantParameters.message) ? mImportantParameters.errorMessage : mImportantParameters.message);
                }
                // As with 1012, a failed response shows a toast, but the chain still goes on to
                // the next request.
                mPresenter.getData(this, 1013, mDevCode);
                break;
            case 1013:
                V2BaseInfo mGroupingParameters = (V2BaseInfo) objects[0];
                if (mGroupingParameters.code == 0) {
                    mGroupingParametersList = (ArrayList<ParameterGroupingInfo>) mGroupingParameters.data;
                } else {
                    showToast(EmptyUtil.isEmpty(mGroupingParameters.message) ? mGroupingParameters.errorMessage : mGroupingParameters.message);
                }
                mPresenter.getData(this, 1014, mDevCode);
                break;
            case 1014:
                V2BaseInfo mControlGrouping = (V2BaseInfo) objects[0];
                if (mControlGrouping.code == 0) {
                    mControlGroupingList = (ArrayList<ControlItemGroupingInfo>) mControlGrouping.data;
                } else {
                    showToast(EmptyUtil.isEmpty(mControlGrouping.message) ? mControlGrouping.errorMessage : mControlGrouping.message);
                }
                // The last list request waits 500 ms before requesting the protocol file.
                handler.postDelayed(()->{ mPresenter.getData(this, 1011, mDevCode); },500);
                break;

            case 1011:
                V2BaseInfo info4 = (V2BaseInfo) objects[0];
                if (info4.code == 0) {
                    mAdaptionDownloadInfo = (AdaptiveDownloadInfo) info4.data;
                    if(EmptyUtil.isEmpty(mAdaptionDownloadInfo))
                        return;
                    String data = mAdaptionDownloadInfo.getData();
                    mDeviceBrand = mAdaptionDownloadInfo.getDevbrand();
                    mDeviceType = mAdaptionDownloadInfo.getPrName();
                    String name = mAdaptionDownloadInfo.getName();
                    // The device code is taken from the name through BleUtils.hexStringToAlgorism
                    // and replaces any earlier code.
                    mDevCode = BleUtils.getInstance().hexStringToAlgorism(name);
                    mXmlAdaptionDownloadInfoName = mDevCode + ".xml";
                    // Saves the MD5 under the code and the code under the PN. toIsProtocolFolder
                    // later uses the PN entry to find "<code>.xml" without a network.
                    SharedPrefrenceUtils.saveString(mDevCode+"",mAdaptionDownloadInfo.getMd5());
                    SharedPrefrenceUtils.saveInteger(mPn,mDevCode);
                    OtherUtils.createFileWithByte(DataInfoWebViewActivity.this, OtherUtils.base64dec(data), mXmlAdaptionDownloadInfoName);
                    // Uses a Handler on the current thread's looper and loads the page 500 ms
                    // after the XML file is written.
                    new Handler().postDelayed(DataInfoWebViewActivity.this::setToWebViewClient, 500);
                } else {
                    showToast(EmptyUtil.isEmpty(info4.message) ? info4.errorMessage : info4.message);
                    handler.postDelayed(()->{
                        cancelLoading();
                        finish();
                    },1000);
                }
                break;

            case 1009:
                V2BaseInfo info6 = (V2BaseInfo) objects[0];
                if (info6.code == 0) {
                    mJSVersionInfo = (JSVersionInfo) info6.data;
                    // An empty stored version, or one different from the server's, stores the new
                    // version and downloads the package through 1010; an equal version skips
                    // straight to device data.
                    String localVersion = SharedPrefrenceUtils.getString(SpConfig.H5_LOCAL_VERSION, "");
                    if(EmptyUtil.isEmpty(mJSVersionInfo))
                        return;
                    if(EmptyUtil.isEmpty(localVersion)){
                        SharedPrefrenceUtils.saveString(SpConfig.H5_LOCAL_VERSION, mJSVersionInfo.getVersion());
                        mPresenter.getData(this, 1010, mJSVersionInfo.getVersionPath());
                    } else {
                        //版本相同，跳到设备信息
                        if (localVersion.equals(mJSVersionInfo.getVersion())) {
                            if (isLogin) {
                                mPresenter.getData(this, 1001, mPn);
                            } else {
                                mPresenter.getData(this, 1002, mPn);
                            }
                        } else {   //版本不相同，走保存
                            SharedPrefrenceUtils.saveString(SpConfig.H5_LOCAL_VERSION, mJSVersionInfo.getVersion());
                            mPresenter.getData(this, 1010, mJSVersionInfo.getVersionPath());
                        }
                    }
                } else {
                    showToast(EmptyUtil.isEmpty(info6.message) ? info6.errorMessage : info6.message);
                }
                break;
            case 1010:
                V2BaseInfo info7 = (V2BaseInfo) objects[0];
                if (info7.code == 0) {
                    mVersionDownloadInfo = (VersionDownloadInfo) info7.data;
                    if(EmptyUtil.isEmpty(mVersionDownloadInfo))
                        return;
                    String dataJs = mVersionDownloadInfo.getData();
                    String version = mJSVersionInfo.getVersion();
                    // The zip is named from MD5 and version; MD5 "abc" with version "1.2" gives
                    // "abc_1.2".
                    String name = mJSVersionInfo.getVersionMd5() + "_" + version;
                    // 保存H5资源压缩包，类型: zip
                    OtherUtils.createFileWithByte(DataInfoWebViewActivity.this, OtherUtils.base64dec(dataJs), name);
                    //拷贝文件到指定路径
                    String privateDirDownloadPath = ZipFolderUtil.getPrivateDirDownloadPath(DataInfoWebViewActivity.this);
                    String filePath = privateDirDownloadPath + File.separator;
                    String filePathZip = filePath + name;
                    String dirPath = filePath + "h5";
                    // The zip is copied into the h5 folder and unzipped there, and then the
                    // original zip is deleted from the download directory.
                    ZipFolderUtil.copyFileToDirPath(filePathZip, dirPath);
                    //解压文件
                    ZipFolderUtil.unzip(filePathZip, dirPath);
                    // 删除多余文件
                    ZipFolderUtil.deleteFile(privateDirDownloadPath, name);
                } else {
                    showToast(EmptyUtil.isEmpty(info7.message) ? info7.errorMessage : info7.message);
                }
                // Runs whether the download succeeded or not, so device data is requested in both
                // cases.
                if (isLogin) {
                    mPresenter.getData(this, 1001, mPn);
                } else {
                    mPresenter.getData(this, 1002, mPn);
                }
                break;
        }
    }

    /**
     * Any failed request closes the activity after the base class has handled the failure.
     */
    @Override
    public void onFailed(int tag, Throwable throwable) {
        super.onFailed(tag, throwable);
        finish();
    }

    /**
     * 低功耗蓝牙发送字节指令(Byte)进行数据的交互
     */
    private void toH5_SendDirective_Byte(byte[] bytes){
        // The bytes go through hex text and back before being sent to the device.
        String hex = BinaryConversionUtils.byte2hex(bytes);
        byte[] data = BinaryConversionUtils.hexStringToBytes(hex);
        // Without the BLE controller the link is treated as lost: a toast is shown and the
        // activity closes.
        if(null != BleManager.getInstance().getMultipleBluetoothController()){
            BleUtils.getInstance().sendDirective(mBleDevice, data, new WriteListener() {
                @Override
                public void writeFailure() {}
                @Override
                public void writeSuccess(int current, int total, byte[] justWrite) {
                    // Each successful write arms the 3000 ms watchdog; onEvent's removeCallbacks
                    // takes away every pending copy of emptyRunnable.
                    readEmpty = true;
                    handler.postDelayed(emptyRunnable,3000);
                }
            });
        }else{
            runOnUiThread(() -> ToastUtils.showToastSHORT(this, getString(R.string.link_disconnect)));
            finish();
        }
    }

    /**
     * 低功耗蓝牙发送字符串指令(String)进行数据的交互
     * AT+INTPARA1?      模块类型
     * AT+INTPARA5?      固件版本
     * AT+RESET=S        复位
     */
    private void toH5_SendDirective_Str(String item){
        // String commands are sent without a listener, so they never arm the watchdog.
        if(null != BleManager.getInstance().getMultipleBluetoothController()){
            BleUtils.getInstance().sendDirective(mBleDevice, item, null);
        }else{
            runOnUiThread(() -> ToastUtils.showToastSHORT(this, getString(R.string.link_disconnect)));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent){
        String msgDesc = messageEvent.getMessage();
        Log.d("onEvent","发指令回调走错地方");
        // Only the "ble_disconnected" message is acted on: it closes the page after hiding the
        // loader.
        if("ble_disconnected".equals(msgDesc)){
            showToast(getString(R.string.link_disconnect));
            cancelLoading();
            finish(); //连接断开，关闭页面
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] bytes) {
        String hexx = BinaryConversionUtils.byte2hex(bytes);
        Log.d("onEvent", "[ 本地监控H5 ]" + hexx);
        // Every notification counts as a reply and disarms the watchdog, whatever the current flow
        // is.
        readEmpty = false;
        handler.removeCallbacks(emptyRunnable);
        String msgString = hexx;
        String hexToString = BinaryConversionUtils.decode(msgString);
        // Decoded text equal to "11111111", or empty text, is skipped; AT replies update the
        // module fields.
        if(!EmptyUtil.isEmpty(hexToString) && !"11111111".equals(hexToString)) {
            // CRLF is replaced by literal backslash sequences before the comma split. The
            // "AT+INTPARA:1" reply triggers the firmware query, and that query's reply sets the
            // firmware version.
            hexToString  = hexToString.replace("\r\n", "\\r\\n").trim();
            String[] arrStr = hexToString.split(",");
            if(arrStr[0].equals("AT+INTPARA:1")){
                if(arrStr.length > 1)
                    mTypeName = arrStr[1];
                toH5_SendDirective_Str("AT+INTPARA5?");
            }else if (arrStr[0].equals("AT+INTPARA:5")){
                if(arrStr.length > 1)
                    mFirmwareVersion = arrStr[1];
            }
        }
        // Drops the first 16 hex characters, which are 8 bytes; a 20-character reply keeps its
        // last 4, and a reply of 16 characters or fewer becomes empty.
        String msgsDesc = msgString.length() > 16 ? msgString.substring(16) : "";

        switch (isNotifyFlow){
            case 0: //采集
                Log.e("isNotifyCmd","xxx="+isNotifyCmd);
                if (isNotifyCmd) {
                    parseResFun(msgsDesc);
                }
                break;
            case 1: //识别协议头
                // An empty handshake reply resends the try command while the count is at most 5;
                // after that, an empty reply goes to initHandleRsp.
                if(EmptyUtil.isEmpty(msgsDesc) && isTryCmdNum<=5 ){
                    isTryCmdNum++;
                    initTryCmd(mDevAddr);
                    return;
                }
                // A payload over 16 characters keeps only its second half, so 24 characters leave
                // the last 12.
                if(msgsDesc.length()>16){
                    msgsDesc = msgsDesc.substring(msgsDesc.length()/2);
                }
                initHandleRsp(msgsDesc);
                break;
            case 2: //读取
                // The echo is sent even when the reply was empty, so the page receives an empty
                // value on failure.
                if(EmptyUtil.isEmpty(msgsDesc)){
                    showToast(getString(R.string.read_failure));
                }else{
                    showToast(getString(R.string.read_successfully));
                }
                readControlEchoFun(mReadBean.getId(),msgsDesc);
                break;
            case 3: //设置
                if(EmptyUtil.isEmpty(msgsDesc)){
                    showToast(getString(R.string.issued_failure));
                }else{
                    showToast(getString(R.string.issued_successfully));
                }
                break;
        }
    }

    /**
     * Hides the loader first. The dialog is not shown again while it is visible, and it cannot be
     * dismissed by back or an outside tap.
     */
    private void toHintPop(String titleStr,String viceTitle){
        cancelLoading();
        if(null == hintPop){
            hintPop = new CenterDescriptionPop(this, titleStr, viceTitle);
        }
        if (hintPop.getWindowVisibility() == View.VISIBLE)
            return;
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)              // 是否自动打开输入法
                .dismissOnBackPressed(false)           // 点击返回键取消弹窗
                .dismissOnTouchOutside(false)          // 点击外部取消弹窗
                .isCenterHorizontal(true)                   // 居中
                .isViewMode(false)
                .isDestroyOnDismiss(true)              // 是否销毁资源
                .asCustom(hintPop)
                .show();
    }

    /**
     * Confirm opens the system wireless settings and leaves the page open; cancel closes the
     * activity.
     */
    private void toNetworkHintPop(String h1,int index){
        BlePermissionPop blePermissionPop = new BlePermissionPop(this, h1, index);
        blePermissionPop.setCustomConfirmListener(() -> {
            com.selrivia.frame10.util.NetworkUtils.openWirelessSettings(this);
        });
        blePermissionPop.setCustomCancelListener(() -> {
            finish();
        });
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)              // 是否自动打开输入法
                .dismissOnBackPressed(false)           // 点击返回键取消弹窗
                .dismissOnTouchOutside(false)          // 点击外部取消弹窗
                .isCenterHorizontal(true)              // 居中
                .isViewMode(false)
                .isDestroyOnDismiss(true)              // 是否销毁资源
                .asCustom(blePermissionPop)
                .show();
    }
    /**
     * 设置webView属性
     */
    private void openJavaScript() {
        WebSettings baseWebSetting = mWebView.getSettings();
        baseWebSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        baseWebSetting.setLoadWithOverviewMode(true);//设置支持view的概述
        baseWebSetting.setDomStorageEnabled(true);//设置支持js本地存储
        baseWebSetting.setAllowFileAccess(true);//设置在webView中可以加载本地文件
        baseWebSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        baseWebSetting.setDatabaseEnabled(false);//是否需要使用数据库
        baseWebSetting.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()
        baseWebSetting.setJavaScriptEnabled(true);//设置支持执行js脚本
        baseWebSetting.setBlockNetworkImage(false);//是否网络加载图片
        String addUserAgent = "Android";
        baseWebSetting.setUserAgentString(baseWebSetting.getUserAgentString() + addUserAgent);//添加userAgent
        baseWebSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
        baseWebSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        baseWebSetting.setGeolocationEnabled(true);//设置地址定位是否可用
        baseWebSetting.setTextZoom(100);//文字缩放
    }

    /**
     * Back is handed to the page's goHome; the activity closes only when the page calls
     * goBack("close").
     */
    @Override
    public void onBackPressed() {
        mWebView.evaluateJavascript("javascript:goHome()", null);
    }

    @Override
    protected void onStart() {
        // Registers once even though onStart runs again after each stop; the style list is rebuilt
        // on every start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCustomStyleList();
        super.onStart();
    }

    /**
     * Cancels and clears both the task and the Timer; a cancelled Timer cannot take new tasks.
     */
    private void stopTimer() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopTimer();
        cancelLoading();
        // Removes every pending main-handler callback, including the watchdog and delayed frame
        // sends, before the WebView is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    /**
     * Lazily creates one object through the constructor and returns that same object on each later
     * call; the field is assigned nowhere else.
     */
    private static DataInfoWebViewActivity instance;
    public static DataInfoWebViewActivity getInstance(){
        if (null == instance){
            instance = new DataInfoWebViewActivity();
        }
        return instance;
    }

    public ArrayList<CustomStyle> getCustomStyleList() {
        return mCustomStyleList;
    }

    /**
     * Replaces the list with two fixed colour-set entries, which viewOnLoad passes to customStyle.
     */
    public void setCustomStyleList() {
        ArrayList<CustomStyle> customStyles = new ArrayList<>();
        customStyles.add(new CustomStyle("#4E75FF","#4E9CFF","#FFFFFF"));
        customStyles.add(new CustomStyle("#97ABF1","#5B8FF9","#161616"));
        this.mCustomStyleList = customStyles;
    }

    private LoadView mLoadView = null;
    /**
     * The dialog is created once and reused; it cannot be cancelled by touch or back, so
     * cancelLoading must hide it.
     */
    private void showLoading() {
        if (mLoadView == null) {
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }
    private void cancelLoading() {
        if (mLoadView != null) {
            mLoadView.dismiss();
        }

    }
}
