package com.calmeto.dev.urtu;

/**
 * Reading of the 0726 device models.
 */
public class DevDataUrtu0726 extends DevDataUrtu {
    public DevDataUrtu0726(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
