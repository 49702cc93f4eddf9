/*
 * Presenter that turns the model's network calls for one user (login, account type, permissions,
 * counts, operation logs and admin actions) into view callbacks, SharedPreferences entries and the
 * global flags from the wildcard-imported constants. Each public method first asks mView for a
 * Context and requests nothing when there is none. It then hands the model a DefaultDialogCallBack
 * built from that context and the view, together with the view's lifecycleOwner. The success
 * branch parses the response, often a raw Gson LinkedTreeMap, writes state and calls one view
 * method. Some calls chain: a successful checkUserDeleteStatus calls getUserMessage, and
 * dealerNumber and ownerNumber gather three separate responses before the view is told.
 */
package com.calmeto.newvalue.user.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.*
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.newvalue.user.model.DetailModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.ItemTypeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.config.AppConfigUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

/**
 * Implements the contract's presenter on top of BasePresenter, which supplies mView, view,
 * getView() and model as used below.
 */
class DetailPresenter : BasePresenter<DetailContact.DetailView, DetailModel>(), DetailContact.DetailPresenter {
    /**
     * Collects dealer counts from getDealerAllNumberAndCollectorsList, one entry per numeric
     * response, or 0 per error or failure. Entries are added in callback order. The list reaches
     * the view only at the moment its size becomes exactly 3. Nothing in this class clears it.
     */
    val dealerNumber: MutableList<Int> = mutableListOf()
    /**
     * Same scheme as dealerNumber, fed by getOwnerAllNumber: a count per numeric success, or 0 per
     * error or failure, handed to the view when the size becomes exactly 3.
     */
    val ownerNumber: MutableList<Int> = mutableListOf()
    /**
     * On success, passes the userId, token and secret from LoginInfo to the view. On error or
     * failure the view gets no callback.
     */
    override fun directLogin(userId: Int?, userName: String?) {
        // Without a Context no callback can be built, so nothing is requested and the view gets no
        // callback.
        mView.getViewContext()?.let { context: Context ->
            model.directLogin(context, userId, userName, object: DefaultDialogCallBack<LoginInfo>(context, view){
                override fun onSuccess(response: LoginInfo) {
                    view.directLogin(response.userId,response.token,response.secret)
                }

                override fun onError(response: BasicResponse<LoginInfo>) {

                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }
            },view.lifecycleOwner)
        }
    }
    /**
     * The success body is not inspected. Any success goes on to getUserMessage with the same
     * userId, so the user's account data is loaded only after this check succeeds.
     */
    override fun checkUserDeleteStatus(userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.checkUserDeleteStatus(
                context,
                userId,
                object : DefaultDialogCallBack<CheckUserDeleteStatus>(
                    context,
                    view
                ) {
                    override fun onSuccess(response: CheckUserDeleteStatus) {
                        getUserMessage(userId)
                    }

                    override fun onError(response: BasicResponse<CheckUserDeleteStatus>) {

                    }

                    override fun onFailure(e: Throwable, netWork: Boolean) {

                    }

                }, view.lifecycleOwner
            )
        }
    }
    /**
     * Reads the account type and factory id, stores the type, sets one account flag and then
     * notifies the view.
     */
    override fun getUserMessage(userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.getUserMessage(context,userId,object :DefaultDialogCallBack<Any>(context,view){
                override fun onSuccess(response: Any) {
                    // Gson parses untyped JSON numbers as Double, hence the casts to Double before
                    // toInt. The keys accountType and factoryId must both be present and numeric,
                    // otherwise the cast throws inside onSuccess.
                    val map = response as LinkedTreeMap<*, *>
                    val accountType = (map["accountType"] as Double).toInt()
                    val types = (map["factoryId"] as Double).toInt()
                    // The raw account type is persisted before any flag changes, so it is stored
                    // even for types the when below folds into the owner branch.
                    SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, accountType)
                    // setDefault() runs before the when, so whatever it does happens before
                    // exactly one account flag is set to true below.
                    setDefault()
                    // Passes true only when factoryId equals 5093764 exactly. For example,
                    // 5093764.0 becomes 5093764 and gives true, and any other id gives false.
                    AppConfigUtil.refreshGuid(types == 5093764)
                    // Maps 1 to ACCOUNT_TYPE_DEVICE_DEALER and 2 to ACCOUNT_TYPE_DEALER. Both 13
                    // and every other value set ACCOUNT_TYPE_OWNER, so accountType 7 also yields
                    // the owner flag. This block only sets a flag to true; it never sets one to
                    // false.
                    when (accountType) {
                        1 -> {
                            ACCOUNT_TYPE_DEVICE_DEALER = true
                        }
                        2 -> ACCOUNT_TYPE_DEALER = true
                        13 -> ACCOUNT_TYPE_OWNER = true
                        else -> ACCOUNT_TYPE_OWNER = true
                    }
                    // Called last, so the view can read the saved account type and the flags that
                    // were just set.
                    view.getUserMessage()
                }

                override fun onError(response: BasicResponse<Any>) {

                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }

            },view.lifecycleOwner)
        }
    }
    override fun getIsHasItem(userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.getIsHasItem(context,userId,object :DefaultDialogCallBack<Any>(context,view){
                override fun onSuccess(response: Any) {
                    // Only a present, non-null value other than false counts. A value of 0 still
                    // means the user has items, while false, a missing key or a JSON null means none.
                    val hasItemValue = (response as LinkedTreeMap<*, *>)["isHasItem"]
                    val isHasItem = hasItemValue != null && hasItemValue != false
                    // With items, IS_NOT_PROJECT is stored as false and the view continues through
                    // getIsHasItem. Without items it is stored as true and the view goes straight
                    // to loginSuccess.
                    if (isHasItem) {
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false)
                        view.getIsHasItem()
                    } else {
                        // Only ClassNotFoundException from the save or from loginSuccess is caught
                        // here. Any other exception propagates out of onSuccess.
                        try {
                            SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true)
                            view.loginSuccess()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(response: BasicResponse<Any>) {

                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }

            },view.lifecycleOwner)
        }
    }
    /**
     * Writes only the IS_PROJECT_VISIBLE preference. No view method is called on any path.
     */
    override fun getProjectList(userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.getProjectList(context,userId,object:DefaultDialogCallBack<List<ItemTypeInfo>>(context,view){
                override fun onSuccess(response: List<ItemTypeInfo>) {
                    // A null or empty list returns early and leaves IS_PROJECT_VISIBLE as it was.
                    if (response == null || response.isEmpty()) {
                        return
                    }
                    // The flag stays true only if every item has id 2. For example, ids [2, 2]
                    // store true, while [2, 3] stops at the second item and stores false.
                    var isProjectVisible = true
                    for (itemTypeInfo in response) {
                        if (itemTypeInfo.id != 2) {
                            isProjectVisible = false
                            break
                        }
                    }
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_PROJECT_VISIBLE, isProjectVisible)
                }

                // Shows the server message. No preference is written on this path.
                override fun onError(response: BasicResponse<List<ItemTypeInfo>>) {
                    ToastUtils.showShort(response.message)
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }

            },view.lifecycleOwner)
        }
    }
    /**
     * Success and error responses both end in loginSuccess, so login moves on even when the server
     * returns an error. Only onFailure stops the flow.
     */
    override fun requestProject() {
        mView.getViewContext()?.let { context: Context ->
            model.requestProject(context,object :DefaultDialogCallBack<List<GetParentId>>(context,view){
                override fun onSuccess(response: List<GetParentId>) {
                    // Only the first entry's id is stored under "parentId"; an empty list stores
                    // nothing.
                    response.firstOrNull()?.let { SharedPrefrenceUtils.saveString("parentId",it.id) }
                    // Runs whether or not a parentId was stored.
                    getView().loginSuccess()
                }

                override fun onError(response: BasicResponse<List<GetParentId>>) {
                    ToastUtils.showShort(response.message)
                    view.loginSuccess()
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }

            },view.lifecycleOwner)
        }
    }
    /**
     * Rebuilds the permission flags from a tree of top-level entries, their children and the
     * children's buttons, then notifies the view.
     */
    override fun iotPermission(userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.iotPermission(context,userId,object : DefaultDialogCallBack<ArrayList<PermissionInfo>>(context,view){
                override fun onSuccess(response: ArrayList<PermissionInfo>) {
                    // The default setters all run before the loop. The loop below only ever sets
                    // flags to true, so a router missing from the response keeps whatever value
                    // these setters left.
                    setTabDefault()
                    setOwnerMonitorDefault()
                    setOwnerMonitorProjectDefault()
                    setOwnerMonitorDeviceDefault()
                    setOwnerMonitorDATALOGGERDefault()
                    setOwnerWaringDefault()
                    setDealerProjectDefault()
                    setDealerDeviceDefault()
                    setDealerDataloggerDefault()
                    setDealerListDefault()
                    setOwnerListDefault()
                    setDealerWaringDefault()
                    // Matching is by exact, case-sensitive equality on controlRouter. The order of
                    // entries does not matter, and a duplicate entry only sets the same flag to
                    // true again.
                    for (info in response) {
                        // Top-level routers give the section flags: three dealer EV flags and two
                        // owner app flags.
                        if ("EVAppMonitor" == info.controlRouter) {
                            DEALER_EV_MONITOR = true
                        }
                        if ("EVAppUser" == info.controlRouter) {
                            DEALER_EV_USER = true
                        }
                        if ("EVAppWarnning" == info.controlRouter) {
                            DEALER_EV_WARNING = true
                        }
                        if ("appMonitor" == info.controlRouter) {
                            OWNER_APP_MONITOR = true
                        }
                        if ("appWarnning" == info.controlRouter) {
                            OWNER_APP_WARNING = true
                        }

                        // 子权限
                        for (child in info.children) {
                            // Child routers are checked under every top-level entry, not only
                            // under a particular parent.
                            if ("monitorOverview" == child.controlRouter) {
                                OWNER_MONITOR_OVERVIEW = true
                            }
                            if ("monitorProject" == child.controlRouter) {
                                // A button flag is checked only inside its child's block. For
                                // example, monitorAddProject counts only under the child
                                // monitorProject and is ignored under any other child.
                                OWNER_MONITOR_PROJECT = true
                                // 按钮
                                for (button in child.button) {
                                    if ("monitorAddProject" == button.controlRouter) {
                                        OWNER_MONITOR_CREATE_PROJECT = true
                                    }
                                    if ("monitorDeleteProject" == button.controlRouter) {
                                        OWNER_MONITOR_DELETE_PROJECT = true
                                    }
                                    if ("monitorEditProject" == button.controlRouter) {
                                        OWNER_MONITOR_EDIT_PROJECT = true
                                    }
                                    if ("monitorProjectMap" == button.controlRouter) {
                                        OWNER_MONITOR_PROJECT_MAP = true
                                    }
                                }
                            }
                            if ("monitorDevice" == child.controlRouter) {
                                // The owner device buttons are add, delete, edit and control.
                                OWNER_MONITOR_DEVICE = true
                                // 按钮
                                for (button in child.button) {
                                    if ("monitorAddDevice" == button.controlRouter) {
                                        OWNER_MONITOR_CREATE_DEVICE = true
                                    }
                                    if ("monitorDeleteDevice" == button.controlRouter) {
                                        OWNER_MONITOR_DELETE_DEVICE = true
                                    }
                                    if ("monitorEditDevice" == button.controlRouter) {
                                        OWNER_MONITOR_EDIT_DEVICE = true
                                    }
                                    if ("monitorDeviceControl" == button.controlRouter) {
                                        OWNER_MONITOR_DEVICE_CONTROL = true
                                    }
                                }
                            }
                            if ("monitorDatalogger" == child.controlRouter) {
                                // The datalogger buttons are delete, edit and reboot. This child
                                // has no create button.
                                OWNER_MONITOR_DATALOGGER = true
                                // 按钮
                                for (button in child.button) {
                                    if ("monitorDeleteDatalogger" == button.controlRouter) {
                                        OWNER_MONITOR_DELETE_DATALOGGER = true
                                    }
                                    if ("monitorEditDatalogger" == button.controlRouter) {
                                        OWNER_MONITOR_EDIT_DATALOGGER = true
                                    }
                                    if ("monitorRebootDatalogger" == button.controlRouter) {
                                        OWNER_MONITOR_REBOOT_DATALOGGER = true
                                    }
                                }
                            }
                            if ("EVMonitorProject" == child.controlRouter) {
                                // The dealer EV children use router names with the EV prefix,
                                // which keeps them apart from the owner monitor routers above.
                                DEALER_EV_MONITOR_PROJECT = true
                                // 按钮
                                for (button in child.button) {
                                    if ("EVMonitorAddProject" == button.controlRouter) {
                                        DEALER_EV_MONITOR_CREATE_PROJECT = true
                                    }
                                    if ("EVMonitorDeleteProject" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DELETE_PROJECT = true
                                    }
                                    if ("EVMonitorEditProject" == button.controlRouter) {
                                        DEALER_EV_MONITOR_EDIT_PROJECT = true
                                    }
                                }
                            }
                            if ("EVMonitorDevice" == child.controlRouter) {
                                // Six device buttons map to create, delete, debug, edit, record
                                // and control flags.
                                DEALER_EV_MONITOR_DEVICE = true
                                // 按钮
                                for (button in child.button) {
                                    if ("EVMonitorAddDevice" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DEVICE_CREATE = true
                                    }
                                    if ("EVMonitorDeleteDevice" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DEVICE_DELETE = true
                                    }
                                    if ("EVMonitorDeviceDebug" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DEVICE_DEBUG = true
                                    }
                                    if ("EVMonitorEditDevice" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DEVICE_EDIT = true
                                    }
                                    if ("EVMonitorDeviceRecord" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DEVICE_RECORD = true
                                    }
                                    if ("EVMonitorDeviceControl" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DEVICE_CONTROL = true
                                    }
                                }
                            }
                            if ("EVMonitorDatalogger" == child.controlRouter) {
                                // Five datalogger buttons map to assign, order assign, import,
                                // reboot and reset flags.
                                DEALER_EV_MONITOR_DATALOGGER = true
                                // 按钮
                                for (button in child.button) {
                                    if ("EVMonitorDataloggerAssign" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DATALOGGER_ASSIGN = true
                                    }
                                    if ("EVMonitorDataloggerOrderAssign" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN = true
                                    }
                                    if ("EVMonitorDataloggerImport" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DATALOGGER_IMPORT = true
                                    }
                                    if ("EVMonitorRebootDatalogger" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DATALOGGER_REBOOT = true
                                    }
                                    if ("EVMonitorResetDatalogger" == button.controlRouter) {
                                        DEALER_EV_MONITOR_DATALOGGER_RESET = true
                                    }
                                }
                            }
                            if ("userDealer" == child.controlRouter) {
                                // Dealer user management buttons: record, create, delete, reset
                                // password and enable/disable.
                                DEALER_EV_USER_DEALER = true
                                // 按钮
                                for (button in child.button) {
                                    if ("EVDealerRecord" == button.controlRouter) {
                                        DEALER_EV_USER_DEALER_RECORD = true
                                    }
                                    if ("EVCreateDealer" == button.controlRouter) {
                                        DEALER_EV_USER_DEALER_CREATE = true
                                    }
                                    if ("EVDeleteDealer" == button.controlRouter) {
                                        DEALER_EV_USER_DEALER_DELETE = true
                                    }
                                    if ("EVResetPwdDealer" == button.controlRouter) {
                                        DEALER_EV_USER_DEALER_RESET = true
                                    }
                                    if ("EVUserEnableOrDisable" == button.controlRouter) {
                                        DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE = true
                                    }
                                }
                            }
                            if ("userOwner" == child.controlRouter) {
                                // Owner user management has no create or delete button, only
                                // record, reset password and enable/disable.
                                DEALER_EV_USER_OWNER = true
                                // 按钮
                                for (button in child.button) {
                                    if ("EVOwnerRecord" == button.controlRouter) {
                                        DEALER_EV_USER_OWNER_RECORD = true
                                    }
                                    if ("EVResetPwdOwner" == button.controlRouter) {
                                        DEALER_EV_USER_OWNER_RESET = true
                                    }
                                    if ("EVOwnerEnableOrDisable" == button.controlRouter) {
                                        DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE = true
                                    }
                                }
                            }
                            if ("EVWarningList" == child.controlRouter) {
                                // The three warning children have no button level, so each one
                                // sets a single flag.
                                DEALER_EV_WARNING_LIST = true
                            }
                            if ("EVWarningStraegy" == child.controlRouter) {
                                DEALER_EV_WARNING_STRATEGY = true
                            }
                            if ("EVWarningPush" == child.controlRouter) {
                                DEALER_EV_WARNING_PUSH = true
                            }
                        }
                    }
                    // Called only after the whole tree has been walked, so the view sees the
                    // complete set of flags.
                    getView().iotPermission()
                }

                override fun onError(response: BasicResponse<ArrayList<PermissionInfo>>) {

                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }

            },view.lifecycleOwner)
        }
    }
    override fun getUserDetail(factoryId: Int?, userBelongHierarchy: String?, userId: Int?) {

    }
    override fun getDealerAllNumberAndCollectorsList(userId: Int?,page: Int, pageSize: Int, search: String?, status: Int?,typeCode: String?,load:Int?,netWorkTransmission:String?, pid:String?) {
        // Each call produces one response that is either a bare number or a collector page. Only
        // the numbers count toward dealerNumber.
        mView.getViewContext()?.let { context: Context ->
            model.getDealerAllNumberAndCollectorsList(context,userId,page,pageSize,search,status,typeCode,load,netWorkTransmission,pid,object : DefaultDialogCallBack<Any>(context,view){
                override fun onSuccess(response: Any) {
                    // A bare JSON number arrives as Double and is a count. Anything else is
                    // treated as a map holding a collector list.
                    when(response){
                        is Double -> {
                            // For example, responses 4.0, then an error, then 7.0 give [4, 0, 7],
                            // and the view receives that list when the third entry is added.
                            dealerNumber.add(response.toInt())
                            if (dealerNumber.size == 3){
                                (getView() as DetailContact.DetailView).getDealerNumber(dealerNumber)
                            }
                        }
                        else -> {
                            // Converts the LinkedTreeMap back to JSON and parses it into
                            // DataCollectorInfo, so the view gets typed items instead of nested
                            // maps.
                            val toJson = Gson().toJson(response as LinkedTreeMap<*, *>)
                            val fromJson = Gson().fromJson(toJson, DataCollectorInfo::class.java)
                            view.getCollectorsList(fromJson.items)
                        }
                    }
                }

                override fun onError(response: BasicResponse<Any>) {
                    // An error still adds 0, so the three-entry trigger fires even when a count
                    // request fails.
                    dealerNumber.add(0)
                    if (dealerNumber.size == 3){
                        (getView() as DetailContact.DetailView).getDealerNumber(dealerNumber)
                    }
                    // A toast is shown only when the server sent a message.
                    if (null != response.message){
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {
                    // A transport failure also adds 0, keeping the count at three responses, but
                    // shows no toast.
                    dealerNumber.add(0)
                    if (dealerNumber.size == 3){
                        (getView() as DetailContact.DetailView).getDealerNumber(dealerNumber)
                    }
                }
            },view.lifecycleOwner)
        }
    }
    override fun getOwnerAllNumber(userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.getOwnerAllNumber(context,userId,object : DefaultDialogCallBack<Any>(context,view){
                // Only a Double counts. Any other success body is ignored and adds nothing, so
                // that response does not move ownerNumber toward size 3.
                override fun onSuccess(response: Any) {
                    when(response){
                        is Double -> {
                            ownerNumber.add(response.toInt())
                            if (ownerNumber.size == 3){
                                (getView() as DetailContact.DetailView).getOwnerNumber(ownerNumber)
                            }
                        }else ->{
                    }
                    }
                }

                override fun onError(response: BasicResponse<Any>) {
                    // An error adds 0 first, then may show the server message.
                    ownerNumber.add(0)
                    if (ownerNumber.size == 3){
                        (getView() as DetailContact.DetailView).getOwnerNumber(ownerNumber)
                    }
                    if (null != response.message){

                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {
                    ownerNumber.add(0)
                    if (ownerNumber.size == 3){
                        (getView() as DetailContact.DetailView).getOwnerNumber(ownerNumber)
                    }
                }
            },view.lifecycleOwner)
        }
    }
    override fun getOperationLogs(current: Int, dateTime: String?, operationType: Int?, search: String?, size: Int, i18n: String, userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.getOperationLogs(context,current,dateTime,operationType,search,size, i18n, userId,object : DefaultDialogCallBack<Any>(context,view){
                override fun onSuccess(response: Any) {
                    // The response is a page map. When records is missing or null, the view gets
                    // no callback.
                    val userMap: Map<String, Any> = response as LinkedTreeMap<String, Any>
                    if (null != userMap["records"]){
                        val list: MutableList<LinkedTreeMap<String, Any>> = userMap["records"] as MutableList<LinkedTreeMap<String, Any>>
                        val dataList = ArrayList<OperationLog>()
                        for (i in list){
                            // Optional text fields: a missing or null key gives null, because
                            // ?.let skips the cast.
                            val createTime = i["createTime"]?.let { i["createTime"] as String }
                            val createUserName = i["createUserName"]?.let { i["createUserName"] as String }
                            val operationComment = i["operationComment"]?.let { i["operationComment"] as String }
                            val operationTypeName = i["operationTypeName"]?.let { i["operationTypeName"] as String }
                            val comment = i["comment"]?.let { i["comment"] as String }
                            // Required fields: createUser, id, operationType and softwareType must
                            // be numbers (Gson Doubles, so 12.0 becomes 12), and vw must be a
                            // string. A missing or mistyped field throws from the cast.
                            val uid = (i["createUser"] as Double).toInt()
                            val id = (i["id"] as Double).toInt()
                            val operationType = (i["operationType"] as Double).toInt()
                            val vw = i["vw"] as String
                            val softwareType = (i["softwareType"] as Double).toInt()
                            // Arguments follow the OperationLog constructor order, so createTime
                            // comes first and softwareType last.
                            dataList.add(
                                OperationLog(createTime,uid,createUserName,id,operationComment,operationType,operationTypeName,vw,comment,softwareType)
                            )
                        }
                        // Hands the view a MutableList copy of the parsed records.
                        val data = dataList.toMutableList()
                        (getView() as DetailContact.DetailView).getOperationLogs(data)
                    }
                }

                override fun onError(response: BasicResponse<Any>) {
                    // Errors show only a toast. The view gets no log callback.
                    if (null != response.message){
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {
                }
            },view.lifecycleOwner)
        }
    }
    /**
     * Any successful response triggers resetPassword on the view. The body is not read.
     */
    override fun ResetPassWord(userId: Int?, pwd: String?) {
        mView.getViewContext()?.let { context: Context ->
            model.ResetPassWord(context,userId,pwd,object : DefaultDialogCallBack<Any>(context,view){
                override fun onSuccess(response: Any) {
                    getView().resetPassword()
                }

                override fun onError(response: BasicResponse<Any>) {
                    if (null != response.message){

                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }
            },view.lifecycleOwner)
        }
    }
    /**
     * A successful delete makes the view show its empty state. The response body is ignored.
     */
    override fun deleterDealer(roleType: Int?, userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.deleterDealer(context,roleType,userId,object : DefaultDialogCallBack<Any>(context,view){
                override fun onSuccess(response: Any) {
                    getView().showNoData()
                }

                override fun onError(response: BasicResponse<Any>) {
                    if (null != response.message){
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }
            },view.lifecycleOwner)
        }
    }
    override fun orderAssignPNtoDid(did: Int?, pn: String?, pns: List<String>?, importKey: String?, omsOrderCode: String?, factoryId: Int?, userBelongHierarchy: Int?, toCheck: Boolean?, allAssign: Boolean) {
        mView.getViewContext()?.let { context: Context ->
            model.orderAssignPNtoDid(context, did, pn, pns, importKey, omsOrderCode, factoryId, userBelongHierarchy, toCheck, allAssign, object : DefaultDialogCallBack<Any>(context, view) {
                override fun onSuccess(response: Any) {
                    val userMap = response as LinkedTreeMap<*, *>
                    // items present and non-empty calls allocation on the view. items present but
                    // empty does nothing. items missing or null shows the success toast. For
                    // example, {"items": []} produces no feedback at all.
                    if (null != userMap["items"]){
                        val items = userMap["items"]
                        if ((items as MutableList<*>).size != 0) {
                            getView().allocation()
                        }
                    }else{
                        // The message comes from the app's string resources through the callback's
                        // context.
                        ToastUtils.showShort(context.getString(R.string.allocation_success))
                    }
                }

                override fun onError(response: BasicResponse<Any>) {
                    if (null != response.message){
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }
            }, view.lifecycleOwner)
        }
    }
    override fun updateDISRole(roleId: Int?, userId: Int?) {
        mView.getViewContext()?.let { context: Context ->
            model.updateDISRole(context,roleId,userId,object : DefaultDialogCallBack<Any>(context,view){
                override fun onSuccess(response: Any) {
                    // The body must be a Boolean. Only true calls updateRole, and false produces
                    // no view callback.
                    if (response as Boolean){
                        getView().updateRole()
                    }

                }

                // Errors show the server message when there is one. The role change is not
                // reported to the view.
                override fun onError(response: BasicResponse<Any>) {

                    if (null != response.message){
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {

                }
            },view.lifecycleOwner)
        }
    }
}
