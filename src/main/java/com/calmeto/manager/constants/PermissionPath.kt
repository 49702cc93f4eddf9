/*
 * Holds role and permission state as process-wide globals. It has three kinds of member: string
 * constants that serve as permission keys, mutable Boolean flags that start false, and reset
 * helpers. The key constants are grouped by role (owner or dealer) and section (monitor, warning,
 * user). Each helper only sets a fixed group of flags back to false and never sets any to true.
 * Nothing here ties a key to a flag except matching names, and nothing guards the vars, so
 * whichever code writes them last decides what every reader sees.
 */
package com.calmeto.manager.constants

/**
 * Account-type flags are visible only inside this module. Each is an independent var, so the code
 * allows more than one to be true at once. setDefault clears all four.
 */
internal var ACCOUNT_TYPE_DEVICE_DEALER = false
internal var ACCOUNT_TYPE_OWNER = false
internal var ACCOUNT_TYPE_ADMIN = false
internal var ACCOUNT_TYPE_DEALER = false

/**
 * These owner tab flags are cleared by setTabDefault, together with the three dealer tab flags.
 */
var OWNER_APP_MONITOR = false
var OWNER_APP_WARNING = false

/**
 * Owner monitor keys are const val, so they are compile-time constants and can be used as
 * when-branch labels. Only the matching names link them to the OWNER_MONITOR_* flags below.
 */
const val OWNER_MONITOR = "appMonitor"
const val OWNER_OVERVIEW = "monitorOverview"//数据总览
const val OWNER_PROJECT = "monitorProject"
const val OWNER_CREATE_PROJECT = "monitorAddProject"//创建插电式设备
const val OWNER_EDIT_PROJECT = "monitorEditProject"//修改插电式设备
const val OWNER_DELETE_PROJECT= "monitorDeleteProject"
const val OWNER_PROJECT_MAP = "monitorProjectMap"//插电式管理-地图按钮
const val OWNER_DEVICE = "monitorDevice"//设备列表
const val OWNER_CREATE_DEVICE = "monitorAddDevice"//新增设备
const val OWNER_DELETE_DEVICE = "monitorDeleteDevice"//删除设备
const val OWNER_EDIT_DEVICE = "monitorEditDevice"//编辑设备
const val OWNER_DEVICE_CONTROL = "monitorDeviceControl"//远程控制
const val OWNER_BLE_SEARCH = "BLEAutomaticSearch"//蓝牙配网
const val OWNER_DATALOGGER = "monitorDatalogger"//采集器管理
const val OWNER_DELETE_DATALOGGER = "monitorDeleteDatalogger"//删除采集器
const val OWNER_REBOOT_DATALOGGER = "monitorRebootDatalogger"//重启采集器
const val OWNER_EDIT_DATALOGGER = "monitorEditDatalogger"//修改采集器
/**
 * Owner monitor flags are cleared in two layers. setOwnerMonitorDefault clears the overview,
 * project, device and datalogger section flags. The project, device and datalogger helpers each
 * clear that section's action flags.
 */
var OWNER_MONITOR_OVERVIEW = false
var OWNER_MONITOR_PROJECT = false
var OWNER_MONITOR_CREATE_PROJECT = false//创建项目
var OWNER_MONITOR_DELETE_PROJECT = false//删除项目
var OWNER_MONITOR_EDIT_PROJECT = false//编辑项目
var OWNER_MONITOR_PROJECT_MAP = false//查看地图
var OWNER_MONITOR_DEVICE = false//设备列表
var OWNER_MONITOR_CREATE_DEVICE = false//增加设备
var OWNER_MONITOR_DELETE_DEVICE = false//删除设备
var OWNER_MONITOR_EDIT_DEVICE = false//编辑设备
var OWNER_MONITOR_DEVICE_CONTROL = false//远程控制
var OWNER_MONITOR_BLE_SEARCH = false//蓝牙配网
var OWNER_MONITOR_DATALOGGER = false//采集器管理
var OWNER_MONITOR_EDIT_DATALOGGER = false//编辑采集器
var OWNER_MONITOR_REBOOT_DATALOGGER = false//重启采集器
var OWNER_MONITOR_DELETE_DATALOGGER = false//删除采集器

/**
 * Owner warning keys. Their flags below carry a _TAB suffix instead of the MONITOR infix used
 * above.
 */
const val OWNER_WARNING = "appWarnning"
const val OWNER_WARNING_LIST = "warningList"//告警记录
const val OWNER_WARNING_IGNORE = "warningIgnore"//屏蔽告警
const val OWNER_WARNING_IGNORE_LIST = "warningIgnoreList"//屏蔽告警列表
const val OWNER_WARNING_PUSH = "warningPush"//推送
/**
 * These four flags are cleared only by setOwnerWaringDefault; setTabDefault leaves them alone.
 */
var OWNER_WARNING_LIST_TAB = false
var OWNER_WARNING_IGNORE_TAB = false
var OWNER_WARNING_IGNORE_LIST_TAB = false
var OWNER_WARNING_PUSH_TAB = false

/**
 * Dealer monitor keys. Several key names put the action after the noun, as in DEVICE_CREATE, while
 * others put it first, as in CREATE_PROJECT, so search for both orders when matching a key to its
 * flag.
 */
const val DEALER_MONITOR = "EVAppMonitor"
const val DEALER_MONITOR_PROJECT = "EVMonitorProject"//项目列表
const val DEALER_MONITOR_PROJECT_MAP = "EVMonitorProjectMap"//查看项目地图
const val DEALER_MONITOR_CREATE_PROJECT = "EVMonitorAddProject"//新增项目
const val DEALER_MONITOR_EDIT_PROJECT = "EVMonitorEditProject"//修改项目
const val DEALER_MONITOR_DELETE_PROJECT = "EVMonitorDeleteProject"//删除项目
const val DEALER_MONITOR_DEVICE = "EVMonitorDevice"//设备列表
const val DEALER_MONITOR_DEVICE_CONTROL="EVMonitorDeviceControl"//远程控制
const val DEALER_MONITOR_DEVICE_RECORD = "EVMonitorDeviceRecord"//故障录波上传
const val DEALER_MONITOR_DEVICE_DEBUG = "EVMonitorDeviceDebug"//版本调试
const val DEALER_MONITOR_DEVICE_CREATE = "EVMonitorAddDevice"//增加设备
const val DEALER_MONITOR_DEVICE_EDIT = "EVMonitorEditDevice"//修改设备
const val DEALER_MONITOR_DEVICE_DELETE = "EVMonitorDeleteDevice"//删除设备
const val DEALER_MONITOR_DATALOGGER_ASSIGN = "EVMonitorDataloggerAssign"//采集器分配
const val DEALER_MONITOR_DATALOGGER_ORDER_ASSIGN = "EVMonitorDataloggerOrderAssign"//采集器分配订单列表
const val DEALER_MONITOR_DATALOGGER_IMPORT = "EVMonitorDataloggerImport"//采集器导入
const val DEALER_MONITOR_DATALOGGER = "EVMonitorDatalogger"//采集器管理
const val DEALER_MONITOR_DATALOGGER_RESET = "EVMonitorResetDatalogger"//采集器恢复出厂设置
const val DEALER_MONITOR_DATALOGGER_REBOOT = "EVMonitorRebootDatalogger"//采集器重启
const val DEALER_MONITOR_DATALOGGER_DELETE = "EVMonitorDeleteDatalogger"//采集器删除
const val DEALER_MONITOR_EDIT_DATALOGGER = "EVMonitorEditDatalogger"//采集器修改
/**
 * DEALER_EV_MONITOR is a tab-level flag cleared by setTabDefault. The flags under it are cleared
 * by the project, device and datalogger helpers.
 */
var DEALER_EV_MONITOR = false
var DEALER_EV_MONITOR_PROJECT = false//项目列表
var DEALER_EV_MONITOR_CREATE_PROJECT = false//新增项目
var DEALER_EV_MONITOR_DELETE_PROJECT = false//删除项目
var DEALER_EV_MONITOR_PROJECT_MAP = false//项目地图
var DEALER_EV_MONITOR_EDIT_PROJECT = false//编辑项目
var DEALER_EV_MONITOR_DEVICE = false//设备列表
var DEALER_EV_MONITOR_DEVICE_RECORD = false//故障录波上传
var DEALER_EV_MONITOR_DEVICE_DEBUG = false//版本调试
var DEALER_EV_MONITOR_DEVICE_CONTROL = false//远程控制
var DEALER_EV_MONITOR_DEVICE_CREATE = false//增加设备
var DEALER_EV_MONITOR_DEVICE_EDIT = false//修改设备
var DEALER_EV_MONITOR_DEVICE_DELETE = false//删除设备
var DEALER_EV_MONITOR_DATALOGGER_ASSIGN = false//采集器分配
var DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN = false//采集器分配订单列表
var DEALER_EV_MONITOR_DATALOGGER_IMPORT = false//采集器导入
var DEALER_EV_MONITOR_DATALOGGER = false//采集器列表
var DEALER_EV_MONITOR_DATALOGGER_RESET = false//采集器恢复出厂设置
var DEALER_EV_MONITOR_DATALOGGER_REBOOT = false//采集器重启
/**
 * setDealerDataloggerDefault does not touch this flag or the next one, so both keep their values
 * after it runs.
 */
var DEALER_EV_MONITOR_DATALOGGER_DELETE = false//采集器删除
var DEALER_EV_MONITOR_EDIT_DATALOGGER = false//采集器编辑

/**
 * Dealer user-management keys. Their flags are split between setDealerListDefault for the dealer
 * group and setOwnerListDefault for the owner group.
 */
const val DEALER_USER = "EVAppUser"
const val DEALER_USER_DEALER = "userDealer"//经销商列表
const val DEALER_USER_DEALER_CREATE = "EVCreateDealer"//创建经销商
const val DEALER_USER_DEALER_RECORD = "EVDealerRecord"//经销商变更记录
const val DEALER_USER_DEALER_DELETE = "EVDeleteDealer"//删除经销商
const val DEALER_USER_DEALER_RESET = "EVResetPwdDealer"//经销商重置密码
const val DEALER_USER_DEALER_ENABLE_OR_DISABLE = "EVUserEnableOrDisable"//经销商启用、禁用
const val DEALER_USER_OWNER = "userOwner"//用户（终端用户、用户端、插电式）
const val DEALER_USER_OWNER_ENABLE_OR_DISABLE = "EVOwnerEnableOrDisable"//用户（终端用户、用户端、插电式）启用、禁用
const val DEALER_USER_OWNER_RECORD = "EVOwnerRecord"//终端用户变更记录
const val DEALER_USER_OWNER_RESET = "EVResetPwdOwner" //终端用户重置密码
const val DEALER_USER_ROLE_CREATE = "EVCreateRole"//创建角色
var DEALER_EV_USER = false
var DEALER_EV_USER_DEALER = false//经销商列表
var DEALER_EV_USER_DEALER_CREATE = false//创建经销商
var DEALER_EV_USER_DEALER_RECORD = false//经销商变更记录
var DEALER_EV_USER_DEALER_DELETE = false//删除经销商
var DEALER_EV_USER_DEALER_RESET = false//经销商重置密码
var DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE = false//经销商启用、禁用
var DEALER_EV_USER_OWNER = false//用户（终端用户、用户端、插电式）
var DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE = false//用户（终端用户、用户端、插电式）启用、禁用
var DEALER_EV_USER_OWNER_RECORD = false//终端用户变更记录
var DEALER_EV_USER_OWNER_RESET = false //终端用户重置密码
/**
 * Neither list helper clears this flag, so it keeps its value across both.
 */
var DEALER_EV_USER_ROLE_CREATE = false//创建角色

/**
 * Dealer warning keys. DEALER_EV_WARNING itself is cleared by setTabDefault.
 */
const val DEALER_WARNING = "EVAppWarnning"
const val DEALER_WARNING_LIST = "EVWarningList"//告警定义
const val DEALER_WARNING_STRATEGY = "EVWarningStraegy"//告警策略
const val DEALER_WARNING_IGNORE = "EVWarningIgnore"//屏蔽告警
const val DEALER_WARNING_PUSH = "EVWarningPush"//告警推送
const val DEALER_WARNING_IGNORE_STRAEGY = "EVWarningIgnoreStraegy"//屏蔽策略
const val DEALER_WARNING_IGNORE_LIST = "EVWarningIgnoreList"//屏蔽告警列表
const val DEALER_WARNING_IGNORE_STRAEGY_LIST = "EVWarningIgnoreStraegyList"//屏蔽策略列表
var DEALER_EV_WARNING = false
var DEALER_EV_WARNING_LIST = false//告警定义
var DEALER_EV_WARNING_STRATEGY = false//告警策略
/**
 * This flag and the three IGNORE flags below are outside setDealerWaringDefault, so they keep
 * their values after it runs.
 */
var DEALER_EV_WARNING_IGNORE = false//屏蔽告警
var DEALER_EV_WARNING_PUSH = false//告警推送
var DEALER_EV_WARNING_IGNORE_STRAEGY = false//屏蔽策略
var DEALER_EV_WARNING_IGNORE_LIST = false//屏蔽告警列表
var DEALER_EV_WARNING_IGNORE_STRAEGY_LIST = false//屏蔽策略列表






/**
 * Clears only the four owner monitor section flags. To clear every owner monitor flag, also call
 * setOwnerMonitorProjectDefault, setOwnerMonitorDeviceDefault and
 * setOwnerMonitorDATALOGGERDefault. For example, OWNER_MONITOR_EDIT_DEVICE stays true after this
 * call alone.
 */
internal fun setOwnerMonitorDefault() {
    OWNER_MONITOR_OVERVIEW = false
    OWNER_MONITOR_PROJECT = false
    OWNER_MONITOR_DEVICE = false
    OWNER_MONITOR_DATALOGGER = false
}

/**
 * Clears the four project action flags. OWNER_MONITOR_PROJECT is not among them, because
 * setOwnerMonitorDefault clears it.
 */
internal fun setOwnerMonitorProjectDefault() {
    OWNER_MONITOR_CREATE_PROJECT=false
    OWNER_MONITOR_DELETE_PROJECT=false
    OWNER_MONITOR_EDIT_PROJECT=false
    OWNER_MONITOR_PROJECT_MAP=false
}

/**
 * Clears the five device action flags, including BLE search. OWNER_MONITOR_DEVICE is left to
 * setOwnerMonitorDefault.
 */
internal fun setOwnerMonitorDeviceDefault() {
    OWNER_MONITOR_CREATE_DEVICE=false
    OWNER_MONITOR_DELETE_DEVICE=false
    OWNER_MONITOR_EDIT_DEVICE=false
    OWNER_MONITOR_DEVICE_CONTROL=false
    OWNER_MONITOR_BLE_SEARCH=false
}

/**
 * Clears the three datalogger action flags. The datalogger section flag itself is left to
 * setOwnerMonitorDefault.
 */
internal fun setOwnerMonitorDATALOGGERDefault() {
    OWNER_MONITOR_DELETE_DATALOGGER=false
    OWNER_MONITOR_EDIT_DATALOGGER=false
    OWNER_MONITOR_REBOOT_DATALOGGER=false
}

/**
 * Clears all four owner warning tab flags. The owner warning section flag OWNER_APP_WARNING is
 * cleared separately, by setTabDefault.
 */
internal fun setOwnerWaringDefault() {
    OWNER_WARNING_LIST_TAB = false
    OWNER_WARNING_IGNORE_TAB = false
    OWNER_WARNING_IGNORE_LIST_TAB = false
    OWNER_WARNING_PUSH_TAB = false
}

/**
 * Unlike the owner project helper, this one also clears the section flag DEALER_EV_MONITOR_PROJECT
 * along with its four actions.
 */
internal fun setDealerProjectDefault() {
    DEALER_EV_MONITOR_PROJECT=false
    DEALER_EV_MONITOR_CREATE_PROJECT=false//新增项目
    DEALER_EV_MONITOR_DELETE_PROJECT=false//删除项目
    DEALER_EV_MONITOR_EDIT_PROJECT=false//修改项目
    DEALER_EV_MONITOR_PROJECT_MAP=false//项目地图
}

/**
 * Clears the dealer device list flag and all six device action flags in one call.
 */
internal fun setDealerDeviceDefault() {
    DEALER_EV_MONITOR_DEVICE=false//设备列表
    DEALER_EV_MONITOR_DEVICE_RECORD=false//故障录波上传
    DEALER_EV_MONITOR_DEVICE_DEBUG =false //版本调试
    DEALER_EV_MONITOR_DEVICE_CREATE=false//增加设备
    DEALER_EV_MONITOR_DEVICE_DELETE=false//删除设备
    DEALER_EV_MONITOR_DEVICE_EDIT=false//修改设备
    DEALER_EV_MONITOR_DEVICE_CONTROL=false//远程控制
}

/**
 * Clears the datalogger list flag and five of its action flags. The delete and edit flags are not
 * included.
 */
internal fun setDealerDataloggerDefault() {
    DEALER_EV_MONITOR_DATALOGGER=false
    DEALER_EV_MONITOR_DATALOGGER_ASSIGN=false
    DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN=false
    DEALER_EV_MONITOR_DATALOGGER_IMPORT=false
    DEALER_EV_MONITOR_DATALOGGER_REBOOT=false
    DEALER_EV_MONITOR_DATALOGGER_RESET=false
}

/**
 * Clears the dealer-list flag and its five action flags. The owner-list flags are left to
 * setOwnerListDefault.
 */
internal fun setDealerListDefault() {
    DEALER_EV_USER_DEALER=false//经销商列表
    DEALER_EV_USER_DEALER_CREATE=false//创建经销商
    DEALER_EV_USER_DEALER_RECORD=false//经销商变更记录
    DEALER_EV_USER_DEALER_DELETE=false//删除经销商
    DEALER_EV_USER_DEALER_RESET=false//经销商重置密码
    DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE=false//经销商启用、禁用
}

/**
 * Clears the four DEALER_EV_USER_OWNER* flags. Despite the helper's name, these are
 * DEALER_EV_USER_* flags.
 */
internal fun setOwnerListDefault() {
    DEALER_EV_USER_OWNER=false//用户（终端用户、用户端、插电式）
    DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE=false//用户（终端用户、用户端、插电式）启用、禁用
    DEALER_EV_USER_OWNER_RECORD=false//终端用户变更记录
    DEALER_EV_USER_OWNER_RESET=false //终端用户重置密码
}

/**
 * Clears three dealer warning flags: list, strategy and push.
 */
internal fun setDealerWaringDefault() {
    DEALER_EV_WARNING_LIST=false//告警定义
    DEALER_EV_WARNING_STRATEGY=false//告警策略
    DEALER_EV_WARNING_PUSH=false//告警推送
}

/**
 * Clears the five top-level tab flags across both roles. Section and action flags are untouched,
 * so a full reset needs the other helpers as well.
 */
internal fun setTabDefault() {
    OWNER_APP_MONITOR = false
    OWNER_APP_WARNING = false
    DEALER_EV_WARNING = false
    DEALER_EV_USER = false
    DEALER_EV_MONITOR = false
}

/**
 * Clears only the four account-type flags. Permission and tab flags keep their values until their
 * own helpers run.
 */
internal  fun setDefault(){
    ACCOUNT_TYPE_ADMIN = false
    ACCOUNT_TYPE_DEALER = false
    ACCOUNT_TYPE_DEVICE_DEALER = false
    ACCOUNT_TYPE_OWNER = false
}
