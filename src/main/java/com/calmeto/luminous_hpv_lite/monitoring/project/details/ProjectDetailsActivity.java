/*
 * Shows one project's detail screen: a header with image, name, type and status, a weather badge,
 * and a pager of tabs. setUpView reads the extras that start() puts in the launch intent, picks
 * two or three tab fragments by item type and, for types other than 1 and 4, requests weather
 * (code 222). setUpData links the tabs to the pager, and onResume requests the project details
 * (code 68) each time the screen comes back. onDataBack handles both replies and keeps the project
 * info that the header, the add-menu checks and the popup click handlers all read. EventBus
 * messages can close the screen, rebuild the tabs or swap the image.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.create.CreateProjectWebActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_alarm.ProjectAlarmFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview.ProjectOverviewFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.info.ProjectInfoDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterInComeActivity;
import com.calmeto.newvalue.home.monitoring.WeatherWebActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectDetailsActivity extends BaseMvpActivity<ProjectDetailsModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_project_image)
    ImageView ivProjectImage;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.vp_detail)
    ViewPager2 vpDetail;
    @BindView(R.id.iv_star)
    ImageView ivAttention;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.cl_weather)
    ConstraintLayout clWeather;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tab_detail)
    TabLayout tabDetail;
    @BindView(R.id.iv_details)
    ImageView ivDetails;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    private QMUISkinManager skinManager;
    private CustomPopWindow popWindow;
    /**
     * The char literal '\3' has the numeric value 3, so this holds three tab titles. In the
     * two-tab layout index 2 stays null, and nothing reads it because the adapter has only two
     * fragments.
     */
    private String[] mTitles = new String['\3'];
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ProjectDetailAdapter adapter;
    /**
     * Starts as an empty object rather than null, so popup handlers that run before the detail
     * reply read default fields instead of throwing.
     */
    private ProjectInfoDetailsBasicInfo mProjectBasicInfo = new ProjectInfoDetailsBasicInfo();
    /**
     * Raw temperature from the last successful weather reply, kept before the value is truncated
     * for display.
     */
    private double weatherNumber;
    /**
     * Both coordinates stay 0.00 when the launch intent lacks them. They are forwarded unchanged
     * to the weather request, the weather page and the overview fragment.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;
    private String mItemId = "";
    private String location, timeZone;
    private int userId;
    private LoginInfo loginVo;
    private int itemType;
    /**
     * Replaced in setUpView by the "grantType" extra. start() puts no such extra, so on that path
     * this becomes null until a detail reply sets it through String.valueOf.
     */
    private String grantType = "null";


    @Override
    public ProjectDetailsModel setModel() {
        return new ProjectDetailsModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_details;
    }

    /**
     * Dispatches on the request code. Code 68 is the project-details call made in onResume, and
     * code 222 is the weather call made in setUpView. objects[0] carries the reply, and any other
     * code is ignored.
     */
    @Override
    public void onDataBack(int apiCode, Object... objects) {
        switch (apiCode) {
            case 68:
                BaseInfo detailsInfo = (BaseInfo) objects[0];
                // Success needs both code 0 and non-null data. On failure the server message is
                // toasted, and the header and grant state keep their earlier values.
                if (detailsInfo.code == 0 && detailsInfo.data != null) {
                    mProjectBasicInfo = (ProjectInfoDetailsBasicInfo) detailsInfo.data;
                    grantType = String.valueOf(mProjectBasicInfo.grantType);
                    // setGrant runs before the header fill, so the add icon's visibility reflects
                    // the newly received grantType.
                    setGrant();
                    setTextViewData();
                } else {
                    showToast(detailsInfo.message);
                }
                break;
            case 222:
                V2WeatherInfo weatherInfo = (V2WeatherInfo) objects[0];
                if (weatherInfo.err == 0 && weatherInfo.dat != null) {
                    WeatherInfo info = (WeatherInfo) weatherInfo.dat;

                    // intValue truncates toward zero. For example, 23.7 shows as "23°" and -2.6
                    // shows as "-2°".
                    BigDecimal weatherFormat = BigDecimal.valueOf(info.getTemperature());
                    tvWeather.setText(weatherFormat.intValue() + "°");
                    weatherNumber = info.getTemperature();
                    // Maps the sky condition key to an icon. Any key not listed here gets the sun
                    // icon.
                    switch (info.getSkyconKey()) {
                        case "FOG": //雾
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_mist));
                            break;
                        case "DUST"://浮尘
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_floating_dust));
                            break;
                        case "SAND"://沙尘
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_sand_dust));
                            break;
                        case "WIND"://大风
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_strong_wind));
                            break;
                        case "LIGHT_HAZE"://轻度霾
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_light_haze));
                            break;
                        case "LIGHT_RAIN"://小雨
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_light_rain));
                            break;
                        case "LIGHT_SNOW"://小雪
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_light_snow));
                            break;
                        case "PARTLY_CLOUDY_DAY"://白天多云
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_cloudy_daytime));
                            break;
                        case "PARTLY_CLOUDY_NIGHT"://夜间多云
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_cloudy_night));
                            break;
                        case "MODERATE_HAZE"://中度霾
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_moderate_haze));
                            break;
                        case "MODERATE_RAIN"://中雨
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_moderate_rain));
                            break;
                        case "MODERATE_SNOW"://中雪
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_moderate_snow));
                            break;
                        case "STORM_RAIN"://暴雨
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_torrential_rain));
                            break;
                        case "STORM_SNOW"://暴雪
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_torrential_snow));
                            break;
                        case "CLEAR_NIGHT"://夜间晴
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_night));
                            break;
                        case "HEAVY_HAZE"://重度霾
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_heavy_haze));
                            break;
                        case "HEAVY_RAIN"://大雨
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_heavy_rain));
                            break;
                        case "HEAVY_SNOW"://大雪
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_heavy_snow));
                            break;
                        case "CLOUDY"://多云
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_cloudy_day));
                            break;
                        default:
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_sun));
                            break;
                    }
                } else {
                    // A failed reply without a message stays silent, and the badge keeps its
                    // previous text and icon.
                    if (weatherInfo.errorMessage != null) {
                        showToast(weatherInfo.errorMessage);
                    }
                }
                break;

        }
    }

    /**
     * Returns the project id taken from the launch intent, not the id in the detail reply.
     */
    public String getProjectId() {
        return mItemId;
    }

    public int getItemTypeId() {
        return itemType;
    }

    /**
     * Acts only for owner accounts. It shows the add icon unless the project info has a grantType
     * equal to 0. For example, grantType 1 or a missing grantType makes it visible, and 0 returns
     * early. It never hides the icon, so once shown it stays visible. For other accounts the
     * visibility is left as the layout sets it.
     */
    private void setGrant() {
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (!EmptyUtil.isEmpty(mProjectBasicInfo)) {
                if (!EmptyUtil.isEmpty(mProjectBasicInfo.grantType)) {
                    if (mProjectBasicInfo.grantType == 0) {
                        return;
                    }
                }
            }
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the header views and the popup's create-project row, which is wired
        // back here.
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                // If the main screen is not in the back stack, as when this screen was opened
                // directly, it is started first so that finishing does not leave the app with no
                // main screen.
                if (!ActivityUtils.isActivityExistsInStack(NewMainActivity.class)) {
                    startActivity(new Intent(this, NewMainActivity.class));
                }
                finish();
                break;
            case R.id.iv_star:
                finish();
                break;
            case R.id.iv_add:
                // A fresh popup is inflated on every tap. The popWindow field then points at the
                // newest one, which is the one the row handlers dismiss.
                View view = LayoutInflater.from(this).inflate(R.layout.pop_add_layout, null);
                popWindow = new CustomPopWindow
                        .PopupWindowBuilder(this)
                        .setView(view)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();

                // Anchored under the add icon and shifted 50 pixels to the left.
                popWindow.showAsDropDown(ivAdd, -50, 0);
                View rl_add_device = view.findViewById(R.id.rl_add_device);
                View rl_create_project = view.findViewById(R.id.rl_create_project);
                View rl_income_setting = view.findViewById(R.id.rl_income_setting);

                // Only the add-device and create-project rows are changed here; the income row
                // keeps its layout visibility. Owners get both rows whenever the add icon is
                // visible, while dealers get each row only with the matching permission.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    //经销商根据权限来，业主永远可以看到新建设备入口
                    if (ivAdd.getVisibility() == View.VISIBLE) {
                        rl_add_device.setVisibility(View.VISIBLE);
                        rl_create_project.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivAdd.getVisibility() == View.VISIBLE) {
                        if (PermissionPathKt.getDEALER_EV_MONITOR_CREATE_PROJECT()) {
                            rl_create_project.setVisibility(View.VISIBLE);
                        }
                        if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CREATE()) {
                            rl_add_device.setVisibility(View.VISIBLE);
                        }
                    }
                }
                view.findViewById(R.id.rl_add_device).setOnClickListener(new DebouncedClickListener(2500L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        popWindow.dissmiss();
                        // Even after the popup opens, a project whose grantType is 0 blocks the
                        // add-device screen, and the popup still closes first.
                        if (!EmptyUtil.isEmpty(mProjectBasicInfo.grantType) && mProjectBasicInfo.grantType == 0) {
                            return;
                        }
                        // Passes the project id from the detail reply together with the name
                        // currently shown in the header.
                        startActivity(AddDeviceActivity.getCallIntent(ProjectDetailsActivity.this,
                                mProjectBasicInfo.id, getContent(tvProjectName), true, "ProjectDetailsActivity"));
                    }
                });
                view.findViewById(R.id.rl_income_setting).setOnClickListener(new DebouncedClickListener(2500L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        popWindow.dissmiss();
                        Intent intent = new Intent(ProjectDetailsActivity.this, MicroInverterInComeActivity.class);
                        // The income screen is keyed by itemBusinessId, not by the project id used
                        // elsewhere.
                        intent.putExtra("itemId", mProjectBasicInfo.itemBusinessId);
                        startActivity(intent);
                    }
                });
                view.findViewById(R.id.rl_create_project).setOnClickListener(this);

                LinearLayout ll_monitor = view.findViewById(R.id.ll_monitor);
                FrameLayout fl_monitor = view.findViewById(R.id.fl_monitor);
                // If either monitor row stays gone, the container is resized to wrap its width and
                // to 50 dp in height. For example, a dealer with only the create-project
                // permission leaves add-device gone, which triggers the resize.
                if (rl_add_device.getVisibility() == View.GONE || rl_create_project.getVisibility() == View.GONE) {
                    changeViewSize(fl_monitor, ll_monitor, ViewGroup.LayoutParams.WRAP_CONTENT, 50);
                }

                break;
            case R.id.tv_details:
            case R.id.iv_details:
                // The details page gets the id and type from the launch intent, so it can open
                // before the detail reply arrives.
                ProjectInfoDetailsActivity.start(this, mItemId, itemType);
                break;
            case R.id.cl_weather:
                // The weather page gets the coordinates and location from the launch intent. A
                // null or empty location is sent as "--".
                Intent weatherInfo = new Intent(ProjectDetailsActivity.this,
                        WeatherWebActivity.class);
                weatherInfo.putExtra("latitude", latitude);
                weatherInfo.putExtra("longitude", longitude);
                weatherInfo.putExtra("userId", userId);
                weatherInfo.putExtra("location", StringUtils.isEmpty(location) ? "--" : location);
                startActivity(weatherInfo);
                break;
            case R.id.rl_create_project:
                popWindow.dissmiss();
                // Uses the same grantType 0 block as the add-device row, applied after the popup
                // is dismissed.
                if (!EmptyUtil.isEmpty(mProjectBasicInfo.grantType) && mProjectBasicInfo.grantType == 0) {
                    return;
                }
                // Opens the project creation web page with fixed arguments; nothing from this
                // project is passed.
                startActivity(
                        CreateProjectWebActivity.getCallIntent(this, "",
                                "", "3", "appMonitor;monitorProject",
                                "zh-Hans-CN;q=1, en-CN;q=0.9, ar-CN;q=0.8, de-CN;q=0.7, fr-CN;q=0.6, ja-CN;q=0.5",
                                ""));
                break;
        }
    }

    @Override
    public void setUpView() {

        Intent intent = getIntent();
        // Any missing extra leaves its default: 0 for numbers and null for strings.
        mItemId = intent.getStringExtra("mItemId");
        grantType = intent.getStringExtra("grantType");
        itemType = intent.getIntExtra("itemType", 0);
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        location = intent.getStringExtra("location");
        timeZone = intent.getStringExtra("timeZone");
        userId = intent.getIntExtra("userId",0);
        //初始化控件
        ivArrowsLeft.setOnClickListener(this);
        ivAttention.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvDetails.setOnClickListener(this);
        ivDetails.setOnClickListener(this);
        clWeather.setOnClickListener(this);

        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        // Item types 1 and 4 get an overview tab in front of the device and alarm tabs and hide
        // the weather badge. Every other type gets only device and alarm tabs, hides the type
        // label and text details link, shows the details icon and requests weather.
        if (itemType == 1 || itemType == 4) {
            clWeather.setVisibility(View.GONE);
            mTitles[0] = getString(R.string.project_overview);
            mTitles[1] = getString(R.string.device_list);
            mTitles[2] = getString(R.string.project_alarms);
            // The order in which fragments are added must match the mTitles indices, because the
            // tab mediator labels each position as mTitles[position].
            java.util.Collections.addAll(fragments, getOverviewFragment(), getDeviceFragment(), getProjectAlarmFragment());
        } else {
            tvType.setVisibility(View.GONE);
            tvDetails.setVisibility(View.GONE);
            ivDetails.setVisibility(View.VISIBLE);
            mTitles[0] = getString(R.string.device_list);
            mTitles[1] = getString(R.string.project_alarms);
            DateUtils.formatMillisToString(Integer.parseInt(timeZone));
            java.util.Collections.addAll(fragments, getDeviceFragment(), getProjectAlarmFragment());
            // Weather request with code 222; its reply is handled in onDataBack.
            mPresenter.getData(this, 222, latitude, longitude, 0,userId);
        }
        adapter = new ProjectDetailAdapter(this, fragments);
        vpDetail.setAdapter(adapter);
        tabDetail.setTabMode(TabLayout.MODE_FIXED);
        tabDetail.setTabRippleColor(null);
        // A limit of 2 keeps the neighbouring pages alive. With at most three tabs, every tab
        // fragment stays created once it has been visited.
        vpDetail.setOffscreenPageLimit(2);

    }

    /**
     * Needs the adapter set in setUpView, because the mediator builds one tab per adapter item.
     * Each tab uses a custom TextView that the selection listener below restyles. The edit event
     * calls this method again.
     */
    @Override
    public void setUpData() {
        //vp和tabLayout联动
        TabLayoutMediator mediator = new TabLayoutMediator(tabDetail, vpDetail,
                (tab, position) -> {
                    TextView tabView = (TextView) LayoutInflater.from(this).inflate(R.layout.detail_tab_view_text, null);
                    tabView.setText(mTitles[position]);
                    tab.setCustomView(tabView);
                });
        mediator.attach();

        tabDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab is 18sp, bold and dark, while an unselected tab returns to 16sp,
                // normal weight and the neutral colour. Both branches cast the custom view, so
                // every tab must have one, which the mediator above provides.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(18f);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(ContextCompat.getColor(ProjectDetailsActivity.this, R.color.color_191C1A));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(16f);
                textView.getPaint().setFakeBoldText(false);
                textView.setTextColor(ContextCompat.getColor(ProjectDetailsActivity.this, R.color.calmeto_green_primary_neutral_variant50));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after attach, so the initial first tab is given the selected style
        // directly here. It is also kept to a single line ending in an ellipsis.
        TextView mSelectfontTxt = (TextView) tabDetail.getTabAt(0).getCustomView();
        mSelectfontTxt.setSingleLine();
        mSelectfontTxt.setEllipsize(TextUtils.TruncateAt.END);
        mSelectfontTxt.setTextSize(18f);
        mSelectfontTxt.getPaint().setFakeBoldText(true);
        mSelectfontTxt.setTextColor( ContextCompat.getColor(this, R.color.color_191C1A));


    }

    /**
     * Refreshes the project details on every resume, so edits made on screens opened from here
     * show up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getData(this, 68, mItemId);

    }

    /**
     * Reuses a fragment already registered in the fragment manager under this tag and otherwise
     * creates a new one. The other two getters follow the same pattern.
     */
    private Fragment getDeviceFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("DeviceFragment");
        if (fragment != null) {
            return fragment;
        }
        return DeviceFragment.newInstance(mItemId);
    }

    private Fragment getProjectAlarmFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ProjectAlarmFragment");
        if (fragment != null) {
            return fragment;
        }
        return new ProjectAlarmFragment();
    }

    private Fragment getOverviewFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ProjectOverviewFragment");
        if (fragment != null) {
            return fragment;
        }
        // The overview receives every launch value, including grantType as read from the intent at
        // this point.
        return ProjectOverviewFragment.newInstance(mItemId, itemType, grantType, latitude, longitude, userId, location, timeZone);
    }

    /**
     * Maps status to a label and badge: 0 gives is_china_14 on the offline badge, 1 gives
     * is_china_13 on the normal badge, 3 gives is_china_17 on the await badge, 4 and 5 share the
     * alarm badge with different labels, and 7 uses the remind badge. A status of 2 or any
     * unlisted value falls through to is_china_109 on the offline badge.
     */
    private void setTextViewData() {
        if (mProjectBasicInfo != null) {
            // The image URL is built by BitmapUtil.getImgUrl, and icon_logo_bg serves as the
            // placeholder. The null checks keep a missing name or type from being shown as "null".
            GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(mProjectBasicInfo.img), R.mipmap.icon_logo_bg);
            tvProjectName.setText(mProjectBasicInfo.itemName == null ? "" : mProjectBasicInfo.itemName);
            tvType.setText(mProjectBasicInfo.itemTypeName == null ? "" : mProjectBasicInfo.itemTypeName);
            switch (mProjectBasicInfo.status) {
                case 0:
                    tvState.setText(getString(R.string.is_china_14));
                    tvState.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
                case 1:
                    tvState.setText(getString(R.string.is_china_13));
                    tvState.setBackgroundResource(R.drawable.bg_normal_status);
                    break;
                case 3:
                    tvState.setText(getString(R.string.is_china_17));
                    tvState.setBackgroundResource(R.drawable.bg_await_status);
                    break;
                case 4:
                case 5:
                    if (mProjectBasicInfo.status == 4) {
                        tvState.setText(getString(R.string.is_china_15));
                    } else {
                        tvState.setText(getString(R.string.is_china_18));
                    }
                    tvState.setBackgroundResource(R.drawable.bg_alarms_status);
                    break;
                case 7:
                    //不活跃
                    tvState.setText(getString(R.string.is_china_16));
                    tvState.setBackgroundResource(R.drawable.bg_remind_status);
                    break;
                case 2:
                default:
                    //离线
                    tvState.setText(getString(R.string.is_china_109));
                    tvState.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
            }
        }
    }

    /**
     * Acts only when the view is a FrameLayout attached to a parent. Its layout params are cast to
     * FrameLayout.LayoutParams, so the parent must be a FrameLayout. Width is applied as given and
     * height is converted from dp to pixels, so 50 becomes 150 px on a 3.0-density screen. The
     * parent group is then asked to lay out again.
     */
    private void changeViewSize(View view,
                                ViewGroup viewGroup,
                                int viewNewWidth,
                                int viewNewHeight) {

        if (view instanceof FrameLayout) {
            if (view.getParent() != null) {
                //设置布局参数的宽高
                FrameLayout.LayoutParams rl = (FrameLayout.LayoutParams) view.getLayoutParams();

                rl.width = viewNewWidth;
                rl.height = SizeUtils.dip2px(this, viewNewHeight);
                view.setLayoutParams(rl);
                viewGroup.requestLayout();
            }
        }
    }

    /**
     * The skin inflater factory is installed before super.onCreate, so it is in place before views
     * are inflated through this inflater. A LayoutInflater accepts a factory only once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
    }

    /**
     * The isRegistered guard is needed because onStart runs again after every onStop, while the
     * EventBus registration lasts until onDestroy. Skin registration, by contrast, is paired with
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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

    /**
     * A deleted project closes the screen, edited basic info reruns setUpData, and a changed
     * picture reloads the header image from the event's data when present.
     */
    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "delete_project_succeed":
                finish();
                break;
            case "edit_the_basic_information_of_the_project":
                setUpData();
                break;
            case "modify_picture_succeed":
                if (messageEvent.getData() != null) {
                    GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(messageEvent.getData()), R.mipmap.icon_logo_bg);
                }
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Converts the coordinates from BigDecimal to double for the intent. No grantType extra is
     * added, so setUpView reads null for it.
     */
    public static void start(Context context, String mItemId, int mItemType, String mLocation, BigDecimal mLatitude, BigDecimal mLongitude, String mTimeZone, Integer userId) {
        Intent intent = new Intent();
        intent.setClass(context, ProjectDetailsActivity.class);
        intent.putExtra("mItemId", mItemId);
        intent.putExtra("itemType", mItemType);
        intent.putExtra("latitude", mLatitude.doubleValue());
        intent.putExtra("longitude", mLongitude.doubleValue());
        intent.putExtra("location", mLocation);
        intent.putExtra("timeZone", mTimeZone);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


}
