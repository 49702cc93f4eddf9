/*
 * Holds weather details: a skycon text, a skyconKey and a double temperature, behind get/set
 * pairs.
 */
package com.selrivia.datalibrary;

/**
 * 天气
 */
public class WeatherInfo {
    private String skycon;
    private String skyconKey;
    /**
     * A primitive double, so an unset temperature reads 0.0.
     */
    private double temperature;

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public String getSkyconKey() {
        return skyconKey;
    }

    public void setSkyconKey(String skyconKey) {
        this.skyconKey = skyconKey;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}
