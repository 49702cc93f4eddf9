/*
 * Declares the model, view and presenter contracts for one user's detail screen: owner and dealer
 * counts, the collector list, role change, deletion, orderAssignPNtoDid, operation logs and
 * password reset. Each DetailPresenter method repeats the request fields of the DetailModel method
 * of the same name, while the model version also takes a Context, a DefaultDialogCallBack and a
 * LifecycleOwner. Results go back to DetailView. Its methods either take parsed data or take
 * nothing, in which case they only signal that an action finished.
 */
package com.calmeto.newvalue.user.contant

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.bean.UserListInfo
import com.selrivia.datalibrary.DataCollectorInfo

interface DetailContact {

    interface DetailModel {
        fun getOwnerAllNumber(
            context: Context,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        /**
         * page and pageSize are non-null Int, so paging must always be given; every other filter
         * may be null.
         */
        fun getDealerAllNumberAndCollectorsList(
            context: Context,
            userId: Int?,
            page: Int,
            pageSize: Int,
            search: String?,
            status: Int?,
            typeCode: String?,
            load: Int?,
            netWorkTransmission: String?,
            pid: String?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        fun updateDISRole(
            context: Context,
            roleId: Int?,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        /**
         * userBelongHierarchy is a String here but an Int in orderAssignPNtoDid, so a caller
         * moving the value between the two must convert it.
         */
        fun getUserDetail(
            context: Context,
            factoryId: Int?,
            userBelongHierarchy: String?,
            userId: Int?,
            callBack: DefaultDialogCallBack<List<Any>>?,
            owner: LifecycleOwner?
        )

        fun deleterDealer(
            context: Context,
            roleType: Int?,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        /**
         * Both a single pn and a pns list are accepted; allAssign is the only non-null flag, while
         * toCheck may be null.
         */
        fun orderAssignPNtoDid(
            context: Context,
            did: Int?,
            pn: String?,
            pns: List<String>?,
            importKey: String?,
            omsOrderCode: String?,
            factoryId: Int?,
            userBelongHierarchy: Int?,
            toCheck: Boolean?,
            allAssign: Boolean,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        /**
         * current and size are the non-null paging values; dateTime, operationType, search, i18n
         * and userId are optional filters.
         */
        fun getOperationLogs(
            context: Context,
            current: Int,
            dateTime: String?,
            operationType: Int?,
            search: String?,
            size: Int,
            i18n: String?,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        /**
         * The name starts with a capital letter, unlike the other methods, so callers must spell
         * it exactly as ResetPassWord in both the model and the presenter.
         */
        fun ResetPassWord(
            context: Context,
            userId: Int?,
            pwd: String?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

    }

    interface DetailView : IBaseView {

        fun updateRole()

        /**
         * Owner counts arrive as a List<Int> rather than a single number, and getDealerNumber
         * below does the same for dealers.
         */
        fun getOwnerNumber(numbers: List<Int>)

        fun getDealerNumber(numbers: List<Int>)

        /**
         * Takes no data, so it can only signal that an action finished; updateRole and
         * resetPassword work the same way.
         */
        fun allocation()

        fun getUserDetail(userListInfo: UserListInfo)

        /**
         * Items are DataCollectorInfo.DataCollectorItemInfo from com.selrivia.datalibrary, not a
         * bean of this user package.
         */
        fun getCollectorsList(collectorsList: List<DataCollectorInfo.DataCollectorItemInfo>)

        fun getOperationLogs(operations: List<OperationLog>)

        fun resetPassword()

    }

    interface DetailPresenter : IBasePresenter {

        fun getOwnerAllNumber(
            userId: Int?,
        )

        fun getDealerAllNumberAndCollectorsList(
            userId: Int?,
            page: Int,
            pageSize: Int,
            search: String?,
            status: Int?,
            typeCode: String?,
            load: Int?,
            netWorkTransmission: String?,
            pid: String?
        )


        fun updateDISRole(
            roleId: Int?,
            userId: Int?,
        )

        fun getUserDetail(
            factoryId: Int?,
            userBelongHierarchy: String?,
            userId: Int?,
        )

        fun deleterDealer(
            roleType: Int?,
            userId: Int?,
        )

        /**
         * Unlike the model version, this takes no callback, so its result has to reach DetailView
         * through the presenter.
         */
        fun orderAssignPNtoDid(
            did: Int?,
            pn: String?,
            pns: List<String>?,
            importKey: String?,
            omsOrderCode: String?,
            factoryId: Int?,
            userBelongHierarchy: Int?,
            toCheck: Boolean?,
            allAssign: Boolean,
        )

        fun getOperationLogs(
            current: Int,
            dateTime: String?,
            operationType: Int?,
            search: String?,
            size: Int,
            i18n: String?,
            userId: Int?,
        )

        fun ResetPassWord(
            userId: Int?,
            pwd: String?,
        )
    }
}
