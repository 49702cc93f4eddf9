/*
 * Declares the alarm screens' view, presenter and model contract. The presenter takes paging and
 * filter arguments from the view. It passes them to the model along with a Context, a callback and
 * an optional LifecycleOwner. The view is then asked to refresh with a total and a list of items.
 * Device and strategy alarms use parallel methods with the same filters, and ignoring alarms is a
 * separate path that ends in refreshAfterIgnore.
 */
package com.calmeto.newvalue.alarm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.selrivia.datalibrary.AlarmItemInfo
import com.selrivia.datalibrary.BaseInfo

interface AlarmContact {
    interface AlarmView : IBaseView {
        fun refreshDeviceAlarm(total: Int, deviceItemInfo: List<AlarmItemInfo>)
        fun refreshStrategyAlarm(total: Int, deviceItemInfo: List<AlarmItemInfo>)
        fun refreshAfterIgnore()
    }

    interface AlarmPresenter : IBasePresenter {
        /**
         * Here level is a non-null Int, while the strategy variant and both model methods accept
         * null for it.
         */
        fun getDeviceWarningsList(
            page: Int,
            search: String?,
            handle: Int?,
            level: Int,
            startTime: String?,
            endTime: String?, pid: String?
        )

        fun getStrategyWarningsList(
            page: Int,
            search: String?,
            handle: Int?,
            level: Int?,
            startTime: String?,
            endTime: String?,
            pid: String?
        )

        /**
         * Takes the ids of the alarms to ignore; the matching view callback is refreshAfterIgnore,
         * which carries no data.
         */
        fun ignoreWarningsInfo(ids: List<String>)
    }

    interface AlarmModel {
        fun getDeviceWarningsList(
            context: Context,
            page: Int,
            search: String?,
            handle: Int?,
            level: Int?,
            startTime: String?,
            endTime: String?,
            pid: String?,
            callBack: CustomErrorCallBack<BaseInfo<Any>>?,
            owner: LifecycleOwner?
        )

        fun getStrategyWarningsList(
            context: Context,
            page: Int,
            search: String?,
            handle: Int?,
            level: Int?,
            startTime: String?,
            endTime: String?,
            pid: String?,
            callBack: CustomErrorCallBack<BaseInfo<Any>>?,
            owner: LifecycleOwner?
        )

        /**
         * Unlike the two list queries, the ignore result reaches the callback as a MutableMap
         * rather than a BaseInfo.
         */
        fun ignoreWarningsInfo(
            context: Context,
            ids: List<String>,
            callBack: CustomErrorCallBack<MutableMap<String, Any>>?,
            owner: LifecycleOwner?
        )
    }
}
