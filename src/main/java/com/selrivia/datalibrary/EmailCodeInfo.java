/*
 * A plain public-field holder of response codes, message strings and two data strings.
 */
package com.selrivia.datalibrary;

public class EmailCodeInfo {
    public int code;
    public String dat;
    public String data;
    public int err;
    public String errorMessage;
    public String message;
    public String desc;
}
