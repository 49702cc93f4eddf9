/*
 * Declares the model, view and presenter contracts for listing and creating dealers. Each
 * DealerPresenter method takes the same request fields as the DealerModel method of the same name,
 * while the model version also takes a Context, a DefaultDialogCallBack and a LifecycleOwner.
 * Results go back to DealerView, which has separate methods for dealer levels, role info and a
 * finished creation.
 */
package com.calmeto.newvalue.user.contant

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo

interface DealerContact {

    interface DealerModel {

        /**
         * Every filter except isTree is nullable, and the shown implementation leaves a null
         * filter out of the request instead of sending it.
         */
        fun getDealerList(
            context: Context,
            excludeUserId: String?,
            factoryId: String?,
            roleType: Int?,
            isTree: Boolean,
            callBack: DefaultDialogCallBack<List<Any>>?,
            owner: LifecycleOwner?
        )

        /**
         * All fields are optional, and password arrives in plain form; the shown implementation
         * hashes and encrypts it before sending.
         */
        fun createDealer(
            context: Context,
            accountType: Int?,
            companyAddress: String?,
            companyWebSite: String?,
            customerCode: List<String>?,
            email: String?,
            headPortraitUrl: String?,
            parentId: Int?,
            password: String?,
            phone: String?,
            projectCode: String?,
            roleId: Int?,
            status: Int?,
            systemTag: String?,
            userBelongHierarchy: Int?,
            userCompanyName: String?,
            userName: String?,
            callBack: DefaultDialogCallBack<Any>?,
            owner: LifecycleOwner?
        )


    }

    /**
     * Both refresh methods take non-null lists, so a caller must pass an empty list rather than
     * null when nothing came back.
     */
    interface DealerView : IBaseView {

        fun refreshLevelDealer(dealerInfoList: List<DealerInfo>)

        fun refreshRoleInfoList(roleInfoList: List<RoleInfo>)

        fun createDealerSuccess()

    }

    interface DealerPresenter : IBasePresenter {

        fun getDealerList(
            excludeUserId: String?,
            factoryId: String?,
            roleType: Int?,
            isTree: Boolean,
        )

        /**
         * Matches DealerModel.createDealer field for field, minus the Context, callback and owner.
         */
        fun createDealer(
            accountType: Int?,
            companyAddress: String?,
            companyWebSite: String?,
            customerCode: List<String>?,
            email: String?,
            headPortraitUrl: String?,
            parentId: Int?,
            password: String?,
            phone: String?,
            projectCode: String?,
            roleId: Int?,
            status: Int?,
            systemTag: String?,
            userBelongHierarchy: Int?,
            userCompanyName: String?,
            userName: String?,
        )

    }
}
