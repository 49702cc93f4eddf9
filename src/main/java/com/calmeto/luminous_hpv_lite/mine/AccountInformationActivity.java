/*
 * Shows and edits the signed-in user's profile: avatar, display name, enterprise or nick name,
 * region, statistical time zone and a free-text description. Setup asks the presenter for user
 * info (218) and the country list (199), and every server reply comes back through onDataBack
 * keyed by the same request code. The region is picked through a chain of bottom pop-ups: each
 * selection requests the next level (200, 201, 202), and each reply opens the next pop-up. The
 * region can also be filled from device location by reverse geocoding. Saves use request 219,
 * built from the shared fields country, province, city, area, avatarPath, userId and timeZone, so
 * these must be current before any save; pressing back also saves.
 */
package com.calmeto.luminous_hpv_lite.mine;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.TimeActivity;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.util.BottomSelectPopView;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.EditNameDialog;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.manager.constants.PermissionPathKt;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AllCountryCityInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.RegularNewUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountInformationActivity extends BaseMvpActivity<NewMineModel> implements LocationListener {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_click_to_change_avatar)
    TextView tvClickToChangeAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_local_area_content)
    TextView tvLocalArea;
    @BindView(R.id.tv_time_zone)
    TextView tvTimeZone;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_description_number)
    TextView tvDescriptionNumber;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.iv_enterprise_name)
    ImageView ivEnterpriseName;
    @BindView(R.id.iv_local_area)
    ImageView ivLocalArea;
    @BindView(R.id.iv_time_zone)
    ImageView ivTimeZone;
    @BindView(R.id.ll_enterprise_name)
    LinearLayout llEnterpriseName;
    @BindView(R.id.ll_statistical_time_zone)
    LinearLayout llStatisticalTimeZone;
    private String userName;
    private int userId;
    private String avatarPath = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Holds the value sent with every 219 save: the server's data.timeZone as a string, or, after
     * a country is picked, DateUtils.SplitTime of "GMT" plus that country's time zone.
     */
    private String timeZone;
    /**
     * Label returned by TimeActivity; when set, it is passed back to the picker instead of the
     * tvTimeZone text.
     */
    private String saveTime;
    private QMUISkinManager skinManager;
    private LoadingDialog loadingDialog;
    private MineUserInfo data;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Filled from reply 199. The pop-up positions index straight into these lists, so a list must
     * not change between showing a picker and handling its selection.
     */
    private ArrayList<AllCountryCityInfo> allCountries = new ArrayList<>();
    private List<AllCountryCityInfo> allProvinces = new ArrayList<>();
    private List<AllCountryCityInfo> allCitys = new ArrayList<>();
    private List<AllCountryCityInfo> allAreas = new ArrayList<>();
    private String mAddress;
    /**
     * Breadcrumbs built while picking. provinceStr is "country-province" and cityStr is
     * "country-province-city"; areaStr is "province city". For country A, province B and city C:
     * cityStr is "A-B-C" and areaStr is "B C".
     */
    private StringBuilder provinceStr = new StringBuilder();
    private StringBuilder cityStr = new StringBuilder();
    private StringBuilder areaStr = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //监听属性
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The skin factory has to be installed before super.onCreate inflates the layout, because
        // Android refuses a second factory once the inflater already has one.
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        //管理属性
        skinManager = QMUISkinManager.defaultInstance(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_account_information;
    }

    @Override
    public void setUpView() {
        // The loading dialog has no text and does not consume back presses. It is closed when a
        // location fix or a 219 reply arrives.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(null);
        loadingDialog.setInterceptBack(false);
        initView();
        initEvent();
        // Two independent requests: the profile (handled as 218) and the country list (handled as
        // 199). The country picker stays empty until 199 returns.
        mPresenter.getData(this, 218);
        mPresenter.getData(this, 199);
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Registered during setup rather than on click, because AndroidX launchers must be
            // registered before the activity starts. The N gate matches Map.getOrDefault, which
            // needs API 24.
            locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Boolean fineLocationGranted = result.getOrDefault(ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = result.getOrDefault(ACCESS_COARSE_LOCATION, false);
                try {
                    // Granting either fine or coarse location dismisses the permission window and
                    // starts location updates. If neither is granted, the settings hint dialog is
                    // shown instead.
                    if (fineLocationGranted != null && fineLocationGranted) {
                        popupWindow.dismiss();
                        MapUtils.initLocationListener(locationListener);
                    } else if (coarseLocationGranted != null && coarseLocationGranted) {
                        popupWindow.dismiss();
                        MapUtils.initLocationListener(locationListener);
                    } else {
                        toHintDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
        //企业
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            tvEnterprise.setText(getString(R.string.mine_nick_name));
        } else {
            tvEnterprise.setText(getString(R.string.mine_enterprise_name));
        }
        // A stored user type of "2" makes the profile read-only. The avatar, enterprise row, time
        // zone row, region and description are disabled, and the edit icons are hidden.
        String userType = (String) SharedPrefrenceUtils.getObject(SpConfig.USERTYPE);
        if (userType != null && userType.equals("2")) {
            imgAvatar.setEnabled(false);
            tvClickToChangeAvatar.setVisibility(View.GONE);
            ivEnterpriseName.setVisibility(View.GONE);
            llEnterpriseName.setEnabled(false);
            llStatisticalTimeZone.setEnabled(false);
            tvLocalArea.setEnabled(false);
            ivLocalArea.setVisibility(View.GONE);
            tvDescription.setEnabled(false);
            ivTimeZone.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        //头像点击事件
        imgAvatar.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (data != null)
                    ShowAvatarActivity.start(AccountInformationActivity.this, avatarPath, data);
            }
        });

        // Delegates to the avatar click, so the same data guard applies.
        tvClickToChangeAvatar.setOnClickListener(v -> imgAvatar.callOnClick());

        //时区选择结果
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(final ActivityResult result) {
                        // 获取返回的结果数据
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            final String time_zone = result.getData().getStringExtra("select_time_zone");
                            saveTime = result.getData().getStringExtra("select_time");
                            String dateSplit = DateUtils.SplitTime(time_zone.trim());
                            tvTimeZone.setText(saveTime);
                            mPresenter.getData(AccountInformationActivity.this, 0x00b0, dateSplit);
                        }
                    }
                });

        //地区
        tvLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                    KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                }
                showCountryView();
            }
        });

        //地区定位点击事件
        ivLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                    KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                }
                setDisPermissions();
            }
        });

        //企业
        llEnterpriseName.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                toEditNameDialog(tvEnterpriseName.getText().toString());
            }
        });

        //时区
        llStatisticalTimeZone.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Passes the current selection to TimeActivity: saveTime if one was chosen,
                // otherwise the label text, so the picker opens on the shown value.
                Intent intent = new Intent(AccountInformationActivity.this, TimeActivity.class);
                intent.putExtra(
                        "select_time",
                        !StringUtils.isEmpty(saveTime) ?
                                saveTime :
                                getContent(tvTimeZone)
                );
                launcher.launch(intent);
            }
        });

        //监听个人描述编辑事件
        tvDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length over 200. For example, "  ab " shows
                // "2/200".
                tvDescriptionNumber.setText(tvDescription.getText().toString().trim().length() + "/200");
            }
        });
        // A Done action, or Enter sent as IME_NULL, saves the whole profile through 219 with the
        // current description and name. Returning true consumes the key so no newline or extra
        // action follows.
        tvDescription.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                    KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                }
                mPresenter.getData(this, 219, area, city, province, country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
                return true;
            } else if (actionId == EditorInfo.IME_NULL && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                    KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                }
                mPresenter.getData(this, 219, area, city, province, country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
                return true;
            }
            return false;
        });
    }

    //返回
    private void toBack() {
        // Saves the profile and finishes. The 219 reply may arrive after the activity has already
        // finished.
        if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
            KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
        }
        // Province, city and area are sent only when the country equals the is_china_56 string.
        // For any other country they go out blank, and with no country all four region fields are
        // blank.
        if (!StringUtils.isEmpty(country)) {
            if (country.equals(getString(R.string.is_china_56))) {
                mPresenter.getData(this, 219, area, city, province, country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
            } else {
                mPresenter.getData(this, 219, "", "", "", country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
            }
        } else {
            mPresenter.getData(this, 219, "", "", "", "", avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
        }
        finish();
    }

    //企业
    private void toEditNameDialog(String content) {
        // Passes 10 to the dialog when LanguageUtil.isZh returns 0, and 20 otherwise.
        int isZh = LanguageUtil.isZh(this);
        EditNameDialog dialog = new EditNameDialog(this, getString(R.string.update_name), "", (isZh == 0 ? 10 : 20), content);
        dialog.setDialogClickCallBack(name -> {
            if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
            }
            // A name that RegularNewUtils.isChz accepts is cut to its first 10 characters. For
            // example, a 12-character name keeps characters 0 to 9.
            if (RegularNewUtils.isChz(name) && name.length() > 10) {
                name = name.substring(0, 10);
            }
            tvEnterpriseName.setText(name);
            // The new name is passed directly instead of being read back from the label, and it is
            // saved together with every other profile field.
            mPresenter.getData(this, 219, area, city, province, country, avatarPath, userId, timeZone, tvDescription.getText().toString(), name);

        });
        // Opens the keyboard with the dialog and destroys the dialog when it is dismissed.
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();

    }

    //定位功能
    private ActivityResultLauncher locationPermissionRequest;
    /**
     * Created by setPopupWindow just before the permission request, and dismissed by the
     * permission callback on a grant.
     */
    private PopupWindow popupWindow;
    /**
     * A single listener instance, so the removal in onDestroy matches the one passed to
     * MapUtils.initLocationListener.
     */
    private final LocationListener locationListener = this::onLocationChanged;

    private void setDisPermissions() {
        try {
            //判断定位权限并且获得经纬度
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setPopupWindow();
                    locationPermissionRequest.launch(new String[]{
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                    });
                }
            } else {
                MapUtils.initLocationListener(locationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPopupWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_user_permission, null);
        // Built from pop_user_permission, 351dp wide and wrapping its content in height. Touches
        // outside the window do not dismiss it.
        popupWindow = new PopupWindow(inflate, ConvertUtils.dp2px(351), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Any callback ends the loading state, whether a fix arrived or not.
            if (loadingDialog != null)
                loadingDialog.close();

            if (location != null) {
                // Coordinates rejected by MyUtil.isCheckLatLon, or an empty geocoder result, leave
                // all fields unchanged.
                if (!MyUtil.isCheckLatLon(location.getLatitude(), location.getLongitude())) {
                    return;
                }
                final Address address = MapUtils.getAddress(location.getLatitude(), location.getLongitude());
                if (EmptyUtil.isEmpty(address)) {
                    return;
                }
                address.getLatitude();
                address.getLongitude();
                // The first address line becomes the description. Missing admin area, locality or
                // sub-locality become "" so the label never shows null. The region label has the
                // form "province city area" and does not include the country.
                mAddress = address.getAddressLine(0);
                country = address.getCountryName();
                province = EmptyUtil.isEmpty(address.getAdminArea()) ? "" : address.getAdminArea();
                city = EmptyUtil.isEmpty(address.getLocality()) ? "" : address.getLocality();
                area = EmptyUtil.isEmpty(address.getSubLocality()) ? "" : address.getSubLocality();
                tvLocalArea.setText(new StringBuilder().append(province).append(" ").append(city).append(" ").append(area));
                tvDescription.setText(mAddress);
                tvDescriptionNumber.setText(tvDescription.getText().toString().trim().length() + "/200");
            } else {
                // A null location clears the region label and the description, resets the counter
                // to 0/200, and points the user to the location settings.
                showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
                tvLocalArea.setText("");
                tvDescription.setText("");
                tvDescriptionNumber.setText("0/200");
                toHintDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates once the activity is gone, so later fixes do not touch destroyed views.
        MapUtils.removeLocationListener(locationListener);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String provider) {
        // When a provider comes back, updates are restarted through the same listener.
        LocationListener.super.onProviderEnabled(provider);
        Log.d(TAG, "onProviderEnabled");

        try {
            MapUtils.initLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        LocationListener.super.onProviderDisabled(provider);
        Log.d(TAG, "onProviderDisabled");
        // Losing the provider shows the settings hint dialog.
        toHintDialog();
    }

    private void toHintDialog() {
        // The dialog cannot be dismissed by touching outside or pressing back; the user must
        // choose a button. The positive button opens the location settings through MapUtils with
        // the given request code.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))
                .setMessage(getString(R.string.phone_request_location))
                .setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                    dialog.dismiss();
                    MapUtils.openLocationServer(AccountInformationActivity.this, 1000002);
                })
                .setCancelable(false)
                .show();
    }

    //接口回调
    @Override
    public void onDataBack(int reqCode, Object... objects) {
        // objects[0] holds the reply, and its type depends on the code. Region replies
        // (BaseCityInfo) use err and desc; profile replies use code and message.
        switch (reqCode) {
            /**
             * 国家
             */
            case 199:
                // The country list is replaced only by a successful, non-empty reply; an empty
                // success keeps the old list.
                BaseCityInfo countryInfo = (BaseCityInfo) objects[0];
                if (countryInfo.err == 0) {
                    if (!EmptyUtil.isEmpty(countryInfo.dat)) {
                        allCountries.clear();
                        allCountries.addAll(countryInfo.dat);
                    }
                } else {
                    showToast(countryInfo.desc);
                }
                break;
            /**
             * 省份
             */
            case 200:
                BaseCityInfo provinceInfo = (BaseCityInfo) objects[0];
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
            /**
             * 城市
             */
            case 201:
                BaseCityInfo cityInfo = (BaseCityInfo) objects[0];
                if (cityInfo.err == 0) {
                    if (!EmptyUtil.isEmpty(cityInfo.dat)) {
                        allCitys.clear();
                        allCitys.addAll(cityInfo.dat);
                        showCityView(provinceStr.toString(), province);
                    } else {
                        city = "";
                        tvLocalArea.setText(String.format("%s %s", country, province));
                    }
                } else {
                    showToast(cityInfo.desc);
                }
                break;
            /**
             * 行政区
             */
            case 202:
                BaseCityInfo districtInfo = (BaseCityInfo) objects[0];
                if (districtInfo.err == 0) {
                    if (!EmptyUtil.isEmpty(districtInfo.dat)) {
                        allAreas.clear();
                        allAreas.addAll(districtInfo.dat);
                        showDistrictView(cityStr.toString(), areaStr.toString());
                    } else {
                        area = "";
                        tvLocalArea.setText(String.format("%s %s %s", country, province, city));
                    }
                } else {
                    showToast(districtInfo.desc);
                }
                break;
            /**
             * 获取用户信息
             */
            case 218:
                BaseInfo dataBaseInfo = (BaseInfo) objects[0];
                if (dataBaseInfo.code == 0) {
                    data = (MineUserInfo) dataBaseInfo.data;
                    userId = data.id;
                    if (data.headPortraitUrl != null) {
                        // A path containing "http" is used as is; anything else is prefixed with
                        // Constants.IMG_URL. For example, "a/b.png" becomes IMG_URL + "a/b.png".
                        // The default drawable is shown while loading and on error.
                        if (data.headPortraitUrl.contains("http")) {
                            avatarPath = data.headPortraitUrl;
                        } else {
                            avatarPath = Constants.IMG_URL + data.headPortraitUrl;
                        }
                        Glide.with(this)
                                .load(avatarPath)
                                .circleCrop()
                                .placeholder(R.drawable.user_header)
                                .error(R.drawable.user_header)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(imgAvatar);
                    } else {
                        GlideUtil.loadImage(imgAvatar, ContextCompat.getDrawable(this, R.drawable.user_header));
                    }
                    // Owners are shown their phone, falling back to email; other accounts are
                    // shown their user name, falling back to showAccount. If all are empty,
                    // userName keeps its previous value.
                    if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                        if (!EmptyUtil.isEmpty(data.userPhone))
                            userName = data.userPhone;
                        else if (!EmptyUtil.isEmpty(data.userEmail))
                            userName = data.userEmail;
                    } else {
                        if (!EmptyUtil.isEmpty(data.userName))
                            userName = data.userName;
                        else if (!EmptyUtil.isEmpty(data.showAccount))
                            userName = data.showAccount;
                    }
                    tvUserName.setText(userName);
                    tvEnterpriseName.setText(data.userCompanyName);
                    // If province and city are both empty, only the country is taken and shown.
                    // Otherwise all four region fields are copied and shown as "province city
                    // area".
                    if (StringUtils.isEmpty(data.province) && StringUtils.isEmpty(data.city)) {
                        country = data.country;
                        tvLocalArea.setText(data.country);
                    } else {
                        country = data.country;
                        province = data.province;
                        city = data.city;
                        area = data.area;
                        tvLocalArea.setText((new StringBuilder()
                                .append(data.province)
                                .append(" ")
                                .append(data.city)
                                .append(" ")).append(data.area));
                    }
                    timeZone = String.valueOf(data.timeZone);
                    // An empty zone shows "GMT +00"; otherwise the label comes from
                    // DateUtils.numSplitTime.
                    tvTimeZone.setText(StringUtils.isEmpty(timeZone) ? "GMT +00" : DateUtils.numSplitTime(timeZone));
                    tvDescription.setText(data.userAddress);
                    tvDescriptionNumber.setText(tvDescription.getText().toString().trim().length() + "/200");
                } else if (dataBaseInfo.message != null) {
                    showToast(dataBaseInfo.message);
                }
                break;
            // Reply to the time zone update. On success, the profile is fetched again so every
            // field reflects the server.
            case 0x00b0:
                V2BaseInfo baseInfo = (V2BaseInfo) objects[0];
                if (baseInfo.code == 0) {
                    showToast(getString(R.string.updata_yes));
                    mPresenter.getData(this, 218);
                } else {
                    if (!TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    }
                }
                break;
            // Reply to a 219 save. The loading dialog closes either way, and a toast appears only
            // on failure with a message.
            case 219:
                V2BaseInfo baseInfo2 = (V2BaseInfo) objects[0];
                if (loadingDialog != null)
                    loadingDialog.close();
                if (baseInfo2.code != 0 && !TextUtils.isEmpty(baseInfo2.message)) {
                    showToast(baseInfo2.message);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUpData() {

    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    /**
     * Convenience launcher; the activity needs no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AccountInformationActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so skin changes apply only while the
        // activity is visible.
        if (skinManager != null)
            skinManager.register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null)
            skinManager.unRegister(this);
    }

    /**
     * Lists every country value. Before reply 199 arrives the list is empty.
     */
    private void showCountryView() {
        List<BottomSelectInfo> datas = new ArrayList<BottomSelectInfo>();
        for (int i = 0; i < allCountries.size(); i++) {
            String country = allCountries.get(i).value;
            datas.add(new BottomSelectInfo(country, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, datas, getString(R.string.country), -1, false, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        // Selecting a country sets country and the label, and derives timeZone from "GMT" plus the
        // item's zone. It then requests provinces (200) for the item id. Province, city and area
        // are not cleared here; a later selection overwrites them, or an empty reply clears them.
        bottomSelectPopView.setItemSelectListener(position -> {
            AllCountryCityInfo item = allCountries.get(position);
            country = String.valueOf(item.value);
            tvLocalArea.setText(country);
            timeZone = DateUtils.SplitTime("GMT" + item.timeZone);
            mPresenter.getData(this, 200, item.id);
            bottomSelectPopView.dismiss();
        });
    }

    private void showProvinceView(String countryStr) {
        List<BottomSelectInfo> datas = new ArrayList<BottomSelectInfo>();
        for (int i = 0; i < allProvinces.size(); i++) {
            String province = allProvinces.get(i).value;
            datas.add(new BottomSelectInfo(province, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, datas, countryStr, -1, true, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        // Selecting a province records it, rebuilds provinceStr as "country-province", and
        // requests cities (201). The province picker is not dismissed here, and cancelling returns
        // to the country picker.
        bottomSelectPopView.setItemSelectListener(position -> {
            AllCountryCityInfo item = allProvinces.get(position);
            province = item.value;
            provinceStr.setLength(0);
            provinceStr.append(countryStr).append("-").append(province);
            mPresenter.getData(this, 201, item.id);
        });
        bottomSelectPopView.setCancelListener(this::showCountryView);
    }

    private void showCityView(String countryAndProvinceStr, String provinceStr) {
        List<BottomSelectInfo> datas = new ArrayList<BottomSelectInfo>();
        for (int i = 0; i < allCitys.size(); i++) {
            String city = allCitys.get(i).value;
            datas.add(new BottomSelectInfo(city, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, datas, countryAndProvinceStr, -1, true, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        // Selecting a city rebuilds both breadcrumbs and requests districts (202). Cancelling
        // restarts from the country picker, not the province picker.
        bottomSelectPopView.setItemSelectListener(position -> {
            AllCountryCityInfo item = allCitys.get(position);
            city = item.value;
            cityStr.setLength(0);
            cityStr.append(countryAndProvinceStr).append("-").append(item.value);
            areaStr.setLength(0);
            areaStr.append(provinceStr).append(" ").append(item.value);
            mPresenter.getData(this, 202, item.id);
        });
        bottomSelectPopView.setCancelListener(this::showCountryView);
    }

    /**
     * The second argument is areaStr ("province city"), so it is the prefix of the final label.
     */
    private void showDistrictView(String countryAndProvinceStr, String provinceStr) {
        List<BottomSelectInfo> datas = new ArrayList<BottomSelectInfo>();
        for (int i = 0; i < allAreas.size(); i++) {
            String area = allAreas.get(i).value;
            datas.add(new BottomSelectInfo(area, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, datas, countryAndProvinceStr, -1, true, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        // Selecting a district completes the chain. The label becomes "province city district",
        // and the profile is saved at once through 219.
        bottomSelectPopView.setItemSelectListener(position -> {
            AllCountryCityInfo item = allAreas.get(position);
            area = item.value;
            tvLocalArea.setText((new StringBuilder().append(provinceStr).append(" ").append(item.value)).toString());
            mPresenter.getData(this, 219, area, city, province, country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
        });
        bottomSelectPopView.setCancelListener(this::showCountryView);
    }

    @Override
    public void onBackPressed() {
        // Saves through toBack, which already calls finish, before the default back handling runs.
        toBack();
        super.onBackPressed();
    }
}
