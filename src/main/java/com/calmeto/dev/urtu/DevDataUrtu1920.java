package com.calmeto.dev.urtu;

/**
 * Reading of the 1920 device models.
 */
public class DevDataUrtu1920 extends DevDataUrtu {
    public DevDataUrtu1920(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
