/*
 * Presenter that sends dealer-list and dealer-creation requests to the model and passes the
 * results back to the view. Each request runs only when the view has a context, and it is tied to
 * the view's lifecycle owner. The list endpoint returns untyped maps, which are converted into
 * either role or dealer objects based on the first item. Server errors that carry a message are
 * shown as a short toast, while failures get no handling of their own here.
 */
package com.calmeto.newvalue.user.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.contact.DealerContact
import com.calmeto.newvalue.user.model.DealerModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class DealerPresenter : BasePresenter<DealerContact.DealerView, DealerModel>(), DealerContact.DealerPresenter {
    override fun getDealerList(excludeUserId: String?, factoryId: String?, roleType: Int?, isTree: Boolean) {
        // If the view has no context, no request is made and the view gets no callback.
        mView.viewContext?.let {
            model.getDealerList(it, excludeUserId, factoryId, roleType, isTree, object :
                DefaultDialogCallBack<List<Any>>(it, view) {
                override fun onSuccess(response: List<Any>) {
                    val toJson = Gson()
                    // Items with exactly two fields are role entries, otherwise dealer entries
                    if ((response.firstOrNull() as LinkedTreeMap<*, *>?)?.size == 2){
                        val map = response.map {
                            // Round-trips each map through JSON so that Gson can bind its fields
                            // onto the typed class.
                            toJson.fromJson(
                                toJson.toJson(it),
                                RoleInfo::class.java
                            )
                        }
                        view.refreshRoleInfoList(map)
                    }else{
                        val map = response.map {
                            toJson.fromJson(
                                toJson.toJson(it),
                                DealerInfo::class.java
                            )
                        }
                        view.refreshLevelDealer(map)
                    }

                }

                override fun onError(response: BasicResponse<List<Any>>) {
                    response.message?.apply {
                        ToastUtils.showShort(this)
                    }
                }

                // Left empty, so a network or parsing failure shows no message from this
                // presenter.
                override fun onFailure(throwable: Throwable?, netWorkError: Boolean) {
                }

            }, view.lifecycleOwner)
        }
    }

    override fun createDealer(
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
    ) {
        mView.viewContext?.let {
            // Every form field is passed to the model unchanged; no validation or defaulting
            // happens here.
            model.createDealer(it, accountType, companyAddress, companyWebSite, customerCode, email, headPortraitUrl,
                parentId, password, phone, projectCode, roleId, status, systemTag, userBelongHierarchy, userCompanyName, userName, object :
                DefaultDialogCallBack<Any>(it, view) {
                override fun onSuccess(response: Any) {
                    // The response body is ignored; only the fact that the call succeeded is
                    // reported to the view.
                    view.createDealerSuccess()
                }

                override fun onError(response: BasicResponse<Any>) {
                    response.message?.apply {
                        ToastUtils.showShort(this)
                    }
                }

                override fun onFailure(throwable: Throwable?, netWorkError: Boolean) {
                }

            }, view.lifecycleOwner)

        }
    }


}
