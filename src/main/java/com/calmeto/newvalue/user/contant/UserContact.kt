/*
 * Declares the model, view and presenter contracts for the user list screen: loading filtered
 * users, disabling or deleting a dealer, and loading the level selection. Each UserPresenter
 * method repeats the request fields of its UserModel counterpart. The model version adds a
 * Context, a callback and a LifecycleOwner, and UserView receives the resulting lists or a
 * deletion signal.
 */
package com.calmeto.newvalue.user.contant

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo

interface UserContact {

    interface UserModel {

        fun getUserInfoList(
            context: Context,
            accountType: Int?,
            anp: String?,
            lively: Int?,
            roleId: Int?,
            roleType: Int?,
            status: Int?,
            callBack: DefaultDialogCallBack<List<Any>>?,
            owner: LifecycleOwner?
        )

        /**
         * Unlike the other model methods, this one reports through a CustomErrorCallBack typed on
         * the BasicResponse wrapper rather than on the bare data. It also takes the full set of
         * list filters alongside ids and accountStatus.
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
            callBack: CustomErrorCallBack<BasicResponse<List<Any>>>?,
            owner: LifecycleOwner?
        )

        /**
         * Has the same signature as DetailContact.DetailModel.deleterDealer.
         */
        fun deleterDealer(
            context: Context,
            roleType: Int?,
            userId: Int?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )

        /**
         * Takes no roleType, unlike DealerModel.getDealerList, which sends the same excludeUserId,
         * factoryId and isTree fields to getLevelSelectByUserId.
         */
        fun getLevelSelectByUserId(
            context: Context,
            excludeUserId: String?,
            factoryId: String?,
            isTree: Boolean,
            callBack: DefaultDialogCallBack<List<Any>>?,
            owner: LifecycleOwner?
        )


        /**
         * Takes exactly the same parameters and callback type as getUserInfoList above.
         */
        fun getUserData(
            context: Context,
            accountType: Int?,
            anp: String?,
            lively: Int?,
            roleId: Int?,
            roleType: Int?,
            status: Int?,
            callBack: DefaultDialogCallBack<List<Any>>?,
            owner: LifecycleOwner?
        )

    }

    interface UserView : IBaseView {

        fun refreshUserInfoList(userListInfo: List<UserListInfo>)

        fun refreshRoleInfoList(roleInfoList: List<RoleInfo>)

        /**
         * Carries no data; the view learns only that a deletion finished.
         */
        fun deleteUser()

    }

    interface UserPresenter : IBasePresenter {

        fun getUserInfoList(
            accountType: Int?,
            anp: String?,
            lively: Int?,
            roleId: Int?,
            roleType: Int?,
            status: Int?,
        )

        fun disableDealer(
            ids: Int?,
            accountType: Int?,
            anp: String?,
            lively: Int?,
            roleId: Int?,
            roleType: Int?,
            status: Int?,
            accountStatus: Int?,
        )

        fun deleterDealer(
            roleType: Int?,
            userId: Int?,
        )

        fun getLevelSelectByUserId(
            excludeUserId: String?,
            factoryId: String?,
            isTree: Boolean,
        )

        fun getUserData(
            accountType: Int?,
            anp: String?,
            lively: Int?,
            roleId: Int?,
            roleType: Int?,
            status: Int?,
        )

    }
}
