/*
 * Holds one parameter row: an icon int, a name, a value and a unit. The constructor fixes the icon
 * and name, while value and unit have setters, so a row can be refreshed in place without
 * rebuilding it.
 */
package com.selrivia.datalibrary;

/**
 * 能流图重要参数
 */
public class ImportantParametersItemData {
    private int parametersIcon;
    private String parametersName;
    private String parametersValue;
    private String parametersUnit;

    /**
     * Every field must be given here; there is no no-argument constructor.
     */
    public ImportantParametersItemData(int parametersIcon, String parametersName, String parametersValue, String parametersUnit) {
        this.parametersIcon = parametersIcon;
        this.parametersName = parametersName;
        this.parametersValue = parametersValue;
        this.parametersUnit = parametersUnit;
    }

    public int getParametersIcon() {
        return parametersIcon;
    }

    public String getParametersName() {
        return parametersName;
    }

    public String getParametersValue() {
        return parametersValue;
    }

    public void setParametersValue(String parametersValue) {
        this.parametersValue = parametersValue;
    }

    public String getParametersUnit() {
        return parametersUnit;
    }

    public void setParametersUnit(String parametersUnit) {
        this.parametersUnit = parametersUnit;
    }
}
