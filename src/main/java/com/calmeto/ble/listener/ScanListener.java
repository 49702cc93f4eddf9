/*
 * Callback the permission flow calls when scanning may begin.
 */
package com.calmeto.ble.listener;

/**
 * 扫描蓝牙监听
 */
public interface ScanListener {

    void startScan();

}
