/*
 * Callback contract for a device-adding popup: passes on a list of access device entries to add,
 * or signals a close.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import com.selrivia.datalibrary.AccessDeviceOneInfo;

import java.util.ArrayList;

public interface AddDeviceListener {
    void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> adds);

    void close();
}
