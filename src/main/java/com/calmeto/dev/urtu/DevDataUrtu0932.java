package com.calmeto.dev.urtu;

/**
 * Reading of the 0932 device models.
 */
public class DevDataUrtu0932 extends DevDataUrtu {
    public DevDataUrtu0932(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
