/*
 * Shows a list of products fetched by the presenter, filtered by a search keyword, and lets the
 * user pick one to return to the caller or to open for monitoring. setUpView reads the intent
 * extras and wires the search box and the list, and setUpData loads the first list. Every
 * presenter answer comes back through onDataBack, keyed by request code. A pick goes through
 * resultBack, which looks for a cached protocol XML and, when needed, requests a download (1007).
 * The operation type decides the ending: add-device mode sets RESULT_OK with the chosen product
 * and finishes, while local-monitoring mode builds the kanban and packet lists and starts
 * DataloggerInfoActivity.
 */
package com.calmeto.localmode.selector.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.clj.fastble.data.BleDevice;
import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.selector.adapter.ProductAdapter;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.model.ProductSelectionModel;
import com.calmeto.localmode.selector.utils.XmlUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择产品界面
 */

public class ProductSearchActivity extends BaseMvpActivity<ProductSelectionModel> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleText;
    @BindView(R.id.iv_help)
    ImageView ivRightIcon;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_device_type_name)
    TextView tvDeviceTypeName;

    @BindView(R.id.ll_dev_no_data)
    LinearLayout llNoData;

    /**
     * Never read here; it is only forwarded to DataloggerInfoActivity.
     */
    private BleDevice bleDevice;//选中的蓝牙设备
    private ArrayList<DeviceStorageList.DeviceStorage> productList = new ArrayList<>();

    private ProductAdapter productAdapter;
    /**
     * Position of the last clicked product. onDataBack reads it after a download, so productList
     * must still hold that item when the 1007 answer arrives.
     */
    private int selectIndex;
    /**
     * Read from the intent with a default of true. It picks request 1006 (true) or 1009 (false)
     * for the product list and is forwarded to DataloggerInfoActivity.
     */
    private boolean isLogin = false;//是否登录设置
    /**
     * Kept in a field so every reload sends the current keyword, including the reset to "" when
     * the box is cleared.
     */
    private String searchName = "";//搜索的关键字
    /**
     * Forwarded as mFileName. resultBack sets it from the hex protocol number, and a successful
     * download replaces it with the downloaded name.
     */
    private String mProtocolName = "";
    /**
     * Static, so each new instance's setUpView overwrites the value that every instance sees; the
     * same holds for pnCode.
     */
    private static String snCode;//蓝牙通信时使用的SN码
    private static String pnCode;//蓝牙通信时使用的PN码
    private String mDeviceName;
    private int mDevCode;
    private int mDevAddr;
    /**
     * Starts as the intent's value and is replaced by the product's baud rate before each
     * download.
     */
    private String mBaudrate;
    private String mDeviceType;
    private String mDeviceBrand;

    private LoadingDialog loadingDialog;
    private int industryId = 0;
    private int deviceType = 0;

    //标识当前位本地监控或者是添加（选择）设备
    private int type = OperationType.ADD_DEVICE.ordinal();

    private List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = new ArrayList<>();//重要信息列表
    private List<ProtocolDownLoadInfo.Packet> mTypeList = new ArrayList<>();//所有是属性列表

    @Override
    public int setLayout() {
        return R.layout.activity_product_search_localmode;
    }

    @Override
    public void setUpView() {
        // Defaults when an extra is missing: isLogin true, operation type ADD_DEVICE, mDevCode 0,
        // mDevAddr 1. String extras stay null.
        isLogin = getIntent().getBooleanExtra("isLogin", true);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        type = getIntent().getIntExtra("operationType", OperationType.ADD_DEVICE.ordinal());
        mDevCode = getIntent().getIntExtra("mDevCode", 0);
        mDevAddr = getIntent().getIntExtra("mDevAddr", 1);
        mBaudrate = getIntent().getStringExtra("mBaudrate");
        snCode = getIntent().getStringExtra("snCode");
        pnCode = getIntent().getStringExtra("pnCode");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(R.drawable.ic_icon_front_page_help);
        tvTitleText.setText(R.string.select_product);
        setSearchHint();
        initProductAdapter();
        ivBack.setOnClickListener(v -> {
            if (KeyboardUtils.isSoftInputVisible(ProductSearchActivity.this)) {
                KeyboardUtils.hideSoftInput(etSearch);
            }
            finish();
        });
        ivRightIcon.setOnClickListener(v -> showToast(getString(R.string.no_device_type)));
        // getProductList shows this dialog, so it has to exist before setUpData runs.
        loadingDialog = new LoadingDialog(ProductSearchActivity.this);
        loadingDialog.setLoadingText(getString(R.string.loding));
    }
    @Override
    public void setUpData() {
        getProductList();
    }

    private void setSearchHint() {
        // The leading "i" is only a placeholder character that the ImageSpan over range 0..1 draws
        // as the search icon. The two spaces separate the icon from the hint text.
        SpannableStringBuilder builder = new SpannableStringBuilder("i  ");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_search);
        builder.setSpan(new ImageSpan(this, ConvertUtils.drawable2Bitmap(drawable),
                ImageSpan.ALIGN_CENTER), 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.search_product_name));
        etSearch.setHint(builder);
        //光标出现
        etSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                etSearch.setCursorVisible(true);
            }
            return false;
        });

        //键盘监听，搜素按键
        etSearch.setOnEditorActionListener((v, actionId, keyEvent) -> {
            //如果键盘回车键、发送键或者完成键 开启搜索
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                searchName = etSearch.getText().toString();
                getProductList();
                //隐藏键盘
                KeyboardUtils.hideSoftInput(etSearch);
            }
            return false;
        });

        //监听文字变化，当为空时显示产品列表
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case acts. Clearing the box reloads the unfiltered list, while
                // other edits wait for the search key. The cursor stays hidden until the next
                // touch shows it.
                if (TextUtils.isEmpty(s.toString())) {
                    searchName = "";
                    getProductList();
                    KeyboardUtils.hideSoftInput(etSearch);
                    etSearch.setCursorVisible(false);
                }
            }
        });
    }

    private void getProductList() {
        // Only the 1006/1009 branch of onDataBack closes this dialog. A logged-in session sends
        // 1006, otherwise 1009, and the keyword goes last.
        loadingDialog.show();
        mPresenter.getData(this, isLogin ? 1006 : 1009, "", 0, 0, null, searchName);
    }

    private void initProductAdapter() {
        productAdapter = new ProductAdapter(productList, this);
        // The lambda parameter shadows the field and is copied into it. Brand and type are stored
        // here so that readXml can forward them later.
        productAdapter.setOnItemClickListener((adapter, view1, selectIndex) -> {
            this.selectIndex = selectIndex;
            mDeviceBrand = productList.get(selectIndex).getProductBrand();
            mDeviceType = productList.get(selectIndex).getDeviceTypeName();
            // Protocol 767 is refused with a toast and never reaches resultBack.
            if (productList.get(selectIndex).getProtocol() == 767) {
                showToast(getString(R.string.protocol_not_supported));
            } else {
                resultBack(selectIndex);
            }
        });
        rvProduct.setAdapter(productAdapter);
        // Inflated with a null parent, so the footer root's XML layout params are not applied.
        View footerView = LayoutInflater.from(this).inflate(R.layout.product_list_footer, null);
        productAdapter.setFooterView(footerView);
    }

    private void resultBack(int index) {
        // The uppercase hex protocol number names the cached file. For example, protocol 255 gives
        // "FF", which looks for FF.xml in the app's external "download" folder.
        String name = Integer.toHexString(productList.get(index).getProtocol()).toUpperCase();
        File file = new File(getExternalFilesDir("download") + "/" + name + ".xml");
        mProtocolName = name + ".xml";
        // A cached file skips the download only in add-device mode. The download replaces mBaudrate
        // with the product's baud rate.
        if (!file.exists()) {
            mBaudrate = productList.get(index).getBaudrate() + "";
            mPresenter.getData(this, 1007, productList.get(index).getProtocol());
        } else {
            // For any other operation type, a cached file leads to no action.
            if (type == OperationType.ADD_DEVICE.ordinal()) {
                Intent intent = new Intent();
                // The chosen product goes back under "deviceStorage", as on the 1007 paths.
                intent.putExtra("deviceStorage", productList.get(index));
                setResult(RESULT_OK, intent);
                finish();
            } else if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                // The kanban and packet lists come only with the download, so local monitoring
                // downloads the protocol again rather than open it with another product's lists.
                mBaudrate = productList.get(index).getBaudrate() + "";
                mPresenter.getData(this, 1007, productList.get(index).getProtocol());
            }

        }
    }

    @Override
    public ProductSelectionModel setModel() {
        return new ProductSelectionModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... data) {
        // data[0] is cast by request code without a check, so each code must come back with the
        // matching V2BaseInfo payload.
        switch (requestCode) {
            case 1009://获取产品列表
            case 1006:
                V2BaseInfo<DeviceStorageList> v2Info = (V2BaseInfo<DeviceStorageList>) data[0];
                // The empty view is hidden first and shown again only for an empty success. A
                // non-zero code leaves the previous list on screen.
                llNoData.setVisibility(View.GONE);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (v2Info.code == 0) {
                    // A null data object, null items and zero items all count as no results.
                    if (v2Info.data != null && v2Info.data.getItems() != null && v2Info.data.getItems().size() > 0) {
                        productList.clear();
                        productList.addAll(v2Info.data.getItems());
                        productAdapter.notifyDataSetChanged();
                        rvProduct.setVisibility(View.VISIBLE);
                    } else {
                        rvProduct.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1007://下载协议文件
                V2BaseInfo<ProtocolDownLoadInfo> v2Info2 = (V2BaseInfo<ProtocolDownLoadInfo>) data[0];
                if (v2Info2.code == 0) {
                    // A null decode ends handling with nothing else done: no file is written, no
                    // result is set, and the activity stays open.
                    byte[] decode = XmlUtils.base64dec(v2Info2.data.data);
                    if (decode != null) {
                        // Taken from the download, so readXml passes the exact name the file was
                        // saved under.
                        mProtocolName = v2Info2.data.name + ".xml";
                        XmlUtils.createFileWithByte(this, decode, v2Info2.data.name + ".xml");
                        if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                            showToast(getString(R.string.protocol_download_succeed));
                            loadingDialog.show();
                            // Keeps the loading dialog up for 2000 ms, then fills both lists from
                            // this response and opens DataloggerInfoActivity. The return skips
                            // finish, so this screen stays beneath it.
                            new Handler().postDelayed(() -> {
                                if (loadingDialog != null) {
                                    loadingDialog.close();
                                }
                                mKanbanList.clear();
                                if (!EmptyUtils.isEmpty(v2Info2.data.kanbanFieldList)) {
                                    mKanbanList.addAll(LM_ProtocolUtils.setImportantParameterListData(v2Info2.data.kanbanFieldList));
                                }
                                mTypeList.clear();
                                if (!EmptyUtils.isEmpty(v2Info2.data.list)) {
                                    mTypeList.addAll(LM_ProtocolUtils.setPacketParameterListData(v2Info2.data.list));
                                }
                                readXml();
                            }, 2000);
                            return;
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("deviceStorage", productList.get(selectIndex));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } else {
                    // A failed download is only reported in local monitoring. In add-device mode
                    // the chosen product is still returned with RESULT_OK.
                    if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                        showToast(getString(R.string.protocol_download_fail));
                        return;
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("deviceStorage", productList.get(selectIndex));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;

        }
    }

    /**
     * mKanbanList and mTypeList are filled only on the download path, which local monitoring
     * always takes, and hold that download's entries.
     */
    private void readXml() {
        Intent intent = new Intent(this, DataloggerInfoActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("mFileName", mProtocolName);
        intent.putExtra("mDevCode", mDevCode);
        intent.putExtra("mDevAddr", mDevAddr);
        // Holds the product's baud rate set before the download, not the intent's original value.
        intent.putExtra("mBaudrate", mBaudrate);
        intent.putExtra("snCode", snCode);
        intent.putExtra("pnCode", pnCode);
        intent.putExtra("mDeviceName", mDeviceName);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("mDeviceType", mDeviceType);
        intent.putExtra("mDeviceBrand", mDeviceBrand);
        // The lists go in as Serializable extras, so their element types must be serializable when
        // the intent is delivered.
        intent.putExtra("mKanbanList", (Serializable)mKanbanList);
        intent.putExtra("mTypeList", (Serializable)mTypeList);
        startActivity(intent);
    }
}
