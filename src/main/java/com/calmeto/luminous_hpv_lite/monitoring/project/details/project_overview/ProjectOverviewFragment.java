/*
 * Shows the overview page of one project: a weather card above a set of child panels picked by
 * itemType. Values 4 and 5 get five storage panels, 1 gets four solar panels, and any other value
 * shows only the no-data layout. setUpView reads the arguments, wires pull-to-refresh and starts
 * it after 100 ms. Each refresh adds or re-shows the panels and sends request 68. onDataBack
 * handles the reply to 68 by storing the rounded coordinates and location, then sends weather
 * request 222, and the reply to 222 fills the weather card. The coordinates, location and userId
 * kept in fields are later passed to the weather page when the card is tapped.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.overview.ElectricityStatisticsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerEnergyGenerationStatisticsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerItemDeviceStatusFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerItemImportantParametersFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerProjectIncomeFragment;
import com.calmeto.luminous_hpv_lite.model.CollectorLoadMoad;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.newvalue.home.monitoring.WeatherWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProjectOverviewFragment extends BaseMvpFragment<CollectorLoadMoad> {
    @BindView(R.id.srl_device_overview)
    SmartRefreshLayout srlDeviceOverview;
    @BindView(R.id.cl_weather)
    ConstraintLayout weatherLayout;
    @BindView(R.id.tv_weather_number)
    TextView weatherNumber;
    @BindView(R.id.tv_weather_content)
    TextView weatherContent;
    @BindView(R.id.iv_weather)
    ImageView weatherView;
    @BindView(R.id.tv_weather_date)
    TextView weatherDate;
    @BindView(R.id.tv_weather_location)
    TextView weatherLocation;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Both stay empty if no arguments are set; when arguments exist but lack the key, grantType
     * becomes the four-letter text "null" instead.
     */
    private String plantId = "", grantType = "";
    /**
     * itemType picks the panel set in onViewCreated and on every refresh; userId goes into weather
     * request 222 and into the weather page intent.
     */
    private int itemType = 0, userId; // 1太阳能 4/5储能
    /**
     * Start as the values passed in newInstance; a successful reply to request 68 replaces them
     * with the server values rounded to two decimals.
     */
    private double latitude, longitude;
    private String location, timeZone;
    /**
     * Each panel reference stays null until its first transaction; after that, later transactions
     * call show on it instead of adding a second copy.
     */
    private Fragment mRecentAlarmStatisticsFragment;
    private Fragment mElectricityStatisticsFragment;
    private Fragment mEnergyFlowDiagramFragment;
    private Fragment mDeviceAlarmProcessingStatisticsFragment;
    private Fragment mProjectBenefitsFragment;
    private Fragment mSolarPowerEnergyGenerationStatisticsFragment; // 太阳能电量统计
    private Fragment mSolarPowerItemDeviceStatusFragment; // 太阳能设备状态
    private Fragment mSolarPowerProjectIncomeFragment; // 太阳能项目收益
    private Fragment mSolarPowerItemImportantParametersFragment; // 太阳能重要参数
    /**
     * Shared by the init methods, which only queue add or show calls; it is valid only between
     * beginTransaction and the commit in setEnergyStorageFragments or setSolarPowerFragments.
     */
    private FragmentTransaction ft;

    /**
     * Packs every value into the arguments Bundle so that setUpView can read it back; time_zone is
     * stored under the key "timeZone".
     */
    public static ProjectOverviewFragment newInstance(String mItemId, int itemType, String grantType, double latitude, double longitude, int userId, String location, String time_zone) {
        ProjectOverviewFragment fragment = new ProjectOverviewFragment();
        Bundle args = new Bundle();
        args.putString("mItemId", mItemId);
        args.putInt("itemType", itemType);
        args.putString("grantType", grantType);
        args.putString("grantType", grantType);
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        args.putInt("userId", userId);
        args.putString("location", location);
        args.putString("timeZone", time_zone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CollectorLoadMoad setModel() {
        return new CollectorLoadMoad();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_project_overview;
    }

    @Override
    public void setUpView() {
        // Without arguments every field keeps its declared default and timeZone stays null.
        if (getArguments() != null) {
            plantId = getArguments().getString("mItemId", "");
            itemType = getArguments().getInt("itemType", 0);
            grantType = getArguments().getString("grantType", "null");
            location = getArguments().getString("location", "--");
            latitude = getArguments().getDouble("latitude", 0);
            longitude = getArguments().getDouble("longitude", 0);
            // No default here, so timeZone may be null; every later use checks it with
            // StringUtils.isEmpty, which counts null as empty.
            timeZone = getArguments().getString("timeZone");
            userId = getArguments().getInt("userId", 0);
        }

        // Resets a shared static flag each time the view is set up, so the value left by any
        // earlier screen does not carry over.
        Constants.isTdp = false;
        // 刷新数据
        srlDeviceOverview.setOnRefreshListener(refreshLayout -> {
            if (itemType == 4 || itemType == 5) {
                setEnergyStorageFragments();
            } else if (itemType == 1) {
                setSolarPowerFragments();
            }
            // Request 68 fetches the project's basic info; its reply goes to case 68 in
            // onDataBack.
            mPresenter.getData(requireContext(), 68, plantId);

            // The spinner stops after 400 ms whether or not the reply has come; the null check
            // covers a view that has been unbound in the meantime.
            srlDeviceOverview.postDelayed(() -> {
                if (srlDeviceOverview != null) {
                    srlDeviceOverview.finishRefresh();
                }
            }, 400);
        });
        // autoRefresh fires the listener above, so the first data load also runs through it, 100
        // ms after setup.
        new Handler().postDelayed(() -> srlDeviceOverview.autoRefresh(), 100);

        // Integer.parseInt throws on a non-numeric timeZone, so the header date relies on the
        // argument being a whole number.
        if (!StringUtils.isEmpty(timeZone)) {
            String s = DateUtils.formatMillisToString(Integer.parseInt(timeZone));
            weatherDate.setText(s);
        } else {
            weatherDate.setText("--");
        }
    }

    @Override
    public void setUpData() {
    }

    /**
     * Adds the five energy-storage children in one transaction. commitAllowingStateLoss does not
     * throw when the activity state is already saved. Any exception, such as getChildFragmentManager
     * on a detached fragment, is printed and dropped, so setup never crashes the page.
     */
    private void setEnergyStorageFragments() {
        try {
            ft = getChildFragmentManager().beginTransaction();
            initEnergyFlowDiagram();
            initElectricityStatistics();
            initDeviceAlarmProcessingStatistics();
            initRecentAlarmStatistics();
            initProjectBenefits();
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Solar counterpart of setEnergyStorageFragments, with four panels and the same error
     * handling. Several of these panels use the same containers as the storage panels, but only
     * one set is ever added for a given itemType.
     */
    private void setSolarPowerFragments() {
        try {
            ft = getChildFragmentManager().beginTransaction();
            initSolarPowerItemImportantParameters();
            initSolarPowerEnergyGenerationStatistics();
            initSolarPowerItemDeviceStatus();
            initSolarPowerProjectIncome();
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First call creates the panel and adds it to the container; later calls only show the
     * existing instance. It uses the container that the energy flow diagram uses for storage
     * projects.
     */
    private void initSolarPowerItemImportantParameters() {
        if (mSolarPowerItemImportantParametersFragment == null) {
            mSolarPowerItemImportantParametersFragment = SolarPowerItemImportantParametersFragment.newInstance(plantId, itemType, grantType);
            ft.add(R.id.fl_energy_flow_diagram, mSolarPowerItemImportantParametersFragment);
        } else {
            ft.show(mSolarPowerItemImportantParametersFragment);
        }
    }

    /**
     * Goes into the electricity statistics container, the one the storage electricity panel uses.
     */
    private void initSolarPowerEnergyGenerationStatistics() {
        if (mSolarPowerEnergyGenerationStatisticsFragment == null) {
            mSolarPowerEnergyGenerationStatisticsFragment = SolarPowerEnergyGenerationStatisticsFragment.newInstance(plantId);
            ft.add(R.id.fl_electricity_statistics, mSolarPowerEnergyGenerationStatisticsFragment);
        } else {
            ft.show(mSolarPowerEnergyGenerationStatisticsFragment);
        }
    }

    /**
     * Goes into the container that the storage alarm processing panel uses.
     */
    private void initSolarPowerItemDeviceStatus() {
        if (mSolarPowerItemDeviceStatusFragment == null) {
            mSolarPowerItemDeviceStatusFragment = SolarPowerItemDeviceStatusFragment.newInstance(plantId);
            ft.add(R.id.fl_device_alarm_processing_statistics, mSolarPowerItemDeviceStatusFragment);
        } else {
            ft.show(mSolarPowerItemDeviceStatusFragment);
        }
    }

    /**
     * Goes into the project benefits container, the one ProjectBenefitsFragment uses for storage
     * projects.
     */
    private void initSolarPowerProjectIncome() {
        if (mSolarPowerProjectIncomeFragment == null) {
            mSolarPowerProjectIncomeFragment = SolarPowerProjectIncomeFragment.newInstance(plantId, itemType, grantType);
            ft.add(R.id.fl_project_benefits, mSolarPowerProjectIncomeFragment);
        } else {
            ft.show(mSolarPowerProjectIncomeFragment);
        }
    }

    /**
     * Same add-once, then show pattern as the solar panels; each init method must run while ft is
     * open.
     */
    private void initProjectBenefits() {
        if (mProjectBenefitsFragment == null) {
            mProjectBenefitsFragment = ProjectBenefitsFragment.newInstance(plantId, itemType, grantType);
            ft.add(R.id.fl_project_benefits, mProjectBenefitsFragment);
        } else {
            ft.show(mProjectBenefitsFragment);
        }
    }

    private void initRecentAlarmStatistics() {
        if (mRecentAlarmStatisticsFragment == null) {
            mRecentAlarmStatisticsFragment = RecentAlarmStatisticsFragment.newInstance(plantId);
            ft.add(R.id.fl_recent_alarm_statistics, mRecentAlarmStatisticsFragment);
        } else {
            ft.show(mRecentAlarmStatisticsFragment);
        }
    }

    private void initDeviceAlarmProcessingStatistics() {
        if (mDeviceAlarmProcessingStatisticsFragment == null) {
            mDeviceAlarmProcessingStatisticsFragment = DeviceAlarmProcessingStatisticsFragment.newInstance(plantId, 0);
            ft.add(R.id.fl_device_alarm_processing_statistics, mDeviceAlarmProcessingStatisticsFragment);
        } else {
            ft.show(mDeviceAlarmProcessingStatisticsFragment);
        }
    }

    private void initEnergyFlowDiagram() {
        if (mEnergyFlowDiagramFragment == null) {
            mEnergyFlowDiagramFragment = EnergyFlowDiagramFragment.newInstance(0, plantId);
            ft.add(R.id.fl_energy_flow_diagram, mEnergyFlowDiagramFragment);
        } else {
            ft.show(mEnergyFlowDiagramFragment);
        }
    }

    private void initElectricityStatistics() {
        if (mElectricityStatisticsFragment == null) {
            mElectricityStatisticsFragment = ElectricityStatisticsFragment.newInstance(1, plantId);
            ft.add(R.id.fl_electricity_statistics, mElectricityStatisticsFragment);
        } else {
            ft.show(mElectricityStatisticsFragment);
        }
    }

    @Override
    public void onDataBack(int method, Object... result) {
        switch (method) {
            case 68:
                // Success means code 0 and a non-null data payload; the cast to
                // ProjectInfoDetailsBasicInfo assumes that payload type for request 68.
                BaseInfo info = (BaseInfo) result[0];
                if (info.code == 0 && info.data != null) {
                    // Rounds to two decimals with HALF_UP, so for example a latitude of 121.478
                    // becomes 121.48; the rounded values are used both in the fields and in the
                    // weather request.
                    BigDecimal b1 = new BigDecimal(((ProjectInfoDetailsBasicInfo) info.data).lat).setScale(2, RoundingMode.HALF_UP);
                    BigDecimal b2 = new BigDecimal(((ProjectInfoDetailsBasicInfo) info.data).lng).setScale(2, RoundingMode.HALF_UP);

                    latitude = b1.doubleValue();
                    longitude = b2.doubleValue();
                    // Falls back to "--" only when city and area are both empty; otherwise the two
                    // are joined with no separator.
                    if (StringUtils.isEmpty(((ProjectInfoDetailsBasicInfo) info.data).city) && StringUtils.isEmpty(((ProjectInfoDetailsBasicInfo) info.data).area)) {
                        location = "--";
                    } else {
                        location = ((ProjectInfoDetailsBasicInfo) info.data).city + ((ProjectInfoDetailsBasicInfo) info.data).area;
                    }
                    weatherLocation.setText(location);

                    // A null or empty timeZone leaves the time unshifted; Integer.parseInt throws
                    // on a non-numeric one. Example:
                    // timeZone "3600" gives offset 25200, so time moves back 25,200,000 ms. The
                    // 1000L factor does the multiplication in long.
                    int offset = StringUtils.isEmpty(timeZone) ? 0 : 28800 - Integer.parseInt(timeZone);
                    long time = System.currentTimeMillis();

                    time -= offset * 1000L;

                    // Sends the weather request with the rounded coordinates, userId and the
                    // shifted time; the reply arrives in case 222.
                    mPresenter.getData(requireContext(), 222, b1.doubleValue(), b2.doubleValue(), 0, userId, time);
                } else {
                    // On failure the server message is shown and no weather request is made, so
                    // the weather card keeps its earlier content.
                    showToast(info.message);
                }
                break;
            case 222:
                V2WeatherInfo weatherInfo = (V2WeatherInfo) result[0];
                // Success means err 0 and a non-null dat, which is cast to WeatherInfo.
                if (weatherInfo.err == 0 && weatherInfo.dat != null) {
                    WeatherInfo weatherInfo1 = (WeatherInfo) weatherInfo.dat;
                    // intValue drops the fraction toward zero: 23.7 shows as "23" and -1.5 as
                    // "-1".
                    BigDecimal b = BigDecimal.valueOf(weatherInfo1.getTemperature());
                    weatherNumber.setText(String.valueOf(b.intValue()));

                    weatherContent.setText(weatherInfo1.getSkycon());

                    // The icon is chosen from the condition key, while the text shown above comes
                    // from getSkycon. The default branch shares the sun icon with CLEAR_DAY, so
                    // any unlisted key shows the sun. A null key makes this string switch throw
                    // NullPointerException.
                    switch (weatherInfo1.getSkyconKey()) {
                        case "CLEAR_DAY"://晴
                        default:
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_sun));
                            break;
                        case "CLEAR_NIGHT":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_night));
                            break;
                        case "PARTLY_CLOUDY_DAY":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_cloudy_daytime));
                            break;
                        case "PARTLY_CLOUDY_NIGHT":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_cloudy_night));
                            break;
                        case "CLOUDY"://阴
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_cloudy_day));
                            break;
                        case "LIGHT_HAZE"://轻度雾霾
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_light_haze));
                            break;
                        case "MODERATE_HAZE"://中度雾霾
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_moderate_haze));
                            break;
                        case "HEAVY_HAZE":// 重度雾霾
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_heavy_haze));
                            break;
                        case "LIGHT_RAIN"://小雨
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_light_rain));
                            break;
                        case "MODERATE_RAIN"://中雨
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_moderate_rain));

                            break;
                        case "HEAVY_RAIN"://大雨
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_heavy_rain));
                            break;
                        case "STORM_RAIN"://暴雨
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_torrential_rain));
                            break;
                        case "FOG": //雾
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_mist));
                            break;
                        case "LIGHT_SNOW"://小雪
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_light_snow));
                            break;
                        case "MODERATE_SNOW"://中雪
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_moderate_snow));
                            break;
                        case "HEAVY_SNOW"://大雪
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_heavy_snow));
                            break;
                        case "STORM_SNOW"://暴雪
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_torrential_snow));
                            break;
                        case "DUST": //浮尘
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_floating_dust));
                            break;
                        case "SAND"://沙尘
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_sand_dust));
                            break;
                        case "WIND"://大风
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_strong_wind));
                            break;
                    }
                } else {
                    // If the failure comes with no message, nothing is shown.
                    if (weatherInfo.errorMessage != null) {
                        showToast(weatherInfo.errorMessage);
                    }
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            if (itemType == 4 || itemType == 5) {
                llNoData.setVisibility(View.GONE);
                setEnergyStorageFragments();
            } else if (itemType == 1) {
                llNoData.setVisibility(View.GONE);
                setSolarPowerFragments();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.cl_weather})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_weather:
                Intent intent = new Intent(requireActivity(), WeatherWebActivity.class);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("userId", userId);
                intent.putExtra("location", (StringUtils.isEmpty(location)) ? "--" : location);
                startActivity(intent);
                break;
        }
    }
}
