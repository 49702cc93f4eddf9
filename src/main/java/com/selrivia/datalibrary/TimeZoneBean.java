/*
 * Two time zone strings plus a selection flag that starts false.
 */
package com.selrivia.datalibrary;

public class TimeZoneBean {
    public String timeZone;
    public String timeZoneEncoding;
    public boolean isSelect;
}
