package com.calmeto.dev.urtu;

/**
 * Reading of the 1935 device models.
 */
public class DevDataUrtu1935 extends DevDataUrtu {
    public DevDataUrtu1935(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
