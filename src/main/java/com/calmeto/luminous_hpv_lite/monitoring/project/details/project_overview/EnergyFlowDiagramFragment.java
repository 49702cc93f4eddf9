/*
 * Draws an energy-flow diagram of photovoltaic, battery, load and grid tiles, either for a whole
 * plant (type 0, keyed by plantId) or for one device (type 1, keyed by devaddr, devcode, pn and
 * sn), as set by the arguments that the two newInstance factories store. setUpView reads those
 * arguments and the skin flag, resets the diagram and wires the tile clicks. setUpData then sends
 * presenter requests, and their replies come back through onDataBack by request code. Flow data
 * from request 139, request 148 or a WebSocketEvent parsed by jsonToBean is passed to
 * setEnergyFlowStatus, which resets every tile and then lights, labels and animates each one from
 * its own status entry. In plant mode a tile click fetches statistics and shows them in an XPopup
 * dialog, while in device mode it opens a detail activity; the strategy reply (223) sets the
 * energy-mode badge.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.ProjectOverviewModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.StringEvent;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.WebSocketEvent;
import com.calmeto.luminous_hpv_lite.util.BatteryParametersPop;
import com.calmeto.luminous_hpv_lite.util.ElectricityAndGridParametersPop;
import com.calmeto.luminous_hpv_lite.util.PhotovoltaicParametersPop;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.EnergyStorageDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterElectricityActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.selrivia.datalibrary.DeviceOverviewMessageEvent;
import com.selrivia.datalibrary.ImportantParametersItemData;
import com.selrivia.datalibrary.InstrumentViewOfItemIdData;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MicroStrategyType;
import com.selrivia.datalibrary.QueryPlantBatteryParamData;
import com.selrivia.datalibrary.QueryPlantEnergyFlowData;
import com.selrivia.datalibrary.QueryPlantEnergyParamData;
import com.selrivia.datalibrary.QueryPlantGridEnergyParamData;
import com.selrivia.datalibrary.QueryPlantLoadEnergyParamData;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.NetworkUtils;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The codes passed to mPresenter.getData in setClick and setUpData match the cases handled in
 * onDataBack, where each reply is read as a V2BaseInfo from msg[0]. Adding a new request therefore
 * needs both a getData call and a matching case.
 */
public class EnergyFlowDiagramFragment extends BaseMvpFragment<ProjectOverviewModel> {
    /**
     * Views bound by ButterKnife from fragment_energy_flow_diagram. Each of the four tiles has an
     * icon, a value label, a LinearLayout that takes clicks and an ImageView that holds either its
     * static flow line or its running animation.
     */
    @BindView(R.id.iv_energy_flow_bg)
    ImageView ivEnergyFlowBg;
    @BindView(R.id.iv_photovoltaic)
    ImageView ivPhotovoltaic;
    @BindView(R.id.tv_photovoltaic)
    TextView tvPhotovoltaic;
    @BindView(R.id.iv_battery)
    ImageView ivBattery;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_soc)
    TextView tvSOC;

    @BindView(R.id.iv_load)
    ImageView ivload;
    @BindView(R.id.tv_load)
    TextView tvload;
    @BindView(R.id.iv_power_grid)
    ImageView ivPowerGrid;
    @BindView(R.id.tv_power_grid)
    TextView tvPowerGrid;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_photovoltaic_energy_flow_anim)
    ImageView ivPhotovoltaicEnergyFlowAnim;
    @BindView(R.id.iv_load_energy_flow_anim)
    ImageView ivLoadEnergyFlowAnim;
    @BindView(R.id.iv_battery_energy_flow_anim)
    ImageView ivBatteryEnergyFlowAnim;
    @BindView(R.id.iv_power_grid_energy_flow_anim)
    ImageView ivPowerGridEnergyFlowAnim;
    @BindView(R.id.ll_photovoltaic)
    LinearLayout llPhotovoltaic;
    @BindView(R.id.ll_load)
    LinearLayout llLoad;
    @BindView(R.id.ll_power_grid)
    LinearLayout llPowerGrid;
    @BindView(R.id.ll_battery)
    LinearLayout llBattery;
    /**
     * Energy-mode badge. It is shown in device mode when devcode is 23465 or when the strategy
     * reply has functionType 2, and its icon, label and background follow strategyType.
     */
    @BindView(R.id.cl_energy_model)
    ConstraintLayout clEnergyModel;

    @BindView(R.id.iv_energy_model)
    ImageView ivEnergyModel;
    @BindView(R.id.tv_energy_model)
    TextView tvEnergyModel;
    @BindView(R.id.iv_energy_model_right)
    ImageView ivEnergyModelRight;
    @BindView(R.id.tv_energy_default_model)
    TextView tvEnergyDefaultModel;

    /**
     * True selects the light skin. It stays true until setUpView reads the skin preference, and
     * every drawable choice in the init and animation methods branches on it.
     */
    private boolean isLightOrDark = true;
    /**
     * 0 shows a plant keyed by plantId and 1 a device keyed by the device fields below. Any other
     * value reads no keys, and setUpData then sends no request, although setClick still wires the
     * device-mode listeners.
     */
    private int type = 0;
    private String plantId = "";
    /**
     * The device keys default to empty strings, so in plant mode the devcode isEmpty check in
     * setUpView is false and no parse is attempted.
     */
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";
    /**
     * Sent with strategy request 223. grantType is read by setUpData to decide whether the mode
     * badge stays enabled.
     */
    private int devTypeId;

    //电池流向
    private int batteryFlowDirection = 0;

    //电网流向
    private int powerGridFlowDirection = 0;
    /**
     * Null until reply 149 arrives. In device mode the photovoltaic tile opens its detail screen
     * only once this is set, either to the returned data or, on a failed reply, to an empty
     * instance.
     */
    private QuerySPDeviceLastData querySPDeviceLastData;
    /**
     * Kept from reply 141 so that reply 142, which 141 triggers, can build the photovoltaic popup
     * from both results.
     */
    private InstrumentViewOfItemIdData instrumentViewData;
    private int grantType;

    /**
     * 设置布局
     *
     * @return
     */
    @Override
    public int setLayout() {
        return R.layout.fragment_energy_flow_diagram;
    }

    /**
     * 绑定MODEL
     *
     * @return
     */
    @Override
    public ProjectOverviewModel setModel() {
        return new ProjectOverviewModel();
    }

    /**
     * 请求数据返回
     *
     * @param what 请求接口的请求码
     */
    @Override
    public void onDataBack(int what, Object... msg) {
        // Every branch acts only on code 0. For codes 139 to 148 a null data is also ignored and
        // nothing is shown, so a failed request leaves the screen unchanged without a toast.
        switch (what) {
            // Plant flow reply, requested by setUpData in plant mode.
            case 139:
                V2BaseInfo  getPlantEnergyFlow = (V2BaseInfo) msg[0];
                if (getPlantEnergyFlow.code == 0 && getPlantEnergyFlow.data != null) {
                    setEnergyFlowStatus((QueryPlantEnergyFlowData) getPlantEnergyFlow.data);
                }
                break;
            // Battery statistics reply, requested by a tap on the battery tile in plant mode.
            case 140:
                V2BaseInfo getPlantBatteryParam = (V2BaseInfo) msg[0];
                if (getPlantBatteryParam.code == 0 && getPlantBatteryParam.data != null) {
                    setBatteryPop((QueryPlantBatteryParamData) getPlantBatteryParam.data);
                }
                break;
            // First step of the two-step photovoltaic request. The instrument view is stored and
            // request 142 is sent for the same plant; the popup opens only when 142 returns.
            case 141:
                V2BaseInfo getInstrumentViewOfItemId = (V2BaseInfo) msg[0];
                if (getInstrumentViewOfItemId.code == 0 && getInstrumentViewOfItemId.data != null) {
                    instrumentViewData = (InstrumentViewOfItemIdData) getInstrumentViewOfItemId.data;

                    mPresenter.getData(requireContext(), 142, plantId);
                }
                break;
            // Second step. It also needs instrumentViewData, which holds the latest 141 result, so
            // a 142 reply that arrives without one is dropped.
            case 142:
                V2BaseInfo getPlantEnergyParam = (V2BaseInfo) msg[0];
                if (getPlantEnergyParam.code == 0 && getPlantEnergyParam.data != null && instrumentViewData != null) {
                    setPhotovoltaicPop(instrumentViewData, (QueryPlantEnergyParamData) getPlantEnergyParam.data);
                }
                break;
            // Load statistics shown as four rows in today, month, year and total order, all in
            // kWh.
            case 143:
                V2BaseInfo getPlantLoadEnergyParam = (V2BaseInfo) msg[0];
                if (getPlantLoadEnergyParam.code == 0 && getPlantLoadEnergyParam.data != null) {
                    ArrayList<ImportantParametersItemData> importantParametersItemData = new ArrayList<>();
                    QueryPlantLoadEnergyParamData data = (QueryPlantLoadEnergyParamData) getPlantLoadEnergyParam.data;
                    Collections.addAll(importantParametersItemData,
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_three, getString(R.string.electricity_consumption_today), data.getLoadEnergyToday(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_thirteen, getString(R.string.electricity_consumption_month), data.getLoadEnergyMonth(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_fourteen, getString(R.string.electricity_consumption_year), data.getLoadEnergyYear(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_four, getString(R.string.total_electricity_consumption), data.getLoadEnergyTotal(), "kWh")
                    );
                    setElectricityAndGridParametersPop(importantParametersItemData);
                }
                break;
            // Grid statistics. The first four rows are purchased energy and the next four are sold
            // energy, each in today, month, year and total order, with the same four icons reused
            // for both halves.
            case 144: {
                V2BaseInfo getPlantGridEnergyParam = (V2BaseInfo) msg[0];
                if (getPlantGridEnergyParam.code == 0 && getPlantGridEnergyParam.data != null) {
                    QueryPlantGridEnergyParamData data = (QueryPlantGridEnergyParamData) getPlantGridEnergyParam.data;
                    ArrayList<ImportantParametersItemData> importantParametersItemData1 = new ArrayList<>();
                    Collections.addAll(importantParametersItemData1,
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_five, getString(R.string.buy_electricity_today), data.getBuyFromEnergyToday(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_fifteen, getString(R.string.buy_electricity_month), data.getBuyFromEnergyMonth(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_sixteen, getString(R.string.buy_electricity_year), data.getBuyFromEnergyYear(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_six, getString(R.string.total_purchase_of_electricity), data.getBuyFromEnergyTotal(), "kWh"),

                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_five, getString(R.string.sell_electricity_today), data.getSellEnergyToday(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_fifteen, getString(R.string.sell_electricity_month), data.getSellEnergyMonth(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_sixteen, getString(R.string.sell_electricity_year), data.getSellEnergyYear(), "kWh"),
                            new ImportantParametersItemData(R.mipmap.icon_important_parameters_six, getString(R.string.total_electricity_sold), data.getSellEnergyTotal(), "kWh")
                    );
                    setElectricityAndGridParametersPop(importantParametersItemData1);
                }
                break;
            }
            // Device flow reply, requested by setUpData in device mode. It goes through the same
            // rendering as plant reply 139.
            case 148:
                V2BaseInfo getPowerConversionEnergyFlow = (V2BaseInfo) msg[0];
                if (getPowerConversionEnergyFlow.code == 0 && getPowerConversionEnergyFlow.data != null) {
                    setEnergyFlowStatus((QueryPlantEnergyFlowData) getPowerConversionEnergyFlow.data);
                }
                break;
            // Latest device data. On a failed reply an empty QuerySPDeviceLastData is still
            // stored, so the photovoltaic tile becomes tappable anyway, and the server message is
            // shown as a toast.
            case 149:
                V2BaseInfo querySPDeviceLast = (V2BaseInfo) msg[0];
                if (querySPDeviceLast.code == 0 && querySPDeviceLast != null) {
                    querySPDeviceLastData = (QuerySPDeviceLastData) querySPDeviceLast.data;
                } else {
                    querySPDeviceLastData = new QuerySPDeviceLastData();
                    showToast(querySPDeviceLast.message);
                }


                break;
            // Strategy reply. A non-zero code shows errorMessage, not message as case 149 does.
            // functionType 2 shows the badge, while any other value or null data hides it.
            case 223:
                V2BaseInfo  getStrategyInfo = (V2BaseInfo) msg[0];
                if (getStrategyInfo.code == 0) {
                    if (getStrategyInfo.data != null && ((MicroStrategyType) getStrategyInfo.data).functionType == 2) {
                        // Both labels are hidden before the branch picks one, because a refresh
                        // can bring a new reply after an earlier one has already made the other
                        // label visible.
                        clEnergyModel.setVisibility(View.VISIBLE);
                        tvEnergyModel.setVisibility(View.GONE);
                        tvEnergyDefaultModel.setVisibility(View.GONE);

                        // strategyType 1 gives the economy style and 2 or 6 the timing style, both
                        // using tvEnergyModel. Any other value gives the default style, which uses
                        // tvEnergyDefaultModel instead.
                        if (((MicroStrategyType) getStrategyInfo.data).strategyType == 1) {
                            clEnergyModel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_fff3e2_status));


                            ivEnergyModel.setImageResource(R.mipmap.icon_device_energy_storage_economy);

                            tvEnergyModel.setVisibility(View.VISIBLE);

                            tvEnergyModel.setText(getString(R.string.device_detail_strategy_economy_model));
                            tvEnergyModel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFA51E));

                            ivEnergyModelRight.setImageResource(R.mipmap.icon_device_energy_storage_economy_back);

                        } else if (((MicroStrategyType) getStrategyInfo.data).strategyType == 2 ||
                                ((MicroStrategyType) getStrategyInfo.data).strategyType == 6) {

                            clEnergyModel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_e6edff_status));


                            ivEnergyModel.setImageResource(R.mipmap.icon_device_energy_storage_timing);

                            tvEnergyModel.setVisibility(View.VISIBLE);

                            tvEnergyModel.setText(getString(R.string.device_detail_strategy_timing_model));
                            tvEnergyModel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1C69FF));

                            ivEnergyModelRight.setImageResource(R.mipmap.icon_device_energy_storage_timing_back);

                        } else {
                            clEnergyModel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_eef1f4_status));


                            ivEnergyModel.setImageResource(R.mipmap.icon_device_energy_storage_default);

                            tvEnergyDefaultModel.setVisibility(View.VISIBLE);
                            tvEnergyDefaultModel.setText(getString(R.string.device_detail_strategy_strategy_model));
                            tvEnergyDefaultModel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_707179));

                            ivEnergyModelRight.setImageResource(R.mipmap.icon_device_energy_storage_default_back);
                        }
                    } else {
                        clEnergyModel.setVisibility(View.GONE);
                    }
                } else {
                    showToast(getStrategyInfo.errorMessage);
                }
                break;
        }
    }

    /**
     * 设置电量、电网参数PopWindow
     *
     * @param list
     */
    private void setElectricityAndGridParametersPop(ArrayList<ImportantParametersItemData> list) {
        // Shared by the load (143) and grid (144) replies. The width is 93 percent of the screen,
        // so a 1080-pixel-wide screen gives (int) 1004.4 = 1004 pixels. The popup is destroyed on
        // dismiss, so each tap builds a fresh one.
        ElectricityAndGridParametersPop popView = new ElectricityAndGridParametersPop(requireContext(), list);

        new XPopup
                .Builder(requireContext())
                .autoOpenSoftInput(false)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.93))
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.93))
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(popView)
                .show();
    }

    /**
     * 设置光伏参数PopWindow
     *
     * @param data
     * @param queryPlantEnergyParamData
     */
    private void setPhotovoltaicPop(InstrumentViewOfItemIdData data, QueryPlantEnergyParamData queryPlantEnergyParamData) {
        // The energy rows come from the 142 reply, while the figures passed to
        // PhotovoltaicParametersPop (output power, design power and its unit, and val) come from
        // the 141 reply.
        ArrayList<ImportantParametersItemData> importantParametersItemData = new ArrayList<>();
        Collections.addAll(importantParametersItemData,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_one, getString(R.string.is_china_121), queryPlantEnergyParamData.getEnergyToday(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eleven, getString(R.string.this_months_power_generation), queryPlantEnergyParamData.getEnergyMonth(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_twelve, getString(R.string.electricity_generation_this_year), queryPlantEnergyParamData.getEnergyYear(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_two, getString(R.string.total_power_generation), queryPlantEnergyParamData.getEnergyTotal(), "kWh")
        );
        PhotovoltaicParametersPop popView = new PhotovoltaicParametersPop(requireContext(), data.getOutputPower(), data.getIiDesignPower(), data.getIiDesignPowerUnit(), data.getVal(), importantParametersItemData);

        // Same XPopup settings as the other popups: no soft keyboard, 93 percent of the screen
        // width and destroyed on dismiss.
        new XPopup
                .Builder(requireContext())
                .autoOpenSoftInput(false)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.93))
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.93))
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(popView)
                .show();
    }

    /**
     * 电池PopWindow
     *
     * @param battery
     */
    private void setBatteryPop(QueryPlantBatteryParamData battery) {
        // Charge rows come first and discharge rows second, each in today, month, year and total
        // order, with the same four icons used for both halves.
        ArrayList<ImportantParametersItemData> importantParametersItemData = new ArrayList<>();
        Collections.addAll(importantParametersItemData,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_seven, getString(R.string.charge_today), battery.getBatteryChargeEnergyToday(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_nine, getString(R.string.charging_volume_this_month), battery.getBatteryChargeEnergyMonth(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_ten, getString(R.string.charging_volume_this_year), battery.getBatteryChargeEnergyYear(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eight, getString(R.string.total_charge), battery.getBatteryChargeEnergyTotal(), "kWh"),

                new ImportantParametersItemData(R.mipmap.icon_important_parameters_seven, getString(R.string.today_discharge_volume), battery.getBatteryDischargeEnergyToday(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_nine, getString(R.string.this_months_discharge_volume), battery.getBatteryDischargeEnergyMonth(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_ten, getString(R.string.discharges_this_year), battery.getBatteryDischargeEnergyYear(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eight, getString(R.string.total_discharge), battery.getBatteryDischargeEnergyTotal(), "kWh")
        );

        // Rated value and capacity from the battery reply are passed to the popup together with
        // the eight rows.
        BatteryParametersPop popView = new BatteryParametersPop(requireContext(), battery.getBatteryRated(), battery.getBatteryCapacity(), importantParametersItemData);

        new XPopup
                .Builder(requireContext())
                .autoOpenSoftInput(false)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.93))
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.93))
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(popView)
                .show();
    }

    @Override
    public void setUpView() {

        // Needs arguments set by one of the newInstance factories; if getArguments() returns null,
        // this line throws.
        type = getArguments().getInt("type", 0);
        if (type == 0) {
            plantId = getArguments().getString("plantId", "");
        } else if (type == 1) {
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
            devTypeId = getArguments().getInt("devTypeId", 0);
            grantType = getArguments().getInt("grantType", 0);
        }

        // Only device mode fills devcode, and Integer.parseInt throws NumberFormatException for a
        // non-numeric value. Device code 23465 shows the mode badge at once, before any strategy
        // reply.
        if (!devcode.isEmpty() && Integer.parseInt(devcode) == 23465) {
            clEnergyModel.setVisibility(View.VISIBLE);
        }


        // initEnergyFlowView runs before the skin is read, so it sets the light-skin line images
        // here, and the skin check below replaces them for the dark skin.
        initEnergyFlowView();
        isLightOrDark = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
        // False means the dark skin, so the background and all four idle line images are swapped
        // for their dark versions.
        if (!isLightOrDark) {
            ivEnergyFlowBg.setImageResource(R.mipmap.energy_flow_d_bg);

            ivPhotovoltaicEnergyFlowAnim.setImageResource(R.drawable.ic_photovoltaic_energy_flow_line_d_one);
            ivLoadEnergyFlowAnim.setImageResource(R.drawable.ic_load_energy_flow_line_d_one);
            ivBatteryEnergyFlowAnim.setImageResource(R.drawable.ic_battery_positive_line_d_one);
            ivPowerGridEnergyFlowAnim.setImageResource(R.drawable.ic_power_grid_positive_line_d_one);
        }

        // The listeners depend on type, so setClick has to run after the arguments are read above.
        setClick();
    }

    /**
     * 设置点击效果
     */
    private void setClick() {
        // Plant mode. Each tile only sends a request, and the matching onDataBack case opens the
        // popup; the photovoltaic tile sends 141, which in turn sends 142.
        if (type == 0) {
            llPhotovoltaic.setOnClickListener(v -> {
                mPresenter.getData(requireContext(), 141, plantId);

            });
            llBattery.setOnClickListener(v -> {
                mPresenter.getData(requireContext(), 140, plantId);
            });
            llLoad.setOnClickListener(v -> {
                mPresenter.getData(requireContext(), 143, plantId);
            });
            llPowerGrid.setOnClickListener(v -> {
                mPresenter.getData(requireContext(), 144, plantId);
            });
        } else {
            // Device mode. Tiles open EnergyStorageDetailWebActivity with the device keys and a
            // chartType prefix (pv_, bt_, bc_ or gd_) for the tapped tile. devcode and devaddr are
            // parsed to int on every tap, so non-numeric values throw at tap time.
            llPhotovoltaic.setOnClickListener(v -> {
                // Only this tile waits for querySPDeviceLastData, which reply 149 sets; a tap
                // before that reply does nothing.
                if (querySPDeviceLastData != null) {
                    Intent intent = new Intent(requireActivity(), EnergyStorageDetailWebActivity.class);
                    intent.putExtra("pn", pn);
                    intent.putExtra("sn", sn);
                    intent.putExtra("devcode", Integer.parseInt(devcode));
                    intent.putExtra("devaddr", Integer.parseInt(devaddr));
                    intent.putExtra("chartType", "pv_");
                    startActivity(intent);
                }
            });
            llBattery.setOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), EnergyStorageDetailWebActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", Integer.parseInt(devcode));
                intent.putExtra("devaddr", Integer.parseInt(devaddr));
                intent.putExtra("chartType", "bt_");
                startActivity(intent);
            });
            llLoad.setOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), EnergyStorageDetailWebActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", Integer.parseInt(devcode));
                intent.putExtra("devaddr", Integer.parseInt(devaddr));
                intent.putExtra("chartType", "bc_");
                startActivity(intent);
            });
            llPowerGrid.setOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), EnergyStorageDetailWebActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", Integer.parseInt(devcode));
                intent.putExtra("devaddr", Integer.parseInt(devaddr));
                intent.putExtra("chartType", "gd_");

                startActivity(intent);
            });

            // Opens MicroInverterElectricityActivity with mode "light" when a network is
            // available, otherwise shows a no-network toast. setUpData may disable the badge, and
            // a disabled view does not deliver clicks to this listener.
            clEnergyModel.setOnClickListener(v -> {

                if (NetworkUtils.isOpenNetwork(requireActivity())) {
                    Intent intent = new Intent(requireActivity(), MicroInverterElectricityActivity.class);
                    intent.putExtra("pn", pn);
                    intent.putExtra("sn", sn);
                    intent.putExtra("devcode", Integer.parseInt(devcode));
                    intent.putExtra("devaddr", Integer.parseInt(devaddr));
                    intent.putExtra("mode", "light");
                    startActivity(intent);
                } else {
                    ToastUtils.showToastSHORT(requireActivity(), getString(R.string.no_network));
                }
            });
        }
    }


    /**
     * 设置提示
     */
    private void setHint() {
        // Makes the tail of the hint string a tappable span that opens the network configuration
        // chooser. The number of linked trailing characters depends on the language check.
        int zhOrEn = LanguageUtil.isZh(requireContext());

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.wifi_device_configur_the_network_hint));
        int length;
        // When isZh returns 0 the last 4 characters are linked, otherwise the last 17. For a
        // 40-character string that is 36 to 40 or 23 to 40. A string shorter than the count gives
        // a negative start, and setSpan throws.
        if (zhOrEn == 0) {
            length = spannableStringBuilder.length() - 4;
        } else {
            length = spannableStringBuilder.length() - 17;
        }

        // updateDrawState runs on each draw of the span, giving it color_008860 with no underline.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                setDistributionNetworkPopup(getString(R.string.networking_configuration));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
                ds.setUnderlineText(false);
            }
        }, length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHint.setText(spannableStringBuilder);

        //1、文本中有超链接，所以文本中必须添加赋值超链接点击时间的方法
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.postInvalidate();
        tvHint.setVisibility(View.VISIBLE);
    }

    /**
     * 添加设备弹出框
     */
    private void setDistributionNetworkPopup(String text) {
        // Bottom list with two items, Bluetooth configuration then Wi-Fi configuration; positions
        // 0 and 1 follow that array order.
        new XPopup
                .Builder(requireContext())
                .asBottomList(text,
                        new String[]{getString(R.string.ble_config), getString(R.string.wifi_config)},
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        try {
                                            // The activity is looked up by class name at run time.
                                            // If the class is not in the build, the
                                            // ClassNotFoundException is printed and nothing opens.
                                            Class<?> mClass = Class.forName("com.calmeto.ble.activity.BleScanActivity");
                                            Intent intent = new Intent(requireContext(), mClass);
                                            startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    case 1:
                                        try {
                                            Class<?> mClass = Class.forName("com.calmeto.wifi.activity.FrontPageWiFiActivity");
                                            Intent intent = new Intent(requireContext(), mClass);
                                            startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                }
                            }
                        })
                .show();
    }


    /**
     * 设置电网能流动画
     */
    private void setPowerGridEnergyFlowAnim() {
        // Picks one of four animation-list drawables from the skin and powerGridFlowDirection:
        // direction 0 uses the positive animation and any other value uses the reverse one.
        int animDrawableResId = 0;
        if (isLightOrDark) {
            if (powerGridFlowDirection == 0) {
                animDrawableResId = R.drawable.animation_power_grid_positive_energy_flow;
            } else {
                animDrawableResId = R.drawable.animation_power_grid_reverse_energy_flow;
            }
        } else {
            if (powerGridFlowDirection == 0) {
                animDrawableResId = R.drawable.animation_power_grid_positive_energy_flow_d;
            } else {
                animDrawableResId = R.drawable.animation_power_grid_reverse_energy_flow_d;
            }
        }

        // A drawable is set from the resource on each call and started at once. The cast below
        // needs every chosen resource to be an AnimationDrawable.
        ivPowerGridEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), animDrawableResId));
        AnimationDrawable animationDrawable = (AnimationDrawable) ivPowerGridEnergyFlowAnim.getDrawable();
        animationDrawable.start();
    }

    /**
     * 设置电池动画
     */
    private void setBatteryEnergyFlowAnim() {
        // Same scheme as the grid animation, driven by batteryFlowDirection, which toBtStatusFlow
        // sets before calling this.
        int animDrawableResId = 0;
        if (isLightOrDark) {
            if (batteryFlowDirection == 0) {
                animDrawableResId = R.drawable.animation_battery_positive_energy_flow;
            } else {
                animDrawableResId = R.drawable.animation_battery_reverse_energy_flow;
            }
        } else {
            if (batteryFlowDirection == 0) {
                animDrawableResId = R.drawable.animation_battery_positive_energy_flow_d;
            } else {
                animDrawableResId = R.drawable.animation_battery_reverse_energy_flow_d;
            }
        }

        ivBatteryEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), animDrawableResId));
        AnimationDrawable animationDrawable = (AnimationDrawable) ivBatteryEnergyFlowAnim.getDrawable();
        animationDrawable.start();
    }

    /**
     * 设置负载动画
     */
    private void setLoadEnergyFlowAnim() {
        // Load and photovoltaic flows have one direction only, so the skin alone selects the
        // drawable.
        int animDrawableResId = isLightOrDark ? R.drawable.animation_load_energy_flow : R.drawable.animation_load_energy_flow_d;

        ivLoadEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), animDrawableResId));
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoadEnergyFlowAnim.getDrawable();
        animationDrawable.start();
    }

    /**
     * 设置光伏动画
     */
    private void setPhotovoltaicEnergyFlowAnim() {
        int animDrawableResId = isLightOrDark ? R.drawable.animation_photovoltaic_energy_flow : R.drawable.animation_photovoltaic_energy_flow_d;

        ivPhotovoltaicEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), animDrawableResId));
        AnimationDrawable animationDrawable = (AnimationDrawable) ivPhotovoltaicEnergyFlowAnim.getDrawable();
        animationDrawable.start();
    }


    @Override
    public void setUpData() {
        // Plant mode needs one request. Device mode sends the flow (148), latest data (149) and
        // strategy (223) requests one after another, and onDataBack handles each reply on its own.
        if (type == 0) {
            mPresenter.getData(requireContext(), 139, plantId);
        } else if(type == 1){
            mPresenter.getData(requireContext(), 148, devaddr, devcode, pn, sn);
            mPresenter.getData(requireContext(), 149, devaddr, devcode, pn, sn);
            mPresenter.getData(requireContext(), 223, pn, sn, devcode, devaddr, devTypeId);
            // Stored login object for the current user key; it is used only in the badge check
            // below.
            LoginInfo info = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

            // For an owner account the badge is disabled when a stored login exists or grantType
            // is 0, and for every other account type it is always disabled. No code in this class
            // sets it back to enabled.
            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                if (info != null || grantType == 0) {
                    clEnergyModel.setEnabled(false);
                }
            } else {
                clEnergyModel.setEnabled(false);
            }

        }
    }

    /**
     * A DeviceOverviewMessageEvent re-runs setUpData, repeating the same requests as the first
     * load.
     */
    @Subscribe
    public void onEventRefresh(DeviceOverviewMessageEvent onEventRefresh) {
        setUpData();
    }


    /**
     * 初始化 能流 View
     */
    private void initEnergyFlowView() {
        // These are the static lines for the current skin that show when a component is not animating.
        ivPhotovoltaicEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_photovoltaic_energy_flow_line : R.drawable.ic_photovoltaic_energy_flow_line_d_one);
        ivLoadEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_load_energy_flow_line_one : R.drawable.ic_load_energy_flow_line_d_one);
        ivBatteryEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_battery_positive_line_one : R.drawable.ic_battery_positive_line_d_one);
        ivPowerGridEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_power_grid_positive_line_one : R.drawable.ic_power_grid_positive_line_d_one);


        ivPhotovoltaic.setImageResource(R.drawable.ic_unclick_photovoltaic);
        ivBattery.setImageResource(R.drawable.ic_unclick_battery);
        ivload.setImageResource(R.drawable.ic_unclick_load);
        ivPowerGrid.setImageResource(R.drawable.ic_unclick_power_grid);

        tvPhotovoltaic.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D0D2E6));
        tvPhotovoltaic.setVisibility(View.GONE);
        tvBattery.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D0D2E6));
        tvBattery.setVisibility(View.GONE);
        tvSOC.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D0D2E6));
        tvSOC.setVisibility(View.GONE);
        tvload.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D0D2E6));
        tvload.setVisibility(View.GONE);
        tvPowerGrid.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D0D2E6));
        tvPowerGrid.setVisibility(View.GONE);
    }

    /**
     * 设置能流状况
     *
     * @param queryPlantEnergyFlowData
     */
    private void setEnergyFlowStatus(QueryPlantEnergyFlowData queryPlantEnergyFlowData) {
        // Reset comes first so that a tile active in the previous update but not in this one goes
        // back to its grey icon, hidden label and static line. Each of the four tiles is then
        // drawn from its own status list, and the other status lists are not read.
        initEnergyFlowView();
        // uncheckColor is the highlight colour given to the label text of every active tile.
        int uncheckColor = ContextCompat.getColor(requireContext(), R.color.color_008860);

        toPvStatusFlow(queryPlantEnergyFlowData, uncheckColor);

        toBtStatusFlow(queryPlantEnergyFlowData, uncheckColor);

        toBcStatusFlow(queryPlantEnergyFlowData, uncheckColor);

        toGdStatusFlow(queryPlantEnergyFlowData, uncheckColor);
    }

    /**
     * 设置光伏能流
     *
     * @param queryPlantEnergyFlowData
     * @param uncheckColor
     */
    private void toPvStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int uncheckColor) {
        // Only the first pv entry is used. Status 1 animates and highlights, status 2 highlights
        // without animation, and any other status keeps the idle look. The value label shows
        // whenever the unit is non-empty, whatever the status.
        if(queryPlantEnergyFlowData.getPv_status().size() > 0 ) {
            QueryPlantEnergyFlowData.StatusBean pv_status = queryPlantEnergyFlowData.getPv_status().get(0);
            if (pv_status != null) {
                if (pv_status.getStatus() == 1 || pv_status.getStatus() == 2) {
                    if (pv_status.getStatus() == 1) {
                        setPhotovoltaicEnergyFlowAnim();
                    }
                    ivPhotovoltaic.setImageResource(R.drawable.ic_click_photovoltaic);
                    tvPhotovoltaic.setTextColor(uncheckColor);
                    llPhotovoltaic.setClickable(true);
                }
                if (!StringUtils.isEmpty(pv_status.getUnit())) {
                    tvPhotovoltaic.setVisibility(View.VISIBLE);
                    // The value passes through StringUtils.subZeroAndDot and the unit is appended
                    // with no space between them.
                    tvPhotovoltaic.setText(StringUtils.subZeroAndDot(pv_status.getVal()) + pv_status.getUnit());
                }
            }
        }
    }

    /**
     * 设置电池能流
     *
     * @param queryPlantEnergyFlowData
     * @param uncheckColor
     */
    private void toBtStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int uncheckColor) {
        // Needs at least two battery entries: entry 0 carries the status and the SOC value, and
        // entry 1 the battery value. With zero or one entry the battery tile stays idle.
        if(queryPlantEnergyFlowData.getBt_status().size() > 1) {

            QueryPlantEnergyFlowData.StatusBean bt_soc_status = queryPlantEnergyFlowData.getBt_status().get(0);
            if (bt_soc_status != null) {
                // Status -1 sets direction 0 (positive animation) and 1 sets direction 1
                // (reverse), so on the light skin a status of 1 picks
                // animation_battery_reverse_energy_flow. Status 2 highlights without animating.
                if (bt_soc_status.getStatus() == -1) {
                    batteryFlowDirection = 0;
                    setBatteryEnergyFlowAnim();
                } else if (bt_soc_status.getStatus() == 1) {
                    batteryFlowDirection = 1;
                    setBatteryEnergyFlowAnim();
                }
                if (bt_soc_status.getStatus() == -1 || bt_soc_status.getStatus() == 1 || bt_soc_status.getStatus() == 2) {

                    ivBattery.setImageResource(R.drawable.ic_click_battery);
                    tvBattery.setTextColor(uncheckColor);
                    tvSOC.setTextColor(uncheckColor);
                    llBattery.setClickable(true);
                }
                // Entry 1's value goes to tvBattery and entry 0's value to tvSOC, each only when
                // its own unit is non-empty.
                if(queryPlantEnergyFlowData.getBt_status().size() > 1){
                    QueryPlantEnergyFlowData.StatusBean bt_status = queryPlantEnergyFlowData.getBt_status().get(1);
                    if (bt_status != null && !StringUtils.isEmpty(bt_status.getUnit())) {
                        tvBattery.setVisibility(View.VISIBLE);
                        tvBattery.setText(StringUtils.subZeroAndDot(bt_status.getVal()) + bt_status.getUnit());
                    }
                    if (!StringUtils.isEmpty(bt_soc_status.getUnit())) {
                        tvSOC.setVisibility(View.VISIBLE);
                        tvSOC.setText(StringUtils.subZeroAndDot(bt_soc_status.getVal()) + bt_soc_status.getUnit());
                    }
                }else{
                    if (!StringUtils.isEmpty(bt_soc_status.getUnit())) {
                        tvBattery.setVisibility(View.VISIBLE);
                        tvBattery.setText(StringUtils.subZeroAndDot(bt_soc_status.getVal()) + bt_soc_status.getUnit());
                    }
                }
            }
        }
    }

    /**
     * 设置负载能流
     *
     * @param queryPlantEnergyFlowData
     * @param uncheckColor
     */
    private void toBcStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int uncheckColor) {
        // Load uses different codes from photovoltaic: -1 animates and highlights, 2 highlights
        // only, and 1 or any other value keeps the idle look. Only the first entry is read.
        if(queryPlantEnergyFlowData.getBc_status().size() >0){
            QueryPlantEnergyFlowData.StatusBean bc_status = queryPlantEnergyFlowData.getBc_status().get(0);
            if (bc_status != null) {
                if (bc_status.getStatus() == -1 || bc_status.getStatus() == 2) {
                    if (bc_status.getStatus() == -1) {
                        setLoadEnergyFlowAnim();
                    }
                    ivload.setImageResource(R.drawable.ic_click_load);
                    tvload.setTextColor(uncheckColor);
                    llLoad.setClickable(true);
                }
                if (!StringUtils.isEmpty(bc_status.getUnit())) {
                    tvload.setVisibility(View.VISIBLE);
                    tvload.setText(StringUtils.subZeroAndDot(bc_status.getVal()) + bc_status.getUnit());
                }
            }
        }
    }

    /**
     * 设置电网能流
     *
     * @param queryPlantEnergyFlowData
     * @param uncheckColor
     */
    private void toGdStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int uncheckColor) {
        // Grid status -1 gives direction 0 and status 1 gives direction 1, both animated, while 2
        // highlights without animation. The direction field keeps its value between updates but is
        // always rewritten just before setPowerGridEnergyFlowAnim reads it.
        if(queryPlantEnergyFlowData.getGd_status().size() > 0) {
            QueryPlantEnergyFlowData.StatusBean gd_status = queryPlantEnergyFlowData.getGd_status().get(0);
            if (gd_status != null) {
                if (gd_status.getStatus() == -1) {
                    powerGridFlowDirection = 0;
                    setPowerGridEnergyFlowAnim();
                } else if (gd_status.getStatus() == 1) {
                    powerGridFlowDirection = 1;
                    setPowerGridEnergyFlowAnim();
                }
                if (gd_status.getStatus() == -1 || gd_status.getStatus() == 1 || gd_status.getStatus() == 2) {
                    ivPowerGrid.setImageResource(R.drawable.ic_click_power_grid);
                    tvPowerGrid.setTextColor(uncheckColor);
                    llPowerGrid.setClickable(true);
                }
                if (!StringUtils.isEmpty(gd_status.getUnit())) {
                    tvPowerGrid.setVisibility(View.VISIBLE);
                    tvPowerGrid.setText(StringUtils.subZeroAndDot(gd_status.getVal()) + gd_status.getUnit());
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent webSocketEvent) {
        jsonToBean(webSocketEvent.getMessage());
    }

    /**
     * Drops the frame unless code is 0, type is 1 and data is non-empty. A missing top-level key
     * or wrong value type throws a JSONException, which is caught below, so a malformed frame
     * leaves the diagram unchanged.
     */
    private void jsonToBean(String message) {
        try {
            JSONObject object = new JSONObject(message);
            int code = object.getInt("code");
            if (code != 0) {
                return;
            }
            // The values of this call and of the date read below are discarded. The calls only
            // make a frame without these keys throw and be dropped.
            object.getString("message");
            // This local type is read from the frame and is separate from the fragment's type
            // field.
            int type = object.getInt("type");
            if (type != 1) {
                return;
            }
            JSONObject jsonObject = object.getJSONObject("data");
            if (EmptyUtil.isEmpty(jsonObject)) {
                return;
            }
            QueryPlantEnergyFlowData socketQueryPlantEnergyFlowData = new QueryPlantEnergyFlowData();
            // The device status is posted as a StringEvent before the arrays are read, so it goes
            // out even if a later key is missing and the diagram is not updated.
            int devStats = jsonObject.getInt("status");
            EventBus.getDefault().post(new StringEvent(devStats));
            jsonObject.getString("date");
            JSONArray jsonBT = jsonObject.getJSONArray("bt_status");
            JSONArray jsonPV = jsonObject.getJSONArray("pv_status");
            JSONArray jsonGD = jsonObject.getJSONArray("gd_status");
            JSONArray jsonBC = jsonObject.getJSONArray("bc_status");
            JSONArray jsonOL = jsonObject.getJSONArray("ol_status");
            JSONArray jsonWE = jsonObject.getJSONArray("we_status");
            JSONArray jsonMI = jsonObject.getJSONArray("mi_status");
            JSONArray jsonMT = jsonObject.getJSONArray("mt_status");
            JSONArray jsonWP = jsonObject.getJSONArray("wp_status");

            // Only the four arrays drawn by the diagram keep their units. The other five get empty
            // units, and setEnergyFlowStatus does not read them.
            socketQueryPlantEnergyFlowData.setBt_status(getStatusBean(jsonBT, true));
            socketQueryPlantEnergyFlowData.setPv_status(getStatusBean(jsonPV, true));
            socketQueryPlantEnergyFlowData.setGd_status(getStatusBean(jsonGD, true));
            socketQueryPlantEnergyFlowData.setBc_status(getStatusBean(jsonBC, true));
            socketQueryPlantEnergyFlowData.setOl_status(getStatusBean(jsonOL, false));
            socketQueryPlantEnergyFlowData.setWe_status(getStatusBean(jsonWE, false));
            socketQueryPlantEnergyFlowData.setMi_status(getStatusBean(jsonMI, false));
            socketQueryPlantEnergyFlowData.setMt_status(getStatusBean(jsonMT, false));
            socketQueryPlantEnergyFlowData.setWp_status(getStatusBean(jsonWP, false));


            setEnergyFlowStatus(socketQueryPlantEnergyFlowData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析能流状态
     *
     * @param jsonArray
     * @return
     */
    private List<QueryPlantEnergyFlowData.StatusBean> getStatusBean(JSONArray jsonArray, boolean toSetUnit) {
        // Each element needs status, par, val and, when toSetUnit is true, unit. An element
        // missing any of them stops the loop, and the elements parsed before it are still
        // returned; if the third of four elements lacks val, a two-element list comes back.
        List<QueryPlantEnergyFlowData.StatusBean> socketQueryPlantEnergyFlowList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                QueryPlantEnergyFlowData.StatusBean statusBean = new QueryPlantEnergyFlowData.StatusBean();
                statusBean.setStatus(jsonObject.getInt("status"));
                statusBean.setPar(jsonObject.getString("par"));
                statusBean.setVal(jsonObject.getString("val"));
                if (toSetUnit) {
                    statusBean.setUnit(jsonObject.getString("unit"));
                } else {
                    statusBean.setUnit("");
                }

                socketQueryPlantEnergyFlowList.add(statusBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return socketQueryPlantEnergyFlowList;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The guard avoids a second registration when the fragment is attached again without being
        // destroyed, since EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAttach, ending delivery of both subscribed event types.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Plant-mode factory. type should be 0 so that setUpView reads plantId; with 1, the device
     * keys stay empty.
     */
    public static EnergyFlowDiagramFragment newInstance(int type, String plantId) {
        EnergyFlowDiagramFragment energyFlowDiagramFragment = new EnergyFlowDiagramFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("plantId", plantId);
        energyFlowDiagramFragment.setArguments(args);
        return energyFlowDiagramFragment;
    }


    /**
     * Device-mode factory. type should be 1, and devaddr and devcode must be numeric strings
     * because they are parsed with Integer.parseInt on taps and in setUpView.
     */
    public static EnergyFlowDiagramFragment newInstance(int type, String devaddr, String devcode, String pn, String sn, int devTypeId, int grantType) {
        EnergyFlowDiagramFragment energyFlowDiagramFragment = new EnergyFlowDiagramFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        args.putInt("devTypeId", devTypeId);
        args.putInt("grantType", grantType);
        energyFlowDiagramFragment.setArguments(args);
        return energyFlowDiagramFragment;
    }
}
