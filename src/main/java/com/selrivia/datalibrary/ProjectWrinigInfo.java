package com.selrivia.datalibrary;

/**
 * 项目告警: the same records as the device alarms (WarningInfo).
 */
public class ProjectWrinigInfo extends WarningInfo {
}
