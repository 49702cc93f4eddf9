/*
 * Holds a fixed set of int flags, one per field, each with a getter and setter that read or
 * overwrite just that field with no check and no link to any other field. The flags fall into two
 * groups: unprefixed ones start at 1 except userDealer and userOwner, which start at 0, while
 * every EV-prefixed one starts at 0; BLEAutomaticSearch starts at 1. A new instance therefore
 * reports those defaults until a setter is called. Setters may be called in any order, since no
 * field depends on another.
 */
package com.calmeto.luminous_hpv_lite.balcony_storage.bean;

public class PermissionBean {


 
	/**
	 * Unprefixed flags from here through warningPush are initialised to 1, so a bean built without
	 * any setter calls already reports them as 1, e.g. getMonitorDevice() returns 1 on a fresh
	 * instance.
	 */
	private int appMonitor = 1;
	private int appWarnning = 1;
	private int monitorAddDevice = 1;
	private int monitorAddProject = 1;
	private int monitorDatalogger = 1;
	private int monitorDeleteDatalogger = 1;
	private int monitorDeleteDevice = 1;
	private int monitorDeleteProject = 1;
	private int monitorDevice = 1;
	private int monitorDeviceControl = 1;
	private int monitorEditDatalogger = 1;
	private int monitorEditDevice = 1;
	private int monitorEditProject = 1;
	/**
	 * monitorOverview has no EV-prefixed field with the matching name, unlike the monitor flags
	 * around it.
	 */
	private int monitorOverview = 1;
	private int monitorProject = 1;
	private int monitorProjectMap = 1;
	private int monitorRebootDatalogger = 1;
	/**
	 * userDealer and userOwner are the only unprefixed flags that start at 0, so code that treats
	 * this group as 1 by default must handle these two apart.
	 */
	private int userDealer = 0;
	private int userOwner = 0;
	/**
	 * The four warning flags go back to starting at 1, the same as the monitor flags above.
	 */
	private int warningIgnore = 1;
	private int warningIgnoreList = 1;
	private int warningList = 1;
	private int warningPush = 1;

	/**
	 * Every EV-prefixed flag from here through EVWarningStraegy starts at 0, the opposite of the
	 * unprefixed group. On a new instance getEVMonitorDevice() returns 0 while getMonitorDevice()
	 * returns 1, even though the names differ only by the prefix.
	 */
	private int EVAppMonitor = 0;// 用户手机: app总览
	private int EVAppUser = 0;
	private int EVAppWarnning = 0;//  用户手机APP：告警
	private int EVCreateDealer = 0;
	private int EVCreateRole = 0;// 系统管理: 角色权限管理
	private int EVDealerRecord = 0;// 系统管理: 经销商记录
	private int EVDeleteDealer = 0;
	private int EVMonitorAddDevice = 0;// 设备: 设备预添加
	private int EVMonitorAddProject = 0;// 项目: 添加项目
	private int EVMonitorDatalogger = 0;// 设备: 采集器列表
	private int EVMonitorDataloggerAssign = 0;// 设备: 采集器分包
	private int EVMonitorDataloggerImport = 0;// 设备: 导入采集器
	private int EVMonitorDataloggerOrderAssign = 0;// 设备: 采集器订单分配
	private int EVMonitorDeleteDatalogger = 0;// 设备: 删除采集器
	private int EVMonitorDeleteDevice = 0;// 设备: 删除设备预添加
	private int EVMonitorDeleteProject = 0;// 项目: 删除项目
	private int EVMonitorDevice = 0;// 设备: 设备列表
	private int EVMonitorDeviceControl = 0;// 设备: 设备控制
	/**
	 * EVMonitorDeviceDebug, EVMonitorDeviceRecord and EVMonitorResetDatalogger have no unprefixed
	 * field with the matching name, whereas EVMonitorDevice and EVMonitorDeviceControl beside them
	 * do.
	 */
	private int EVMonitorDeviceDebug = 0;
	private int EVMonitorDeviceRecord = 0;// 设备: 控制记录
	private int EVMonitorEditDatalogger = 0;// 设备: 编辑采集器
	private int EVMonitorEditDevice = 0;// 设备: 编辑设备预添加
	private int EVMonitorEditProject = 0;// 项目: 编辑项目
	private int EVMonitorProject = 0;// 项目: 项目列表
	private int EVMonitorProjectMap = 0;// 项目: 地图总览
	private int EVMonitorRebootDatalogger = 0;// 设备: 采集器重启
	private int EVMonitorResetDatalogger = 0;// 设备: 采集器恢复出厂
 
	/**
	 * The owner, reset-password and user enable flags on the next five lines have no unprefixed
	 * counterpart and, like the rest of the EV group, start at 0.
	 */
	private int EVOwnerEnableOrDisable = 0;
	private int EVOwnerRecord = 0;// 系统管理: 客户记录
	private int EVResetPwdDealer = 0;// 系统管理: 经销商重置密码
	private int EVResetPwdOwner = 0;// 系统管理: 客户重置密码
	private int EVUserEnableOrDisable = 0;// 系统管理: 用户启用或禁用
	private int EVWarningIgnore = 0;// 告警管理: 屏蔽告警
	private int EVWarningIgnoreList = 0;// 告警管理: 告警屏蔽管理
	private int EVWarningIgnoreStraegy = 0;// 告警管理: 告警屏蔽模板
	private int EVWarningIgnoreStraegyList = 0;// 告警管理: 告警屏蔽策略
	private int EVWarningList = 0;// 告警管理: 告警列表
	private int EVWarningPush = 0;// 告警管理: 告警推送管理
	private int EVWarningStraegy = 0;// 告警管理: 告警策略
	/**
	 * The only flag outside the unprefixed group that starts at 1; it sits after the EV block but
	 * carries no EV prefix.
	 */
	private int BLEAutomaticSearch = 1;//自动查询蓝牙设备开关


	/**
	 * Returns the stored value as is, which is 1 on a new instance.
	 */
	public int getBLEAutomaticSearch() {
		return BLEAutomaticSearch;
	}

	/**
	 * Stores the given int unchecked and touches no other field, so any value is kept and not only
	 * 0 or 1, e.g. setBLEAutomaticSearch(5) makes getBLEAutomaticSearch() return 5.
	 */
	public void setBLEAutomaticSearch(int BLEAutomaticSearch) {
		this.BLEAutomaticSearch = BLEAutomaticSearch;
	}

	/**
	 * The EV accessor pairs run from here to setEVWarningStraegy in the same order as the fields,
	 * and each getter returns 0 until its setter has been called.
	 */
	public int getEVAppMonitor() {
		return EVAppMonitor;
	}

	/**
	 * A negative argument is kept too: setEVAppMonitor(-1) makes getEVAppMonitor() return -1,
	 * because the setters in neither group restrict the range.
	 */
	public void setEVAppMonitor(int EVAppMonitor) {
		this.EVAppMonitor = EVAppMonitor;
	}

	public int getEVAppUser() {
		return EVAppUser;
	}

	public void setEVAppUser(int EVAppUser) {
		this.EVAppUser = EVAppUser;
	}

	public int getEVAppWarnning() {
		return EVAppWarnning;
	}

	public void setEVAppWarnning(int EVAppWarnning) {
		this.EVAppWarnning = EVAppWarnning;
	}

	public int getEVCreateDealer() {
		return EVCreateDealer;
	}

	public void setEVCreateDealer(int EVCreateDealer) {
		this.EVCreateDealer = EVCreateDealer;
	}

	public int getEVCreateRole() {
		return EVCreateRole;
	}

	public void setEVCreateRole(int EVCreateRole) {
		this.EVCreateRole = EVCreateRole;
	}

	public int getEVDealerRecord() {
		return EVDealerRecord;
	}

	public void setEVDealerRecord(int EVDealerRecord) {
		this.EVDealerRecord = EVDealerRecord;
	}

	public int getEVDeleteDealer() {
		return EVDeleteDealer;
	}

	public void setEVDeleteDealer(int EVDeleteDealer) {
		this.EVDeleteDealer = EVDeleteDealer;
	}

	/**
	 * EVMonitorAddDevice and monitorAddDevice are separate fields. setEVMonitorAddDevice(1) on a
	 * new bean leaves getMonitorAddDevice() at its own default of 1, and a later
	 * setMonitorAddDevice(0) leaves the EV flag at 1.
	 */
	public int getEVMonitorAddDevice() {
		return EVMonitorAddDevice;
	}

	public void setEVMonitorAddDevice(int EVMonitorAddDevice) {
		this.EVMonitorAddDevice = EVMonitorAddDevice;
	}

	public int getEVMonitorAddProject() {
		return EVMonitorAddProject;
	}

	public void setEVMonitorAddProject(int EVMonitorAddProject) {
		this.EVMonitorAddProject = EVMonitorAddProject;
	}

	public int getEVMonitorDatalogger() {
		return EVMonitorDatalogger;
	}

	public void setEVMonitorDatalogger(int EVMonitorDatalogger) {
		this.EVMonitorDatalogger = EVMonitorDatalogger;
	}

	public int getEVMonitorDataloggerAssign() {
		return EVMonitorDataloggerAssign;
	}

	public void setEVMonitorDataloggerAssign(int EVMonitorDataloggerAssign) {
		this.EVMonitorDataloggerAssign = EVMonitorDataloggerAssign;
	}

	public int getEVMonitorDataloggerImport() {
		return EVMonitorDataloggerImport;
	}

	public void setEVMonitorDataloggerImport(int EVMonitorDataloggerImport) {
		this.EVMonitorDataloggerImport = EVMonitorDataloggerImport;
	}

	public int getEVMonitorDataloggerOrderAssign() {
		return EVMonitorDataloggerOrderAssign;
	}

	public void setEVMonitorDataloggerOrderAssign(int EVMonitorDataloggerOrderAssign) {
		this.EVMonitorDataloggerOrderAssign = EVMonitorDataloggerOrderAssign;
	}

	public int getEVMonitorDeleteDatalogger() {
		return EVMonitorDeleteDatalogger;
	}

	public void setEVMonitorDeleteDatalogger(int EVMonitorDeleteDatalogger) {
		this.EVMonitorDeleteDatalogger = EVMonitorDeleteDatalogger;
	}

	public int getEVMonitorDeleteDevice() {
		return EVMonitorDeleteDevice;
	}

	public void setEVMonitorDeleteDevice(int EVMonitorDeleteDevice) {
		this.EVMonitorDeleteDevice = EVMonitorDeleteDevice;
	}

	public int getEVMonitorDeleteProject() {
		return EVMonitorDeleteProject;
	}

	public void setEVMonitorDeleteProject(int EVMonitorDeleteProject) {
		this.EVMonitorDeleteProject = EVMonitorDeleteProject;
	}

	public int getEVMonitorDevice() {
		return EVMonitorDevice;
	}

	public void setEVMonitorDevice(int EVMonitorDevice) {
		this.EVMonitorDevice = EVMonitorDevice;
	}

	/**
	 * getEVMonitorDeviceControl and getMonitorDeviceControl read two different fields whose
	 * defaults differ, 0 and 1.
	 */
	public int getEVMonitorDeviceControl() {
		return EVMonitorDeviceControl;
	}

	public void setEVMonitorDeviceControl(int EVMonitorDeviceControl) {
		this.EVMonitorDeviceControl = EVMonitorDeviceControl;
	}

	public int getEVMonitorDeviceDebug() {
		return EVMonitorDeviceDebug;
	}

	public void setEVMonitorDeviceDebug(int EVMonitorDeviceDebug) {
		this.EVMonitorDeviceDebug = EVMonitorDeviceDebug;
	}

	public int getEVMonitorDeviceRecord() {
		return EVMonitorDeviceRecord;
	}

	public void setEVMonitorDeviceRecord(int EVMonitorDeviceRecord) {
		this.EVMonitorDeviceRecord = EVMonitorDeviceRecord;
	}

	public int getEVMonitorEditDatalogger() {
		return EVMonitorEditDatalogger;
	}

	public void setEVMonitorEditDatalogger(int EVMonitorEditDatalogger) {
		this.EVMonitorEditDatalogger = EVMonitorEditDatalogger;
	}

	public int getEVMonitorEditDevice() {
		return EVMonitorEditDevice;
	}

	public void setEVMonitorEditDevice(int EVMonitorEditDevice) {
		this.EVMonitorEditDevice = EVMonitorEditDevice;
	}

	public int getEVMonitorEditProject() {
		return EVMonitorEditProject;
	}

	public void setEVMonitorEditProject(int EVMonitorEditProject) {
		this.EVMonitorEditProject = EVMonitorEditProject;
	}

	public int getEVMonitorProject() {
		return EVMonitorProject;
	}

	public void setEVMonitorProject(int EVMonitorProject) {
		this.EVMonitorProject = EVMonitorProject;
	}

	public int getEVMonitorProjectMap() {
		return EVMonitorProjectMap;
	}

	public void setEVMonitorProjectMap(int EVMonitorProjectMap) {
		this.EVMonitorProjectMap = EVMonitorProjectMap;
	}

	public int getEVMonitorRebootDatalogger() {
		return EVMonitorRebootDatalogger;
	}

	public void setEVMonitorRebootDatalogger(int EVMonitorRebootDatalogger) {
		this.EVMonitorRebootDatalogger = EVMonitorRebootDatalogger;
	}

	public int getEVMonitorResetDatalogger() {
		return EVMonitorResetDatalogger;
	}

	public void setEVMonitorResetDatalogger(int EVMonitorResetDatalogger) {
		this.EVMonitorResetDatalogger = EVMonitorResetDatalogger;
	}

	public int getEVOwnerEnableOrDisable() {
		return EVOwnerEnableOrDisable;
	}

	public void setEVOwnerEnableOrDisable(int EVOwnerEnableOrDisable) {
		this.EVOwnerEnableOrDisable = EVOwnerEnableOrDisable;
	}

	public int getEVOwnerRecord() {
		return EVOwnerRecord;
	}

	public void setEVOwnerRecord(int EVOwnerRecord) {
		this.EVOwnerRecord = EVOwnerRecord;
	}

	public int getEVResetPwdDealer() {
		return EVResetPwdDealer;
	}

	public void setEVResetPwdDealer(int EVResetPwdDealer) {
		this.EVResetPwdDealer = EVResetPwdDealer;
	}

	public int getEVResetPwdOwner() {
		return EVResetPwdOwner;
	}

	public void setEVResetPwdOwner(int EVResetPwdOwner) {
		this.EVResetPwdOwner = EVResetPwdOwner;
	}

	public int getEVUserEnableOrDisable() {
		return EVUserEnableOrDisable;
	}

	public void setEVUserEnableOrDisable(int EVUserEnableOrDisable) {
		this.EVUserEnableOrDisable = EVUserEnableOrDisable;
	}

	public int getEVWarningIgnore() {
		return EVWarningIgnore;
	}

	public void setEVWarningIgnore(int EVWarningIgnore) {
		this.EVWarningIgnore = EVWarningIgnore;
	}

	public int getEVWarningIgnoreList() {
		return EVWarningIgnoreList;
	}

	public void setEVWarningIgnoreList(int EVWarningIgnoreList) {
		this.EVWarningIgnoreList = EVWarningIgnoreList;
	}

	/**
	 * The two ignore-strategy flags and EVWarningStraegy below have no unprefixed twin. The
	 * unprefixed warning group holds only warningIgnore, warningIgnoreList, warningList and
	 * warningPush.
	 */
	public int getEVWarningIgnoreStraegy() {
		return EVWarningIgnoreStraegy;
	}

	public void setEVWarningIgnoreStraegy(int EVWarningIgnoreStraegy) {
		this.EVWarningIgnoreStraegy = EVWarningIgnoreStraegy;
	}

	public int getEVWarningIgnoreStraegyList() {
		return EVWarningIgnoreStraegyList;
	}

	public void setEVWarningIgnoreStraegyList(int EVWarningIgnoreStraegyList) {
		this.EVWarningIgnoreStraegyList = EVWarningIgnoreStraegyList;
	}

	public int getEVWarningList() {
		return EVWarningList;
	}

	public void setEVWarningList(int EVWarningList) {
		this.EVWarningList = EVWarningList;
	}

	public int getEVWarningPush() {
		return EVWarningPush;
	}

	public void setEVWarningPush(int EVWarningPush) {
		this.EVWarningPush = EVWarningPush;
	}

	public int getEVWarningStraegy() {
		return EVWarningStraegy;
	}

	public void setEVWarningStraegy(int EVWarningStraegy) {
		this.EVWarningStraegy = EVWarningStraegy;
	}

	/**
	 * The unprefixed accessor pairs start here and follow the field order. Each getter returns 1
	 * on a new bean, except getUserDealer and getUserOwner, which return 0.
	 */
	public int getAppMonitor() {
		return appMonitor;
	}

	public void setAppMonitor(int appMonitor) {
		this.appMonitor = appMonitor;
	}

	public int getAppWarnning() {
		return appWarnning;
	}

	public void setAppWarnning(int appWarnning) {
		this.appWarnning = appWarnning;
	}

	public int getMonitorAddDevice() {
		return monitorAddDevice;
	}

	public void setMonitorAddDevice(int monitorAddDevice) {
		this.monitorAddDevice = monitorAddDevice;
	}

	public int getMonitorAddProject() {
		return monitorAddProject;
	}

	public void setMonitorAddProject(int monitorAddProject) {
		this.monitorAddProject = monitorAddProject;
	}

	public int getMonitorDatalogger() {
		return monitorDatalogger;
	}

	public void setMonitorDatalogger(int monitorDatalogger) {
		this.monitorDatalogger = monitorDatalogger;
	}

	public int getMonitorDeleteDatalogger() {
		return monitorDeleteDatalogger;
	}

	public void setMonitorDeleteDatalogger(int monitorDeleteDatalogger) {
		this.monitorDeleteDatalogger = monitorDeleteDatalogger;
	}

	public int getMonitorDeleteDevice() {
		return monitorDeleteDevice;
	}

	public void setMonitorDeleteDevice(int monitorDeleteDevice) {
		this.monitorDeleteDevice = monitorDeleteDevice;
	}

	public int getMonitorDeleteProject() {
		return monitorDeleteProject;
	}

	public void setMonitorDeleteProject(int monitorDeleteProject) {
		this.monitorDeleteProject = monitorDeleteProject;
	}

	public int getMonitorDevice() {
		return monitorDevice;
	}

	public void setMonitorDevice(int monitorDevice) {
		this.monitorDevice = monitorDevice;
	}

	public int getMonitorDeviceControl() {
		return monitorDeviceControl;
	}

	public void setMonitorDeviceControl(int monitorDeviceControl) {
		this.monitorDeviceControl = monitorDeviceControl;
	}

	public int getMonitorEditDatalogger() {
		return monitorEditDatalogger;
	}

	public void setMonitorEditDatalogger(int monitorEditDatalogger) {
		this.monitorEditDatalogger = monitorEditDatalogger;
	}

	public int getMonitorEditDevice() {
		return monitorEditDevice;
	}

	public void setMonitorEditDevice(int monitorEditDevice) {
		this.monitorEditDevice = monitorEditDevice;
	}

	public int getMonitorEditProject() {
		return monitorEditProject;
	}

	public void setMonitorEditProject(int monitorEditProject) {
		this.monitorEditProject = monitorEditProject;
	}

	public int getMonitorOverview() {
		return monitorOverview;
	}

	public void setMonitorOverview(int monitorOverview) {
		this.monitorOverview = monitorOverview;
	}

	public int getMonitorProject() {
		return monitorProject;
	}

	public void setMonitorProject(int monitorProject) {
		this.monitorProject = monitorProject;
	}

	public int getMonitorProjectMap() {
		return monitorProjectMap;
	}

	public void setMonitorProjectMap(int monitorProjectMap) {
		this.monitorProjectMap = monitorProjectMap;
	}

	public int getMonitorRebootDatalogger() {
		return monitorRebootDatalogger;
	}

	public void setMonitorRebootDatalogger(int monitorRebootDatalogger) {
		this.monitorRebootDatalogger = monitorRebootDatalogger;
	}

	/**
	 * Returns 0 on a new bean, unlike the monitor getters above, so a caller comparing against 1
	 * sees false until setUserDealer(1) has run.
	 */
	public int getUserDealer() {
		return userDealer;
	}

	public void setUserDealer(int userDealer) {
		this.userDealer = userDealer;
	}

	/**
	 * Has the same 0 default as userDealer, but the two fields are independent, so setting one to
	 * 1 leaves the other at 0.
	 */
	public int getUserOwner() {
		return userOwner;
	}

	public void setUserOwner(int userOwner) {
		this.userOwner = userOwner;
	}

	/**
	 * The warning getters from here to the end return 1 on a new bean, while their EV twins such
	 * as getEVWarningIgnore return 0.
	 */
	public int getWarningIgnore() {
		return warningIgnore;
	}

	public void setWarningIgnore(int warningIgnore) {
		this.warningIgnore = warningIgnore;
	}

	public int getWarningIgnoreList() {
		return warningIgnoreList;
	}

	public void setWarningIgnoreList(int warningIgnoreList) {
		this.warningIgnoreList = warningIgnoreList;
	}

	public int getWarningList() {
		return warningList;
	}

	public void setWarningList(int warningList) {
		this.warningList = warningList;
	}

	public int getWarningPush() {
		return warningPush;
	}

	/**
	 * As with every setter in the class, the last value written wins and nothing keeps earlier
	 * values, so setWarningPush(0) followed by setWarningPush(1) leaves getWarningPush() at 1.
	 */
	public void setWarningPush(int warningPush) {
		this.warningPush = warningPush;
	}
}
