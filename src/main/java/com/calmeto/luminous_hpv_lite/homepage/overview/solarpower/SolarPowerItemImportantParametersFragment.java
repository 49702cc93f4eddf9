/*
 * Shows a plant's key parameters: a list of energy values that can expand with extra rows, a wave
 * gauge driven by a ratio, and the current output and installed capacity. setUpView reads the
 * arguments, builds four default rows and a separate list of extra rows, and starts the wave
 * animation. setUpData sends requests 168, 166, 167, 170 and 69, and onResume sends 141;
 * onDataBack writes each reply into rows chosen by fixed index. defaultList backs the adapter and
 * moreList holds the hidden rows, which are appended to defaultList while the list is unfolded.
 * Between onStart and onDestroy the fragment is registered on the event bus, and a device-deleted
 * event re-requests the device count.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ImportantParametersAdapter;
import com.calmeto.luminous_hpv_lite.model.SolarPowerModel;
import com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information.EditProjectPropertyInfoActivity;
import com.calmeto.luminous_hpv_lite.util.DeleteFailedPopup;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ImportantParametersItemData;
import com.selrivia.datalibrary.InstrumentViewOfItemIdData;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.datalibrary.SolarPowerDeviceEnvironmentalData;
import com.selrivia.datalibrary.SolarPowerEnergyDetailData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.design.waveview.WaveHelper;
import com.selrivia.frame10.design.waveview.WaveView;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 重要参数界面
 *
 **/
public class SolarPowerItemImportantParametersFragment extends BaseMvpFragment<SolarPowerModel> {
    @BindView(R.id.rv_important_parameters)
    RecyclerView rvImportantParameters;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.img_project_info_setting)
    ImageView imgProjectInfoSetting;
    @BindView(R.id.tv_more_name)
    TextView tvMoreName;
    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.tv_wave_view_value)
    TextView tvWaveViewValue;
    @BindView(R.id.tv_current_generating_capacity_value)
    TextView tvCurrentGeneratingCapacityValue;
    @BindView(R.id.tv_installed_capacity_value)
    TextView tvInstalledCapacityValue;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Backs the adapter. Indices 0 to 3 are always the four energy rows; while unfolded, the
     * moreList rows follow from index 4 on.
     */
    private ArrayList<ImportantParametersItemData> defaultList = new ArrayList<>();
    /**
     * Index 0 holds the hours row (filled by reply 170) and index 1 the device count (reply 167);
     * index 2 on holds environment rows rebuilt by reply 168.
     */
    private ArrayList<ImportantParametersItemData> moreList = new ArrayList<>();
    private ImportantParametersAdapter adapter;
    /**
     * Starts empty and is replaced by reply 69; it is passed to the edit screen as it stands when
     * the setting icon is clicked.
     */
    private ProjectInfoDetailsPropertyInfo mProjectPropertyInfo = new ProjectInfoDetailsPropertyInfo();
    /**
     * Replaced by reply 141; it feeds the gauge and is also passed to the edit screen.
     */
    private InstrumentViewOfItemIdData mInstrumentInfo = new InstrumentViewOfItemIdData();
    /**
     * True while the extra rows are appended to defaultList; it is flipped after each more/less
     * click.
     */
    private boolean unfold = false;
    private String mItemId = "";
    private int itemType = 0;
    private WaveHelper mWaveHelper;
    /**
     * Read in setUpData: "0" hides the setting icon, and any other non-empty value defers to the
     * owner check.
     */
    private String grantType = "";

    @Override
    public void setUpView() {
        mItemId = getArguments().getString("plantId", "");
        itemType = getArguments().getInt("itemType", 0);
        // Bundle.getString returns the default when the key is missing or holds null. So
        // newInstance with a null grantType yields the text "null", which is not "0" and goes on
        // to the owner check.
        grantType = getArguments().getString("grantType", "null");

        // The order sets the index each reply writes to: reply 166 fills these rows 0 to 3 with
        // day, month, year and total energy plus units.
        Collections.addAll(defaultList,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_one, getString(R.string.is_china_121), "0", "kWh"),

                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eleven, getString(R.string.this_months_power_generation), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_twelve, getString(R.string.electricity_generation_this_year), "0", "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_two, getString(R.string.total_power_generation), "0", "kWh"));


        Collections.addAll(moreList,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_1, getString(R.string.is_china_122), "0", "h"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_2, getString(R.string.number_of_devices), "0", getString(R.string.tai)));

        adapter = new ImportantParametersAdapter(R.layout.item_important_parameters, defaultList);
        rvImportantParameters.setAdapter(adapter);

        //设置波浪图参数
        waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        // The border width comes from a dimension resource and is converted to whole pixels by the
        // int cast.
        waveView.setBorder((int) getResources().getDimension(R.dimen.wave_border), 0xff3A8DDA);
        waveView.setShowBehindLine(true);
        waveView.setWaveColor(Color.parseColor("#79B5EC"), Color.parseColor("#9BCAF6"));
        mWaveHelper = new WaveHelper(waveView);

        //设置波浪图百分比
        waveView.setWaterLevelRatio(0.0f);
        mWaveHelper.start();
    }

    /**
     * Handles the hint row, which opens an explanation popup, and the more row, which folds or
     * unfolds the extra parameter rows.
     */
    @OnClick({R.id.ll_more, R.id.ll_hint})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_hint:
                DeleteFailedPopup popup = new DeleteFailedPopup(requireContext(), getString(R.string.power_normalization), getString(R.string.power_normalization_hint));
                // The popup is destroyed on dismiss, so a new one is built on each click.
                new XPopup.Builder(requireContext()).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(popup).show();
                break;
            case R.id.ll_more:
                if (unfold) {
                    // When folding, everything after the four default rows is removed. For
                    // example, 4 default plus 3 extra rows gives 7, so 3 removals are reported
                    // from position 4.
                    int removedCount = defaultList.size() - 4;
                    defaultList.subList(4, defaultList.size()).clear();
                    adapter.notifyItemRangeRemoved(4, removedCount);
                    tvMoreName.setText(getString(R.string.more));
                    ivMore.setImageResource(R.drawable.ic_down_more);
                } else {
                    // When unfolding, the extra rows are appended after position 3 and reported as
                    // an insertion of moreList.size() items at position 4.
                    defaultList.addAll(moreList);
                    adapter.notifyItemRangeInserted(4, moreList.size());
                    tvMoreName.setText(getString(R.string.close_one));
                    ivMore.setImageResource(R.drawable.ic_up_more);
                }
                unfold = !unfold;
                break;
        }
    }

    @Override
    public void setUpData() {
        // All five requests need the plant id, so none are sent when it is empty; their replies
        // arrive in onDataBack under the same codes.
        if (!TextUtils.isEmpty(mItemId)) {
            mPresenter.getData(requireContext(), 168, mItemId);
            mPresenter.getData(requireContext(), 166, DateUtil.getYyyyMmDd(), mItemId);
            mPresenter.getData(requireContext(), 167, mItemId);
            mPresenter.getData(requireContext(), 170, mItemId);
            mPresenter.getData(requireContext(), 69, mItemId);
        }
        // An empty grantType leaves the icon's visibility unchanged from the layout.
        if (!EmptyUtil.isEmpty(grantType)) {
            if ("0".equals(grantType)) {
                imgProjectInfoSetting.setVisibility(View.GONE);
            } else {
                // 编辑入口：仅业主账号类型时显示
                imgProjectInfoSetting.setVisibility(PermissionPathKt.getACCOUNT_TYPE_OWNER() ? View.VISIBLE : View.GONE);
            }
        }
        // The debounced listener ignores rapid repeat taps. It opens the edit screen with whatever
        // property and instrument data the replies have stored so far.
        imgProjectInfoSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                EditProjectPropertyInfoActivity.start(requireContext(), mProjectPropertyInfo, mInstrumentInfo, itemType);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only the first, so the gauge and capacity values refresh when
        // the user returns, for example from the edit screen.
        mPresenter.getData(requireContext(), 141, mItemId);
    }

    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        // Only a device-deleted message refreshes anything, and it refreshes just the device count
        // through request 167.
        if ("delete_device_succeed".equals(messageEvent.getMessage())) {
            mPresenter.getData(requireContext(), 167, mItemId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, but unregistering happens only in
        // onDestroy. The check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The wave runs without end, so it stops with the view it moves. A new view starts its own in
     * setUpView.
     */
    @Override
    public void onDestroyView() {
        mWaveHelper.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart. Registration lasts for the fragment's whole
        // life, not just while it is visible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void onDataBack(int mCode, Object... result) {
        switch (mCode) {
            case 168:
                V2BaseInfo info1 = (V2BaseInfo) result[0];
                if (info1.code == 0 && info1.data != null) {
                    // Removes the environment rows from a previous reply before adding new ones,
                    // so repeated replies do not stack rows; the hours and device count rows at 0
                    // and 1 are kept.
                    moreList.subList(2, moreList.size()).clear();
                    // Each environment row is added only when its value is non-empty, so the list
                    // can end up with zero, one or two of them.
                    if (((SolarPowerDeviceEnvironmentalData) info1.data).getAmbientTemperature() != null && !TextUtils.isEmpty(((SolarPowerDeviceEnvironmentalData) info1.data).getAmbientTemperature())) {
                        moreList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_two, getString(R.string.environment_temperature), ((SolarPowerDeviceEnvironmentalData) info1.data).getAmbientTemperature(), "℃"));
                    }
                    if (((SolarPowerDeviceEnvironmentalData) info1.data).getIntensityOfSunlight() != null && !TextUtils.isEmpty(((SolarPowerDeviceEnvironmentalData) info1.data).getIntensityOfSunlight())) {
                        moreList.add(new ImportantParametersItemData(R.mipmap.icon_important_parameters_3, getString(R.string.sunshine_intensity), ((SolarPowerDeviceEnvironmentalData) info1.data).getIntensityOfSunlight(), "kW/m²"));
                    }
                }
                break;
            case 170:
                V2BaseInfo info = (V2BaseInfo) result[0];
                if (info.code == 0 && info.data != null) {
                    // Row 4 of the shown list exists only while unfolded. Folded, only moreList is
                    // updated, and the value appears the next time the list unfolds.
                    if (defaultList.size() > 4) {
                        defaultList.get(4).setParametersValue((String) info.data);
                        adapter.notifyDataSetChanged();
                    }
                    moreList.get(0).setParametersValue((String) info.data);
                }
                break;
            case 166:
                V2BaseInfo info3 = (V2BaseInfo) result[0];
                if (info3.code == 0 && info3.data != null) {
                    // Each energy row takes both its value and its unit from the reply, replacing
                    // the "kWh" placeholders set in setUpView.
                    defaultList.get(0).setParametersValue(((SolarPowerEnergyDetailData) info3.data).getEnergyDay());
                    defaultList.get(0).setParametersUnit(((SolarPowerEnergyDetailData) info3.data).getEnergyDayUnit());
                    defaultList.get(1).setParametersValue(((SolarPowerEnergyDetailData) info3.data).getEnergyMonth());
                    defaultList.get(1).setParametersUnit(((SolarPowerEnergyDetailData) info3.data).getEnergyMonthUnit());
                    defaultList.get(2).setParametersValue(((SolarPowerEnergyDetailData) info3.data).getEnergyYear());
                    defaultList.get(2).setParametersUnit(((SolarPowerEnergyDetailData) info3.data).getEnergyYearUnit());
                    defaultList.get(3).setParametersValue(((SolarPowerEnergyDetailData) info3.data).getEnergyTotal());
                    defaultList.get(3).setParametersUnit(((SolarPowerEnergyDetailData) info3.data).getEnergyTotalUnit());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 167:
                V2BaseInfo info4 = (V2BaseInfo) result[0];
                if (info4.code == 0 && info4.data != null) {
                    // An empty count leaves the current value in place. Row 5 of the shown list
                    // exists only while unfolded.
                    if (!TextUtils.isEmpty((CharSequence) info4.data)) {
                        if (defaultList.size() > 5) {
                            defaultList.get(5).setParametersValue((String) info4.data);
                            adapter.notifyDataSetChanged();
                        }
                        moreList.get(1).setParametersValue((String) info4.data);
                    }
                }
                break;
            case 69:
                BaseInfo baseInfo = (BaseInfo) result[0];
                if (baseInfo.code == 0 && baseInfo.data != null) {
                    mProjectPropertyInfo = (ProjectInfoDetailsPropertyInfo) baseInfo.data;
                }
                break;
            case 141:
                V2BaseInfo baseInfo1 = (V2BaseInfo) result[0];
                if (baseInfo1.code == 0 && baseInfo1.data != null) {
                    mInstrumentInfo = (InstrumentViewOfItemIdData) baseInfo1.data;
                    // Ratios above 1 are capped at 100 and a full gauge. Ratios up to 1 are shown
                    // as a percentage with two decimals, for example 0.4567 shows as 45.67. Zero
                    // or negative ratios leave the text and level unchanged.
                    if (mInstrumentInfo.getVal() > 1.0f) {
                        tvWaveViewValue.setText("100");
                        waveView.setWaterLevelRatio(1.0f);
                    } else if (mInstrumentInfo.getVal() > 0.0f) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        tvWaveViewValue.setText(StringUtils.subZeroAndDot(decimalFormat.format(mInstrumentInfo.getVal() * 100)));
                        waveView.setWaterLevelRatio(mInstrumentInfo.getVal());
                    }
                    tvCurrentGeneratingCapacityValue.setText(StringUtils.subZeroAndDot(mInstrumentInfo.getOutputPower()));
                    // Dividing by 1 with scale 4 rounds half-up to four decimal places. For
                    // example, 12.345678 becomes 12.3457 before formatting.
                    BigDecimal temp = new BigDecimal(mInstrumentInfo.getIiDesignPower());
                    BigDecimal scale = new BigDecimal(Integer.toString(1));
                    tvInstalledCapacityValue.setText(StringUtils.subZeroAndDot(temp.divide(scale, 4, BigDecimal.ROUND_HALF_UP).toString()));
                    tvUnit.setText(mInstrumentInfo.getIiDesignPowerUnit());
                }
                break;
        }
    }

    /**
     * Stores the plant id, the item type and grantType under the keys that setUpView reads.
     */
    public static SolarPowerItemImportantParametersFragment newInstance(String plantId, int type, String grantType) {
        SolarPowerItemImportantParametersFragment fragment = new SolarPowerItemImportantParametersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("plantId", plantId);
        bundle.putInt("itemType", type);
        bundle.putString("grantType", grantType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Re-runs setUpData: it sends the five requests again, re-checks the icon's visibility and
     * re-attaches the click listener, then returns this fragment for chaining.
     */
    public SolarPowerItemImportantParametersFragment upData() {
        setUpData();
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_solar_power_item_important_parameters;
    }
}
