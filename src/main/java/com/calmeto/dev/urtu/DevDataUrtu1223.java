package com.calmeto.dev.urtu;

/**
 * Reading of the 1223 device models.
 */
public class DevDataUrtu1223 extends DevDataUrtu {
    public DevDataUrtu1223(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
