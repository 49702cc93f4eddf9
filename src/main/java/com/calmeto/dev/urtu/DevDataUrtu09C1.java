package com.calmeto.dev.urtu;

/**
 * Reading of the 09C1 device models.
 */
public class DevDataUrtu09C1 extends DevDataUrtu {
    public DevDataUrtu09C1(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
