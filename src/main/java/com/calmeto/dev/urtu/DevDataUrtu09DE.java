package com.calmeto.dev.urtu;

/**
 * Reading of the 09DE device models.
 */
public class DevDataUrtu09DE extends DevDataUrtu {
    public DevDataUrtu09DE(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
