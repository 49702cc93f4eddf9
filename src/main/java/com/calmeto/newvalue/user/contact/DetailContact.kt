/*
 * Defines the user detail screen's contract as three nested interfaces: a presenter, a view and a
 * model. Each model method repeats the presenter's arguments in order, with a Context added first
 * and a DefaultDialogCallBack and LifecycleOwner added last, so a presenter implementation can
 * forward them unchanged. Most callbacks are typed Any or MutableList<Any>, while the matching
 * DetailView methods take typed values or no argument at all. Conversion from the untyped results
 * therefore has to happen between the model and the view.
 */
package com.calmeto.newvalue.user.contact

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.bean.UserListInfo
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.ItemTypeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import java.util.ArrayList

interface DetailContact {
    interface DetailPresenter : IBasePresenter {
        fun getUserMessage(
            userId: Int?
        )

        //获取用户details
        fun getUserDetail(
            factoryId: Int?,
            userBelongHierarchy: String?,
            userId: Int?
        )

        /**
         * The presenter and model both use the name ResetPassWord, while the view is notified
         * through resetPassword, so a rename has to touch all three.
         */
        fun ResetPassWord(
            userId: Int?, pwd: String?
        )
        fun iotPermission(
            userId: Int?
        )
        //获取项目列表
        fun getProjectList(userId: Int?
        )
        fun updateDISRole(
            roleId: Int?,
            userId: Int?
        )

        /**
         * The user id goes in as Int?, but DetailView.directLogin receives userId as String?
         * together with token and secret, so the id changes type between request and result.
         */
        fun directLogin(userId: Int?, userName: String?)
        fun deleterDealer(roleType: Int?, userId: Int?)

        fun requestProject()

        fun getIsHasItem(userId: Int?)

        fun getOwnerAllNumber(userId: Int?)
        /**
         * page and pageSize are non-null Ints, so every request states its paging explicitly,
         * while all the filters after them may be null.
         */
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

        /**
         * The results reach DetailView.getOperationLogs as a nullable MutableList<OperationLog>,
         * so the view must handle null as well as an empty page.
         */
        fun getOperationLogs(
            current: Int,
            dateTime: String?,
            operationType: Int?,
            search: String?,
            size: Int,
            i18n: String,
            userId: Int?
        )

        fun checkUserDeleteStatus(userId: Int?)


        /**
         * Carries both a single pn and a list pns. allAssign is required while toCheck may be
         * null. userBelongHierarchy is Int? here but String? in getUserDetail, so callers convert
         * between the two forms.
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
            allAssign: Boolean
        )


    }

    interface DetailView : IBaseView {
        /**
         * Receives a single UserListInfo, whereas DetailModel.getUserDetail delivers
         * MutableList<Any>, so the model result must be picked out and converted before this call.
         */
        fun getUserDetail(userListInfo: UserListInfo)
        fun getUserMessage()
        fun iotPermission()
        fun requestProject()
        fun resetPassword()
        fun allocation()
        fun updateRole()
        fun loginSuccess()
        fun getIsHasItem()
        fun getOwnerNumber(numbers: MutableList<Int>)
        fun getDealerNumber(numbers: MutableList<Int>)
        fun getCollectorsList(collectorsList: MutableList<DataCollectorInfo.DataCollectorItemInfo>)
        fun getOperationLogs(operations: MutableList<OperationLog>?)
        /**
         * showNoData has an empty default body, which makes it the only DetailView method an
         * implementation may leave out.
         */
        fun showNoData() {}
        fun directLogin(userId: String?, token: String?, secret: String?)

    }

    interface DetailModel {
        fun getUserMessage(context: Context, userId: Int?, callBack: DefaultDialogCallBack<Any>?, lifecycleOwner: LifecycleOwner?)
        fun getUserDetail(context: Context, factoryId: Int?, userBelongHierarchy: String?, userId: Int?, callBack: DefaultDialogCallBack<MutableList<Any>>?, lifecycleOwner: LifecycleOwner?)
        fun ResetPassWord(context: Context, userId: Int?, pwd: String?, callBack: DefaultDialogCallBack<Any>?, lifecycleOwner: LifecycleOwner?)
        /**
         * The callback yields ArrayList<PermissionInfo>, but DetailView.iotPermission takes no
         * arguments, so the permission list itself never passes through the view interface.
         */
        fun iotPermission(context: Context, userId: Int?, callBack: DefaultDialogCallBack<ArrayList<PermissionInfo>>?, lifecycleOwner: LifecycleOwner?)
        fun requestProject(context: Context, callBack: DefaultDialogCallBack<List<GetParentId>>?, lifecycleOwner: LifecycleOwner?)
        fun updateDISRole(context: Context, roleId: Int?, userId: Int?, callBack: DefaultDialogCallBack<Any>?, lifecycleOwner: LifecycleOwner?)
        fun directLogin(
            context: Context,
            userId: Int?,
            userName: String?,
            callBack: DefaultDialogCallBack<LoginInfo>?,
            lifecycleOwner: LifecycleOwner?
        )

        fun deleterDealer(
            context: Context,
            roleType: Int?,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any>?,
            lifecycleOwner: LifecycleOwner?
        )

        /**
         * getIsHasItem and getProjectList are the only DetailModel methods whose callback is
         * non-nullable, so callers must always supply one.
         */
        fun getIsHasItem(context: Context, userId: Int?, callBack: DefaultDialogCallBack<Any>, lifecycleOwner: LifecycleOwner?)
        /**
         * The callback is typed Any, while DetailView.getOwnerNumber expects MutableList<Int>, so
         * the body has to be turned into a list of numbers first.
         */
        fun getOwnerAllNumber(context: Context, userId: Int?, callBack: DefaultDialogCallBack<Any>?, lifecycleOwner: LifecycleOwner?)
        /**
         * DetailView offers getDealerNumber and getCollectorsList as receivers, but this callback
         * is typed Any, so any split into numbers and DataCollectorItemInfo entries is left to the
         * implementation.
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
            lifecycleOwner: LifecycleOwner?
        )

        fun getOperationLogs(
            context: Context,
            current: Int,
            dateTime: String?,
            operationType: Int?,
            search: String?,
            size: Int,
            i18n: String,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any>?,
            lifecycleOwner: LifecycleOwner?
        )

        /**
         * This is one of the few calls here whose callback carries a concrete type,
         * CheckUserDeleteStatus, rather than Any.
         */
        fun checkUserDeleteStatus(context: Context, userId: Int?, callBack: DefaultDialogCallBack<CheckUserDeleteStatus>?, lifecycleOwner: LifecycleOwner?)

        fun getProjectList(
            context: Context,
            userId: Int?,
            callBack: DefaultDialogCallBack<List<ItemTypeInfo>>,
            lifecycleOwner: LifecycleOwner?
        )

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
            lifecycleOwner: LifecycleOwner?
        )
    }
}
