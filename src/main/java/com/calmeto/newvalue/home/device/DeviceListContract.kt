/*
 * Declares the MVP contract for a paged device list screen, with the view, presenter and model
 * roles nested in one interface. Control runs from the view into the presenter with filter values.
 * The presenter then calls the model, adding a Context, a page size, a callback and a
 * LifecycleOwner. Results come back through that callback to the view. Model results reach the
 * presenter as an untyped map that the presenter must decode itself.
 */
package com.calmeto.newvalue.home.device

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.selrivia.datalibrary.DeviceListInfo

interface DeviceListContract {
    interface DeviceListView : IBaseView {
        /**
         * total is the overall count reported by the server, kept apart from the list, which holds
         * only the one requested page.
         */
        fun refreshDeviceList(total: Int, deviceItemInfo: ArrayList<DeviceListInfo.DeviceItemInfo>)
        fun refreshDataLoggerList(total: Int, deviceItemInfo: ArrayList<DeviceListInfo.DeviceItemInfo>)
    }

    interface DeviceListPresenter : IBasePresenter {
        /**
         * Presenter calls carry no Context or page size; the presenter adds both before calling
         * the model.
         */
        fun getDataList(page: Int, search: String?, deviceName: String?, deviceStatus: Int?, deviceType: String?, pid: Int?, devTypeId: Int?)
        fun getDeviceList(page: Int, search: String?, deviceName: String?, deviceStatus: Int?, deviceType: String?, pid: Int?)
        fun getDataLoggerList(page: Int, search: String?, status: String?, typeCode: String?, load: String?, netWorkTransmission: String?, pid: String?)
        fun getDeviceStatusInfo(pid: Int?, devTypeId: Int?)
    }

    interface DeviceListModel {
        /**
         * The callback receives the raw response map, so reading its code, message and data keys
         * is left to the presenter.
         */
        fun getDataList(
            context: Context,
            page: Int,
            pageSize: Int,
            search: String?,
            deviceName: String?,
            deviceStatus: Int?,
            deviceType: String?,
            pid: Int?,
            devTypeId: Int?,
            callBack: CustomErrorCallBack<MutableMap<String, Any>>,
            owner: LifecycleOwner
        )

        fun getDeviceList(
            context: Context,
            page: Int,
            pageSize: Int,
            search: String?,
            deviceName: String?,
            deviceStatus: Int?,
            deviceType: String?,
            pid: Int?,
            callBack: CustomErrorCallBack<MutableMap<String, Any>>,
            owner: LifecycleOwner
        )

        fun getDataLoggerList(
            context: Context,
            page: Int,
            pageSize: Int,
            search: String?,
            status: String?,
            typeCode: String?,
            load: String?,
            netWorkTransmission: String?,
            pid: String?,
            callBack: CustomErrorCallBack<MutableMap<String, Any>>,
            owner: LifecycleOwner
        )

        /**
         * Unlike the list calls, this one takes no page or page size.
         */
        fun getDeviceStatusInfo(
            context: Context,
            pid: Int?,
            devTypeId: Int?,
            callBack: CustomErrorCallBack<MutableMap<String, Any>>,
            owner: LifecycleOwner
        )
    }
}
