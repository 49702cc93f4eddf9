package com.calmeto.dev.urtu;

/**
 * Reading of the 09EE device models.
 */
public class DevDataUrtu09EE extends DevDataUrtu {
    public DevDataUrtu09EE(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
