package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * 接口提示语和code封装类
 *
 * @param <T> 接口提供的数据data的类型
 */
public class BaseInfo<T> implements Serializable {
    /**
     * This fixed ID keeps serialized instances compatible when fields change. Change it only to
     * reject old copies.
     */
    private static final long serialVersionUID = 7178751760258280801L;
    public int code;//服务端接口返回码	1000：接口调用成功
    public String message;//服务器返回提示语
    public T data;//服务器返回数据
    public int type;//BasePager 新建-1 接入设备-2 添加电站-3
    public String errorMessage;
}
