package com.calmeto.dev.urtu;

/**
 * Reading of the 09EF device models.
 */
public class DevDataUrtu09EF extends DevDataUrtu {
    public DevDataUrtu09EF(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
