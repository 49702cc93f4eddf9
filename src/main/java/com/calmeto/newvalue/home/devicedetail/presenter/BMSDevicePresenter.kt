/*
 * Connects the BMS device view to BMSDeviceModel for reading capacitance info, deleting the device
 * and renaming it. Each method takes the context from mView. When there is one, it calls the model
 * with the view's lifecycleOwner and an anonymous DefaultDialogCallBack built from that context
 * and the view cast to IBaseView. On success the result, or just a completion signal, goes back to
 * the view. On a server error only the response message is toasted, if there is one.
 */
package com.calmeto.newvalue.home.devicedetail.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus
import com.calmeto.newvalue.home.devicedetail.contact.BMSDeviceContact
import com.calmeto.newvalue.home.devicedetail.model.BMSDeviceModel
import com.luminous.HPVLite.R

class BMSDevicePresenter : BasePresenter<BMSDeviceContact.DeviceView, BMSDeviceModel>(),
    BMSDeviceContact.DevicePresenter {
    override fun queryBmsCapacitanceInfo(pn: String, sn: String, devcode: Int, devaddr: Int) {
        val context: Context? = mView.viewContext

        // A null context ends the call quietly: no request, no toast and no view callback.
        if (context != null) {

            model.queryBmsCapacitanceInfo(
                context, pn, sn, devcode, devaddr,
                object : DefaultDialogCallBack<BmsDeviceStatus>(context, view as IBaseView) {
                    override fun onSuccess(response: BmsDeviceStatus) {
                        view.queryBmsCapacitanceInfo(response)
                    }
                    override fun onError(response: BasicResponse<BmsDeviceStatus>) {
                        // No toast is shown when the server sends no message.
                        if (response.message != null)
                            ToastUtils.showShort(response.message)
                    }

                    // onFailure is empty here, so this class adds nothing of its own for transport
                    // failures.
                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }

    override fun deleteDevice(pn: String, sn: String, devcode: Int, devaddr: Int) {
        val context: Context? = mView.viewContext
        if (context != null) {
            model.deleteDevice(
                context, pn, sn, devcode, devaddr, object : DefaultDialogCallBack<Any>(context, view as IBaseView) {
                    override fun onSuccess(response: Any) {
                        // Only deletion shows a success toast, from the del_yes string, before it
                        // notifies the view; editDevice notifies the view without a toast.
                        ToastUtils.showShort(context.getString(R.string.del_yes))
                        view.deleteDeviceSuccess()
                    }

                    override fun onError(response: BasicResponse<Any>) {
                        if (response.message != null)
                            ToastUtils.showShort(response.message)
                    }

                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }

    override fun editDevice(pn: String, sn: String, devcode: Int, devaddr: Int, deviceName: String) {
        val context: Context? = mView.viewContext
        if (context != null) {
            model.editDevice(
                context, pn, sn, devcode, devaddr, deviceName, object : DefaultDialogCallBack<Any>(context, view as IBaseView) {
                    override fun onSuccess(response: Any) {
                        // The server response is ignored, and only the fact of success reaches the
                        // view.
                        view.editDeviceSuccess()
                    }

                    override fun onError(response: BasicResponse<Any>) {
                        if (response.message != null)
                            ToastUtils.showShort(response.message)
                    }

                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }

}
