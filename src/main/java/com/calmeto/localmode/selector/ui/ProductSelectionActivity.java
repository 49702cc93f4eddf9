/*
 * Lets the user pick a product from a server catalog, narrowed by brand, industry tab, device type
 * and a name search, then either returns it to the caller or downloads its protocol and opens the
 * datalogger screen. Every request goes through mPresenter.getData with a numeric tag, and
 * onDataBack dispatches each reply by that tag; the login flag picks one tag from each pair. The
 * requests chain: the industry reply builds tabs, a tab selection asks for device types, and the
 * device type reply selects the first type and asks for products. A product click may start a
 * protocol download whose reply reads selectIndex.
 */
package com.calmeto.localmode.selector.ui;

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
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.clj.fastble.data.BleDevice;
import com.calmeto.localmode.R;
import com.calmeto.localmode.R2;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.popup.DeviceBrandSelectPop;
import com.calmeto.localmode.selector.adapter.DeviceTypeAdapter;
import com.calmeto.localmode.selector.adapter.ProductAdapter;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.model.ProductSelectionModel;
import com.calmeto.localmode.selector.utils.XmlUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_LanguageUtil;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.DeviceIndustryList;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品选择
 */
public class ProductSelectionActivity extends BaseMvpActivity<ProductSelectionModel> {

    @BindView(R2.id.img_down_arrow)
    ImageView imgDownArrow;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_dev_type)
    RecyclerView rvDevType;
    @BindView(R2.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R2.id.tab_profession)
    TabLayout tabProfession;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R2.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R2.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R2.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R2.id.tv_click_here)
    TextView tvClickHere;
    @BindView(R2.id.ll_item_no_data)
    LinearLayout llItemNoData;
    @BindView(R2.id.product_view)
    View productView;
    @BindView(R2.id.tv_device_type_name)
    TextView tvDeviceTypeName;
    @BindView(R2.id.ll_device_type)
    LinearLayout llDeviceType;

    /**
     * Device handed in through the intent; it is only passed on, to ProtocolSelectionActivity and
     * to the datalogger screen.
     */
    private BleDevice bleDevice;

    /**
     * Industry filter from the intent: 0 keeps every industry tab, any other value keeps only the
     * industry with that id.
     */
    private int bizType;
    /**
     * Picks which tag of each request pair is used, for example 1006 for products when true and
     * 1009 when false; it defaults to true when the extra is absent.
     */
    private boolean isLogin;

    //脚本名称
    private String mProtocolName;
    //设备code
    private int mDevCode;
    //设备addr
    private int mDevAddr;
    //波特率
    private String mBaudrate;
    /**
     * Static, so the value is shared by every instance and outlives this screen; init overwrites
     * it from each new intent.
     */
    private static String snCode;
    private static String pnCode;
    //设备名称
    private String mDeviceName;
    //设备型号
    private String mTypeName;
    //固件版本号
    private String mFirmwareVersion;
    private String mDeviceType;
    private String mDeviceBrand;
    /**
     * Operation mode as an OperationType ordinal; resultBack and the download reply branch on
     * ADD_DEVICE and LOCAL_MONITORING.
     */
    private int type = OperationType.ADD_DEVICE.ordinal();
    /**
     * Shown while a protocol download runs and closed by the 1007 reply or by onFailed.
     */
    private LoadingDialog protocolLoading;
    /**
     * Position of the last clicked product; the 1007 reply reads it to return that product, so
     * productList must still hold it when the reply arrives.
     */
    private int selectIndex;

    /**
     * Static lists filled from the download reply and passed to the datalogger screen; both are
     * cleared before each fill.
     */
    private static List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = new ArrayList<>();
    private static List<ProtocolDownLoadInfo.Packet> mTypeList = new ArrayList<>();

    /**
     * 设备品牌
     */
    private DeviceBrandList.DeviceBrand selectDeviceBrand;
    /**
     * initBrandSelect adds the all-brands choice with id 0, and brand replies append their items
     * to this same list object that the popup was given.
     */
    private ArrayList<DeviceBrandList.DeviceBrand> deviceBrandList = new ArrayList<>();
    /**
     * 设备品牌弹窗
     */
    private DeviceBrandSelectPop brandSelectPop;


    /**
     * Holds the industries that passed the bizType filter, in tab order, so a tab position indexes
     * this list.
     */
    private ArrayList<DeviceIndustryList.DeviceIndustry> industryList = new ArrayList<>();

    /**
     * Backs deviceTypeAdapter; it is cleared and refilled in place so the adapter keeps seeing the
     * same list.
     */
    private ArrayList<DeviceTypeList.DeviceType> deviceTypeList = new ArrayList<>();

    /**
     * Backs productAdapter and is read by position on clicks, in resultBack and in the download
     * reply.
     */
    private ArrayList<DeviceStorageList.DeviceStorage> productList = new ArrayList<>();
    private ProductAdapter productAdapter;

    /**
     * Industry id sent with device type and product requests; set from the selected tab.
     */
    private int industryId = 0;
    /**
     * 设备类型id
     */
    private int deviceType = 0;
    /**
     * 产品名称搜索条件
     */
    private String searchName = "";
    private DeviceTypeAdapter deviceTypeAdapter;

    /**
     * 是否获取设备类型列表成功
     */
    private boolean isBrandList = true;

    @Override
    public int setLayout() {
        return R.layout.activity_product_selection_localmode;
    }

    @Override
    public void setUpView() {
        // init must run first, since it fills the intent fields that later steps read, such as the
        // login flag that picks request tags.
        init();
        // The dialog is created here, before any product click can call show on it.
        protocolLoading = new LoadingDialog(this);
        protocolLoading.setLoadingText(getString(R.string.protocol_downloading));
        initBrandSelect();
        setSearchHint();
        initDeviceTypeAdapter();
        initProductAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen with a search active clears it and reloads the unfiltered
        // list. Clearing the text also fires afterTextChanged, which resets searchName and
        // requests the list on its own as well.
        if (!TextUtils.isEmpty(searchName)) {
            etSearch.setText("");
            searchName = "";
            getProductList();
        }
    }

    private void init() {
        // Missing extras fall back to defaults: bizType 0 shows all industries, mDevCode 0,
        // mDevAddr 1 and the ADD_DEVICE mode.
        bizType = getIntent().getIntExtra("bizType", 0);
        isLogin = getIntent().getBooleanExtra("isLogin", true);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        type = getIntent().getIntExtra("operationType", OperationType.ADD_DEVICE.ordinal());
        mDevCode = getIntent().getIntExtra("mDevCode", 0);
        mDevAddr = getIntent().getIntExtra("mDevAddr", 1);
        mBaudrate = getIntent().getStringExtra("mBaudrate");
        snCode = getIntent().getStringExtra("snCode");
        pnCode = getIntent().getStringExtra("pnCode");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        mTypeName = getIntent().getStringExtra("mTypeName");
        mFirmwareVersion = getIntent().getStringExtra("firmwareVersion");

        tvTitleText.setText(R.string.select_product);
        ivRightIcon.setVisibility(View.GONE);

        // Back hides the keyboard if it is open and closes the screen without setting a result.
        ivBack.setOnClickListener(v -> {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(etSearch);
            }
            finish();
        });
    }

    private void initProductAdapter() {
        productAdapter = new ProductAdapter(productList, this);
        // A click records the position and the product's brand and type names, which readXml later
        // passes on.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            mDeviceBrand = productList.get(position).getProductBrand();
            mDeviceType = productList.get(position).getDeviceTypeName();
            //跳转
            if (productList.get(position).getProtocol() == 767) {
                showToast(getString(R.string.protocol_not_supported));
            } else {
                resultBack(position);
            }
        });
        rvProduct.setAdapter(productAdapter);
        View productFooter = LayoutInflater.from(this).inflate(R.layout.product_list_footer, null);
        productAdapter.setFooterView(productFooter);
    }

    private void resultBack(int position) {
        // The cached protocol file is named by the protocol number in upper-case hex. For example,
        // protocol 2561 gives "A01" and the file "A01.xml" in the app's external "download"
        // directory. When the file exists, only add-device mode skips the download.
        String hexString = Integer.toHexString(productList.get(position).getProtocol()).toUpperCase();
        File file = new File(getExternalFilesDir("download") + "/" + hexString + ".xml");
        mProtocolName = hexString + ".xml";
        // Without a cached file every mode downloads the protocol, and the 1007 reply decides what
        // happens next.
        if (!file.exists()) {
            protocolLoading.show();
            // The product's baud rate replaces the one passed in.
            mBaudrate = "" + productList.get(position).getBaudrate();
            // 下载协议
            mPresenter.getData(this, 1007, productList.get(position).getProtocol());
        } else {
            // With the file cached, add-device mode returns the product and its brand id at once;
            // a mode other than the two handled here does nothing.
            if (type == OperationType.ADD_DEVICE.ordinal()) {
                Intent intent = new Intent();
                intent.putExtra("deviceStorage", productList.get(position));
                intent.putExtra("productId", productList.get(position).getBrandId());
                setResult(RESULT_OK, intent);
                finish();
            } else if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                // The kanban and packet lists come only with the download, so local monitoring
                // downloads the protocol again rather than open it with another protocol's lists.
                protocolLoading.show();
                mBaudrate = "" + productList.get(position).getBaudrate();
                mPresenter.getData(this, 1007, productList.get(position).getProtocol());
            }
        }
    }

    private void initDeviceTypeAdapter() {
        deviceTypeAdapter = new DeviceTypeAdapter(deviceTypeList, this);
        deviceTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position check ignores clicks past the end of the list.
            if (position < deviceTypeList.size()) {
                // Selection is exclusive: every flag is cleared before the clicked one is set, and
                // then the whole list is redrawn.
                for (DeviceTypeList.DeviceType deviceType : deviceTypeList) {
                    deviceType.setSelected(false);
                }
                deviceTypeList.get(position).setSelected(true);
                deviceTypeAdapter.notifyDataSetChanged();
                DeviceTypeList.DeviceType deviceType = deviceTypeList.get(position);
                // Shows the Chinese or the English type name, as LM_LanguageUtil decides.
                tvDeviceTypeName.setText(LM_LanguageUtil.checkLanguageZh() ?
                        deviceType.getDeviceTypeName() : deviceType.getDeviceTypeEname());
                // The stored id is what getProductList sends as the device type filter, so the
                // reload must come after it.
                this.deviceType = deviceTypeList.get(position).getId();
                getProductList();
            }
        });
        rvDevType.setAdapter(deviceTypeAdapter);
    }

    private void getProductList() {
        // No request is sent while no brand is selected. The request carries the brand name and
        // id, the device type id, the industry id and the search text; for the all-brands entry
        // the brand id is 0.
        if (selectDeviceBrand != null) {
            // 产品列表（登录 / 未登录）
            mPresenter.getData(this, isLogin ?
                    1006 : 1009, selectDeviceBrand.getProductBrandName(),
                    selectDeviceBrand.getId(),
                    deviceType,
                    industryId,
                    searchName);
        }
    }

    /**
     * 设备品牌选择
     */
    private void initBrandSelect() {
        // The all-brands entry with id 0 starts as the selected brand and as the first list item.
        selectDeviceBrand = new DeviceBrandList.DeviceBrand(0, getString(R.string.all_brand), true);
        deviceBrandList.add(selectDeviceBrand);
        // Picking a brand shows its name in green, turns the arrow back and reloads products with
        // the new brand while keeping the other filters.
        brandSelectPop = new DeviceBrandSelectPop(ProductSelectionActivity.this, deviceBrandList, new DeviceBrandSelectPop.BrandSelectListener() {
            @Override
            public void onListener(DeviceBrandList.DeviceBrand deviceBrand) {
                tvSelectBrand.setText(deviceBrand.getProductBrandName());
                tvSelectBrand.setTextColor(ContextCompat.getColor(ProductSelectionActivity.this, R.color.color_008860));
                imgDownArrow.setImageResource(R.drawable.ic_select_product_down_arrow_green);
                setImgDownArrowStatus(false);
                selectDeviceBrand = deviceBrand; //更新选中的设备品牌
                getProductList();
            }
        });

        // On dismissal, whether or not a brand was picked, the arrow is restored and productView,
        // shown while the popup is open, is hidden again.
        brandSelectPop.setOnDismissListener(() -> {
            setImgDownArrowStatus(false);
            productView.setVisibility(View.GONE);
        });

        // The debounced listener ignores rapid repeat taps. With the keyboard open it is hidden
        // first and the popup shown 100 ms later; otherwise the popup opens at once.
        tvSelectBrand.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(ProductSelectionActivity.this)) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    tvSelectBrand.postDelayed(() -> {
                        brandSelectPop.showAsDropDown(tvSelectBrand); // 延迟显示PopupWindow
                    }, 100); // 100毫秒延迟
                } else {
                    brandSelectPop.showAsDropDown(tvSelectBrand); // 直接显示PopupWindow
                }
                productView.setVisibility(View.VISIBLE);
                setImgDownArrowStatus(true);
            }
        });

        // Tapping the arrow does the same as tapping the brand text.
        imgDownArrow.setOnClickListener(v -> tvSelectBrand.callOnClick());
    }

    //设置下拉箭头状态
    private void setImgDownArrowStatus(boolean isDown) {
        // 180 degrees while the popup is open, and 360, the same as the resting angle, when it
        // closes.
        imgDownArrow.setRotation(isDown ? 180F : 360F);
    }

    //设置搜索框占位
    private void setSearchHint() {
        // 使用 SpannableStringBuilder 将图标和提示文本结合起来
        String hint = "i  ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(hint);
        // 设置搜索图标的 Drawable
        Drawable searchDrawable = ContextCompat.getDrawable(this, R.drawable.icon_search);
        // 图标的垂直对齐方式
        int verticalAlignment = 2;
        ImageSpan imageSpan = new ImageSpan(this, ConvertUtils.drawable2Bitmap(searchDrawable), verticalAlignment);
        // The span over index 0 to 1 replaces the first hint character with the search icon; the
        // two spaces stay as a gap before the appended localized text.
        spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 将 SpannableStringBuilder 设置到 EditText 的 hint 属性中
        spannableStringBuilder.append(getString(R.string.search_product_name));
        etSearch.setHint(spannableStringBuilder);
        // Touching the field shows the cursor; returning false lets the EditText handle the touch
        // as usual.
        etSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                etSearch.setCursorVisible(true);
            }
            return false;
        });
        // Searches on the send or done action, or on an Enter key, counting only its key-down
        // event so the key-up does not search a second time. Returning false lets the normal
        // editor action go on.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // searchName takes the text exactly as typed, with no trimming.
                searchName = etSearch.getText().toString();
                getProductList();
                KeyboardUtils.hideSoftInput(etSearch);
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
                // Emptying the field, by typing or by onResume, clears the filter, reloads and
                // hides the keyboard; non-empty edits do not search until an action key is
                // pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    searchName = "";
                    getProductList();
                    KeyboardUtils.hideSoftInput(etSearch);
                    etSearch.setCursorVisible(false);
                }
            }
        });
    }

    /**
     * Asks for brands and industries, then wires the fallback protocol picker and the industry
     * tabs. The two replies arrive separately, and products only load once the industry and device
     * type replies have chained through.
     */
    @Override
    public void setUpData() {
        //设备品牌列表
        mPresenter.getData(this, isLogin ?
                1003 : 1011);
        //查询设备类型列表(行业类型)
        mPresenter.getData(this, isLogin ?
                1005 : 1010);

        // When ProtocolSelectionActivity returns RESULT_OK with data, its ProtocolInfo is passed
        // straight on to this screen's caller and this screen closes; any other result leaves it
        // open.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        ProtocolInfo.RecordsBean bean = result.getData().getParcelableExtra("ProtocolInfo");
                        Intent intent = new Intent();
                        intent.putExtra("ProtocolInfo", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

        tvClickHere.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Forwards every device value this screen received, including the baud rate as
                // possibly replaced by resultBack.
                ProtocolSelectionActivity.start(
                        ProductSelectionActivity.this,
                        launcher,
                        bleDevice,
                        type,
                        isLogin,
                        mDevCode,
                        mDevAddr,
                        mBaudrate,
                        snCode,
                        pnCode,
                        mDeviceName,
                        mTypeName,
                        mFirmwareVersion);
            }
        });

        tabProfession.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The tab position indexes industryList; the check skips positions outside it.
                if (position < industryList.size()) {
                    // Changing industry reloads the device types, whose reply in turn reloads the
                    // products.
                    industryId = industryList.get(position).getId();
                    getDeviceTypeList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each reply is a V2BaseInfo in args[0] whose data is cast to the type matching the tag; code
     * 0 marks success.
     */
    @Override
    public void onDataBack(int tag, Object... args) {
        V2BaseInfo v2BaseInfo;
        switch (tag) {
            //获取品牌列表返回
            case 1003:
            case 1011:
                v2BaseInfo = (V2BaseInfo) args[0];
                // Brands are only appended; a failed reply leaves the all-brands entry as the only
                // choice.
                if (v2BaseInfo.code == 0) {
                    if (v2BaseInfo.data != null && ((DeviceBrandList) v2BaseInfo.data).getItems() != null) {
                        deviceBrandList.addAll(((DeviceBrandList) v2BaseInfo.data).getItems());
                    }
                }
                break;
            //查询设备类型列表返回
            case 1004:
            case 1008:
                v2BaseInfo = (V2BaseInfo) args[0];
                // The in-list empty view is hidden first, and the branches below choose what is
                // shown instead.
                llItemNoData.setVisibility(View.GONE);
                if (v2BaseInfo.code == 0
                        && v2BaseInfo.data != null
                        && ((DeviceTypeList) v2BaseInfo.data).getItems() != null) {
                    deviceTypeList.clear();
                    deviceTypeList.addAll(((DeviceTypeList) v2BaseInfo.data).getItems());

                    // The first type is selected and products requested for it. With an empty list
                    // no product request is sent and productList keeps its old items.
                    if (deviceTypeList.size() > 0) {
                        deviceTypeList.get(0).setSelected(true);
                        DeviceTypeList.DeviceType deviceType = deviceTypeList.get(0);
                        this.deviceType = deviceType.getId();
                        tvDeviceTypeName.setText(LM_LanguageUtil.checkLanguageZh() ?
                                deviceType.getDeviceTypeName() : deviceType.getDeviceTypeEname());
                        getProductList();
                    }
                    deviceTypeAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    rvProduct.setVisibility(View.VISIBLE);
                    rvDevType.setVisibility(View.VISIBLE);
                    llDeviceType.setVisibility(View.VISIBLE);
                    // isBrandList records whether this reply succeeded; the product reply uses it
                    // to choose which empty view to show.
                    isBrandList = true;
                } else {
                    // On failure the page-level empty view replaces the product list and the
                    // device type row.
                    llNoData.setVisibility(View.VISIBLE);
                    isBrandList = false;
                    rvProduct.setVisibility(View.GONE);
                    rvDevType.setVisibility(View.GONE);
                    llDeviceType.setVisibility(View.GONE);
                }
                break;
            //查询行业类型列表返回
            case 1005:
            case 1010:
                v2BaseInfo = (V2BaseInfo) args[0];
                // Only a successful reply with at least one industry builds tabs.
                if (v2BaseInfo.code == 0 && v2BaseInfo.data != null && ((DeviceIndustryList) v2BaseInfo.data).getItems().size() > 0) {
                    industryList.clear();
                    for (DeviceIndustryList.DeviceIndustry industry : ((DeviceIndustryList) v2BaseInfo.data).getItems()) {
                        // Example: bizType 3 keeps only the industry with id 3, while bizType 0
                        // keeps every industry.
                        if (industry.getId() == bizType || bizType == 0) {
                            industryList.add(industry);
                            TabLayout.Tab tab = tabProfession.newTab();
                            tab.setText(industry.getIndustryName());
                            // Returning true consumes long presses on the tab so they do nothing
                            // more.
                            tab.view.setOnLongClickListener(v -> true);
                            tabProfession.addTab(tab);
                        }
                    }
                } else {
                    // Any other reply hides the list views and shows the server's message.
                    rvProduct.setVisibility(View.INVISIBLE);
                    llDeviceType.setVisibility(View.INVISIBLE);
                    showToast(v2BaseInfo.errorMessage);
                }
                break;
            //产品列表返回
            case 1006:
            case 1009:
                v2BaseInfo = (V2BaseInfo) args[0];
                llNoData.setVisibility(View.GONE);
                // A non-zero code changes nothing here besides hiding llNoData.
                if (v2BaseInfo.code == 0) {
                    if (v2BaseInfo.data != null
                            && ((DeviceStorageList) v2BaseInfo.data).getItems() != null
                            && ((DeviceStorageList) v2BaseInfo.data).getItems().size() > 0) {
                        productList.clear();
                        productList.addAll(((DeviceStorageList) v2BaseInfo.data).getItems());
                        productAdapter.notifyDataSetChanged();
                        llItemNoData.setVisibility(View.GONE);
                        rvProduct.setVisibility(View.VISIBLE);
                    } else {
                        // Empty result: if the last device type reply failed, the page-level
                        // llNoData is shown, otherwise the in-list llItemNoData. The old items
                        // stay in productList while the list view is hidden.
                        rvProduct.setVisibility(View.GONE);
                        if (!isBrandList) {
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            llItemNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            //协议下载返回
            case 1007:
                v2BaseInfo = (V2BaseInfo) args[0];
                // The dialog closes on every download reply, before the result is checked.
                if (protocolLoading != null) {
                    protocolLoading.close();
                }
                if (v2BaseInfo.code == 0) {
                    ProtocolDownLoadInfo data = (ProtocolDownLoadInfo) v2BaseInfo.data;
                    // The protocol arrives base64-encoded; it is decoded and written as name.xml
                    // through XmlUtils. If decoding gives null nothing more happens and the screen
                    // stays open.
                    byte[] base64dec = XmlUtils.base64dec(data.data);
                    if (base64dec != null) {
                        XmlUtils.createFileWithByte(this, base64dec, data.name + ".xml");
                        // mProtocolName now follows the downloaded name, replacing the hex name
                        // set in resultBack.
                        mProtocolName = data.name + ".xml";
                        if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                            showToast(getString(R.string.protocol_download_succeed));
                            // readXml runs 2 seconds after the success toast. The kanban and
                            // packet lists are static and hold the response's entries, so an
                            // empty list leaves them empty, not holding another protocol's fields.
                            new Handler().postDelayed(() -> {
                                mKanbanList.clear();
                                if (!EmptyUtils.isEmpty(data.kanbanFieldList)) {
                                    mKanbanList.addAll(LM_ProtocolUtils.setImportantParameterListData(data.kanbanFieldList));
                                }
                                mTypeList.clear();
                                if (!EmptyUtils.isEmpty(data.list)) {
                                    mTypeList.addAll(LM_ProtocolUtils.setPacketParameterListData(data.list));
                                }
                                // readXml reads mProtocolName and both static lists, so it must
                                // run after they are filled.
                                readXml();
                            }, 2000);
                        } else {
                            // Outside local monitoring, the product at selectIndex and its brand
                            // id go back to the caller.
                            Intent intent = new Intent();
                            intent.putExtra("deviceStorage", productList.get(selectIndex));
                            intent.putExtra("productId", productList.get(selectIndex).getBrandId());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } else {
                    // On a failed download, local monitoring only shows a toast and stays; other
                    // modes still return the selected product, as on success.
                    if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                        showToast(getString(R.string.protocol_download_fail));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("deviceStorage", productList.get(selectIndex));
                        intent.putExtra("productId", productList.get(selectIndex).getBrandId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * 读取xml文件
     */
    private void readXml() {
        // The next screen is started without finishing this one, so back returns here.
        Intent intent = new Intent(this, DataloggerInfoActivity.class);
        // Device values from the intent go on unchanged, with the names taken from the clicked
        // product and the protocol file name.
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
        // The casts hold because both static lists are created as ArrayList and never reassigned.
        intent.putExtra("mKanbanList", (Serializable) mKanbanList);
        intent.putExtra("mTypeList", (Serializable) mTypeList);
        intent.putExtra("mTypeName", mTypeName);
        intent.putExtra("firmwareVersion", mFirmwareVersion);
        startActivity(intent);
    }

    /**
     * 查询设备类型列表(单个行业类型id)
     */
    private void getDeviceTypeList() {

        // Device types are asked for one industry at a time, with the tag chosen by login state.
        mPresenter.getData(this, isLogin ? 1004 : 1008, industryId);

    }


    @Override
    public ProductSelectionModel setModel() {
        return new ProductSelectionModel();
    }

    /**
     * Any failed request closes the download dialog before the failure goes to the base class.
     */
    @Override
    public void onFailed(int tag, Throwable throwable) {
        if (protocolLoading != null) {
            protocolLoading.close();
        }
        super.onFailed(tag, throwable);
    }

    /**
     * Launches with most device values; the baud rate, type name and firmware version are not put,
     * so init reads them as null. Nothing starts when launcher is null, and context only builds
     * the intent.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher,
                             BleDevice bleDevice,
                             int bizType,
                             int type,
                             boolean isLogin,
                             int mDevCode,
                             int mDevAddr,
                             String mDevbrand,
                             String snCode,
                             String pnCode,
                             String mDeviceName
    ) {
        Intent intent = new Intent(context, ProductSelectionActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("bizType", bizType);
        intent.putExtra("operationType", type);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("mDevCode", mDevCode);
        intent.putExtra("mDevAddr", mDevAddr);
        intent.putExtra("mDevbrand", mDevbrand);
        intent.putExtra("snCode", snCode);
        intent.putExtra("pnCode", pnCode);
        intent.putExtra("mDeviceName", mDeviceName);
        if (null != launcher) {
            launcher.launch(intent);
        }
    }

    /**
     * Shorter form with no device values, so init uses its defaults: mDevCode 0, mDevAddr 1 and
     * null strings.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher,
                             BleDevice bleDevice,
                             int bizType,
                             int type,
                             boolean isLogin
    ) {
        Intent intent = new Intent(context, ProductSelectionActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("bizType", bizType);
        intent.putExtra("operationType", type);
        intent.putExtra("isLogin", isLogin);
        if (null != launcher) {
            launcher.launch(intent);
        }
    }
}
