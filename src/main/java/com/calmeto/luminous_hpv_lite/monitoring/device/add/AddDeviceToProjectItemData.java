/*
 * Holds one project choice row. It has a string id, a display name, four boxed numeric values, and
 * a mutable checked flag that the adapter turns into the radio icon. All values come in through
 * the constructor and can be replaced with setters. The numeric fields are Integer rather than
 * int, so they can be null, and a caller unboxing one of those would throw.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

public class AddDeviceToProjectItemData {

    private String parametersID;
    private String parametersName;
    private Integer parametersItemType;
    private Integer parametersBusinessId;
    private Integer parametersItemBusinessId;
    private Integer parametersTimeZone;

    /**
     * Unlike the other fields this is a primitive, so it is false when unset rather than null.
     */
    private boolean checked;

    /**
     * Arguments are taken positionally in field order, so callers must pass the four Integer
     * values in the order item type, business id, item business id, time zone.
     */
    public AddDeviceToProjectItemData(String parametersID, String parametersName, Integer parametersItemType, Integer parametersBusinessId, Integer parametersItemBusinessId, Integer parametersTimeZone, boolean checked) {
        this.parametersID = parametersID;
        this.parametersName = parametersName;
        this.parametersItemType = parametersItemType;
        this.parametersBusinessId = parametersBusinessId;
        this.parametersItemBusinessId = parametersItemBusinessId;
        this.parametersTimeZone = parametersTimeZone;
        this.checked = checked;
    }

    public String getParametersID() {
        return parametersID;
    }

    public void setParametersID(String parametersID) {
        this.parametersID = parametersID;
    }

    public String getParametersName() {
        return parametersName;
    }

    public void setParametersName(String parametersName) {
        this.parametersName = parametersName;
    }

    public Integer getParametersItemType() {
        return parametersItemType;
    }

    public void setParametersItemType(Integer parametersItemType) {
        this.parametersItemType = parametersItemType;
    }

    public Integer getParametersBusinessId() {
        return parametersBusinessId;
    }

    public void setParametersBusinessId(Integer parametersBusinessId) {
        this.parametersBusinessId = parametersBusinessId;
    }

    public Integer getParametersItemBusinessId() {
        return parametersItemBusinessId;
    }

    public void setParametersItemBusinessId(Integer parametersItemBusinessId) {
        this.parametersItemBusinessId = parametersItemBusinessId;
    }

    public Integer getParametersTimeZone() {
        return parametersTimeZone;
    }

    public void setParametersTimeZone(Integer parametersTimeZone) {
        this.parametersTimeZone = parametersTimeZone;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
