/*
 * Bridges AssignmentContact's view and AssignmentModel by fetching data loggers, dealer lists and
 * running PN assignments. Each method first takes the view's context, then calls the matching
 * model method with an inline DefaultDialogCallBack and the view's lifecycle owner. On success,
 * the loosely typed response is round-tripped through Gson into concrete types before it is handed
 * back to the view. Server error messages are shown as short toasts, and onFailure does nothing in
 * any of the three callbacks.
 */
package com.calmeto.newvalue.home.datalogger.presenter

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact
import com.calmeto.newvalue.home.datalogger.model.AssignmentModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.DealerInfo2

class AssignmentPresenter : BasePresenter<AssignmentContact.AssignmentView, AssignmentModel>(),
    AssignmentContact.AssignmentPresenter {

    override fun getDataLoggerList(
        page: Int,
        search: String?,
        status: String?,
        typeCode: String?,
        load: String?,
        netWorkTransmission: String?,
        pid: String?
    ) {
        // A null viewContext means nothing is requested and the view is never updated.
        mView.viewContext?.let {
            // Page size is fixed at 15 here, so callers choose only the page number.
            model.getDataLoggerList(
                it, page, 15,
                search, status, typeCode, load, netWorkTransmission, pid,

                object : DefaultDialogCallBack<Any>(it, view) {
                    override fun onSuccess(response: Any) {
                        // The success body is expected to be Gson's generic LinkedTreeMap. It is
                        // re-encoded to JSON and parsed as DataCollectorInfo, so only its items
                        // list reaches the view.
                        response as LinkedTreeMap<*, *>
                        view.refreshDataLoggerList(
                            Gson().fromJson(
                                Gson().toJson(response),
                                DataCollectorInfo::class.java
                            ).items
                        )
                    }

                    override fun onError(response: BasicResponse<Any>) {
                        // An error without a message is dropped silently.
                        if (null != response.message) ToastUtils.showShort(response.message)
                    }

                    override fun onFailure(e: Throwable, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }

    override fun getDealerList(
        excludeUserId: String?,
        factoryId: String?,
        roleType: Int?,
        isTree: Boolean
    ) {
        mView.viewContext?.let {
            model.getDealerList(it, excludeUserId, factoryId, roleType, isTree,
                object : DefaultDialogCallBack<List<Any>>(it, view) {
                    override fun onSuccess(response: List<Any>) {
                        val list = ArrayList<DealerInfo2>()
                        // Each element is converted on its own by a JSON round trip, and an empty
                        // response refreshes the view with an empty list.
                        response.forEach { any -> list.add(Gson().fromJson(Gson().toJson(any), DealerInfo2::class.java)) }
                        view.refreshLevelDealer(list)
                    }

                    override fun onError(response: BasicResponse<List<Any>>) {
                        if (response.message != null) ToastUtils.showShort(response.message)
                    }

                    override fun onFailure(e: Throwable, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }


    override fun orderAssignPNtoDid(
        did: Int?,
        pn: String?,
        pns: List<String>?,
        importKey: String?,
        omsOrderCode: String?,
        factoryId: Int?,
        userBelongHierarchy: Int?,
        toCheck: Boolean?,
        allAssign: Boolean,
    ) {
        mView.viewContext?.let {
            model.orderAssignPNtoDid(it, did, pn, pns,importKey, omsOrderCode,
                factoryId, userBelongHierarchy, toCheck, allAssign,
                object : DefaultDialogCallBack<Any>(it, view) {
                    override fun onSuccess(response: Any) {
                        response as LinkedTreeMap<*, *>
                        // There are three outcomes. A non-empty items list calls
                        // view.assignment(), an empty items list does nothing, and a missing or
                        // null items key shows the success toast.
                        if (null != response["items"]) {
                            if ((response["items"] as MutableList<*>).size != 0) this@AssignmentPresenter.view.assignment()
                        } else {
                            // Here it is the Context captured by the outer let, not a lambda
                            // parameter.
                            ToastUtils.showShort(it.getString(R.string.allocation_success))
                        }
                    }

                    override fun onError(response: BasicResponse<Any>) {
                        if (null != response.message) ToastUtils.showShort(response.message)
                    }

                    override fun onFailure(e: Throwable, netWork: Boolean) {}
                },
                view.lifecycleOwner
            )
        }
    }
}
