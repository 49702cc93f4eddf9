package com.calmeto.dev.urtu;

/**
 * Reading of the 1277 device models.
 */
public class DevDataUrtu1277 extends DevDataUrtu {
    public DevDataUrtu1277(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
