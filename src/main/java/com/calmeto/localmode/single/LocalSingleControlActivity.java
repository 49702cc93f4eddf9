/*
 * Shows the writable control parameters passed in as JSON, grouped and searchable, and reads or
 * sends one parameter at a time over BLE. A read or send click stores the chosen control ID, value
 * and list position in fields, then reloads a local HTML page in a WebView. When the page
 * finishes, loadProtocol hands it the protocol XML, and an encode function turns the request into
 * a JSON byte array that bleWrite sends. The device's reply arrives as a byte[] EventBus event, is
 * decoded by the same page, and upDataList writes the result into the clicked row. The fields set
 * at click time are read in these later callbacks, so a new click before a reply arrives redirects
 * where that reply is stored.
 */
package com.calmeto.localmode.single;

import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.bean.JSBean.WritableFieldsBean;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrivia.datalibrary.SingleControlInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.SpanUtil;
import com.selrivia.frame10.util.ZipFolderUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalSingleControlActivity extends BaseMvpActivity<LocalSingleControlModel> {

    @BindView(R.id.iv_finish)
    ImageView iv_finish;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @BindView(R.id.iv_help)
    ImageView ivHelp;

    @BindView(R.id.et_search_name)
    EditText etSearchName;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Device taken from the "bleDevice" extra; every write in bleWrite targets it.
     */
    private BleDevice mBleDevice;
    /**
     * The list the adapter shows; the adapter keeps this same object, so every rebuild below
     * replaces its contents with clear and addAll and never assigns a new list.
     */
    private List<LocalSingleControlBean> mNewData;
    /**
     * Flat list of parameters built by getDataList from controlData, before any grouping.
     */
    private List<SingleControlInfo> mData = new ArrayList<>();

    private LocalSingleControlAdapter mAdapter=null;

    /**
     * Device address from the "devaddr" extra (0 if absent), passed as a quoted string to both
     * encode calls.
     */
    private int mDevaddr;
    private String mFileName;//协议文件

    /**
     * JSON array of WritableFieldsBean from the intent; when it is empty, setUpData stops before
     * anything is listed.
     */
    private String controlData=null;

    /**
     * Scratch list that getValList clears and refills on each call, so its earlier contents don't
     * survive a later call.
     */
    private List<LocalSingleControlBean> mList = new ArrayList<>();
    /**
     * Full grouped list captured once in setUpData; onRefresh always filters this one, not the
     * list currently shown.
     */
    private List<LocalSingleControlBean> mOldList = new ArrayList<>();
    private List<LocalSingleControlBean> mSearchList = new ArrayList<>();

    private String decode;
    private LoadingDialog loadingDialog;

    private List<WritableFieldsBean> mWritableFieldsBean = new ArrayList<WritableFieldsBean>();

    /**
     * Set by the last read or send click; selects which encode function runs and which success or
     * failure text upDataList shows.
     */
    private boolean isRead=false;//true read  false send
    /**
     * Control ID and value of the last click, read later by the encode, decode and update
     * callbacks rather than passed along.
     */
    private String controlID="";
    private String controlValue = "";

    private String mId = "calmeto_ctrl_39";
    private String mRole = "3";


    /**
     * Group index and option index of the last click; upDataList uses them to find the row to
     * update and refresh.
     */
    private int readPosition = 0;
    private int readItemPosition = 0;


    public LocalSingleControlActivity() {
        mNewData = new ArrayList<LocalSingleControlBean>() ;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_device_control_localmode;
    }

    @Override
    public void setUpView() {
        tvTitleName.setText(getString(R.string.device_control));
        tvConfirm.setVisibility(View.GONE);
        ivHelp.setVisibility(View.GONE);
        mBleDevice = getIntent().getParcelableExtra("bleDevice");
        mDevaddr = getIntent().getIntExtra("devaddr",0);

        controlData = getIntent().getStringExtra("controlData");
        mFileName = getIntent().getStringExtra("fileName");//协议文件

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setShowTime(1500);
        loadingDialog.setRepeatCount(1500);

        // The hint is "s" plus the search text, with span range 0 to 1 and the search icon
        // drawable given to SpanUtil for that leading character.
        SpannableStringBuilder span = SpanUtil.DrawableSpan("s"+getString(R.string.search), 0, 1,0, 15, Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.icon_search)));
        etSearchName.setHint(span);

        // The search key runs the filter only for non-empty text, but returns true either way so
        // the action is always consumed.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isEmpty(getContent(etSearchName))) {
                    onRefresh();
                }
                return true;
            }
            return false;
        });


        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text rebuilds the full grouped list from mData; mData is non-empty
                // only after setUpData has created mAdapter, so the adapter exists here. The rows
                // are new option objects, so values shown from earlier reads or sends are not
                // carried into them.
                if (StringUtils.isEmpty(s)) {
                    if (mData.size() != 0) {
                        clNoDataLayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        List<LocalSingleControlBean> mValList = getValList(mData);
                        List<LocalSingleControlBean> list = method(mValList);
                        mNewData.clear();
                        mNewData.addAll(getRegroupList(mData, list));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        iv_finish.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * Creates the adapter over mNewData and wires the row callbacks that start a read or a send.
     */
    private void setToAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocalSingleControlAdapter(this, mNewData);
        mAdapter.setOnReadSendClickListener(new LocalSingleControlAdapter.OnReadSendClickListener() {
            @Override
            public void onDropDownItemClick(int position) {
                // Opening a drop-down only hides the keyboard and drops focus from any text field,
                // so typing is committed and the keyboard is out of the way.
                KeyboardUtils.hideSoftInput(LocalSingleControlActivity.this);
                View focus = getCurrentFocus();
                if (focus instanceof EditText) {
                    focus.clearFocus();
                }
            }

            @Override
            public void onReadItemClick(int readPosition, int readItemPosition) {
                // isRead is set before the index check, so it changes even when the click is then
                // ignored.
                isRead=true;
                KeyboardUtils.hideSoftInput(LocalSingleControlActivity.this);
                View focus = getCurrentFocus();
                if (focus instanceof EditText) {
                    focus.clearFocus();
                }
                // An option index outside the clicked group does nothing, and the previously
                // stored positions and control ID stay as they were.
                if(readItemPosition<mNewData.get(readPosition).getOptionsList().size())
                {
                    LocalSingleControlActivity.this.readPosition = readPosition;
                    LocalSingleControlActivity.this.readItemPosition = readItemPosition;
                    List<LocalSingleControlBean.ControleOptions> optionsList = mNewData.get(readPosition).getOptionsList();
                    LocalSingleControlBean.ControleOptions controleOptions = optionsList.get(readItemPosition);
                    LocalSingleControlActivity.this.controlID=controleOptions.getControlID();

                    // Only a non-empty control ID starts the page load; the dialog shown here is
                    // closed later by a "null" JS result, the decoded reply, or a disconnect.
                    if(!EmptyUtil.isEmpty(controlID))
                    {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        setToWebViewClient(isRead);
                    }else{
                        showToast(getString(R.string.parameter_null));
                    }
                }
            }

            @Override
            public void onSendItemClick(int readPosition, int readItemPosition) {
                isRead=false;
                KeyboardUtils.hideSoftInput(LocalSingleControlActivity.this);
                View focus = getCurrentFocus();
                if (focus instanceof EditText) {
                    focus.clearFocus();
                }
                if(readItemPosition<mNewData.get(readPosition).getOptionsList().size())
                {
                    LocalSingleControlActivity.this.readPosition = readPosition;
                    LocalSingleControlActivity.this.readItemPosition = readItemPosition;

                    LocalSingleControlBean localSingleControlBean = mNewData.get(readPosition);
                    // Both fields are cleared first so values from an earlier click can't be sent
                    // if this group has no options.
                    LocalSingleControlActivity.this.controlID=null;
                    LocalSingleControlActivity.this.controlValue=null;
                    if(localSingleControlBean.getOptionsList()!=null&&localSingleControlBean.getOptionsList().size()>0)
                    {
                        LocalSingleControlBean.ControleOptions controleOptions = localSingleControlBean.getOptionsList().get(readItemPosition);
                        int dataType = controleOptions.getDataType();
                        controlID=controleOptions.getControlID();
                        controlValue = controleOptions.getValue();
                        // Nothing is sent for an empty value; the toast names the control.
                        if(controlValue==null||TextUtils.isEmpty(controlValue))
                        {
                            showToast(controleOptions.getControlName()+getString(R.string.parameter_null));
                            return;
                        }else{
                            // Data type 1 is range-checked as a number; other types go out as the
                            // typed text. For example, with min 0, max 100 and value "150", 150 >
                            // 100 shows the "not more than 100" toast and returns.
                            if(dataType==1)
                            {
                                try {
                                    // A value that does not parse as a float throws here, and the
                                    // catch below skips the range check, so the value is still
                                    // sent.
                                    float fral = Float.parseFloat(controlValue);
                                    // Only a parameter whose bounds are both 0 has no range.
                                    boolean ranged = controleOptions.getMaxNum().signum()!=0||controleOptions.getMinNum().signum()!=0;
                                    if(ranged){
                                        if(fral>Float.parseFloat(String.valueOf(controleOptions.getMaxNum())))
                                        {
                                            showToast(controleOptions.getControlName()+" "+getString(R.string.not_more_than)+ controleOptions.getMaxNum());
                                            return;
                                        }
                                    }

                                    if(ranged){
                                        if(fral<Float.parseFloat(String.valueOf(controleOptions.getMinNum())))
                                        {
                                            showToast(controleOptions.getControlName()+" "+getString(R.string.not_less_than)+ controleOptions.getMinNum());
                                            return;
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Same start as a read, but encodeCtrlCmd will also use controlValue.
                        if(!EmptyUtil.isEmpty(controlID))
                        {
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            setToWebViewClient(isRead);
                        }else{
                            showToast(getString(R.string.parameter_null));
                        }
                    }else{
                        showToast(getString(R.string.control_value_cannot_empty));
                    }
                }
            }

            @Override
            public void onAllReadClick(int position) {
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Each request reloads index.html from the app's private directory, so the protocol is loaded
     * again every time. The request type is captured in the page-finished callback rather than
     * read from the field later.
     */
    private void setToWebViewClient(boolean isRead){
        String i18n = LanguageUtil.getI18n();
        // The protocol XML is read from the file named by the "fileName" extra each time, before
        // the page loads.
        String xmlData= LM_ProtocolUtils.getXmlData(this, mFileName);

        String url = "file://" + ZipFolderUtil.getPrivateDirPath(this) + "/libdevicejs/index.html";
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A Handler created without a looper uses the current thread's looper, which for
                // this callback is the main thread; posting runs loadProtocol after onPageFinished
                // returns.
                Handler handler = new Handler();
                handler.post(() -> loadProtocol(i18n,xmlData,isRead));
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            // Only console errors are logged, with source and line; returning true marks every
            // console message as handled.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String message1 = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.e("LocalSingleControlActivity", "Console error=" + message1 + " -- From line=" + lineNumber + " -- of=" + sourceId);
                }
                return true;
            }
        });
    }

    /**
     * Calls the page's loadProtocol with the language code and the XML, then chains to the encode
     * step. evaluateJavascript returns the script result as JSON text, so "null" means the script
     * produced no value, and the chain stops with the dialog closed.
     */
    private void loadProtocol(String i18n,String xmlData,boolean isRead) {
        Log.e("loadProtocol i18n = " , i18n);
        Log.e("loadProtocol xml = " , xmlData);
        // The XML goes in a backtick template literal so it can span lines; the language code goes
        // in single quotes.
        webView.evaluateJavascript("javascript:loadProtocol('" + i18n + "',`" + xmlData + "`)", value -> {
            Log.e("loadProtocol = ", value);
            if ("null".equals(value)) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            } else {
                if (isRead){
                    encodeQueryCtrlValCmd();
                }else {
                    encodeCtrlCmd();
                }

            }
        });
    }

    /**
     * Asks the page to encode a query for controlID at mDevaddr; a non-null result is the byte
     * array to write.
     */
    private void encodeQueryCtrlValCmd() {
        Log.e("encodeQueryCtrlValCmd controlID = ",controlID);
        webView.evaluateJavascript("javascript:encodeQueryCtrlValCmd('" + mDevaddr + "','" + controlID + "')", value -> {
            Log.e("encodeQueryCtrlValCmd = ",value);
            if ("null".equals(value)) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            } else {
                sendDirective(value);
            }
        });
    }

    /**
     * Asks the page to encode a write of controlValue to controlID at mDevaddr; as with the query,
     * "null" closes the dialog and anything else is sent.
     */
    private void encodeCtrlCmd() {
        Log.e("encodeCtrlCmd mDevaddr= ",mDevaddr+"");
        Log.e("encodeCtrlCmd controlID= ",controlID);
        Log.e("encodeCtrlCmd controlValue= ",controlValue);
        webView.evaluateJavascript("javascript:encodeCtrlCmd('" + mDevaddr + "','" + controlID + "','" + controlValue + "')", value -> {
            Log.e("encodeCtrlCmd = ",value);
            if ("null".equals(value)) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            } else {
                sendDirective(value);
            }
        });

    }

    /**
     * The JS result is JSON text for an array of numbers, which Gson parses into a byte array. It
     * is turned into a hex string for the log and back into bytes for the write.
     */
    private void sendDirective(String value) {
        Gson gson = new Gson();
        Type type = new TypeToken<byte[]>() {}.getType();
        byte[] bytes = gson.fromJson(value, type);
        String hexString = BinaryConversionUtils.byte2hex(bytes);
        LogUtil.e("LocalSingle","byte2hex："+hexString);
        bleWrite(HexUtil.hexStringToBytes(hexString));
    }


    /**
     * Writes the bytes to the WRITE_UUID characteristic of SERVICE_UUID on mBleDevice. Both
     * callbacks only log, so the loading dialog is not closed here on success or failure.
     */
    private void bleWrite(byte[] bytes) {
        Log.e(TAG, "bytes: " + bytes);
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
                    public void onWriteFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * Passes the reply hex from onEvent to the page's decoder for the stored controlID. It serves
     * both reads and sends, and the result updates the clicked row.
     */
    private void decodeQueryCtrlValRsp(String value,boolean isRead) {
        Log.e("decodeQueryCtrlValRsp data = " ,value);
        Log.e("decodeQueryCtrlValRsp controlID = " ,controlID);
        // A "null" result only closes the dialog; no failure toast is shown on this path.
        webView.evaluateJavascript("javascript:decodeQueryCtrlValRsp('" + controlID + "','" + value + "')", value1 -> {
            Log.e("decodeQueryCtrlValRsp = ",value1);
            if ("null".equals(value1)) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            } else {
                //解析后更新数据
                upDataList(controlID,value1,isRead);
            }

        });
    }

    /**
     * Parses controlData into mData, collapses it to one bean per packet ID, and fills those beans
     * with their options. The deduplicated beans are added to mOldList before getRegroupList fills
     * them, but since they are the same objects, mOldList ends up with the options too.
     */
    @Override
    public void setUpData() {
        // The account type from shared preferences replaces the default role.
        mRole = SharedPrefrenceUtils.getString(SpConfig.ACCOUNT_TYPE);
        Type controlInfoListType = new TypeToken<List<WritableFieldsBean>>() {
        }.getType();
        // With no control data, no adapter is created; the text watcher and onRefresh then do
        // nothing, because mData and mOldList stay empty.
        if(EmptyUtils.isEmpty(controlData))
            return;
        mWritableFieldsBean = new Gson().fromJson(controlData, controlInfoListType);
        mData.clear();
        getDataList(mWritableFieldsBean);

        List<LocalSingleControlBean> mValList = getValList(mData);

        List<LocalSingleControlBean> list1 = method(mValList);
        mOldList.addAll(list1);

        mNewData.clear();
        mNewData.addAll(getRegroupList(mData, list1));

        // The adapter is created only after mNewData holds the grouped data.
        setToAdapter();

        clNoDataLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    //在重新设置 mNewData 的数据前，先清空原数据
    public void onRefresh() {
        // Builds filtered copies of each mOldList group that keep only options whose name contains
        // the search text (case-sensitive substring). Groups with no match are dropped, and the
        // result replaces mNewData.
        if (mSearchList.size() != 0) {
            mSearchList.clear();
        }
        boolean softInputVisible = KeyboardUtils.isSoftInputVisible(this);
        if (softInputVisible) {
            KeyboardUtils.hideSoftInput(this);
        }
        for (LocalSingleControlBean localSingleControlBean : mOldList) {
            LocalSingleControlBean localSingleControlBean1 = new LocalSingleControlBean();
            localSingleControlBean1.setPacketID(localSingleControlBean.getPacketID());
            localSingleControlBean1.setPacketName(localSingleControlBean.getPacketName());
            // Each filtered group is marked open so its matches are visible without expanding it.
            localSingleControlBean1.setOpen(true);
            ArrayList<LocalSingleControlBean.ControleOptions> newList = new ArrayList<>();
            List<LocalSingleControlBean.ControleOptions> optionsList = localSingleControlBean.getOptionsList();
            for (LocalSingleControlBean.ControleOptions controleOptions : optionsList) {
                // The matching option objects themselves are shared, not copied, so a value set on
                // a row in the search result also changes it in mOldList.
                if (controleOptions.getControlName().contains(getContent(etSearchName))) {
                    newList.add(controleOptions);
                }
            }
            localSingleControlBean1.setOptionsList(newList);
            if (newList.size() != 0) {
                mSearchList.add(localSingleControlBean1);
            }
        }

        if (mNewData.size() != 0) {
            mNewData.clear();
        }

        // With no match, mNewData is already empty and the no-data view is shown instead of the
        // list; the adapter is not notified in this branch.
        if (mSearchList.size() != 0) {
            clNoDataLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mNewData.addAll(mSearchList);
            mAdapter.notifyDataSetChanged();
        } else {
            clNoDataLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

    }


    @Override
    public LocalSingleControlModel setModel() {
        return new LocalSingleControlModel();
    }

    /**
     * Copies each WritableFieldsBean into a SingleControlInfo in mData, in input order. The packet
     * name, unit and order are not set here.
     */
    private void getDataList(List<WritableFieldsBean> list) {
        if(mData!=null)
        {
            for (int i = 0; i < list.size(); i++) {
                WritableFieldsBean bean = list.get(i);
                SingleControlInfo singleControlInfo = new SingleControlInfo();
                singleControlInfo.setId(bean.getId());
                // Every entry gets packet 0, so the later grouping produces a single group holding
                // all entries.
                singleControlInfo.setPacket(0);
                singleControlInfo.setName(bean.getName());
                singleControlInfo.setVal(bean.getValue());
                singleControlInfo.setDatatype(bean.getDataType());
                // A missing or empty min or max becomes 0; with both at 0, the send check treats
                // the parameter as having no range.
                singleControlInfo.setMinimum(EmptyUtils.isEmpty(bean.getMinimun())?new BigDecimal(0):bean.getMinimun() );
                singleControlInfo.setMaximum(EmptyUtils.isEmpty(bean.getMaximum())?new BigDecimal(0):bean.getMaximum());

                List<SingleControlInfo.Options> itemList = new ArrayList<>();
                // Entries without an item list get an empty options list, not null.
                if(bean.getItem()!=null)
                for (int i1 = 0; i1 < bean.getItem().size(); i1++) {
                    WritableFieldsBean.WritableFieldsItem item = bean.getItem().get(i1);
                    SingleControlInfo.Options options = new SingleControlInfo.Options();
                    options.key=item.getKey();
                    options.val=item.getVal();
                    itemList.add(options);
                }
                singleControlInfo.setItem(itemList);
                mData.add(singleControlInfo);
            }
        }
    }

    /**
     * Makes one bean per mData entry, with only its packet ID and name and no options yet. The
     * beans live in the shared mList, which is cleared on every call.
     */
    private List<LocalSingleControlBean> getValList(List<SingleControlInfo> list) {
        mList.clear();
        if(list!=null&&list.size()>0)
            for (SingleControlInfo singleControlInfo : list) {
                LocalSingleControlBean localSingleControlBean = new LocalSingleControlBean();
                localSingleControlBean.setPacketID(singleControlInfo.getPacket());
                localSingleControlBean.setPacketName(singleControlInfo.getPacketname());
                localSingleControlBean.setOptionsList(null);
                mList.add(localSingleControlBean);
            }
        return mList;
    }

    //去除重复的packetID
    private List<LocalSingleControlBean> method(List<LocalSingleControlBean> list) {
        // Removes later beans whose packet ID equals an earlier one, in place, keeping the first
        // of each. Example: packet IDs [0, 0, 0]; at i = 0, j removes index 2 and then index 1,
        // leaving [0].
        if (!EmptyUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                // j counts down from the end, so a removal never shifts an index still to be
                // checked.
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).getPacketID() == list.get(i).getPacketID()) {
                        list.remove(j);
                    }
                }
            }
        }
        return list;
    }

    /**
     * For each group bean in list1, collects every mData entry with the same packet ID into new
     * option objects, in mData order, and sets them as the group's options. It returns the same
     * list1 with its beans changed; if either list is null or empty, list1 comes back untouched.
     */
    private List<LocalSingleControlBean> getRegroupList(List<SingleControlInfo> list, List<LocalSingleControlBean> list1) {
        if(list!=null&&list.size()>0)
        if (list1 != null && list1.size() > 0) {
            for (LocalSingleControlBean localSingleControlBean : list1) {
                ArrayList<LocalSingleControlBean.ControleOptions> controleOptionsList = new ArrayList<>();
                for (SingleControlInfo singleControlInfo : list) {
                    if (singleControlInfo.getPacket() == localSingleControlBean.getPacketID()) {
                        LocalSingleControlBean.ControleOptions controleOptions = new LocalSingleControlBean.ControleOptions();
                        controleOptions.setOrder(singleControlInfo.order);
                        controleOptions.setControlID(singleControlInfo.id);
                        controleOptions.setControlName(singleControlInfo.name);
                        controleOptions.setDataType(singleControlInfo.getDatatype());
                        controleOptions.setDateType(singleControlInfo.dateType);
                        controleOptions.setMaxNum(singleControlInfo.getMaximum());
                        controleOptions.setMinNum(singleControlInfo.getMinimum());
                        controleOptions.setUnit(singleControlInfo.getUnit());

                        ArrayList<LocalSingleControlBean.Options> optionsList = new ArrayList<>();
                        // The option item list is set only when the source has items; otherwise it
                        // is left unset.
                        if (!EmptyUtil.isEmpty(singleControlInfo.getItem())) {
                            for (SingleControlInfo.Options option : singleControlInfo.getItem()) {
                                LocalSingleControlBean.Options options = new LocalSingleControlBean.Options();
                                options.setKey(option.key);
                                options.setVal(option.val);
                                optionsList.add(options);
                            }
                            controleOptions.setItem(optionsList);
                        }
                        controleOptionsList.add(controleOptions);
                    }
                }
                localSingleControlBean.setOptionsList(controleOptionsList);
            }
        }
        return list1;
    }


    /**
     * 单控数据源变化
     *
     * @param value 从设备接口返回来的值
     */
    private void upDataList(String controlID,String value,boolean isRead) {
        // Closes the dialog and writes the decoded value into the matching option of the group at
        // readPosition only, then refreshes the row at readItemPosition.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        if (value != null) {
            List<LocalSingleControlBean.ControleOptions> optionsList = mNewData.get(readPosition).getOptionsList();
            for (LocalSingleControlBean.ControleOptions controleOptions : optionsList) {
                // A decoded ID may also be the option's ID with "_read" appended; the first option
                // matching either form takes the value.
                if (controlID.equals(controleOptions.getControlID())||controlID.equals(controleOptions.getControlID()+"_read"))
                {
                    if ("null".equals(value)) {
                        controleOptions.setValue("--");
                    } else {
                        // The JS result is JSON text, so a string result arrives quoted; for
                        // example "\"12.5\"" is stored as 12.5.
                        controleOptions.setValue(value.replace("\"",""));
                    }
                    break;
                }
            }
            mAdapter.notifyData(readItemPosition);
            showToast(getString(isRead?R.string.read_successfully:R.string.issued_successfully));
        } else {
            showToast(getString(isRead?R.string.read_failure:R.string.issued_failure));
        }
    }


    @Override
    public void onDataBack(int type, Object... objects) {

    }

    /**
     * Receives raw device data only while the activity is resumed, since it registers in onResume
     * and unregisters in onPause. Every reply is treated as the answer to the last click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] data) {
        LogUtil.e("onEvent", "[ data ]"+data);
        String s = BinaryConversionUtils.byte2hex(data);
        // Data shorter than 16 hex characters is ignored. Otherwise the first 16 characters (the
        // header) are dropped, so a 20-character string passes its last 4 to the decoder.
        if (s.length() < 16) {
            return;
        }
        String substring = s.substring(16);//去除报文头
        decodeQueryCtrlValRsp(substring,isRead);
    }

    /**
     * On a BLE disconnect, closes the dialog, removes DataloggerInfoActivity from the app
     * manager's activity stack, and finishes this screen. Any exception in these steps is printed
     * and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if ("ble_disconnected".equals(event.getMessage())) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(DataloggerInfoActivity.class));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregistration in onPause, so replies that arrive while
        // another screen is in front are not received here.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
