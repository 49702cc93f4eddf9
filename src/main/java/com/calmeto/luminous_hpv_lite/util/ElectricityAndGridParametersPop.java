/*
 * Centered popup that lists important parameter items in a RecyclerView and closes from its close
 * icon. ButterKnife binds the views in onCreate before the adapter is attached.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.ImportantParametersAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.ImportantParametersItemData;

import java.util.ArrayList;

public class ElectricityAndGridParametersPop extends CenterPopupView {

    @BindView(R.id.rv_important_parameters)
    RecyclerView rvImportantParameters;
    /**
     * Stored as given; the constructor makes no copy.
     */
    private ArrayList<ImportantParametersItemData> list;

    public ElectricityAndGridParametersPop(@NonNull Context context, ArrayList<ImportantParametersItemData> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must precede any use of rvImportantParameters, which is null until bound.
        ButterKnife.bind(this);
        // Each row uses the item_important_parameters_no_skin layout.
        ImportantParametersAdapter adapter = new ImportantParametersAdapter(R.layout.item_important_parameters_no_skin, list);
        rvImportantParameters.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_electricity_and_grid_parameters;
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        // Only the close icon is routed here, and it simply dismisses.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
