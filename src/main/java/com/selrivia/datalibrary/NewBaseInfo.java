package com.selrivia.datalibrary;

/**
 * 新接口的返回
 *
 * @param <T> 接口提供的数据data的类型
 */
public class NewBaseInfo<T> {
    public int code;
    public String message;
    public T data;
}
