/*
 * Shows electricity statistics across four tabs: day, month, year and total. Each tab's page sits
 * in a ViewPager2 that cannot be swiped, and a date bar lets the user step or pick the period.
 * setUpView reads the scope from the arguments, then builds the time picker before the tabs,
 * because the tab listener reshapes and rebuilds that picker. The selected tab position and the
 * text in tvDate drive every update. Position 0 posts an ElectricityDayMessageEvent with the text;
 * other positions post an ElectricityMonthYearTotalMessageEvent with the position and text. This
 * happens on tab change, date change, pull to refresh and refresh. selectDate holds the current
 * period and is shared by the arrows, the picker and setConversionTime.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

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
import com.calmeto.luminous_hpv_lite.homepage.adapter.ElectricityAdditionsPageAdapter;
import com.calmeto.luminous_hpv_lite.model.ElectricityStatisticsModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.ElectricityDayMessageEvent;
import com.selrivia.datalibrary.ElectricityMonthYearTotalMessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ElectricityStatisticsFragment extends BaseMvpFragment<ElectricityStatisticsModel> implements IRefreshSubView {

    @BindView(R.id.tab_device_new_situation)
    TabLayout tabDeviceNewSituation;
    @BindView(R.id.vp_device_additions)
    ViewPager2 vpDeviceAdditions;
    @BindView(R.id.ll_date_operation)
    LinearLayout llDateOperation;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select_right)
    ImageView ivDateSelectRight;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    @BindView(R.id.cv_root)
    CardView cvRoot;
    @BindView(R.id.srl_device_overview)
    SmartRefreshLayout srlDeviceOverview;

    /**
     * Kept so each tab change can set new picker columns and rebuild pvOptions from it.
     */
    private TimePickerBuilder timePickerBuilder;
    private TimePickerView pvOptions;
    /**
     * Stays null until initDeviceNewSituation runs. The arrows and the date row check for null
     * before using it.
     */
    private Date selectDate;

    private int type = 0;               //类型：0 全局   1 局域
    private String plantId = "";        //ID
    private String devaddr = "";        // 机器地址
    private String devcode = "";        // 设备模型
    private String pn = "";             // pn 设备序列号
    private String sn = "";             // sn
    /**
     * Only the six-argument newInstance stores socketOrder; every other creation path leaves it 0.
     */
    private int socketOrder = 0;

    @Override
    public int setLayout() {
        // Both layouts must contain every id bound to this fragment, because binding throws on a
        // missing view.
        return Constants.isTdp ? R.layout.fragment_tdp_electrictity_statistics : R.layout.fragment_electricity_statistics;
    }

    @Override
    public void setUpView() {


        // Type decides which extra arguments are read. 1 reads a plantId; 2, 3 and 4 read device
        // identifiers.
        type = getArguments().getInt("type", 0);

        if (type == 1) {
            plantId = getArguments().getString("plantId", "");
        } else if (type == 2 || type == 3 || type == 4) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
            socketOrder = getArguments().getInt("socketOrder", 0);

            initTimePicker();
            initDeviceNewSituation();
        }

        // Types 0 and 1 set up the picker and tabs exactly as device types do. Any other type sets
        // up neither.
        if (type == 0 || type == 1) {
            initTimePicker();
            initDeviceNewSituation();
        }

        // Pull to refresh only reposts the event for the current tab and date. It finishes the
        // refresh indicator at once, without waiting for any data.
        srlDeviceOverview.setOnRefreshListener(refreshLayout -> {
            int position = tabDeviceNewSituation.getSelectedTabPosition();
            if (position == 0) {
                EventBus.getDefault().post(new ElectricityDayMessageEvent(tvDate.getText().toString()));
            } else {
                EventBus.getDefault().post(new ElectricityMonthYearTotalMessageEvent(position, tvDate.getText().toString()));
            }
            srlDeviceOverview.finishRefresh();
        });

    }

    @OnClick({R.id.iv_date_select_right, R.id.iv_date_select_left, R.id.ll_select_date})
    public void onViewClicked(View view) {
        // The left arrow steps one period back, the right arrow one period forward, and the date
        // row opens the picker.
        switch (view.getId()) {
            case R.id.iv_date_select_left:
                addOrSubTime(-1);
                break;
            case R.id.iv_date_select_right:
                addOrSubTime(1);
                break;
            case R.id.ll_select_date:

                // The picker opens positioned on the currently selected period rather than on
                // today.
                if (selectDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    pvOptions.setDate(calendar);
                    pvOptions.show();
                }

                break;
        }
    }

    private void addOrSubTime(int value) {
        if (selectDate != null) {

            // The tab position picks the Calendar field to move: 0 day, 1 month, 2 year. So -1 on
            // the month tab moves selectDate back one month. The total tab keeps DATE, but its
            // date bar is hidden.
            int position = tabDeviceNewSituation.getSelectedTabPosition();

            int field = Calendar.DATE;
            switch (position) {
                case 0:
                    field = Calendar.DATE;
                    break;
                case 1:
                    field = Calendar.MONTH;
                    break;
                case 2:
                    field = Calendar.YEAR;
                    break;
            }

            // The shifted date replaces selectDate. setConversionTime then rewrites the label,
            // posts the event and updates the right arrow.
            selectDate = DateUtil.add(selectDate, field, value);


            setConversionTime(selectDate);
        } else {
            // A null selectDate means the tabs were never set up, so the user gets a toast
            // instead.
            showToast(getString(R.string.get_time_failure));
        }
    }

    private void initDeviceNewSituation() {

        // The order of titles fixes tab positions 0 to 3. Those positions are compared throughout
        // this class and also select the pager page.
        ArrayList<String> tabTitle = new ArrayList<>();
        Collections.addAll(tabTitle,
                getString(R.string.day),
                getString(R.string.month),
                getString(R.string.year),
                getString(R.string.total));

        for (String title : tabTitle) {
            TabLayout.Tab tab = tabDeviceNewSituation.newTab();
            tab.setText(title);
            // Returning true consumes long presses, so the tab view's own long-click handling does
            // not run.
            tab.view.setOnLongClickListener(v -> true); //添加Tab长按监听
            tabDeviceNewSituation.addTab(tab);

        }

        // The listener is attached after the tabs are added. The automatic selection of the first
        // tab therefore does not reach it, which is why the initial state is set by hand further
        // down.
        tabDeviceNewSituation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each dated tab resets the label to the current period and narrows the picker
                // columns to match its granularity.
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
                    // INVISIBLE hides the date bar on the total tab but keeps its space in the
                    // layout.
                    llDateOperation.setVisibility(View.INVISIBLE);
                }

                // pvOptions is rebuilt after setType so the picker shown next uses the new column
                // setup.
                if (tab.getPosition() != 3) {
                    llDateOperation.setVisibility(View.VISIBLE);
                    pvOptions = timePickerBuilder.build();
                }

                // Any tab change resets the period to now. It also disables the right arrow, since
                // the current period is the latest one the picker allows.
                selectDate = new Date();
                ivDateSelectRight.setEnabled(false);
                ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_date_select_right_arrow));
                // Switching to the page with the tab's index, without animation, keeps the visible
                // page in step with the tab.
                vpDeviceAdditions.setCurrentItem(tab.getPosition(), false);

                if (tab.getPosition() == 0) {
                    EventBus.getDefault().post(new ElectricityDayMessageEvent(tvDate.getText().toString()));
                } else {
                    EventBus.getDefault().post(new ElectricityMonthYearTotalMessageEvent(tab.getPosition(), tvDate.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Sets the same state that selecting the day tab would, because the first tab's selection
        // happened before the listener existed.
        tvDate.setText(DateUtil.getYyyyMmDd());
        selectDate = new Date();
        ivDateSelectRight.setEnabled(false);

        // Types 2 and 3 share the constructor without socketOrder, and type 4 adds it. Unknown
        // types fall back to the global adapter.
        ElectricityAdditionsPageAdapter pageAdapter;
        if (type == 0) {
            pageAdapter = new ElectricityAdditionsPageAdapter(this);
        } else if (type == 1) {
            pageAdapter = new ElectricityAdditionsPageAdapter(this, plantId);
        } else if (type == 2 || type == 3) {
            pageAdapter = new ElectricityAdditionsPageAdapter(this, devaddr, devcode, pn, sn);
        } else if (type == 4) {
            pageAdapter = new ElectricityAdditionsPageAdapter(this, devaddr, devcode, pn, sn, socketOrder);
        } else {
            pageAdapter = new ElectricityAdditionsPageAdapter(this);
        }

        // With swiping off, pages change only through the tabs, so the tab position and the page
        // index cannot drift apart.
        vpDeviceAdditions.setUserInputEnabled(false);   //设置ViewPager不可以滑动
        vpDeviceAdditions.setAdapter(pageAdapter);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // A date confirmed in the picker becomes selectDate and then goes through the same update
        // path as the arrows.
        timePickerBuilder = new TimePickerBuilder(requireContext(), (timeDate, timeView) -> {
            selectDate = timeDate;
            setConversionTime(timeDate);
        });

        String Year = requireContext().getString(R.string.year);
        String Month = requireContext().getString(R.string.month);
        String Day = requireContext().getString(R.string.day);
        String Hour = requireContext().getString(R.string.hour);
        String Min = requireContext().getString(R.string.minute);
        String Second = requireContext().getString(R.string.second);

        // The starting columns match the day tab, which is selected first.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}); //分别对应年月日时分秒
        timePickerBuilder.setLabel(Year, Month, Day, Hour, Min, Second);  //设置“年”“月”“日”等标签
        timePickerBuilder.setDate(Calendar.getInstance());
        // The end of the range is now, so future dates cannot be picked. The start is left unset.
        timePickerBuilder.setRangDate(null, Calendar.getInstance());
        timePickerBuilder.setCancelText(requireActivity().getString(R.string.cancel));
        timePickerBuilder.setSubmitText(requireActivity().getString(R.string.confirm));

        pvOptions = timePickerBuilder.build();

    }

    /**
     * 选中时间
     *
     * @param curDate 选中的时间
     */
    private void setConversionTime(Date curDate) {
        // The first three parts of each array are joined into the label and compared with the same
        // parts for the current time.
        int[] times = DateUtil.getTimes(curDate.getTime());
        int[] curTime = DateUtil.getTimes(System.currentTimeMillis());
        // isRepeat is true when the chosen period equals the current one at the tab's granularity.
        // The right arrow is then disabled so the user cannot step past now. On the total tab it
        // stays false.
        boolean isRepeat = false;   //是否为当前日期

        int position = tabDeviceNewSituation.getSelectedTabPosition();
        if (position == 0) {
            // The numbers are concatenated without padding, so a single-digit month or day shows
            // as one digit.
            tvDate.setText(times[0] + "-" + times[1] + "-" + times[2]);
            isRepeat = (curTime[0] == times[0] && curTime[1] == times[1] && curTime[2] == times[2]);
        } else if (position == 1) {
            tvDate.setText(times[0] + "-" + times[1]);
            isRepeat = (curTime[0] == times[0] && curTime[1] == times[1]);
        } else if (position == 2) {
            tvDate.setText(String.valueOf(times[0]));
            isRepeat = (curTime[0] == times[0]);
        }

        if (position == 0) {
            EventBus.getDefault().post(new ElectricityDayMessageEvent(tvDate.getText().toString()));
        } else {
            EventBus.getDefault().post(new ElectricityMonthYearTotalMessageEvent(position, tvDate.getText().toString()));
        }

        // When the period is current, the arrow shows the drawable used on reset and is disabled;
        // otherwise it shows the grey variant and stays clickable.
        ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), isRepeat ? R.drawable.ic_date_select_right_arrow : R.drawable.ic_date_select_right_arrow_grey));
        ivDateSelectRight.setEnabled(!isRepeat);

    }

    @Override
    public void setUpData() {

    }

    @Override
    public ElectricityStatisticsModel setModel() {
        return new ElectricityStatisticsModel();
    }

    /**
     * With only a type, setUpView reads no scope arguments; this fits type 0.
     */
    public static ElectricityStatisticsFragment newInstance(int type) {
        ElectricityStatisticsFragment fragment = new ElectricityStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static ElectricityStatisticsFragment newInstance(int type, String plantId) {
        ElectricityStatisticsFragment fragment = new ElectricityStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("plantId", plantId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The device identifiers stored here are read by setUpView for types 2 to 4, and socketOrder
     * stays 0.
     */
    public static ElectricityStatisticsFragment newInstance(int type, String devaddr, String devcode, String pn, String sn, int bizType) {
        ElectricityStatisticsFragment fragment = new ElectricityStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        args.putInt("bizType", bizType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param type        类型
     * @param devcode     设备模型
     * @param devaddr     机器地址
     * @param sn          sn
     * @param pn          设备序列号
     * @param socketOrder 端口
     */
    public static ElectricityStatisticsFragment newInstance(int type, String devcode, String devaddr, String sn, int socketOrder, String pn) {
        // Parameter order differs from the other device overload: devcode comes before devaddr,
        // and socketOrder before pn. The bundle keys are the same.
        ElectricityStatisticsFragment fragment = new ElectricityStatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("devcode", devcode);
        args.putString("devaddr", devaddr);
        args.putString("sn", sn);
        args.putString("pn", pn);
        args.putInt("socketOrder", socketOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refresh() {
        upData();
    }


    /**
     * Reposts the event for the selected tab and current label and returns this for chaining. The
     * bound tab and text views must be present.
     */
    public ElectricityStatisticsFragment upData() {
        int position = tabDeviceNewSituation.getSelectedTabPosition();
        if (position == 0) {
            EventBus.getDefault().post(new ElectricityDayMessageEvent(tvDate.getText().toString()));
        } else {
            EventBus.getDefault().post(new ElectricityMonthYearTotalMessageEvent(position, tvDate.getText().toString()));
        }

        return this;
    }

    /**
     * Results from the model are not consumed in this fragment.
     */
    @Override
    public void onDataBack(int type, Object... args) {

    }
}
