package com.selrivia.datalibrary;

import java.util.List;

/**
 * 接口提示语和code封装类
 *
 * @param <T> 接口提供的数据dat的类型
 */
public class BaseCityInfo<T> {
    public List<T> dat;//大多数列表接口会返回这个字段
    public String desc;//搜索城市列表返回这个字段,表示消息内容
    public String message;
    public String errorMessage;
    public int code;//服务端接口返回码	1000：接口调用成功
    /**
     * This is a second status field beside code, and this class does not relate the two.
     */
    public int err;
}
