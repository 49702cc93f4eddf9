/*
 * Holds two environmental readings as raw strings; nothing parses or checks them, so the number
 * format and units are whatever the caller stored.
 */
package com.selrivia.datalibrary;

/**
 * 功能描述：
 * <p>
 * 太阳能电站-设备-环境数据 model
 * </p>
 */
public class SolarPowerDeviceEnvironmentalData {

    /*环境温度*/
    private String ambientTemperature;

    /*光照强度*/
    private String intensityOfSunlight;

    /**
     * Returns null until the setter is called.
     */
    public String getAmbientTemperature() {
        return ambientTemperature;
    }

    public void setAmbientTemperature(String ambientTemperature) {
        this.ambientTemperature = ambientTemperature;
    }

    public String getIntensityOfSunlight() {
        return intensityOfSunlight;
    }

    public void setIntensityOfSunlight(String intensityOfSunlight) {
        this.intensityOfSunlight = intensityOfSunlight;
    }
}
