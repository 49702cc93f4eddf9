package com.calmeto.dev.urtu;

/**
 * Reading of the 1931 device models.
 */
public class DevDataUrtu1931 extends DevDataUrtu {
    public DevDataUrtu1931(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
