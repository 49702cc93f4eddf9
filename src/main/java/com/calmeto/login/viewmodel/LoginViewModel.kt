/*
 * Runs each login-related server request in a viewModelScope coroutine and hands the outcome to
 * the screen through the MutableLiveData fields, shared preferences and the mutable permission
 * flags from the constants package. For an account login, the group check in cheUserGroupInfo
 * starts requestParentId in its own coroutine, then starts requestUserPermission. The permission
 * tree returned by the server is turned into boolean flags, and gotoMainActivity fires once that
 * is done. The trial-code path skips the permission request. It stores the returned session in
 * preferences itself and raises only the owner monitor and warning flags. Failures on both paths
 * write the "LOADFAIL" preference and show a short toast.
 */
package com.calmeto.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmeto.android.network.core.repository.NetworkRequest
import com.calmeto.android.network.exception.ResultException
import com.calmeto.android.network.model.BaseModel
import com.calmeto.manager.constants.*
import com.google.gson.Gson
import com.selrivia.datalibrary.AccountInfo
import com.selrivia.datalibrary.AndroidSysNoticeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.UserMessage
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.frame.SmartLinkApplication
import com.mivovex.utils.ext.ToastUtils
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import kotlinx.coroutines.launch

/**
 * Holds no session state of its own. Results leave only through the LiveData fields, preferences
 * and the global flags, so observers must be attached before the matching request is started.
 */
class LoginViewModel : ViewModel() {

    /**
     * 登录返回成功数据
     */
    val loginSuccess = MutableLiveData<BaseModel<LoginInfo>>()

    /**
     * 登陆返回失败数据
     */
    val loginFailed = MutableLiveData<ResultException>()

    /**
     * 公告数据
     */
    val announcement = MutableLiveData<AndroidSysNoticeInfo>()

    /**
     * Set by checkUserDeleteStatus to the whole response, or to null when the request failed.
     */
    val userDeleteStatus = MutableLiveData<BaseModel<Any?>>()
    val messageResult = MutableLiveData<BaseModel<UserMessage>>()
    /**
     * Only ever set to true. requestUserPermission sets it after the flags are filled, and
     * trailCodeLogin sets it after the trial session is saved.
     */
    val gotoMainActivity = MutableLiveData<Boolean>()
    /**
     * Receives the data of a successful getUserAccountByPN call; a failed call leaves it unchanged
     * and only shows a toast.
     */
    val accountInfo = MutableLiveData<AccountInfo>()

    /**
     * 正常登录
     * @param account 账户
     * @param password 密码
     */
    fun login(account: String, password: String) {
        // viewModelScope runs on the main dispatcher, so the direct `.value` assignments below are
        // allowed. The coroutine is cancelled when the ViewModel is cleared, so no result arrives
        // after that.
        viewModelScope.launch {
            NetworkRequest.loginPassword(account, password).apply {
                onSuccess {
                    loginSuccess.value = it
                }
                // An exception that is not a ResultException is published as null, so observers
                // must handle a null failure value.
                onFailure { exception ->
                    loginFailed.value = exception as? ResultException
                }
            }
        }
    }

    fun checkUserDeleteStatus(userId: String?) {
        viewModelScope.launch {
            NetworkRequest.checkUserDeleteStatus(userId).apply {
                // getOrNull turns a failed request into null, so failure and an empty response
                // look the same to observers.
                userDeleteStatus.value = getOrNull()
            }
        }
    }

    fun requestUserMessage() {
        viewModelScope.launch {
        }
    }

    /**
     * Sends the token in a viewModelScope coroutine. No LiveData field or preference is updated
     * with the outcome.
     */
    fun uploadDeviceToken(userId: String?, deviceToken: String) {
        viewModelScope?.launch() {
            NetworkRequest.uploadDeviceToken(userId, deviceToken).apply {
                this.onSuccess {

                }
            }
        }
    }

    /**
     * 加载公告
     */
    fun requestAnnouncement() {
        viewModelScope.launch {
            NetworkRequest.getAnnouncement().apply {
                // A failed request or a response without data publishes null, which observers see
                // as "no announcement".
                announcement.value = getOrNull()?.data
            }
        }
    }

    /**
     * 检测当前用户的用户组
     */
    fun cheUserGroupInfo(userId: String?) {
        // The permission request is started after this result is handled, whether the group check
        // succeeded or not. requestParentId runs in a separate coroutine and is not awaited, so
        // the parent ID may be saved after the permission flags are set.
        viewModelScope.launch {
            NetworkRequest.checkUserGroup(userId).apply {
                // The flag is true only when the response data says isHasItem is true. In that
                // case the parent ID is requested and IS_NOT_PROJECT is stored as false.
                var isLoadFailed =
                    if (getOrNull()?.data?.isHasItem == true) {
                        //请求父id
                        requestParentId()
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false)
                        true
                    } else {
                        false
                    }
                // Covers both a failed request and a group without items. Both clear "LOADFAIL"
                // and store IS_NOT_PROJECT as true.
                if (!isLoadFailed) {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false)
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true)
                }
            }
            //请求权限
            requestUserPermission(userId)
        }
    }

    /**
     * 获取父ID
     */
    private fun requestParentId() {
        // Launched from cheUserGroupInfo's coroutine as an independent job, so its toast can
        // appear before or after the main screen opens.
        viewModelScope.launch {
            NetworkRequest.requestParentId().apply {
                //保存父ID
                var isLoadSuccess =
                    if (getOrNull()?.code == 0) {
                        // Only the first element's id is saved. An empty list or a null id counts
                        // as failure, the same as a non-zero code.
                        getOrNull()?.data?.firstOrNull()?.id?.let {
                            SharedPrefrenceUtils.saveString("parentId", it)
                            true
                        } ?: false
                    } else {
                        false
                    }

                // On failure the toast shows the response message. When the request itself failed,
                // getOrNull is null, so the toast text is null.
                if (!isLoadSuccess) {
                    ToastUtils.showToastSHORT(SmartLinkApplication.mApplication as Context, getOrNull()?.message)
                }
            }
        }
    }

    /**
     * 请求用户权限
     */
    private fun requestUserPermission(userId: String?) {
        // On success, every permission flag touched here ends up true only if the server listed
        // the matching route. The flags stay readable process-wide after this ViewModel is gone.
        viewModelScope.launch {
            NetworkRequest.requestUserPermission(userId).apply {
                // The set...Default calls run before the loop, and the loop below only ever
                // assigns true. Unknown route strings are ignored, and repeated entries just set
                // the same flag again.
                onSuccess { model ->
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
                    // Each top-level entry is matched by exact, case-sensitive controlRouter
                    // string. For example, {controlRouter "appMonitor", children [{controlRouter
                    // "monitorDevice", button [{controlRouter "monitorAddDevice"}]}]} sets
                    // OWNER_APP_MONITOR, OWNER_MONITOR_DEVICE and OWNER_MONITOR_CREATE_DEVICE.
                    model?.data?.forEach {
                        if (it?.controlRouter == "EVAppMonitor") {
                            DEALER_EV_MONITOR = true
                        }
                        // The else-if only links these two checks. Since one string cannot equal
                        // both values, at most one of them matches per entry anyway.
                        if (it?.controlRouter == "EVAppUser") {
                            DEALER_EV_USER = true
                        } else if (it?.controlRouter == "EVAppWarnning") {
                            DEALER_EV_WARNING = true
                        }
                        if (it?.controlRouter == "appMonitor") {
                            OWNER_APP_MONITOR = true
                        }
                        if (it?.controlRouter == "appWarnning") {
                            OWNER_APP_WARNING = true
                        }
                        // Children are scanned under every top-level entry, whatever its own
                        // route. A child route such as "EVWarningList" therefore sets its flag
                        // even under a parent that matched nothing.
                        it?.children?.forEach { child ->
                            if (child.controlRouter == "monitorOverview") {
                                OWNER_MONITOR_OVERVIEW = true
                            }
                            if (child.controlRouter == "monitorProject") {
                                OWNER_MONITOR_PROJECT = true
                                // Button routes are only checked inside a child whose route
                                // matched. A "monitorAddProject" button under an unmatched child
                                // sets nothing.
                                child.button.forEach { button ->
                                    if (button.controlRouter == "monitorAddProject") {
                                        OWNER_MONITOR_CREATE_PROJECT = true
                                    }
                                    if (button.controlRouter == "monitorDeleteProject") {
                                        OWNER_MONITOR_DELETE_PROJECT = true
                                    }
                                    if (button.controlRouter == "monitorEditProject") {
                                        OWNER_MONITOR_EDIT_PROJECT = true
                                    }
                                    if (button.controlRouter == "monitorProjectMap") {
                                        OWNER_MONITOR_PROJECT_MAP = true
                                    }
                                }
                            }
                            if (child.controlRouter == "monitorDevice") {
                                OWNER_MONITOR_DEVICE = true
                                child.button.forEach { button ->
                                    if (button.controlRouter == "monitorAddDevice") {
                                        OWNER_MONITOR_CREATE_DEVICE = true
                                    }
                                    if (button.controlRouter == "monitorDeleteDevice") {
                                        OWNER_MONITOR_DELETE_DEVICE = true
                                    }
                                    if (button.controlRouter == "monitorEditDevice") {
                                        OWNER_MONITOR_EDIT_DEVICE = true
                                    }
                                    if (button.controlRouter == "monitorDeviceControl") {
                                        OWNER_MONITOR_DEVICE_CONTROL = true
                                    }
                                }
                            }
                            if (child.controlRouter == "monitorDatalogger") {
                                OWNER_MONITOR_DATALOGGER = true
                                child.button.forEach { button ->
                                    if (button.controlRouter == "monitorDeleteDatalogger") {
                                        OWNER_MONITOR_DELETE_DATALOGGER = true
                                    }
                                    if (button.controlRouter == "monitorEditDatalogger") {
                                        OWNER_MONITOR_EDIT_DATALOGGER = true
                                    }
                                    if (button.controlRouter == "monitorRebootDatalogger") {
                                        OWNER_MONITOR_REBOOT_DATALOGGER = true
                                    }
                                }
                            }
                            if (child.controlRouter == "EVMonitorProject") {
                                DEALER_EV_MONITOR_PROJECT = true
                                child.button.forEach { button ->
                                    if (button.controlRouter == "EVMonitorAddProject") {
                                        DEALER_EV_MONITOR_CREATE_PROJECT = true
                                    }
                                    if (button.controlRouter == "EVMonitorDeleteProject") {
                                        DEALER_EV_MONITOR_DELETE_PROJECT = true
                                    }
                                    if (button.controlRouter == "EVMonitorEditProject") {
                                        DEALER_EV_MONITOR_EDIT_PROJECT = true
                                    }
                                }
                            }
                            if (child.controlRouter == "EVMonitorDevice") {
                                DEALER_EV_MONITOR_DEVICE = true
                                child.button.forEach { button ->
                                    if (button.controlRouter == "EVMonitorAddDevice") {
                                        DEALER_EV_MONITOR_DEVICE_CREATE = true
                                    }
                                    if (button.controlRouter == "EVMonitorDeleteDevice") {
                                        DEALER_EV_MONITOR_DEVICE_DELETE = true
                                    }
                                    if (button.controlRouter == "EVMonitorDeviceDebug") {
                                        DEALER_EV_MONITOR_DEVICE_DEBUG = true
                                    }
                                    if (button.controlRouter == "EVMonitorEditDevice") {
                                        DEALER_EV_MONITOR_DEVICE_EDIT = true
                                    }
                                    if (button.controlRouter == "EVMonitorDeviceRecord") {
                                        DEALER_EV_MONITOR_DEVICE_RECORD = true
                                    }
                                    if (button.controlRouter == "EVMonitorDeviceControl") {
                                        DEALER_EV_MONITOR_DEVICE_CONTROL = true
                                    }
                                }
                            }
                            if (child.controlRouter == "EVMonitorDatalogger") {
                                DEALER_EV_MONITOR_DATALOGGER = true
                                child.button.forEach { button ->
                                    if (button.controlRouter == "EVMonitorDataloggerAssign") {
                                        DEALER_EV_MONITOR_DATALOGGER_ASSIGN = true
                                    }
                                    if (button.controlRouter == "EVMonitorDataloggerOrderAssign") {
                                        DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN = true
                                    }
                                    if (button.controlRouter == "EVMonitorDataloggerImport") {
                                        DEALER_EV_MONITOR_DATALOGGER_IMPORT = true
                                    }
                                    if (button.controlRouter == "EVMonitorRebootDatalogger") {
                                        DEALER_EV_MONITOR_DATALOGGER_REBOOT = true
                                    }
                                    if (button.controlRouter == "EVMonitorResetDatalogger") {
                                        DEALER_EV_MONITOR_DATALOGGER_RESET = true
                                    }

                                }
                            }
                            if (child.controlRouter == "userDealer") {
                                DEALER_EV_USER_DEALER = true
                                child.button.forEach { button ->
                                    if (button.controlRouter == "EVDealerRecord") {
                                        DEALER_EV_USER_DEALER_RECORD = true
                                    }
                                    if (button.controlRouter == "EVCreateDealer") {
                                        DEALER_EV_USER_DEALER_CREATE = true
                                    }
                                    if (button.controlRouter == "EVDeleteDealer") {
                                        DEALER_EV_USER_DEALER_DELETE = true
                                    }
                                    if (button.controlRouter == "EVResetPwdDealer") {
                                        DEALER_EV_USER_DEALER_RESET = true
                                    }
                                    if (button.controlRouter == "EVUserEnableOrDisable") {
                                        DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE = true
                                    }
                                }
                            }
                            if (child.controlRouter == "userOwner") {
                                DEALER_EV_USER_OWNER = true
                                child.button.forEach { button ->
                                    if (button.controlRouter == "EVOwnerRecord") {
                                        DEALER_EV_USER_OWNER_RECORD = true
                                    }
                                    if (button.controlRouter == "EVResetPwdOwner") {
                                        DEALER_EV_USER_OWNER_RESET = true
                                    }
                                    if (button.controlRouter == "EVOwnerEnableOrDisable") {
                                        DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE = true
                                    }
                                }
                            }
                            if (child.controlRouter == "EVWarningList") {
                                DEALER_EV_WARNING_LIST = true
                            }
                            if (child.controlRouter == "EVWarningStraegy") {
                                DEALER_EV_WARNING_STRATEGY = true
                            }
                            if (child.controlRouter == "EVWarningPush") {
                                DEALER_EV_WARNING_PUSH = true
                            }
                        }
                    }
                    // Sent only from the success branch, after every entry has been processed. The
                    // main screen is never opened when the permission request fails.
                    gotoMainActivity.value = true
                }
                // The toast shows the ResultException message, or null for other exceptions.
                // "LOADFAIL" is stored as true so the failed login can be detected later.
                onFailure {
                    ToastUtils.showToastSHORT(SmartLinkApplication.mApplication as Context, (it as? ResultException)?.msg)
                    //登录失败的标志
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", true)
                }
            }
        }
    }

    /**
     * 试用code
     */
    fun trailCodeLogin(code: String) {
        // A successful request can still be a failed login: the data field carries either a login
        // object or a String message.
        viewModelScope.launch {
            NetworkRequest.trialCodeLogin(code).apply {
                onSuccess {
                    // Despite its name, this value is true when the trial login succeeded. It is
                    // false when data is null or a String.
                    val isLoadFailed =
                        getOrNull()?.data?.let {
                            // A String payload is mapped to null so that it takes the failure
                            // branch below, where it becomes the toast text.
                            if (it is String) null else it
                        }?.let {
                            var gson = Gson()
                            // Serialises the untyped data back to JSON and parses it as LoginInfo,
                            // which converts it to the typed model.
                            val result = gson.fromJson(gson?.toJson(it), LoginInfo::class.java)
                            SharedPrefrenceUtils.putObject(SpConfig.USERID, result?.userId)
                            SharedPrefrenceUtils.putObject(SpConfig.TOKEN, result?.token)
                            SharedPrefrenceUtils.putObject(SpConfig.SECRET, result?.secret)
                            // The stored LOGIN_USER object keeps the AUTH value already in
                            // preferences rather than one from this response.
                            result.auth = SharedPrefrenceUtils.getString(SpConfig.AUTH)
                            SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, result)
                            // Trial sessions get only these owner flags; no permission request is
                            // made for them.
                            OWNER_APP_MONITOR = true
                            OWNER_APP_WARNING = true
                            ACCOUNT_TYPE_OWNER = true
                            gotoMainActivity.value = true
                            true
                        } ?: false

                    // The toast text is the String payload if there is one, for example data
                    // "invalid code" gives "invalid code". Otherwise it falls back to the response
                    // message.
                    if (!isLoadFailed) {
                        trialLoginFailed(getOrNull()?.data as? String ?: getOrNull()?.message)
                    }
                }
                onFailure {
                    trialLoginFailed((it as? ResultException)?.msg)
                }
            }
        }
    }

    /**
     * Shared by both failure paths of trailCodeLogin. It clears IS_TRIAL_CODE, shows the message
     * and marks "LOADFAIL" as true.
     */
    private fun trialLoginFailed(message: String?) {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false)
        ToastUtils.showToastSHORT(SmartLinkApplication.mApplication as Context, message)
        //登录失败的标志
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
        // Runs only when ACCOUNT_TYPE_OWNER was already true from an earlier login. setDefault
        // runs first, and the two owner flags are raised again afterwards.
        if (ACCOUNT_TYPE_OWNER) {
            setDefault()
            OWNER_APP_MONITOR = true
            OWNER_APP_WARNING = true
        }
    }

    /**
     * Looks up an account by pn and publishes its data to accountInfo.
     */
    fun getUserAccountByPN(pn: String) {
        viewModelScope.launch {
            NetworkRequest.getUserAccountByPN(pn).apply {
                onSuccess {
                    accountInfo.value = it?.data
                }

                // The toast text is null when the failure is not a ResultException.
                onFailure {
                    it?.let {

                        ToastUtils.showToastSHORT(SmartLinkApplication.mApplication as Context, (it as? ResultException)?.msg)
                    }
                }
            }
        }
    }

}
