/*
 * Renders each option of a batch control list as an editable row and writes what the user enters
 * back into that option object, so the list itself ends up holding the values to submit.
 * getItemViewType turns an option's dataType into a row type. The constructor picks a layout for
 * each row type, using the _pv layouts when Constants.isTdp is set. convert then fills the row and
 * attaches listeners bound to the current option. Input rows store typed text, and select rows
 * keep the option select flags and the stored key string in step through BottomSelectPop. Time
 * rows parse and format values with getPattern.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.group;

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
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControlTypeAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControleBean;
import com.calmeto.luminous_hpv_lite.util.BottomSelectPop;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class GroupControlTypeAdapter extends BaseMultiItemQuickAdapter<SingleControleBean.ControleOptions, BaseViewHolder> {
    private Context context;
    /**
     * Same list handed to the base adapter; getItemViewType reads it by position, so it must stay
     * the adapter's backing list.
     */
    private List<SingleControleBean.ControleOptions> data;

    public GroupControlTypeAdapter(Context context,  List<SingleControleBean.ControleOptions> data) {
        super(data);
        this.context = context;
        this.data = data;
        // Types 0, 1 and 2 share the input layout, 3 and 5 share the select layout, and 4 uses the
        // time layout; 0 and 5 write the condition inverted but pick the same layouts.
        addItemType(1, Constants.isTdp ? R.layout.item_device_batch_control_type_input_pv : R.layout.item_device_batch_control_type_input);
        addItemType(2, Constants.isTdp ? R.layout.item_device_batch_control_type_input_pv : R.layout.item_device_batch_control_type_input);
        addItemType(3, Constants.isTdp ? R.layout.item_device_batch_control_type_select_pv : R.layout.item_device_batch_control_type_select);
        addItemType(5, !Constants.isTdp ? R.layout.item_device_batch_control_type_select : R.layout.item_device_batch_control_type_select_pv);
        addItemType(4, Constants.isTdp ? R.layout.item_device_batch_control_type_time_pv :R.layout.item_device_batch_control_type_time);
        addItemType(0, (!Constants.isTdp) ? R.layout.item_device_batch_control_type_input : R.layout.item_device_batch_control_type_input_pv);
    }

    @Override
    public int getItemViewType(int position) {
        // dataType 0 becomes a select row (3) when the option has an item list and a plain input
        // row (0) when it has none. Types 1 to 5 map to themselves, and any other value falls back
        // to 0.
        int type = 0;
        if (data.get(position).getDataType() == 0) {
            if (data.get(position).getItem() == null) {
                return 0;
            }
            type =  3;
        } else if (data.get(position).getDataType() == 1) {
            type =  1;
        } else if (data.get(position).getDataType() == 2) {
            type =  2;
        } else if (data.get(position).getDataType() == 3) {
            type =  3;
        } else if (data.get(position).getDataType() == 4) {
            type =  4;
        } else if (data.get(position).getDataType() == 5) {
            type =  5;
        }
        return type;
    }

    @Override
    protected void convert(BaseViewHolder helper,  SingleControleBean.ControleOptions item) {
        // Runs on every bind, including when a recycled holder is reused for another option, so
        // each case rebuilds the row's listeners for the current item.
        helper.setText(R.id.tv_setting_item, item.getControlName());
        switch (helper.getItemViewType()) {
            case 0: {
                EditText et = (EditText) helper.findView(R.id.et_input);
                if (et != null) {
                    // Removing the previous watcher first stops a recycled EditText from writing
                    // this bind's text into the option it showed before.
                    removeTextWatcher(et);
                    et.setSingleLine(false);
                    // Text is set before the new watcher is attached, so filling the row does not
                    // call setValue.
                    if (!TextUtils.isEmpty(item.getValue())) {
                        et.setText(item.getValue());
                    } else {
                        et.setText("");
                    }
                    et.setOnClickListener(v -> {
                        et.requestFocus();
                    });
                    addTextWatcher(et, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only non-empty text is stored. If the field holds "12" and both
                            // characters are deleted, "1" is stored on the first deletion and the
                            // empty text is ignored, so the option keeps "1".
                            if (s != null && s.toString().length() > 0) {
                                item.setValue(s.toString());
                            }
                        }
                    });
                }
                // The hint row is shown only for a non-empty hint; setGone(false) makes it
                // visible, and otherwise it is hidden so stale hints from a recycled row
                // disappear.
                if (item.getHint() != null && !TextUtils.isEmpty(item.getHint())) {
                    helper.setText(R.id.tv_hint, item.getHint());
                    helper.setGone(R.id.tv_hint, false);
                } else {
                    helper.setGone(R.id.tv_hint, true);
                }
                helper.setText(R.id.tv_unit, item.getUnit());
                break;
            }
            case 1: {
                EditText et = (EditText) helper.findView(R.id.et_input);
                if (et != null) {
                    removeTextWatcher(et);
                    // Number keyboard that also accepts a decimal point and a leading minus sign.
                    et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    et.setSingleLine(false);
                    if (!TextUtils.isEmpty(item.getValue())) {
                        // Values matching the integer or decimal pattern go through
                        // StringUtils.subZeroAndDot before display, while anything else, such as
                        // "abc", is shown as stored. The watcher is attached afterwards, so the
                        // stored value itself is not changed by this formatting.
                        if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", item.getValue()) || RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$", item.getValue())) {
                            et.setText(StringUtils.subZeroAndDot(item.getValue()));
                        } else {
                            et.setText(item.getValue());
                        }
                    } else {
                        et.setText("");
                    }
                    et.setOnClickListener(v -> {
                        et.requestFocus();
                    });
                    addTextWatcher(et, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s != null && s.toString().length() > 0) {
                                item.setValue(s.toString());
                            }
                        }
                    });
                }
                if (item.getHint() != null && !TextUtils.isEmpty(item.getHint())) {
                    helper.setText(R.id.tv_hint, item.getHint());
                    helper.setGone(R.id.tv_hint, false);
                } else {
                    helper.setGone(R.id.tv_hint, true);
                }
                helper.setText(R.id.tv_unit, item.getUnit());
                break;
            }
            case 2: {
                EditText et = (EditText) helper.findView(R.id.et_input);
                if (et != null) {
                    removeTextWatcher(et);
                    // Free text row; unlike case 1 it keeps the layout's line setting and does not
                    // reset the text when the value is empty.
                    et.setInputType(InputType.TYPE_CLASS_TEXT);
                    et.setOnClickListener(v -> {
                        et.requestFocus();
                    });
                    addTextWatcher(et, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s != null && s.toString().length() > 0) {
                                item.setValue(s.toString());
                            }
                        }
                    });
                }
                if (item.getHint() != null && !TextUtils.isEmpty(item.getHint())) {
                    helper.setText(R.id.tv_hint, item.getHint());
                    helper.setGone(R.id.tv_hint, false);
                } else {
                    helper.setGone(R.id.tv_hint, true);
                }
                helper.setText(R.id.tv_unit, item.getUnit());
                // Here the text is set after the watcher is attached, so this setText runs
                // afterTextChanged, which stores the same string back into the item.
                if (!TextUtils.isEmpty(item.getValue()) && et != null) {
                    et.setText(item.getValue());
                }
                break;
            }
            case 3:
            case 5:
                // Select row (types 3 and 5). A stored value is resolved only when it is non-empty
                // and options exist. An empty value clears the label; otherwise the label and the
                // option flags are left untouched.
                TextView tv = (TextView) helper.findView(R.id.tv_input);
                // 初始化选中参数
                if (!TextUtils.isEmpty(item.getValue()) && tv != null && item.getItem() != null && item.getItem().size() > 0) {
                    // 选中单项. dataType 0 with options is picked in the single-select popup too.
                    if (item.getDataType() == 3 || item.getDataType() == 0) {
                        if (item.getItem() != null && item.getItem().size() > 0) {
                            // "--" is shown as-is and clears every option flag, so the popup opens
                            // with nothing selected.
                            if (item.getValue().equals("--")) {
                                tv.setText(item.getValue());
                                for (int j = 0; j < item.getItem().size(); j++) {
                                    item.getItem().get(j).setSelect(false);
                                }
                            } else {
                                for (int i = 0; i < item.getItem().size(); i++) {
                                    // A numeric value is matched against option keys, and anything
                                    // else against display text or key. Either way a match rewrites
                                    // value to the key: with option {key "1", val "On"}, value "On"
                                    // shows "On" and stores "1". If nothing matches, every option
                                    // ends unselected and the label is not changed.
                                    if (StringUtil.isNumber(item.getValue())) {
                                        if (item.getValue().equals(String.valueOf(item.getItem().get(i).getKey()))) {
                                            item.getItem().get(i).setSelect(true);
                                            tv.setText(item.getItem().get(i).getVal());
                                            item.setValue(item.getItem().get(i).getKey());
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    } else {
                                        if (item.getValue().equals(String.valueOf(item.getItem().get(i).getVal())) || item.getValue().equals(String.valueOf(item.getItem().get(i).getKey()))) {
                                            item.getItem().get(i).setSelect(true);
                                            tv.setText(item.getItem().get(i).getVal());
                                            item.setValue(item.getItem().get(i).getKey());
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 多选：按逗号分隔的序号选中
                        if (item.getValue().equals("--")) {
                            // Same "--" handling as the single-select branch.
                            tv.setText(item.getValue());
                            for (int j = 0; j < item.getItem().size(); j++) {
                                item.getItem().get(j).setSelect(false);
                            }
                        } else if (item.getValue().equals(SingleControlTypeAdapter.joinSelected(item, true))) {
                            // A value already rewritten to the keys of the selected options is
                            // kept, and the label is rebuilt from the selection flags.
                            tv.setText(SingleControlTypeAdapter.joinSelected(item, false));
                        } else {
                            // The value is read here as comma-separated option indexes. Say
                            // options have keys "a", "b", "c" with labels "A", "B", "C". Then
                            // "0,2" selects options 0 and 2, stores "a,c" and shows "A,C", and
                            // option 1 is cleared when compared against each index.
                            String[] result = item.getValue().split(",");
                            StringBuilder sb = new StringBuilder();
                            StringBuilder valuesb = new StringBuilder();
                            for (int i = 0; i < item.getItem().size(); i++) {
                                for (int i1 = 0; i1 < result.length; i1++) {
                                    // Entries that fail the StringUtil.isNumber digit check are
                                    // skipped, so an option with no numeric entry to compare
                                    // against keeps its earlier flag.
                                    if (StringUtil.isNumber(result[i1], "\\d+")) {
                                        if (Integer.parseInt(result[i1].trim()) == i) {
                                            item.getItem().get(i).setSelect(true);
                                            if (i1 == result.length - 1) {
                                                valuesb.append(item.getItem().get(i).getVal());
                                                sb.append(item.getItem().get(i).getKey());
                                            } else {
                                                valuesb.append(item.getItem().get(i).getVal());
                                                sb.append(item.getItem().get(i).getKey());
                                                valuesb.append(",");
                                                sb.append(",");
                                            }
                                            break;
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                            }
                            // The indexes are replaced by keys. This is the form the joinSelected
                            // check above recognises on a later bind, so the split is not
                            // repeated.
                            item.setValue(sb.toString());
                            tv.setText(valuesb);
                        }
                    }
                } else if (tv != null && TextUtils.isEmpty(item.getValue())) {
                    tv.setText("");
                }
                if (tv != null) {
                    // The listener is attached on every bind and captures the current item and
                    // label, so a reused row acts on the option it now shows.
                    tv.setOnClickListener(v -> {
                        // 隐藏键盘
                        KeyboardUtils.hideSoftInput(tv);
                        // 收集所有可选参数，并记录已选中的参数
                        if (item.getItem() != null && item.getItem().size() > 0) {
                            List<BottomSelectInfo> selectInfoList = new ArrayList<>();
                            // integerHashSet collects every selected index for multi-select mode,
                            // while selectPostion keeps the last selected index, or -1 when none
                            // is.
                            HashSet<Integer> integerHashSet = new HashSet<>();
                            int selectPostion = -1;
                            for (int i = 0; i < item.getItem().size(); i++) {
                                if (item.getItem().get(i).isSelect()) {
                                    integerHashSet.add(i);
                                    selectPostion = i;
                                }
                                selectInfoList.add(new BottomSelectInfo(item.getItem().get(i).getVal(), item.getItem().get(i).isSelect()));
                            }
                            BottomSelectPop bottomSelectPop;
                            // A dataType 0 row reaches this case only when it has options, and it
                            // always opens single-select. For other rows, the boolean is true for
                            // dataType 3, so dataType 5 opens multi-select.
                            if (item.getDataType() == 0) {
                                bottomSelectPop = new BottomSelectPop(context, selectInfoList, context.getString(R.string.is_china_82),selectPostion, integerHashSet, true, Constants.isTdp);
                            } else {
                                bottomSelectPop = new BottomSelectPop(context, selectInfoList, context.getString(R.string.is_china_82), selectPostion, integerHashSet, item.getDataType() == 3, Constants.isTdp);
                            }
                            new XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .enableDrag(false)
                                    .asCustom(bottomSelectPop)
                                    .show();
                            bottomSelectPop.setSingleSelectListener(positon -> {
                                // An index at or past the option count is ignored. Otherwise only
                                // that option is flagged, its label is shown and its key is
                                // stored.
                                if (positon < item.getItem().size()) {
                                    // 只选中点击的参数，其余置为未选中
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        if (positon == i) {
                                            item.getItem().get(i).setSelect(true);
                                            tv.setText(item.getItem().get(i).getVal());
                                            item.setValue(item.getItem().get(i).getKey());
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                            });

                            bottomSelectPop.setMoreSelectListener(positions -> {
                                // Value and label are built in option order, not in the order of
                                // positions. For example, positions [2, 0] over keys "a", "b", "c"
                                // store "a,c". An empty list leaves value and label empty.
                                StringBuilder sb = new StringBuilder();
                                StringBuilder valuesb = new StringBuilder();
                                for (int i = 0; i < item.getItem().size(); i++) {
                                    for (int j = 0; j < positions.size(); j++) {
                                        if (positions.get(j) == i) {
                                            item.getItem().get(i).setSelect(true);
                                            if (sb.length() == 0) {
                                                valuesb.append(item.getItem().get(i).getVal());
                                                sb.append(item.getItem().get(i).getKey());
                                            } else {
                                                valuesb.append(",");
                                                sb.append(",");
                                                valuesb.append(item.getItem().get(i).getVal());
                                                sb.append(item.getItem().get(i).getKey());
                                            }
                                            break;
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                                item.setValue(sb.toString());
                                tv.setText(valuesb);
                            });
                        } else {
                            // Rows without options show a message instead of an empty popup.
                            ToastUtils.showToastSHORT(context, context.getString(R.string.chan_shu_null));
                        }
                    });
                }
                break;
            case 4:
                // 日期/时间选择
                TextView tvInput = (TextView) helper.findView(R.id.tv_time_input);
                ImageView imageView = (ImageView) helper.findView(R.id.img_down_arrow);
                if (tvInput != null) {
                    // The stored text is shown as is and parsed with the pattern for its dateType,
                    // so the picker can open on that moment. Any exception from parsing is
                    // swallowed, and the row still shows the text.
                    if (item.getValue() != null && !TextUtils.isEmpty(item.getValue())) {
                        tvInput.setText(item.getValue());
                        try {
                            item.setSelectTime(TimeUtils.string2Millis(item.getValue(),getPattern(item.getDateType())));
                        } catch (Exception e) {

                        }
                    }
                    // dateType 0 and 5 rows are made focusable so the arrow can focus them. Other
                    // types are not focusable and change only through the picker.
                    if (item.getDateType() == 0 || item.getDateType() == 5) {
                        tvInput.setFocusable(true);
                        tvInput.setFocusableInTouchMode(true);
                    } else {
                        tvInput.setFocusable(false);
                        tvInput.setFocusableInTouchMode(false);
                    }
                    imageView.setOnClickListener(v -> {
                        if (item.getDateType() == 0 || item.getDateType() == 5) {
                            tvInput.requestFocus();
                        } else if (item.getDateType() == 1 || item.getDateType() == 2||item.getDateType() == 3||item.getDateType() == 4) {
                            // 隐藏键盘
                            KeyboardUtils.hideSoftInput(tvInput);
                            TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, (date, v12) -> {
                                // The picked date is formatted with the same pattern used for
                                // parsing, and stored both as text and as millis so a reopened
                                // picker starts there.
                                String result = TimeUtils.date2String(date, getPattern(item.getDateType()));
                                tvInput.setText(result);
                                item.setValue(result);
                                item.setSelectTime(date.getTime());
                            });
                            // The six flags turn on the year, month, day, hour, minute and second
                            // columns. dateType 2 shows the date only, 3 shows time with seconds,
                            // 4 shows hours and minutes, and 1 shows all six.
                            boolean[] type = {true, true, true, true, true, true};
                            if (item.getDateType() == 1) {
                                type = new boolean[]{true, true, true, true, true, true};
                            } else if (item.getDateType() == 2) {
                                type = new boolean[]{true, true, true, false, false, false};
                            }
                            else if (item.getDateType() == 3) {
                                type = new boolean[]{false, false, false, true, true, true};
                            }
                            else if (item.getDateType() == 4) {
                                type = new boolean[]{false, false, false, true, true, false};
                            }else if (item.getDateType() == 5) {
                                type = new boolean[]{true, true, true, true, true, true};
                            }
                            pickerBuilder.setType(type);
                            // The end of the range is the current moment, so later times cannot be
                            // chosen.
                            pickerBuilder.setRangDate(null, Calendar.getInstance());
                            pickerBuilder.setCancelText(context.getString(R.string.cancel));
                            pickerBuilder.setSubmitText(context.getString(R.string.confirm));
                            TimePickerView build = pickerBuilder.build();
                            // 如果时间不为空
                            if (item.getSelectTime() != 0) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(item.getSelectTime());
                                build.setDate(calendar);
                            } else {
                                // A selectTime of 0 counts as unset, and the picker opens on the
                                // current time.
                                build.setDate(Calendar.getInstance());
                            }
                            build.show();
                        }
                    });
                }
                break;
        }
    }
    /**
     * Maps dateType 2 to "yyyy-MM-dd", 3 to "HH:mm:ss" and 4 to "HH:mm". Type 1 and any other
     * value, such as 0 or 5, get "yyyy-MM-dd HH:mm:ss". Parsing and formatting in convert both use
     * this, so a stored value round-trips only when it was written with its dateType's pattern.
     */
    private String getPattern(int dateType) {
        String patter = "yyyy-MM-dd HH:mm:ss";
        if (dateType == 1) {
            patter = "yyyy-MM-dd HH:mm:ss";
        } else if (dateType == 2) {
            patter = "yyyy-MM-dd";
        }else if (dateType == 3) {
            patter = "HH:mm:ss";
        }else if (dateType == 4) {
            patter = "HH:mm";
        }
        return patter;
    }
}
