package com.calmeto.dev.urtu;

/**
 * Reading of the 1930 device models.
 */
public class DevDataUrtu1930 extends DevDataUrtu {
    public DevDataUrtu1930(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
