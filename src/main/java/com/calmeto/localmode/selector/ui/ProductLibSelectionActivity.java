/*
 * Shows a product picker whose list comes from the presenter, filtered by brand and search text,
 * and acts on the pick according to the operation type read from the intent. setUpData asks for
 * brands (request 1003 or 1011, depending on isLogin) and products (1012), and onDataBack sorts
 * each reply by its request code. A click on a product goes to resultBack, which looks for a
 * cached protocol XML named after the protocol in upper-case hex. In add-device mode a cached file
 * lets the screen return the pick to its caller at once. Otherwise request 1007 downloads the
 * file, and its reply either returns the pick or, in local monitoring, opens the datalogger
 * screen.
 */
package com.calmeto.localmode.selector.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.clj.fastble.data.BleDevice;
import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.popup.DeviceBrandSelectPop;
import com.calmeto.localmode.selector.adapter.ProductLibAdapter;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.model.ProductSelectionModel;
import com.calmeto.localmode.selector.utils.XmlUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.datalibrary.ProtocolIndustryList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductLibSelectionActivity extends BaseMvpActivity<ProductSelectionModel> {
    @BindView(R.id.iv_finish)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.img_down_arrow)
    ImageView imgDownArrow;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_title_name)
    TextView tvTitleText;
    @BindView(R.id.view_product)
    View productView;
    /**
     * Read from the intent with a default of true; it picks brand request 1003 over 1011 and is
     * passed on to the datalogger screen.
     */
    private boolean isLogin;
    private ArrayList<DeviceBrandList.DeviceBrand> deviceBrandList = new ArrayList<>();
    private ProductLibAdapter productAdapter;
    private ArrayList<ProtocolIndustryList.ProtocolIndustryInfo> productList = new ArrayList<>();
    private ArrayList<ProtocolIndustryList.IndustryInfo> industryList = new ArrayList<>();
    /**
     * An empty value means no text filter, and getProductList then sends null.
     */
    private String searchName="";
    /**
     * Zero belongs to the all-brands entry that initBrandSelect adds first.
     */
    private int selectBrandId;
    private String selectBrandName;
    private DeviceBrandSelectPop brandSelectPop;
    private DeviceBrandList.DeviceBrand selectDeviceBrand;
    /**
     * Holds an OperationType ordinal, so it is compared with ordinal() and never with the enum
     * itself.
     */
    private int type= OperationType.ADD_DEVICE.ordinal();
    private LoadingDialog protocolLoading;
    /**
     * Starts as the caller's protocol and goes with every 1012 request; a product click overwrites
     * it, so later list requests carry the clicked protocol.
     */
    int protocol;
    /**
     * Set by the product click and read later by the 1007 reply when it builds the result intent.
     */
    int productId;
    private int mDevCode;
    private int mDevAddr;
    private String mBaudrate;
    /**
     * snCode, pnCode and the two lists below are static, so every instance shares them. The lists
     * are only refilled after a download in LOCAL_MONITORING mode, which that mode makes even when
     * the XML is already cached.
     */
    private static String snCode;
    private static String pnCode;
    private String mDeviceName;
    private String mProtocolName;
    private String mDeviceType;
    private String mDeviceBrand;
    private static List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = new ArrayList<>();
    private static List<ProtocolDownLoadInfo.Packet> mTypeList = new ArrayList<>();
    private String mTypeName;
    private String mFirmwareVersion;
    private BleDevice bleDevice;

    @Override
    public int setLayout() {
        return R.layout.activity_product_lib_selection_localmode;
    }

    @Override
    public void setUpView() {
        init();
        // The dialog is shown before each 1007 request and closed when onDataBack gets that reply
        // or onFailed is called.
        protocolLoading = new LoadingDialog(this);
        protocolLoading.setLoadingText(getString(R.string.protocol_downloading));
        // initBrandSelect creates selectDeviceBrand, which every product list request needs.
        initBrandSelect();
        setSearchHint();
        initProductAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume searchName is still empty, so no request is made here. Coming back
        // with a search active clears the box and the filter, then reloads the list without a
        // filter.
        if (!TextUtils.isEmpty(searchName)) {
            etSearch.setText("");
            searchName = "";
            getProductList();
        }
    }

    private void init() {
        // Missing extras fall back to these defaults: isLogin true, ADD_DEVICE, protocol 0, device
        // code 0 and address 1; missing string extras give null.
        isLogin = getIntent().getBooleanExtra("isLogin", true);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        type = getIntent().getIntExtra("operationType", OperationType.ADD_DEVICE.ordinal());
        protocol = getIntent().getIntExtra("protocol", 0);
        mDevCode = getIntent().getIntExtra("mDevCode", 0);
        mDevAddr = getIntent().getIntExtra("mDevAddr", 1);
        mBaudrate = getIntent().getStringExtra("mBaudrate");
        snCode = getIntent().getStringExtra("snCode");
        pnCode = getIntent().getStringExtra("pnCode");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        mTypeName = getIntent().getStringExtra("mTypeName");
        mFirmwareVersion = getIntent().getStringExtra("firmwareVersion");
        tvTitleText.setText(R.string.select_product);
        ivHelp.setVisibility(View.GONE);
        // The keyboard is closed before finishing so it does not stay open over the previous
        // screen.
        ivBack.setOnClickListener(v -> {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(etSearch);
            }
            finish();
        });
    }

    private void initProductAdapter() {
        productAdapter = new ProductLibAdapter(this, productList);
        // The lambda's parameters hide the fields of the same names, so each one is copied through
        // this on purpose for resultBack, the 1007 reply and readXml.
        productAdapter.setOnItemClickListener((mDeviceBrand, productId, protocol, position) -> {
            this.mDeviceBrand = mDeviceBrand;
            this.mDeviceType = String.valueOf(productId);
            this.productId = productId;
            this.protocol = protocol;
            // Protocol 767 only gets a toast and nothing is returned, though the fields above are
            // already updated.
            if (767 == protocol) {
                showToast(getString(R.string.protocol_not_supported));
            } else {
                resultBack(protocol, productId);
            }
        });
        rvProduct.setAdapter(productAdapter);
        View inflate = LayoutInflater.from(this).inflate(R.layout.product_list_footer, null);
        productAdapter.setFooterView(inflate);
    }

    private void resultBack(int protocol,int productId){
        // For example, protocol 2748 gives "abc", which becomes "ABC", so the file looked for is
        // download/ABC.xml under the app's external files folder.
        String protocolName = Integer.toHexString(protocol).toUpperCase();
        String filePath = getExternalFilesDir("download") + "/" + protocolName + ".xml";
        File file = new File(filePath);
        mProtocolName = protocolName + ".xml";
        // With no cached file, or in local monitoring, the flow continues asynchronously in
        // onDataBack case 1007.
        if (!file.exists()) {
            protocolLoading.show();
            mPresenter.getData(this, 1007, protocol);

        } else {
            // In add mode the result carries the productId parameter under "brandId" and the field
            // of the same value under "productId". A cached file in any type other than these two
            // does nothing.
            if (type==OperationType.ADD_DEVICE.ordinal()) {
                Intent intent = new Intent();
                intent.putExtra("protocol", protocol);
                intent.putExtra("brandId", productId);
                intent.putExtra("productId", this.productId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            else if (type==OperationType.LOCAL_MONITORING.ordinal()){
                // The kanban and packet lists come only with the download, so local monitoring
                // downloads the protocol again rather than open it with another protocol's lists.
                protocolLoading.show();
                mPresenter.getData(this, 1007, protocol);
            }
        }
    }

    private void getProductList() {
        // selectDeviceBrand is set by initBrandSelect, so nothing is requested before that has
        // run. Brand id 0 (the "all brands" entry) and an empty search name are sent as null rather
        // than 0 or "".
        if (selectDeviceBrand != null) {
            mPresenter.getData(this, 1012, selectBrandId == 0 ? null : selectBrandId,StringUtils.isEmpty(searchName)?null:searchName,protocol);
        }
    }

    private void initBrandSelect() {
        // The all-brands entry comes first, and brand replies from 1003 or 1011 are appended after
        // it in the same list the popup holds.
        selectDeviceBrand = new DeviceBrandList.DeviceBrand(0, getString(R.string.all_brand), true);
        deviceBrandList.add(selectDeviceBrand);
        brandSelectPop = new DeviceBrandSelectPop(this, deviceBrandList, new DeviceBrandSelectPop.BrandSelectListener() {
            @Override
            public void onListener(DeviceBrandList.DeviceBrand deviceBrand) {
                // Picking a brand updates the label text, its colour and the arrow icon, turns the
                // arrow back, and reloads products for that brand.
                selectBrandId = deviceBrand.getId();
                tvSelectBrand.setText(deviceBrand.getProductBrandName());
                tvSelectBrand.setTextColor(ContextCompat.getColor(ProductLibSelectionActivity.this, R.color.color_008860));
                imgDownArrow.setImageResource(R.drawable.ic_select_product_down_arrow_green);
                setImgDownArrowStatus(false);
                selectDeviceBrand = deviceBrand;
                getProductList();
            }
        });
        // Any dismissal, with or without a pick, turns the arrow back and hides the productView
        // overlay.
        brandSelectPop.setOnDismissListener(() -> {
            setImgDownArrowStatus(false);
            productView.setVisibility(View.GONE);
        });
        tvSelectBrand.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(ProductLibSelectionActivity.this)) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    // If the keyboard is up, it is hidden first and the popup opens 100 ms later
                    // instead of at once.
                    tvSelectBrand.postDelayed(() -> brandSelectPop.showAsDropDown(tvSelectBrand), 100);
                } else {
                    brandSelectPop.showAsDropDown(tvSelectBrand);
                }
                productView.setVisibility(View.VISIBLE);
                setImgDownArrowStatus(true);
            }
        });
        // The arrow passes its click to the label, so both go through the same debounced handler.
        imgDownArrow.setOnClickListener(v -> tvSelectBrand.callOnClick());
    }

    private void setImgDownArrowStatus(boolean open) {
        // A rotation of 180 shows the open state; 360 looks the same as 0, the closed state.
        imgDownArrow.setRotation(open ? 180 : 360);
    }

    private void setSearchHint() {
        // The first character is covered by the search icon through an ImageSpan over index 0 to
        // 1, and the two spaces after it keep the hint text apart from the icon.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("i  ");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_search);
        ImageSpan span = new ImageSpan(this, ConvertUtils.drawable2Bitmap(drawable), ImageSpan.ALIGN_CENTER);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(getString(R.string.search_product_name));
        etSearch.setHint(spannableString);
        // Returning false leaves the touch to the normal handling, so focus and the keyboard still
        // work.
        etSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                etSearch.setCursorVisible(true);
            }
            return false;
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSoftEnter = actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE;
            // The event is null for soft-keyboard actions, which is why it is checked before a
            // hardware Enter key press is read.
            boolean isKeyBoardEnter = event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction();
            if (isSoftEnter || isKeyBoardEnter) {
                // Submitting records searchName, hides the keyboard and reloads the list.
                searchName = etSearch.getText().toString();
                KeyboardUtils.hideSoftInput(etSearch);
                getProductList();
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box clears the filter but makes no request, so the last results
                // stay shown until the next submit or brand pick.
                if (TextUtils.isEmpty(s.toString())) {
                    searchName = "";
                    KeyboardUtils.hideSoftInput(etSearch);
                    etSearch.setCursorVisible(false);
                }
            }
        });
    }

    @Override
    public void setUpData() {
        // Here the product request still uses the all-brands entry and no search text.
        mPresenter.getData(this, isLogin ? 1003 : 1011);
        getProductList();
    }

    @Override
    public void onDataBack(int requestCode, Object... args) {
        switch (requestCode) {
            case 1003:
            case 1011:
                V2BaseInfo<DeviceBrandList> brandList = (V2BaseInfo<DeviceBrandList>) args[0];
                // On a non-zero code the popup keeps only the all-brands entry.
                if (brandList.code == 0) {
                    if (brandList.data != null && brandList.data.getItems() != null)
                        deviceBrandList.addAll(brandList.data.getItems());
                }
                break;
            case 1012:
                V2BaseInfo<ProtocolIndustryList> productList = (V2BaseInfo<ProtocolIndustryList>) args[0];
                // An empty reply hides the list and shows the empty view without clearing
                // productList. A non-zero code hides the empty view and leaves the list's
                // visibility as it was.
                llNoData.setVisibility(View.GONE);
                if (productList.code == 0) {
                    if (productList.data == null || productList.data.items == null || productList.data.items.size() <= 0) {
                        rvProduct.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        this.productList.clear();
                        this.productList.addAll(productList.data.items);
                        productAdapter.notifyDataSetChanged();
                        rvProduct.setVisibility(View.VISIBLE);
                    }

                }

                break;
            case 1007:
                V2BaseInfo<ProtocolDownLoadInfo> localProtocolList = (V2BaseInfo<ProtocolDownLoadInfo>) args[0];
                // The dialog is closed for every 1007 reply, success or not.
                if (protocolLoading != null) protocolLoading.close();
                if (localProtocolList.code == 0) {
                    // The response data is Base64 text. It is written under the name from the
                    // response, which then replaces the hex-based mProtocolName.
                    byte[] fileContent = XmlUtils.base64dec(localProtocolList.data.data);
                    if (fileContent != null) {
                        XmlUtils.createFileWithByte(this, fileContent, localProtocolList.data.name + ".xml");
                        mProtocolName = localProtocolList.data.name + ".xml";
                        if (type==OperationType.LOCAL_MONITORING.ordinal()){
                            showToast(getString(R.string.protocol_download_succeed));
                            // After the success toast, there is a 2000 ms wait before the kanban
                            // and packet lists are rebuilt and the datalogger screen opens. Empty
                            // lists from the response leave the static lists empty, not holding
                            // another protocol's fields.
                            new Handler().postDelayed(() -> {
                                mKanbanList.clear();
                                if (!EmptyUtils.isEmpty(localProtocolList.data.kanbanFieldList)){
                                    mKanbanList.addAll(LM_ProtocolUtils.setImportantParameterListData(localProtocolList.data.kanbanFieldList));
                                }
                                mTypeList.clear();
                                if (!EmptyUtils.isEmpty(localProtocolList.data.list)) {
                                    mTypeList.addAll(LM_ProtocolUtils.setPacketParameterListData(localProtocolList.data.list));
                                }
                                readXml();
                            },2000);

                        }else {
                            // Outside local monitoring the result uses the protocol and productId
                            // stored by the product click.
                            Intent intent = new Intent();
                            intent.putExtra("protocol", this.protocol);
                            intent.putExtra("productId", this.productId);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                }else {
                    // On a non-zero code local monitoring only shows a toast and stays here. Other
                    // modes still return RESULT_OK with the same extras as a success.
                    if (type==OperationType.LOCAL_MONITORING.ordinal()){
                        showToast(getString(R.string.protocol_download_fail));
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("protocol", this.protocol);
                        intent.putExtra("productId", this.productId);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                }
                break;
        }
    }
    private void readXml() {
        // Starts DataloggerInfoActivity with the saved file name and all the device and selection
        // state. The file is not parsed here.
        Intent intent = new Intent(this, DataloggerInfoActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("mFileName", mProtocolName);
        intent.putExtra("mDevCode", mDevCode);
        intent.putExtra("mDevAddr", mDevAddr);
        intent.putExtra("mBaudrate", mBaudrate);
        intent.putExtra("snCode", snCode);
        intent.putExtra("pnCode", pnCode);
        intent.putExtra("mDeviceName", mDeviceName);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("mDeviceType", mDeviceType);
        intent.putExtra("mDeviceBrand", mDeviceBrand);
        // Both static lists were created as ArrayList, and clear and addAll keep those instances,
        // so these casts hold.
        intent.putExtra("mKanbanList", (Serializable) mKanbanList);
        intent.putExtra("mTypeList", (Serializable) mTypeList);
        intent.putExtra("mTypeName", mTypeName);
        intent.putExtra("firmwareVersion", mFirmwareVersion);
        // This screen is not finished, so going back from the datalogger screen returns here.
        startActivity(intent);
    }
    @Override
    public ProductSelectionModel setModel() {
        return new ProductSelectionModel();
    }

    @Override
    public void onFailed(int requestCode, Throwable errMsg) {
        // Closing on every failure keeps the dialog from staying open after a failed download.
        if(protocolLoading!=null)
            protocolLoading.close();
        super.onFailed(requestCode, errMsg);
    }
    /**
     * Launches the picker for a result; with a null launcher nothing starts.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, BleDevice bleDevice, int protocol,int type, boolean isLogin) {
        Intent starter = new Intent(context, ProductLibSelectionActivity.class);
        starter.putExtra("bleDevice", bleDevice);
        starter.putExtra("protocol", protocol);
        starter.putExtra("operationType", type);
        starter.putExtra("isLogin", isLogin);
        if (launcher != null) launcher.launch(starter);
    }
    /**
     * This overload puts no "protocol" extra, so init reads 0. The baud rate, type name and
     * firmware version extras are also absent and come back as null.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, BleDevice bleDevice, int bizType, int type, boolean isLogin,int mDevCode,int mDevAddr,String mDevbrand,String snCode,String pnCode,String mDeviceName) {
        Intent starter = new Intent(context, ProductLibSelectionActivity.class);
        starter.putExtra("bleDevice", bleDevice);
        starter.putExtra("bizType", bizType);
        starter.putExtra("operationType", type);
        starter.putExtra("isLogin", isLogin);
        starter.putExtra("mDevCode", mDevCode);
        starter.putExtra("mDevAddr", mDevAddr);
        starter.putExtra("mDevbrand", mDevbrand);
        starter.putExtra("snCode", snCode);
        starter.putExtra("pnCode", pnCode);
        starter.putExtra("mDeviceName", mDeviceName);
        if (launcher != null) launcher.launch(starter);
    }


}
