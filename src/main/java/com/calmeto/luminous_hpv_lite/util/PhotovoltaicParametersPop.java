/*
 * A centred popup that shows a circular wave filled to the normalization ratio, the ratio as a
 * percentage, two value labels, a unit and a list of important parameters. onCreate binds the
 * views, sets up the wave and fills every label. The wave animation starts in onCreate and again
 * in onShow, and stops on dismiss. The close button dismisses the popup, and the hint row opens a
 * second popup explaining power normalization.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ImportantParametersAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.ImportantParametersItemData;
import com.selrivia.frame10.design.waveview.WaveHelper;
import com.selrivia.frame10.design.waveview.WaveView;
import com.mivovex.utils.ext.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 光伏参数弹窗
 */
public class PhotovoltaicParametersPop extends CenterPopupView {

    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.tv_wave_view_value)
    TextView tvWaveViewValue;
    @BindView(R.id.tv_total_battery_capacity_value)
    TextView tvTotalBatteryCapacityValue;
    @BindView(R.id.tv_current_battery_level_value)
    TextView tvCurrentBatteryLevelValue;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv_important_parameters)
    RecyclerView rvImportantParameters;
    private ArrayList<ImportantParametersItemData> list;
    private String currentPowerGeneration;
    private String installedCapacity;
    private String installedCapacityUnit;

    /**
     * A ratio used both as the wave's water level and, multiplied by 100, as the percentage text.
     */
    private float normalization;
    private Context context;
    private WaveHelper waveHelper;

    public PhotovoltaicParametersPop(Context context, String currentPowerGeneration, String installedCapacity,String installedCapacityUnit, float normalization, ArrayList<ImportantParametersItemData> list) {
        super(context);
        this.currentPowerGeneration = currentPowerGeneration;
        this.installedCapacity = installedCapacity;
        this.installedCapacityUnit = installedCapacityUnit;
        this.normalization = normalization;
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because every view field below is null until it runs.
        ButterKnife.bind(this);
        waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        waveView.setBorder((int) getResources().getDimension(R.dimen.wave_border), 0xff3a8dda);
        waveView.setShowBehindLine(true);
        waveView.setWaveColor(Color.parseColor("#79B5EC"), Color.parseColor("#9BCAF6"));
        waveHelper = new WaveHelper(waveView);
        waveView.setWaterLevelRatio(normalization);
        waveHelper.start();

        // For example, 0.5 shows "50.00" after subZeroAndDot. A value of 0 or less leaves the text
        // as the layout set it.
        if (normalization > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            tvWaveViewValue.setText(StringUtils.subZeroAndDot(df.format(normalization * 100)));
        }

        // This label shows currentPowerGeneration.
        tvTotalBatteryCapacityValue.setText(StringUtils.subZeroAndDot(currentPowerGeneration));

        BigDecimal currentBatteryLevelValue = new BigDecimal(installedCapacity);
        BigDecimal divisor = new BigDecimal(Integer.toString(1));
        // Dividing by one only rounds to four places, HALF_UP: "12.345678" becomes "12.3457". A
        // null or non-numeric installedCapacity throws here, before the unit and list are set.
        tvCurrentBatteryLevelValue.setText(StringUtils.subZeroAndDot(currentBatteryLevelValue.divide(divisor, 4, RoundingMode.HALF_UP).toString()));

        tvUnit.setText(installedCapacityUnit);

        ImportantParametersAdapter adapter = new ImportantParametersAdapter(R.layout.item_important_parameters_no_skin,list);
        rvImportantParameters.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (waveHelper != null) {
            // Restarts the animation each time the popup is shown; the null check covers the case
            // where onCreate has not run yet.
            waveHelper.start();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (waveHelper != null) {
            waveHelper.cancel();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_photovoltaic_parameters;
    }

    @OnClick({R.id.iv_close, R.id.ll_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_hint:
                // Opens DeleteFailedPopup with the power_normalization title and hint strings. It
                // is destroyed on dismiss, and the soft keyboard stays closed.
                DeleteFailedPopup hintContent = new DeleteFailedPopup(context, context.getString(R.string.power_normalization), context.getString(R.string.power_normalization_project_hint));
                new XPopup.Builder(context).
                        autoOpenSoftInput(false).
                        isViewMode(false).
                        isDestroyOnDismiss(true).
                        asCustom(hintContent).
                        show();

                break;
        }
    }
}
