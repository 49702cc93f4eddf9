/*
 * Walks a user through creating a monitoring project with a name, a type, a cover picture, a time
 * zone and a location, then submits them through the presenter and opens the new project's details
 * screen. setUpData wires the click handlers and sends the first requests (172 default name, 197
 * type list, 86 group, 3 profile, 199 countries). Each reply comes back to onDataBack under the
 * same flag and fills the shared fields. Three routes write the same country, province, city, area
 * and coordinate fields: device location through MapUtils, the country-province-city-district
 * popups chained through flags 199 to 202, and results from the time and map screens through
 * launcher. tvConfirm is enabled and selected when tvLocalArea gains text and disabled when it is
 * cleared. Pressing confirm runs an optional picture upload (flag 11) before the create request
 * (flag 178).
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.create;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.GoogleMapActivity;
import com.calmeto.luminous_hpv_lite.activity.TimeActivity;
import com.calmeto.luminous_hpv_lite.model.NewCreateProjectModel;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.BottomSelectPop;
import com.calmeto.luminous_hpv_lite.util.BottomSelectPopView;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AllCountryCityInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.ItemListBizTypeData;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.ui.BaseTitle;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建项目
 */
public class NewCreateProjectActivity extends BaseMvpActivity<NewCreateProjectModel> implements LocationListener {
    /**
     * The title bar also anchors the location permission popup in setPopupWindow.
     */
    @BindView(R.id.create_project_title)
    BaseTitle title;
    @BindView(R.id.ll_upload_pictures)
    LinearLayout llUploadPictures;
    @BindView(R.id.img_project_bg)
    ImageView imgProjectBg;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.ll_project_type)
    LinearLayout llProjectType;
    @BindView(R.id.tv_project_type_content)
    TextView tvProjectTypeContent;
    @BindView(R.id.ll_time_zones)
    LinearLayout llTimeZones;
    /**
     * Shows a GMT label. It is set by a country pick, a TimeActivity result or the device zone, or
     * reset to "GMT+00" when locating fails. When saveTime is empty, this text is what gets sent
     * to TimeActivity.
     */
    @BindView(R.id.tv_time_zones_content)
    TextView tvTimeZones;
    /**
     * Holds the readable location. Its text watcher decides whether confirm is enabled.
     */
    @BindView(R.id.tv_local_area_content)
    TextView tvLocalArea;
    /**
     * When this field is non-empty, createProject sends its text as the address instead of
     * mAddress.
     */
    @BindView(R.id.et_address_name)
    EditText etAddress;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_local_area)
    ImageView ivLocalArea;

    /**
     * Shared by TimeActivity and GoogleMapActivity. One callback reads both the time-zone extras
     * and the coordinate extras, so a result from either screen passes through the same handler.
     */
    private ActivityResultLauncher<Intent> launcher; // 启动其他Activity
    /**
     * Local path of the cropped cover picture. Empty means no picture was chosen, so confirm skips
     * the upload and create sends the default imgProject.
     */
    private String imagePath = "";
    /**
     * Project types from reply 197, kept in the same order as the type popup's entries, so a popup
     * position indexes straight into this list.
     */
    private ArrayList<ItemListBizTypeData> itemList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Both stay 0 until a type is applied from reply 197 or the type popup. Confirm refuses to
     * submit while itemTypeId is 0.
     */
    private int itemBusinessId = 0, itemTypeId = 0;
    /**
     * Id of the first group from reply 86. It stays null if that reply fails or has no groups, and
     * is then sent as null.
     */
    private String itemGroupId;
    private QMUISkinManager skinManager;
    /**
     * Location parts sent with create. Whichever route ran last (device location, map result or
     * region popups) overwrites them, and parts the geocoder leaves empty are stored as "".
     */
    private String country = "";
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Lists cached from replies 199 to 202. Each popup lists entries by value in list order, so a
     * picked position indexes the matching list.
     */
    private ArrayList<AllCountryCityInfo> allCountries = new ArrayList<>(); // 国家
    private List<AllCountryCityInfo> allProvinces = new ArrayList<>(); // 省
    private List<AllCountryCityInfo> allCitys = new ArrayList<>(); // 市
    private List<AllCountryCityInfo> allAreas = new ArrayList<>(); // 区
    /**
     * Server path of the default cover, sent when no picture is uploaded. A successful reply 11
     * replaces it with the uploaded picture's path before create runs.
     */
    private String imgProject = "/file/lampmonitor/4931_1675158393454.png";
    /**
     * Time zone sent with create and handed to the details screen. It is set from the profile
     * (reply 3), a TimeActivity result or a country pick.
     */
    private String timeZone = "";
    /**
     * Built on the first click of the type row and reused afterwards, which is why it is shown
     * with isDestroyOnDismiss(false).
     */
    private BottomSelectPop bottomSelectPop;
    /**
     * Name suggested by reply 172. It is written back into the name field when confirm is pressed
     * with that field empty.
     */
    private String defaultProject = "";
    /**
     * Titles and labels for the region popups. provinceStr holds "C-P", cityStr holds "C-P-T" and
     * areaStr holds "P T". Each is reset with setLength(0) before reuse so a second pick does not
     * append to the first.
     */
    private StringBuilder provinceStr = new StringBuilder(), cityStr = new StringBuilder(), areaStr = new StringBuilder();
    /**
     * Geocoder feature name. createProject uses it as the address only when etAddress is empty.
     */
    private String mAddress;
    /**
     * Coordinates sent with create. They stay 0 until a device location or a map result supplies a
     * valid pair.
     */
    private double mAddressLat, mAddressLon;
    /**
     * Two-decimal copies of the coordinates, passed only to the details screen.
     */
    private BigDecimal latitudeDecimal, longitudeDecimal;
    /**
     * Last label returned by TimeActivity. It is sent back as select_time the next time that
     * screen opens.
     */
    private String saveTime;
    /**
     * Parsed from the stored login info. It stays 0 when neither stored entry exists.
     */
    private int userId;
    /**
     * Explanatory popup shown while the location permission request is open. It is dismissed on a
     * grant or by either hint-dialog button.
     */
    private PopupWindow popupWindow;
    /**
     * Mirrors whether tvLocalArea has text. changeConfirm reads it.
     */
    private boolean isLocation;
    /**
     * Registered only on API 24 and above, so it is null on older devices. setDisPermissions
     * launches it only on those same versions.
     */
    private ActivityResultLauncher locationPermissionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The skin factory goes onto this activity's inflater before super.onCreate because a
        // LayoutInflater accepts a factory only once, and views inflated afterwards must pass
        // through it to be skinned. skinManager is registered in onStart and unregistered in
        // onStop.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);

        skinManager = QMUISkinManager.defaultInstance(this);
    }

    @Override
    public void setUpView() {
        // The single loading dialog. It is shown only for an upload and closed on reply 178, on a
        // failed upload (11), in onFailed, and when a location arrives.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(null);
        loadingDialog.setInterceptBack(false);
    }

    @Override
    public void setUpData() {
        // Both launchers in this method are created with registerForActivityResult, which the
        // activity-result API accepts only before the activity is started. Extras missing from a
        // result come back as null strings or 0 coordinates, so each part is applied only when
        // present and valid.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String selectTime = result.getData().getStringExtra("select_time");
                    String selectTimeZone = result.getData().getStringExtra("select_time_zone");
                    // saveTime takes the returned label even when it is null. The text view then
                    // keeps its old label, and the time-zone click falls back to that label.
                    saveTime = selectTime;
                    if (!StringUtils.isEmpty(selectTime)) {
                        tvTimeZones.setText(saveTime);
                    }
                    if (!StringUtils.isEmpty(selectTimeZone)) {
                        timeZone = DateUtils.SplitTime(selectTimeZone.trim());
                    }
                    Double latitude = result.getData().getDoubleExtra("latitude", 0);
                    Double longitude = result.getData().getDoubleExtra("longitude", 0);
                    String address = result.getData().getStringExtra("address");
                    // A valid pair is reverse-geocoded. If an Address comes back, the display line
                    // joins country, admin area, locality and any sub-locality with spaces: "C P T
                    // D", or "C P T " when there is no district.
                    if (MyUtil.isCheckLatLon(latitude, longitude)) {
                        Address mAddress = MapUtils.getAddress(latitude, longitude);
                        if (mAddress != null) {
                            String addressTotal = mAddress.getCountryName() + " " + mAddress.getAdminArea() + " "
                                    + mAddress.getLocality() + " " + (mAddress.getSubLocality() != null ? mAddress.getSubLocality() : "");
                            mAddressLat = latitude;
                            mAddressLon = longitude;
                            // The feature name fills both mAddress and the address field.
                            // Province, city and area fall back to "" when the geocoder leaves
                            // them empty.
                            this.mAddress = mAddress.getFeatureName();
                            country = mAddress.getCountryName();
                            province = com.mivovex.utils.EmptyUtil.isEmpty(mAddress.getAdminArea()) ? "" : mAddress.getAdminArea();
                            city = com.mivovex.utils.EmptyUtil.isEmpty(mAddress.getLocality()) ? "" : mAddress.getLocality();
                            area = com.mivovex.utils.EmptyUtil.isEmpty(mAddress.getSubLocality()) ? "" : mAddress.getSubLocality();
                            tvLocalArea.setText(addressTotal);
                            etAddress.setText(mAddress.getFeatureName());
                        }
                    }
                }
            }
        });
        // The user id is read from the object stored under the "user_" key first, and from the
        // login entry otherwise. A non-numeric userId makes Integer.parseInt throw
        // NumberFormatException.
        LoginInfo userInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (userInfo != null) {
            userId = Integer.parseInt(userInfo.userId);
        } else {
            userInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (userInfo != null) {
                userId = Integer.parseInt(userInfo.userId);
            }
        }

        // The callback uses Map.getOrDefault, which needs API 24, so the permission launcher
        // exists only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationPermissionRequest =
                    registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        try {
                            Boolean fineLocationGranted = result.getOrDefault(
                                    Manifest.permission.ACCESS_FINE_LOCATION, false);
                            Boolean coarseLocationGranted = result.getOrDefault(
                                    Manifest.permission.ACCESS_COARSE_LOCATION, false);
                            // Either fine or coarse location is enough: the explanatory popup
                            // closes and updates start, delivered to onLocationChanged. Denying
                            // both opens the hint dialog.
                            if (fineLocationGranted != null && fineLocationGranted) {
                                popupWindow.dismiss();
                                MapUtils.initLocationListener(this::onLocationChanged);
                            } else if (coarseLocationGranted != null && coarseLocationGranted) {
                                popupWindow.dismiss();
                                MapUtils.initLocationListener(this::onLocationChanged);
                            } else {
                                // No location access granted.
                                toHintDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
        // Runs during setup so location is requested, or started at once if fine permission is
        // already held. The location icon reruns it for Chinese locales.
        setDisPermissions();

        // Tapping the picture or its upload row hides the keyboard and enters the
        // permission-checked picker flow in selectImage.
        imgProjectBg.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                selectImage();
            }
        });
        llUploadPictures.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                selectImage();
            }
        });

        // Replies arrive in onDataBack. 199 caches countries for the region popup, 172 pre-fills
        // the name, 197 preselects the first type, 86 picks the group and 3 sets the time zone.
        initAddressData();
        mPresenter.getData(this, 172); // 获取项目名称
        mPresenter.getData(this, 197); // 获取项目类型列表
        mPresenter.getData(this, 86, ""); // 获取分组
        mPresenter.getData(this, 3); // 获取个人资料

        // Every change to tvLocalArea, including clearing it, re-evaluates confirm. Programmatic
        // setText calls count too.
        tvLocalArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isLocation = !StringUtils.isEmpty(s.toString());
                changeConfirm();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // An empty name is replaced by defaultProject but not rejected. projectName stays
                // empty, so the length check is skipped, and createProject re-reads the field and
                // sends the default. A one-character name such as "A" is rejected with a toast.
                String projectName = etProjectName.getText().toString();
                if (TextUtils.isEmpty(projectName)) {
                    etProjectName.setText(defaultProject);
                    etProjectName.setSelection(EmptyUtil.isEmpty(defaultProject) ? 0 : defaultProject.length());
                }
                if (!TextUtils.isEmpty(projectName) && projectName.length() < 2) {
                    showToast(getString(R.string.is_china_161));
                    return;
                }
                if (itemTypeId == 0) {
                    showToast(getString(R.string.project_type_hint));
                    return;
                }
                // Without a picture, the project is created at once using imgProject. With one,
                // the file is uploaded first under flag 11 and reply 11 calls createProject, so
                // the loading dialog appears only on this branch.
                if (TextUtils.isEmpty(imagePath)) {
                    createProject();
                } else {
                    File file = new File(imagePath);
                    mPresenter.getData(NewCreateProjectActivity.this, 11, file);
                    loadingDialog.show();
                }
            }
        });
        // Confirm is hidden while the soft keyboard reports a height above 0 and shown again when
        // the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            tvConfirm.setVisibility(height > 0 ? View.GONE : View.VISIBLE);
        });

        llProjectType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                // Later clicks reuse the popup built on the first one. If the types have not
                // arrived yet, only a toast appears and nothing is built, so a later click can
                // still build it.
                if (bottomSelectPop != null) {
                    bottomSelectPop.show();
                } else {
                    if (EmptyUtil.isEmpty(itemList)) {
                        showToast(getString(R.string.no_data));
                        return;
                    }
                    List<BottomSelectInfo> typeList = new ArrayList<>();
                    for (ItemListBizTypeData data : itemList) {
                        typeList.add(new BottomSelectInfo(data.getItemTypeIdName(), false));
                    }
                    bottomSelectPop = new BottomSelectPop(NewCreateProjectActivity.this,
                            typeList, getString(R.string.is_china_48), 0, null, true);
                    bottomSelectPop.setSingleSelectListener(position -> {
                        // A position beyond itemList is ignored and leaves the previous type in
                        // place.
                        if (position < itemList.size()) {
                            tvProjectTypeContent.setText(itemList.get(position).getItemTypeIdName());
                            itemTypeId = itemList.get(position).getItemTypeId();
                            itemBusinessId = itemList.get(position).getBizType();
                        }
                    });
                    new XPopup.Builder(NewCreateProjectActivity.this)
                            .isDestroyOnDismiss(false)
                            .enableDrag(false)
                            .asCustom(bottomSelectPop)
                            .show();
                }
            }
        });
        llTimeZones.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                Intent intent = new Intent(NewCreateProjectActivity.this, TimeActivity.class);
                // TimeActivity receives the last label it returned, or the label currently on
                // screen if it has returned none. Its result comes back through launcher.
                intent.putExtra("select_time", StringUtils.isEmpty(saveTime) ? getContent(tvTimeZones) : saveTime);
                launcher.launch(intent);
            }
        });
        tvLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                showCountryView();
            }
        });
        ivLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                // Chinese locales rerun the device-location permission flow instead of opening the
                // map screen.
                if (LanguageUtil.getI18n().contains("zh")) {
                    setDisPermissions();
                } else {
                    if (someMethod()) {
                        // The map opens only when Play services is present and the saved
                        // coordinates are valid and geocode. The first address line is passed as
                        // the current place, and the map's result returns through launcher.
                        if (!MyUtil.isCheckLatLon(mAddressLat, mAddressLon)) {
                            return;
                        }
                        Address address = MapUtils.getAddress(mAddressLat, mAddressLon);
                        if (EmptyUtil.isEmpty(address)) {
                            return;
                        }
                        String curPlace = address.getAddressLine(0);
                        GoogleMapActivity.start(NewCreateProjectActivity.this, launcher, mAddressLat, mAddressLon, curPlace);
                    }
                }
            }
        });
    }

    /**
     * 检查 Google Play 服务是否可用
     */
    public boolean someMethod() {
        // Returns true only for SUCCESS. Any other code returns false, and a toast appears only
        // when Play services reports the error as one the user can resolve.
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int resultCode = instance.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (instance.isUserResolvableError(resultCode)) {
                ToastUtils.showToastSHORT(this, getString(R.string.is_china_204));
            }
            return false;
        }
        return true;
    }

    /**
     * Enables the confirm button and marks it selected when isLocation is true, and clears both
     * otherwise. The tvLocalArea watcher calls it after updating isLocation.
     */
    private void changeConfirm() {
        if (isLocation) {
            tvConfirm.setEnabled(true);
            tvConfirm.setSelected(true);
        } else {
            tvConfirm.setEnabled(false);
            tvConfirm.setSelected(false);
        }
    }

    /**
     * Sends create request 178. The address is etAddress's text, or mAddress when that field is
     * empty, followed by location parts, remark, type, group, name, coordinates, cover path and
     * time zone. It is called directly from confirm or after a successful upload, and sends
     * nothing if imgProject is empty.
     */
    private void createProject() {
        String projectName = etProjectName.getText().toString();
        String remark = etDescription.getText().toString();
        if (!TextUtils.isEmpty(imgProject)) {
            mPresenter.getData(NewCreateProjectActivity.this, 178,
                    StringUtils.isEmpty(getContent(etAddress)) ? mAddress : getContent(etAddress),
                    province, city, area, country, remark,
                    itemBusinessId, itemGroupId, projectName, itemTypeId, mAddressLat, mAddressLon, imgProject, timeZone);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onDataBack(int flag, Object... obj) {
        // Dispatches presenter replies by the flag used in the request. obj[0] holds the parsed
        // response and is cast to the type each flag expects. Flags 172, 197, 86, 3 and 199 follow
        // setUpData, 200 to 202 follow region picks, and 11 and 178 follow confirm.
        switch (flag) {
            case 172:
                BaseInfo<String> imageInfo = (BaseInfo<String>) obj[0];
                // Only a successful, non-empty name is kept as the default. It is placed in the
                // field with the caret at its end, and the keyboard opens for editing.
                if (imageInfo.code == 0 && !TextUtils.isEmpty(imageInfo.data)) {
                    defaultProject = imageInfo.data;
                    etProjectName.setText(imageInfo.data);
                    etProjectName.setSelection(imageInfo.data.length());
                    KeyboardUtils.showSoftInput(etProjectName);
                }
                break;
            case 197:
                V2BaseInfo<ArrayList<ItemListBizTypeData>> typeInfo = (V2BaseInfo<ArrayList<ItemListBizTypeData>>) obj[0];
                // The fetched list replaces itemList and its first entry is preselected, so
                // confirm can submit without the user ever opening the type popup.
                if (typeInfo.code == 0 && typeInfo.data != null) {
                    itemList.clear();
                    itemList.addAll(typeInfo.data);
                    if (itemList.size() > 0) {
                        tvProjectTypeContent.setText(itemList.get(0).getItemTypeIdName());
                        itemBusinessId = itemList.get(0).getBizType();
                        itemTypeId = itemList.get(0).getItemTypeId();
                    }
                } else {
                    if (!TextUtils.isEmpty(typeInfo.message)) {
                        showToast(typeInfo.message);
                    }
                }
                break;
            case 11:
                ImageBean info = (ImageBean) obj[0];
                // On err 0, the server path replaces imgProject and create continues while the
                // loading dialog stays up until reply 178. On failure, the dialog closes and desc
                // is shown if present.
                if (info.err == 0) {
                    imgProject = info.dat;
                    createProject();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if (!TextUtils.isEmpty(info.desc)) {
                        showToast(info.desc);
                    }
                }
                break;
            case 178:
                // The dialog closes before the result is checked, so it closes on both success and
                // error.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                V2BaseInfo<String> addStationCode = (V2BaseInfo<String>) obj[0];
                if (addStationCode.code == 0) {
                    String id = String.valueOf(addStationCode.data);
                    // An empty id returns here, leaving this screen open with the dialog already
                    // closed.
                    if (EmptyUtils.isEmpty(addStationCode) || EmptyUtils.isEmpty(id)) {
                        return;
                    }
                    // If the main screen and an earlier details screen are both in the stack,
                    // everything above NewMainActivity is finished, including this screen and the
                    // old details. Otherwise only this screen finishes. The new details screen
                    // starts afterwards in both cases.
                    if (ActivityUtils.isActivityExistsInStack(NewMainActivity.class)
                            && ActivityUtils.isActivityExistsInStack(ProjectDetailsActivity.class)) {
                        ActivityUtils.finishToActivity(NewMainActivity.class, false, true);
                    } else {
                        finish();
                    }
                    // The area name is city and area joined without a separator, or country when
                    // both are empty. For example, city "T" and area "D" give "TD", while both
                    // empty with country "C" give "C".
                    String areaName = StringUtils.isEmpty(city) && StringUtils.isEmpty(area) ? country : city + area;
                    // BigDecimal.valueOf uses the double's decimal text, and HALF_UP then rounds
                    // at two places: 22.5451 becomes 22.55 and 113.934 becomes 113.93.
                    latitudeDecimal = BigDecimal.valueOf(mAddressLat).setScale(2, RoundingMode.HALF_UP);
                    longitudeDecimal = BigDecimal.valueOf(mAddressLon).setScale(2, RoundingMode.HALF_UP);
                    ProjectDetailsActivity.start(this, id, itemTypeId, areaName, latitudeDecimal,
                            longitudeDecimal, timeZone, userId);
                } else {
                    // Shows message, or errorMessage when message is empty.
                    showToast(TextUtils.isEmpty(addStationCode.message) ? addStationCode.errorMessage : addStationCode.message);
                }
                break;
            case 86:
                BaseInfo<GroupListOfCreateInfo> info86 = (BaseInfo<GroupListOfCreateInfo>) obj[0];
                if (info86.code == 0) {
                    if (EmptyUtils.isEmpty(info86.data) || EmptyUtil.isEmpty(info86.data.groups)) {
                        return;
                    }
                    // Takes the first group's id. Missing data or an empty group list returns
                    // earlier and leaves itemGroupId unchanged.
                    itemGroupId = info86.data.groups.get(0).id;
                } else {
                    showToast(TextUtils.isEmpty(info86.message) ? info86.errorMessage : info86.message);
                }
                break;
            case 199:
                // 获取全部国家
                BaseCityInfo cityInfo = (BaseCityInfo) obj[0];
                // Countries are replaced only by a non-empty list. An error reply shows desc and
                // keeps any earlier list.
                if (cityInfo.err == 0) {
                    if (!EmptyUtil.isEmpty(cityInfo.dat)) {
                        allCountries.clear();
                        allCountries.addAll(cityInfo.dat);
                    }
                } else {
                    showToast(cityInfo.desc);
                }
                break;
            case 200:
                // 获取全部省级行政单位
                BaseCityInfo provinceInfo = (BaseCityInfo) obj[0];
                // A non-empty list is stored and opens the province popup titled with the country.
                // An empty list clears province, and tvLocalArea shows the country alone, which
                // ends the chain.
                if (provinceInfo.err == 0) {
                    if (!EmptyUtil.isEmpty(provinceInfo.dat)) {
                        allProvinces.clear();
                        allProvinces.addAll(provinceInfo.dat);
                        showProvinceView(country);
                    } else {
                        province = "";
                        tvLocalArea.setText(String.format("%s", country));
                    }
                } else {
                    showToast(provinceInfo.desc);
                }
                break;
            case 201:
                // 获取全部地级行政单位
                BaseCityInfo cityInfoB = (BaseCityInfo) obj[0];
                // Cities open a popup titled with provinceStr ("C-P") and carry province for the
                // label. An empty list clears city and shows "C P".
                if (cityInfoB.err == 0) {
                    if (!EmptyUtil.isEmpty(cityInfoB.dat)) {
                        allCitys.clear();
                        allCitys.addAll(cityInfoB.dat);
                        showCityView(provinceStr.toString(), province);
                    } else {
                        city = "";
                        tvLocalArea.setText(String.format("%s %s", country, province));
                    }
                } else {
                    showToast(cityInfoB.desc);
                }
                break;
            case 202:
                // 获取全部县级行政单位
                BaseCityInfo areaInfo = (BaseCityInfo) obj[0];
                if (areaInfo.err == 0) {
                    // Districts open a popup titled with cityStr ("C-P-T") and labelled from
                    // areaStr ("P T"). An empty list clears area and shows "C P T".
                    if (!EmptyUtil.isEmpty(areaInfo.dat)) {
                        allAreas.clear();
                        allAreas.addAll(areaInfo.dat);
                        showDistrictView(cityStr.toString(), areaStr.toString());
                    } else {
                        area = "";
                        tvLocalArea.setText(String.format("%s %s %s", country, province, city));
                    }
                } else {
                    showToast(areaInfo.desc);
                }
                break;
            case 3:
                BaseInfo<MineInfo> mineInfo = (BaseInfo<MineInfo>) obj[0];
                if (mineInfo.code == 0) {
                    if (EmptyUtils.isEmpty(mineInfo.data)) {
                        return;
                    }
                    // A blank profile time zone falls back to the device's system zone.
                    if (TextUtils.isEmpty(mineInfo.data.timeZone)) {
                        timeZone = DateUtil.getSystemTimeZone();
                    } else {
                        timeZone = mineInfo.data.timeZone;
                    }
                } else {
                    showToast(TextUtils.isEmpty(mineInfo.message) ? mineInfo.errorMessage : mineInfo.message);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePicker starts camera and gallery through the older result mechanism, so its results
        // must be forwarded here for cropping and for cropCallback to be reached.
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 获取国家数据
     */
    private void initAddressData() {
        // Reply 199 fills allCountries, which showCountryView reads. Until it arrives, the country
        // popup is empty.
        mPresenter.getData(this, 199);
    }

    /**
     * 弹出选择国家弹框
     */
    private void showCountryView() {
        // Builds the country popup from allCountries in list order, so a picked position indexes
        // that list directly.
        List<BottomSelectInfo> typeList = new ArrayList<>();
        for (int i = 0; i < allCountries.size(); i++) {
            AllCountryCityInfo info = allCountries.get(i);
            typeList.add(new BottomSelectInfo(info.value, false));
        }

        BottomSelectPopView bottomSelectSwPop = new BottomSelectPopView(NewCreateProjectActivity.this, typeList,
                getString(R.string.country), -1, false, true);
        new XPopup.Builder(NewCreateProjectActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectSwPop)
                .show();

        // 监听消息
        bottomSelectSwPop.setItemSelectListener(position -> {
            // A pick shows the country alone in tvLocalArea and clears the address unless the
            // country equals the is_china_56 string. It sets the label to "GMT" plus the country's
            // zone ("+08:00" gives "GMT+08:00"), stores timeZone through DateUtils.SplitTime, and
            // requests provinces (200) for the country's id.
            AllCountryCityInfo info = allCountries.get(position);
            country = String.valueOf(info.value);
            tvLocalArea.setText(country);
            if (!getString(R.string.is_china_56).equals(country)) {
                etAddress.setText("");
            }
            String time = "GMT" + info.timeZone;
            timeZone = DateUtils.SplitTime(time);
            tvTimeZones.setText(time);
            mPresenter.getData(this, 200, info.id);
            bottomSelectSwPop.dismiss();
        });
    }

    /**
     * 省级弹框
     */
    private void showProvinceView(String country) {
        // Lists provinces in allProvinces order under the country title. Cancelling returns to the
        // country popup, so a pick restarts from the top.
        List<BottomSelectInfo> typeList = new ArrayList<>();
        for (int i = 0; i < allProvinces.size(); i++) {
            AllCountryCityInfo info = allProvinces.get(i);
            typeList.add(new BottomSelectInfo(info.value, false));
        }

        BottomSelectPopView bottomSelectSwPop = new BottomSelectPopView(NewCreateProjectActivity.this, typeList,
                country, -1, true, true);
        new XPopup.Builder(NewCreateProjectActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectSwPop)
                .show();

        // 监听消息
        bottomSelectSwPop.setItemSelectListener(position -> {
            // Stores the province, builds provinceStr as "C-P" for the next title, and requests
            // cities (201). The reply handler opens the next level.
            AllCountryCityInfo info = allProvinces.get(position);
            province = info.value;
            provinceStr.setLength(0);
            provinceStr.append(country).append("-").append(province);
            mPresenter.getData(this, 201, info.id);
        });

        // 取消的监听
        bottomSelectSwPop.setCancelListener(this::showCountryView);
    }

    /**
     * 城市
     */
    private void showCityView(String countryS, String provinceS) {
        // countryS is provinceStr and provinceS is the bare province, as passed by reply 201.
        List<BottomSelectInfo> typeList = new ArrayList<>();
        for (int i = 0; i < allCitys.size(); i++) {
            AllCountryCityInfo info = allCitys.get(i);
            typeList.add(new BottomSelectInfo(info.value, false));
        }

        BottomSelectPopView bottomSelectSwPop = new BottomSelectPopView(NewCreateProjectActivity.this, typeList,
                countryS, -1, true, true);
        new XPopup.Builder(NewCreateProjectActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectSwPop)
                .show();

        // 监听消息
        bottomSelectSwPop.setItemSelectListener(position -> {
            // A city pick sets cityStr to "C-P-T" for the district title and areaStr to "P T" for
            // the final label, then requests districts (202).
            AllCountryCityInfo info = allCitys.get(position);
            city = info.value;
            cityStr.setLength(0);
            cityStr.append(countryS).append("-").append(city);
            areaStr.setLength(0);
            areaStr.append(provinceS).append(" ").append(city);
            mPresenter.getData(this, 202, info.id);
        });

        // 取消的监听
        bottomSelectSwPop.setCancelListener(this::showCountryView);
    }

    /**
     * 区级
     */
    private void showDistrictView(String countryS, String provinceS) {
        // countryS is cityStr and provinceS is areaStr, as passed by reply 202.
        List<BottomSelectInfo> typeList = new ArrayList<>();
        for (int i = 0; i < allAreas.size(); i++) {
            AllCountryCityInfo info = allAreas.get(i);
            typeList.add(new BottomSelectInfo(info.value, false));
        }

        BottomSelectPopView bottomSelectSwPop = new BottomSelectPopView(NewCreateProjectActivity.this, typeList,
                countryS, -1, true, true);
        new XPopup.Builder(NewCreateProjectActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectSwPop)
                .show();

        // 监听消息
        bottomSelectSwPop.setItemSelectListener(position -> {
            // The district finishes the chain. tvLocalArea becomes "P T D" without the country,
            // which stays stored in the country field.
            area = allAreas.get(position).value;
            tvLocalArea.setText(provinceS + " " + area);
        });

        // 取消的监听
        bottomSelectSwPop.setCancelListener(this::showCountryView);
    }

    /**
     * 获取定位权限
     */
    private void setDisPermissions() {
        try {
            // Only fine permission is checked. Without it on API 24 and above, the explanatory
            // popup opens and both permissions are requested, with the grant handled by
            // locationPermissionRequest's callback. Below API 24 without it, nothing happens. With
            // it, updates start at once. Exceptions are only printed.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setPopupWindow();
                    locationPermissionRequest.launch(new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    });
                }
            } else {
                MapUtils.initLocationListener(this::onLocationChanged);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示权限弹框
     */
    private void setPopupWindow() {
        // The popup is 351dp wide. Showing it is posted to the title view so it runs after that
        // view is attached, which showAsDropDown needs for anchoring. It is offset 20dp right and
        // 10dp down.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.pop_permission, null);
        popupWindow = new PopupWindow(contentView, ConvertUtils.dp2px(351), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        title.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAsDropDown(title, ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Any delivered location closes the loading dialog. Invalid coordinates or a failed
            // geocode return with all fields unchanged.
            if (loadingDialog != null) {
                loadingDialog.close();
            }
            if (location != null) {
                Log.e("onLocationChanged", "isAdded == " + location);
                if (!MyUtil.isCheckLatLon(location.getLatitude(), location.getLongitude())) {
                    return;
                }
                Address address = MapUtils.getAddress(location.getLatitude(), location.getLongitude());
                if (EmptyUtil.isEmpty(address)) {
                    return;
                }
                // Stored coordinates come from the geocoded Address rather than the raw fix.
                mAddressLat = address.getLatitude();
                mAddressLon = address.getLongitude();
                mAddress = address.getFeatureName();
                country = address.getCountryName();
                province = com.mivovex.utils.EmptyUtil.isEmpty(address.getAdminArea()) ? "" : address.getAdminArea();
                city = com.mivovex.utils.EmptyUtil.isEmpty(address.getLocality()) ? "" : address.getLocality();
                area = com.mivovex.utils.EmptyUtil.isEmpty(address.getSubLocality()) ? "" : address.getSubLocality();
                // Parts are joined with single spaces, so empty parts leave spaces behind.
                // Province "P" alone gives "P  ", which is still non-empty and enables confirm.
                tvLocalArea.setText(province + " " + city + " " + area);
                etAddress.setText(mAddress);
                if (!StringUtils.isEmpty(tvLocalArea.getText().toString())) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setSelected(true);
                }
                // Only the displayed label follows the device zone. The timeZone field sent with
                // create is left as it was.
                String currentTimeZone = DateUtil.getCurrentTimeZone();
                tvTimeZones.setText(currentTimeZone);
            } else {
                // With no location, a toast appears, the label resets to "GMT+00", and the
                // location texts clear, which disables confirm through the watcher, before the
                // hint dialog opens.
                showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
                tvTimeZones.setText("GMT+00");
                tvLocalArea.setText("");
                etAddress.setText("");
                toHintDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Only logs status changes.
        Log.d(TAG, "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String provider) {
        LocationListener.super.onProviderEnabled(provider);
        Log.d(TAG, "onProviderEnabled");
        try {
            // When a provider is switched on again, location updates are restarted.
            MapUtils.initLocationListener(this::onLocationChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        LocationListener.super.onProviderDisabled(provider);
        Log.d(TAG, "onProviderDisabled");
        // When a provider is switched off, the hint dialog asks the user to turn location on.
        toHintDialog();
    }

    /**
     * 提示地理位置弹框
     */
    private void toHintDialog() {
        // The dialog cannot be cancelled, so one button must be chosen. "No" resets the label to
        // "GMT+00" and clears the location texts, which disables confirm. The settings button
        // opens location settings with request code 1000002. Both buttons close the permission
        // popup if it exists.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))
                .setMessage(getString(R.string.phone_request_location))
                .setNegativeButton(getString(R.string.No), (dialogInterface, i) -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    tvTimeZones.setText("GMT+00");
                    tvLocalArea.setText("");
                    etAddress.setText("");
                    dialogInterface.dismiss();
                })
                .setPositiveButton(getString(R.string.go_to_setting), (dialogInterface, i) -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    dialogInterface.dismiss();
                    MapUtils.openLocationServer(this, 1000002);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 选择拍照或相册
     */
    private void showUpdateAvatarType() {
        // Bottom list where position 0 opens the camera and position 1 opens the gallery. Both
        // request cropping through cropCallback.
        new XPopup.Builder(NewCreateProjectActivity.this)
                .asBottomList("", new String[]{getString(R.string.photo), getString(R.string.album)},
                        (position, text) -> {
                            if (position == 0) {
                                ImagePicker.getInstance().startCamera(NewCreateProjectActivity.this, true, cropCallback);
                            } else if (position == 1) {
                                ImagePicker.getInstance().startGallery(NewCreateProjectActivity.this, true, cropCallback);
                            }
                        })
                .show();
    }

    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void onPermissionDenied(String[] permissions, String request) {

        }

        @Override
        public void cropConfig(ActivityBuilder activityBuilder) {
            // The crop is fixed at a 750:400 ratio (15:8) and a requested size of 750x400.
            // Multi-touch is off and guidelines appear while touching.
            activityBuilder.setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(750, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(750, 400);
        }

        @Override
        public void onCropImage(Uri uri) {
            // This local shadows the field. The field changes only inside displayImage, after the
            // size check passes.
            String imagePath = null;
            if (DocumentsContract.isDocumentUri(NewCreateProjectActivity.this, uri)) {
                // 如果是document类型的uri，则通过documentId来进行处理
                String documentId = DocumentsContract.getDocumentId(uri);
                // Media-provider document ids take the form "type:id". The part after the colon is
                // matched against _ID in the external images table.
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // 使用:进行分割
                    String id = documentId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    // 根据条件获取到图片的真实路径
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A download document id is parsed as a long and appended to the public
                    // downloads URI before querying.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的uri，则使用普通方式处理
                imagePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的uri，直接获取路径即可
                imagePath = uri.getPath();
            }
            // 显示图像
            displayImage(imagePath);
        }
    };

    /**
     * 选择图片
     */
    private void selectImage() {
        // Only the camera permission is checked first. If it is missing, an explanation dialog
        // appears, and on confirm camera and storage are requested together. The chooser opens
        // only when all are granted, while a permanent denial shows a toast and opens the app's
        // permission settings.
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        showUpdateAvatarType();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        showToast(getString(R.string.ju_jue));
                                        XXPermissions.startPermissionActivity(NewCreateProjectActivity.this, permissions);
                                    }
                                }
                            });
                }
            }).setTitle(getString(R.string.tips))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
                    .show();
        } else {
            showUpdateAvatarType();
        }
    }

    /**
     * 获取图片路径
     */
    private String getImagePath(Uri uri, String selection) {
        // Returns the DATA column of the first row. The result is null when the query gives no
        // cursor, no row or no such column, and the cursor is closed in every case where it
        // exists.
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 显示图片
     */
    private void displayImage(String imagePath) {
        // A null path, for example from an unhandled URI scheme, shows photo_no. If FileSizeUtil
        // reports a size above 10 with option 3, a toast appears and the earlier picture stays.
        // Otherwise the path is stored and loaded into the view, with ic_splash_bg shown if
        // loading fails.
        if (imagePath != null) {
            File file = new File(imagePath);
            if (FileSizeUtil.getFileOrFilesSize(String.valueOf(imagePath), 3) > 10) {
                showToast(getString(R.string.file_no_two));
            } else {
                this.imagePath = imagePath;
                Glide.with(NewCreateProjectActivity.this)
                        .load(file)
                        .error(R.mipmap.ic_splash_bg)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imgProjectBg);
            }
        } else {
            Toast.makeText(NewCreateProjectActivity.this, getString(R.string.photo_no), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public NewCreateProjectModel setModel() {
        return new NewCreateProjectModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_create_project;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unRegister in onStop so skin changes reach this screen only while it is
        // started.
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

    @Override
    public void onFailed(int flag, Throwable e) {
        // Closes the loading dialog so a failed upload or create does not leave it open.
        super.onFailed(flag, e);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard, unregisters the keyboard listener added in setUpData, and asks
        // MapUtils to remove the location listener before the activity is destroyed.
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        MapUtils.removeLocationListener(this::onLocationChanged);
        super.onDestroy();
    }

    public static void start(Context context) {
        // Opens this screen with no extras. Every value it needs is fetched in setUpData.
        Intent starter = new Intent(context, NewCreateProjectActivity.class);
        context.startActivity(starter);
    }
}
