/*
 * Connects the user screens to UserModel by issuing one model request per method and turning each
 * reply into account and permission flags, saved preferences or view callbacks. Replies typed Any
 * arrive as Gson LinkedTreeMap objects, which are either read by key or round-tripped through Gson
 * into RoleInfo or UserListInfo beans. Some calls chain: checkUserDeleteStatus continues into
 * getUserMessage, which stores the account type and raises one account-type flag before notifying
 * the view. iotPermission restores permission defaults and then walks a three-level permission
 * tree, setting a flag for every controlRouter it recognises. A method requests nothing when the
 * view has no context, and every onFailure hook is empty.
 */
package com.calmeto.newvalue.user.presenter

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.*
import com.calmeto.newvalue.user.bean.IOTUserList
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.UserContact
import com.calmeto.newvalue.user.model.UserModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.ItemTypeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

/**
 * BasePresenter is parameterised with UserContact.UserView and UserModel, and it supplies the
 * mView, view and model used below. Every request follows the same shape: it gets the view's
 * context and builds a callback bound to that context and the view. It then hands the callback to
 * the model together with view.getLifecycleOwner(), so each reply is tied to the view's lifecycle.
 */
class UserPresenter: UserContact.UserPresenter,BasePresenter<UserContact.UserView,UserModel>() {
    /**
     * Logs in as the given user. On success, the view receives the user id, token and secret from
     * the LoginInfo reply.
     */
    override fun directLogin(userId: Int?,userName:String?) {
        mView.getViewContext()?.let {
            // The let block runs only when getViewContext() returns a non-null context, so a
            // detached view sends no request at all.
            model.directLogin(it, userId,userName, object : DefaultDialogCallBack<LoginInfo>(it, view) {
                override fun onSuccess(response: LoginInfo) {
                    view.directLogin(
                        response.userId,
                        response.token,
                        response.secret
                    )
                }

                // Both the error and the failure hooks are empty, so view.directLogin is reached
                // only on success and the view gets no callback otherwise.
                override fun onError(response: BasicResponse<LoginInfo>) {
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {
                }

            }, view.getLifecycleOwner())
        }
    }

    /**
     * First step of a chain: when the delete-status check succeeds, the same userId is passed on
     * to getUserMessage, which in turn calls view.getUserMessage().
     */
    override fun checkUserDeleteStatus(userId: Int?) {
        mView.getViewContext()?.let {
            model.checkUserDeleteStatus(it,  userId, object :
                DefaultDialogCallBack<CheckUserDeleteStatus>(it,view) {
                override fun onSuccess(response: CheckUserDeleteStatus) {
                    // The CheckUserDeleteStatus body is not inspected. Any successful reply moves
                    // on to loading the user message, while an error or failure ends the chain
                    // silently.
                    getUserMessage(userId)
                }

                override fun onError(response: BasicResponse<CheckUserDeleteStatus>) {
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {
                }

            }, view.getLifecycleOwner())
        }
    }




    /**
     * Reads the account type from an untyped reply, saves it to SharedPreferences under
     * SpConfig.ACCOUNT_TYPE, and raises exactly one of three account-type flags before telling the
     * view.
     */
    override fun getUserMessage(userId: Int?) {
        mView.getViewContext()?.let {
            model.getUserMessage(it,userId, object : DefaultDialogCallBack<Any>(it,view) {
                override fun onSuccess(response: Any) {

                    (response as LinkedTreeMap<*, *>).let{
                        // Gson parses JSON numbers inside untyped maps as Double, which is why the
                        // value is cast to Double and then truncated. For example, a reply holding
                        // 2 arrives as 2.0 and becomes 2. The reply must carry accountType as a
                        // number for this cast to succeed.
                        val accountType = (it["accountType"] as Double).toInt()
                        val factoryId = it["factoryId"] as Double
                        // The raw integer is stored before any mapping happens, so the preference
                        // keeps the server's value even when the when below groups it. For
                        // example, 5 is saved as 5 but is handled as an owner.
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, accountType)
                        // setDefault() runs before the when, so the one flag the when assigns is
                        // always written after it.
                        setDefault()
                        // Mapping: 1 sets ACCOUNT_TYPE_DEVICE_DEALER and 2 sets
                        // ACCOUNT_TYPE_DEALER. Both 13 and every other value, such as 0 or 7, set
                        // ACCOUNT_TYPE_OWNER, so the 13 branch and the else branch have the same
                        // effect.
                        when (accountType) {
                            1 -> ACCOUNT_TYPE_DEVICE_DEALER = true
                            2
                            ->  ACCOUNT_TYPE_DEALER = true
                            13
                            ->    ACCOUNT_TYPE_OWNER = true
                            else ->  ACCOUNT_TYPE_OWNER = true
                        }
                    }

                    // The view is notified only after the preference and the flag are written, so
                    // it reads the updated state.
                    view.getUserMessage()
                }

                override fun onError(response: BasicResponse<Any>) {
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {
                }

            }, view.getLifecycleOwner())
        }
    }

    /**
     * Decides the next login step from the reply's isHasItem field. It records the result in
     * SpConfig.IS_NOT_PROJECT, then routes either to view.getIsHasItem() or straight to
     * view.loginSuccess().
     */
    override fun getIsHasItem(userId: Int?) {
        mView.getViewContext()?.let {
            model.getIsHasItem(it,userId, object : DefaultDialogCallBack<Any>(it,view) {
                override fun onSuccess(response: Any) {

                        (response as LinkedTreeMap<*, *>).let{
                            // The reply must hold isHasItem as a JSON boolean. Gson keeps booleans
                            // as Boolean in untyped maps, which is why this cast is a direct one.
                            val isHasItem = it["isHasItem"] as Boolean
                            // The preference stores the inverse of the reply. isHasItem = true
                            // saves IS_NOT_PROJECT = false and goes to getIsHasItem, while false
                            // saves true and finishes login.
                            if (isHasItem) {
                                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false)
                                view.getIsHasItem()
                            } else {
                                try {
                                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true)
                                    view.loginSuccess()
                                } catch (e: ClassNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                }

                override fun onError(response: BasicResponse<Any>) {
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {
                }

            }, view.getLifecycleOwner())
        }
    }


    /**
     * Loads the project list and stores in SpConfig.IS_PROJECT_VISIBLE whether every entry has id
     * 2. It never calls back into the view; only an error produces visible feedback, as a toast.
     */
    override fun getProjectList(userId:Int?) {
        mView.getViewContext()?.let {
            model.getProjectList(it,userId, object : DefaultDialogCallBack<Any?>(it, view) {
                override fun onSuccess(response: Any?) {
                    // This call resolves to the private overload below, because the argument's
                    // static type is List<ItemTypeInfo>? rather than Any?. It is therefore not a
                    // recursive call to the override.
                    onSuccess(response as List<ItemTypeInfo>?)
                }

                private fun onSuccess(response: List<ItemTypeInfo>?) {
                    if (response!=null && response.isNotEmpty()) {
                        // all() needs every element to match. For example, ids [2, 2] save true,
                        // while ids [2, 3] save false.
                        val isPro= response.all{ (it.id==2) }
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_PROJECT_VISIBLE, isPro)
                        // A null or empty list skips the save, so IS_PROJECT_VISIBLE keeps
                        // whatever value it held before.
                        return
                    }
                }

                override fun onError(response: BasicResponse<Any?>) {
                    ToastUtils.showShort(response.message)
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {

                }

            }, view.getLifecycleOwner())
        }
    }

    /**
     * Fetches the parent entries and saves the first entry's id under the literal preference key
     * "parentId". It then completes login through view.loginSuccess().
     */
    override fun requestProject(){
        mView.getViewContext()?.let { context ->
            model.requestProject(context, object : DefaultDialogCallBack<Any?>(
                context,
                view
            ) {
                override fun onSuccess(response: Any?) {
                    // The cast picks the private List<GetParentId> overload below rather than
                    // calling this override again.
                    onSuccess(response as List<GetParentId>)
                }

                private fun onSuccess(response: List<GetParentId>) {
                    // Only the first entry's id is kept. An empty list stores nothing, and
                    // loginSuccess is still reached.
                    if (response.isNotEmpty()) {
                        val parentId=response[0].id
                        SharedPrefrenceUtils.saveString(
                            "parentId",
                            parentId
                        )
                    }
                    view.loginSuccess()
                }

                // The error path still calls loginSuccess after showing the server message. Login
                // therefore proceeds whether or not a parent id was stored, and a value saved by
                // an earlier call is left as it was.
                override fun onError(response: BasicResponse<Any?>) {
                    ToastUtils.showShort(response.message)
                    view.loginSuccess()
                }

                // Unlike onError, this hook does not call loginSuccess, so a transport failure
                // leaves login at this step.
                override fun onFailure(e: Throwable?, netWork: Boolean) {
                }

            }, view.getLifecycleOwner())
        }
    }

    /**
     * Builds the permission flags from a tree of PermissionInfo. Top-level entries name modules,
     * their children name menus, and each child's button list names actions. Every match is an
     * exact, case-sensitive comparison of controlRouter against a literal.
     */
    override fun iotPermission(userId:Int?){
        mView.getViewContext()?.let { context ->
            model.iotPermission(   context,userId,object :DefaultDialogCallBack<ArrayList<PermissionInfo>>(context,view){
                override fun onSuccess(response: ArrayList<PermissionInfo>) {
                    //恢复控制默认值
                    setTabDefault()
                    // These resets run before the loop because the loop below only ever assigns
                    // true. Each flag therefore ends as the reset left it unless a matching
                    // controlRouter appears in this response.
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
                    // The literal is always on the left of ==, so a null controlRouter simply
                    // compares unequal instead of throwing. Repeated entries are harmless, because
                    // each one only sets the same flag to true again.
                    response.forEach {
                        //代理商监控
                        if("EVAppMonitor"==it.controlRouter)   DEALER_EV_MONITOR = true
                        //代理商用户
                        if("EVAppUser"==it.controlRouter)   DEALER_EV_USER = true
                        //代理商预警
                        if("EVAppWarnning"==it.controlRouter)  DEALER_EV_WARNING = true
                        //终端账户监控
                        if("appMonitor"==it.controlRouter)   OWNER_APP_MONITOR = true
                        //终端账户预警
                        if("appWarnning"==it.controlRouter)   OWNER_APP_WARNING = true
                        //去设置各个二级菜单权限
                        val item=it.children
                        // The children of every top-level entry are scanned against all child
                        // routers, whichever module matched. For example, a monitorProject child
                        // found under EVAppMonitor still sets OWNER_MONITOR_PROJECT.
                        item.forEach{
                            //终端监控表盘
                            if("monitorOverview"==it.controlRouter)   OWNER_MONITOR_OVERVIEW = true
                            //终端监控项目
                            if("monitorProject"==it.controlRouter) {
                                // Buttons are examined only inside the child whose router matched.
                                // A monitorAddProject button therefore counts here and nowhere
                                // else.
                                OWNER_MONITOR_PROJECT = true
                                val button = it.button
                                button.forEach{
                                    if ("monitorAddProject" == it.controlRouter) OWNER_MONITOR_CREATE_PROJECT = 
                                        true
                                    
                                    if ("monitorDeleteProject" == it.controlRouter) OWNER_MONITOR_DELETE_PROJECT = 
                                        true
                                    
                                    if ("monitorEditProject" == it.controlRouter) OWNER_MONITOR_EDIT_PROJECT = 
                                        true
                                    
                                    if ("monitorProjectMap" == it.controlRouter) OWNER_MONITOR_PROJECT_MAP = 
                                        true
                                    
                                }
                            }
                            //终端监控设备
                            if("monitorDevice"==it.controlRouter){
                                // Example: appMonitor → monitorDevice → button monitorEditDevice
                                // sets OWNER_APP_MONITOR, OWNER_MONITOR_DEVICE and
                                // OWNER_MONITOR_EDIT_DEVICE. OWNER_MONITOR_CREATE_DEVICE keeps its
                                // reset value.
                                OWNER_MONITOR_DEVICE = true
                                val button = it.button
                                button.forEach {
                                    if ("monitorAddDevice" == it.controlRouter) OWNER_MONITOR_CREATE_DEVICE = 
                                        true
                                    
                                    if ("monitorDeleteDevice" == it.controlRouter) OWNER_MONITOR_DELETE_DEVICE = 
                                        true
                                    
                                    if ("monitorEditDevice" == it.controlRouter) OWNER_MONITOR_EDIT_DEVICE = 
                                        true
                                    
                                    if ("monitorDeviceControl" == it.controlRouter) OWNER_MONITOR_DEVICE_CONTROL = 
                                        true
                                    
                                }
                            }
                            //终端监控采集器
                            if("monitorDatalogger"==it.controlRouter) {
                                // Only three datalogger actions are recognised for owners. Any
                                // other button router under monitorDatalogger changes no flag.
                                OWNER_MONITOR_DATALOGGER = true
                                val button = it.button
                                button.forEach {
                                    if ("monitorDeleteDatalogger" == it.controlRouter) OWNER_MONITOR_DELETE_DATALOGGER = 
                                        true
                                    
                                    if ("monitorEditDatalogger" == it.controlRouter) OWNER_MONITOR_EDIT_DATALOGGER = 
                                        true
                                    
                                    if ("monitorRebootDatalogger" == it.controlRouter) OWNER_MONITOR_REBOOT_DATALOGGER = 
                                        true
                                    
                                }
                            }

                            //代理商监控权限下的项目
                            if("EVMonitorProject"==it.controlRouter){
                                // The dealer-side children mirror the owner ones under EV-prefixed
                                // routers. Each one sets its menu flag and then scans its own
                                // buttons.
                                DEALER_EV_MONITOR_PROJECT = true
                                val button = it.button
                                button.forEach {
                                    if ("EVMonitorAddProject" == it.controlRouter) DEALER_EV_MONITOR_CREATE_PROJECT = 
                                        true
                                    
                                    if ("EVMonitorDeleteProject" == it.controlRouter) DEALER_EV_MONITOR_DELETE_PROJECT = 
                                        true
                                    
                                    if ("EVMonitorEditProject" == it.controlRouter) DEALER_EV_MONITOR_EDIT_PROJECT = 
                                        true
                                    
                                }
                            }
                            //代理商监控权限下的设备
                            if("EVMonitorDevice"==it.controlRouter){
                                // This block recognises six device actions. Matching is per
                                // button, so any subset of them may be granted.
                                DEALER_EV_MONITOR_DEVICE = true
                                val button = it.button
                                button.forEach {
                                    if ("EVMonitorAddDevice" == it.controlRouter) DEALER_EV_MONITOR_DEVICE_CREATE = 
                                        true
                                    
                                    if ("EVMonitorDeleteDevice" == it.controlRouter) DEALER_EV_MONITOR_DEVICE_DELETE = 
                                        true
                                    
                                    if ("EVMonitorDeviceDebug" == it.controlRouter) DEALER_EV_MONITOR_DEVICE_DEBUG = 
                                        true
                                    
                                    if ("EVMonitorEditDevice" == it.controlRouter) DEALER_EV_MONITOR_DEVICE_EDIT = 
                                        true
                                    
                                    if ("EVMonitorDeviceRecord" == it.controlRouter) DEALER_EV_MONITOR_DEVICE_RECORD = 
                                        true
                                    
                                    if ("EVMonitorDeviceControl" == it.controlRouter) DEALER_EV_MONITOR_DEVICE_CONTROL = 
                                        true
                                    
                                }
                            }
                            //代理商监控权限下的采集器
                            if("EVMonitorDatalogger"==it.controlRouter){
                                DEALER_EV_MONITOR_DATALOGGER = true
                                val button = it.button
                                button.forEach {
                                    if ("EVMonitorDataloggerAssign" == it.controlRouter) DEALER_EV_MONITOR_DATALOGGER_ASSIGN = 
                                        true
                                    
                                    if ("EVMonitorDataloggerOrderAssign" == it.controlRouter) DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN = 
                                        true
                                    
                                    if ("EVMonitorDataloggerImport" == it.controlRouter) DEALER_EV_MONITOR_DATALOGGER_IMPORT = 
                                        true
                                    
                                    if ("EVMonitorRebootDatalogger" == it.controlRouter) DEALER_EV_MONITOR_DATALOGGER_REBOOT = 
                                        true
                                    
                                    if ("EVMonitorResetDatalogger" == it.controlRouter) DEALER_EV_MONITOR_DATALOGGER_RESET = 
                                        true
                                    
                                }
                            }
                            //代理商用户权限下的代理商信息
                            if("userDealer"==it.controlRouter){
                                // userDealer and userOwner are child routers that use plain names.
                                // Their button routers carry the EV prefix.
                                DEALER_EV_USER_DEALER = true
                                val button = it.button
                                button.forEach {
                                    if ("EVDealerRecord" == it.controlRouter) DEALER_EV_USER_DEALER_RECORD = 
                                        true
                                    
                                    if ("EVCreateDealer" == it.controlRouter) DEALER_EV_USER_DEALER_CREATE = 
                                        true
                                    
                                    if ("EVDeleteDealer" == it.controlRouter) DEALER_EV_USER_DEALER_DELETE = 
                                        true
                                    
                                    if ("EVResetPwdDealer" == it.controlRouter) DEALER_EV_USER_DEALER_RESET = 
                                        true
                                    
                                    if ("EVUserEnableOrDisable" == it.controlRouter) DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE = 
                                        true
                                    
                                }
                            }
                            //代理商用户权限下的终端用户信息
                            if("userOwner"==it.controlRouter){
                                DEALER_EV_USER_OWNER = true
                                val button = it.button
                                button.forEach {
                                    if ("EVOwnerRecord" == it.controlRouter) DEALER_EV_USER_OWNER_RECORD = 
                                        true
                                    
                                    if ("EVResetPwdOwner" == it.controlRouter) DEALER_EV_USER_OWNER_RESET = 
                                        true
                                    
                                    if ("EVOwnerEnableOrDisable" == it.controlRouter) DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE = 
                                        true
                                    
                                }
                            }
                            //代理商预警权限下的预警信息
                            if("EVWarningList"==it.controlRouter){
                                // The three warning children set only their own flag. No buttons
                                // are read for them.
                                DEALER_EV_WARNING_LIST = true
                            }
                            //代理商预警权限下的预警策略
                            if("EVWarningStraegy"==it.controlRouter){
                                DEALER_EV_WARNING_STRATEGY = true
                            }
                            //代理商预警权限下的预警推送
                            if("EVWarningPush"==it.controlRouter){
                                DEALER_EV_WARNING_PUSH = true
                            }
                        }
                    }
                    // The view is told only after the whole tree has been walked, so it sees the
                    // final flag set.
                    view.iotPermission()
                }

                override fun onError(response: BasicResponse<ArrayList<PermissionInfo>>) {
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {
                }

            }, view.getLifecycleOwner())
        }
    }


    /**
     * Requests users or roles, depending on the filters, and sends the result to one of two view
     * refresh methods. What a reply holds is decided from its first entry.
     */
    override fun getUserData(
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?
    ) {
        mView.getViewContext()?.let{
            // Every empty response clears the user list.
            model.getUserData(it, accountType, anp, lively, roleId, roleType, status,object :DefaultDialogCallBack<MutableList<Any>>(it,view){
                override fun onSuccess(response: MutableList<Any>) {
                    if (response.isEmpty()){
                        (view as UserContact.UserView).refreshUserInfoList(arrayListOf())
                    }else{
                        // Only the first entry's key count picks the type for the whole list. A
                        // first entry with two keys makes every entry parse as RoleInfo, even
                        // entries that have more keys.
                        val gson = Gson()
                        // Entries with exactly two fields are roles, otherwise users
                        if ((response[0] as LinkedTreeMap<*, *>).size==2){
                            //新遍历对象
                            val roles: List<RoleInfo> =response.map {
                                // Each element is a LinkedTreeMap. Serialising it back to JSON and
                                // parsing it with the bean class turns it into a typed object.
                                gson.fromJson(gson.toJson(it), RoleInfo::class.java)
                            }
                            (view as UserContact.UserView).refreshRoleInfoList(roles)
                        }else{
                            //新遍历对象
                            val users: List<UserListInfo> =response.map {
                                gson.fromJson(gson.toJson(it), UserListInfo::class.java)
                            }
                            (view as UserContact.UserView).refreshUserInfoList(users)
                        }
                    }
                }

                // A toast appears only when the server supplied a message. Otherwise the error
                // produces no visible effect, and the view's list is left unchanged.
                override fun onError(response: BasicResponse<MutableList<Any>>) {
                    if (response.message!=null){
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {

                }

            },view.getLifecycleOwner())
        }
    }

    /**
     * Behaves like getUserData but also passes current and size to the model. The same first-entry
     * rule chooses between roles and users.
     */
    override fun getIOTUserData(
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,current: Int?,
        size : Int?
    ) {
        mView.getViewContext()?.let{
            // As in getUserData, every empty response clears the user list.
            model.getIOTUserData(it,
                accountType,
                anp,
                lively,
                roleId,
                roleType,
                status,current,size,object :DefaultDialogCallBack<MutableList<Any>>(it,view){
                    override fun onSuccess(response: MutableList<Any>) {
                        if (response.isEmpty()){
                            (view as UserContact.UserView).refreshUserInfoList(arrayListOf())
                        }else{
                            // A Gson instance is created per reply and reused for every element in
                            // this list.
                            val gson = Gson()
                            // Entries with exactly two fields are roles, otherwise users
                            if ((response[0] as LinkedTreeMap<*, *>).size==2){
                                //新遍历对象
                                val roles: List<RoleInfo> =response.map {
                                    gson.fromJson(gson.toJson(it), RoleInfo::class.java)
                                }
                                (view as UserContact.UserView).refreshRoleInfoList(roles)
                            }else{
                                //新遍历对象
                                val users: List<UserListInfo> =response.map {
                                    gson.fromJson(gson.toJson(it), UserListInfo::class.java)
                                }
                                (view as UserContact.UserView).refreshUserInfoList(users)
                            }
                        }
                    }

                    override fun onError(response: BasicResponse<MutableList<Any>>) {
                        if (response.message!=null){
                            ToastUtils.showShort(response.message)
                        }
                    }

                    override fun onFailure(e: Throwable?, netWork: Boolean) {

                    }

                },view.getLifecycleOwner())
        }
    }


    /**
     * Always treats the reply as users. There is no role branch and no first-entry check.
     */
    override fun getUserInfoList(        accountType: Int?,
                                         anp: String?,
                                         lively: Int?,
                                         roleId: Int?,
                                         roleType: Int?,
                                         status: Int?){
        mView.getViewContext()?.let{
            model.getUserInfoList(it,
                accountType,
                anp,
                lively,
                roleId,
                roleType,
                status,object :DefaultDialogCallBack<MutableList<Any>>(it,view){
                    // An empty reply maps to an empty list, so the view is refreshed with no
                    // users. This matches the empty case of getUserData.
                    override fun onSuccess(response: MutableList<Any>) {
                        val gson = Gson()
                        //新遍历对象
                        val users: List<UserListInfo> =response.map {
                            gson.fromJson(gson.toJson(it), UserListInfo::class.java)
                        }
                        (view as UserContact.UserView).refreshUserInfoList(users)
                    }

                    override fun onError(response: BasicResponse<MutableList<Any>>) {
                        if (response.message!=null){
                            ToastUtils.showShort(response.message)
                        }
                    }

                    override fun onFailure(e: Throwable?, netWork: Boolean) {

                    }

                },view.getLifecycleOwner())
        }
    }

    /**
     * The reply is already a typed IOTUserList, so its records go to the view directly with no
     * Gson round trip.
     */
    override fun getIOTUserInfoList(        accountType: Int?,
                                            anp: String?,
                                            lively: Int?,
                                            roleId: Int?,
                                            roleType: Int?,
                                            status: Int?,
                                            current: Int?,
                                            size : Int?){
        mView.getViewContext()?.let{
            model.getIOTUserInfoList(it,
                accountType,
                anp,
                lively,
                roleId,
                roleType,
                status,current,size,object :
                    DefaultDialogCallBack<IOTUserList>(it,view){
                    override fun onSuccess(response: IOTUserList) {
                        val gson = Gson()
                        (view as UserContact.UserView).refreshUserInfoList(response.records)

                    }

                    // A toast appears only when the server supplied a message. Otherwise the
                    // current list stays on screen.
                    override fun onError(response: BasicResponse<IOTUserList>) {
                        if (response.message!=null){
                            ToastUtils.showShort(response.message)
                        }
                    }

                    override fun onFailure(e: Throwable?, netWork: Boolean) {

                    }

                },view.getLifecycleOwner())
        }
    }

    /**
     * Sends the exclude id, factory id and tree flag to the model. Each entry of a successful
     * reply is converted to UserListInfo with the same Gson round trip used above.
     */
    override fun getLevelSelectByUserId(excludeUserId: String?,
                                        factoryId: String?,
                                        isTree: Boolean){
        mView.getViewContext()?.let{
            model.getLevelSelectByUserId(it,
                excludeUserId,
                factoryId,
                isTree,object :DefaultDialogCallBack<List<Any>>(it,view){
                    override fun onSuccess(response: List<Any>) {
                        val gson = Gson()
                        //新遍历对象
                        val users: List<UserListInfo> =response.map {
                            gson.fromJson(gson.toJson(it), UserListInfo::class.java)
                        }
                    }

                    // A toast appears only when the server supplied a message.
                    override fun onError(response: BasicResponse<List<Any>>) {
                        if (response.message!=null){
                            ToastUtils.showShort(response.message)
                        }
                    }

                    override fun onFailure(e: Throwable?, netWork: Boolean) {

                    }

                },view.getLifecycleOwner())
        }
    }

    /**
     * Deletes one user by role type and id. Any successful reply triggers view.deleteUser(), and
     * the reply's content is never read.
     */
    override fun deleterDealer(roleType:Int?,userId: Int?) {
        mView.getViewContext()?.let{
            model.deleterDealer(it,roleType,userId,object :DefaultDialogCallBack<Any>(it,view){
                override fun onSuccess(response: Any) {
                    (view as UserContact.UserView).deleteUser()
                }

                override fun onError(response: BasicResponse<Any>) {
                    if (response.message!=null){
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onFailure(e: Throwable?, netWork: Boolean) {

                }

            },view.getLifecycleOwner())
        }
    }

    /**
     * Changes the account status of the user given by ids and sends along the same filters as
     * getUserData. The user list in the reply then replaces the view's list.
     */
    override fun disableDealer(
        ids:Int?,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        accountStatus: Int?
    ){
        // This request uses CustomErrorCallBack rather than DefaultDialogCallBack. The callback
        // receives the whole BasicResponse, which is why the list is taken from response.data
        // below.
        mView.getViewContext()?.let{
            (model as UserModel).disableDealer(it,
                ids,
                accountType,
                anp,
                lively,
                roleId,
                roleType,
                status,
                accountStatus,object :
                    CustomErrorCallBack<BasicResponse<MutableList<Any>>>(it){
                    // response.data must be non-null here, because the !! throws otherwise. Each
                    // element is converted with the same Gson round trip as in getUserData.
                    override fun onSuccess(response: BasicResponse<MutableList<Any>>) {
                        Log.e("xxx","xxx")
                        val gson = Gson()
                        //新遍历对象
                        val users: List<UserListInfo> =response.data!!.map {
                            gson.fromJson(gson.toJson(it), UserListInfo::class.java)
                        }
                        (view as UserContact.UserView).refreshUserInfoList(users)

                    }

                    // Replies handled by onSuccessEmpty do not refresh the view, so the previous
                    // list stays on screen.
                    override fun onSuccessEmpty() {
                    }

                    override fun onFailure(e: Throwable?, netWork: Boolean) {
                    }

                },view.getLifecycleOwner())
        }

    }


}
