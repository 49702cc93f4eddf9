/*
 * Declares the view, presenter and model contracts for a BMS device screen: querying capacitance
 * status, renaming a device and deleting it. Each presenter call has a model counterpart with the
 * same pn, sn, devcode and devaddr. The model version also takes a Context, a nullable
 * DefaultDialogCallBack typed to the result and a nullable LifecycleOwner. The view methods
 * receive the outcomes.
 */
package com.calmeto.newvalue.home.devicedetail.contact

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus

/**
 * 功能: BMS Contact
 */
class BMSDeviceContact {
    interface DeviceView : IBaseView {
        fun queryBmsCapacitanceInfo(info: BmsDeviceStatus)
        fun editDeviceSuccess()
        fun deleteDeviceSuccess()
    }

    interface DevicePresenter : IBasePresenter {
        fun deleteDevice(pn: String, sn: String, devcode: Int, devaddr: Int)
        fun editDevice(pn: String, sn: String, devcode: Int, devaddr: Int, deviceName: String)
        fun queryBmsCapacitanceInfo(pn: String, sn: String, devcode: Int, devaddr: Int)
    }

    /**
     * Delete and edit report through callbacks typed Any, which matches the view's success methods
     * taking no payload. Only the query carries a typed BmsDeviceStatus.
     */
    interface DeviceModel {
        fun deleteDevice(
            context: Context,
            pn: String,
            sn: String,
            devcode: Int,
            devaddr: Int,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        fun editDevice(
            context: Context,
            pn: String,
            sn: String,
            devcode: Int,
            devaddr: Int,
            deviceName: String,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        fun queryBmsCapacitanceInfo(
            context: Context,
            pn: String,
            sn: String,
            devcode: Int,
            devaddr: Int,
            callBack: DefaultDialogCallBack<BmsDeviceStatus>?,
            owner: LifecycleOwner?
        )
    }
}
