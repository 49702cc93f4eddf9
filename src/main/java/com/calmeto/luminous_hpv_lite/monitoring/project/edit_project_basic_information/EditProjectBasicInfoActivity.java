/*
 * Edits a project's basic information and submits it. A serializable project bean from the
 * launching intent fills the form, and the presenter then loads country, province, city and
 * district lists under message types 199 to 202. Their replies arrive in onDataBack and drive a
 * chain of bottom-sheet pickers. Location comes from a reverse-geocoded device fix when the UI
 * language is Chinese, from a Google map screen otherwise, and from result intents. Save copies
 * the fields back into the same bean, submits it as type 83, and on success posts an EventBus
 * event and finishes.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_basic_information;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.GoogleMapActivity;
import com.calmeto.luminous_hpv_lite.activity.TimeActivity;
import com.calmeto.luminous_hpv_lite.util.BottomSelectPopView;
import com.calmeto.luminous_hpv_lite.util.CityBean;
import com.calmeto.luminous_hpv_lite.util.Country;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AllCountryCityInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Implements LocationListener itself, so device fixes and provider changes arrive in this
 * activity's callbacks and overwrite the location fields directly.
 */
public class EditProjectBasicInfoActivity extends BaseMvpActivity<EditProjectBasicInfoModel> implements View.OnClickListener, LocationListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.tv_timezone_name)
    TextView tvTimezoneName;
    @BindView(R.id.rl_timezone)
    RelativeLayout rlTimezone;
    @BindView(R.id.tv_country_district_name)
    TextView tvCountryDistrictName;
    @BindView(R.id.rl_country_district)
    RelativeLayout rlCountryDistrict;
    @BindView(R.id.et_province_city_county_name)
    TextView etProvinceCityCountyName;
    @BindView(R.id.iv_province_city_county)
    ImageView ivProvinceCityCounty;
    @BindView(R.id.rl_province_city_county)
    RelativeLayout rlProvinceCityCounty;
    @BindView(R.id.tv_project_location_name)
    TextView tvProjectLocationName;
    @BindView(R.id.iv_project_location)
    ImageView ivProjectLocation;
    @BindView(R.id.rl_project_location)
    RelativeLayout rlProjectLocation;
    @BindView(R.id.tv_longitude_name)
    TextView tvLongitudeName;
    @BindView(R.id.rl_longitude)
    RelativeLayout rlLongitude;
    @BindView(R.id.tv_latitude_name)
    TextView tvLatitudeName;
    @BindView(R.id.rl_latitude)
    RelativeLayout rlLatitude;
    @BindView(R.id.tv_projects_grouping_name)
    TextView tvProjectsGroupingName;
    @BindView(R.id.rl_projects_grouping)
    RelativeLayout rlProjectsGrouping;
    @BindView(R.id.et_projects_describe)
    EditText etProjectsDescribe;

    /**
     * Bean read from the "mInfoBean" extra; it supplies the initial form values and is also the
     * object changed and submitted on save, so save needs it non-null.
     */
    private ProjectInfoDetailsBasicInfo mInfoBean = null;
    /**
     * Country entries from the type-199 reply; showCountryView lists them by value and uses an
     * entry's id to request its provinces.
     */
    private ArrayList<AllCountryCityInfo> allCountries = new ArrayList<>();
    private List<CityBean.Data> options1Items = new ArrayList<>();
    /**
     * Child lists for the current selection chain; each reply clears and refills its own list, so
     * each holds only the last level fetched.
     */
    private List<AllCountryCityInfo> allProvinces = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<AllCountryCityInfo> allCitys = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    private List<AllCountryCityInfo> allAreas = new ArrayList<>();
    /**
     * Time zone value that is saved, kept apart from the label text: it is derived from the label
     * through DateUtils.SplitTime at load and from the "select_time_zone" extra after picking.
     */
    private String timeZone = "";
    /**
     * Country used to find whose provinces to load; at load it is set only when the bean's country
     * equals the is_china_56 string, otherwise it stays empty until a picker or a location fix
     * sets it.
     */
    private String country = "";
    /**
     * Province, city and area saved on submit; pickers and location fixes set them, and choosing a
     * new country resets all three to empty.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Breadcrumbs built while drilling down: provinceStr holds "country-province", cityStr adds
     * "-city", and areaStr holds "province city"; each is recreated when its picker opens.
     */
    private StringBuilder provinceStr;
    private StringBuilder cityStr;
    private StringBuilder areaStr;
    /**
     * Id of the selected group, saved together with the displayed group name.
     */
    private String mGroupId = "";
    private List<GroupListOfCreateInfo.OneGroups> groups = new ArrayList<>();
    private List<String> groupsString = new ArrayList<>();
    /**
     * True when LanguageUtil.getI18n() contains "zh"; it selects device location over the Google
     * map and gates the province line at load.
     */
    private boolean languageChinese = true;
    /**
     * Saved coordinates in degrees; only map results, location fixes, address results or a country
     * reset change them, while the longitude and latitude labels are display only.
     */
    private double latitude;
    private double longitude;
    /**
     * Receives the Google map screen's result; it is registered during setup because activity
     * result registration has to happen while the activity is being created.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Multiple-permission launcher registered by toRequestPermissions on API 24 and later; on
     * older releases it stays null and setDisPermissions never launches it.
     */
    private ActivityResultLauncher locationPermissionRequest;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_project_basic_info;
    }

    @Override
    public void setUpView() {
        tvTitle.setText(getString(R.string.is_china_100));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        languageChinese = LanguageUtil.getI18n().contains("zh");
        ivProjectLocation.setOnClickListener(this);
        tvProjectLocationName.setOnClickListener(this);
        rlProjectLocation.setOnClickListener(this);
        ivArrowsLeft.setOnClickListener(this);
        rlTimezone.setOnClickListener(this);
        rlCountryDistrict.setOnClickListener(this);
        rlProvinceCityCounty.setOnClickListener(this);
        rlLongitude.setOnClickListener(this);
        rlLatitude.setOnClickListener(this);
        rlProjectsGrouping.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // The bean is read before rendering because setBasicInfoData fills every field from it.
        mInfoBean = (ProjectInfoDetailsBasicInfo) getIntent().getSerializableExtra("mInfoBean");

        /* 项目信息-基本信息页面渲染 */
        setBasicInfoData();

        //创建回调接口
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            // Only a RESULT_OK reply with data updates the location; a cancelled map screen leaves
            // coordinates and labels unchanged.
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    latitude = result.getData().getDoubleExtra("latitude", 0);
                    longitude = result.getData().getDoubleExtra("longitude", 0);
                    String address = result.getData().getStringExtra("address");
                    tvProjectLocationName.setText(address);
                    // The pattern keeps at most six decimals and drops trailing zeros, so
                    // 113.2644351 becomes "113.264435°" and 22.5 becomes "22.5°".
                    DecimalFormat df = new DecimalFormat("####.######");
                    tvLongitudeName.setText(df.format(longitude) + "°");
                    tvLatitudeName.setText(df.format(latitude) + "°");
                }
            }
        });
    }

    /**
     * 项目信息-基本信息页面渲染
     */
    private void setBasicInfoData() {
        //是否为体验码
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        // With a null bean the form keeps its layout defaults, but the address library is still
        // requested below.
        if (mInfoBean != null) {
            etProjectName.setText(mInfoBean.itemName == null ? "--" : mInfoBean.itemName);
            // Trial-code accounts always show GMT+08; otherwise the bean's zone goes through
            // DateUtils.numSplitTime, falling back to GMT+08 when it is null.
            if (isTrialCode) {
                tvTimezoneName.setText("GMT+08");
            } else {
                tvTimezoneName.setText(mInfoBean.timeZone != null ? DateUtils.numSplitTime(mInfoBean.timeZone) : "GMT+08");
            }
            // A null country shows the is_china_56 string, but the country field is set only on an
            // exact match, and that match is what lets the type-199 reply request provinces.
            tvCountryDistrictName.setText(mInfoBean.country == null ? getString(R.string.is_china_56) : mInfoBean.country);
            if (mInfoBean.country != null && mInfoBean.country.equals(getString(R.string.is_china_56))) {
                country = getString(R.string.is_china_56);
            }
            // The province line is built only when the bean has a country and the UI is Chinese:
            // "province city area", with blanks for an empty city or area, so province P and area
            // A with no city give "P  A". A null province shows "--".
            if (mInfoBean.country != null && languageChinese) {
                etProvinceCityCountyName.setText(mInfoBean.province == null ? "--" : mInfoBean.province +
                        " " + (!EmptyUtils.isEmpty(mInfoBean.city) ? mInfoBean.city : "") + " " + (!EmptyUtils.isEmpty(mInfoBean.area) ? mInfoBean.area : ""));
            }
            // The province row is visible only when the bean's country equals the is_china_56
            // string; a null country hides it.
            rlProvinceCityCounty.setVisibility(getString(R.string.is_china_56).equals(mInfoBean.country) ? View.VISIBLE : View.GONE);
            tvProjectLocationName.setText(mInfoBean.address == null ? "--" : mInfoBean.address);
            tvLongitudeName.setText(String.valueOf(mInfoBean.lng) == null ? "--" : mInfoBean.lng + "°");
            tvLatitudeName.setText(String.valueOf(mInfoBean.lat) == null ? "--" : mInfoBean.lat + "°");
            tvProjectsGroupingName.setText(mInfoBean.itemGroupName == null ? "--" : mInfoBean.itemGroupName);
            etProjectsDescribe.setText(mInfoBean.introduce != null ? mInfoBean.introduce : "--");
            // Bean values are copied into the working fields, so save writes them back unchanged
            // unless the user edits them.
            mGroupId = mInfoBean.itemGroupId;
            //选择时区
            timeZone = DateUtils.SplitTime(getContent(tvTimezoneName));
            //纬度经度
            longitude = mInfoBean.lng;
            latitude = mInfoBean.lat;
            //省市区
            province = mInfoBean.province == null ? "" : mInfoBean.province;
            city = mInfoBean.city == null ? "" : mInfoBean.city;
            area = mInfoBean.area == null ? "" : mInfoBean.area;
        }
        //region 请求地址库的数据
        mPresenter.getData(this, 199);
        //endregion
    }

    @Override
    public void setUpData() {
        // Registers the permission launcher here, before the location row can be clicked and
        // setDisPermissions needs it.
        toRequestPermissions();
        // A failure in Country.load is only printed, and setup continues.
        try {
            Country.load(this);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //分组数据
        groupsString.clear();
        // Groups come from application-wide state; when it is null, groups keeps its earlier
        // contents and groupsString is still rebuilt from them.
        GroupListOfCreateInfo oneGroupsInfo = SmartLinkApplication.getFrameApplication().getOneGroupsInfo();
        if (oneGroupsInfo != null) {
            groups.clear();
            groups.addAll(oneGroupsInfo.groups);
        }
        for (GroupListOfCreateInfo.OneGroups groups : groups) {
            groupsString.add(groups.groupName);
        }
        // When any groups exist and the bean has no group, the first group becomes the group id
        // and label.
        if (EmptyUtil.isEmpty(mGroupId) && groupsString != null && groupsString.size() != 0 && groups != null && groups.size() != 0) {
            mGroupId = groups.get(0).id;
            tvProjectsGroupingName.setText(groupsString.get(0));
        }
    }

    @Override
    public EditProjectBasicInfoModel setModel() {
        return new EditProjectBasicInfoModel();
    }

    @Override
    public void onDataBack(int msgType, Object... objects) {
        // Presenter replies arrive keyed by message type, and each case expects objects[0] to be
        // the reply bean for that type.
        switch (msgType) {
            case 199: // 取地址库的数据
                BaseCityInfo baseCityInfo = (BaseCityInfo) objects[0];
                // err 0 means success; any other value shows the reply's desc and changes nothing.
                if (baseCityInfo.err == 0) {
                    if (baseCityInfo.dat != null) {
                        allCountries.clear();
                        allCountries.addAll(baseCityInfo.dat);
                        // Every country whose value equals country triggers a type-200 request.
                        // With country empty none matches, so no provinces are preloaded.
                        for (AllCountryCityInfo allCountryCityInfo : allCountries) {
                            if (allCountryCityInfo.value.equals(country)) {
                                mPresenter.getData(this, 200, allCountryCityInfo.id);
                            }
                        }
                    } else {
                        // With no country data, the province line shows only the country text.
                        etProvinceCityCountyName.setText(String.format("%s", country));
                    }
                } else {
                    showToast(baseCityInfo.desc);
                }
                break;
            case 200: // 省
                BaseCityInfo baseCityInfo1 = (BaseCityInfo) objects[0];
                if (baseCityInfo1.err == 0) {
                    if (!EmptyUtil.isEmpty(baseCityInfo1.dat)) {
                        allProvinces.clear();
                        // Provinces are only stored here; their picker opens when the province row
                        // is clicked, not when the data arrives.
                        allProvinces.addAll(baseCityInfo1.dat);
                    } else {
                        province = "";
                        etProvinceCityCountyName.setText(String.format("%s", country));
                    }
                } else {
                    showToast(baseCityInfo1.desc);
                }
                break;
            case 201: // 市
                BaseCityInfo baseCityInfo2 = (BaseCityInfo) objects[0];
                if (baseCityInfo2.err == 0) {
                    if (!EmptyUtil.isEmpty(baseCityInfo2.dat)) {
                        allCitys.clear();
                        allCitys.addAll(baseCityInfo2.dat);
                        // City data arrives after a province is picked, so the city picker opens
                        // at once, titled with the "country-province" breadcrumb.
                        showCityView(provinceStr.toString(), province);
                    } else {
                        city = "";
                        // With no cities, city is cleared and the line shows the province alone.
                        etProvinceCityCountyName.setText(String.format("%s", province));
                    }
                } else {
                    showToast(baseCityInfo2.desc);
                }
                break;
            case 202: // 区
                BaseCityInfo baseCityInfo3 = (BaseCityInfo) objects[0];
                if (baseCityInfo3.err == 0) {
                    if (!EmptyUtil.isEmpty(baseCityInfo3.dat)) {
                        allAreas.clear();
                        allAreas.addAll(baseCityInfo3.dat);
                        // cityStr goes in as the picker title and areaStr ("province city") as the
                        // prefix of the final label.
                        showDistrictView(cityStr.toString(), areaStr.toString());
                    } else {
                        area = "";
                        // With no districts, area is cleared and the line shows "province city".
                        etProvinceCityCountyName.setText(String.format("%s %s", province, city));
                    }
                } else {
                    showToast(baseCityInfo3.desc);
                }
                break;
            // Save reply: code 0 sets RESULT_OK with an empty intent, posts the event and
            // finishes; otherwise message is shown, or errorMessage when message is empty.
            case 83:
                BaseInfo baseInfo = (BaseInfo) objects[0];
                if (baseInfo.code == 0) {
                    setResult(RESULT_OK, new Intent());
                    //修改成功
                    EventBus.getDefault().post(new MessageEvent("edit_the_basic_information_of_the_project"));
                    finish();
                } else {
                    showToast(EmptyUtil.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id, and the three location views share one case.
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                //返回箭头
                finish();
                break;
            case R.id.tv_save:
                //保存
                if ("".equals(getContent(etProjectName))) {
                    showToast(getString(R.string.is_china_154));
                    return;
                }
                if ("".equals(getContent(tvTimezoneName))) {
                    showToast(getString(R.string.is_china_155));
                    return;
                }
                if ("".equals(getContent(tvCountryDistrictName))) {
                    showToast(getString(R.string.is_china_156));
                    return;
                }
                if ("".equals(getContent(tvProjectLocationName))) {
                    showToast(getString(R.string.is_china_157));
                    return;
                }
                if ("".equals(getContent(tvLongitudeName))) {
                    showToast(getString(R.string.is_china_158));
                    return;
                }
                if ("".equals(getContent(tvLatitudeName))) {
                    showToast(getString(R.string.is_china_159));
                    return;
                }
                if ("".equals(getContent(tvProjectsGroupingName))) {
                    showToast(getString(R.string.is_china_151));
                    return;
                }
                // Text fields are copied exactly as displayed, while coordinates, province, city,
                // area and time zone come from the working fields rather than the labels.
                mInfoBean.itemName = getContent(etProjectName);
                mInfoBean.country = getContent(tvCountryDistrictName);
                mInfoBean.address = getContent(tvProjectLocationName);
                mInfoBean.itemGroupId = mGroupId;
                mInfoBean.itemGroupName = getContent(tvProjectsGroupingName);
                mInfoBean.introduce = getContent(etProjectsDescribe);
                mInfoBean.lng = longitude;
                mInfoBean.lat = latitude;
                mInfoBean.province = province;
                mInfoBean.city = city;
                mInfoBean.area = area;
                mInfoBean.timeZone = timeZone;
                // Submits the changed bean as message type 83; the result arrives in onDataBack.
                mPresenter.getData(this, 83, mInfoBean);
                break;
            case R.id.rl_timezone:
                //选择时区
                Intent toTimeActivityIntent = new Intent(this, TimeActivity.class);
                // The current label is passed so TimeActivity can preselect it; the choice returns
                // under request code 1000001.
                toTimeActivityIntent.putExtra("select_time", getContent(tvTimezoneName));
                startActivityForResult(toTimeActivityIntent, 1000001);
                break;
            case R.id.rl_country_district:
                //国家或者地区
                showCountryView();
                break;
            case R.id.rl_province_city_county:
                //省市区
                showProvinceView(country);
                break;
            case R.id.tv_project_location_name:
            case R.id.rl_project_location:
            case R.id.iv_project_location:
                //项目地址
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                if (languageChinese) {
                    setDisPermissions();
                } else {
                    // The map opens only when Play services report SUCCESS; otherwise nothing
                    // opens.
                    boolean googlePlayServicesAvailable = someMethod();
                    if (googlePlayServicesAvailable) {//google play服务可用
                        GoogleMapActivity.start(this, launcher, latitude, longitude, getContent(tvProjectLocationName));
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. A toast appears only for
     * user-resolvable errors, so other failures return false silently.
     */
    public boolean someMethod() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {//google play服务版本不可用
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                ToastUtils.showToastSHORT(this, getString(R.string.is_china_204));
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result returns before data is read, so each case below assumes a non-null
        // data intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // This address result carries its coordinates under "MyaddressLon" and "MyaddressLat",
            // each defaulting to 0 when missing.
            case 1000005:
                String address = data.getStringExtra("address");
                double lon = data.getDoubleExtra("MyaddressLon", 0);
                double lat = data.getDoubleExtra("MyaddressLat", 0);
                longitude = lon;
                latitude = lat;
                tvProjectLocationName.setText(address);
                DecimalFormat df = new DecimalFormat("####.######");
                tvLongitudeName.setText(df.format(longitude) + "°");
                tvLatitudeName.setText(df.format(latitude) + "°");
                break;
            case 1000001:
                //时区
                String timeZone = data.getStringExtra("select_time");
                this.timeZone = DateUtils.SplitTime(data.getStringExtra("select_time_zone").trim());
                tvTimezoneName.setText(timeZone.trim());
                break;
            case 1000003:
                //国家或者地区
                Country country = Country.fromJson(data.getStringExtra("country"));
                LogUtil.e("FFH", country.code + "--" + country.name + "--" + country.translate + "--" + country.locale + "--" + country.pinyin);
                if (languageChinese) {
                    //是中文，清空定位值
                    tvProjectLocationName.setText("");
                    etProvinceCityCountyName.setText("");
                } else {
                    //非中文，清空定位值
                    tvLongitudeName.setText("0.00°");
                    tvLatitudeName.setText("0.00°");
                    tvProjectLocationName.setText("");
                }
                // Both branches reset the saved coordinates to 0.0 and the province/city/area
                // selection until a new location is chosen.
                longitude = 0.0;
                latitude = 0.0;
                province = "";
                city = "";
                area = "";
                // The province row is shown for a Chinese UI whatever country was picked, and
                // hidden otherwise.
                rlProvinceCityCounty.setVisibility(languageChinese ? View.VISIBLE : View.GONE);
                tvCountryDistrictName.setText(country.translate);
                break;
        }
    }

    /**
     * 省市区三级选择器
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            province = options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "";
            city = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "";
            area = options2Items.size() > 0 && options3Items.get(options1).size() > 0 &&
                    options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3) : "";
            etProvinceCityCountyName.setText(String.format("%s %s %s", province, city, area));
            showToast(getString(R.string.updata_yes));
        })

                .setTitleText(getResources().getString(R.string.is_china_01))//标题
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setDividerColor(0xFF000000)//设置分割线的颜色
                .setTextColorCenter(0xFF000000)//设置选中项的颜色
                .setContentTextSize(20)//设置滚轮文字大小
                .setCancelText(getResources().getString(R.string.is_china_02))//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.calmeto_green_primary_neutral_variant50))
                .setSubmitText(getResources().getString(R.string.is_china_03))//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.color_008860))//确定按钮文字颜色
                .setSubCalSize(16)//确定和取消文字大小
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 国家地区列表显示
     */
    private void showCountryView() {
        // Rows are built from allCountries in order, so a picked position indexes directly into
        // allCountries.
        List<BottomSelectInfo> data = new ArrayList<>();
        for (int i = 0; i < allCountries.size(); i++) {
            String value = allCountries.get(i).value;
            data.add(new BottomSelectInfo(value, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, data, getString(R.string.country), -1, false, true);
        //显示
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();

        // A pick sets country, row visibility and labels, then requests that country's provinces
        // (type 200) so the province row has data when tapped.
        bottomSelectPopView.setItemSelectListener(pos -> {
            String timeZone = allCountries.get(pos).timeZone;
            country = allCountries.get(pos).value;
            rlProvinceCityCounty.setVisibility(getString(R.string.is_china_56).equals(allCountries.get(pos).value) ? View.VISIBLE : View.GONE);
            tvCountryDistrictName.setText(allCountries.get(pos).value);
            tvLongitudeName.setText(allCountries.get(pos).lng + "°");
            tvLatitudeName.setText(allCountries.get(pos).lat + "°");
            mPresenter.getData(this, 200, allCountries.get(pos).id);
            bottomSelectPopView.dismiss();
        });
    }

    /**
     * 省
     */
    private void showProvinceView(String country) {
        List<BottomSelectInfo> data = new ArrayList<>();
        // A new builder is made each time the province list opens, so the breadcrumb starts over.
        provinceStr = new StringBuilder();
        for (int i = 0; i < allProvinces.size(); i++) {
            data.add(new BottomSelectInfo(allProvinces.get(i).value, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, data, country, -1, true, true);
        //显示
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        bottomSelectPopView.setItemSelectListener(pos -> {
            province = allProvinces.get(pos).value;
            // Builds the city picker title; country "X" and province "P" give "X-P".
            provinceStr.append(country).append("-").append(province);
            mPresenter.getData(this, 201, allProvinces.get(pos).id);
        });
        // Cancelling steps back to the country list.
        bottomSelectPopView.setCancelListener(this::showCountryView);
    }

    /**
     * 市
     */
    private void showCityView(String provinceStr, String province) {
        List<BottomSelectInfo> data = new ArrayList<>();
        cityStr = new StringBuilder();
        areaStr = new StringBuilder();
        for (int i = 0; i < allCitys.size(); i++) {
            data.add(new BottomSelectInfo(allCitys.get(i).value, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, data, provinceStr, -1, true, true);
        //显示
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        bottomSelectPopView.setItemSelectListener(pos -> {
            city = allCitys.get(pos).value;
            // City "C" under "X-P" gives the district title "X-P-C", and areaStr becomes "P C".
            cityStr.append(provinceStr).append("-").append(city);
            areaStr.append(province).append(" ").append(city);
            mPresenter.getData(this, 202, allCitys.get(pos).id);
        });

        // Cancelling returns to the province list for the country field.
        bottomSelectPopView.setCancelListener(() -> {
            showProvinceView(country);
        });
    }

    /**
     * 区
     */
    private void showDistrictView(String provinceStr, String province) {
        List<BottomSelectInfo> data = new ArrayList<>();
        // A local builder for this pick: prefix "P C" and area "A" give the label "P C A".
        StringBuilder areaStr = new StringBuilder();
        for (int i = 0; i < allAreas.size(); i++) {
            data.add(new BottomSelectInfo(allAreas.get(i).value, false));
        }
        BottomSelectPopView bottomSelectPopView = new BottomSelectPopView(this, data, provinceStr, -1, true, true);
        //显示
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        bottomSelectPopView.setItemSelectListener(pos -> {
            area = allAreas.get(pos).value;
            areaStr.append(province).append(" ").append(area);
            etProvinceCityCountyName.setText(areaStr);
        });
        // Cancelling jumps back to the province list, skipping the city level.
        bottomSelectPopView.setCancelListener(() -> {
            showProvinceView(country);
        });
    }

    /**
     * 地址自动填充的监听
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //即将修改前调用的方法，s原有的字符串，start开始修改的下标，count要修改的个数，after被修改后的字符串的个数
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //正在发生改变调用的方法，s：此时的显示的字符串，start：正在被修改字符的下标，before：被修改前的字符数，count：被修改后的字符数，
        }

        @Override
        public void afterTextChanged(Editable s) {
            //修改后调用的方法，和beforeTextChanged对应，s原有的字符串，
            Log.i(TAG, "onTextChanged: " + s.toString());
            String str = s.toString();
            if (!EmptyUtil.isEmpty(str) && str.contains("省")) {
                String[] provinceCitys = str.split("省");
                String[] cityAreas = provinceCitys[1].split("市");
                String[] areas = cityAreas[1].split("区");
                province = provinceCitys[0];
                city = cityAreas[0];
                area = areas[0];
                etProvinceCityCountyName.setText(String.format("%s %s %s", province, city, area));
            }
            Log.i(TAG, "修改后得文字: " + s);
        }
    };

    /**
     * Only on API 24 and later. The callback starts location listening when either fine or coarse
     * access is granted; with neither, it shows a dialog that cannot be dismissed without a
     * choice.
     */
    private void toRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        try {
                            Boolean fineLocationGranted = result.getOrDefault(
                                    Manifest.permission.ACCESS_FINE_LOCATION, false);
                            Boolean coarseLocationGranted = result.getOrDefault(
                                    Manifest.permission.ACCESS_COARSE_LOCATION, false);
                            if (fineLocationGranted != null && fineLocationGranted) {
                                // Precise location access granted.
                                MapUtils.initLocationListener(this::onLocationChanged);
                            } else if (coarseLocationGranted != null && coarseLocationGranted) {
                                // Only approximate location access granted.
                                MapUtils.initLocationListener(this::onLocationChanged);
                            } else {
                                new AlertDialog.Builder(this)
                                        .setTitle(getString(R.string.ti_shi))
                                        .setMessage(getString(R.string.phone_request_location))
                                        .setNegativeButton(getString(R.string.No), (dialog, whichButton) -> {
                                            // Declining clears country, province line and address,
                                            // and shows "GMT+0" in the time zone label.
                                            tvCountryDistrictName.setText("");
                                            etProvinceCityCountyName.setText("");
                                            tvProjectLocationName.setText("");
                                            tvTimezoneName.setText("GMT+0");
                                        })
                                        .setPositiveButton(getString(R.string.go_to_setting), (dialog, whichButton) -> {
                                            // Opens the system location settings under request
                                            // code 1000002; onActivityResult's switch has no case
                                            // for that code.
                                            Intent toOpenGps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(toOpenGps, 1000002);
                                        })
                                        .setCancelable(false)
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
            );
        }
    }

    private void setDisPermissions() {
        try {
            // Only fine location is checked: without it both permissions are requested, and with
            // it listening starts at once.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locationPermissionRequest.launch(new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION});
                }
            } else {
                MapUtils.initLocationListener(this::onLocationChanged);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Coordinates and labels are updated before the validity check, so even a rejected
            // pair is shown and kept for saving.
            if (location != null) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();

                DecimalFormat df = new DecimalFormat("####.######");
                tvLongitudeName.setText(df.format(longitude) + "°");
                tvLatitudeName.setText(df.format(latitude) + "°");

                // Reverse geocoding runs only when MyUtil.isCheckLatLon accepts the pair, and an
                // empty address result also stops here.
                boolean isCheckLatlon = MyUtil.isCheckLatLon(latitude, longitude);

                if (!isCheckLatlon) {
                    return;
                }

                Address address = MapUtils.getAddress(latitude, longitude);
                if (EmptyUtil.isEmpty(address)) {
                    return;
                }
                String address1 = address.getFeatureName();
                // Each part falls back to "", so a missing sub-locality gives a line such as "P C
                // ".
                country = EmptyUtil.isEmpty(address.getCountryName()) ? "" : address.getCountryName();
                province = EmptyUtil.isEmpty(address.getAdminArea()) ? "" : address.getAdminArea();
                city = EmptyUtil.isEmpty(address.getLocality()) ? "" : address.getLocality();
                area = EmptyUtil.isEmpty(address.getSubLocality()) ? "" : address.getSubLocality();
                StringBuilder addStr = new StringBuilder();
                addStr.append(province).append(" ").append(city).append(" ").append(area);
                tvCountryDistrictName.setText(country);
                etProvinceCityCountyName.setText(addStr);
                tvProjectLocationName.setText(address1);
            } else {
                // A null fix clears country, province line and address, then asks the user to
                // enable location.
                showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
                tvCountryDistrictName.setText("");
                etProvinceCityCountyName.setText("");
                tvProjectLocationName.setText("");
                toHintDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String provider) {
        LocationListener.super.onProviderEnabled(provider);
        Log.d(TAG, "onProviderEnabled");
        try {
            // Listening is restarted whenever a provider comes back, and failures are only
            // printed.
            MapUtils.initLocationListener(this::onLocationChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        LocationListener.super.onProviderDisabled(provider);
        Log.d(TAG, "onProviderDisabled");
        // A disabled provider brings up the same prompt to open the location settings.
        toHintDialog();
    }

    private void toHintDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))
                .setMessage(getString(R.string.phone_request_location))
                .setNegativeButton(getString(R.string.No), (dialog, whichButton) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.go_to_setting), (dialog, whichButton) -> {
                    dialog.dismiss();
                    // The dialog is dismissed before MapUtils opens the location settings under
                    // code 1000002.
                    MapUtils.openLocationServer(this, 1000002);
                })
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        // Country data and the location listener are released before the superclass tears down the
        // activity.
        Country.destroy();
        MapUtils.removeLocationListener(this::onLocationChanged);
        super.onDestroy();
    }

}
