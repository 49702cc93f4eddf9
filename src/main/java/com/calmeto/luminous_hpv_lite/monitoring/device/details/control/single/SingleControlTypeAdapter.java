/*
 * Binds each device control option to a list row whose layout follows the option's data type:
 * multi-line text, numeric or plain input, a bottom pick list, or a date/time field. Each row
 * writes user changes straight back into its option object through text watchers, popup selection
 * callbacks or the time picker, so the list itself holds the values to be sent. The read and send
 * buttons only report the row position to the listener set with setOnReadSendClickListener.
 * Constants.isTdp picks an alternate layout set for every view type.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import static com.calmeto.luminous_hpv_lite.util.MyUtil.addTextWatcher;
import static com.calmeto.luminous_hpv_lite.util.MyUtil.removeTextWatcher;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.calmeto.luminous_hpv_lite.R;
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

public class SingleControlTypeAdapter extends BaseMultiItemQuickAdapter<SingleControleBean.ControleOptions, BaseViewHolder> {

    /**
     * Used when click handlers create popups, the time picker and toasts, and for their strings.
     */
    private Context context;
    /**
     * Same list given to the base adapter; getItemViewType reads data types from it by position,
     * so it must be the list being displayed.
     */
    private List<SingleControleBean.ControleOptions> data;
    private OnReadSendClickListener onReadSendClickListener;

    public SingleControlTypeAdapter(Context context, List<SingleControleBean.ControleOptions> data) {
        super(data);
        this.context = context;
        this.data = data;
        // View types 1 and 2 share the input layouts and 3 and 5 share the select layouts; the
        // negated checks for 2 and 5 still pick the _pv layout when isTdp is set.
        addItemType(1, Constants.isTdp
                ? R.layout.item_device_single_control_type_input_pv
                : R.layout.item_device_single_control_type_input);
        addItemType(2, !Constants.isTdp
                ? R.layout.item_device_single_control_type_input
                : R.layout.item_device_single_control_type_input_pv);
        addItemType(3, Constants.isTdp
                ? R.layout.item_device_single_control_type_select_pv
                : R.layout.item_device_single_control_type_select);
        addItemType(4, Constants.isTdp
                ? R.layout.item_device_single_control_type_time_pv
                : R.layout.item_device_single_control_type_time);
        addItemType(5, !Constants.isTdp
                ? R.layout.item_device_single_control_type_select
                : R.layout.item_device_single_control_type_select_pv);
        addItemType(0, Constants.isTdp
                ? R.layout.item_device_single_control_type_default_pv
                : R.layout.item_device_single_control_type_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleControleBean.ControleOptions item) {
        helper.setText(R.id.tv_setting_item, item.getControlName());
        // The type comes from getItemViewType, derived from the option's data type.
        switch ((helper.getItemViewType())) {
            case 0: // 输入（多行）
                EditText edit = helper.findView(R.id.et_input);
                if (edit != null) {
                    // The old watcher is removed before setText and the new one is added after it,
                    // so loading this item's value does not go through a watcher left from the
                    // item the recycled view showed before.
                    removeTextWatcher(edit);
                    edit.setSingleLine(false);
                    edit.setText(item.getValue());
                    edit.setOnClickListener(v -> edit.requestFocus());
                    addTextWatcher(edit, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only non-empty text is stored, so clearing the field leaves the
                            // item's previous value in place.
                            if (s != null && s.toString().length() > 0) {
                                item.setValue(s.toString());
                            }
                        }
                    });
                }
                // The hint view is shown only for a non-empty hint and hidden otherwise, which
                // also resets a recycled row.
                if (item.getHint() != null && !TextUtils.isEmpty(item.getHint())) {
                    helper.setText(R.id.tv_hint, item.getHint());
                    helper.setGone(R.id.tv_hint, false);
                } else {
                    helper.setGone(R.id.tv_hint, true);
                }
                break;
            case 1: // 输入框
                EditText editInput = helper.findView(R.id.et_input);
                if (editInput != null) {
                    removeTextWatcher(editInput);
                    // Numeric keyboard that allows a minus sign and a decimal point.
                    editInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    editInput.setSingleLine(false);
                    if (!TextUtils.isEmpty(item.getValue())) {
                        // Strings matching the integer or decimal patterns, for example "-12" or
                        // "0.50", go through StringUtils.subZeroAndDot before display; other text,
                        // such as "--", is shown unchanged.
                        if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", item.getValue()) || RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$", item.getValue())) {
                            String value = StringUtils.subZeroAndDot(item.getValue());
                            editInput.setText(value);
                        } else {
                            editInput.setText(item.getValue());
                        }
                    } else {
                        // An empty value clears the field so a recycled row does not keep another
                        // item's number.
                        editInput.setText("");
                    }
                    editInput.setOnClickListener(v -> editInput.requestFocus());
                    addTextWatcher(editInput, new TextWatcher() {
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
            case 2: // 输入框
                EditText editCommon = helper.findView(R.id.et_input);
                if (editCommon != null) {
                    removeTextWatcher(editCommon);
                    editCommon.setInputType(EditorInfo.TYPE_CLASS_TEXT | InputType.TYPE_CLASS_TEXT);
                    editCommon.setOnClickListener(v -> editCommon.requestFocus());
                    addTextWatcher(editCommon, new TextWatcher() {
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
                // Unlike the other input cases, the text is set after the watcher is attached, so
                // the watcher runs once and writes the same non-empty value back into the item.
                editCommon.setText(item.getValue());
                break;
            // Data types 3 and 5 arrive here, and data type 0 when it has an option list; the
            // popup argument and the way the stored value is read both depend on the data type.
            case 5://选择
            case 3: // 选择
                TextView select = helper.findView(R.id.tv_input);
                if (select != null) {
                    select.setOnClickListener(v -> {
                        // 隐藏软键盘
                        KeyboardUtils.hideSoftInput(select);
                        // With no options the click only shows a toast.
                        if (item.getItem() != null && item.getItem().size() > 0) {
                            List<BottomSelectInfo> list = new ArrayList<>();
                            // selectPosition ends as the last flagged index, or -1 when none is
                            // flagged, and hashSet collects every flagged index, so the popup
                            // opens with the current choice marked.
                            int selectPosition = -1;
                            HashSet<Integer> hashSet = new HashSet<>();
                            for (int i = 0; i < item.getItem().size(); i++) {
                                if (item.getItem().get(i).isSelect()) {
                                    hashSet.add(i);
                                    selectPosition = i;
                                }
                                list.add(new BottomSelectInfo(item.getItem().get(i).getVal(), item.getItem().get(i).isSelect()));
                            }
                            // 弹出底部弹出窗
                            BottomSelectPop bottomSelectPop;
                            // The sixth argument is true for data types 0 and 3 and false for 5,
                            // the only other type that reaches this case.
                            if (item.getDataType() == 0) {
                                bottomSelectPop = new BottomSelectPop(context, list, context.getString(R.string.is_china_82), selectPosition, hashSet, true, Constants.isTdp);
                            } else {
                                bottomSelectPop = new BottomSelectPop(context, list, context.getString(R.string.is_china_82), selectPosition, hashSet, item.getDataType() == 3 ? true : false, Constants.isTdp);
                            }
                            XPopup.Builder builder = new XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .enableDrag(false);
                            // The listeners are attached after show(); they only fire on a later
                            // user choice.
                            builder.asCustom(bottomSelectPop).show();
                            bottomSelectPop.setSingleSelectListener(position -> {
                                // Positions past the list are ignored; otherwise only the chosen
                                // option stays flagged, the row shows its text and the item stores
                                // its key.
                                if (position < item.getItem().size()) {
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        if (position == i) {
                                            item.getItem().get(i).setSelect(true);
                                            select.setText(item.getItem().get(i).getVal());
                                            item.setValue(item.getItem().get(i).getKey());
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                            });
                            // list2 holds the chosen indices. Options are walked in list order, so
                            // the result follows option order, not pick order: options A/a, B/b,
                            // C/c with list2 [2, 0] give the text "A,C" and the value "a,c".
                            bottomSelectPop.setMoreSelectListener(list2 -> {
                                StringBuilder values = new StringBuilder();
                                StringBuilder title = new StringBuilder();
                                for (int i = 0; i < item.getItem().size(); i++) {
                                    for (int j = 0; j < list2.size(); j++) {//可多选
                                        if (list2.get(j) == i) {
                                            item.getItem().get(i).setSelect(true);
                                            if (values.length() == 0) {
                                                title.append(item.getItem().get(i).getVal());
                                                values.append(item.getItem().get(i).getKey());
                                            } else {
                                                title.append(",");
                                                values.append(",");
                                                title.append(item.getItem().get(i).getVal());
                                                values.append(item.getItem().get(i).getKey());
                                            }
                                            break;
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                                item.setValue(values.toString());
                                select.setText(title);
                            });
                        } else {
                            ToastUtils.showToastSHORT(context, context.getString(R.string.chan_shu_null));
                        }
                    });
                }
                // Runs on every bind and brings the option flags and the shown text into line with
                // the item's value.
                if (!TextUtils.isEmpty(item.getValue())) {
                    if (select != null) {
                        if (item.getItem() != null && item.getItem().size() > 0) {
                            // For types 3 and 0 the item ends up holding display text. A value
                            // equal to an option key is replaced by that option's text, and any
                            // option whose text equals the value is flagged. Example: option key
                            // "1", text "On", value "1" gives value "On", that option flagged and
                            // "On" shown. "--" clears every flag.
                            if (item.getDataType() == 3 || item.getDataType() == 0) {
                                if ("--".equals(item.getValue())) {
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        item.getItem().get(i).setSelect(false);
                                    }
                                } else {
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        if (item.getValue().equals(item.getItem().get(i).getKey())) {
                                            item.setValue(item.getItem().get(i).getVal());
                                        }
                                        if (item.getValue().equals(item.getItem().get(i).getVal())) {
                                            item.getItem().get(i).setSelect(true);
                                        } else {
                                            item.getItem().get(i).setSelect(false);
                                        }
                                    }
                                }
                                select.setText(item.getValue());
                            } else {
                                // For type 5, "--" is shown as is with no option flagged.
                                if ("--".equals(item.getValue())) {
                                    select.setText(item.getValue());
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        item.getItem().get(i).setSelect(false);
                                    }
                                } else if (item.getValue().equals(joinSelected(item, true))) {
                                    // A value already rewritten to the keys of the selected
                                    // options is kept, and the text is rebuilt from them.
                                    select.setText(joinSelected(item, false));
                                } else {
                                    // Otherwise the value is read as comma-separated option
                                    // indices, and non-numeric pieces are skipped. With options
                                    // k0/v0, k1/v1, k2/v2 and value "0,2", option 0 matches the
                                    // first piece, giving "v0," and "k0,"; option 2 matches the
                                    // last piece, giving "v0,v2" and "k0,k2". The value becomes
                                    // "k0,k2", which on the next bind equals joinSelected's keys
                                    // and takes the branch above.
                                    final String[] values = item.getValue().split(",");
                                    StringBuilder titleList = new StringBuilder();
                                    StringBuilder valuesList = new StringBuilder();
                                    for (int i = 0; i < item.getItem().size(); i++) {
                                        for (int j = 0; j < values.length; j++) {
                                            if (StringUtil.isNumber(values[j], "\\d+")) {//判断是否需要设置默认选中
                                                if (Integer.parseInt(values[j].trim()) == i) {
                                                    item.getItem().get(i).setSelect(true);
                                                    // No comma is added after the option matched by the
                                                    // last piece of the value.
                                                    if (j == values.length - 1) {
                                                        titleList.append(item.getItem().get(i).getVal());
                                                        valuesList.append(item.getItem().get(i).getKey());
                                                    } else {
                                                        titleList.append(item.getItem().get(i).getVal());
                                                        valuesList.append(item.getItem().get(i).getKey());
                                                        titleList.append(",");
                                                        valuesList.append(",");
                                                    }
                                                    break;
                                                } else {
                                                    item.getItem().get(i).setSelect(false);
                                                }
                                            }
                                        }
                                    }

                                    item.setValue(valuesList.toString());
                                    select.setText(titleList);
                                }
                            }
                        }
                    }
                } else if (select != null) {
                    // An empty value clears the text of a recycled row.
                    select.setText("");
                }
                break;
            case 4: // 时间
                TextView TvInput = helper.findView(R.id.tv_time_input);
                ImageView imgArrow = helper.findView(R.id.img_down_arrow);
                // Types 0 and 5 are typed by hand, so the arrow only focuses the field; types 1 to
                // 4 open the picker, and any other type does nothing.
                imgArrow.setOnClickListener(v -> {
                    if (item.getDateType() == 0 || item.getDateType() == 5) {
                        TvInput.requestFocus();
                    } else {
                        if (item.getDateType() == 1 || item.getDateType() == 2 || item.getDateType() == 3 || item.getDateType() == 4) {
                            KeyboardUtils.hideSoftInput(TvInput);
                            // 时间选择器
                            TimePickerBuilder pvTime = new TimePickerBuilder(context, (date, v1) -> {
                                // The pick is formatted with the data type's pattern and stored as
                                // the shown text, the item's value and its millis, which seed the
                                // picker the next time it opens.
                                String time = TimeUtils.date2String(date, getPattern(item.getDateType()));
                                TvInput.setText(time);
                                item.setValue(time);
                                item.setSelectTime(date.getTime());
                            });
                            pvTime.setType(getBooleans(item));
                            // No lower bound, with the current moment as the upper bound, so
                            // future times cannot be picked.
                            pvTime.setRangDate(null, Calendar.getInstance());
                            pvTime.setCancelText(context.getString(R.string.cancel));
                            pvTime.setSubmitText(context.getString(R.string.confirm));
                            TimePickerView timePickerView = pvTime.build();
                            // Opens at the last chosen time, or at now when none is stored
                            // (selectTime 0).
                            if (item.getSelectTime() != 0) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(item.getSelectTime());
                                timePickerView.setDate(calendar);
                            } else {
                                timePickerView.setDate(Calendar.getInstance());
                            }
                            timePickerView.show();
                        }
                    }
                });
                if (TvInput != null) {
                    // The stored millis are derived again from the shown value on each bind so the
                    // picker opens at it; "--" is parsed as "00:00" with the type's pattern.
                    if (item.getValue() != null && !TextUtils.isEmpty(item.getValue())) {
                        TvInput.setText(item.getValue());
                        if ("--".equals(item.getValue())) {
                            item.setSelectTime(TimeUtils.string2Millis("00:00", getPattern(item.getDateType())));
                        } else {
                            item.setSelectTime(TimeUtils.string2Millis(item.getValue(), getPattern(item.getDateType())));
                        }
                    }
                    // Only types 0 and 5 can take focus and be typed into; the other types change
                    // only through the picker.
                    if (item.getDateType() == 0 || item.getDateType() == 5) {
                        TvInput.setFocusable(true);
                        TvInput.setFocusableInTouchMode(true);
                    } else {
                        TvInput.setFocusable(false);
                        TvInput.setFocusableInTouchMode(false);
                    }
                }
                break;
        }
        // 读取
        TextView read = helper.findView(R.id.tv_read);
        if (read != null) {
            // Clicks are debounced and report getAbsoluteAdapterPosition at click time rather than
            // at bind time, so the position is still right after rows move; nothing happens until
            // a listener is set.
            read.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (onReadSendClickListener != null) {
                        onReadSendClickListener.onReadItemClick(helper.getAbsoluteAdapterPosition());
                    }
                }
            });
        }
        // 发送
        TextView send = helper.findView(R.id.tv_send);
        if (send != null) {
            send.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (onReadSendClickListener != null) {
                        onReadSendClickListener.onSendItemClick(helper.getAbsoluteAdapterPosition());
                    }
                }
            });
        }
    }

    /** The keys (or display texts) of the selected options, comma-separated; the group control's rows use it too. */
    public static String joinSelected(SingleControleBean.ControleOptions item, boolean keys) {
        // Returns an empty string when nothing is flagged; options a/A and c/C flagged give "a,c"
        // when keys is true and "A,C" when it is false. The option list must be non-null.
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
     * Column flags for year, month, day, hour, minute and second in the picker: type 2 shows only
     * the date, 3 hours to seconds, 4 hours and minutes, and every other type all six, in line
     * with getPattern.
     */
    private static boolean[] getBooleans(SingleControleBean.ControleOptions item) {
        if (item.getDateType() == 1) {
            return new boolean[]{true, true, true, true, true, true};
        } else if (item.getDateType() == 2) {
            return new boolean[]{true, true, true, false, false, false};
        } else if (item.getDateType() == 3) {
            return new boolean[]{false, false, false, true, true, true};
        } else if (item.getDateType() == 4) {
            return new boolean[]{false, false, false, true, true, false};
        } else if (item.getDateType() == 5) {
            return new boolean[]{true, true, true, true, true, true};
        } else {
            return new boolean[]{true, true, true, true, true, true};
        }
    }

    /**
     * Type 2 gives "yyyy-MM-dd", 3 gives "HH:mm:ss" and 4 gives "HH:mm"; types 0, 1, 5 and any
     * other get the full date-time pattern.
     */
    private String getPattern(int type) {
        String string = "yyyy-MM-dd HH:mm:ss";
        if (type == 1) {
            string = "yyyy-MM-dd HH:mm:ss";
        } else if (type == 2) {
            string = "yyyy-MM-dd";
        } else if (type == 3) {
            string = "HH:mm:ss";
        } else if (type == 4) {
            string = "HH:mm";
        }
        return string;
    }

    @Override
    public int getItemViewType(int position) {
        // Data type 0 becomes a select row (3) whenever its option list is non-null, even if
        // empty, and stays the multi-line input (0) when the list is null; unknown data types also
        // fall back to 0.
        int itemViewType = 0;
        switch (data.get(position).getDataType()) {
            case 0://默认，以后根据getItem是否为空判断为选择，否则为输入
                if (data.get(position).getItem() != null) {
                    itemViewType = 3;
                }
                break;
            case 1://输入带单位,其一为输入
                itemViewType = 1;
                break;
            case 5://选择弹框（包含输入框）
                itemViewType = 5;
                break;
            case 3://选择弹框
                itemViewType = 3;
                break;
            case 4://时间弹框
                itemViewType = 4;
                break;
            case 2://输入,其二
                itemViewType = 2;
                break;
        }
        return itemViewType;
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setOnReadSendClickListener(OnReadSendClickListener onReadSendClickListener) {
        this.onReadSendClickListener = onReadSendClickListener;
    }

    public interface OnReadSendClickListener {
        void onReadItemClick(int position);

        void onSendItemClick(int position);
    }
}
