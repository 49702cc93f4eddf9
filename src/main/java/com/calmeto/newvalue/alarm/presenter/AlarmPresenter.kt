/*
 * Connects the alarm view to AlarmModel. Each call first needs the view's context, then passes a
 * CustomErrorCallBack that checks the response code. On code 0 it updates the view: the list
 * responses are converted to AlarmInfo and handed to refreshDeviceAlarm or refreshStrategyAlarm
 * with the total, and an ignore refreshes the list. On any other code, the server message is shown
 * as a short toast.
 */
package com.calmeto.newvalue.alarm.presenter

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.newvalue.alarm.AlarmContact
import com.calmeto.newvalue.alarm.model.AlarmModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.AlarmInfo
import com.selrivia.datalibrary.BaseInfo

class AlarmPresenter  : BasePresenter<AlarmContact.AlarmView,AlarmModel>(),
    AlarmContact.AlarmPresenter {

    /**
     * level is non-null here but nullable in getStrategyWarningsList. The model treats -1 in both
     * as "no filter".
     */
    override fun getDeviceWarningsList(page:Int,search: String?, handle: Int?, level:Int, startTime: String?, endTime: String?, pid: String?){
        // Nothing is requested while the view has no context.
        mView.viewContext?.let {
            model.getDeviceWarningsList(it,page, search, handle, level, startTime, endTime,pid,
                object : CustomErrorCallBack<BaseInfo<Any>>(it) {
                    override fun onSuccess(response: BaseInfo<Any>) {
                        // Any code other than 0 shows the server message. It shows nothing if the
                        // message is null.
                        if (response.code == 0){
                            // Gson gives untyped JSON objects as LinkedTreeMap. A data value of
                            // any other shape, such as null or an array, is ignored without
                            // updating the view.
                            if (response.data is LinkedTreeMap<*, *>) {
                                // Turns the untyped map back into JSON and parses it again, so it
                                // becomes an AlarmInfo with typed fields.
                                val toJson = Gson().toJson(response.data)
                                val alarmInfo = Gson().fromJson(toJson, AlarmInfo::class.java)
                                // The view is refreshed only when items is present. A response
                                // without items leaves the old list on screen.
                                alarmInfo.items?.let {
                                    view.refreshDeviceAlarm(alarmInfo.total,it)
                                }
                            }
                        }else{
                            response.message?.let {
                                ToastUtils.showShort(it)
                            }
                        }
                    }

                    override fun onSuccessEmpty() {
                    }

                    override fun onFailure(e: Throwable, netWork: Boolean) {
                    }
                },lifecycleOwner = view.lifecycleOwner)
        }
    }

    override fun getStrategyWarningsList(page:Int,search: String?, handle: Int?, level: Int?, startTime: String?, endTime: String?, pid: String?) {
        mView.viewContext?.let {
            model.getStrategyWarningsList(it,page, search, handle, level, startTime, endTime, pid,
                object : CustomErrorCallBack<BaseInfo<Any>>(it) {
                    override fun onSuccess(response: BaseInfo<Any>) {
                        // Handles the response like getDeviceWarningsList but calls
                        // refreshStrategyAlarm.
                        if (response.code == 0){
                            if (response.data is LinkedTreeMap<*, *>) {
                                val toJson = Gson().toJson(response.data)
                                val alarmInfo = Gson().fromJson(toJson, AlarmInfo::class.java)
                                alarmInfo.items?.let {
                                    view.refreshStrategyAlarm(alarmInfo.total,it)
                                }
                            }
                        }else{
                            response.message?.let {
                                ToastUtils.showShort(it)
                            }
                        }
                    }

                    override fun onSuccessEmpty() {
                    }

                    override fun onFailure(e: Throwable, netWork: Boolean) {
                    }
                },lifecycleOwner = view.lifecycleOwner)
        }
    }

    override fun ignoreWarningsInfo(ids: List<String>) {
        mView.viewContext?.let {
            model.ignoreWarningsInfo(it, ids,
                object : CustomErrorCallBack<MutableMap<String, Any>>(it) {
                    override fun onSuccess(response: MutableMap<String, Any>) {
                        // Gson reads the untyped code as a Double.
                        if (response["code"] == 0.0) {
                            // Success only tells the view to refresh. Which rows were ignored is
                            // not reported back.
                            view.refreshAfterIgnore()
                        } else {
                            // The message is cast to String. A non-string message would throw a
                            // ClassCastException here.
                            response["message"]?.let { message -> ToastUtils.showShort(message as String) }
                        }
                    }

                    override fun onSuccessEmpty() {
                    }

                    override fun onFailure(e: Throwable, netWork: Boolean) {
                    }
                }, view.lifecycleOwner)
        }
    }

}
