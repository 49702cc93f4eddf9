/*
 * Lets the user pick a device type and a brand, then hands off to ModelsSelectionActivity and
 * passes the chosen ProtocolInfo back to its own caller. Setup reads the launch extras written by
 * start() and asks the presenter for the type list and the brand list. onDataBack then fills the
 * two adapters from the responses. Tapping a type, submitting a search or clearing the search box
 * each re-request brands with the current type and keyword. selectIndex links the chosen type to
 * the later brand tap, and the loading dialog shown in setUpData is closed by the brand response
 * or by onFailed.
 */
package com.calmeto.localmode.selector.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.clj.fastble.data.BleDevice;
import com.calmeto.localmode.R;
import com.calmeto.localmode.selector.adapter.DeviceBrandAdapter;
import com.calmeto.localmode.selector.adapter.DeviceTypesAdapter;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.model.CollecotrConFigureModel;
import com.selrivia.datalibrary.DeviceBrandInfo;
import com.selrivia.datalibrary.DeviceTypeBean;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.RecordsBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ProtocolSelectionActivity extends BaseMvpActivity<CollecotrConFigureModel> {
    @BindView(R.id.iv_finish)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleText;
    @BindView(R.id.iv_help)
    ImageView ivRightIcon;
    @BindView(R.id.rv_device_type)
    RecyclerView rvDeviceType;
    @BindView(R.id.tv_device_type_name)
    TextView deviceType;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.ll_dev_item_no_data)
    LinearLayout noDataLayout;
    private BleDevice bleDevice;
    private DeviceBrandAdapter brandAdapter;
    private DeviceTypesAdapter deviceTypeAdapter;
    private List<RecordsBean> deviceTypes = new ArrayList<>();
    private List<DeviceBrandInfo.DeviceBrand> brands = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Index into deviceTypes of the chosen type; once the type list has loaded, 0 is the
     * all-devices entry, which is why every reset sets it back to 0.
     */
    private int selectIndex = 0;
    private int type = OperationType.ADD_DEVICE.ordinal();
    private int mDevCode;
    private int mDevAddr;
    private String mBaudrate;
    private String mDeviceName;
    private String mTypeName;
    private static String snCode, pnCode;
    private boolean isLogin = false;
    private String mFirmwareVersion;

    @Override
    public int setLayout() {
        return R.layout.activity_protocol_selection_localmode;
    }

    @Override
    public void setUpView() {
        // The keys read here must match the ones written in start(); a missing int falls back to 0
        // and a missing string to null.
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        type = getIntent().getIntExtra("operationType", OperationType.ADD_DEVICE.ordinal());
        mDevCode = getIntent().getIntExtra("mDevCode", 0);
        mDevAddr = getIntent().getIntExtra("mDevAddr", 0);
        mBaudrate = getIntent().getStringExtra("mBaudrate");
        snCode = getIntent().getStringExtra("snCode");
        pnCode = getIntent().getStringExtra("pnCode");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        mTypeName = getIntent().getStringExtra("mTypeName");
        mFirmwareVersion = getIntent().getStringExtra("firmwareVersion");
        // 右上角帮助按钮
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(R.drawable.ic_icon_front_page_help);
        tvTitleText.setText(R.string.select_product);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(getString(R.string.loding));
        ivBack.setOnClickListener(v -> finish());
        ivRightIcon.setOnClickListener(v -> {
            showToast(getString(R.string.no_device_type));
        });
        // The first character 'i' exists only to carry the ImageSpan below, which draws the search
        // icon over it; the two spaces separate the icon from the hint text.
        SpannableStringBuilder builder = new SpannableStringBuilder("i  ");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_search);
        Bitmap bitmap = ConvertUtils.drawable2Bitmap(drawable);
        ImageSpan imageSpan = new ImageSpan(this, bitmap, ImageSpan.ALIGN_CENTER);
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.search_product_name));
        mSearch.setHint(builder);
        // The cursor is shown on the first touch and hidden again when brands arrive or the box
        // empties; returning false lets the EditText still handle the touch itself.
        mSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mSearch.setCursorVisible(true);
            }
            return false;
        });
        mSearch.addTextChangedListener(searchWatcher);
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            // KEYCODE_UNKNOWN is 0, the same value as EditorInfo.IME_NULL, so pressing Enter on a
            // keyboard with no IME action also runs the search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == KeyEvent.KEYCODE_UNKNOWN) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(deviceType);
                }
                // A search always starts over from the all-devices entry: the list scrolls to the
                // top, position 0 is highlighted, and the brand request passes null as the type
                // along with the typed keyword or an empty string.
                rvDeviceType.smoothScrollToPosition(0);
                selectIndex = 0;
                deviceTypeAdapter.upData(deviceTypes, deviceType, 0);
                mPresenter.getData(this, 1032, null, TextUtils.isEmpty(getContent(mSearch)) ? "" : getContent(mSearch));
                return true;
            }
            return false;
        });
    }

    /**
     * Reacts only when the box becomes empty, for example after the user deletes the last
     * character: it hides the keyboard and reloads the unfiltered brand list for all devices.
     * Typing text does not search by itself; that waits for the editor action.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(getContent(mSearch))) {
                KeyboardUtils.hideSoftInput(mSearch);
                mSearch.setCursorVisible(false);
                deviceTypeAdapter.upData(deviceTypes, deviceType, 0);
                selectIndex = 0;
                mPresenter.getData(ProtocolSelectionActivity.this, 1032, null, "");
            }
        }
    };

    @Override
    public void setUpData() {
        // Both requests go out only when there is a network connection. Offline, the lists stay
        // empty and only a toast is shown, but the adapters are still set up below.
        if (NetworkUtils.isConnected()) {
            loadingDialog.show();
            // The response to this request is handled as 1031 in onDataBack and fills the type
            // list; the next request, 1032, fills the brand list with no type and no keyword.
            mPresenter.getData(this, 1031);
            mPresenter.getData(this, 1032, null, "");
        } else {
            showToast(getString(R.string.no_network));
        }
        rvDeviceType.setLayoutManager(new LinearLayoutManager(ProtocolSelectionActivity.this));
        deviceTypeAdapter = new DeviceTypesAdapter(this, deviceTypes);
        rvDeviceType.setAdapter(deviceTypeAdapter);
        // Tapping a type records its position for the later brand tap and reloads brands for that
        // type, keeping any keyword in the search box; for example, tapping position 2 sends
        // deviceTypes.get(2).devtype.
        deviceTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            deviceTypeAdapter.upData(deviceTypes, deviceType, position);
            mPresenter.getData(ProtocolSelectionActivity.this, 1032, deviceTypes.get(position).devtype, TextUtils.isEmpty(getContent(mSearch)) ? "" : getContent(mSearch));
        });
        rvBrand.setLayoutManager(new GridLayoutManager(ProtocolSelectionActivity.this, 3));
        brandAdapter = new DeviceBrandAdapter(brands);
        rvBrand.setAdapter(brandAdapter);
        // Registered once during setup and reused by every brand tap. When ModelsSelectionActivity
        // returns RESULT_OK with data, its ProtocolInfo record is forwarded unchanged as this
        // activity's result and the screen closes; a cancelled pick leaves the user here.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                ProtocolInfo.RecordsBean data = result.getData().getParcelableExtra("ProtocolInfo");
                Intent intent = new Intent();
                intent.putExtra("ProtocolInfo", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // If the type list never loaded (no network, an error code or null records),
            // deviceTypes is empty and a new all-devices record is built in its place, so the
            // brand tap still works.
            RecordsBean selected = deviceTypes.isEmpty()
                    ? new RecordsBean(getString(R.string.all_device), getString(R.string.all_device), null, true)
                    : deviceTypes.get(selectIndex);
            ModelsSelectionActivity.start(ProtocolSelectionActivity.this,
                    launcher,
                    bleDevice,
                    brands.get(position).brandName,
                    selected.devtype,
                    selected.typename,
                    type,
                    isLogin,
                    mDevCode,
                    mDevAddr,
                    mBaudrate,snCode,pnCode,mDeviceName,mTypeName,mFirmwareVersion);
        });
    }

    @Override
    public CollecotrConFigureModel setModel() {
        return new CollecotrConFigureModel();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onDataBack(int requestId, Object... objects) {
        switch (requestId) {
            case 1031:
                V2BaseInfo<DeviceTypeBean> info1 = (V2BaseInfo) objects[0];
                if (info1.code == 0) {
                    // Null records leave deviceTypes empty, without even the all-devices entry;
                    // the brand tap handles this case by building its own record.
                    if (info1.data.records == null) return;
                    // The all-devices entry goes first so that position 0, the default
                    // selectIndex, is that entry, and the title shows it by default.
                    deviceTypes.add(new RecordsBean(getString(R.string.all_device), getString(R.string.all_device), null, true));
                    deviceTypes.addAll(info1.data.records);
                    deviceType.setText(getString(R.string.all_device));
                    deviceTypeAdapter.notifyDataSetChanged();
                } else {
                    showToast(info1.errorMessage);
                }
                break;
            case 1032:
                DeviceBrandInfo info2 = (DeviceBrandInfo) objects[0];
                // Each brand response replaces the list rather than appending to it: the old items
                // are cleared and the adapter notified before the new data is checked.
                if (brands.size() != 0) {
                    brands.clear();
                    brandAdapter.notifyDataSetChanged();
                }
                // Only this response closes the loading dialog, so the dialog stays up until
                // brands arrive even if the type list came back first.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                mSearch.setCursorVisible(false);
                if (info2.code == 0) {
                    // A success with null data returns with the list already cleared, leaving the
                    // visibility of the grid and the empty view as it was.
                    if (info2.data == null) return;
                    // Empty data swaps the grid for the no-data layout; INVISIBLE keeps the hidden
                    // view's space in the layout.
                    if (info2.data.size() != 0) {
                        brands.addAll(info2.data);
                        brandAdapter.notifyDataSetChanged();
                        rvBrand.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.INVISIBLE);
                    } else {
                        rvBrand.setVisibility(View.INVISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(getString(R.string.services_under_maintenance));
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable) {
        // Closes the dialog when either request fails, before the base class handles the error.
        if (loadingDialog != null){
            loadingDialog.close();
        }
        super.onFailed(requestId,throwable);
    }

    /**
     * Puts every argument into an extra under the key setUpView reads, then launches through the
     * caller's launcher so the chosen ProtocolInfo comes back to the caller; with a null launcher
     * nothing starts.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher,
                             BleDevice bleDevice,
                             int operationType,
                             boolean isLogin,
                             int mDevCode,
                             int mDevAddr,
                             String mBaudrate,
                             String snCode,
                             String pnCode,
                             String mDeviceName,
                             String mTypeName,
                             String firmwareVersion) {
        Intent intent = new Intent(context, ProtocolSelectionActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("operationType", operationType);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("mDevCode", mDevCode);
        intent.putExtra("mDevAddr", mDevAddr);
        intent.putExtra("mBaudrate", mBaudrate);
        intent.putExtra("snCode", snCode);
        intent.putExtra("pnCode", pnCode);
        intent.putExtra("mDeviceName", mDeviceName);
        intent.putExtra("mTypeName", mTypeName);
        intent.putExtra("firmwareVersion", firmwareVersion);
        if (launcher != null) {
            launcher.launch(intent);
        }
    }
}
