package com.calmeto.dev.urtu;

/**
 * Reading of the 1939_3 device models.
 */
public class DevDataUrtu1939_3 extends DevDataUrtu {
    public DevDataUrtu1939_3(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
