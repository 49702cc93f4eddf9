/*
 * Holds mutable global settings: base URLs for the API, mail, SMS, image and update services, plus
 * shared alarm state. Defaults are assigned first, then the init block may overwrite the addresses
 * from a system property.
 */
package com.calmeto.manager.constants

object Constants {
    /**
     * As a const, this address is fixed at compile time and the init block below does not change
     * it.
     */
    const val TestPPe = "http://203.0.113.10:9188"
    var online: String = " http://api.portal.example/"
    var TestServer: String = "http://api.test.portal.example/"
    var DevelopServer: String = "http://api.dev.portal.example/"
    var V2EMAIL: String = "http://ems.vendor.example/ems/"
    /**
     * Built once from TestServer's value at initialization, so later changes to TestServer do not
     * carry over; the init block sets it again itself.
     */
    var V2EMAIL_TEXT: String = TestServer + "ems/"
    var V2PHONE: String = "http://sms.vendor.example/"
    var V2PHONE_TEXT: String = TestServer
    var PHONE: String = "http://sms.vendor.example/sms/api/"
    var PHONE_TEXT: String = TestServer + "sms/api/"
    var IMG_URL: String = "http://img.datahub.example/"
    var UPDATE: String = "https://app.datahub.example/"
    var PPR: String = "ppr/"
    var EMAIL: String = "ems/"
    var FILE: String = "file/"
    var AlarmNumber = 0//有未确认的故障报警
    var alarmIndex = 0
    var strategyAlarm = false
    var deviceAlarm = false
    // A set app.cloud.url (the local cloud stand-in) replaces every server address above.
    init {
        // getProperty returns null when the property is unset, so the defaults above are kept.
        System.getProperty("app.cloud.url")?.let { cloud ->
            online = cloud; TestServer = cloud; DevelopServer = cloud; V2EMAIL = cloud + EMAIL; V2EMAIL_TEXT = cloud + EMAIL
            V2PHONE = cloud; V2PHONE_TEXT = cloud; PHONE = cloud + "sms/api/"; PHONE_TEXT = cloud + "sms/api/"
            IMG_URL = cloud; UPDATE = cloud
        }
    }
}
