package com.calmeto.localmode.bean;

/**
 * A parameter on the choose-important-parameters screen, and whether it is chosen.
 */
public class ParameterSettingBean {

    private String parameterName;
    private boolean selected;

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
