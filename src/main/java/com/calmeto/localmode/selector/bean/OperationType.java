package com.calmeto.localmode.selector.bean;

/*操作类型*/
public enum OperationType {
    //本地监控
    LOCAL_MONITORING,
    //去添加设备(云端)
    ADD_DEVICE
}
