package com.calmeto.luminous_hpv_lite.util;

import com.calmeto.dev.rtu.DevRtu;
import com.clj.fastble.data.BleDevice;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;

import java.util.ArrayList;

/** What a Bluetooth device screen hands its fragments: the connection, its UUIDs and the device's protocol. */
public class BleBean {
    public BleDevice bleDevice;
    public String rw_uuid_chara;
    public String rw_uuid_service;
    public String FileName;
    public int devcode;
    public DevRtu devRtu;
    public String deviceName;
    public String deviceBarnd;
    public String deviceNum;
    public String deviceType;
    public String sn;
    public String pn;
    public ArrayList<ProtocolDownLoadInfo.QueryKanbanField> kanbanList;
    public ArrayList<ProtocolDownLoadInfo.Packet> typeList;
}
