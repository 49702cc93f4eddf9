/*
 * A plain public-field result holder: a code, two message strings, and string data.
 */
package com.selrivia.datalibrary;

public class DoCollectorInfo {

    public int code;
    public String errorMessage;
    public String message;
    public String data;
}
