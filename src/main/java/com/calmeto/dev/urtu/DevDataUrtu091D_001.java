package com.calmeto.dev.urtu;

/**
 * Reading of the 091D_001 device models.
 */
public class DevDataUrtu091D_001 extends DevDataUrtu {
    public DevDataUrtu091D_001(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
