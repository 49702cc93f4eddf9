/*
 * Generic response envelope; serializing it also needs data's runtime type to be Serializable.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

public class V2BaseInfo<T> implements Serializable {
    public String errorMessage;
    public boolean success;
    public T data;
    public String message;
    public int code;
    public int type;
}
