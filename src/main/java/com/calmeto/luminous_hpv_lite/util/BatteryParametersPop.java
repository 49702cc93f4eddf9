/*
 * Renders a centred XPopup that shows total battery capacity text, the current level as a
 * percentage, a two-part fill bar and a list of parameters. The constructor only stores the
 * values. onCreate binds the annotated views, splits the bar's weights by the level, sets the
 * texts and attaches an ImportantParametersAdapter over the supplied list. Tapping the close icon
 * dismisses the popup.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ImportantParametersAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.ImportantParametersItemData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BatteryParametersPop extends CenterPopupView {

    @BindView(R.id.tv_current_battery_level_value)
    TextView tvCurrentBatteryLevelValue;
    @BindView(R.id.tv_total_battery_capacity_value)
    TextView tvTotalBatteryCapacityValue;
    @BindView(R.id.view_blank_battery)
    View viewBlankBattery;
    @BindView(R.id.view_entity_battery)
    View viewEntityBattery;
    @BindView(R.id.rv_important_parameters)
    RecyclerView rvImportantParameters;

    private String totalBatteryCapacity;
    /**
     * Treated as a fraction from 0 to 1: it drives both bar weights and is shown multiplied by
     * 100.
     */
    private float currentBatteryLevel;
    private ArrayList<ImportantParametersItemData> list;

    public BatteryParametersPop(Context context, String totalBatteryCapacity, float currentBatteryLevel, ArrayList<ImportantParametersItemData> list) {
        super(context);
        this.totalBatteryCapacity = totalBatteryCapacity;
        this.currentBatteryLevel = currentBatteryLevel;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_battery_parameters;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must happen before any annotated view is used below; until then they are null.
        ButterKnife.bind(this);

        // A zero size plus a weight lets the two views share space by level. At 0.75 the blank
        // part gets weight 0.25 and the filled part 0.75.
        viewBlankBattery.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, (1 - currentBatteryLevel)));
        viewEntityBattery.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, currentBatteryLevel));

        tvTotalBatteryCapacityValue.setText(totalBatteryCapacity);
        // When the level is 0 or below, the text is left as the layout defines it. Otherwise it is
        // shown with two decimals, e.g. 0.4567 becomes 45.67.
        if (currentBatteryLevel > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            tvCurrentBatteryLevelValue.setText(decimalFormat.format(currentBatteryLevel * 100));
        }

        // The no-skin item layout is used, and the caller's list is handed to the adapter as
        // given.
        ImportantParametersAdapter adapter = new ImportantParametersAdapter(R.layout.item_important_parameters_no_skin, list);
        rvImportantParameters.setAdapter(adapter);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        // The id check repeats the annotation's filter, so only the close icon dismisses.
        if (view.getId() == R.id.iv_close){
            dismiss();
        }
    }
}
