/*
 * Runs the settings screen for one device. It reads the device identifiers from the starting
 * Intent, asks the presenter for the device record with request 100, and lets the user rename the
 * device (45), delete it (81), copy the serial text or open the info screen. Each server call goes
 * through mPresenter.getData with a numeric code, and its answer arrives in onDataBack under the
 * same code, where the UI is updated. The record from request 100 fills mDeviceInfo and productId,
 * which the rename and info actions read later.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.MicroInverterPVDeviceSetupModel;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.calmeto.luminous_hpv_lite.util.BottomEditPopup;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.SketchLengthFilter;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The generic argument ties this screen to the model that setModel creates. The activity itself is
 * the click listener for all five clickable views.
 */
public class MicroInverterPVDeviceSetupActivity extends BaseMvpActivity<MicroInverterPVDeviceSetupModel> implements View.OnClickListener {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.iv_device_info_logo)
    ImageView ivDeviceInfoLogo;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.ll_device_name)
    LinearLayout llDeviceName;
    @BindView(R.id.iv_device_name_edit)
    ImageView ivDeviceNameEdit;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.ll_device_sn)
    LinearLayout llDeviceSn;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.iv_device_sn_copy)
    ImageView ivDeviceSnCopy;
    @BindView(R.id.cl_device_info)
    ConstraintLayout clDeviceInfo;
    @BindView(R.id.iv_device_info_arrows)
    ImageView ivDeviceInfoArrows;
    /**
     * Bound to R.id.tv_delete_device. A click on it opens the delete confirmation, and setUpData
     * may hide it.
     */
    @BindView(R.id.tv_delete_device)
    TextView tvDeviceDevice;

    private QMUISkinManager skinManager;

    /**
     * Filled from the Intent extras. deviceName is replaced by the server's name when request 100
     * succeeds.
     */
    private String pn, sn, deviceName;
    /**
     * devcode and devaddr default to 0 when the Intent lacks them, and grantType defaults to -1.
     * productId never comes from the Intent; it gets a value only from a successful request 100.
     */
    private int devcode, devaddr, productId, grantType;
    private LoginInfo loginVo;
    /**
     * Starts as an empty item, so a rename sent before request 100 answers reads default fields
     * rather than a null reference. A successful load replaces the whole object.
     */
    private DeviceListInfo.DeviceItemInfo mDeviceInfo = new DeviceListInfo.DeviceItemInfo();

    @Override
    public void onClick(View v) {
        // Drops taps that ToolUtil treats as too soon after the previous one, so a double tap does
        // not open two popups or send two requests.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;

            case R.id.iv_device_name_edit:
                // Night mode comes from the uiMode bits. In night mode 0 is passed as the popup
                // layout; otherwise the PV bottom-edit layout is passed.
                boolean isNight = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                BottomEditPopup bottomEditPopup = new BottomEditPopup(this, "", "", getContent(tvDeviceName), (isNight ? 0 : R.layout.popup_edit_bottom_pv));
                bottomEditPopup.setCustomEditTextListener(content -> {
                    // A name whose SketchLengthFilter.calculateLength is above 12 gets a toast and
                    // no request. An empty name skips the check and is sent as it is.
                    int length = SketchLengthFilter.calculateLength(content);
                    if (!TextUtils.isEmpty(content) && length > 12) {
                        showToast(getString(R.string.name_restriction));
                        return;
                    }
                    // Request 45 takes its address, code, pn and sn from mDeviceInfo, the server
                    // record. The delete and load requests use the Intent fields instead.
                    mPresenter.getData(this, 45, "", mDeviceInfo.devaddr, mDeviceInfo.devcode, content, mDeviceInfo.pn, mDeviceInfo.sn);
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(bottomEditPopup)
                        .show();
                break;
            case R.id.iv_device_sn_copy:
                if (EmptyUtil.isEmpty(getContent(tvDeviceSn))) {
                    return;
                }
                ToolUtil.copyToClipboard(this,getContent(tvDeviceSn));
                break;
            case R.id.tv_delete_device:
                boolean isNight2 = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                ConfirmDeleteDevicePopup confirmDeleteDevicePopup = new ConfirmDeleteDevicePopup(this, getString(R.string.dialog_05), getString(R.string.dialog_06), (isNight2 ? 0 : R.layout.popup_confirm_delete_device_pv));
                confirmDeleteDevicePopup.setCustomEditTextListener(content -> {
                    // Only the exact, case-sensitive string YES sends delete request 81. Any other
                    // input, including yes, only shows the dialog_06 text as a toast.
                    if ("YES".equals(content)) {
                        mPresenter.getData(this, 81, pn, sn, devcode, devaddr);
                    } else {
                        ToastUtils.showToastSHORT(this, getString(R.string.dialog_06), R.layout.toast_view_pv);
                    }
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(confirmDeleteDevicePopup)
                        .show();
                break;
            case R.id.cl_device_info:
                // The productId sent here is 0 until request 100 has succeeded, and grantType is
                // not passed on.
                Intent intent = new Intent(this, MicroInverterPVDeviceInfoActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("deviceName", deviceName);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                intent.putExtra("productId", productId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1F);
        setPageSkin();
    }

    @Override
    public void setUpData() {
        initListener();
        Intent intent = getIntent();
        if (intent != null) {
            pn = intent.getStringExtra("pn");
            sn = intent.getStringExtra("sn");
            deviceName = intent.getStringExtra("deviceName");
            devcode = intent.getIntExtra("devcode", 0);
            devaddr = intent.getIntExtra("devaddr", 0);
            grantType = intent.getIntExtra("grantType", -1);
        }
        tvTitle.setText(getResources().getString(R.string.device_setting));
        tvDeviceName.setText(deviceName);
        tvDeviceSn.setText("SN:" + sn);
        // The first load must come after the Intent is read, because it sends devaddr, devcode, pn
        // and sn.
        onDataRefresh();
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        // Edit and delete stay visible only for an owner account with no stored LoginInfo and a
        // grantType other than 0. For example, an owner who opens the screen with no grantType
        // extra (-1) and no saved login sees both; a non-owner account never does.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (loginVo != null || grantType == 0) {
                ivDeviceNameEdit.setVisibility(View.GONE);
                tvDeviceDevice.setVisibility(View.GONE);
            }
        } else {
            ivDeviceNameEdit.setVisibility(View.GONE);
            tvDeviceDevice.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        clDeviceInfo.setOnClickListener(this);
        ivDeviceNameEdit.setOnClickListener(this);
        ivDeviceSnCopy.setOnClickListener(this);
        tvDeviceDevice.setOnClickListener(this);
    }

    private void onDataRefresh() {
        // Also runs after a successful rename, so the name shown is reloaded from the server.
        // Hiding the soft input here closes a keyboard the rename popup opened.
        mPresenter.getData(this, 100, devaddr, devcode, pn, sn);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onDataBack(int requestCode, Object... values) {
        switch (requestCode) {
            case 45:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) values[0];
                // A successful rename does not set the label locally; it reloads the record
                // through request 100.
                if (v2BaseInfo.code == 0) {
                    onDataRefresh();
                } else {
                    if (!TextUtils.isEmpty(v2BaseInfo.message)) {
                        showToast(v2BaseInfo.message);
                    }
                }
                break;
            case 100:
                BaseInfo<DeviceListInfo.DeviceItemInfo> mBaseInfo = (BaseInfo<DeviceListInfo.DeviceItemInfo>) values[0];
                if (mBaseInfo.code == 0) {
                    // The record becomes the source for later rename requests and for the
                    // productId given to the info screen. An empty server name leaves the Intent's
                    // name on screen.
                    mDeviceInfo = mBaseInfo.data;
                    productId = mDeviceInfo.productId;
                    deviceName = mDeviceInfo.deviceName;
                    if (!EmptyUtils.isEmpty(deviceName)) {
                        tvDeviceName.setText(deviceName);
                    }
                    // The image address is built by BitmapUtil.getImgUrl, and ic_device_info_logo
                    // is passed to GlideUtil as the default drawable.
                    GlideUtil.loadImage(ivDeviceInfoLogo, BitmapUtil.getImgUrl(mDeviceInfo.imgUrl),R.drawable.ic_device_info_logo);
                } else {
                    showToast(mBaseInfo.message);
                }
                break;
            case 81:
                BaseInfo<Object> baseInfo = (BaseInfo<Object>) values[0];
                if (baseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    // After a delete, the cached device preferences are cleared and subscribers
                    // get a delete_device_succeed MessageEvent. The MicroInverterPVActivity entry
                    // is then removed from AppManager before this screen finishes.
                    DevicePreferencesUtils.clearBeanData();
                    EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVActivity.class));
                    finish();
                } else {
                    if (baseInfo.message != null) {
                        showToast(baseInfo.message);
                    }
                }
                break;
        }
    }

    @Override
    public MicroInverterPVDeviceSetupModel setModel() {
        return new MicroInverterPVDeviceSetupModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv_device_setup;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the skin manager holds this activity only
        // between those two callbacks.
        skinManager = QMUISkinManager.defaultInstance(this);
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    private void setPageSkin() {
        // One pooled builder serves every setSkinValue call below. release at the end hands it
        // back, so it must not be used after that.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDeviceName, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDeviceSn, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(ivArrowsLeft, builder.src(R.attr.Icon_arrows_back_PV));
        QMUISkinHelper.setSkinValue(ivDeviceInfoArrows, builder.src(R.attr.Icon_arrows_right_PV));
        QMUISkinHelper.setSkinValue(ivDeviceNameEdit, builder.src(R.attr.Icon_Edit_PV));
        QMUISkinHelper.setSkinValue(ivDeviceSnCopy, builder.src(R.attr.Icon_Copy_PV));

        QMUISkinHelper.setSkinValue(clDeviceInfo, builder.background( R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clAllTitleBar, builder.background(R.attr.On_background_PV));

        builder.release();
    }
}
