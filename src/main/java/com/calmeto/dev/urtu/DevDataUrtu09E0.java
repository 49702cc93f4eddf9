package com.calmeto.dev.urtu;

/**
 * Reading of the 09E0 device models.
 */
public class DevDataUrtu09E0 extends DevDataUrtu {
    public DevDataUrtu09E0(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
