/*
 * Screen for one Bluetooth LE device that polls it through a script-driven protocol and shows the
 * results on two tabs. The intent extras are read in setUpView and a local web page is loaded in
 * setUpData. Once the page finishes loading, a chain of script calls builds the request commands
 * for the shown device address, and toSendBleDirective writes them one at a time. Each reply
 * arrives as a byte-array event, goes to parseResponse and triggers the next write. After the last
 * command, the cycle waits five seconds and restarts; onPause halts it and onResume restarts it
 * from the first command.
 */
package com.calmeto.localmode.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.DataloggerInfoPagerAdapter;
import com.calmeto.localmode.base.BaseActivity;
import com.calmeto.localmode.bean.AlarmPopupBean;
import com.calmeto.localmode.bean.JSBean.DisplayableFieldsBean;
import com.calmeto.localmode.bean.JSBean.ParseResponseBean;
import com.calmeto.localmode.databinding.ActivityDataloggerInfoBinding;
import com.calmeto.localmode.fragment.DeviceInfoFragment;
import com.calmeto.localmode.fragment.RealtimeParameterFragment;
import com.calmeto.localmode.network.LM_SpConfig;
import com.calmeto.localmode.popup.AlarmHintPopup;
import com.calmeto.localmode.popup.DeviceAddressPopup;
import com.calmeto.localmode.popup.LogHintPopup;
import com.calmeto.localmode.single.LocalSingleControlActivity;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.ZipFolderUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataloggerInfoActivity extends BaseActivity<ActivityDataloggerInfoBinding> {
    /**
     * Set to the live screen in setUpView and cleared in onDestroy only while it still points at
     * this object.
     */
    private static DataloggerInfoActivity instance;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();

    private DataloggerInfoPagerAdapter pagerAdapter;
    private RealtimeParameterFragment realtimeParameterFragment;
    private DeviceInfoFragment deviceInfoFragment;
    private Disposable mDisposable;

    private BleDevice mBleDevice;
    private String mFileName;
    private int mDevCode;
    private int mDevAddr;
    private String mBaudrate;
    /**
     * These device fields are static, so every instance and every static caller sees the values
     * from the most recent setUpView.
     */
    private static String snCode;
    private static String pnCode;
    private static String mDeviceName;
    private static String mDeviceType;
    private static String mDeviceBrand;
    private static String mTypeName;
    private static String mFirmwareVersion;
    private static boolean isLogin;
    private static List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = new ArrayList<>();
    private static List<ProtocolDownLoadInfo.Packet> mTypeList = new ArrayList<>();
    /**
     * Mirrors the stored isDeviceAddress flag; when true, the address saved under
     * isDeviceAddressNum replaces the one from the intent.
     */
    private boolean isDeviceAddressSelected = false;

    private List<AlarmPopupBean> mAlarmList = new ArrayList<>();
    /**
     * Counts taps on the title; see the title listener for how many taps open the log popup.
     */
    private int clicks = 0;
    /**
     * Writable-field JSON from getAllWritableFields; stays null until that script call returns,
     * and the control screen receives whatever it holds at tap time.
     */
    private String controlData;
    public static LogHintPopup hintPop;

    private List<DisplayableFieldsBean> mDisplayableFieldsBean = new ArrayList<>();
    private List<ParseResponseBean> mParseResponseBeanVal = new ArrayList<>();
    private String i18n;
    /**
     * Position in analysis of the next command to write; reset to 0 whenever the cycle restarts.
     */
    private int sendIndex = 0;
    private int sendFailureIndex = 0;
    /**
     * Reply counter passed to the script; it starts at -1 because parseResponse increments it
     * first, so the first reply is numbered 0.
     */
    private int cmdIndex = -1;
    /**
     * Request commands from getRequestCmd, written in order by toSendBleDirective.
     */
    private List<byte[]> analysis = new ArrayList<>();
    /**
     * Gate checked by toSendBleDirective; onPause clears it and onResume sets it, so a restart
     * queued before a pause does nothing.
     */
    private boolean isSend = true;
    /**
     * Runs the delayed five-second restart on the main thread; pending runs are dropped when a new
     * command list arrives or on resume.
     */
    private final Handler sendHandler = new Handler(Looper.getMainLooper());

    public String TAG = "DataloggerInfoActivity";

    /**
     * Returns the screen stored by setUpView, or builds a new object when none is stored.
     */
    public static DataloggerInfoActivity getInstance() {
        if (instance == null) {
            instance = new DataloggerInfoActivity();
        }
        return instance;
    }

    @Override
    public ActivityDataloggerInfoBinding setLayout() {
        return ActivityDataloggerInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUpView() {
        // Published before anything else so static getInstance callers reach this screen.
        instance = this;
        EventBus.getDefault().register(this);
        mBleDevice = getIntent().getParcelableExtra("bleDevice");
        mFileName = getIntent().getStringExtra("mFileName");
        mDevCode = getIntent().getIntExtra("mDevCode", 0);
        // The address defaults to 1 when the extra is absent; setUpData may still replace it with
        // the stored address.
        mDevAddr = getIntent().getIntExtra("mDevAddr", 1);
        mBaudrate = getIntent().getStringExtra("mBaudrate");
        snCode = getIntent().getStringExtra("snCode");
        pnCode = getIntent().getStringExtra("pnCode");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        mDeviceType = getIntent().getStringExtra("mDeviceType");
        mDeviceBrand = getIntent().getStringExtra("mDeviceBrand");
        mTypeName = getIntent().getStringExtra("mTypeName");
        mFirmwareVersion = getIntent().getStringExtra("firmwareVersion");
        mKanbanList = (List<ProtocolDownLoadInfo.QueryKanbanField>) getIntent().getSerializableExtra("mKanbanList");
        mTypeList = (List<ProtocolDownLoadInfo.Packet>) getIntent().getSerializableExtra("mTypeList");
        isLogin = getIntent().getBooleanExtra("isLogin", false);
    }

    @Override
    public void setUpData() {
        // Starts the page load first; the command list it eventually builds depends on the address
        // text that is set later in this method.
        setToWebViewClient();

        BleUtils.getInstance().setScanRule(getApplication(), 1, 5000);
        BleUtils.getInstance().notifyMessage(mBleDevice, null);

        realtimeParameterFragment = RealtimeParameterFragment.newInstance(mBleDevice, mFileName, mDevAddr, mBaudrate, mKanbanList, mParseResponseBeanVal, mTypeList);
        deviceInfoFragment = DeviceInfoFragment.newInstance(mBleDevice, snCode, pnCode, mDeviceType, mDeviceBrand, mTypeName, mFirmwareVersion);
        Collections.addAll(mTitle, getString(R.string.real_time_parameter),
                getString(R.string.device_info));
        // Adds two tabs; the first shows realtime parameters and the second shows device info,
        // matching the order of mTitle.
        for (int i = 0; i < mTitle.size(); i++) {
            binding.tabDeviceInfo.addTab(binding.tabDeviceInfo.newTab().setCustomView(R.layout.tab_text_layout));
            if (i == 0) {
                fragments.add(realtimeParameterFragment);
            } else {
                fragments.add(deviceInfoFragment);
            }
        }

        for (int i = 0; i < mTitle.size(); i++) {
            TextView textView = binding.tabDeviceInfo.getTabAt(i).getCustomView().findViewById(R.id.text1);
            textView.setText(mTitle.get(i));
        }
        pagerAdapter = new DataloggerInfoPagerAdapter(this, fragments);
        // Swiping is disabled, so only tab selection changes the page.
        binding.vpDeviceInfo.setUserInputEnabled(false);
        binding.vpDeviceInfo.setAdapter(pagerAdapter);
        isDeviceAddressSelected = SharedPrefrenceUtils.getBoolean(LM_SpConfig.isDeviceAddress);
        if (isDeviceAddressSelected) {
            mDevAddr = Integer.parseInt(SharedPrefrenceUtils.getString(LM_SpConfig.isDeviceAddressNum));
        }
        // Shows mDevAddr unless it is 0 (or EmptyUtils reports it empty), in which case "1" is
        // shown; for example, a stored "3" displays as 3.
        binding.tvDeviceAddress.setText(!EmptyUtils.isEmpty(mDevAddr) && mDevAddr != 0 ? String.valueOf(mDevAddr) : "1");
        // Records that the address was not edited on this screen, and saves the displayed address
        // as the current value.
        SharedPrefrenceUtils.saveBoolean(LM_SpConfig.isUnDeviceAddress, false);
        SharedPrefrenceUtils.saveString(LM_SpConfig.isUnDeviceAddressNum, binding.tvDeviceAddress.getText().toString().trim());
        // Uses the PN code as the title when no device name was passed.
        binding.tvTitleName.setText(EmptyUtils.isEmpty(mDeviceName) ? pnCode : mDeviceName);
    }

    /**
     * Styles a tab label: selected tabs get 16sp bold text in the accent color, unselected tabs
     * get 14sp normal text; a custom view is created if the tab lacks one.
     */
    private void setTabLayoutView(TabLayout.Tab tab, boolean isSelected) {
        if (null == tab.getCustomView()) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView textView = tab.getCustomView().findViewById(R.id.text1);
        textView.setTextSize(isSelected ? 16f : 14f);
        textView.setTextColor(getColor(isSelected ? R.color.color_26d3a8 : R.color.color_0a1f16));
        textView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void initEvent() {
        // The listener only fires on changes, so the initially selected first tab is styled here
        // by hand.
        setTabLayoutView(binding.tabDeviceInfo.getTabAt(0), true);
        binding.tabDeviceInfo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabLayoutView(tab, true);
                binding.vpDeviceInfo.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabLayoutView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.ivBack.setOnClickListener(view -> {
            SharedPrefrenceUtils.clear(LM_SpConfig.isLogcatList);
            finish();
        });
        binding.tvTitleName.setOnClickListener(view -> {
            // Taps one to five only count up; the sixth tap, with clicks at 5, resets the count
            // and opens the log popup.
            if (clicks < 5) {
                clicks++;
            } else {
                clicks = 0;
                toClickLog();
            }
        });
        // The alarm icon is hidden but still wired; tapping it would fill mAlarmList and show it
        // in the alarm popup.
        binding.ivOverlook.setVisibility(View.GONE);
        binding.ivOverlook.setOnClickListener(view -> {
            setAlarmList();
            toClickAlarm(getString(R.string.alarm), getString(R.string.no_alarm_information));
        });
        binding.ivSet.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(DataloggerInfoActivity.this, LocalSingleControlActivity.class);
            intent.putExtra("pn", pnCode);
            intent.putExtra("sn", snCode);
            intent.putExtra("devcode", mDevCode);
            intent.putExtra("devaddr", mDevAddr);
            intent.putExtra("controlData", controlData);
            intent.putExtra("fileName", mFileName);
            intent.putExtra("bleDevice", mBleDevice);
            startActivity(intent);
        });

        binding.ivEditDeviceAddress.setOnClickListener(view -> toEditDeviceAddress(binding.tvDeviceAddress.getText().toString()));
    }

    /**
     * Checks once a second and finishes the screen, after stopping the timer, when there is no
     * Bluetooth manager or mBleDevice is no longer connected.
     */
    private void setConnect() {
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (null != BleManager.getInstance().getBluetoothManager()) {
                        if (!BleManager.getInstance().isConnected(mBleDevice)) {
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }
                            finish();
                        }
                    } else {
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        finish();
                    }

                });
    }

    private void toClickLog() {
        hintPop = new LogHintPopup(DataloggerInfoActivity.this);
        new XPopup.Builder(this).autoOpenSoftInput(false).isViewMode(false)
                .isDestroyOnDismiss(true).asCustom(hintPop).show();
    }

    private void toClickAlarm(String alarmState, String alarmInfo) {
        AlarmHintPopup hintPopup = new AlarmHintPopup(DataloggerInfoActivity.this, alarmState, alarmInfo, mAlarmList, () -> {

        });
        new XPopup.Builder(this).autoOpenSoftInput(false).isViewMode(false)
                .isDestroyOnDismiss(true).asCustom(hintPopup).show();
    }

    /**
     * Opens the address editor prefilled with the current address; its checkbox callback stores
     * whether the address should be remembered.
     */
    private void toEditDeviceAddress(String data) {
        DeviceAddressPopup popup = new DeviceAddressPopup(DataloggerInfoActivity.this, data,
                isDeviceAddressSelected, new DeviceAddressPopup.onConfirmCloseListener() {
            @Override
            public void ConfirmListener(String string) {
                // An empty entry is ignored and nothing is saved.
                if (EmptyUtils.isEmpty(string)) return;
                binding.tvDeviceAddress.setText(string);
                SharedPrefrenceUtils.saveBoolean(LM_SpConfig.isUnDeviceAddress, true);
                SharedPrefrenceUtils.saveString(LM_SpConfig.isUnDeviceAddressNum, string);
                // Re-reads the remember flag that the checkbox callback may have just changed, so
                // a remembered address is saved as the persistent address too.
                isDeviceAddressSelected = SharedPrefrenceUtils.getBoolean(LM_SpConfig.isDeviceAddress);
                if (isDeviceAddressSelected)
                    SharedPrefrenceUtils.saveString(LM_SpConfig.isDeviceAddressNum, string);
                // Parses the entry as an int and posts it as an event for any subscribers of that
                // type.
                EventBus.getDefault().post(Integer.parseInt(string));

                // Reloads the page so the script chain rebuilds the request commands for the new
                // address.
                setToWebViewClient();
            }

            @Override
            public void CloseListener() {

            }
        }, aBoolean -> SharedPrefrenceUtils.saveBoolean(LM_SpConfig.isDeviceAddress, aBoolean));
        new XPopup.Builder(this)
                .autoOpenSoftInput(true).isViewMode(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                .asCustom(popup).show();
    }

    public BleDevice getBleDevice() {
        return mBleDevice;
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public String getSnCode() {
        return snCode;
    }

    public String getPnCode() {
        return pnCode;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getDeviceBrand() {
        return mDeviceBrand;
    }

    public int getDevAddr() {
        return mDevAddr;
    }

    public String getBaudrate() {
        return mBaudrate;
    }

    /**
     * Replaces mAlarmList with three fixed label and value pairs and returns the same list.
     */
    private List<AlarmPopupBean> setAlarmList() {
        mAlarmList.clear();
        AlarmPopupBean alarmPopupBean = new AlarmPopupBean("报警：", "电池温度过高");
        AlarmPopupBean alarmPopupBean1 = new AlarmPopupBean("报警时间：", "2023-10-07 10:45");
        AlarmPopupBean alarmPopupBean2 = new AlarmPopupBean("处理建议：", "重启设备");
        mAlarmList.add(alarmPopupBean);
        mAlarmList.add(alarmPopupBean1);
        mAlarmList.add(alarmPopupBean2);
        return mAlarmList;
    }

    private void setToWebViewClient() {
        // Drops the old commands, because getRequestCmd appends to this list rather than replacing
        // it.
        if (!EmptyUtils.isEmpty(analysis)) {
            analysis.clear();
        }
        // Falls back to "zh_CN" when no language is stored; the value is passed to the
        // loadProtocol and parseResponse script calls.
        i18n = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");
        String xml = LM_ProtocolUtils.getXmlData(this, mFileName);

        String pagerUrl = "file://" + ZipFolderUtil.getPrivateDirPath(this) + "/libdevicejs/index.html";
        Log.e("privateDirPath   = ", pagerUrl);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.loadUrl(pagerUrl);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Posting defers loadProtocol until the current callback returns, on the thread
                // that created the handler.
                Handler handler = new Handler();
                handler.post(() -> {
                    loadProtocol(i18n, xml);
                });
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();

                // Each console error sends the next command, which keeps the cycle moving when a
                // script call fails and its callback stops at "null".
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.e("DataloggerInfoActivity", "Console error=" + message + " -- From line=" + lineNumber
                            + " -- of=" + sourceId);
                    toSendBleDirective();
                }
                return true;
            }

        });
    }

    private void loadProtocol(String i18n, String xml) {
        // The language goes in single quotes and the XML in a backtick template literal, so the
        // XML may span lines; a "null" result ends the chain here.
        binding.webView.evaluateJavascript("javascript:loadProtocol('" + i18n + "',`" + xml + "`)", value -> {
            Log.e("loadProtocol   = ", value);
            if ("null".equals(value)) return;
            getAllDisplayableFields();
        });
    }

    /**
     * The script returns a JSON string inside a JSON value, so Gson decodes it twice: first to a
     * String, then to the field list.
     */
    private void getAllDisplayableFields() {
        binding.webView.evaluateJavascript("javascript:getAllDisplayableFields()", value -> {
            if ("null".equals(value)) return;
            Gson gson = new Gson();
            String jsonValue = gson.fromJson(value, String.class);
            mDisplayableFieldsBean = gson.fromJson(jsonValue, new TypeToken<List<DisplayableFieldsBean>>() {
            }.getType());
            Log.e("getAllDisplayData   = ", jsonValue);
            // Starts the command cycle before the writable fields are fetched, so sending does not
            // wait on controlData.
            getRequestCmd();
            getAllWritableFields();
        });
    }

    private void getAllWritableFields() {
        binding.webView.evaluateJavascript("javascript:getAllWritableFields()", value -> {
            Log.e("getAllWritableFields = ", value);
            if ("null".equals(value)) return;
            Gson gson = new Gson();
            controlData = gson.fromJson(value, String.class);
        });
    }

    private void getRequestCmd() {
        // Passes the displayed address text, so the commands target whatever address the screen
        // shows.
        binding.webView.evaluateJavascript("javascript:getRequestCmd('" + binding.tvDeviceAddress.getText().toString() + "')", value -> {
            Log.e("getRequestCmd   = ", value);
            if ("null".equals(value)) return;
            Gson gson = new Gson();
            String jsonValue = gson.fromJson(value, String.class);
            // Gson reads each inner JSON number array as a byte[], one per request command.
            List<byte[]> list = gson.fromJson(jsonValue, new TypeToken<List<byte[]>>() {
            }.getType());
            analysis.addAll(list);
            // Cancels any pending five-second restart and resets both indices before sending
            // command 0 of the new list.
            sendHandler.removeCallbacksAndMessages(null);
            sendIndex = 0;
            cmdIndex = -1;
            toSendBleDirective();
        });
    }

    private void parseResponse(String msg) {
        // Incremented before the call, so the Nth reply since the last reset is numbered N-1.
        cmdIndex++;
        LogUtil.e("parseResponse", "cmdIndex = " + cmdIndex + "------ i18n = " + i18n + "------ data = " + msg);
        binding.webView.evaluateJavascript("javascript:parseResponse('" + i18n + "','" + msg + "','" + cmdIndex + "')", value -> {
            if ("null".equals(value)) return;
            Gson gson = new Gson();
            String jsonValue = gson.fromJson(value, String.class);
            mParseResponseBeanVal = gson.fromJson(jsonValue, new TypeToken<List<ParseResponseBean>>() {
            }.getType());
            LogUtil.e("BleUtils", jsonValue);
            // Sends the next command before the kanban and packet lists are updated from the
            // parsed values.
            toSendBleDirective();
            mKanbanList = LM_ProtocolUtils.toUpdataKanbanFieldData(mParseResponseBeanVal, mKanbanList);
            mTypeList = LM_ProtocolUtils.toUpdataTypePacketData(mParseResponseBeanVal, mTypeList);
        });
    }

    private void toSendBleDirective() {
        if (isSend) {
            // For three commands, successive calls write commands 0, 1 and 2; the next call sees
            // sendIndex 3, waits 5000 ms, resets both indices and starts again at 0.
            if (analysis.size() == 0 || analysis.size() <= sendIndex) {
                LogUtil.e("BleUtils", "结束：" + sendIndex);
                sendHandler.postDelayed(() -> {
                    sendIndex = 0;
                    cmdIndex = -1;
                    toSendBleDirective();
                }, 5000);
            } else {
                // Converts the command to hex text and back to bytes before writing it.
                bleWrite(HexUtil.hexStringToBytes(BinaryConversionUtils.byte2hex(analysis.get(sendIndex))));

                LogUtil.e("BleUtils", "开始：" + sendIndex);
                // Advances only after a write is issued; the next call comes from a reply, a
                // console error or a restart.
                sendIndex += 1;

            }
        }
    }

    /**
     * Inserts a space after every second character except the last, for example "A1B2C3" becomes
     * "A1 B2 C3" and "ABC" becomes "AB C"; null or empty input is returned unchanged.
     */
    public String insertSpaces(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append(str.charAt(i));
            if (i < str.length() - 1 && (i + 1) % 2 == 0) {
                result.append(" ");
            }
        }
        return result.toString();
    }

    /**
     * Writes to the characteristic at Constants.WRITE_UUID under Constants.SERVICE_UUID; both
     * callbacks only log, so a failed write is neither retried nor counted as sent.
     */
    private void bleWrite(byte[] bytes) {
        BleManager.getInstance().write(
                mBleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                bytes,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * Receives byte-array events from the default EventBus on the main thread, and each one drives
     * one step of the polling cycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] msg) {
        LogUtil.e("onEvent", "[ data ]" + msg);
        // The first 16 hex characters, which are 8 bytes, are cut off before parsing. A reply
        // shorter than 8 bytes is ignored.
        String data = BinaryConversionUtils.byte2hex(msg);
        if (data.length() < 16) {
            return;
        }
        String substringType = data.substring(16);
        parseResponse(substringType);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        if ("ble_disconnected".equals(msg.getMessage())) {
            //蓝牙中断时执行的操作
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Dropping a pending restart and resetting both indices restarts the cycle at the first
        // command, with reply numbering aligned to it.
        sendHandler.removeCallbacksAndMessages(null);
        cmdIndex = -1;
        sendIndex = 0;
        // Re-enables sending, which onPause switched off, before the first write.
        isSend = true;
        toSendBleDirective();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Halts the cycle: later replies, console errors and queued restarts reach
        // toSendBleDirective but send nothing.
        isSend = false;
        BleManager.getInstance().removeWriteCallback(mBleDevice, Constants.WRITE_UUID);
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no reply events arrive while Bluetooth notifications and the
        // connection check are being stopped.
        EventBus.getDefault().unregister(this);
        BleUtils.getInstance().stopNotify(mBleDevice);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
