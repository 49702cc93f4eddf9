// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: up to three linked columns (the
// second lists the children of the first's choice, the third those of the second's); submit hands the chosen
// positions to the OnOptionsSelectListener. An item shows its getPickerViewText() if it has one.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, String cancelText,
                             String submitText, int bgColor, int titleBgColor) {
        super(context, title, cancelText, submitText, bgColor, titleBgColor);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        columns.removeAllViews();
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            pickers[i] = addColumn();
            pickers[i].setOnValueChangedListener((p, o, n) -> refill());
        }
        refill();
    }

    /**
     * Here any item with a public getPickerViewText method is shown through it, found by
     * reflection; the library uses that text only for items implementing its IPickerViewData
     * interface and shows toString() for all others.
     */
    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return String.valueOf(item);
        }
    }

    private static void fill(NumberPicker picker, List<?> items) {
        if (picker == null) {
            return;
        }
        int n = items == null ? 0 : items.size();
        String[] shown = new String[Math.max(n, 1)];
        shown[0] = "";
        for (int i = 0; i < n; i++) {
            shown[i] = text(items.get(i));
        }
        int value = Math.min(picker.getValue(), shown.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(value);
    }

    private static int at(NumberPicker picker) {
        return picker == null ? 0 : picker.getValue();
    }

    private void refill() {
        fill(pickers[0], options1);
        int o1 = at(pickers[0]);
        fill(pickers[1], options2 != null && o1 < options2.size() ? options2.get(o1) : null);
        int o2 = at(pickers[1]);
        fill(pickers[2], options3 != null && o1 < options3.size() && o2 < options3.get(o1).size()
                ? options3.get(o1).get(o2) : null);
    }

    @Override
    void onSubmit(View v) {
        listener.onOptionsSelect(at(pickers[0]), at(pickers[1]), at(pickers[2]), v);
    }
}
