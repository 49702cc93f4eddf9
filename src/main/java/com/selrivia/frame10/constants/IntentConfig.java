/*
 * Shared key strings; none is final, so any class can reassign one at runtime.
 */
package com.selrivia.frame10.constants;

public class IntentConfig {

    public static String IS_DELETE = "isDelete";

    public static String CHANGE_INDEX = "changeIndex";

    public static String isLocalModeOrBle = "NewMineFragment.isLocalModeOrBle";
}
