/*
 * Drives a generation statistics card with day, month, year and total tabs, a date bar and a
 * ViewPager2 of pages. It loads no data itself. Instead it posts the selected period and date
 * label over EventBus. The type argument picks the mode: 0 plain, 1 with a plant id, 2 with device
 * identifiers. setUpView reads the arguments, builds the time picker, then the tabs and adapter.
 * Tab changes, arrow clicks and picker choices all update selectDate and tvDate and post an event.
 * The right arrow is disabled while the shown period contains today.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.SolarPowerEnergyGenerationStatisticsPageAdapter;
import com.calmeto.luminous_hpv_lite.model.SolarPowerStatisticsModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.google.android.material.tabs.TabLayout;
import com.selrivia.datalibrary.SolarPowerElectricityDayMessageEvent;
import com.selrivia.datalibrary.SolarPowerElectricityMonthYearTotalMessageEvent;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 太阳能发电统计
 */
public class SolarPowerEnergyGenerationStatisticsFragment extends BaseMvpFragment<SolarPowerStatisticsModel> implements IRefreshSubView {

    @BindView(R.id.iv_date_select_right)
    ImageView ivDateSelectRight;
    @BindView(R.id.tab_device_new_situation)
    TabLayout tabDeviceNewSituation;
    @BindView(R.id.tv_device_new_situation_hint)
    TextView tvDeviceNewSituationHint;
    @BindView(R.id.ll_date_operation)
    LinearLayout llDateOperation;
    @BindView(R.id.vp_device_additions)
    ViewPager2 vpDeviceAdditions;

    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.cv_root)
    CardView cvRoot;

    /**
     * 0, 1 or 2, set from the arguments. It decides which extra arguments are read and which
     * adapter constructor is used.
     */
    private int type = 0;
    private String plantId = "";

    /**
     * These four identifiers are filled only in type 2; otherwise they stay empty strings.
     */
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // getArguments is dereferenced directly. Each newInstance factory below sets a Bundle
        // containing type.
        type = getArguments().getInt("type", 0);
        if(type == 1){
            tvDeviceNewSituationHint.setText(getString(R.string.power_generation_two));

            plantId = getArguments().getString("plantId", "");
        }else if(type == 2){
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
            int bizType = getArguments().getInt("bizType", 0);
            initTimePicker();
            initDeviceNewSituation();
        }
        // Types 0 and 1 share the setup here, while type 2 runs it inside its own branch, so each
        // of the three types initialises exactly once. Any other type value skips both calls,
        // leaving no tabs or adapter.
        if(type==0||type==1){
            initTimePicker();
            initDeviceNewSituation();
        }

    }

    /**
     * The left and right arrows step the date by one unit; tapping the date area opens the picker
     * at the current selection.
     */
    @OnClick({R.id.iv_date_select_left, R.id.iv_date_select_right, R.id.ll_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date_select_left:

                addOrSubTime(-1);
                break;
            case R.id.iv_date_select_right:
                addOrSubTime(1);
                break;
            case R.id.ll_select_date:
                // selectDate is assigned in initDeviceNewSituation, so it is null only if that
                // setup has not run.
                if (selectDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    pvOptions.setDate(calendar);
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * Steps selectDate by unit (-1 or 1) in the field that matches the tab: days on tab 0, months
     * on tab 1, years on tab 2. Tab 3 keeps the default Calendar.DATE.
     */
    private void addOrSubTime(int unit) {
        if (selectDate != null) {
            int tabPosition = tabDeviceNewSituation.getSelectedTabPosition();
            int calendarUnit = Calendar.DATE;
            switch (tabPosition) {
                case 0:
                    calendarUnit = Calendar.DATE;
                    break;
                case 1:
                    calendarUnit = Calendar.MONTH;
                    break;
                case 2:
                    calendarUnit = Calendar.YEAR;
                    break;
            }
            selectDate = DateUtil.add(selectDate, calendarUnit, unit);
            // Refreshes the label, posts the event and recomputes the right-arrow state for the
            // new date.
            setConversionTime(selectDate);
        } else {
            showToast(getString(R.string.get_time_failure));
        }
    }

    /**
     * Builds the four tabs and their selection listener, sets the initial day-tab state, and
     * attaches the adapter whose pages line up with the tab positions.
     */
    private void initDeviceNewSituation() {
        ArrayList<String> tabNames = new ArrayList<>();
        Collections.addAll(tabNames, getString(R.string.day), getString(R.string.month), getString(R.string.year), getString(R.string.total));
        for (String one : tabNames) {
            TabLayout.Tab tab = tabDeviceNewSituation.newTab();
            tab.setText(one);
            // Returning true consumes long presses on each tab, so the default long-press handling
            // does not run.
            tab.view.setOnLongClickListener(v->true);
            tabDeviceNewSituation.addTab(tab);
        }
        // On selection the date resets to today in the tab's format, the picker's visible fields
        // and view are rebuilt, the pager jumps without animation, and an event is posted.
        tabDeviceNewSituation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition()==0){
                    tvDate.setText(DateUtil.getYyyyMmDd());
                    // The six flags select year, month, day, hour, minute and second columns,
                    // matching the label order set in initTimePicker.
                    timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                }else if(tab.getPosition()==1){
                    tvDate.setText(DateUtil.getYyyyMm());
                    timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                }else if(tab.getPosition()==2){
                    tvDate.setText(DateUtil.getYyyy());
                    timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});

                }
                else if(tab.getPosition() == 3){
                    // INVISIBLE hides the date bar on the total tab but keeps its space, so the
                    // layout does not shift.
                    llDateOperation.setVisibility(View.INVISIBLE);
                }
                if(tab.getPosition() != 3){
                    llDateOperation.setVisibility(View.VISIBLE);
                    // pvOptions must be rebuilt because a view built earlier keeps the column
                    // settings the builder had at that time.
                    pvOptions = timePickerBuilder.build();
                }
                selectDate = new Date();
                ivDateSelectRight.setEnabled(false);
                // Today is always current, so the arrow is disabled and given the same drawable
                // setConversionTime uses for the current period.
                ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_date_select_right_arrow));
                // Page index equals tab index; swiping is disabled below, so tabs alone move the
                // pager.
                vpDeviceAdditions.setCurrentItem(tab.getPosition(), false);

                if (tab.getPosition() == 0) {
                    EventBus.getDefault().post(new SolarPowerElectricityDayMessageEvent(tvDate.getText().toString()));
                } else {
                    // Positions 1 to 3 use this event. For the total tab, tvDate still holds
                    // whatever label the previously selected tab left, since position 3 sets no
                    // text.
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
        // The listener is attached after the tabs are added, so the first tab's selection never
        // reached it; the initial day-tab state is set here directly.
        tvDate.setText(DateUtil.getYyyyMmDd());
        selectDate = new Date();
        ivDateSelectRight.setEnabled(false);
        // Type 1 passes the plant id and type 2 the device identifiers to the pages; type 0 and
        // any other value use the plain constructor.
        SolarPowerEnergyGenerationStatisticsPageAdapter adapter;
        if(type == 0){
            adapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(this);
        }else if(type == 1){
            adapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(this, plantId);
        }else if(type == 2){
            adapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(this, devaddr, devcode, pn, sn);
        }else{
            adapter = new SolarPowerEnergyGenerationStatisticsPageAdapter(this);
        }
        vpDeviceAdditions.setUserInputEnabled(false);
        vpDeviceAdditions.setAdapter(adapter);
    }

    /**
     * The built picker is shown from the date area and rebuilt on tab change. The builder is kept
     * so its column type can be changed, and selectDate holds the date currently shown.
     */
    private TimePickerView pvOptions;
    private TimePickerBuilder timePickerBuilder;
    private Date selectDate;

    private void initTimePicker() {
        // The lambda parameter shadows the field, hence the explicit this.selectDate.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(requireContext(), (selectDate, v) -> {
            this.selectDate = selectDate;
            setConversionTime(selectDate);
        });

        String year = requireContext().getString(R.string.year);
        String month = requireContext().getString(R.string.month);
        String day = requireContext().getString(R.string.day);
        String hours = requireContext().getString(R.string.hour);
        String minutes = requireContext().getString(R.string.minute);
        String seconds = requireContext().getString(R.string.second);

        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setLabel(year, month, day, hours, minutes, seconds);
        timePickerBuilder.setDate(Calendar.getInstance());
        //限制时间选择范围
        timePickerBuilder.setRangDate(null, Calendar.getInstance());
        timePickerBuilder.setCancelText(requireActivity().getString(R.string.cancel));
        timePickerBuilder.setSubmitText(requireActivity().getString(R.string.confirm));

        // The first view shows year, month and day, matching the day tab selected at start.
        pvOptions = timePickerBuilder.build();
        this.timePickerBuilder = timePickerBuilder;
    }

    /**
     * 显示选择的时间
     *
     * @param date 选择的时间
     */
    private void setConversionTime(Date date) {
        boolean isCurrentTime = false;
        int[] time = DateUtil.getTimes(date.getTime());
        int[] currentTime = DateUtil.getTimes(System.currentTimeMillis());
        switch (tabDeviceNewSituation.getSelectedTabPosition()) {
            case 0:
                tvDate.setText(time[0] + "-" + time[1] + "-" + time[2]);
                isCurrentTime = currentTime[0] == time[0]
                        && currentTime[1] == time[1]
                        && currentTime[2] == time[2];
                break;
            case 1:
                tvDate.setText(time[0] + "-" + time[1]);
                isCurrentTime = currentTime[0] == time[0] && currentTime[1] == time[1];
                break;
            case 2:
                tvDate.setText(String.valueOf(time[0]));
                isCurrentTime = currentTime[0] == time[0];
                break;
        }

        if (tabDeviceNewSituation.getSelectedTabPosition() == 0) {
            EventBus.getDefault().post(new SolarPowerElectricityDayMessageEvent(tvDate.getText().toString()));
        } else {
            EventBus.getDefault().post(new SolarPowerElectricityMonthYearTotalMessageEvent(tabDeviceNewSituation.getSelectedTabPosition(), tvDate.getText().toString()));
        }

        // The right arrow is enabled only when the shown period is not the current one, so forward
        // steps stop at today's period.
        ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), isCurrentTime ? R.drawable.ic_date_select_right_arrow : R.drawable.ic_date_select_right_arrow_grey));
        ivDateSelectRight.setEnabled(!isCurrentTime);
    }

    @Override

    public SolarPowerStatisticsModel setModel() {
        return new SolarPowerStatisticsModel();
    }

    /**
     * Nothing is requested through the presenter here; data flows out only through the posted
     * events.
     */
    @Override
    public void onDataBack(int what, Object... data) {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_solar_power_energy_generation_statistics;
    }

    /**
     * Type 0 carries no identifiers.
     */
    public static SolarPowerEnergyGenerationStatisticsFragment newInstance() {
        SolarPowerEnergyGenerationStatisticsFragment solarPowerEnergyGenerationStatisticsFragment = new SolarPowerEnergyGenerationStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        solarPowerEnergyGenerationStatisticsFragment.setArguments(args);
        return solarPowerEnergyGenerationStatisticsFragment;
    }

    /**
     * Type 1 carries a plant id, which is also handed to the pages.
     */
    public static SolarPowerEnergyGenerationStatisticsFragment newInstance(String plantId) {
        SolarPowerEnergyGenerationStatisticsFragment solarPowerEnergyGenerationStatisticsFragment = new SolarPowerEnergyGenerationStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("plantId", plantId);
        solarPowerEnergyGenerationStatisticsFragment.setArguments(args);
        return solarPowerEnergyGenerationStatisticsFragment;
    }

    /**
     * Type 2 carries device identifiers, which are handed to the page adapter.
     */
    public static SolarPowerEnergyGenerationStatisticsFragment newInstance(String devaddr, String devcode, String pn, String sn, int bizType) {
        SolarPowerEnergyGenerationStatisticsFragment solarPowerEnergyGenerationStatisticsFragment = new SolarPowerEnergyGenerationStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", 2);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        args.putInt("bizType", bizType);
        solarPowerEnergyGenerationStatisticsFragment.setArguments(args);
        return solarPowerEnergyGenerationStatisticsFragment;
    }

    /**
     * Re-posts the current tab and label without changing the date, so receivers reload the
     * present selection. It returns this so calls can be chained.
     */
    public SolarPowerEnergyGenerationStatisticsFragment upData(){
        if (tabDeviceNewSituation.getSelectedTabPosition() == 0) {
            EventBus.getDefault().post(new SolarPowerElectricityDayMessageEvent(tvDate.getText().toString()));
        } else {
            EventBus.getDefault().post(new SolarPowerElectricityMonthYearTotalMessageEvent(tabDeviceNewSituation.getSelectedTabPosition(), tvDate.getText().toString()));
        }
        return this;
    }

    @Override
    public void refresh() {
        upData();
    }
}
