/*
 * Connects the device detail view to DeviceModel for paged device logs, sending a command to a
 * device and paging the command log. Each method reads the context from mView. Only when it is
 * non-null does it call the model with the view's lifecycleOwner and an anonymous
 * DefaultDialogCallBack. Successful results are unpacked and handed to the view, and server errors
 * are shown as toasts. The command and command-log responses are typed as Any and read as Gson's
 * LinkedTreeMap, so their shape is only checked when they are cast at runtime.
 */
package com.calmeto.newvalue.home.devicedetail.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.login.R
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogs
import com.calmeto.newvalue.home.devicedetail.contact.DeviceContact
import com.calmeto.newvalue.home.devicedetail.model.DeviceModel
import com.google.gson.internal.LinkedTreeMap

class DevicePresenter : BasePresenter<DeviceContact.DeviceView, DeviceModel>(),
    DeviceContact.DevicePresenter {
    override fun getDeviceLogs(
        current: Int,
        size: Int,
        pnSnAddressPl: String?,
        date: String?
    ) {
        val context: Context? = mView.viewContext
        if (context != null) {
            model.getDeviceLogs(
                context, current, size, pnSnAddressPl, date,
                object : DefaultDialogCallBack<DeviceLogs>(context, view as IBaseView) {
                    override fun onSuccess(response: DeviceLogs) {
                        // The view receives only response.records, not the DeviceLogs object
                        // itself.
                        view.getDeviceLogs(response.records)
                    }

                    override fun onError(response: BasicResponse<DeviceLogs>) {
                        if (response.message != null) ToastUtils.showShort(
                        response.message
                    )
                    }

                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }

    override fun sendDeviceCmd(
        pn: String?,
        devAddress: Int?,
        devCode: Int?,
        strCmd: String?,
        sn: String?
    ) {
        val context: Context? = mView.viewContext
        if (context != null) {
            model.sendDeviceCmd(
                context, pn, devAddress, devCode, strCmd, sn,
                object : DefaultDialogCallBack<Any>(context, view as IBaseView) {
                    override fun onSuccess(response: Any) {
                        // Gson turns an untyped JSON object into a LinkedTreeMap, so the body is
                        // expected to be an object whose dat entry is a string; a missing dat
                        // makes the cast to String fail on null.
                        val map: LinkedTreeMap<String, Any> =
                            response as LinkedTreeMap<String, Any>
                        view.getCmdData(map["dat"] as String)
                    }

                    override fun onError(response: BasicResponse<Any>) {
                        // For code 16 the device_offline string is shown first, and if the
                        // response also carries a message, a second toast follows.
                        if (response.code == 16) {
                            ToastUtils.showShort(context.getString(R.string.device_offline))
                        }
                        if (response.message != null) ToastUtils.showShort(
                            response.message
                        )
                    }

                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }

    override fun getDeviceCmdLog(page: Int, pageSize: Int, pn: String?, date: String?) {
        val context: Context? = mView.viewContext
        if (context != null) {
            model.getDeviceCmdLog(
                context, page, pageSize, pn, date,
                object : DefaultDialogCallBack<Any>(context, view as IBaseView) {
                    override fun onSuccess(response: Any) {
                        val map: LinkedTreeMap<String, Any> =
                            response as LinkedTreeMap<String, Any>
                        // items is read as a list of strings; Gson yields an ArrayList for a JSON
                        // array, and because of type erasure this cast does not check the element
                        // type.
                        view.getCmdLogs(map["items"] as MutableList<String>)
                    }

                    override fun onError(response: BasicResponse<Any>) {
                        if (response.message != null) ToastUtils.showShort(
                            response.message
                        )
                    }

                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }
}
