/*
 * Groups the view, presenter and model contracts for trial-code login. The presenter takes the
 * code, the model sends it along with a context, callback and lifecycle owner, and the view
 * receives the resulting LoginVo.
 */
package com.calmeto.newvalue

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.selrivia.datalibrary.LoginVo

class ExperienceCodeContact {
    interface ExperienceCodeView : IBaseView {
        fun directLogin(loginVo: LoginVo)
    }

    interface ExperienceCodePresenter : IBasePresenter {
        fun directLogin(codeStr:String?)
    }

    interface ExperienceCodeModel {
        fun directLogin(
            context: Context,
            codeStr:String?,
            callBack: DefaultDialogCallBack<LoginVo>?,
            lifecycleOwner: LifecycleOwner?
        )
    }
}
