package com.calmeto.dev.urtu;

/**
 * Reading of the 1925OuLuSHW482006 device models.
 */
public class DevDataUrtu1925OuLuSHW482006 extends DevDataUrtu {
    public DevDataUrtu1925OuLuSHW482006(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
