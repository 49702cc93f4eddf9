package com.calmeto.dev.urtu;

/**
 * Reading of the 1913 device models.
 */
public class DevDataUrtu1913 extends DevDataUrtu {
    public DevDataUrtu1913(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
