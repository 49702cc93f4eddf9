package com.calmeto.dev.urtu;

/**
 * Reading of the 0703ModbusShinwq device models.
 */
public class DevDataUrtu0703ModbusShinwq extends DevDataUrtu {
    public DevDataUrtu0703ModbusShinwq(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
