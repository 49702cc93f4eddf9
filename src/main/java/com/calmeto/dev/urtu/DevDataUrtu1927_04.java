package com.calmeto.dev.urtu;

/**
 * Reading of the 1927_04 device models.
 */
public class DevDataUrtu1927_04 extends DevDataUrtu {
    public DevDataUrtu1927_04(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
