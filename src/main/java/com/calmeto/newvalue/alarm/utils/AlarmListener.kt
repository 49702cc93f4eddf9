/*
 * Callback for the index a user picks in an alarm filter dropdown.
 */
package com.calmeto.newvalue.alarm.utils

public interface AlarmListener {
    /**
     * 选中某一项
     */
    fun selectItem(position: Int)
}
