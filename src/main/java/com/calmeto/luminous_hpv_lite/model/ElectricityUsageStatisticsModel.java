/*
 * Meets the ICommonModel contract with two empty methods, so any request routed to this model
 * returns without sending anything or calling the presenter.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;

public class ElectricityUsageStatisticsModel implements ICommonModel {

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {

    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
