/*
 * Shows energy statistics for a plant, a device or neither, with day, month, year and total tabs,
 * a date stepper and picker, a ViewPager2 with one page per tab, and a child real-time power
 * fragment. The chosen factory method stores a mode in the arguments (0 none, 1 plant, 2 device),
 * which decides the identifiers read and the pager adapter built. The time picker must be built
 * before the tabs, because the tab listener reconfigures the picker builder; device mode does both
 * in setUpView, the other modes in setUpData. Every date or tab change ends by posting an EventBus
 * event carrying the tab position or the shown date label, and upData re-posts that event on
 * demand.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.fragment.RealTimePowerFragment;
import com.calmeto.luminous_hpv_lite.homepage.adapter.SolarPowerEnergyGenerationStatisticsPageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.ElectricityDayMessageEvent;
import com.selrivia.datalibrary.SolarPowerElectricityDayMessageEvent;
import com.selrivia.datalibrary.SolarPowerElectricityMonthYearTotalMessageEvent;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MicroInverterPVRealtimePowerFragment extends BaseMvpFragment<ICommonModel> {

    @BindView(R.id.cv_root)
    CardView cvRoot;
    @BindView(R.id.tab_device_new_situation)
    TabLayout tabDeviceNewSituation;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date_operation)
    LinearLayout llDateOperation;
    @BindView(R.id.tv_device_new_situation_hint)
    TextView tvDeviceNewSituationHint;
    @BindView(R.id.iv_date_select_right)
    ImageView ivDateSelectRight;
    @BindView(R.id.vp_device_additions)
    ViewPager2 vpDeviceAdditions;
    @BindView(R.id.ll_dev_no_data1)
    LinearLayout llDevNoData1;
    @BindView(R.id.cv_root1)
    CardView cvRoot1;
    @BindView(R.id.fl_realtime_power)
    FrameLayout flRealtimePower;
    @BindView(R.id.tv_real_time)
    TextView tvRealtime;
    @BindView(R.id.ll_real_time)
    LinearLayout llRealtime;
    /**
     * Mode from the arguments: 0 has no identifiers, 1 uses plantId and 2 uses the four device
     * strings; any other value falls back to the mode-0 adapter.
     */
    private int type = 0;
    private String plantId = "";
    /**
     * The device fields stay empty in modes 0 and 1, yet they are still passed to the child
     * real-time fragment.
     */
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";
    /**
     * Kept after the first build so that a tab change can switch the picker columns and rebuild
     * pvOptions from it.
     */
    private TimePickerBuilder timePickerBuilder;
    private TimePickerView pvOptions;
    /**
     * The date behind the label; it is null until the tabs or the picker set it, which is why the
     * arrow and picker clicks check it first.
     */
    private Date selectDate;
    /**
     * Open only while setFragments runs; initRealtimePower queues its add and show on it before
     * the commit.
     */
    private FragmentTransaction ft;
    private QMUISkinManager skinManager;

    public static MicroInverterPVRealtimePowerFragment newInstance() {
        MicroInverterPVRealtimePowerFragment fragment = new MicroInverterPVRealtimePowerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MicroInverterPVRealtimePowerFragment newInstance(String plantId) {
        MicroInverterPVRealtimePowerFragment fragment = new MicroInverterPVRealtimePowerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("plantId", plantId);
        /*在此传参*/
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Device mode: all four identifiers and bizType go into the bundle under the keys that
     * setUpView reads.
     */
    public static MicroInverterPVRealtimePowerFragment newInstance(String devaddr, String devcode, String pn, String sn, int bizType) {
        MicroInverterPVRealtimePowerFragment fragment = new MicroInverterPVRealtimePowerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        bundle.putInt("bizType", bizType);
        /*在此传参*/
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUpView() {
        tvRealtime.setText(getString(R.string.realtime_power));
        tvDeviceNewSituationHint.setText(getString(R.string.electric_energy_statistics));
        setPageSkin();
        // Every factory method sets arguments, so getArguments is non-null here; a fragment
        // created through the bare constructor would fail at this line.
        type = getArguments().getInt("type", 0);
        if (type == 1) {
            // Plant mode replaces the hint text that was set a few lines above.
            tvDeviceNewSituationHint.setText(getString(R.string.power_generation_two));
            plantId = getArguments().getString("plantId", "");
        } else if (type == 2) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
            getArguments().getInt("bizType", 0);
            // Device mode builds the picker and tabs here, and setUpData skips them for mode 2 so
            // they are not built twice.
            initTimePicker();
            initDeviceNewSituation();
        }
    }

    @OnClick({R.id.iv_date_select_left, R.id.iv_date_select_right, R.id.ll_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date_select_left:
                // The left arrow steps one unit back and the right arrow one unit forward, the
                // unit depending on the selected tab.
                addOrSubTime(-1);
                break;
            case R.id.iv_date_select_right:
                addOrSubTime(1);
                break;
            case R.id.ll_select_date:
                // selectDate and pvOptions are both set during initialisation, so this guard also
                // keeps a click that arrives before then from reaching a null picker.
                if (selectDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    pvOptions.setDate(calendar);
                    pvOptions.show();
                }
                break;
        }
    }

    private void addOrSubTime(int subOrAddType) {
        if (selectDate != null) {
            int tabSelectedType;
            // The codes 5, 2 and 1 equal Calendar.DATE, Calendar.MONTH and Calendar.YEAR. The
            // total tab, or no selection (position -1), falls back to stepping by a day.
            switch (tabDeviceNewSituation.getSelectedTabPosition()) {
                case 0:
                    tabSelectedType = 5;//日
                    break;
                case 1:
                    tabSelectedType = 2;//月
                    break;
                case 2:
                    tabSelectedType = 1;//年
                    break;
                case 3://总不用管
                default:
                    tabSelectedType = 5;//天
                    break;
            }
            selectDate = DateUtil.add(selectDate, tabSelectedType, subOrAddType);
            // Refreshes the label, posts the matching event and updates the right arrow for the
            // new date.
            setConversionTime(selectDate);
        } else {
            showToast(getString(R.string.get_time_failure));
        }
    }

    private void initDeviceNewSituation() {
        ArrayList<String> tabList = new ArrayList<>();
        // This order fixes the tab positions used throughout the class: 0 day, 1 month, 2 year, 3
        // total.
        Collections.addAll(tabList, new String[]{getString(R.string.day), getString(R.string.month), getString(R.string.year), getString(R.string.total)});
        for (String string : tabList) {
            TabLayout.Tab newTab = tabDeviceNewSituation.newTab();
            newTab.setText(string);
            // 禁用TabLayout的长按操作
            newTab.view.setOnLongClickListener(v -> true);
            tabDeviceNewSituation.addTab(newTab);
        }
        tabDeviceNewSituation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pickerview flags run year, month, day, hour, minute, second, so day shows
                // three columns, month two and year one.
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
                    // The total tab hides the date row but keeps its space, and it keeps whatever
                    // label the previous tab left.
                    llDateOperation.setVisibility(View.INVISIBLE);
                }

                if (tab.getPosition() != 3) {
                    llDateOperation.setVisibility(View.VISIBLE);
                    // setType only changes the builder, so the picker is rebuilt for the new
                    // columns to take effect; on the total tab the old picker stays in place.
                    pvOptions = timePickerBuilder.build();
                }

                // Every tab switch resets to today, so the right arrow starts disabled because no
                // later period can be chosen.
                selectDate = new Date();
                ivDateSelectRight.setEnabled(false);
                ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_date_select_right_arrow));
                // Passing false switches pages without animation; swiping is turned off below, so
                // tabs are the only way to change page.
                vpDeviceAdditions.setCurrentItem(tab.getPosition(), false);
                if (tab.getPosition() == 0) {
                    llRealtime.setVisibility(View.VISIBLE);
                    // The day tab posts two day events with the label; the other tabs post one
                    // event with their position, so the total tab sends 3 with the previous tab's
                    // label.
                    EventBus.getDefault().post(new ElectricityDayMessageEvent(tvDate.getText().toString()));
                    EventBus.getDefault().post(new SolarPowerElectricityDayMessageEvent(tvDate.getText().toString()));
                } else {
                    llRealtime.setVisibility(View.GONE);
                    EventBus.getDefault().post(new SolarPowerElectricityMonthYearTotalMessageEvent(tab.getPosition(), tvDate.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding the first tab to an empty TabLayout selects it before the listener exists, so the
        // day tab's starting state is set here by hand, and no event is posted for it.
        tvDate.setText(DateUtil.getYyyyMmDd());
        selectDate = new Date();
        ivDateSelectRight.setEnabled(false);
        // The adapter receives the identifiers of the current mode.
        SolarPowerEnergyGenerationStatisticsPageAdapter pagerAdapter;
        if (type == 0) {
            pagerAdapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(requireActivity());
        } else if (type == 1) {
            //电站
            pagerAdapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(requireActivity(), plantId);
        } else if (type == 2) {
            //设备
            pagerAdapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(requireActivity(), devaddr, devcode, pn, sn);
        } else {
            pagerAdapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(requireActivity());
        }
        // Swiping is disabled so the visible page always matches the selected tab.
        vpDeviceAdditions.setUserInputEnabled(false);
        //ViewPager2设置适配器
        vpDeviceAdditions.setAdapter(pagerAdapter);
    }

    private void initTimePicker() {
        //时间选择器
        //设置样式
        timePickerBuilder = new TimePickerBuilder(requireContext(), (date, v) -> {
            selectDate = date;
            setConversionTime(date);
        });
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setDate(Calendar.getInstance());
        timePickerBuilder.setCancelText(requireActivity().getString(R.string.cancel));
        timePickerBuilder.setSubmitText(requireActivity().getString(R.string.confirm));
        // The upper bound is the current moment, so future dates cannot be picked; no lower bound
        // is given.
        timePickerBuilder.setRangDate(null,Calendar.getInstance());
        timePickerBuilder.setTitleBgColor(getResources().getColor(R.color.color_393B3A));
        timePickerBuilder.setBgColor(getResources().getColor(R.color.color_393B3A));
        timePickerBuilder.setTextColorCenter(getResources().getColor(R.color.color_C0C3C9));
        timePickerBuilder.setTextColorOut(getResources().getColor(R.color.color_808080));
        pvOptions = timePickerBuilder.build();
    }

    /**
     * Builds the label from the date's numeric parts joined by hyphens without zero padding, posts
     * the event for the selected tab, and sets isMatch when the date lies in the current day,
     * month or year for that tab. For example, on the month tab with the same year and month as
     * now, isMatch is true and the right arrow is greyed and disabled; one month earlier, it is
     * enabled again.
     */
    private void setConversionTime(Date date) {
        // 获取选中日期的年 月 日
        int[] select_time = DateUtil.getTimes(date.getTime());
        // 获取当前日期的年 月 日
        int[] now_time = DateUtil.getTimes(System.currentTimeMillis());
        boolean isMatch;//是否当前日期
        int position = tabDeviceNewSituation.getSelectedTabPosition();
        if (position == 0) {
            tvDate.setText(select_time[0] + "-" + select_time[1] + "-" + select_time[2]);
            isMatch = now_time[0] == select_time[0] && now_time[1] == select_time[1] && now_time[2] == select_time[2];
        } else if (position == 1) {
            tvDate.setText(select_time[0] + "-" + select_time[1]);
            isMatch = now_time[0] == select_time[0] && now_time[1] == select_time[1];
        } else if (position != 2) {
            isMatch = false;
        } else {
            tvDate.setText(String.valueOf(select_time[0]));
            isMatch = now_time[0] == select_time[0];
        }
        if (position == 0) {
            llRealtime.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ElectricityDayMessageEvent(tvDate.getText().toString()));
            EventBus.getDefault().post(new SolarPowerElectricityDayMessageEvent(tvDate.getText().toString()));
        } else {
            llRealtime.setVisibility(View.GONE);
            EventBus.getDefault().post(new SolarPowerElectricityMonthYearTotalMessageEvent(position, tvDate.getText().toString()));
        }
        ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), isMatch ? R.drawable.ic_date_select_right_arrow_grey : R.drawable.ic_date_select_right_arrow));
        // Disabling the right arrow at the current period stops stepping into the future.
        ivDateSelectRight.setEnabled(!isMatch);
    }

    @Override
    public void setUpData() {
        // Modes 0 and 1 initialise the picker and tabs here; device mode already did so in
        // setUpView.
        if (type == 0 || type == 1) {
            initTimePicker();
            initDeviceNewSituation();
        }

        // The child real-time fragment is added in every mode.
        setFragments();
    }

    private void setFragments() {
        // This uses the child fragment manager. commitAllowingStateLoss lets the commit run
        // after state is saved, at the cost of the change possibly not surviving a restore.
        ft = getChildFragmentManager().beginTransaction();
        initRealtimePower();
        ft.commitAllowingStateLoss();
    }

    private void initRealtimePower() {
        // Reusing a child already in the container, such as one restored by the fragment manager,
        // avoids stacking a second copy.
        Fragment realTimePowerFragment = getChildFragmentManager().findFragmentById(R.id.fl_realtime_power);
        if (realTimePowerFragment == null) {
            realTimePowerFragment = RealTimePowerFragment.newInstance(devaddr,devcode,pn,sn);
        }
        // Queued on ft, so this only works inside setFragments, where the transaction has been
        // opened.
        if (!realTimePowerFragment.isAdded()) {
            ft.add(R.id.fl_realtime_power, realTimePowerFragment);
        }
        ft.show(realTimePowerFragment);
    }

    /**
     * Re-posts the event for the current tab and label so subscribers reload; it returns this for
     * chaining. If no tabs exist yet, the position is -1 and goes out in the month/year/total
     * event.
     */
    public MicroInverterPVRealtimePowerFragment upData() {
        int position = tabDeviceNewSituation.getSelectedTabPosition();
        if (position == 0) {
            llRealtime.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ElectricityDayMessageEvent(tvDate.getText().toString()));
            EventBus.getDefault().post(new SolarPowerElectricityDayMessageEvent(tvDate.getText().toString()));
        } else {
            llRealtime.setVisibility(View.GONE);
            EventBus.getDefault().post(new SolarPowerElectricityMonthYearTotalMessageEvent(position, tvDate.getText().toString()));
        }
        return this;
    }


    @Override
    public void onDataBack(int what, Object... obj) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_micro_inverter_pv_realtime_power;
    }

    @Override
    public ICommonModel setModel() {
        // This fragment uses no model.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop means skin changes are applied only
        // while the fragment is started.
        skinManager = QMUISkinManager.defaultInstance(requireContext());
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    private void setPageSkin() {
        // The builder is pooled: acquire takes one from the pool and the release at the end
        // returns it, so it must not be used afterwards.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();

        QMUISkinHelper.setSkinValue(tvDate, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDeviceNewSituationHint, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvRealtime, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(cvRoot, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(tabDeviceNewSituation, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(vpDeviceAdditions, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(llDateOperation, builder.background(R.attr.Background_PV));
        QMUISkinHelper.setSkinValue(flRealtimePower, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(cvRoot1, builder.background(R.attr.On_background_PV));

        builder.release();
    }

}
