/*
 * Runs an overview screen with two donut charts of projects and devices by type, a device status
 * bar, a day/month/year/total selector that drives a device additions pager, and a weather card
 * tied to the phone's location. onResume and pull-to-refresh send presenter requests tagged 107,
 * 108 and 109, and a location fix or a refresh sends 222. onDataBack routes each reply by its tag
 * to the matching chart or card setter. Tab and date changes share selectDate and the rebuilt
 * picker, and post EventBus events for any listener. setUpView creates the picker, launcher and
 * listeners that the other methods rely on.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.HomePageModel;
import com.calmeto.luminous_hpv_lite.homepage.adapter.DeviceAdditionsPageAdapter;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ProjectTypeAdapter;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyPieChartCustomMarkerView;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.widget.PermissionPopWindow;
import com.calmeto.newvalue.home.monitoring.WeatherWebActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.DayMessageEvent;
import com.selrivia.datalibrary.DevTypeStatisticsBean;
import com.selrivia.datalibrary.DeviceStatusInfoBean;
import com.selrivia.datalibrary.ItemStatisticsData;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MonthYearTotalMessageEvent;
import com.selrivia.datalibrary.OverviewMarkerViewData;
import com.selrivia.datalibrary.ProjectTypeData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.frame10.bean.StatusStatisticsData;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.design.MyBarScaleMapLayout;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.MMKVUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound through ButterKnife, and mPresenter comes from BaseMvpFragment. Implementing
 * LocationListener means the platform status and provider callbacks also arrive here, while
 * position fixes are routed to onLocationChanged through MapUtils.
 */
public class TheTotalOverviewFragment extends BaseMvpFragment<HomePageModel> implements LocationListener {

    @BindView(R.id.cv_project)
    CardView cvProject;
    @BindView(R.id.pc_total_number_of_items)
    PieChart pcTotalNumberOfItems;
    @BindView(R.id.rv_project_type)
    RecyclerView rvProjectType;

    @BindView(R.id.rv_device_count)
    RecyclerView rvDeviceCount;
    @BindView(R.id.pc_device_count)
    PieChart pcDeviceCount;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.ll_date_operation)
    LinearLayout llDateOperation;

    @BindView(R.id.iv_date_select_right)
    ImageView ivDateSelectRight;

    @BindView(R.id.tab_device_new_situation)
    TabLayout tabDeviceNewSituation;

    @BindView(R.id.vp_device_additions)
    ViewPager2 vpDeviceAdditions;

    @BindView(R.id.scale_map)
    MyBarScaleMapLayout scaleMap;

    @BindView(R.id.ll_item_no_data)
    LinearLayout llItemNoData;

    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;

    @BindView(R.id.tv_total_number_of_items)
    TextView tvTotalNumberOfItems;

    @BindView(R.id.srl_overview)
    SmartRefreshLayout srlOverview;

    @BindView(R.id.tv_device_count)
    TextView tvDeviceCount;


    @BindView(R.id.iv_weather)
    ImageView weatherView;

    @BindView(R.id.tv_weather_number)
    TextView weatherNumber;

    @BindView(R.id.tv_weather_content)
    TextView weatherContent;

    @BindView(R.id.tv_weather_date)
    TextView weatherDate;

    @BindView(R.id.cl_weather)
    ConstraintLayout weatherLayout;

    @BindView(R.id.tv_weather_location)
    TextView weatherLocation;

    /**
     * Registered in setUpView only on API 24 and above, so it stays null on older devices.
     * setDisPermissions launches it only inside the same version check.
     */
    private ActivityResultLauncher locationPermissionRequest;
    /*纬度*/
    private double latitude;
    /*经度*/
    private double longitude;
    // 保留两位小数
    private BigDecimal latitudeDecimal;
    // 保留两位小数
    private BigDecimal longitudeDecimal;
    /**
     * Filled from stored login info in setUpView and left at 0 if neither stored record is found.
     * It is sent with every weather request and passed to the weather page.
     */
    private int userId;
    /**
     * Locality plus sub-locality, without the admin area that the on-screen label adds in front.
     * The weather page receives "--" in its place while this is empty.
     */
    private String mLocation;
    /**
     * Kept after the first build so that tab changes can switch which picker columns show and then
     * build pvOptions again.
     */
    private TimePickerBuilder timePickerBuilder;

    private TimePickerView pvOptions;

    /**
     * The date the selector currently shows. A tab change resets it to now, the arrows move it by
     * one day, month or year, and the picker overwrites it with the chosen date.
     */
    private Date selectDate;

    /**
     * Nothing is loaded here; requests start in onResume and on refresh.
     */
    @Override
    public void setUpData() {

    }

    /**
     * initTimePicker must run before initDeviceNewSituation, because the tab listener registered
     * there calls timePickerBuilder.setType and build on every later tab change.
     */
    @Override
    public void setUpView() {
        setCvProject();
        initTotalNumberOfItemsChart();
        initDeviceCountChart();
        initTimePicker();
        initDeviceNewSituation();
        // Pull-to-refresh sends the three statistics requests again. Weather is requested only
        // once a location fix has set both rounded coordinates, so a refresh before any fix leaves
        // the weather card as it is. Each reply calls finishRefresh in onDataBack.
        srlOverview.setOnRefreshListener(refreshLayout -> {
            mPresenter.getData(this.requireActivity(), 107);
            mPresenter.getData(this.requireActivity(), 108);
            mPresenter.getData(this.requireActivity(), 109);
            if (latitudeDecimal!=null&&longitudeDecimal!=null){
                mPresenter.getData(this.requireActivity(), 222,latitudeDecimal.doubleValue(),longitudeDecimal.doubleValue(),0,userId);
            }
        });

        // The result callback reads the grant map with getOrDefault, which needs API 24, so the
        // launcher is only registered from that level up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                try {
                    // A permission missing from the result map counts as not granted, because of
                    // the false default.
                    Boolean fineLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                    Boolean coarseLocationGranted = result.getOrDefault(
                            Manifest.permission.ACCESS_COARSE_LOCATION, false);
                    // Either a fine or a coarse grant starts location listening, and the two
                    // branches do the same thing. The settings dialog appears only when both
                    // permissions are denied.
                    if (fineLocationGranted != null && fineLocationGranted) {
                        if (requireActivity() != null && !requireActivity().isFinishing()) {
                            MapUtils.initLocationListener(requireActivity(), this::onLocationChanged);
                        }
                    } else if (coarseLocationGranted != null && coarseLocationGranted) {
                        if (requireActivity() != null && !requireActivity().isFinishing()) {
                            MapUtils.initLocationListener(requireActivity(), this::onLocationChanged);
                        }
                    } else {
                        toHintDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        // Login info is looked up first under the "user_" key built from Constants.DEADER_USER.
        // The SpConfig.LOGIN_USER record is read only when the first lookup returns null.
        LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (loginInfo != null) {
            userId = Integer.parseInt(loginInfo.userId);
        } else {
            loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo != null) {
                userId = Integer.parseInt(loginInfo.userId);
            }
        }
    }


    /**
     * 初始化TimePicker
     */
    private void initTimePicker() {
        // The picker callback stores the chosen date and reformats it, which also posts the
        // matching event and updates the right arrow.
        timePickerBuilder = new TimePickerBuilder(requireActivity(), (date, v) -> {
            selectDate = date;
            setConversionTime(date);
        });
        String year = requireActivity().getString(R.string.year);
        String month = requireActivity().getString(R.string.month);
        String day = requireActivity().getString(R.string.day);
        String hour = requireActivity().getString(R.string.hour);
        String mint = requireActivity().getString(R.string.minute);
        String sec = requireActivity().getString(R.string.second);
        // The six flags select the year, month, day, hour, minute and second columns, in the same
        // order as the labels below, so the first build shows year, month and day only, to match
        // the day tab.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setLabel(year, month, day, hour, mint, sec);
        timePickerBuilder.setDate(Calendar.getInstance());
        timePickerBuilder.setCancelText(requireActivity().getString(R.string.cancel));
        timePickerBuilder.setSubmitText(requireActivity().getString(R.string.confirm));
        // A null start and an end of now keep the picker from offering any date after the current
        // moment.
        timePickerBuilder.setRangDate(null, Calendar.getInstance());
        pvOptions = timePickerBuilder.build();
    }

    /**
     * 转换时间
     *
     * @param date
     */
    private void setConversionTime(Date date) {
        int[] times = DateUtil.getTimes(date.getTime());
        int[] currentTimes = DateUtil.getTimes(System.currentTimeMillis());
        int tablePostion = tabDeviceNewSituation.getSelectedTabPosition();
        boolean isToday = false;
        // isToday compares only the fields the tab displays. On the month tab any day of the
        // current month counts as the current period, and on the year tab any day of the current
        // year does.
        if (tablePostion == 0) {
            tvDate.setText(times[0] + "-" + times[1] + "-" + times[2]);
            if (currentTimes[0] == times[0] && currentTimes[1] == times[1] && currentTimes[2] == times[2]) {
                isToday = true;
            }
        } else if (tablePostion == 1) {
            tvDate.setText(times[0] + "-" + times[1]);
            if (currentTimes[0] == times[0] && currentTimes[1] == times[1]) {
                isToday = true;
            }
        } else if (tablePostion == 2) {
            tvDate.setText(String.valueOf(times[0]));
            if (currentTimes[0] == times[0]) {
                isToday = true;
            }
        }
        // Tab 0 posts a DayMessageEvent with the shown text, and every other tab posts a
        // MonthYearTotalMessageEvent that also carries the tab position. For tab 3 none of the
        // branches above runs, so tvDate keeps its earlier text and isToday stays false.
        if (tablePostion == 0) {
            EventBus.getDefault().post(new DayMessageEvent(tvDate.getText().toString()));
        } else {
            EventBus.getDefault().post(new MonthYearTotalMessageEvent(tablePostion, tvDate.getText().toString()));
        }

        // The current period gets ic_date_select_right_arrow with the button disabled. Any earlier
        // period gets the grey variant with the button enabled, so stepping forward is possible
        // until the current period is reached.
        ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), isToday ? R.drawable.ic_date_select_right_arrow : R.drawable.ic_date_select_right_arrow_grey));
        ivDateSelectRight.setEnabled(!isToday);
    }

    /**
     * 设置项目总览显示
     */
    public void setCvProject() {
        if (MMKVUtil.INSTANCE.isProjectEnabled()) {
            boolean isVisible = SharedPrefrenceUtils.getBoolean(SpConfig.IS_PROJECT_VISIBLE, false);
            if (!isVisible) {
                cvProject.setVisibility(View.VISIBLE);
            }
        } else {
            cvProject.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every resume sends the three statistics requests again. Location listening restarts only
     * when fine location is already granted, so a grant of coarse location alone does not restart
     * it here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (requireActivity() != null) {
            mPresenter.getData(this.requireActivity(), 107);
            mPresenter.getData(this.requireActivity(), 108);
            mPresenter.getData(this.requireActivity(), 109);
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (requireActivity() != null && !requireActivity().isFinishing()) {
                        // "--" stands for "no fix yet" until onLocationChanged writes a place
                        // name. setDisPermissions relies on this text to decide whether to ask for
                        // a location again.
                        weatherLocation.setText("--");
                        MapUtils.initLocationListener(requireActivity(), this::onLocationChanged);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*权限弹框*/
    private boolean isShowDisPermissions = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapUtils.removeLocationListener(this::onLocationChanged);
    }

    /**
     * All seven click targets share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.ll_select_date, R.id.iv_date_select_left, R.id.iv_date_select_right, R.id.ll_total_number_of_items, R.id.ll_device_count, R.id.cl_weather, R.id.tv_weather_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                // selectDate is set in initDeviceNewSituation during setUpView and only ever
                // replaced with a non-null date afterwards, so the picker always opens at the date
                // being shown.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                pvOptions.setDate(calendar);
                pvOptions.show();
                break;
            case R.id.iv_date_select_left:
                addOrSubTime(-1);
                break;
            case R.id.iv_date_select_right:
                addOrSubTime(1);
                break;
            // The total-items and device-count cards both switch the host activity to item 1 and
            // then post an "is_device_or_project" event 200 ms later, so the page switch is
            // requested before the event goes out. The items card posts false and the device card
            // posts true.
            case R.id.ll_total_number_of_items:
                ((NewMainActivity) requireActivity()).setSelectedItemId(1);
                tvTotalNumberOfItems.postDelayed(() -> {
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", false));
                }, 200);
                break;
            case R.id.ll_device_count:
                ((NewMainActivity) requireActivity()).setSelectedItemId(1);
                tvTotalNumberOfItems.postDelayed(() -> {
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", true));
                }, 200);
                break;
            case R.id.cl_weather:
                Intent weatherIntent = new Intent(requireActivity(), WeatherWebActivity.class);
                // Before any location fix the weather page receives -1 for both coordinates and
                // "--" for the place name.
                weatherIntent.putExtra("latitude", latitudeDecimal == null ? -1 : latitudeDecimal.doubleValue());
                weatherIntent.putExtra("longitude", longitudeDecimal == null ? -1 : longitudeDecimal.doubleValue());
                weatherIntent.putExtra("userId", userId);
                weatherIntent.putExtra("location", StringUtils.isEmpty(mLocation) ? "--" : mLocation);
                startActivity(weatherIntent);
                break;
            // Tapping the place label asks for permission, or, if permission is already granted
            // and no fix is shown yet, starts listening again.
            case R.id.tv_weather_location:
                setDisPermissions();
                break;
        }
    }

    /**
     * 选中时间进行加减
     *
     * @param isAdd
     */
    private void addOrSubTime(int isAdd) {
        if (selectDate != null) {
            int postion = tabDeviceNewSituation.getSelectedTabPosition();
            int calenderData = Calendar.DATE;
            if (postion == 0) {
                calenderData = Calendar.DATE;
            } else if (postion == 1) {
                calenderData = Calendar.MONTH;
            } else if (postion == 2) {
                calenderData = Calendar.YEAR;
            }
            selectDate = DateUtil.add(selectDate, calenderData, isAdd);
            setConversionTime(selectDate);
        } else {
            showToast(getString(R.string.get_time_failure));
        }
    }


    /**
     * 初始化组件新增情况TabLayout
     * <p>
     * 初始化ViewPager2
     */
    private void initDeviceNewSituation() {
        tabDeviceNewSituation.removeAllTabs();
        List<String> stringList = new ArrayList<>();
        Collections.addAll(stringList, getString(R.string.day), getString(R.string.month), getString(R.string.year), getString(R.string.total));
        for (String tabTitle : stringList) {
            TabLayout.Tab tab = tabDeviceNewSituation.newTab();
            tab.setText(tabTitle);
            // Returning true consumes the long press on each tab, so nothing else reacts to it.
            tab.view.setOnLongClickListener(v -> true);
            tabDeviceNewSituation.addTab(tab);
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not fire it. That initial state is set by the lines after this block.
        tabDeviceNewSituation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each date tab writes the current period text and narrows the picker columns to
                // match. The total tab only hides the date controls, so tvDate keeps the previous
                // tab's text.
                if (tab.getPosition() == 0) {
                    tvDate.setText(DateUtil.getYyyyMmDd());
                    timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                } else if (tab.getPosition() == 1) {
                    tvDate.setText(DateUtil.getYyyyMm());
                    timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                } else if (tab.getPosition() == 2) {
                    tvDate.setText(DateUtil.getYyyy());
                    timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                } else if (tab.getPosition() == 3) {
                    llDateOperation.setVisibility(View.INVISIBLE);
                }
                // The picker is built again for tabs 0 to 2 so that the column type chosen above
                // takes effect on the next open.
                if (tab.getPosition() != 3) {
                    llDateOperation.setVisibility(View.VISIBLE);
                    pvOptions = timePickerBuilder.build();
                }

                // Every tab change resets to now, so the right arrow is disabled and given the
                // same drawable that setConversionTime uses for the current period.
                selectDate = new Date();
                ivDateSelectRight.setEnabled(false);
                ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_date_select_right_arrow));
                // The pager page follows the tab without animation. User swiping is disabled
                // below, so the tabs are the only way to change pages.
                vpDeviceAdditions.setCurrentItem(tab.getPosition(), false);
                // The event for the new tab is posted at once with the text shown. On the total
                // tab that text is whatever the previous tab left there.
                if (tab.getPosition() == 0) {
                    EventBus.getDefault().post(new DayMessageEvent(tvDate.getText().toString()));
                } else {
                    EventBus.getDefault().post(new MonthYearTotalMessageEvent(tab.getPosition(), tvDate.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This sets the initial state to match the day tab, but no event is posted for it here.
        tvDate.setText(DateUtil.getYyyyMmDd());
        selectDate = new Date();
        ivDateSelectRight.setEnabled(false);
        DeviceAdditionsPageAdapter deviceAdditionsPageAdapter = new DeviceAdditionsPageAdapter(this);
        vpDeviceAdditions.setUserInputEnabled(false);
        vpDeviceAdditions.setAdapter(deviceAdditionsPageAdapter);
    }

    /**
     * 设置设备状态分布数据
     *
     * @param bean
     */
    private void setScaleMapData(DeviceStatusInfoBean bean) {
        ArrayList<StatusStatisticsData> list = new ArrayList<>();
        StatusStatisticsData data = new StatusStatisticsData(getString(R.string.is_china_13), String.valueOf(bean.getNomarlStatusNum()), R.color.color_28C79C, (float) bean.getNomarlStatusNum() / bean.getTotalNum());
        StatusStatisticsData data2 = new StatusStatisticsData(getString(R.string.dai_ji), String.valueOf(bean.getStandbyStatusNum()), R.color.color_54A0FF, (float) bean.getStandbyStatusNum() / bean.getTotalNum());
        StatusStatisticsData data3 = new StatusStatisticsData(getString(R.string.is_china_18), String.valueOf(bean.getFaultStatusNum()), R.color.color_FF6B6B, (float) bean.getFaultStatusNum() / bean.getTotalNum());
        StatusStatisticsData data4 = new StatusStatisticsData(getString(R.string.gao_jin), String.valueOf(bean.getWarningStatusNum()), R.color.color_F5B936, (float) bean.getWarningStatusNum() / bean.getTotalNum());
        StatusStatisticsData data5 = new StatusStatisticsData(getString(R.string.is_china_14), String.valueOf(bean.getOffLineStatusNum()), R.color.color_94A3B3, (float) bean.getOffLineStatusNum() / bean.getTotalNum());

        Collections.addAll(list,data,data2,data3,data4,data5);
        scaleMap.setList(list);
    }

    /**
     * 设置项目类型的图表数据
     * @param list
     */
    private void setTotalNumberOfItemsChartData(ArrayList<ItemStatisticsData> list) {
        ArrayList<Integer> list1 = new ArrayList<>();
        // 34 colour resources. Item i uses index i % 34, so the 35th item gets the first colour
        // again, and the slice, the marker and the list row of one item always share the same
        // colour.
        Collections.addAll(list1, R.color.color_5B8FF9, R.color.color_61DDAA,
                R.color.color_65789B, R.color.color_F6BD16, R.color.color_7262FD,
                R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D,
                R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169, R.color.color_3C7042,
                R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD,
                R.color.color_CDF3E4, R.color.color_CED4DE, R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9,
                R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF,
                R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);
        ArrayList<PieEntry> values = new ArrayList<>();
        // 获取总数
        int total = 0;
        List<Integer> colors = new ArrayList<>();
        List<ProjectTypeData> projectTypeDataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ItemStatisticsData data = list.get(i);
            total += data.getCount();
            // The marker data carries the type name, colour resource, label and count that the tap
            // marker shows for this slice.
            OverviewMarkerViewData localData = new OverviewMarkerViewData(data.getItemTypeName(), list1.get(i % list1.size()), getString(R.string.number_of_items), String.valueOf(data.getCount()));
            // The proportion is turned into a float through its string form.
            values.add(new PieEntry(Float.parseFloat(data.getProportion().toString()), localData));
            colors.add(ContextCompat.getColor(requireActivity(), list1.get(i % list1.size())));
            BigDecimal bigDecimal1 = BigDecimal.valueOf(data.getProportion().doubleValue());
            BigDecimal bigDecimal2 = new BigDecimal(100);
            //乘100之后保留2位,
            bigDecimal1 = bigDecimal1.multiply(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
            projectTypeDataList.add(new ProjectTypeData(list1.get(i % list1.size()), data.getItemTypeName(), String.valueOf(data.getCount()), bigDecimal1.toString()));
        }
        tvTotalNumberOfItems.setText(String.valueOf(total));
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(3f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Slice values are not drawn, so figures appear only in the list and in the tap marker.
        data.setDrawValues(false);
        pcTotalNumberOfItems.setData(data);
        // undo all highlights
        pcTotalNumberOfItems.highlightValues(null);
        pcTotalNumberOfItems.invalidate();

        // A new adapter is created on every reply, replacing the earlier rows completely.
        ProjectTypeAdapter mProjectTypeAdapter = new ProjectTypeAdapter(requireActivity(), R.layout.item_project_type, projectTypeDataList);
        rvProjectType.setAdapter(mProjectTypeAdapter);
    }

    /**
     * 设置项目类型的图表
     */
    private void initTotalNumberOfItemsChart() {
        pcTotalNumberOfItems.setUsePercentValues(true);
        pcTotalNumberOfItems.getDescription().setEnabled(false);
        pcTotalNumberOfItems.setExtraOffsets(8, 10, 8, 6);
        pcTotalNumberOfItems.setDragDecelerationFrictionCoef(0.95f);
        pcTotalNumberOfItems.setCenterText("");
        pcTotalNumberOfItems.setDrawHoleEnabled(true);
        pcTotalNumberOfItems.setHoleColor(Color.TRANSPARENT);
        pcTotalNumberOfItems.setTransparentCircleColor(Color.TRANSPARENT);
        pcTotalNumberOfItems.setTransparentCircleAlpha(110);
        pcTotalNumberOfItems.setHoleRadius(45f);
        pcTotalNumberOfItems.setTransparentCircleRadius(0f);

        pcTotalNumberOfItems.setDrawCenterText(false);
        pcTotalNumberOfItems.setRotationAngle(-120);
        pcTotalNumberOfItems.setRotationEnabled(false);
        pcTotalNumberOfItems.setHighlightPerTapEnabled(true);

        pcTotalNumberOfItems.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        pcTotalNumberOfItems.animateY(1000, Easing.EaseInOutQuad);
        Legend legend = pcTotalNumberOfItems.getLegend();
        legend.setEnabled(false);
        pcTotalNumberOfItems.setNoDataText("");

        MyPieChartCustomMarkerView customMarkerView = new MyPieChartCustomMarkerView(requireActivity());
        customMarkerView.setChartView(pcTotalNumberOfItems);
        pcTotalNumberOfItems.setMarker(customMarkerView);
    }

    /**
     * Fills the device-type donut and its list. Unlike the items chart, each slice is worked out
     * here from count divided by total.
     */
    private void setDeviceCountChartData(DevTypeStatisticsBean bean) {
        tvDeviceCount.setText(bean.getTotal());
        ArrayList<Integer> list1 = new ArrayList<>();
        Collections.addAll(list1, R.color.color_5B8FF9, R.color.color_61DDAA,
                R.color.color_65789B, R.color.color_F6BD16, R.color.color_7262FD,
                R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D,
                R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169, R.color.color_3C7042,
                R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A, R.color.color_43939C, R.color.color_CDDDFD,
                R.color.color_CDF3E4, R.color.color_CED4DE, R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9,
                R.color.color_DECFEA, R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF,
                R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0, R.color.color_ECF9E1, R.color.color_D0E4E6);
        ArrayList<PieEntry> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<ProjectTypeData> projectTypeDataList = new ArrayList<>();
        // The language code is read once per call and used for every row.
        String i18n = LanguageUtil.getI18n();
        for (int i = 0; i < bean.getItems().size(); i++) {
            DevTypeStatisticsBean.DevTypeStatisticsItemData data = bean.getItems().get(i);
            OverviewMarkerViewData localData = new OverviewMarkerViewData(data.getName(), list1.get(i % list1.size()), getString(R.string.number_of_devices), String.valueOf(data.getCount()));
            // The share stays 0 when the item's total is 0, and the cap below keeps it at most 1.
            // For example, count 5 with total 20 gives 0.25, which the list shows as "25.00".
            // Count 30 with total 20 would give 1.5, capped to 1 and shown as "100.00".
            float value = 0;
            if (data.getTotal() != 0) {
                value = (float) data.getCount() / data.getTotal();
            }
            // 占比最大为1
            if (value > 1){
                value = 1;
            }
            values.add(new PieEntry(value, localData));
            colors.add(ContextCompat.getColor(requireActivity(), list1.get(i % list1.size())));
            BigDecimal bigDecimal1 = BigDecimal.valueOf(value);
            BigDecimal bigDecimal2 = new BigDecimal(100);
            //乘100之后保留2位,
            bigDecimal1 = bigDecimal1.multiply(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
            // List rows use a localized name, while the tap marker above keeps getName. Without an
            // i18n map, zh_CN uses getName and any other language uses getEname.
            String name = "";
            if (EmptyUtil.isEmpty(data.getI18nMap())) {
                if ("zh_CN".equals(i18n)) {
                    name = data.getName();
                } else {
                    name = data.getEname();
                }
            } else {
                // With an i18n map, the matching language field is used, and any code not listed
                // here falls back to the en_US value.
                switch (i18n) {
                    case "ru_RU":
                        name = data.getI18nMap().getRu_RU();
                        break;
                    case "pt_PT":
                        name = data.getI18nMap().getPt_PT();
                        break;
                    case "es_ES":
                        name = data.getI18nMap().getEs_ES();
                        break;
                    case "ja_JP":
                        name = data.getI18nMap().getJa_JP();
                        break;
                    case "de_DE":
                        name = data.getI18nMap().getDe_DE();
                        break;
                    case "fr_FR":
                        name = data.getI18nMap().getFr_FR();
                        break;
                    case "it_IT":
                        name = data.getI18nMap().getIt_IT();
                        break;
                    case "ko_KR":
                        name = data.getI18nMap().getKo_KR();
                        break;
                    case "hi_IN":
                        name = data.getI18nMap().getHi_IN();
                        break;
                    case "zh_TW":
                        name = data.getI18nMap().getZh_TW();
                        break;
                    case "in_ID":
                        name = data.getI18nMap().getIn_ID();
                        break;
                    case "pl_PL":
                        name = data.getI18nMap().getPl_PL();
                        break;
                    case "ur_PK":
                        name = data.getI18nMap().getUr_PK();
                        break;
                    case "uk_UA":
                        name = data.getI18nMap().getUk_UA();
                        break;
                    case "vi_VN":
                        name = data.getI18nMap().getVi_VN();
                        break;
                    case "hr_HR":
                        name = data.getI18nMap().getHr_HR();
                        break;
                    case "sl_SL":
                        name = data.getI18nMap().getSl_SL();
                        break;
                    case "sv_SE":
                        name = data.getI18nMap().getSv_SE();
                        break;
                    case "zh_CN":
                        name = data.getI18nMap().getZh_CN();
                        break;
                    default:
                        name = data.getI18nMap().getEn_US();
                        break;
                }
            }
            projectTypeDataList.add(new ProjectTypeData(list1.get(i % list1.size()), name, String.valueOf(data.getCount()), bigDecimal1.toString()));
        }
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(3f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        pcDeviceCount.setData(data);
        // undo all highlights
        pcDeviceCount.highlightValues(null);
        pcDeviceCount.invalidate();

        ProjectTypeAdapter mDevAdapter = new ProjectTypeAdapter(requireActivity(), R.layout.item_project_type, projectTypeDataList);
        rvDeviceCount.setAdapter(mDevAdapter);
    }

    /**
     * 设置设备数量的图表
     */
    private void initDeviceCountChart() {
        pcDeviceCount.setUsePercentValues(true);
        pcDeviceCount.getDescription().setEnabled(false);
        pcDeviceCount.setExtraOffsets(8, 10, 8, 6);
        pcDeviceCount.setDragDecelerationFrictionCoef(0.95f);
        pcDeviceCount.setCenterText("");
        pcDeviceCount.setDrawHoleEnabled(true);
        pcDeviceCount.setHoleColor(Color.TRANSPARENT);
        pcDeviceCount.setTransparentCircleColor(Color.TRANSPARENT);
        pcDeviceCount.setTransparentCircleAlpha(110);
        pcDeviceCount.setHoleRadius(60f);
        pcDeviceCount.setTransparentCircleRadius(0f);

        pcDeviceCount.setDrawCenterText(false);
        pcDeviceCount.setDrawRoundedSlices(true);
        pcDeviceCount.setRotationAngle(-120);
        pcDeviceCount.setRotationEnabled(false);
        pcDeviceCount.setHighlightPerTapEnabled(true);
        pcDeviceCount.animateY(1000, Easing.EaseInOutQuad);
        Legend legend = pcDeviceCount.getLegend();
        legend.setEnabled(false);
        pcDeviceCount.setNoDataText("");
        MyPieChartCustomMarkerView customMarkerView = new MyPieChartCustomMarkerView(requireActivity());
        customMarkerView.setChartView(pcDeviceCount);
        pcDeviceCount.setMarker(customMarkerView);
    }

    /**
     * 地图定位功能的弹框显示
     */
    private void setDisPermissions() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requireActivity().runOnUiThread(() -> {
                PermissionPopWindow permissionPopWindow = new PermissionPopWindow(requireActivity());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 版本大于等于7
                    isShowDisPermissions = true;
                    permissionPopWindow.setCustomConfirmListener(new PermissionPopWindow.ConfirmListener() {
                        @Override
                        public void OnListener() {
                            locationPermissionRequest.launch(new String[]{
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION});
                        }

                        @Override
                        public void OnDisListener() {
                        }
                    });
                    // The popup ignores touches outside it, so only its own buttons close it.
                    BasePopupView popupView = new XPopup.Builder(requireActivity())
                            .dismissOnTouchOutside(false)
                            .asCustom(permissionPopWindow);
                    popupView.show();
                }
            });
        } else {
            String locaState = weatherLocation.getText().toString().trim();
            if (locaState.equals("--")) {
                try {
                    if (requireActivity() != null && !requireActivity().isFinishing()) {
                        isShowDisPermissions = true;
                        MapUtils.initLocationListener(requireActivity(), this::onLocationChanged);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A fix is used only when the fragment is attached, its activity exists, the coordinates pass
     * MyUtil.isCheckLatLon and reverse geocoding returns an Address. Each failed guard returns
     * quietly and leaves the earlier location in place.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            if (location != null) {
                Log.e("onLocationChanged", "isAdded == " +
                        isAdded() + "getActivity == " + getActivity());
                if (!isAdded()) {
                    return;
                }

                if (getActivity() == null) {
                    return;
                }

                if (!MyUtil.isCheckLatLon(location.getLatitude(), location.getLongitude())) {
                    return;
                }

                Address address = MapUtils.getAddress(location.getLatitude(), location.getLongitude());
                if (address == null) {
                    return;
                }

                // The stored coordinates come from the geocoded address, not from the raw fix.
                latitude = address.getLatitude();
                longitude = address.getLongitude();
                // 保留两位小数
                latitudeDecimal = BigDecimal.valueOf(latitude);
                // Half-up rounding to two places turns 12.345 into 12.35 and 12.344 into 12.34.
                // These rounded values are the ones the weather request, the refresh and the
                // weather page use.
                latitudeDecimal = latitudeDecimal.setScale(2, RoundingMode.HALF_UP);
                longitudeDecimal = BigDecimal.valueOf(longitude);
                longitudeDecimal = longitudeDecimal.setScale(2, RoundingMode.HALF_UP);
                mLocation = (EmptyUtil.isEmpty(address.getLocality()) ? "" : address.getLocality())
                        + (EmptyUtil.isEmpty(address.getSubLocality()) ? "" : address.getSubLocality());
                // The on-screen label puts the admin area in front of locality and sub-locality,
                // and any part that is missing adds nothing.
                String location_ = (address.getAdminArea() != null ? address.getAdminArea() : "") + mLocation;

                if (!EmptyUtil.isEmpty(weatherLocation)) {
                    weatherLocation.setText(location_);
                }

                if (isAdded()) {
                    mPresenter.getData(requireActivity(), 222, latitudeDecimal.doubleValue(), longitudeDecimal.doubleValue(), 0, userId);
                }
            } else {
                if (!EmptyUtil.isEmpty(weatherLocation)) {
                    weatherLocation.setText("--");
                }
                if (isShowDisPermissions) {
                    isShowDisPermissions = false;
                    toHintDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs the provider state; nothing on screen changes.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "onStatusChanged");
        switch (status) {
            //GPS状态为服务区外状态
            case LocationProvider.OUT_OF_SERVICE:
                Log.i(TAG, "当前GPS状态为服务区外状态");
                break;
            //GPS状态为暂停服务状态
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                Log.i(TAG, "当前GPS状态为暂停服务状态");
                break;
            //GPS状态为可见状态
            case LocationProvider.AVAILABLE:
                Log.i(TAG, "当前GPS状态为可见状态");
                break;
        }
    }

    /**
     * Listening starts again when a provider is switched back on.
     */
    @Override
    public void onProviderEnabled(String provider) {
        LocationListener.super.onProviderEnabled(provider);
        Log.d(TAG, "onProviderEnabled");
        try {
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                MapUtils.initLocationListener(requireActivity(), this::onLocationChanged);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each time a provider is disabled, the location settings dialog is offered.
     */
    @Override
    public void onProviderDisabled(String provider) {
        LocationListener.super.onProviderDisabled(provider);
        Log.d(TAG, "onProviderDisabled");
        toHintDialog();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, and the second
     * catch below logs it. The dialog cannot be cancelled, so the user has to pick a button.
     */
    private void toHintDialog() {
        try {
            Activity activity = requireActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            
            new AlertDialog.Builder(activity)
                    .setTitle(requireContext().getString(R.string.ti_shi))
                    .setMessage(requireContext().getString(R.string.phone_request_location))
                    .setNegativeButton(requireContext().getString(R.string.No), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(requireContext().getString(R.string.go_to_setting), (dialog, which) -> {
                        // 再次检查 Activity 状态
                        if (!activity.isFinishing()) {
                            // The request code passed here is the same one onActivityResult checks
                            // when the user comes back.
                            MapUtils.openLocationServer(activity, 1000002);
                        }
                        dialog.dismiss();
                    }).setCancelable(false).show();
        } catch (WindowManager.BadTokenException e) {
            Log.w(TAG, "Window token invalid when showing dialog", e);
        } catch (IllegalStateException e) {
            // 忽略 Fragment 相关的异常
            Log.w(TAG, "Fragment not attached when showing dialog", e);
        } catch (Exception e) {
            Log.e(TAG, "Unexpected error showing dialog", e);
        }
    }

    /**
     * After returning from location settings, listening starts again only if fine location is now
     * granted. Other request codes go straight to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            if (requestCode == 1000002) {
                if (requireActivity() != null && !requireActivity().isFinishing() && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    MapUtils.initLocationListener(requireActivity(), this::onLocationChanged);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every reply ends the pull-to-refresh, so the spinner stops at the first of the replies.
     * args[0] is cast to the payload type for each flag without any check.
     */
    @Override
    public void onDataBack(int flags, Object... args) {
        srlOverview.finishRefresh();
        switch (flags) {
            case 107:
                V2BaseInfo<ArrayList<ItemStatisticsData>> baseInfo = (V2BaseInfo<ArrayList<ItemStatisticsData>>) args[0];
                // With code 0, a non-empty list is drawn, and an empty list shows the no-data view
                // with a total of "0". On an error the server message is shown as a toast and the
                // no-data view appears, but the total text is left unchanged.
                if (baseInfo.code == 0) {
                    if (baseInfo.data.size() > 0) {
                        llItemNoData.setVisibility(View.GONE);
                        pcTotalNumberOfItems.setVisibility(View.VISIBLE);
                        rvProjectType.setVisibility(View.VISIBLE);
                        setTotalNumberOfItemsChartData(baseInfo.data);
                    } else {
                        llItemNoData.setVisibility(View.VISIBLE);
                        pcTotalNumberOfItems.setVisibility(View.INVISIBLE);
                        rvProjectType.setVisibility(View.INVISIBLE);
                        tvTotalNumberOfItems.setText("0");
                    }
                } else {
                    if (baseInfo.errorMessage != null) {
                        showToast(baseInfo.errorMessage);
                    }
                    llItemNoData.setVisibility(View.VISIBLE);
                    pcTotalNumberOfItems.setVisibility(View.INVISIBLE);
                    rvProjectType.setVisibility(View.INVISIBLE);
                }
                break;
            case 108:
                V2BaseInfo<DevTypeStatisticsBean> baseInfo108 = (V2BaseInfo<DevTypeStatisticsBean>) args[0];
                // Follows the same rules as case 107, but tests the size of the bean's item list.
                if (baseInfo108.code == 0) {
                    if (baseInfo108.data.getItems().size() > 0) {
                        llDevNoData.setVisibility(View.GONE);
                        pcDeviceCount.setVisibility(View.VISIBLE);
                        rvDeviceCount.setVisibility(View.VISIBLE);
                        setDeviceCountChartData(baseInfo108.data);
                    } else {
                        llDevNoData.setVisibility(View.VISIBLE);
                        pcDeviceCount.setVisibility(View.INVISIBLE);
                        rvDeviceCount.setVisibility(View.INVISIBLE);
                        tvDeviceCount.setText("0");
                    }
                } else {
                    if (baseInfo108.errorMessage != null) {
                        showToast(baseInfo108.errorMessage);
                    }
                    llDevNoData.setVisibility(View.VISIBLE);
                    pcDeviceCount.setVisibility(View.INVISIBLE);
                    rvDeviceCount.setVisibility(View.INVISIBLE);
                }
                break;
            case 109:
                V2BaseInfo<DeviceStatusInfoBean> baseInfo109 = (V2BaseInfo<DeviceStatusInfoBean>) args[0];
                // The status bar updates only when code 0 comes with a bean. On an error it keeps
                // its earlier entries and no no-data view is shown.
                if (baseInfo109.code == 0) {
                    if (baseInfo109.data != null) {
                        setScaleMapData(baseInfo109.data);
                    }
                } else {
                    if (baseInfo109.errorMessage != null) {
                        showToast(baseInfo109.errorMessage);
                    }
                }
                break;
            case 222:
                V2WeatherInfo baseInfo222 = (V2WeatherInfo) args[0];
                // The weather card updates only when err is 0 and a payload is present; otherwise
                // the server message is shown as a toast when one exists.
                if (baseInfo222.err == 0 && baseInfo222.dat != null) {
                    WeatherInfo newData = (WeatherInfo) baseInfo222.dat;
                    BigDecimal temperature = BigDecimal.valueOf(newData.getTemperature());
                    // intValue drops the fraction toward zero, so 23.8 shows as 23 and -0.5 shows
                    // as 0.
                    weatherNumber.setText(String.valueOf(temperature.intValue()));
                    // 刷新时存在的温度数据
                    SharedPrefrenceUtils.putObject("Temperature", String.valueOf(weatherNumber.getText()));
                    weatherContent.setText(newData.getSkycon());
                    Log.e("AmapError", "V2_WEATHER = " + temperature.intValue());
                    // The time shown is the phone's local time when the reply arrives, not a time
                    // from the payload.
                    String localTime = DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss");
                    weatherDate.setText(localTime);
                    // The icon is chosen by the sky condition key, and any key not listed gets the
                    // sun icon.
                    switch (newData.getSkyconKey()) {
                        case "WIND":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_strong_wind));  // 大风
                            break;
                        case "LIGHT_HAZE":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_light_haze));  // 轻度雾霾
                            break;
                        case "LIGHT_RAIN":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_light_rain));  // 小雨
                            break;
                        case "LIGHT_SNOW":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_light_snow));  // 小雪
                            break;
                        case "PARTLY_CLOUDY_DAY":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_cloudy_daytime));  // 白天多云
                            break;
                        case "PARTLY_CLOUDY_NIGHT":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_cloudy_night));  // 夜晚多云
                            break;
                        case "MODERATE_HAZE":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_moderate_haze));  // 中度雾霾
                            break;
                        case "MODERATE_RAIN":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_moderate_rain));  // 中雨
                            break;
                        case "MODERATE_SNOW":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_moderate_snow));  // 中雪
                            break;
                        case "STORM_RAIN":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_torrential_rain));  // 暴雨
                            break;
                        case "STORM_SNOW":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_torrential_snow));  // 暴雪
                            break;
                        case "CLEAR_NIGHT":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_night));  // 晴朗夜空
                            break;
                        case "HEAVY_HAZE":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_heavy_haze));  // 重度雾霾
                            break;
                        case "HEAVY_RAIN":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_heavy_rain));  // 大雨
                            break;
                        case "HEAVY_SNOW":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_heavy_snow));  // 大雪
                            break;
                        case "CLOUDY":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_cloudy_day));  // 阴天
                            break;
                        case "DUST":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_floating_dust));  // 飘尘
                            break;
                        case "SAND":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_sand_dust));  // 沙尘
                            break;
                        case "FOG":
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_mist));  // 雾
                            break;
                        default:
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_weather_sun));
                            break;
                    }
                } else if (baseInfo222.errorMessage != null) {
                    showToast(baseInfo222.errorMessage);
                }
                break;
        }
    }

    /**
     * Supplies the model that BaseMvpFragment pairs with the presenter.
     */
    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_the_total_overview;
    }
}
