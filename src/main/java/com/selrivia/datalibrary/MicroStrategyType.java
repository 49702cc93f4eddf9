/*
 * Three public int settings with no methods; since ints default to 0, a new instance starts with
 * isEnabled at 0.
 */
package com.selrivia.datalibrary;

public class MicroStrategyType {

    /**
     * 0 关闭 1 打开
     */
    public int isEnabled;
    public int strategyType;
    public int functionType;
}
