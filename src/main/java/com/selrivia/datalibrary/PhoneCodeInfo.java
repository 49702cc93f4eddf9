/*
 * Plain holder for a code, a data string and two message strings.
 */
package com.selrivia.datalibrary;

public class PhoneCodeInfo {
    public int code;
    public String data;
    public String message;
    public String errorMessage;
}
