/*
 * Pairs an int num with a boolean flag; both are public and set by the constructor.
 */
package com.selrivia.datalibrary;

/**
 * 采集器负载标签
 */
public class LoadTagInfo {
    public int num;
    public boolean isTrue;

    public LoadTagInfo(int num, boolean isTrue) {
        this.num = num;
        this.isTrue = isTrue;
    }
}
