/*
 * Declares the MVP contracts for device logs and commands: fetching paged device logs, sending a
 * command string to one device, and fetching paged command logs. Presenter methods take the
 * request fields, and each model counterpart adds a Context, a nullable typed
 * DefaultDialogCallBack and a nullable LifecycleOwner. Unlike the BMS contract, pn, sn, address
 * and code are all nullable here.
 */
package com.calmeto.newvalue.home.devicedetail.contact

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogInfo
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogs

/**
 * 功能: Device Contact
 */
class DeviceContact {
    interface DeviceView : IBaseView {
        /**
         * The list is nullable, so implementations must accept a null page as well as an empty
         * one.
         */
        fun getDeviceLogs(logs: List<DeviceLogInfo>?)
        fun getCmdData(result: String)
        fun getCmdLogs(logs: MutableList<String>)
    }

    interface DevicePresenter : IBasePresenter {
        fun getDeviceLogs(current: Int, size: Int, pnSnAddressPl: String?, date: String?)
        fun sendDeviceCmd(
            pn: String?,
            devAddress: Int?,
            devCode: Int?,
            strCmd: String?,
            sn: String?
        )

        fun getDeviceCmdLog(page: Int, pageSize: Int, pn: String?, date: String?)
    }

    interface DeviceModel {
        fun getDeviceLogs(
            context: Context,
            current: Int,
            size: Int,
            pnSnAddressPl: String?,
            date: String?,
            callBack: DefaultDialogCallBack<DeviceLogs>?,
            owner: LifecycleOwner?
        )

        fun sendDeviceCmd(
            context: Context,
            pn: String?,
            devAddress: Int?,
            devCode: Int?,
            strCmd: String?,
            sn: String?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        /**
         * This callback is typed Any, while the view's getCmdLogs expects a MutableList<String>.
         */
        fun getDeviceCmdLog(
            context: Context,
            page: Int,
            pageSize: Int,
            pn: String?,
            date: String?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )
    }

}
