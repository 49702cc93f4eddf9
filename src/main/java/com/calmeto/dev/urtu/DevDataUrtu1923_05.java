package com.calmeto.dev.urtu;

/**
 * Reading of the 1923_05 device models.
 */
public class DevDataUrtu1923_05 extends DevDataUrtu {
    public DevDataUrtu1923_05(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
