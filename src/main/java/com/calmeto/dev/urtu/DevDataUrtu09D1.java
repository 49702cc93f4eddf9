package com.calmeto.dev.urtu;

/**
 * Reading of the 09D1 device models.
 */
public class DevDataUrtu09D1 extends DevDataUrtu {
    public DevDataUrtu09D1(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
