package com.calmeto.dev.urtu;

/**
 * Reading of the 09E9Modbus device models.
 */
public class DevDataUrtu09E9Modbus extends DevDataUrtu {
    public DevDataUrtu09E9Modbus(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
