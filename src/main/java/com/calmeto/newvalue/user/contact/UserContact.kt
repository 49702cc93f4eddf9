/*
 * Defines the user management contract for lists, roles, permissions, enabling and disabling,
 * direct login and deletion, as three nested interfaces: a presenter, a view and a model. Each
 * model method repeats the presenter's arguments, with a Context added first and a callback and
 * LifecycleOwner added last. Several calls share names with DetailContact but use looser callback
 * types here, such as Any? in place of typed lists. Callers therefore cannot reuse casts between
 * the two contracts without checking.
 */
package com.calmeto.newvalue.user.contact

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.user.bean.IOTUserList
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.ItemTypeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import java.util.ArrayList

interface UserContact {
    interface UserPresenter : IBasePresenter {
        //获角色下用户信息列表
        fun getUserInfoList(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?)

        //角色层级
        fun getLevelSelectByUserId(excludeUserId: String?, factoryId: String?, isTree: Boolean)

        //获取用户管理列表
        fun getUserData(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?)


        //获取用户管理列表IOT
        fun getIOTUserData(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?, current: Int?, size: Int?)
        /**
         * Takes the same parameters as getIOTUserData, but its model counterpart delivers a typed
         * IOTUserList rather than MutableList<Any>. In both methods current and size are nullable,
         * unlike the required paging arguments in DetailContact.
         */
        fun getIOTUserInfoList(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?, current: Int?, size: Int?)

        fun getUserMessage(
            userId: Int?
        )

        fun iotPermission(
            userId: Int?
        )

        //获取项目列表
        fun getProjectList(userId: Int?)

        //启禁用户
        fun disableDealer(ids: Int?, accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?, accountStatus: Int?)

        fun directLogin(userId: Int?, userName: String?)
        fun deleterDealer(roleType: Int?, userId: Int?)

        fun requestProject()

        fun getIsHasItem(userId: Int?)
        fun checkUserDeleteStatus(userId: Int?)
    }

    interface UserView : IBaseView {
        fun refreshRoleInfoList(roleInfoList: List<RoleInfo>)
        /**
         * Takes List<UserListInfo>, while the model's getUserInfoList and getUserData deliver
         * MutableList<Any>, so the items must be converted before this call.
         */
        fun refreshUserInfoList(userListInfo: List<UserListInfo>)

        fun getUserMessage()
        fun iotPermission()
        fun requestProject()

        fun deleteUser()
        fun loginSuccess()
        fun getIsHasItem()

        /**
         * The login result arrives with userId as String?, although the presenter's directLogin
         * takes the id as Int?.
         */
        fun directLogin(userId: String?, token: String?, secret: String?)
    }

    interface UserModel {
        fun getUserInfoList(
            context: Context,
            accountType: Int?,
            anp: String?,
            lively: Int?,
            roleId: Int?,
            roleType: Int?,
            status: Int?,
            callBack: DefaultDialogCallBack<MutableList<Any>>?,
            lifecycleOwner: LifecycleOwner?
        )

        /**
         * The presenter's getLevelSelectByUserId has no roleType argument, unlike
         * DealerPresenter.getDealerList, which otherwise takes the same filters.
         */
        fun getLevelSelectByUserId(
            context: Context,
            excludeUserId: String?,
            factoryId: String?,
            isTree: Boolean,
            callBack: DefaultDialogCallBack<List<Any>>?,
            lifecycleOwner: LifecycleOwner?
        )

        fun getUserData(context: Context, accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?,
                        callBack: DefaultDialogCallBack<MutableList<Any>>?, lifecycleOwner: LifecycleOwner?)

        fun getIOTUserData(context: Context, accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?,
                           current: Int?,
                           size: Int?,
                           callBack: DefaultDialogCallBack<MutableList<Any>>?, lifecycleOwner: LifecycleOwner?)

        fun getIOTUserInfoList(context: Context, accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?,
                               current: Int?,
                               size: Int?,
                               callBack: DefaultDialogCallBack<IOTUserList>?,
                               lifecycleOwner: LifecycleOwner?)

        fun getUserMessage(context: Context, userId: Int?, callBack: DefaultDialogCallBack<Any>?, lifecycleOwner: LifecycleOwner?)
        fun iotPermission(context: Context, userId: Int?, callBack: DefaultDialogCallBack<ArrayList<PermissionInfo>>?, lifecycleOwner: LifecycleOwner?)
        /**
         * The callback is typed Any?, whereas DetailContact types the same call as
         * List<GetParentId>, so a result here may be null and needs a cast.
         */
        fun requestProject(context: Context, callBack: DefaultDialogCallBack<Any?>?, lifecycleOwner: LifecycleOwner?)

        /**
         * This is the only model call here that uses CustomErrorCallBack, typed with the full
         * BasicResponse<MutableList<Any>>. Alongside ids and accountStatus, it takes the same six
         * filter arguments as getUserData.
         */
        fun disableDealer(
            context: Context,
            ids: Int?,
            accountType: Int?,
            anp: String?,
            lively: Int?,
            roleId: Int?,
            roleType: Int?,
            status: Int?,
            accountStatus: Int?,
            callBack: CustomErrorCallBack<BasicResponse<MutableList<Any>>>?,
            lifecycleOwner: LifecycleOwner?
        )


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
         * As in DetailContact, the callback is non-nullable, so callers must always supply one.
         */
        fun getIsHasItem(context: Context, userId: Int?, callBack: DefaultDialogCallBack<Any>, lifecycleOwner: LifecycleOwner?)
        fun checkUserDeleteStatus(context: Context, userId: Int?, callBack: DefaultDialogCallBack<CheckUserDeleteStatus>?, lifecycleOwner: LifecycleOwner?)

        /**
         * The callback itself is non-nullable but its result is Any?, while DetailContact types
         * the same call as List<ItemTypeInfo>.
         */
        fun getProjectList(
            context: Context,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any?>,
            lifecycleOwner: LifecycleOwner?
        )
    }
}
