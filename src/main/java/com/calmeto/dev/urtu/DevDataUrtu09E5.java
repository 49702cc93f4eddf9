package com.calmeto.dev.urtu;

/**
 * Reading of the 09E5 device models.
 */
public class DevDataUrtu09E5 extends DevDataUrtu {
    public DevDataUrtu09E5(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
