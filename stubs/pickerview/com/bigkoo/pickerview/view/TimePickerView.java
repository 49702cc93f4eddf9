// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: one column per field the type
// switches on (year, month, day, hour, minute, second), starting at the set date; submit hands the chosen time
// (kept inside the range) to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar start, Calendar end, Calendar date, String title, String cancelText,
                          String submitText, int bgColor, int titleBgColor) {
        super(context, title, cancelText, submitText, bgColor, titleBgColor);
        this.listener = listener;
        this.start = start;
        this.end = end;
        // Only the year column follows start and end here, and days always run from 1 to 31. The
        // library also narrows months and days to the range and gives each month its real number
        // of days.
        int[][] ranges = {{start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (type == null || type[i]) {
                pickers[i] = addColumn();
                pickers[i].setMinValue(ranges[i][0]);
                pickers[i].setMaxValue(ranges[i][1]);
                if (labels != null && labels[i] != null) {
                    String label = labels[i];
                    pickers[i].setFormatter(value -> value + label);
                }
            }
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, pickers[0] != null ? pickers[0].getValue() : Calendar.getInstance().get(Calendar.YEAR));
        c.set(Calendar.MONTH, pickers[1] != null ? pickers[1].getValue() - 1 : 0);
        int day = pickers[2] != null ? pickers[2].getValue() : 1;
        // The day column here always runs to 31, so this clamp catches days the month lacks: day
        // 31 with month 4 (April) gives April 30.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            c.set(FIELDS[i], pickers[i] != null ? pickers[i].getValue() : 0);
        }
        if (start != null && c.before(start)) {
            c = (Calendar) start.clone();
        } else if (end != null && c.after(end)) {
            c = (Calendar) end.clone();
        }
        listener.onTimeSelect(c.getTime(), v);
    }
}
