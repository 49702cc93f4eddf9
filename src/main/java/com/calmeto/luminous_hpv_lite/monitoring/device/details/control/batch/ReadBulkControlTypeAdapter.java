/*
 * Binds a list of device control parameters to editable rows of a RecyclerView for a batch control
 * screen. Each edit is written straight back into the same ParametersData objects the caller
 * passed in, so reading that list later yields the entered values. getItemViewType turns each
 * parameter's datatype into a row type, the constructor maps each row type to a layout, and
 * convert fills the row and wires its input. Text rows update the value through text watchers,
 * select rows through a bottom popup that stores option keys, and time rows through a time picker
 * that stores a formatted string. While binding, stored values are converted between option
 * positions, keys and display texts.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch;

import static com.calmeto.luminous_hpv_lite.util.MyUtil.addTextWatcher;
import static com.calmeto.luminous_hpv_lite.util.MyUtil.removeTextWatcher;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BottomSelectPop;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.frame10.bean.devicecontrol.ReadBulkControlData;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

/**
 * 读取指令批量控制编写参数适配器
 **/

public class ReadBulkControlTypeAdapter extends BaseMultiItemQuickAdapter<ReadBulkControlData.ParametersData, BaseViewHolder> {

    /**
     * Used to build the selection popup, the time picker and toasts, and to load their strings.
     */
    private Context context;
    /**
     * The same list handed to the base adapter; getItemViewType reads datatypes from it by
     * position, so it must stay in step with the adapter's data.
     */
    private List<ReadBulkControlData.ParametersData> data;

    /**
     * Row types 0 to 2 share the text input layout, 3 and 5 the select layout, and 4 the time
     * layout; when Constants.isTdp is set, each uses its pv variant instead. The flag is read only
     * here, so changing it later does not change the layouts of an adapter already built.
     */
    public ReadBulkControlTypeAdapter(Context context, List<ReadBulkControlData.ParametersData> data) {
        super(data);
        this.context = context;
        this.data = data;
        addItemType(0, Constants.isTdp ? R.layout.item_device_batch_control_type_input_pv : R.layout.item_device_batch_control_type_input);
        addItemType(1, Constants.isTdp ? R.layout.item_device_batch_control_type_input_pv : R.layout.item_device_batch_control_type_input);
        addItemType(2, Constants.isTdp ? R.layout.item_device_batch_control_type_input_pv : R.layout.item_device_batch_control_type_input);
        addItemType(3, Constants.isTdp ? R.layout.item_device_batch_control_type_select_pv : R.layout.item_device_batch_control_type_select);
        addItemType(4, Constants.isTdp ? R.layout.item_device_batch_control_type_time_pv : R.layout.item_device_batch_control_type_time);
        addItemType(5, Constants.isTdp ? R.layout.item_device_batch_control_type_select_pv : R.layout.item_device_batch_control_type_select);
    }

    /**
     * Runs on every bind, including when a recycled row is reused for another parameter. For that
     * reason the text branches detach the old watcher before setting text, and click listeners are
     * replaced with ones that capture the current item.
     */
    @Override
    protected void convert(BaseViewHolder holder, ReadBulkControlData.ParametersData item) {
        holder.setText(R.id.tv_setting_item, item.getName());

        // Branches on the row type from getItemViewType, not on the datatype itself, so a datatype
        // 0 parameter that has options reaches the select branch.
        switch (holder.getItemViewType()) {
            case 0:
                //String类型编辑框
                EditText et_input_str = (EditText) holder.findView(R.id.et_input);
                if (et_input_str != null) {
                    // This comes before setText because a watcher left from an earlier bind still
                    // captures that earlier parameter, and setText would copy this row's text into
                    // it.
                    removeTextWatcher(et_input_str);
                    et_input_str.setSingleLine(false);
                    if (!TextUtils.isEmpty(item.getValue())) {
                        et_input_str.setText(item.getValue());
                    } else {
                        et_input_str.setText("");
                    }
                    //弹出输入键盘和原始位置的焦点问题
                    et_input_str.setOnClickListener(v -> {
                        et_input_str.requestFocus();
                    });
                    // The watcher is attached after the text is set, so filling the field does not
                    // fire it; from here on each user edit is copied into the parameter.
                    addTextWatcher(et_input_str, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only non-empty text is stored; if the user clears the field, the
                            // parameter keeps its last non-empty value.
                            if (s != null) {
                                if (s.toString().length() > 0) { //去除为空或长度为0
                                    item.setValue(s.toString());
                                }
                            }
                        }
                    });
                }
                // The hint label is shown only when the hint is non-empty and hidden otherwise, so
                // a recycled row does not keep another row's hint.
                if (item.getHint() != null && !TextUtils.isEmpty(item.getHint())) {
                    holder.setText(R.id.tv_hint, item.getHint());
                    holder.setGone(R.id.tv_hint, false);
                } else {
                    holder.setGone(R.id.tv_hint, true);
                }
                holder.setText(R.id.tv_unit, item.getUnit());
                break;
            case 1:
                EditText et_input_uint = (EditText) holder.findView(R.id.et_input);
                if (et_input_uint != null) {
                    removeTextWatcher(et_input_uint);
                    // The keyboard offers digits, a decimal point and a minus sign; this limits
                    // what is typed, but the stored text is not checked further.
                    et_input_uint.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

                    //整数包含 小数
                    et_input_uint.setSingleLine(false);
                    // The value is shown only if it reads as a whole or decimal number. For
                    // example, "-12" and "0" pass the first pattern, and "1.50", "-0.5" and ".0"
                    // pass the second, while "01" or "abc" leave the field blank. A blank field
                    // does not clear the stored value.
                    if (!TextUtils.isEmpty(item.getValue()) //整型
                            && (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", item.getValue())
                            || RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$", item.getValue()))) {
                        et_input_uint.setText(item.getValue());
                    } else {
                        et_input_uint.setText("");
                    }

                    //弹出输入键盘和原始位置的焦点问题
                    et_input_uint.setOnClickListener(v -> {
                        et_input_uint.requestFocus();
                    });
                    addTextWatcher(et_input_uint, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s != null) {
                                if (s.toString().length() > 0) { //去除为空或长度为0
                                    item.setValue(s.toString());
                                }
                            }
                        }
                    });
                }
                if (item.getHint() != null && !TextUtils.isEmpty(item.getHint())) {
                    holder.setText(R.id.tv_hint, item.getHint());
                    holder.setGone(R.id.tv_hint, false);
                } else {
                    holder.setGone(R.id.tv_hint, true);
                }
                holder.setText(R.id.tv_unit, item.getUnit());
                break;
            case 2:
                //时间格式xxxx-xx-xx HH:mm:ss
                EditText et_date_time = (EditText) holder.findView(R.id.et_input);
                if (et_date_time != null) {
                    removeTextWatcher(et_date_time);
                    // Plain text keyboard for date-time strings; the current value is put in the
                    // field only after the watcher is attached.
                    et_date_time.setInputType(InputType.TYPE_CLASS_TEXT);

                    //弹出输入键盘和原始位置的焦点问题
                    et_date_time.setOnClickListener(v -> {
                        et_date_time.requestFocus();
                    });
                    addTextWatcher(et_date_time, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s != null) {
                                if (s.toString().length() > 0) { //去除为空或长度为0
                                    item.setValue(s.toString());
                                }
                            }
                        }
                    });
                }
                if (item.getHint() != null && !TextUtils.isEmpty(item.getHint())) {
                    holder.setText(R.id.tv_hint, item.getHint());
                    holder.setGone(R.id.tv_hint, false);
                } else {
                    holder.setGone(R.id.tv_hint, true);
                }
                holder.setText(R.id.tv_unit, item.getUnit());

                //输入设备的时间不做校验
                if (!TextUtils.isEmpty(item.getValue()) && et_date_time != null) {
                    // Unlike the other text rows, setText here runs after the watcher is attached,
                    // so it fires the watcher, which writes the same string back into the
                    // parameter without changing it.
                    et_date_time.setText(item.getValue());
                }
                break;
            case 3:
            case 5:
                //单选或多选下拉框
                TextView et_input_select = (TextView) holder.findView(R.id.tv_input);
                //单选:索引到下标的转换
                if (!TextUtils.isEmpty(item.getValue())) {
                    // Options are resolved only when the row has its view and a non-empty option
                    // list; otherwise the stored value is neither shown nor converted. Only
                    // datatype 3 takes the single-select path, so datatype 0 parameters with
                    // options are handled as multi-select.
                    if (et_input_select != null && item.getItem() != null && item.getItem().size() > 0) {
                        if (item.getDatatype() == 3) { //单选
                            if (item.getItem() != null && item.getItem().size() > 0) {
                                // "--" is kept as the shown text and clears every option's flag,
                                // so reopening the popup starts with nothing selected.
                                if (item.getValue().equals("--")) {
                                    et_input_select.setText(item.getValue()); //??设备返回--
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        item.getItem().get(i).setSelect(false);
                                    }
                                } else {
                                    // A numeric value is matched against option keys and any other
                                    // value against display texts or keys. Either way the stored
                                    // value becomes the key. If nothing matches, every option is
                                    // deselected and the shown text is left as it was.
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        // Worked case: options keyed "0" and "1" with texts "Off"
                                        // and "On". A value "On" selects the second option, shows
                                        // "On" and stores "1", so the next bind takes the numeric
                                        // path and finds key "1" again.
                                        if (StringUtil.isNumber(item.getValue())) {
                                            if (item.getValue().equals(item.getItem().get(i).getKey())) {
                                                item.getItem().get(i).setSelect(true);
                                                et_input_select.setText(item.getItem().get(i).getVal());
                                                item.setValue(item.getItem().get(i).getKey());
                                            } else {
                                                item.getItem().get(i).setSelect(false);
                                            }
                                        } else {
                                            if (item.getValue().equals(item.getItem().get(i).getVal()) || item.getValue().equals(item.getItem().get(i).getKey())) {
                                                item.getItem().get(i).setSelect(true);
                                                et_input_select.setText(item.getItem().get(i).getVal());
                                                item.setValue(item.getItem().get(i).getKey());
                                            } else {
                                                item.getItem().get(i).setSelect(false);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {// (item.getDatatype() == 5) 多选:索引到下标的转换
                            if (item.getValue().equals("--")) {
                                et_input_select.setText(item.getValue()); //??设备返回--
                                for (int i = 0; i < item.getItem().size(); i++) {
                                    item.getItem().get(i).setSelect(false);
                                }
                            } else if (item.getValue().equals(joinSelected(item, true))) {
                                // The value already holds the keys of the selected options from an
                                // earlier bind or pick; only the shown text is restored from them.
                                et_input_select.setText(joinSelected(item, false));
                            } else {
                                // Here the value is read as a comma-separated list of option
                                // positions, not keys. With options A, B, C keyed "a", "b", "c",
                                // the value "0,2" selects A and C, shows "A,C" and stores "a,c". B
                                // ends unselected because each numeric token that does not equal
                                // its position clears its flag.
                                String[] selectKey = item.getValue().split(",");
                                StringBuilder key = new StringBuilder();
                                StringBuilder value = new StringBuilder();
                                for (int i = 0; i < item.getItem().size(); i++) {
                                    for (int j = 0; j < selectKey.length; j++) {
                                        // A token that is not a plain number selects nothing.
                                        if (StringUtil.isNumber(selectKey[j], "\\d+")) {
                                            if (Integer.parseInt(selectKey[j].trim()) == i) {
                                                item.getItem().get(i).setSelect(true);
                                                if (j != selectKey.length - 1) {
                                                    value.append(item.getItem().get(i).getVal()).append(",");
                                                    key.append(item.getItem().get(i).getKey()).append(",");
                                                } else {
                                                    value.append(item.getItem().get(i).getVal());
                                                    key.append(item.getItem().get(i).getKey());
                                                }
                                                break;
                                            }
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                                // If no token matches any position, both the stored value and the
                                // shown text become empty.
                                item.setValue(key.toString());
                                et_input_select.setText(value);
                            }
                        }
                    }
                } else if (et_input_select != null) {
                    // An empty value only blanks the text; option flags left from earlier binds
                    // are kept and still mark rows in the popup.
                    et_input_select.setText("");
                }

                if (et_input_select != null) {
                    // Replaced on every bind and closing over the item captured here, so a click
                    // always acts on the parameter currently bound to this row.
                    et_input_select.setOnClickListener(v -> {
                        KeyboardUtils.hideSoftInput(et_input_select);
                        //选择
                        if (item.getItem() != null && item.getItem().size() > 0) {
                            List<BottomSelectInfo> selectInfos = new ArrayList<>();
                            HashSet<Integer> selectPosition = new HashSet<>();
                            int selectIndex = -1;
                            // Builds the popup rows from option texts and flags. selectPosition
                            // gets every selected index and selectIndex the last one, or -1 when
                            // none is selected; flags false, true, true give {1, 2} and 2.
                            for (int i = 0; i < item.getItem().size(); i++) {
                                if (item.getItem().get(i).isSelect()) {
                                    selectPosition.add(i);
                                    selectIndex = i;
                                }
                                selectInfos.add(new BottomSelectInfo(item.getItem().get(i).getVal(), item.getItem().get(i).isSelect()));
                            }
                            //value为中文,key为数字编码
                            //pop 判断单选或多选
                            final BottomSelectPop bottomSelectPop;
                            // Datatype 0 and datatype 3 both pass true as the flag just before
                            // Constants.isTdp; every other datatype passes false.
                            if (item.getDatatype() == 0) {//数组Array也默认多选
                                bottomSelectPop = new BottomSelectPop(context, selectInfos, context.getString(R.string.is_china_82), selectIndex, selectPosition, true, Constants.isTdp);
                            } else {
                                bottomSelectPop = new BottomSelectPop(context, selectInfos, context.getString(R.string.is_china_82), selectIndex, selectPosition, item.getDatatype() == 3 ? true : false, Constants.isTdp);
                            }
                            // The popup is destroyed on dismiss, so each click builds a new one
                            // from the options' current flags.
                            new XPopup.Builder(context).isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                                    .enableDrag(false)
                                    .asCustom(bottomSelectPop)
                                    .show();

                            // Both listeners are set on every popup. This one ignores positions at
                            // or beyond the option count, otherwise makes the picked option the
                            // only selected one, shows its text and stores its key.
                            bottomSelectPop.setSingleSelectListener(position -> { //单选
                                if (position < item.getItem().size()) {
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        if (position == i) {
                                            item.getItem().get(i).setSelect(true);
                                            et_input_select.setText(item.getItem().get(i).getVal());
                                            item.setValue(item.getItem().get(i).getKey());
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                            });

                            // arraySelected holds picked option positions, and each option is
                            // checked against them. Picks 2 then 0 on options A, B, C keyed "a",
                            // "b", "c" therefore store "a,c" and show "A,C", which joinSelected
                            // rebuilds on the next bind.
                            bottomSelectPop.setMoreSelectListener(arraySelected -> { //多选
                                StringBuilder key = new StringBuilder();
                                StringBuilder value = new StringBuilder();
                                for (int i = 0; i < item.getItem().size(); i++) {
                                    for (int j = 0; j < arraySelected.size(); j++) {
                                        if (arraySelected.get(j) == i) {
                                            item.getItem().get(i).setSelect(true);
                                            // A comma goes before every pick but the first, in
                                            // the order of the options.
                                            if (key.length() != 0) {
                                                value.append(",").append(item.getItem().get(i).getVal());
                                                key.append(",").append(item.getItem().get(i).getKey());
                                            } else {
                                                value.append(item.getItem().get(i).getVal());
                                                key.append(item.getItem().get(i).getKey());
                                            }
                                            break;
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                                item.setValue(key.toString());
                                et_input_select.setText(value);
                            });
                        } else {
                            // A parameter with no options only shows a toast; nothing is stored.
                            ToastUtils.showToastSHORT(context, context.getString(R.string.chan_shu_null));
                        }
                    });
                }
                break;
            case 4:
                //时间选择
                TextView et_time_input = (TextView) holder.findView(R.id.tv_time_input);
                ImageView img_down_arrow = (ImageView) holder.findView(R.id.img_down_arrow);
                if (et_time_input != null) {
                    if (item.getValue() != null && !TextUtils.isEmpty(item.getValue())) {
                        et_time_input.setText(item.getValue());
                        // Parses the shown value with the pattern for its dateType so the picker
                        // can open on it. A value that does not fit the pattern leaves selectTime
                        // as it was, and the text is still shown.
                        try {
                            item.setSelectTime(TimeUtils.string2Millis(item.getValue(), getPattern(item.getDateType())));
                        } catch (Exception e) {
                        }
                    }
                    // DateType "0" and "5" make the field focusable for typing; all others can
                    // only be filled through the picker.
                    if (item.getDateType().equals("0") || item.getDateType().equals("5")) { //时间函数
                        et_time_input.setFocusable(true); //选择单个数值可以编辑
                        et_time_input.setFocusableInTouchMode(true);
                    } else { //yyyy年MM月dd HH:mm:ss 输入框不可编辑
                        et_time_input.setFocusable(false);
                        et_time_input.setFocusableInTouchMode(false);
                    }

                    // The arrow focuses the field for "0" and "5" and opens a picker for "1" to
                    // "4"; any other dateType does nothing. Because "5" is caught by the first
                    // test, the picker path serves only "1" to "4".
                    img_down_arrow.setOnClickListener(v -> {
                        if (item.getDateType().equals("0") || item.getDateType().equals("5")) {
                            et_time_input.requestFocus();
                        } else if (item.getDateType().equals("1") || item.getDateType().equals("2") || item.getDateType().equals("3")
                                || item.getDateType().equals("4") || item.getDateType().equals("5")) {
                            //隐藏输入键盘
                            KeyboardUtils.hideSoftInput(et_time_input);

                            // The picked date is formatted with the pattern for the same dateType
                            // and stored as both the text and the value. Its milliseconds are kept
                            // so the next opening starts there; for dateType "4", picking 14:05
                            // stores "14:05".
                            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, (date, v1) -> {
                                //yyyy年MM月dd HH:mm:ss
                                String time = TimeUtils.date2String(date, getPattern(item.getDateType()));
                                et_time_input.setText(time);
                                item.setValue(time);
                                item.setSelectTime(date.getTime());
                            });

                            // Each flag shows one picker column, in the order year, month, day,
                            // hour, minute, second. "2" shows only the date, "3" the time with
                            // seconds, and "4" only hours and minutes.
                            boolean[] timeTyp = {true, true, true, true, true, true}; //显示类型

                            if (item.getDateType().equals("1")) {
                                timeTyp = new boolean[]{true, true, true, true, true, true};
                            } else if (item.getDateType().equals("2")) {
                                timeTyp = new boolean[]{true, true, true, false, false, false};
                            } else if (item.getDateType().equals("3")) {
                                timeTyp = new boolean[]{false, false, false, true, true, true};
                            } else if (item.getDateType().equals("4")) {
                                timeTyp = new boolean[]{false, false, false, true, true, false};
                            } else if (item.getDateType().equals("5")) {
                                timeTyp = new boolean[]{true, true, true, true, true, true};
                            }

                            // The range ends at the current moment, so later times cannot be
                            // chosen; no start bound is given.
                            timePickerBuilder.setType(timeTyp).setRangDate(null, Calendar.getInstance());
                            timePickerBuilder.setCancelText(context.getString(R.string.cancel)); //取消
                            timePickerBuilder.setSubmitText(context.getString(R.string.confirm)); //确定
                            TimePickerView timePickerView = timePickerBuilder.build();

                            // selectTime stays 0 until a value is parsed or picked, so 0 is taken
                            // as no time and the picker opens at the current moment.
                            if (item.getSelectTime() != 0) {
                                Calendar time = Calendar.getInstance();
                                time.setTimeInMillis(item.getSelectTime());
                                timePickerView.setDate(time);
                            } else {
                                timePickerView.setDate(Calendar.getInstance());
                            }
                            timePickerView.show();
                        }
                    });
                }

                break;
        }
    }

    /**
     * Joins the keys of the selected options, or their texts when keys is false, with commas in
     * option order, giving "" when none is selected. For example, flags true, false, true on keys
     * "1", "2", "3" give "1,3". The option list must not be null.
     */
    private String joinSelected(ReadBulkControlData.ParametersData item, boolean keys) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < item.getItem().size(); i++) {
            if (item.getItem().get(i).isSelect()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(keys ? item.getItem().get(i).getKey() : item.getItem().get(i).getVal());
            }
        }
        return sb.toString();
    }

    /**
     * Maps dateType to the format used both to parse stored values and to format picked dates, so
     * the two agree. "2" gives date only, "3" time with seconds and "4" hours and minutes; "1",
     * "5", "0" and any other value fall back to full date and time.
     */
    private String getPattern(String value) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        if (value.equals("1")) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else if (value.equals("2")) {
            pattern = "yyyy-MM-dd";
        } else if (value.equals("3")) {
            pattern = "HH:mm:ss";
        } else if (value.equals("4")) {
            pattern = "HH:mm";
        } else if (value.equals("5")) { //时间函数

        }
        return pattern;
    }

    /**
     * 重写父类方法，获取当前position的type
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        //0: String类型 通用参数获取类型对应表
        //1: 数字类别
        //2: 时间类型
        //3: 下拉框 单选
        //4: 时间选择
        //5: 下拉框 多选
        switch (data.get(position).getDatatype()) {
            // Datatype 0 becomes a text row only when its option list is null. An empty but
            // non-null list still gives a select row, which shows no option text and toasts on
            // click.
            case 0: //set 或 key-val 多选都以多选处理
                return data.get(position).getItem() == null ? 0 : 3;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
        }
        // Datatypes outside 0 to 4 fall back to the plain text row.
        return 0;
    }
}
