/*
 * Drives a screen for creating or editing one socket timing, made of an hour/minute wheel pair, an
 * open/close choice and a bottom sheet of weekday checkboxes. setUpData reads the launching
 * Intent, seeds the widgets and the two day collections, and wires the wheels so `date` always
 * holds the shown "HH:mm". The weekday sheet edits selectedDays (display names) and repeatDay (day
 * codes) together. Confirm sends request 211 when dataTime is 2 and 205 with the id otherwise,
 * while delete sends 206. Replies arrive in onDataBack. The static Constants.isTdp flag is set in
 * setUpView and cleared in onDestroy.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mypicker.LoopView;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.EditAndNewTimingModel;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.DialogDoubleHintPop;
import com.calmeto.luminous_hpv_lite.util.DialogTdpHintPop;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.TimingSettingInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class EditAndNewTimingActivity extends BaseMvpActivity<EditAndNewTimingModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_title_left)
    TextView tvTtleLeft;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.loop_Hour)
    LoopView hourPicker;
    @BindView(R.id.loop_minutes)
    LoopView minutePicker;
    @BindView(R.id.ll_timing_settings)
    LinearLayout llTimingSettings;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.cb_close)
    CheckBox cbClose;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Repeat days from the "repeatDay" extra; copied into repeatDay and turned into display names
     * through DateUtils.getWeek.
     */
    public List<String> day;
    /**
     * Day codes sent with requests 205 and 211; the checkbox helpers always replace this array
     * with a new one instead of editing it, which lets Cancel restore the saved reference.
     */
    private String[] repeatDay;
    /**
     * Day display names, matched by contains() against the weekday string resources, so names from
     * DateUtils.getWeek must equal those resources for the sheet to show them checked.
     */
    private List<String> selectedDays = new ArrayList<>();
    private int selectedHour; // Variable to store selected hour
    private int selectedMinute; // Variable to store selected minute
    private String time;
    /**
     * "HH:mm" time sent on confirm; the "--" start value is always overwritten in setUpData.
     */
    private String date ="--";
    private String titleText;
    private Boolean status;
    /**
     * True when the open checkbox is chosen, false for close; passed as the last flag of requests
     * 205 and 211.
     */
    private Boolean isOpenOrClose;
    private int socketOrder;
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    private int id;
    /**
     * Mode switch: 2 means a new timing (open preselected, request 211); any other value,
     * including the default 1, edits timing `id` via request 205.
     */
    private int dataTime;
    /**
     * Conflicting timings returned by the server; only the first entry's date is shown.
     */
    private  List<TimingSettingInfo> listData = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.activity_edit_and_new_timing;
    }

    @Override
    public void setUpView() {
        // Stays true for the life of this screen; onDestroy resets it.
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(EditAndNewTimingActivity.this, R.color.black, (float) 0.1);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setUpData() {
        //接收从上个页面传过来的值
        Intent intent = getIntent();

        if (intent!= null) {
            // This extra is required: titleText.equals is called on it further down.
            titleText =  getIntent().getStringExtra("editandnew");
            status = getIntent().getBooleanExtra("status", false);
            time = getIntent().getStringExtra("time");
            day = getIntent().getStringArrayListExtra("repeatDay");
            // Defaults when an extra is missing: socketOrder 1, id 1, dataTime 1, devcode and
            // devaddr 0.
            socketOrder =  getIntent().getIntExtra("socketOrder", 1);
            id = getIntent().getIntExtra("id", 1);
            dataTime = getIntent().getIntExtra("dataTime", 1);
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr  = getIntent().getIntExtra("devaddr", 0);
        }
        // New timings always start on "open", whatever the status extra says.
        if(dataTime ==2){
            cbOpen.setChecked(true);
            cbClose.setChecked(false);
            isOpenOrClose = true;
        }else {
            if(status!=null){
                if (status) {
                    cbOpen.setChecked(true);
                    cbClose.setChecked(false);
                    isOpenOrClose = true;
                } else {
                    cbOpen.setChecked(false);
                    cbClose.setChecked(true);
                    isOpenOrClose = false;
                }
            }
        }

        // Seven entries show the "everyday" label, otherwise the names from DateUtils.getWeek;
        // either way those names, split on single spaces, seed selectedDays.
        if (day!= null && day.size()>0) {
            if(day.size()==7){
                tvData.setText(getString(R.string.everyday));
            }else {
                tvData.setText(DateUtils.getWeek(day));
            }
            String  week = DateUtils.getWeek(day);
            String[] weekArr = week.split(" ");
            selectedDays.addAll(Arrays.asList(weekArr));
            // 将 List 转换为数组
            repeatDay = day.toArray(new String[0]);
        }else {
            // Empty rather than null so the add/remove helpers can copy from it.
            repeatDay = new String[0];
        }

        if (time!=null && !time.isEmpty()){
            // For example "08:30" gives hour 8 and minute 30; if the split does not give exactly
            // two parts, both stay 0.
            String[] timeArr = time.split(":"); // 按冒号分割时间
            // 确保分割后的数组长度为 2，即包含小时和分钟两部分
            if (timeArr.length == 2) {
                selectedHour = Integer.parseInt(timeArr[0]); // 将字符串转换为整数
                selectedMinute = Integer.parseInt(timeArr[1]); // 将字符串转换为整数
            }
        }else {
            // 获取当前时间的小时和分钟
            Calendar calendar = Calendar.getInstance();
            // No time passed in, so the wheels start at the current clock time.
            selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            selectedMinute = calendar.get(Calendar.MINUTE);
        }
        // Built now so confirming without touching the wheels still sends the shown time.
        date = DateUtils.getNumBeforeZero(selectedHour) + ":" + DateUtils.getNumBeforeZero(selectedMinute);

        initListener();

        tvTtleLeft.setText(titleText);
        // Delete is only offered when the title marks edit mode.
        if(titleText.equals(getString(R.string.edit_timing))){
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvDelete.setVisibility(View.GONE);
        }
        ivArrowsRight.setVisibility(View.GONE);
        tvArrowsRight.setVisibility(View.VISIBLE);

        // Items are "00".."23" and "00".."59", so an item's index equals its value and the hour
        // and minute can be used directly as positions.
        hourPicker.setArrayList(getHourData());
        hourPicker.setCurrentItem(selectedHour);
        minutePicker.setArrayList(getMinuteData());
        minutePicker.setCurrentItem(selectedMinute);

        // 设置滚轮的监听器，通过这个方法获取选择的值
        hourPicker.setListener(item -> {
            selectedHour = item; // 更新选择的小时
            date = DateUtils.getNumBeforeZero(selectedHour) + ":" + DateUtils.getNumBeforeZero(selectedMinute);
        });
        minutePicker.setListener(item -> {
            selectedMinute = item; // 更新选择的分钟
            date = DateUtils.getNumBeforeZero(selectedHour) + ":" + DateUtils.getNumBeforeZero(selectedMinute);
        });


    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        tvArrowsRight.setOnClickListener(this);
        llTimingSettings.setOnClickListener(this);
        cbOpen.setOnClickListener(this);
        cbClose.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public EditAndNewTimingModel setModel() {
        return new EditAndNewTimingModel();
    }

    /**
     * Request codes: 211 is add, 205 update and 206 delete.
     */
    @Override
    public void onDataBack(int requestCode, Object... values) {
        switch (requestCode) {
            case 211:
                V2BaseInfo info = (V2BaseInfo) values[0];
                 editAndNewTip(info, 0);
                break;
            case 205:
                V2BaseInfo info1 = (V2BaseInfo) values[0];
                editAndNewTip(info1, 1);
                break;
            case 206:
              V2BaseInfo  baseInfo = (V2BaseInfo) values[0];
                // Code 0 means the delete worked and the screen closes; otherwise the server
                // message is shown and the screen stays.
                if (baseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    finish();
                } else {
                    showToast(baseInfo.message);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Handles add (from 0) and update (from 1) replies; from only chooses the success toast. An
     * empty conflict list means success and closes the screen; a non-empty one opens a conflict
     * dialog and keeps the screen open for another try.
     */
    public void editAndNewTip(V2BaseInfo info, int from){
        Gson gson = new Gson();
        if (info.code == 0) {
            // A success reply whose data is not a List is ignored silently.
            if(!(info.data instanceof List)){
                return;
            }
            List<Object> objectList = (List<Object>) info.data;
            List<TimingSettingInfo> timingSettingInfoList = new ArrayList<>();
            for (Object obj : objectList) {
                // Each untyped element is converted by writing it back to JSON and parsing that
                // into TimingSettingInfo.
                String jsonB = gson.toJson(obj);
                TimingSettingInfo timingInfo = gson.fromJson(jsonB, TimingSettingInfo.class);
                timingSettingInfoList.add(timingInfo);
            }
            listData = timingSettingInfoList;

            if(listData.size() ==0){
                if(from ==0){
                    showToast(getString(R.string.add_yes));
                    finish();
                }else {
                    showToast(getString(R.string.updata_yes));
                    finish();
                }
            }else {
                DialogDoubleHintPop  dialogDoubleHintPop = new DialogDoubleHintPop(this,getString(R.string.task_conflict),
                        getString(R.string.following_tasks), getString(R.string.timing)+":"+ listData.get(0).date);
                // Confirm only closes the dialog; the user can then change the time or days and
                // send again.
                dialogDoubleHintPop.setCustomConfirmListener(() ->   {
                    dialogDoubleHintPop.dismiss();
                });
                new XPopup.Builder(this).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(dialogDoubleHintPop).show();

            }

        } else {
            // Any nonzero code shows the server's message.
            showToast(info.message);
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left: //返回
                finish();
                break;
            case R.id.ll_timing_settings:
                openBottomSheetDialog();
                break;
            case R.id.cb_open:
                // Setting both boxes explicitly makes them act as a pair: clicking the already
                // checked one keeps it checked instead of toggling it off.
                cbOpen.setChecked(true);
                cbClose.setChecked(false);
                isOpenOrClose = true;
                break;
            case R.id.cb_close:
                cbClose.setChecked(true);
                cbOpen.setChecked(false);
                isOpenOrClose = false;
                break;
            case R.id.tv_delete:
                DialogTdpHintPop  dialogDoubleHintPop = new DialogTdpHintPop(this,getString(R.string.delete_popup),
                        getString(R.string.delete_scheduled_task));
                dialogDoubleHintPop.setCustomConfirmListener(() ->   {
                    // Builds the one-element array {id}; request 206 takes an int array of ids.
                    int[] array = addToArray(new int[]{}, id);
                    mPresenter.getData(this, 206, new Object[]{array});
                });
                new XPopup.Builder(this).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(dialogDoubleHintPop).show();

                break;
            case R.id.tv_arrows_right: //确定
                if(dataTime ==2){
                    // Both requests send the same values in the same order; update adds the timing
                    // id at the end.
                    mPresenter.getData(this, 211, pn, devcode, devaddr, sn, socketOrder, date, repeatDay, true,  isOpenOrClose);
                }else {
                    mPresenter.getData(this, 205, pn, devcode, devaddr, sn, socketOrder, date, repeatDay, true,  isOpenOrClose, id);
                }

                break;
        }
    }

    /**
     * Returns a copy one slot longer with addValue last, e.g. {} and 5 give {5}.
     */
    private static int[] addToArray(int[] in, int addValue)
    {
        int[] out = Arrays.copyOf(in, in.length+1);
        out[in.length] = addValue;
        return out;
    }

    private void openBottomSheetDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT); // 设置背景为透明

        // A list copy and the array reference are enough to undo, because checkbox clicks change
        // selectedDays in place but replace repeatDay.
        final List<String> savedSelectedDays = new ArrayList<>(selectedDays);
        final String[] savedRepeatDay = repeatDay;

        final CheckBox cbSunday = view.findViewById(R.id.cb_sunday);
        final CheckBox cbMonday = view.findViewById(R.id.cb_monday);
        final CheckBox cbTuesday = view.findViewById(R.id.cb_tuesday);
        final CheckBox cbWednesday = view.findViewById(R.id.cb_wednesday);
        final CheckBox cbThursday = view.findViewById(R.id.cb_thursday);
        final CheckBox cbFriday = view.findViewById(R.id.cb_friday);
        final CheckBox cbSaturday = view.findViewById(R.id.cb_saturday);

        // Boxes start checked by name match against selectedDays.
        cbSunday.setChecked(selectedDays.contains(getString(R.string.sunday)));
        cbMonday.setChecked(selectedDays.contains(getString(R.string.monday)));
        cbTuesday.setChecked(selectedDays.contains(getString(R.string.tuesday)));
        cbWednesday.setChecked(selectedDays.contains(getString(R.string.wednesday)));
        cbThursday.setChecked(selectedDays.contains(getString(R.string.thursday)));
        cbFriday.setChecked(selectedDays.contains(getString(R.string.friday)));
        cbSaturday.setChecked(selectedDays.contains(getString(R.string.saturday)));

        cbSunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each box passes its display name and a code, "0" for Sunday through "6" for
                // Saturday.
                handleCheckBoxClick((CheckBox) v, getString(R.string.sunday), "0");
            }
        });
        cbMonday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCheckBoxClick((CheckBox) v, getString(R.string.monday), "1");
            }
        });
        cbTuesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCheckBoxClick((CheckBox) v, getString(R.string.tuesday), "2");
            }
        });
        cbWednesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCheckBoxClick((CheckBox) v, getString(R.string.wednesday), "3");
            }
        });
        cbThursday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCheckBoxClick((CheckBox) v, getString(R.string.thursday), "4");
            }
        });
        cbFriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCheckBoxClick((CheckBox) v, getString(R.string.friday), "5");
            }
        });
        cbSaturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCheckBoxClick((CheckBox) v, getString(R.string.saturday), "6");
            }
        });

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkbox clicks have already changed selectedDays and repeatDay; cancelling
                // restores both to their state when the sheet opened.
                selectedDays.clear();
                selectedDays.addAll(savedSelectedDays);
                repeatDay = savedRepeatDay;
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks have already changed both collections; confirm only refreshes the label.
                // Closing the sheet any way other than Cancel also keeps those changes.
                handleSelectedDays(); // 处理选中的日期
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * By the time the click listener runs, the box's checked state has already flipped, so
     * isChecked gives the new choice.
     */
    private void handleCheckBoxClick(CheckBox checkBox, String day, String value) {
        if (checkBox.isChecked()) {
            selectedDays.add(day);
            addDayToRepeatDay(value);
        } else {
            selectedDays.remove(day);
            removeDayFromRepeatDay(value);
        }
    }

    /**
     * Appends then sorts numerically, e.g. ["1","5"] plus "3" gives ["1","3","5"]; every entry,
     * including those from the Intent, must parse as an int.
     */
    private void addDayToRepeatDay(String day) {
        // 在原始数组中添加一个元素，创建一个新数组
        String[] newArray = new String[repeatDay.length + 1];
        System.arraycopy(repeatDay, 0, newArray, 0, repeatDay.length);
        newArray[newArray.length - 1] = day;

        // 对新数组进行排序
        Arrays.sort(newArray, Comparator.comparingInt(Integer::parseInt));

        // 更新 repeatDay
        repeatDay = newArray;
    }

    /**
     * Drops the first matching code, e.g. ["1","3","5"] minus "3" gives ["1","5"]; with no match
     * the array is left as it was.
     */
    private void removeDayFromRepeatDay(String day) {
        // 查找匹配的日期
        int indexToRemove = -1;
        for (int i = 0; i < repeatDay.length; i++) {
            if (repeatDay[i].equals(day)) {
                indexToRemove = i;
                break;
            }
        }

        if (indexToRemove != -1) {
            // 创建一个新数组，并复制需要保留的日期
            String[] newArray = new String[repeatDay.length - 1];
            // Copies the part before the match, then the part after it shifted left by one.
            System.arraycopy(repeatDay, 0, newArray, 0, indexToRemove);
            System.arraycopy(repeatDay, indexToRemove + 1, newArray, indexToRemove, repeatDay.length - indexToRemove - 1);

            // 对新数组进行排序
            Arrays.sort(newArray, Comparator.comparingInt(Integer::parseInt));

            // 更新 repeatDay
            repeatDay = newArray;
        }
    }


    /**
     * Joins names in the order they were added, not week order. No days gives the "only once"
     * label and seven gives "everyday".
     */
    private void handleSelectedDays() {
        String result = ""; // 存储最终结果的字符串
        for (String day : selectedDays) {
            result += day + " "; // 将每个日期添加到结果字符串中
        }

        // 去除结果字符串末尾的多余空格
        if (!result.isEmpty()) {
            result = result.substring(0, result.length() - 1);
        }else {
            result = getString(R.string.only_once); // 只执行一次
        }

        if(selectedDays.size()==7){
            tvData.setText(getString(R.string.everyday));
        }else {
            tvData.setText(result);
        }

    }


    /**
     * 24 two-digit entries, "00" to "23".
     */
    private ArrayList<String> getHourData() {
        ArrayList<String> hourData = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            hourData.add(String.format("%02d", i)); // 添加两位数的小时数至 list 中
        }
        return hourData;
    }

    /**
     * 60 two-digit entries, "00" to "59".
     */
    private ArrayList<String> getMinuteData() {
        ArrayList<String> minuteData = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minuteData.add(String.format("%02d", i));
        }
        return minuteData;
    }


    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the flag is false once this screen is gone.
        Constants.isTdp = false;
        super.onDestroy();
    }

}
