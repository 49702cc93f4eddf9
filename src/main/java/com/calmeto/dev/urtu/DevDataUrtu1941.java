package com.calmeto.dev.urtu;

/**
 * Reading of the 1941 device models.
 */
public class DevDataUrtu1941 extends DevDataUrtu {
    public DevDataUrtu1941(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
