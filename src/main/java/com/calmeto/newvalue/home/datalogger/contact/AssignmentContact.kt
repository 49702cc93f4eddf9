/*
 * Groups the model, presenter and view contracts used to assign data collectors to dealers. The
 * view calls presenter methods with query values only. The matching model methods also take a
 * Context, a DefaultDialogCallBack and an optional LifecycleOwner, and the collector query adds a
 * pageSize. Results reach the view through refreshDataLoggerList, refreshLevelDealer and
 * assignment.
 */
package com.calmeto.newvalue.home.datalogger.contact

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.IBasePresenter
import com.calmeto.manager.constants.IBaseView
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.DealerInfo2

class AssignmentContact {

    interface AssignmentModel {

        fun getDataLoggerList(
            context: Context,
            page: Int,
            pageSize: Int,
            search: String?,
            status: String?,
            typeCode: String?,
            load: String?,
            netWorkTransmission: String?,
            pid: String?,
            callBack: DefaultDialogCallBack<Any>,
            owner: LifecycleOwner?
        )

        fun getDealerList(
            context: Context,
            excludeUserId: String?,
            factoryId: String?,
            roleType: Int?,
            isTree: Boolean,
            callBack: DefaultDialogCallBack<List<Any>>,
            owner: LifecycleOwner?
        )
        /**
         * Only pns is filled by the activity, which calls this twice: first with toCheck true and
         * allAssign true, then with toCheck false and the user's allAssign answer.
         */
        fun orderAssignPNtoDid(
            context: Context,
            did:Int?,
            pn:String?,
            pns:List<String>?,
            importKey:String?,
            omsOrderCode:String?,
            factoryId:Int?,
            userBelongHierarchy:Int?,
            toCheck:Boolean?,
            allAssign:Boolean,
            callBack: DefaultDialogCallBack<Any>,
            owner: LifecycleOwner?
        )
    }

    interface AssignmentPresenter : IBasePresenter {
        fun getDataLoggerList(
            page: Int,
            search: String?,
            status: String?,
            typeCode: String?,
            load: String?,
            netWorkTransmission: String?,
            pid: String?
        )
        fun getDealerList(excludeUserId:String?,factoryId:String?,roleType:Int?,isTree:Boolean)
        /**
         * The activity passes userBelongHierarchy positionally in the factoryId slot and null for
         * userBelongHierarchy.
         */
        fun orderAssignPNtoDid(did:Int?,pn:String?,pns:List<String>?,importKey:String?,omsOrderCode:String?,factoryId:Int?,userBelongHierarchy:Int?,toCheck:Boolean?,allAssign:Boolean)
    }

    interface AssignmentView : IBaseView {
        fun refreshDataLoggerList(collectorsList: List<DataCollectorInfo.DataCollectorItemInfo>)
        fun refreshLevelDealer(dealerInfoList: List<DealerInfo2>)
        /**
         * Takes no data. The activity answers it by asking for confirmation and resending the
         * stored PN list.
         */
        fun assignment()
    }

}
