package com.calmeto.dev.urtu;

/**
 * Reading of the 09D5 device models.
 */
public class DevDataUrtu09D5 extends DevDataUrtu {
    public DevDataUrtu09D5(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
