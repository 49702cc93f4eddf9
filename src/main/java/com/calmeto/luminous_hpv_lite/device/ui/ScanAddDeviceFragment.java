/*
 * Reads a device code either from a live camera scanner or from a picked gallery image, strips any
 * "PN:" text, and sends the code to the presenter as request 84. onDataBack drives the rest of the
 * flow. Response 84 collects the devices whose hasDev is false into dataList, then either issues
 * request 1012 or opens product selection through launcher. Both of those paths end in
 * DeviceUtils.setMultipleDeviceWindow, whose add callback either opens project selection or calls
 * DeviceUtils.addDevices. Responses 179, 186 and 80 close the loading dialog and, on success, open
 * SuccessAddNetworkActivity and finish the activity. The steps share pnCode, collectorInfo,
 * dataList, projectListData, mAInfo and timeZone, and the scanner is paused after each live read
 * and resumed later by delayed posts.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.ui.ProductLibSelectionActivity;
import com.calmeto.localmode.selector.ui.ProductSelectionActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.device.DeviceUtils;
import com.calmeto.luminous_hpv_lite.device.pop.AddDeviceListener;
import com.calmeto.luminous_hpv_lite.device.pop.DismissDeviceListener;
import com.calmeto.luminous_hpv_lite.model.AddDeviceModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.AddDeviceToProjectItemData;
import com.calmeto.luminous_hpv_lite.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;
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
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.TopDescriptionPop;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.EmptyUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Responses to every mPresenter.getData call arrive in onDataBack or onFailed under the same
 * integer id that was passed as the second argument.
 */
public class ScanAddDeviceFragment extends BaseMvpFragment<AddDeviceModel> {
    /**
     * The four bundle keys written here must match the keys read back in onCreate, and the same
     * values are forwarded unchanged to EditPNCodeActivity.
     */
    public static ScanAddDeviceFragment newInstance(String projectId, int itemType,boolean addDevice, String mBeFrom) {
        ScanAddDeviceFragment fragment = new ScanAddDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId",projectId);
        bundle.putInt("itemType",itemType);
        bundle.putBoolean("addDevice",addDevice);
        bundle.putString("mBeFrom",mBeFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scan box width and height.
     * 扫码框宽高。
     */
    final int SCAN_FRAME_SIZE = 240;
    /**
     * Passed to requestPermissions in setUpView and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA = 0x12;

    /**
     * {@link RemoteView} init param
     **/
    int mScreenWidth;
    /**
     * Both screen sizes are raw pixels from the display metrics, filled by setRemoteView and used
     * only to centre the scan rectangle.
     */
    int mScreenHeight;
    /**
     * The container that setUpView adds remoteView into so the scanner fills it.
     */
    @BindView(R.id.fl_scan)
    FrameLayout frameLayout;
    /**
     * Built in onCreate through setRemoteView, so it already exists when setUpView adds it to the
     * layout and when the lifecycle methods below forward to it.
     */
    private RemoteView remoteView;
    /**
     * Holds the most recently read code after "PN:" removal. It is sent with request 84 and later
     * passed to the add calls and to the success screen.
     */
    private String pnCode;
    /**
     * No shown code reassigns it, so it stays an empty string and is passed through unchanged to
     * DeviceUtils.
     */
    private String mEntranceModel = "";
    /**
     * Constant for a request code to obtain an image from an album.
     * 从相册中获取图片的请求码常量。
     */
    public static final int REQUEST_CODE_PHOTO = 4371;

    /**
     * Its top icon and text colour are swapped on each flash click so they show the light state
     * that results from switchLight.
     */
    @BindView(R.id.tv_flash_light)
    TextView tvLight;
    /**
     * Created only when the camera permission is missing, so it stays null otherwise.
     * onRequestPermissionsResult checks for null before dismissing it.
     */
    private TopDescriptionPop topDescriptionPop;

    public ScanAddDeviceFragment() {
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scanner is built before the arguments are read because setRemoteView needs only
        // resources, the activity and the saved state that it forwards to remoteView.onCreate.
        setRemoteView(savedInstanceState);
        if (getArguments() != null) {
            mProjectId = getArguments().getString("projectId");
            // Defaults to 0 when the key is absent. Response 84 compares this value with the
            // collector's bizType to set checkDevice.
            itemType = getArguments().getInt("itemType", 0);
            addDevice = getArguments().getBoolean("addDevice");
            mBeFrom = getArguments().getString("mBeFrom");
            // Logs the whole argument bundle at error level under the tag "OkHttp".
            Log.e("OkHttp", "ScanAddDeviceFragment" + getArguments());
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_scan_add_device;
    }

    @Override
    public void setUpView() {
        // The dialog is created here because it needs the activity. It is shown before
        // DeviceUtils.addDevices and closed by responses 179, 186 and 80 and by onFailed.
        dialog = new LoadingDialog(requireActivity());
        dialog.setInterceptBack(true);
        dialog.setShowTime(1000);
        // Guards the addView call. remoteView is normally already set because onCreate runs before
        // setUpView.
        if (remoteView != null) {
            // Add the HMS scan view to the activity.
            // 将HMS scan view添加到界面中。
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayout.addView(remoteView, params);
        }
        //Dynamic permission Application
        if (!BleH5PermissionUtils.getInstance().verifyPermissions(requireActivity(), Manifest.permission.CAMERA)) {
            topDescriptionPop = new TopDescriptionPop(requireActivity(), "", requireActivity().getString(R.string.permissions_camera_instructions_hint));
            new XPopup.Builder(requireActivity()).asCustom(topDescriptionPop).show();
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /**
     * Shared by every add path and by the response handlers that close it.
     */
    private LoadingDialog dialog;

    private boolean addDevice;
    private String mProjectId;
    private int itemType;
    private String mBeFrom;
    /**
     * Request 68 runs only when a project id was supplied and addDevice is true. Otherwise request
     * 3 runs. Both responses set timeZone, and only 68 builds mAInfo. The launcher is then
     * registered for the product-selection screens opened from onDataBack.
     */
    @Override
    public void setUpData() {
        // Load the project details when adding into a given project, otherwise the user info
        if (!TextUtils.isEmpty(mProjectId)&&addDevice){
            mPresenter.getData(requireActivity(), 68, mProjectId);
        }else {
            mPresenter.getData(requireActivity(), 3);
        }
        // The callback reads only RESULT_OK results that carry data. It works out protocolCode and
        // productId and then shows the same multi-device window that the 1012 path uses.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                ProtocolInfo.RecordsBean protocolInfo = result.getData().getParcelableExtra("ProtocolInfo");
                int protocol = result.getData().getIntExtra("protocol", 0);
                int productId1 = result.getData().getIntExtra("productId", 0);
                // The extras are applied in order, so a later one overrides an earlier one. For
                // example, deviceStorage protocol 5 with extras protocol 7 and productId 9 ends
                // with protocolCode 7 and productId 9. If only protocolInfo is present, productId
                // keeps its previous value.
                if (deviceStorage != null) {
                    protocolCode = deviceStorage.getProtocol();
                    productId = productId1;
                }
                if (protocolInfo != null) {
                    protocolCode = protocolInfo.devcode;
                }
                if (protocol != 0 && productId1 != 0) {
                    protocolCode = protocol;
                    productId = productId1;
                }
                // The window lists dataList, which holds the devices from the latest response 84
                // whose hasDev is false.
                DeviceUtils.setMultipleDeviceWindow(requireActivity(),
                        dataList,
                        new AddDeviceListener() {
                            @Override
                            public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> selectedDevices) {
                                // When more than one candidate project came from response 196 and
                                // response 68 produced no mAInfo, the user picks a project first.
                                // Otherwise the devices are added directly with mProjectId. Both
                                // calls pass the extra productId1, not the productId field.
                                if (projectListData.size()>1&&mAInfo==null){
                                    DeviceUtils.IntoSelectProject(
                                            requireActivity(),
                                            mPresenter,
                                            mAInfo,
                                            collectorInfo,
                                            protocolCode,
                                            productId1,
                                            pnCode,
                                            mEntranceModel,
                                            selectedDevices,
                                            projectListData);
                                }else {
                                    // The dialog stays up until response 179, 186 or 80, or
                                    // onFailed, closes it.
                                    dialog.setLoadingText(null).show();
                                    DeviceUtils.addDevices(requireActivity(),
                                            mPresenter,
                                            mAInfo,
                                            collectorInfo,
                                            protocolCode,
                                            productId1,
                                            timeZone,
                                            pnCode,
                                            0,
                                            0,
                                            0,
                                            mProjectId,
                                            false,
                                            mEntranceModel,
                                            selectedDevices);
                                }
                            }

                            // Left empty, so scanning is resumed only through the dismiss
                            // listener.
                            @Override
                            public void close() {
                            }
                        },
                        new DismissDeviceListener() {
                            @Override
                            public void dismiss() {
                                // Resumes the scanner 1 s after the window closes. Without this
                                // post, scanning would stay paused after a cancelled selection.
                                new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 1000);
                            }
                        });
            }
        });

    }

    /**
     * Builds the scanner with a square scan region centred on the screen and installs the callback
     * that handles live reads.
     */
    private void setRemoteView(Bundle savedInstanceState) {
        // Screen density, used to turn the 240 dp frame size into pixels.
        float x = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        //Set the bounds for scanning.
        //设置扫描区域
        Rect rect = new Rect();
        // For example, width 1080 px, height 2340 px and density 3 give a 720 px frame, so the box
        // is left 180, right 900, top 810 and bottom 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * x) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * x) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * x) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * x) / 2;


        /*
         * 1.Obtain the {@link RemoteView} instance .
         * 2.Set the parameters.
         */
        remoteView = new RemoteView.Builder().setContext(requireActivity()).setBoundingBox(rect).setFormat(
                8191).build();

        // Subscribe to the scanning result callback event.
        // 订阅扫码结果回调事件

        remoteView.setOnResultCallback(result -> {

            // Check the result.
            // 判断扫码结果
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // Logs the raw read at error level under the tag "liu".
                Log.e("liu", "扫码的结果为" + result[0].getOriginalValue());
                if (!TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // replace removes every "PN:" in the text and trim drops surrounding
                    // whitespace, so " PN:AB12 " becomes "AB12". Values without "PN:" are only
                    // trimmed.
                    if (result[0].getOriginalValue().contains("PN:")) {
                        pnCode = result[0].getOriginalValue().replace("PN:", "").trim();
                    } else {
                        pnCode = result[0].getOriginalValue().trim();
                    }
                    // Pausing stops continuous scanning from firing repeated request 84 calls for
                    // the same code. The response handlers, onFailed, the dismiss listeners and
                    // onResume resume it.
                    remoteView.pauseContinuouslyScan();
                    // The code is looked up through request 84, and the answer is handled in
                    // onDataBack.
                    mPresenter.getData(requireActivity(), 84, pnCode);
                }
            }
        });


        // Load the customized lifecycle of the view.
        // 加载定制化view的生命周期
        remoteView.onCreate(savedInstanceState);
    }

    /**
     * Remains null unless response 68 succeeded with data. When it is null and more than one
     * project is listed, the add callbacks open project selection instead of adding directly.
     */
    private AdditionalInfo mAInfo;

    /**
     * ButterKnife routes clicks on the three bound views to this method.
     */
    @OnClick({R.id.tv_open_picture, R.id.tv_flash_light, R.id.tv_pn_code})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_flash_light:
                // getLightStatus is read before switchLight. When it reports true, the off icon
                // and grey text are shown, and otherwise the on icon and white text, so the views
                // match the state after the switch.
                if (remoteView.getLightStatus()) {
                    Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_flash_light);
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // must be set to 84 by 84 px first.
                    drawable.setBounds(0, 0, 84, 84);
                    tvLight.setCompoundDrawables(null, drawable, null, null);
                    tvLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_B3B7CA));
                } else {
                    Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.flashlight_on);
                    drawable.setBounds(0, 0, 84, 84);
                    tvLight.setCompoundDrawables(null, drawable, null, null);
                    tvLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                }
                remoteView.switchLight();
                break;
            case R.id.tv_open_picture:
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picked image comes back to onActivityResult under REQUEST_CODE_PHOTO.
                startActivityForResult(pickIntent, ScanAddDeviceFragment.REQUEST_CODE_PHOTO);
                break;
            case R.id.tv_pn_code:
                // The activity is started without a result, so any code typed there is handled by
                // that activity rather than returned here.
                Intent intent = new Intent(requireActivity(), EditPNCodeActivity.class);
                intent.putExtra("mBeFrom",mBeFrom);
                intent.putExtra("addDevice",addDevice);
                intent.putExtra("projectId",mProjectId);
                intent.putExtra("itemType",itemType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Registered in setUpData and passed to ProductSelectionActivity.start and
     * ProductLibSelectionActivity.start. Their results arrive in the callback registered there.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded to remoteView, whose own lifecycle the scan kit needs
        // to match the fragment's.
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming continuous scan here restarts the scanner after returning from the image picker
        // or another screen while it was paused after a read.
        remoteView.resumeContinuouslyScan();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    /**
     * Set only in the launcher callback and used only by the add calls made from there. The 1012
     * path passes collectorInfo.devcode instead.
     */
    private int protocolCode;
    /**
     * Assigned together with protocolCode in the launcher callback.
     */
    private int productId;
    // 请求设备协议返回的设备协议
    private AccessDeviceOneInfo collectorInfo;
    /**
     * Set from bizType 1 to 4 in response 84. Any other bizType leaves the previous value, which
     * starts as null, and the result is passed to the success screen.
     */
    private String deviceType;
    /**
     * True when the itemType argument differs from the collector's bizType. It is forwarded to the
     * success screen.
     */
    private boolean checkDevice;

    /**
     * Parsed with Integer.parseInt from responses 3 and 68, so those responses must carry a
     * decimal integer string. It is passed to DeviceUtils.addDevices.
     */
    private int timeZone;

    /**
     * Cleared and refilled by each response 84 that has addresses, so stale devices from a
     * previous scan are not offered.
     */
    private ArrayList<AccessDeviceOneInfo.AccessDeviceBean> dataList = new ArrayList<>();

    //    是否全部设备都已上网
    private boolean isAllDevice = true;
    /**
     * Rebuilt by each successful response 196. Its size, together with mAInfo, decides between
     * project selection and a direct add.
     */
    private List<AddDeviceToProjectItemData> projectListData = new ArrayList<>();

    @Override
    public void onDataBack(int value, Object... obj) {
        if (value == 3) {
            BaseInfo baseInfo = (BaseInfo) obj[0];
            if (baseInfo.code == 0) {
                timeZone = Integer.parseInt(((MineInfo) baseInfo.data).timeZone);
            } else if (baseInfo.message != null) {
                showToast(baseInfo.message);
            }
        } else if (value == 68) {
            BaseInfo baseInfo = (BaseInfo) obj[0];
            if (baseInfo.code == 0) {
                // Returns quietly when there is no data, which leaves mAInfo null.
                if (baseInfo.data==null)return;
                timeZone =  Integer.parseInt(((ProjectInfoDetailsBasicInfo) baseInfo.data).timeZone);
                // Copies the project's id, type, business id, timezone and location into mAInfo
                // with productId 0. Any null country, province, city or area is replaced by a
                // string resource.
                mAInfo = new AdditionalInfo();
                mAInfo.setPid(((ProjectInfoDetailsBasicInfo) baseInfo.data).id);
                mAInfo.setItemTypeId(((ProjectInfoDetailsBasicInfo) baseInfo.data).itemType);
                mAInfo.setItemBusinessId(((ProjectInfoDetailsBasicInfo) baseInfo.data).itemBusinessId);
                mAInfo.setProductId(0);
                mAInfo.setTimezone(Integer.valueOf(((ProjectInfoDetailsBasicInfo) baseInfo.data).timeZone));
                mAInfo.setLon(((ProjectInfoDetailsBasicInfo) baseInfo.data).lng);
                mAInfo.setLat(((ProjectInfoDetailsBasicInfo) baseInfo.data).lat);
                mAInfo.setCountry(((ProjectInfoDetailsBasicInfo) baseInfo.data).country==null?
                        getString(R.string.china):((ProjectInfoDetailsBasicInfo) baseInfo.data).country);
                mAInfo.setProvince(((ProjectInfoDetailsBasicInfo) baseInfo.data).province==null?
                        getString(R.string.is_china_26):((ProjectInfoDetailsBasicInfo) baseInfo.data).province);
                mAInfo.setCity(((ProjectInfoDetailsBasicInfo) baseInfo.data).city==null?getString(R.string.is_china_27):((ProjectInfoDetailsBasicInfo) baseInfo.data).city);
                mAInfo.setCounty(((ProjectInfoDetailsBasicInfo) baseInfo.data).area==null?getString(R.string.is_china_28):((ProjectInfoDetailsBasicInfo) baseInfo.data).area);
                mAInfo.setAddress(((ProjectInfoDetailsBasicInfo) baseInfo.data).address);
            } else if (!TextUtils.isEmpty(baseInfo.message)) {
                showToast(baseInfo.message);
            } else if (!TextUtils.isEmpty(baseInfo.errorMessage)) {
                showToast(baseInfo.errorMessage);
            }
        } else if (value == 84) {
            // Collector info for the scanned PN code
            V2BaseInfo<AccessDeviceOneInfo> info = (V2BaseInfo<AccessDeviceOneInfo>) obj[0];
            if (info.code == 0) {
                // An empty result shows no message and only resumes the scanner 3 s later.
                if (info.data == null) {
                    new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                    return;
                }
                // Cleared first so that only devices from this response are offered.
                if (dataList.size() != 0) dataList.clear();
                collectorInfo = info.data;
                checkDevice = itemType != info.data.bizType;
                if (info.data.bizType == 1) {
                    deviceType = getString(R.string.pv);
                } else if (info.data.bizType == 2) {
                    deviceType = getString(R.string.perturbation);
                } else if (info.data.bizType == 3) {
                    deviceType = getString(R.string.common);
                } else if (info.data.bizType == 4) {
                    deviceType = getString(R.string.energy_storage);
                }
                // A collector without any address entries resumes scanning 3 s later without a
                // message.
                if (info.data.devAddressStatus == null || info.data.devAddressStatus.size() == 0){
                    new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                    return;
                }
                isAllDevice = true;
                // For example, entries with hasDev true, false and false leave isAllDevice false
                // and put the last two entries into dataList.
                for (int i = 0; i < info.data.devAddressStatus.size(); i++) {
                    if (!info.data.devAddressStatus.get(i).hasDev) {
                        isAllDevice = false;
                        dataList.add(info.data.devAddressStatus.get(i));
                    }
                }
                // When every device already has hasDev set, nothing can be added, so scanning
                // resumes 3 s later and a toast asks for another scan.
                if (isAllDevice) {
                    new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                    showToast(getString(R.string.add_device_success_again_scan));
                } else {
                    // Request 196 fills projectListData in the background. That list is read only
                    // when the user confirms in the device window.
                    mPresenter.getData(requireActivity(), 196, info.data.bizType, null, info.data.itemTypeId);
                    // A nonzero devcode lets request 1012 look up matching products. Otherwise the
                    // user chooses a product for this bizType through the launcher.
                    if (info.data.devcode != 0){
                        mPresenter.getData(requireActivity(), 1012, null,null, info.data.devcode);
                    }else {
                        ProductSelectionActivity.start(requireActivity(),
                                launcher,
                                null,
                                info.data.bizType,
                                OperationType.ADD_DEVICE.ordinal(),
                                true);
                    }
                }
            } else {
                // On failure the scanner resumes after 3 s so that another code can be read.
                new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                if (!TextUtils.isEmpty(info.message)) {
                    showToast(info.message);
                } else if (!TextUtils.isEmpty(info.errorMessage)) {
                    showToast(info.errorMessage);
                }
            }
        } else if (value == 179 || value == 186) {
            // The loading dialog is closed and a resume is scheduled before the result is checked,
            // so both happen on success and on failure.
            if (dialog != null) dialog.close();
            BaseInfo baseInfo = (BaseInfo) obj[0];
            new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
            if (baseInfo.code == 0) {
                // On success the success screen gets the item id and name from AddDeviceInfo
                // together with deviceType and checkDevice, and then the host activity is
                // finished.
                SuccessAddNetworkActivity.startActivity(requireActivity(),
                        mBeFrom,
                        pnCode,
                        String.valueOf(((AddDeviceInfo)baseInfo.data).itemId),
                        deviceType,
                        ((AddDeviceInfo)baseInfo.data).itemName,
                        checkDevice);
                requireActivity().finish();
            } else if (!TextUtils.isEmpty(baseInfo.message)) {
                showToast(baseInfo.message);
            } else if (!TextUtils.isEmpty(baseInfo.errorMessage)) {
                showToast(baseInfo.errorMessage);
            }
        }else if (value == 196) {
            // Projects the devices can be added to
            V2BaseInfo<List<ProjectListInfo>> baseInfo = (V2BaseInfo<List<ProjectListInfo>>) obj[0];
            // Only a successful response rebuilds the list. Null type, business, item-business and
            // timezone values are stored as 0, and each entry starts unselected.
            if (baseInfo.code==0){
                if (projectListData.size() != 0) projectListData.clear();
                if (!EmptyUtil.isEmpty(baseInfo.data)){
                    for (ProjectListInfo data :
                            baseInfo.data) {
                        projectListData.add(new AddDeviceToProjectItemData(
                                data.getId(),
                                data.getItemName(),
                                data.getItemType()==null?0:data.getItemType(),
                                data.getBusinessId()==null?0:data.getBusinessId(),
                                data.getItemBusinessId()==null?0:data.getItemBusinessId(),
                                data.getTimeZone()==null?0:data.getTimeZone(),
                                false));
                    }
                }
            }
        }else if (value == 80) {
            // Handled like 179 and 186, except that the success screen receives mProjectId and two
            // empty strings instead of the item fields.
            if (dialog != null) dialog.close();
            BaseInfo baseInfo = (BaseInfo) obj[0];
            new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
            if (baseInfo.code == 0) {
                SuccessAddNetworkActivity.startActivity(requireActivity(),
                        mBeFrom,
                        pnCode,
                        mProjectId,"","");
                requireActivity().finish();
            } else if (!TextUtils.isEmpty(baseInfo.message)) {
                showToast(baseInfo.message);
            } else if (!TextUtils.isEmpty(baseInfo.errorMessage)) {
                showToast(baseInfo.errorMessage);
            }
        }else if (value == 1012) {
            // Products matching the collector's device protocol
            V2BaseInfo<ProtocolIndustryList> baseInfo = (V2BaseInfo<ProtocolIndustryList>) obj[0];
            // A successful response with null items returns with the scanner still paused.
            if (baseInfo.code == 0) {
                if (baseInfo.data.items==null)return;
                // With no matching products, the device window opens with productId 0 and the
                // collector's devcode.
                if (baseInfo.data.items.size()==0){
                    DeviceUtils.setMultipleDeviceWindow(requireActivity(),
                            dataList,
                            new AddDeviceListener() {
                                @Override
                                public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> selectedDevices) {
                                    if (projectListData.size()>1&&mAInfo==null){
                                        DeviceUtils.IntoSelectProject(
                                                requireActivity(),
                                                mPresenter,
                                                mAInfo,
                                                collectorInfo,
                                                collectorInfo.devcode,
                                                0,
                                                pnCode,
                                                mEntranceModel,
                                                selectedDevices,
                                                projectListData);
                                    }else {
                                        dialog.setLoadingText(null).show();
                                        DeviceUtils.addDevices(requireActivity(),
                                                mPresenter,
                                                mAInfo,
                                                collectorInfo,
                                                collectorInfo.devcode,
                                                0,
                                                timeZone,
                                                pnCode,
                                                0,
                                                0,
                                                0,
                                                mProjectId,
                                                false,
                                                mEntranceModel,
                                                selectedDevices);
                                    }
                                }

                                @Override
                                public void close() {
                                }
                            },
                            new DismissDeviceListener() {
                                @Override
                                public void dismiss() {
                                    new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 1000);
                                }
                            });
                }else if (baseInfo.data.items.size()==1){
                    // Only a single product under a single item is chosen automatically, and its
                    // id is passed to the add calls. For example, one item with three products
                    // opens the product library screen instead.
                    if (baseInfo.data.items.get(0).productInfo.size()==1){
                        DeviceUtils.setMultipleDeviceWindow(requireActivity(),
                                dataList,
                                new AddDeviceListener() {
                                    @Override
                                    public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> selectedDevices) {
                                        if (projectListData.size()>1&&mAInfo==null){
                                            DeviceUtils.IntoSelectProject(
                                                    requireActivity(),
                                                    mPresenter,
                                                    mAInfo,
                                                    collectorInfo,
                                                    collectorInfo.devcode,
                                                    baseInfo.data.items.get(0).productInfo.get(0).id,
                                                    pnCode,
                                                    mEntranceModel,
                                                    selectedDevices,
                                                    projectListData);
                                        }else {
                                            dialog.setLoadingText(null).show();
                                            DeviceUtils.addDevices(requireActivity(),
                                                    mPresenter,
                                                    mAInfo,
                                                    collectorInfo,
                                                    collectorInfo.devcode,
                                                    baseInfo.data.items.get(0).productInfo.get(0).id,
                                                    timeZone,
                                                    pnCode,
                                                    0,
                                                    0,
                                                    0,
                                                    mProjectId,
                                                    false,
                                                    mEntranceModel,
                                                    selectedDevices);
                                        }
                                    }

                                    @Override
                                    public void close() {
                                    }
                                },
                                new DismissDeviceListener() {
                                    @Override
                                    public void dismiss() {
                                        // Resumes scanning 1 s after the window closes, as the
                                        // other device windows do.
                                        new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 1000);
                                    }
                                });
                    }else {
                        ProductLibSelectionActivity.start(requireActivity(),
                                launcher,
                                null,
                                collectorInfo.devcode,
                                OperationType.ADD_DEVICE.ordinal(),
                                true);
                    }
                }else {
                    // More than one item always sends the user to the product library screen keyed
                    // by devcode.
                    ProductLibSelectionActivity.start(requireActivity(),
                            launcher,
                            null,
                            collectorInfo.devcode,
                            OperationType.ADD_DEVICE.ordinal(),
                            true);
                }
            }else if (!TextUtils.isEmpty(baseInfo.message)) {
                showToast(baseInfo.message);
            } else if (!TextUtils.isEmpty(baseInfo.errorMessage)) {
                showToast(baseInfo.errorMessage);
            }
        }
    }

    /**
     * Closes any loading dialog. Only a failed request 84 resumes the scanner, after 3 s, and
     * other failures leave it in its current state.
     */
    @Override
    public void onFailed(int value, Throwable throwable) {
        super.onFailed(value, throwable);
        if (dialog != null) dialog.close();
        if (value == 84) new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of data are checked, and the result code is not
        // read.
        if (requestCode == REQUEST_CODE_PHOTO && data != null) {
            try {
                if (data.getData() != null) {
                    // The full image is loaded from the content URI, and a read failure falls
                    // through to the IOException handler.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), data.getData());
                    if (bitmap == null) {
                        return;
                    }
                    // Photo mode configures the decoder for a still image instead of camera
                    // frames.
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                    // Decode codes from the picked image.
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(requireActivity(), bitmap, options);
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        // This path does not trim, so "PN: X1" becomes " X1". The scanner is also
                        // not paused before request 84.
                        if (hmsScans[0].getOriginalValue().contains("PN:")) {
                            pnCode = hmsScans[0].getOriginalValue().replace("PN:", "");
                        } else {
                            pnCode = hmsScans[0].getOriginalValue();
                        }
                        mPresenter.getData(requireActivity(), 84, pnCode);
                    } else {
                        // Shown when the image holds no readable code.
                        showToast(getString(R.string.choose_code_error));
                    }
                }
            } catch (IOException e) {
                // A failed image load is only printed, and no message is shown.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result itself is not read here. The camera request only closes the explanatory
        // popup when it exists.
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (topDescriptionPop != null) {
                    topDescriptionPop.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
