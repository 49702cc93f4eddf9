package com.calmeto.dev.urtu;

/**
 * Reading of the 0727 device models.
 */
public class DevDataUrtu0727 extends DevDataUrtu {
    public DevDataUrtu0727(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
