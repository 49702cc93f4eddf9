package com.calmeto.dev.urtu;

/**
 * Reading of the 09DA device models.
 */
public class DevDataUrtu09DA extends DevDataUrtu {
    public DevDataUrtu09DA(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
