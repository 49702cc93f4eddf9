/*
 * Binds a list of control-option beans to a RecyclerView, one row per option, and picks each row's
 * layout and behaviour from the bean's dataType: plain text, single-line text, signed decimal
 * number, single-choice popup, date/time picker, or multi-choice popup. Each row's editors write
 * user changes back into its bean (value, the items' selection flags, selectTime), so the caller's
 * list holds the current form state. getItemViewType picks the row type, convert binds the views
 * for that type, and getPattern supplies the date formats for time rows. Read and Send buttons
 * report the row's adapter position to an OnReadSendClickListener that the caller sets.
 */
package com.calmeto.localmode.single;

import static com.calmeto.luminous_hpv_lite.util.MyUtil.addTextWatcher;
import static com.calmeto.luminous_hpv_lite.util.MyUtil.removeTextWatcher;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.localmode.utils.BottomSelectPop;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

/**
 * Row types are not read from the beans' own item type; the getItemViewType override below works
 * them out from dataType on every lookup.
 */
public class LocalSingleControlTypeAdapter extends BaseMultiItemQuickAdapter<LocalSingleControlBean.ControleOptions, BaseViewHolder> {

    /**
     * Used to build popups and the time picker, to read string resources and to show toasts.
     */
    private Context context;
    /**
     * The same list given to super; getItemViewType indexes into it by position. It is only
     * assigned in the constructor.
     */
    private List<LocalSingleControlBean.ControleOptions> data;

    /**
     * Registers one layout per row type; nothing is bound until convert runs for a visible row.
     */
    public LocalSingleControlTypeAdapter(Context context,List<LocalSingleControlBean.ControleOptions> data) {
        super(data);
        this.context = context;
        this.data = data;
        // Types 1 and 2 share the input layout, and types 3 and 5 share the select layout, so only
        // the switch in convert tells each pair apart.
        addItemType(1, R.layout.item_device_single_control_type_input);  //1单行文本输入框
        addItemType(2, R.layout.item_device_single_control_type_input);  //2单行数字输入框
        addItemType(3, R.layout.item_device_single_control_type_select);  //3弹出选择框
        addItemType(4, R.layout.item_device_single_control_type_time);  //4弹出规定时间格式选择框
        addItemType(5, R.layout.item_device_single_control_type_select);  //5弹出多选框

        // Type 0 is the fallback that getItemViewType returns for dataType 0 without options and
        // for any unknown dataType.
        addItemType(0, R.layout.item_device_single_control_type_default);
    }

    /**
     * Runs for each row shown or rebound: it sets the title, binds the type-specific editor so it
     * reads from and writes to this bean, then wires the Read and Send buttons. Each listener
     * created here captures this call's bean, so the row's handlers are replaced on every bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, LocalSingleControlBean.ControleOptions data) {
        // The title is set for every row type, before the type switch.
        helper.setText(R.id.tv_setting_item,data.getControlName());
        switch (helper.getItemViewType()) {
            case 0:
                //默认--TYPE 文本
                EditText et_input = helper.findView(R.id.et_input);
                // findView returns null when the inflated layout lacks the id; in that case the
                // editor is skipped but the hint is still handled.
                if (et_input != null) {
                    // The watcher set up on a previous bind captures that bind's bean, so it is
                    // removed before this bind touches the text; otherwise edits could be written
                    // into another row's bean.
                    removeTextWatcher(et_input);
                    et_input.setSingleLine(false);
                    // The "--" placeholder is written into the bean itself, so it becomes the
                    // stored value too, not only the shown text.
                    if (TextUtils.isEmpty(data.getValue())) {
                        data.setValue("--");

                    }

                    // setText runs while no watcher is attached, so loading the value does not
                    // echo back into the bean.
                    et_input.setText(data.getValue());
                    // Clicking only asks for focus; the text itself is edited in place.
                    et_input.setOnClickListener( (v) -> {
                        et_input.requestFocus();
                    });
                    addTextWatcher(et_input, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Only non-empty text is stored. Deleting "abc" one character at a
                            // time stores "ab", then "a", and the final empty state is skipped, so
                            // the bean keeps "a".
                            if (editable != null) {
                                if (editable.toString().length() > 0) {
                                    data.setValue(editable.toString());

                                }
                            }
                        }
                    });

                }
                // setGone(id, false) shows the hint row and setGone(id, true) hides it; a null or
                // empty hint hides it.
                if (data.getHint() != null && !TextUtils.isEmpty(data.getHint())) {
                    helper.setText(R.id.tv_hint,data.getHint());
                    helper.setGone(R.id.tv_hint,false);
                } else {
                    helper.setGone(R.id.tv_hint,true);
                }
                break;
            case 1:

                // 单行文本输入框
                EditText et_input2 = helper.findView(R.id.et_input);
                if (et_input2 != null) {
                    // Same watcher removal as the plain-text row, for the same reason.
                    removeTextWatcher(et_input2);
                    // Plain text class without the multi-line flag.
                    et_input2.setInputType(InputType.TYPE_CLASS_TEXT );
                    et_input2.setOnClickListener( (v) -> {
                        et_input2.requestFocus();
                    });
                    addTextWatcher(et_input2, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable != null) {
                                if (editable.toString().length() > 0) {
                                    // As in the plain-text row, an emptied field leaves the last
                                    // non-empty text in the bean.
                                    data.setValue(editable.toString());

                                }
                            }
                        }
                    });

                }
                if (data.getHint() != null && !TextUtils.isEmpty(data.getHint())) {
                    helper.setText(R.id.tv_hint,data.getHint());
                    helper.setGone(R.id.tv_hint,false);
                } else {
                    helper.setGone(R.id.tv_hint,true);
                }
                // Unit label shown beside the input; the shared input layout carries it for both
                // types 1 and 2.
                helper.setText(R.id.tv_unit, data.getUnit());
                // The text is set after the watcher is attached, so this setText runs
                // afterTextChanged and writes the same value back into the bean. An empty value
                // clears the field.
                if (et_input2 != null) et_input2.setText(data.getValue());
                break;
            case 2:

                // 单行数字输入框
                EditText et_input3 = helper.findView(R.id.et_input);
                if (et_input3 != null) {
                    // The input type that follows allows a leading minus sign and a decimal point.
                    removeTextWatcher(et_input3);
                    // 带小数点的数字
                    et_input3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    et_input3.setSingleLine(false);
                    // An empty or null value clears the field, so a recycled row does not keep the
                    // text of its previous item.
                    if (!TextUtils.isEmpty(data.getValue())) {
                        // With a full-string match, the first pattern accepts integers such as
                        // "-12" or "0", and the second accepts decimals such as "12.50", "0.050"
                        // or "0.0"; both go through subZeroAndDot before being shown.
                        if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$",data.getValue())) {
                            et_input3.setText(StringUtils.subZeroAndDot(data.getValue()));
                        } else  if (RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$",data.getValue())) {
                            // Same call as for integers; only text that matches neither pattern is
                            // shown exactly as stored.
                            et_input3.setText(StringUtils.subZeroAndDot(data.getValue()));
                        } else {
                            // Any other text, such as "abc" or "1e5", is shown unchanged.
                            et_input3.setText(data.getValue());
                        }
                    } else {
                        et_input3.setText("");
                    }
                    et_input3.setOnClickListener( (v) -> {
                        et_input3.requestFocus();
                    });
                    // The watcher is attached after the initial text is set, so the bean keeps the
                    // raw stored value until the user edits the field.
                    addTextWatcher(et_input3, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable != null) {
                                if (editable.toString().length() > 0) {
                                    // The same non-empty rule as the text rows: clearing the field
                                    // never writes an empty value.
                                    data.setValue(editable.toString());
                                }
                            }
                        }
                    });

                }

                if (data.getHint() != null && !TextUtils.isEmpty(data.getHint())) {
                    helper.setText(R.id.tv_hint,data.getHint());
                    helper.setGone(R.id.tv_hint,false);
                } else {
                    helper.setGone(R.id.tv_hint,true);
                }
                // The unit label is set for number rows just as for text rows.
                helper.setText(R.id.tv_unit, data.getUnit());
                break;
            case 3:
                // 3弹出选择框
                TextView tv_input = helper.findView(R.id.tv_input);
                // With an empty value, or with no options, the text view is not set here; only the
                // click handler below is bound.
                if (!TextUtils.isEmpty(data.getValue())) {
                    //有options 选项，dataType
                    if (tv_input != null && data.getItem() != null && data.getItem().size() > 0) {
                        // dataType为3或0时单选，否则多选
                        if (data.getDataType() == 3 || data.getDataType() == 0) {
                            //单选
                            if (data.getValue().equals("--")) {
                                // "--" means nothing is chosen, so every option flag is cleared.
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    data.getItem().get(i).setSelect(false);
                                }
                            } else {
                                // The original value is kept aside and the bean is reset to "--",
                                // so the bean stays "--" unless some option matches.
                                String value = data.getValue();
                                data.setValue("--");
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    // A value that StringUtil.isNumber accepts is matched against
                                    // each option's key, any other value against its label. With
                                    // options {key "1", label "Off"} and {key "2", label "On"}, a
                                    // value of "2" or of "On" selects the second option and stores
                                    // "2".
                                    if (StringUtil.isNumber(value)) {
                                        if (value.equals(String.valueOf(data.getItem().get(i).getKey()))) {
                                            data.getItem().get(i).setSelect(true);
                                            tv_input.setText(data.getItem().get(i).getVal());
                                            // The bean always ends up holding the key, even when
                                            // the match was made on the label.
                                            data.setValue(data.getItem().get(i).getKey());
                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }
                                    } else {
                                        if (value.equals(String.valueOf(data.getItem().get(i).getVal()))) {
                                            data.getItem().get(i).setSelect(true);
                                            tv_input.setText(data.getItem().get(i).getVal());
                                            data.setValue(data.getItem().get(i).getKey());
                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }


                            }
                            // This replaces the text set inside the loop, so the view shows the
                            // bean value: the matched key, or "--" when nothing matched.
                            tv_input.setText(data.getValue());

                        } else {
                            //多选

                            if (data.getValue().equals("--")) {
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    data.getItem().get(i).setSelect(false);
                                }
                                tv_input.setText(data.getValue());
                            } else {
                                String[] values = data.getValue().split(",");
                                StringBuilder stringBuffer = new StringBuilder();
                                StringBuilder stringBuffer1 = new StringBuilder();
                                String selectText = "--";
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    for (int j = 0; j < values.length; j++) {
                                        if (StringUtil.isNumber(values[j], "\\d+")) {
                                            if (Integer.parseInt(values[j].trim()) == i) {
                                                if (j == (values.length - 1)) {
                                                    stringBuffer1.append(data.getItem().get(i).getVal());
                                                    stringBuffer.append(data.getItem().get(i).getKey());
                                                } else {
                                                    stringBuffer1.append(data.getItem().get(i).getVal());
                                                    stringBuffer.append(data.getItem().get(i).getKey());
                                                    stringBuffer1.append(",");
                                                    stringBuffer.append(",");
                                                }
                                                data.getItem().get(i).setSelect(true);
                                                data.setValue(stringBuffer.toString());
                                                selectText = stringBuffer1.toString();
                                                break;

                                            } else {
                                                data.getItem().get(i).setSelect(false);
                                            }
                                        }

                                    }

                                }
                                tv_input.setText(selectText);


                            }

                        }
                    }
                }
                // The handler is bound even when the value is empty, so an option can still be
                // chosen for a row that has no value yet.
                if (tv_input != null) {
                    tv_input.setOnClickListener( (v) -> {
                        // Hides the soft keyboard before the popup opens.
                        KeyboardUtils.hideSoftInput(tv_input);
                        if ( data.getItem() != null  && data.getItem().size() > 0) {
                            List<BottomSelectInfo> mDatas = new ArrayList<>();
                            HashSet<Integer> selectList = new HashSet<>();
                            int select = -1;
                            // mDatas mirrors the options in order with their current flags;
                            // selectList collects every selected index, and select ends as the
                            // last selected index, or -1 when none is selected.
                            for (int i = 0; i < data.getItem().size(); i++) {
                                if (data.getItem().get(i).isSelect()) {
                                    selectList.add(i);
                                    select = i;
                                }
                                BottomSelectInfo selectInfo = new BottomSelectInfo(data.getItem().get(i).getVal(), data.getItem().get(i).isSelect());
                                mDatas.add(selectInfo);
                            }

                            BottomSelectPop selectPop;
                            // The last argument is true for dataType 0 and for dataType 3, and
                            // false for every other dataType.
                            if (data.getDataType() == 0) {
                                 selectPop = new BottomSelectPop(context, mDatas, context.getString(R.string.is_china_82), select, selectList, true);
                            } else {
                                 selectPop = new BottomSelectPop(context, mDatas, context.getString(R.string.is_china_82), select, selectList, data.getDataType() == 3 ? true : false);
                            }
                            // The popup is destroyed on dismiss, so each click builds a fresh one
                            // from the current selection flags.
                            new XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(false).asCustom(selectPop).show();
                            selectPop.setSingleSelectListener((select2) -> {
                                // An index at or past the end of the options is ignored. With
                                // three options and select2 = 1, option 1 is selected, its label
                                // is shown and its key is stored; the others are cleared.
                                if (select2 < data.getItem().size()) {
                                    for (int i = 0; i < data.getItem().size(); i++) {
                                        if (select2 == i) {
                                            data.getItem().get(i).setSelect(true);
                                            tv_input.setText(data.getItem().get(i).getVal());
                                            data.setValue(data.getItem().get(i).getKey());
                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                            });
                            // Walks the options in list order and checks each against selectList2.
                            // Options whose index is in the list end up selected; when the list is
                            // not empty, every other option ends up cleared. The chosen keys
                            // become the bean value and their labels are shown.
                            selectPop.setMoreSelectListener((selectList2) -> {
                                StringBuilder stringBuffer = new StringBuilder();
                                StringBuilder stringBuffer1 = new StringBuilder();
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    for (int j = 0; j < selectList2.size(); j++) {
                                        if (selectList2.get(j) == i) {
                                            data.getItem().get(i).setSelect(true);
                                            if (j == (selectList2.size() - 1)) {
                                                stringBuffer1.append(data.getItem().get(i).getVal());
                                                stringBuffer.append(data.getItem().get(i).getKey());
                                            } else {
                                                stringBuffer1.append(data.getItem().get(i).getVal());
                                                stringBuffer.append(data.getItem().get(i).getKey());
                                                stringBuffer1.append(",");
                                                stringBuffer.append(",");
                                            }
                                            break;

                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }

                                    }

                                }
                                data.setValue(stringBuffer.toString());
                                tv_input.setText(stringBuffer1);
                            });
                        } else {
                            // A row with no options shows a toast instead of a popup.
                            ToastUtils.showToastSHORT(context, context.getString(R.string.parameter_null));
                        }
                    });
                }

                break;
            case 4:
                //4弹出规定时间格式选择框
                TextView et_time_input = helper.findView(R.id.tv_time_input);
                // The arrow icon opens the picker for dateType 1 to 4.
                ImageView iv_time = helper.findView(R.id.img_down_arrow);
                // Everything below depends on the time text view; if the layout lacks it, the row
                // gets no time handling.
                if (et_time_input != null) {
                    // A stored value is parsed with the pattern for its dateType so the picker can
                    // open on it. With dateType 4, "08:30" is parsed with "HH:mm".
                    if (data.getValue() != null && !TextUtils.isEmpty(data.getValue())) {
                        et_time_input.setText(data.getValue());
                        // Any exception while parsing is printed and ignored; selectTime keeps
                        // whatever it held before.
                        try {
                            data.setSelectTime(TimeUtils.string2Millis(data.getValue(),getPattern(data.getDateType())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // dateType 0 and 5 let the text be typed in place; other date types make the
                    // field non-focusable, so the value comes only from the picker.
                    if (data.getDateType() == 0 || data.getDateType() == 5) {
                        //文本形式显示
                        et_time_input.setFocusable(true);
                        // Focus in touch mode lets a tap on the field itself start editing.
                        et_time_input.setFocusableInTouchMode(true);
                    } else {
                        //时间选择
                        et_time_input.setFocusable(false);
                        // Turning off both kinds of focus stops the keyboard from opening on the
                        // field.
                        et_time_input.setFocusableInTouchMode(false);
                    }
                    // The date type is checked again at click time, so the tap matches the bean's
                    // current dateType.
                    iv_time.setOnClickListener((v)-> {
                        // For typed date types the arrow only moves focus into the field; date
                        // types outside 0 to 5 do nothing on click.
                        if (data.getDateType() == 0 || data.getDateType() == 5) {
                            //文本形式显示
                            et_time_input.requestFocus();
                        } else if (data.getDateType() == 1 || data.getDateType() == 2
                                || data.getDateType() == 3 || data.getDateType() == 4) {
                            // Hides the soft keyboard before the picker is shown.
                            KeyboardUtils.hideSoftInput(et_time_input);
                            //时间选择
                            TimePickerBuilder pvTime = new TimePickerBuilder(context,(date,View)->{
                                // The picked date is formatted with the same pattern used for
                                // parsing, then written to the view, the bean value and
                                // selectTime, so the next opening starts at the picked time.
                                String str = TimeUtils.date2String(date,getPattern(data.getDateType()));
                                et_time_input.setText(str);
                                data.setValue(str);
                                data.setSelectTime(date.getTime());
                            });
                            // 显示一个时间
                            boolean[] ltype = {true, true, true, true, true, true};
                            // The flags run year, month, day, hour, minute, second; dateType 4,
                            // for example, shows only hour and minute.
                            if (data.getDateType() == 1) { // 年月日时分秒
                                ltype = new boolean[]{true, true, true, true, true, true};
                            } else if (data.getDateType() == 2) { // 年月日
                                ltype = new boolean[]{true, true, true, false, false, false};
                            } else if (data.getDateType() == 3) { // 时分秒
                                ltype = new boolean[]{false, false, false, true, true, true};
                            } else if (data.getDateType() == 4) { // 时分
                                ltype = new boolean[]{false, false, false, true, true, false};
                            } else if (data.getDateType() == 5) { // 年月日时分秒
                                ltype = new boolean[]{true, true, true, true, true, true};
                            }
                            pvTime.setType(ltype);
                            // No start bound is set here and the end bound is the current moment,
                            // so a time later than now cannot be picked.
                            pvTime.setRangDate(null,Calendar.getInstance());
                            pvTime.setCancelText(context.getString(R.string.cancel));
                            pvTime.setSubmitText(context.getString(R.string.confirm));
                            TimePickerView timePickerView = pvTime.build();
                            // A selectTime of 0 counts as "nothing picked yet", and the picker
                            // opens at the current time.
                            if (data.getSelectTime() != 0) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(data.getSelectTime());
                                timePickerView.setDate(calendar);
                            } else {
                                timePickerView.setDate(Calendar.getInstance());
                            }
                            // A new picker is built and shown on every arrow click.
                            timePickerView.show();
                        }


                    });
                }
                break;
            case 5:
                //5弹出多选框
                TextView tv_input2 = helper.findView(R.id.tv_input);
                // The same guards as the single-choice row: an empty value or missing options
                // leaves the text unset and binds only the click handler.
                if (!TextUtils.isEmpty(data.getValue())) {
                    //有options 选项，dataType
                    if (tv_input2 != null && data.getItem() != null  && data.getItem().size() > 0) {
                        // dataType为3或0时单选，否则多选
                        if (data.getDataType() == 3 || data.getDataType() == 0) {
                            //单选
                            if (data.getValue().equals("--")) {
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    data.getItem().get(i).setSelect(false);
                                }
                            } else {
                                data.setValue("--");
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    if (StringUtil.isNumber(data.getValue())) {
                                        if (data.getValue().equals(String.valueOf(data.getItem().get(i).getKey()))) {
                                            data.getItem().get(i).setSelect(true);
                                            tv_input2.setText(data.getItem().get(i).getVal());
                                            data.setValue(data.getItem().get(i).getKey());
                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }
                                    } else {
                                        if (data.getValue().equals(String.valueOf(data.getItem().get(i).getVal()))) {
                                            data.getItem().get(i).setSelect(true);
                                            tv_input2.setText(data.getItem().get(i).getVal());
                                            data.setValue(data.getItem().get(i).getKey());
                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }


                            }
                            tv_input2.setText(data.getValue());

                        } else {
                            //多选

                            if (data.getValue().equals("--")) {
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    data.getItem().get(i).setSelect(false);
                                }
                                tv_input2.setText(data.getValue());
                            } else {
                                // Each non-empty token is compared as a string with each option's
                                // key. With options keyed a, b, c labelled A, B, C and a value of
                                // "a,c", option a matches token 0 and appends "a,", option c
                                // matches the last token and appends "c", so the bean holds "a,c"
                                // and the view shows "A,C".
                                String[] values = data.getValue().split(",");
                                StringBuilder stringBuffer = new StringBuilder();
                                StringBuilder stringBuffer1 = new StringBuilder();
                                // The view keeps "--" when no token matches any key; in that case
                                // the bean value is also left unchanged.
                                String selectText = "--";
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    for (int j = 0; j < values.length; j++) {
                                        if (!TextUtils.isEmpty(values[j])) {
                                            if (values[j].equals(String.valueOf(data.getItem().get(i).getKey()))) {
                                                if (j == (values.length - 1)) {
                                                    stringBuffer1.append(data.getItem().get(i).getVal());
                                                    stringBuffer.append(data.getItem().get(i).getKey());
                                                } else {
                                                    stringBuffer1.append(data.getItem().get(i).getVal());
                                                    stringBuffer.append(data.getItem().get(i).getKey());
                                                    stringBuffer1.append(",");
                                                    stringBuffer.append(",");
                                                }
                                                data.getItem().get(i).setSelect(true);
                                                // The bean value is rewritten on every match, so it
                                                // ends holding the keys built so far at the last
                                                // match.
                                                data.setValue(stringBuffer.toString());
                                                selectText = stringBuffer1.toString();
                                                break;

                                            } else {
                                                data.getItem().get(i).setSelect(false);
                                            }
                                        }

                                    }

                                }
                                // Labels of the matched options, in option order.
                                tv_input2.setText(selectText);


                            }

                        }
                    }
                }
                if (tv_input2 != null) {
                    // Builds the same popup as the single-choice row; with dataType 5 its last
                    // constructor argument is false.
                    tv_input2.setOnClickListener((v)-> {
                        KeyboardUtils.hideSoftInput(tv_input2);
                        if (data.getItem() != null  && data.getItem().size() > 0) {
                            List<BottomSelectInfo> mDatas = new ArrayList<>();
                            HashSet<Integer> selectList = new HashSet<>();
                            int select = -1;
                            for (int i = 0; i < data.getItem().size(); i++) {
                                if (data.getItem().get(i).isSelect()) {
                                    selectList.add(i);
                                    select = i;
                                }
                                BottomSelectInfo selectInfo = new BottomSelectInfo(data.getItem().get(i).getVal(), data.getItem().get(i).isSelect());
                                mDatas.add(selectInfo);
                            }

                            BottomSelectPop selectPop;
                            if (data.getDataType() == 0) {
                                selectPop = new BottomSelectPop(context, mDatas, context.getString(R.string.is_china_82), select, selectList, true);
                            } else {
                                selectPop = new BottomSelectPop(context, mDatas, context.getString(R.string.is_china_82), select, selectList, data.getDataType() == 3 ? true : false);
                            }
                            new XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(false).asCustom(selectPop).show();
                            selectPop.setSingleSelectListener((select2) -> {
                                // The same bounds rule as the single-choice row: an index at or
                                // past the end of the options changes nothing.
                                if (select2 < data.getItem().size()) {
                                    for (int i = 0; i < data.getItem().size(); i++) {
                                        if (select2 == i) {
                                            data.getItem().get(i).setSelect(true);
                                            tv_input2.setText(data.getItem().get(i).getVal());
                                            data.setValue(data.getItem().get(i).getKey());
                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                            });
                            // A comma goes before every key except the first, so output follows
                            // option order rather than tap order. Keys k0, k1, k2 and selectList2
                            // = [2, 0] give "k0,k2", and the labels are joined the same way.
                            selectPop.setMoreSelectListener((selectList2) -> {
                                StringBuilder stringBuffer = new StringBuilder();
                                StringBuilder stringBuffer1 = new StringBuilder();
                                for (int i = 0; i < data.getItem().size(); i++) {
                                    for (int j = 0; j < selectList2.size(); j++) {
                                        if (selectList2.get(j) == i) {
                                            data.getItem().get(i).setSelect(true);
                                            if (stringBuffer.length() == 0) {
                                                stringBuffer1.append(data.getItem().get(i).getVal());
                                                stringBuffer.append(data.getItem().get(i).getKey());
                                            } else {
                                                stringBuffer1.append(",");
                                                stringBuffer.append(",");
                                                stringBuffer1.append(data.getItem().get(i).getVal());
                                                stringBuffer.append(data.getItem().get(i).getKey());
                                            }
                                            break;

                                        } else {
                                            data.getItem().get(i).setSelect(false);
                                        }

                                    }

                                }
                                // An empty selection stores "" and blanks the text view.
                                data.setValue(stringBuffer.toString());
                                tv_input2.setText(stringBuffer1);
                            });
                        } else {
                            // A row with no options shows a toast instead of a popup.
                            ToastUtils.showToastSHORT(context, context.getString(R.string.parameter_null));
                        }
                    });
                }

                break;


        }
        // Read and Send are wired after the switch for every row type whose layout has the
        // buttons.
        TextView tv_read = helper.findView(R.id.tv_read);
        if (tv_read != null) {
            // Clicks are debounced. The position is read when the click happens, not when the row
            // is bound, so it stays correct after rows move; it can be RecyclerView.NO_POSITION
            // (-1) if the holder no longer maps to a position. The listener is also checked at
            // click time, so it may be set after the rows are bound.
            tv_read.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (onReadSendClickListener != null) {
                        onReadSendClickListener.onReadItemClick(helper.getAbsoluteAdapterPosition());
                    }
                }
            });

        }
        // Send follows the same rules as Read: debounced, with the position read at click time.
        TextView tv_send = helper.findView(R.id.tv_send);
        if (tv_send != null) {
            tv_send.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (onReadSendClickListener != null) {
                        onReadSendClickListener.onSendItemClick(helper.getAbsoluteAdapterPosition());
                    }

                }
            });
        }
    }

    /**
     * Maps a dateType to a date pattern: 2 gives date only, 3 gives time with seconds, 4 gives
     * "HH:mm". Types 1, 0, 5 and any other value give the full date and time.
     */
    private String getPattern(int type) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        if (type == 1) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else if (type == 2) {
            pattern = "yyyy-MM-dd";
        } else if (type == 3) {
            pattern = "HH:mm:ss";
        } else if (type == 4) {
            pattern = "HH:mm";
        }
        return pattern;
    }

    /**
     * Reads the dataType from the list held in the data field. Types 1 to 5 map to themselves,
     * dataType 0 becomes a single-choice row when it has options and a plain row when it does not,
     * and unknown values fall back to 0.
     */
    @Override
    public int getItemViewType(int position) {
        switch (data.get(position).getDataType()) {
            case 1:
                //1单行文本输入框
                return 1;
            case 2:
                //2单行数字输入框
                return 2;
            case 3:
                //3弹出选择框
                return 3;
            case 4:
                //4弹出时间插件
                return 4;
            case 5:
                //5弹出多选框 弹出选择框
                return 5;
            case 0:
                //弹出选择框
                if (data.get(position).getItem() != null) {
                   return 3;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Stays null until the setter below is called; Read and Send clicks are ignored while it is
     * null.
     */
    private  OnReadSendClickListener onReadSendClickListener;
    /**
     * Both callbacks receive absolute adapter positions, which index into the list passed to the
     * constructor.
     */
    public interface OnReadSendClickListener {
        void onReadItemClick(int position);

        void onSendItemClick(int position);
    }
    /**
     * Replaces any earlier listener; passing null turns the Read and Send callbacks off.
     */
    public void setOnReadSendClickListener(OnReadSendClickListener onReadSendClickListener) {
        this.onReadSendClickListener = onReadSendClickListener;
    }

}
