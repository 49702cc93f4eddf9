package com.calmeto.dev.urtu;

/**
 * Reading of the 0731 device models.
 */
public class DevDataUrtu0731 extends DevDataUrtu {
    public DevDataUrtu0731(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
