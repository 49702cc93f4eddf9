package com.calmeto.dev.urtu;

/**
 * Reading of the 09E1 device models.
 */
public class DevDataUrtu09E1 extends DevDataUrtu {
    public DevDataUrtu09E1(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
