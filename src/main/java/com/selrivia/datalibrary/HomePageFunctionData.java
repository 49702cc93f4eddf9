/*
 * Holds a function entry's name, icon int and type int, all set once by the constructor. With no
 * setters, an entry cannot change after it is created.
 */
package com.selrivia.datalibrary;

/**
 * 首页功能入口
 */
public class HomePageFunctionData {
    private String functionName;
    private int functionIcon;
    private int functionType;

    public HomePageFunctionData(String functionName, int functionIcon, int functionType) {
        this.functionName = functionName;
        this.functionIcon = functionIcon;
        this.functionType = functionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getFunctionIcon() {
        return functionIcon;
    }

    public int getFunctionType() {
        return functionType;
    }
}
