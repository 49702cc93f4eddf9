/*
 * Connects the trial-code view and model: it takes the view's context, asks the model to log in
 * with the code, and passes a successful LoginVo back to the view.
 */
package com.calmeto.newvalue

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.selrivia.datalibrary.LoginVo

class ExperienceCodePresenter : BasePresenter<ExperienceCodeContact.ExperienceCodeView, ExperienceCodeModel>(),
    ExperienceCodeContact.ExperienceCodePresenter {

    override fun directLogin(code: String?) {
        // Returns without making a request if the view is detached or has no context.
        val context = mView?.viewContext ?: return
        model?.directLogin(context, code,object: DefaultDialogCallBack<LoginVo>(context,view) {
            override fun onSuccess(response: LoginVo) {
                this@ExperienceCodePresenter.view?.directLogin(response)

            }

            override fun onError(response: BasicResponse<LoginVo>) {

            }

            override fun onFailure(e: Throwable, netWork: Boolean) {

            }

        },view?.lifecycleOwner)
    }
}
