package com.calmeto.dev.urtu;

/**
 * Reading of the 0976Modbus device models.
 */
public class DevDataUrtu0976Modbus extends DevDataUrtu {
    public DevDataUrtu0976Modbus(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
