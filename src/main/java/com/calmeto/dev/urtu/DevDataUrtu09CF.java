package com.calmeto.dev.urtu;

/**
 * Reading of the 09CF device models.
 */
public class DevDataUrtu09CF extends DevDataUrtu {
    public DevDataUrtu09CF(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
