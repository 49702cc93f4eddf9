/*
 * Implements ICommonModel with both methods left empty, so a request routed here sends nothing and
 * the presenter never gets a callback.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;

/**
 * 扫码添加设备
 */
public class ScanAddDeviceModel implements ICommonModel {
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {

    }

    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter
            presenter, Object[] jsonText) {

    }
}
