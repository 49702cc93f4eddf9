/*
 * Defines the dealer contract as three nested interfaces: a presenter, a view and a model. Each
 * model method takes the presenter's arguments in the same order, with a Context added first and a
 * DefaultDialogCallBack and LifecycleOwner added last, so a presenter implementation can pass its
 * arguments straight through. Results reach the view only through refreshLevelDealer,
 * refreshRoleInfoList and createDealerSuccess.
 */
package com.calmeto.newvalue.user.contact

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo

interface DealerContact {
    interface DealerPresenter : IBasePresenter {
        /**
         * isTree is the only non-nullable argument, so every caller must pass it explicitly; the
         * other filters may be left null.
         */
        fun getDealerList(
            excludeUserId: String?,
            factoryId: String?,
            roleType: Int?,
            isTree: Boolean
        )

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
            userName: String?
        )
    }

    interface DealerView : IBaseView {
        fun refreshLevelDealer(dealerInfoList: List<DealerInfo>)
        fun refreshRoleInfoList(roleInfoList: List<RoleInfo>)
        fun createDealerSuccess()
    }

    interface DealerModel {
        /**
         * The callback delivers List<Any>, while refreshLevelDealer and refreshRoleInfoList take
         * typed lists, so the result has to be converted before it reaches the view.
         */
        fun getDealerList(
            context: Context,
            excludeUserId: String?,
            factoryId: String?,
            roleType: Int?,
            isTree: Boolean,
            callBack: DefaultDialogCallBack<List<Any>>?,
            lifecycleOwner: LifecycleOwner?
        )

        /**
         * The result is typed Any and createDealerSuccess takes no argument, so no response data
         * reaches the view through this contract.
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
            lifecycleOwner: LifecycleOwner?
        )
    }
}
