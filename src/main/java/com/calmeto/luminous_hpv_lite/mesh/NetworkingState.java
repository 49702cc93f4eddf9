package com.calmeto.luminous_hpv_lite.mesh;

/** Where a scanned device is in adding it to the mesh; desc is shown on its row. */
public enum NetworkingState {
    IDLE("Prepared"),
    WAITING("Waiting"),
    PROVISIONING("Provisioning"),
    PROVISION_FAIL("Provision Fail"),
    BINDING("Key Binding"),
    BIND_SUCCESS("Key Bind Success"),
    BIND_FAIL("Key Bind Fail"),
    TIME_PUB_SETTING("Time Publish Setting"),
    TIME_PUB_SET_SUCCESS("Time Publish Set Success"),
    TIME_PUB_SET_FAIL("Time Publish Set Fail");

    public final String desc;

    NetworkingState(String desc) {
        this.desc = desc;
    }
}
