/*
 * Generic response envelope; serializing succeeds only when dat's runtime type is Serializable.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

public class V2WeatherInfo<T> implements Serializable {
    public T dat;
    public String desc;
    public int err;
    public String errorMessage;
    public boolean success;
    public int type;
}
