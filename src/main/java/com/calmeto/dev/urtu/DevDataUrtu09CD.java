package com.calmeto.dev.urtu;

/**
 * Reading of the 09CD device models.
 */
public class DevDataUrtu09CD extends DevDataUrtu {
    public DevDataUrtu09CD(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
