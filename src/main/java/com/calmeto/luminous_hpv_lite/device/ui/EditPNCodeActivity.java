/*
 * Lets the user enter a part-number code, looks up the collector it identifies, and adds that
 * collector's unregistered sub-devices to a project. setUpData first asks for either the project
 * details or the user profile, and both supply a time zone. Confirming a valid code sends request
 * 84. Its response fills dataList, asks for the project list (196), and then either looks up
 * protocol products (1012) or opens product selection. The 1012 response or the launcher result
 * opens the multi-device window, whose callback either goes to project selection or submits the
 * devices. Fields such as mAInfo, timeZone, collectorInfo, dataList and projectListData carry
 * state between these asynchronous responses, so each step depends on earlier ones having arrived.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.ui.ProductLibSelectionActivity;
import com.calmeto.localmode.selector.ui.ProductSelectionActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.device.DeviceUtils;
import com.calmeto.luminous_hpv_lite.device.pop.AddDeviceListener;
import com.calmeto.luminous_hpv_lite.model.AddDeviceModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.AddDeviceToProjectItemData;
import com.calmeto.luminous_hpv_lite.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.ProjectListInfo;
import com.selrivia.datalibrary.ProtocolIndustryList;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.RegularNewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP screen: each request goes out through mPresenter.getData with a numeric flag, and its
 * response is handled in onDataBack under the same flag.
 */
public class EditPNCodeActivity extends BaseMvpActivity<AddDeviceModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_pn_code)
    EditText etPNCode;
    @BindView(R.id.img_pn_code_help)
    ImageView help;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * Built only when the project-details response (68) succeeds with data. While it is null and
     * more than one project is listed, the add callbacks go to project selection instead of adding
     * directly.
     */
    private AdditionalInfo mAInfo;

    /**
     * mBeFrom is only passed on to the success screen. mEntranceModel is not reassigned in this
     * class and is only forwarded to DeviceUtils.
     */
    private String mBeFrom, mProjectId, mEntranceModel = "";
    /**
     * isAllDevice is reset to true on each lookup response and becomes false as soon as one
     * sub-device entry lacks hasDev.
     */
    private boolean addDevice, isAllDevice = true;//是否是通过项目进入(true：是，false：否)
    /**
     * protocolCode and productId are set from the product-selection result. timeZone comes from
     * flag 3 or 68, and itemType from the intent is compared with the collector's bizType.
     */
    private int protocolCode, itemType, productId, timeZone;

    /**
     * Holds the sub-device entries without hasDev from the latest lookup, and is the list shown in
     * the multi-device window.
     */
    private ArrayList<AccessDeviceOneInfo.AccessDeviceBean> dataList = new ArrayList<>();
    private AccessDeviceOneInfo collectorInfo;

    /**
     * Label picked from bizType 1 to 4. Any other bizType leaves the previous value, or null on
     * the first lookup.
     */
    private String deviceType;
    /**
     * True when the collector's bizType differs from the itemType passed in the intent.
     */
    private boolean checkDevice;
    /**
     * Filled from the project-list response (196). Its size decides whether adding goes through
     * project selection.
     */
    private List<AddDeviceToProjectItemData> projectListData = new ArrayList<>();

    private LoadingDialog dialog;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_pn_code;
    }

    @Override
    public void setUpView() {
        // Missing extras come back as null, false or 0, so without a project id the screen falls
        // back to the user-profile request.
        mBeFrom = getIntent().getStringExtra("mBeFrom");
        mProjectId = getIntent().getStringExtra("projectId");
        addDevice = getIntent().getBooleanExtra("addDevice", false);
        itemType = getIntent().getIntExtra("itemType", 0);

        //构建一个加载框并设置点击返回键不可取消
        dialog = new LoadingDialog(EditPNCodeActivity.this);
        dialog.setInterceptBack(true);
        dialog.setShowTime(1000);
    }

    @Override
    public void setUpData() {
        tvTitle.setText(R.string.edit_pn_code_page);
        etPNCode.addTextChangedListener(new PNCodeWatcher());
        // Project details are fetched only when a non-empty project id and addDevice are both
        // present. Otherwise mAInfo stays null, and only the profile's time zone is loaded.
        if (!TextUtils.isEmpty(mProjectId) && addDevice) {
            mPresenter.getData(EditPNCodeActivity.this, 68, mProjectId);
        } else {
            mPresenter.getData(EditPNCodeActivity.this, 3);
        }

        // registerForActivityResult must run before the activity reaches STARTED, so setUpData has
        // to be called during creation for this launcher to be valid.
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                ProtocolInfo.RecordsBean protocolItems = result.getData().getParcelableExtra("ProtocolInfo");
                int protocol = result.getData().getIntExtra("protocol", 0);
                // This local shadows the field, so the assignments below need this.productId.
                int productId = result.getData().getIntExtra("productId", 0);

                // The three checks run in order and later ones overwrite earlier ones. If the
                // result carries a deviceStorage with protocol 5 and also extras protocol 7 and
                // productId 9, the final values are protocolCode 7 and productId 9. A ProtocolInfo
                // result changes only protocolCode.
                if (deviceStorage != null) {
                    protocolCode = deviceStorage.getProtocol();
                    this.productId = productId;
                }

                if (protocolItems != null) {
                    protocolCode = protocolItems.devcode;
                }

                // Both extras must be non-zero. A protocol of 7 with productId 0 is ignored here.
                if (protocol != 0 && productId != 0) {
                    protocolCode = protocol;
                    this.productId = productId;
                }

                // Opens the window over dataList from the latest lookup, using the protocol and
                // product just chosen.
                DeviceUtils.setMultipleDeviceWindow(this, dataList, new AddDeviceListener() {
                    @Override
                    public void close() {
                    }

                    @Override
                    public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> mList) {
                        // With two or more projects and no project details, the user picks a
                        // project first. With zero or one project, or with mAInfo set, the devices
                        // are added directly under mProjectId with the loading dialog shown.
                        if (projectListData.size() > 1 && mAInfo == null) {
                            DeviceUtils.IntoSelectProject(EditPNCodeActivity.this, mPresenter, mAInfo, collectorInfo, protocolCode, productId, getContent(etPNCode), mEntranceModel, mList, projectListData);
                        } else {
                            dialog.setLoadingText(null).show();
                            DeviceUtils.addDevices(EditPNCodeActivity.this, mPresenter, mAInfo, collectorInfo, protocolCode, productId, timeZone, getContent(etPNCode), 0, 0, 0, mProjectId, false, mEntranceModel, mList);
                        }
                    }
                }, null);
            }
        });
    }

    @OnClick({R.id.img_pn_code_help, R.id.btn_confirm, R.id.iv_arrows_left})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_pn_code_help:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(etPNCode);
                }
                @SuppressLint("InflateParams") View popView = LayoutInflater.from(this).inflate(R.layout.pop_edit_pn, null);
                // Being focusable lets the popup take focus, so a touch outside it dismisses it
                // together with setOutsideTouchable.
                PopupWindow popWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);//内容，宽度，高度，是否可获取焦点

                int w = help.getWidth();
                View decorView = getWindow().getDecorView();
                int width = decorView.getWidth();
                popWindow.setOutsideTouchable(true);
                // The x offset is the icon width minus the window width plus 200dp. With a 48px
                // icon, a 1080px window and 200dp equal to 600px, the offset is 48 - 1080 + 600 =
                // -432, which moves the popup 432px left of the icon's left edge.
                popWindow.showAsDropDown(help, w - width + SizeUtils.dp2px(200.0F), 0);
                popWindow.setOnDismissListener(popWindow::dismiss);
                break;
            case R.id.btn_confirm:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(etPNCode);
                }
                // An empty code is rejected first and the format is checked second, so only a code
                // that passes RegularNewUtils.isPnCode reaches the lookup request.
                if (TextUtils.isEmpty(getContent(etPNCode))) {
                    showToast(getString(R.string.pn_num));
                    return;
                } else if (!RegularNewUtils.isPnCode(getContent(etPNCode))) {
                    showToast(getString(R.string.edit_pn_code_error));
                    return;
                }
                mPresenter.getData(EditPNCodeActivity.this, 84, getContent(etPNCode));
                break;
            case R.id.iv_arrows_left:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(etPNCode);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onDataBack(int flag, Object... args) {
        switch (flag) {
            case 3://获取用户信息（获取时区）
                // Each case casts args[0] without a check, so the presenter must return the
                // matching response type for each flag.
                BaseInfo<MineInfo> mineInfo = (BaseInfo<MineInfo>) args[0];
                if (mineInfo.code == 0) {
                    // Integer.valueOf throws NumberFormatException if the time-zone string is not
                    // numeric.
                    timeZone = Integer.valueOf(mineInfo.data.timeZone);
                } else {
                    if (mineInfo.message != null) {
                        showToast(mineInfo.message);
                    }
                }
                break;
            case 68://根据项目id获取项目详情
                BaseInfo<ProjectInfoDetailsBasicInfo> infoBase = (BaseInfo<ProjectInfoDetailsBasicInfo>) args[0];
                if (infoBase.code == 0) {//请求成功
                    // Returning on null data leaves mAInfo null, which keeps the add callbacks on
                    // the project-selection path when several projects exist.
                    if (infoBase.data == null) return;
                    timeZone = Integer.parseInt(infoBase.data.timeZone);
                    mAInfo = new AdditionalInfo();
                    mAInfo.setPid(infoBase.data.id);
                    mAInfo.setItemTypeId(infoBase.data.itemType);
                    mAInfo.setItemBusinessId(infoBase.data.itemBusinessId);
                    // The product is not known yet, so it is recorded as 0 here.
                    mAInfo.setProductId(0);
                    mAInfo.setTimezone(Integer.valueOf(infoBase.data.timeZone));
                    mAInfo.setLon(infoBase.data.lng);
                    mAInfo.setLat(infoBase.data.lat);
                    // A null country, province, city or area is replaced by a string resource. A
                    // null address is passed through as it is.
                    mAInfo.setCountry(infoBase.data.country == null ? getString(R.string.china) : infoBase.data.country);
                    mAInfo.setProvince(infoBase.data.province == null ? getString(R.string.is_china_26) : infoBase.data.province);
                    mAInfo.setCity(infoBase.data.city == null ? getString(R.string.is_china_27) : infoBase.data.city);
                    mAInfo.setCounty(infoBase.data.area == null ? getString(R.string.is_china_28) : infoBase.data.area);
                    mAInfo.setAddress(infoBase.data.address);
                } else {
                    if (!TextUtils.isEmpty(infoBase.message)) {
                        showToast(infoBase.message);
                    } else if (!TextUtils.isEmpty(infoBase.errorMessage)) {
                        showToast(infoBase.errorMessage);
                    }
                }
                break;
            case 179:
            case 186:
                // The loading dialog is closed before the result is checked, so it also closes
                // when the request reports an error.
                if (dialog != null) {
                    dialog.close();
                }
                BaseInfo<AddDeviceInfo> baseInfo = (BaseInfo<AddDeviceInfo>) args[0];
                if (baseInfo.code == 0) {//请求成功
                    // On success this screen finishes after starting the success screen, so Back
                    // does not return to the code entry.
                    SuccessAddNetworkActivity.startActivity(EditPNCodeActivity.this,
                            mBeFrom, getContent(etPNCode),
                            String.valueOf(baseInfo.data.itemId),
                            deviceType,
                            baseInfo.data.itemName,
                            checkDevice);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    } else if (!TextUtils.isEmpty(baseInfo.errorMessage)) {
                        showToast(baseInfo.errorMessage);
                    }
                }
                break;
            case 84:
                V2BaseInfo<AccessDeviceOneInfo> deviceOneInfo = (V2BaseInfo<AccessDeviceOneInfo>) args[0];
                if (deviceOneInfo.code == 0) {//请求成功
                    if (deviceOneInfo.data == null) return;
                    // Clearing first stops entries from an earlier lookup from being added again
                    // when the same code is confirmed twice.
                    if (dataList.size() != 0) dataList.clear();
                    isAllDevice = true;

                    collectorInfo = deviceOneInfo.data;
                    // For example, when no itemType extra arrives it is 0, so a collector with
                    // bizType 1 gives checkDevice true.
                    checkDevice = itemType != deviceOneInfo.data.bizType;
                    if (deviceOneInfo.data.bizType == 1) {//光伏
                        deviceType = getString(R.string.pv);
                    } else if (deviceOneInfo.data.bizType == 2) {//反渗透
                        deviceType = getString(R.string.perturbation);
                    } else if (deviceOneInfo.data.bizType == 3) {//普通
                        deviceType = getString(R.string.common);
                    } else if (deviceOneInfo.data.bizType == 4) {//储能
                        deviceType = getString(R.string.energy_storage);
                    }

                    // Statuses [hasDev true, hasDev false, hasDev false] put the second and third
                    // entries into dataList and set isAllDevice to false.
                    if (deviceOneInfo.data.devAddressStatus != null && deviceOneInfo.data.devAddressStatus.size() != 0) {
                        for (int i = 0; i < deviceOneInfo.data.devAddressStatus.size(); i++) {
                            if (!deviceOneInfo.data.devAddressStatus.get(i).hasDev) {
                                isAllDevice = false;
                                dataList.add(deviceOneInfo.data.devAddressStatus.get(i));
                            }
                        }
                    }
                    // When every address already has a device, only a toast is shown and no
                    // further requests are made.
                    if (isAllDevice) {
                        showToast(getString(R.string.is_china_206));
                    } else {
                        // The project-list request runs alongside the product lookup. The add
                        // callbacks read whatever projectListData holds when the user confirms in
                        // the window.
                        mPresenter.getData(EditPNCodeActivity.this, 196, deviceOneInfo.data.bizType, null, deviceOneInfo.data.itemTypeId);
                        // A non-zero devcode lets the product list be looked up directly. With
                        // devcode 0, the user picks a product by bizType, and the answer returns
                        // through launcher.
                        if (deviceOneInfo.data.devcode != 0) {
                            mPresenter.getData(EditPNCodeActivity.this, 1012, null, null, deviceOneInfo.data.devcode);
                        } else {
                            ProductSelectionActivity.start(EditPNCodeActivity.this, launcher, null, deviceOneInfo.data.bizType, OperationType.ADD_DEVICE.ordinal(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(deviceOneInfo.message)) {
                        showToast(deviceOneInfo.message);
                    } else if (!TextUtils.isEmpty(deviceOneInfo.errorMessage)) {
                        showToast(deviceOneInfo.errorMessage);
                    }
                }
                break;
            case 196:
                V2BaseInfo<List<ProjectListInfo>> projectList = (V2BaseInfo<List<ProjectListInfo>>) args[0];
                if (projectList.code == 0) {
                    // Clearing before refilling keeps one entry per project from the latest
                    // response. Null type, business and time-zone values become 0, and each entry
                    // starts unselected.
                    if (projectListData.size() != 0) projectListData.clear();
                    if (!EmptyUtil.isEmpty(projectList.data)) {
                        for (ProjectListInfo listInfo : projectList.data) {
                            projectListData.add(new AddDeviceToProjectItemData(
                                    listInfo.getId(),
                                    listInfo.getItemName(),
                                    listInfo.getItemType() != null ? listInfo.getItemType() : 0,
                                    listInfo.getBusinessId() != null ? listInfo.getBusinessId() : 0,
                                    listInfo.getItemBusinessId() != null ? listInfo.getItemBusinessId() : 0,
                                    listInfo.getTimeZone() != null ? listInfo.getTimeZone() : 0,
                                    false));
                        }
                    }
                }
                break;
            case 1012:
                V2BaseInfo<ProtocolIndustryList> information = (V2BaseInfo<ProtocolIndustryList>) args[0];
                if (information.code == 0) {
                    // A response with null items returns without opening the window, so the user
                    // gets no further step from this lookup.
                    if (information.data.items == null) return;

                    // The branch depends on how many products match. With 0 items the window adds
                    // devices with productId 0. With 1 item holding 1 product, that product's id
                    // is used. Two items, or one item with several products, open the product
                    // library picker, and its answer comes back through launcher.
                    if (information.data.items.size() == 0) {
                        DeviceUtils.setMultipleDeviceWindow(this, dataList, new AddDeviceListener() {
                            @Override
                            public void close() {
                            }

                            @Override
                            public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> mList) {
                                if (projectListData.size() > 1 && mAInfo == null) {
                                    // Unlike the launcher path, these callbacks use
                                    // collectorInfo.devcode as the protocol instead of
                                    // protocolCode.
                                    DeviceUtils.IntoSelectProject(EditPNCodeActivity.this, mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, 0, getContent(etPNCode), mEntranceModel, mList, projectListData);
                                } else {
                                    dialog.setLoadingText(null).show();
                                    DeviceUtils.addDevices(EditPNCodeActivity.this, mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, 0, timeZone, getContent(etPNCode), 0, 0, 0, mProjectId, false, mEntranceModel, mList);
                                }
                            }
                        }, null);
                    } else if (information.data.items.size() == 1) {
                        if (information.data.items.get(0).productInfo.size() == 1) {
                            DeviceUtils.setMultipleDeviceWindow(this, dataList, new AddDeviceListener() {
                                @Override
                                public void close() {
                                }

                                @Override
                                public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> mList) {
                                    if (projectListData.size() > 1 && mAInfo == null) {
                                        // The chosen product id is read from the response captured
                                        // by this callback when the user confirms.
                                        DeviceUtils.IntoSelectProject(EditPNCodeActivity.this, mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, information.data.items.get(0).productInfo.get(0).id, getContent(etPNCode), mEntranceModel, mList, projectListData);
                                    } else {
                                        dialog.setLoadingText(null).show();
                                        DeviceUtils.addDevices(EditPNCodeActivity.this, mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, information.data.items.get(0).productInfo.get(0).id, timeZone, getContent(etPNCode), 0, 0, 0, mProjectId, false, mEntranceModel, mList);
                                    }
                                }
                            }, null);
                        } else {
                            ProductLibSelectionActivity.start(EditPNCodeActivity.this, launcher, null, collectorInfo.devcode, OperationType.ADD_DEVICE.ordinal(), true);
                        }
                    } else {
                        ProductLibSelectionActivity.start(EditPNCodeActivity.this, launcher, null, collectorInfo.devcode, OperationType.ADD_DEVICE.ordinal(), true);
                    }
                } else {
                    if (!TextUtils.isEmpty(information.message)) {
                        showToast(information.message);
                    } else if (!TextUtils.isEmpty(information.errorMessage)) {
                        showToast(information.errorMessage);
                    }
                }
                break;
            case 80:
                if (dialog != null) {
                    dialog.close();
                }
                BaseInfo<AddDeviceInfo> info = (BaseInfo<AddDeviceInfo>) args[0];
                if (info.code == 0) {//请求成功
                    // The project id comes from mAInfo, which only the project-details response
                    // sets. The last two arguments are empty.
                    SuccessAddNetworkActivity.startActivity(EditPNCodeActivity.this, mBeFrom, getContent(etPNCode), mAInfo.pid, "", "");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(info.message)) {
                        showToast(info.message);
                    } else if (!TextUtils.isEmpty(info.errorMessage)) {
                        showToast(info.errorMessage);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(int flag, Throwable e) {
        // The superclass handles the failure first. Closing the dialog afterwards stops the
        // loading indicator from staying up after a failed add.
        super.onFailed(flag, e);
        if (dialog != null) {
            dialog.close();
        }
    }

    private class PNCodeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both enabled and selected follow the text, so the confirm button is active and
            // styled only while the field holds at least one character. Format checks wait until
            // it is clicked.
            btnConfirm.setEnabled(s.toString().length() != 0);
            btnConfirm.setSelected(s.toString().length() != 0);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
