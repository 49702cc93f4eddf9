/*
 * Fills a solar power card with energy conservation figures through two chained presenter
 * requests. refresh sets the card's title and mode and asks for code 150. A successful 150 reply
 * supplies a total energy value, which is passed into request 164. The 164 reply's money, currency
 * code and three environmental figures go to the card together with three label strings. The
 * fragment reloads this way on every resume.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.SolarPowerModel;
import com.calmeto.luminous_hpv_lite.util.IRefreshSubView;
import com.calmeto.luminous_hpv_lite.widget.CustomSolarPowerCardView;
import com.selrivia.datalibrary.ProjectBenefitsData;
import com.selrivia.datalibrary.SolarPowerOverviewData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

/**
 * 能量守恒
 */
public class EnergyConservationFragment extends BaseMvpFragment<SolarPowerModel> implements IRefreshSubView {


    @BindView(R.id.card_solar_power)
    CustomSolarPowerCardView solarPowerCardView;

    @Override
    public int setLayout() {
        return R.layout.fragment_energy_conservation;
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
    }


    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void onDataBack(int what, Object... data) {
        switch (what) {

            case 150:
                V2BaseInfo solarPowerV2Info = (V2BaseInfo) data[0];
                if (solarPowerV2Info.code == 0 && solarPowerV2Info.data != null) {
                    SolarPowerOverviewData solarPowerOverviewData = (SolarPowerOverviewData) solarPowerV2Info.data;
                    //收益
                    mPresenter.getData(requireActivity(), 164, solarPowerOverviewData.getEnergyTotal());
                }
                break;
            case 164:
                V2BaseInfo revenueInfo = (V2BaseInfo) data[0];
                if (revenueInfo.code == 0 && revenueInfo.data != null) {
                    ProjectBenefitsData benefitsData = (ProjectBenefitsData) revenueInfo.data;
                    // The card receives money and currency first, then the three label strings,
                    // then carbon dioxide, standard coal and tree figures in that order, matching
                    // the zero fallback below.
                    solarPowerCardView.setDataList(benefitsData.getMoney(), benefitsData.getIrCurrencyCode(),
                            requireActivity().getResources().getString(R.string.is_china_169),
                            requireActivity().getResources().getString(R.string.is_china_168),
                            requireActivity().getResources().getString(R.string.is_china_170),
                            benefitsData.getErCarbonDioxideEmission(), benefitsData.getErSavingStandardCoal(), benefitsData.getErEqTreePlanting());
                } else if ("".equals(revenueInfo.data)) {
                    solarPowerCardView.setDataList("0", ""
                            , requireActivity().getResources().getString(R.string.is_china_169),
                            requireActivity().getResources().getString(R.string.is_china_168),
                            requireActivity().getResources().getString(R.string.is_china_170), "0", "0", "0");
                }
                break;
        }
    }

    public static EnergyConservationFragment newInstance() {
        return new EnergyConservationFragment();
    }

    @Override
    public void refresh() {
        // Title and mode are applied before the request, so the card is configured even if both
        // replies fail.
        solarPowerCardView.setTitle(R.string.energy_conservation_hint);
        solarPowerCardView.setIsProjectIncome(false);

        //能量守恒
        mPresenter.getData(requireActivity(), 150);
    }
}
