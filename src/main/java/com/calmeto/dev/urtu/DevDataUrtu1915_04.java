package com.calmeto.dev.urtu;

/**
 * Reading of the 1915_04 device models.
 */
public class DevDataUrtu1915_04 extends DevDataUrtu {
    public DevDataUrtu1915_04(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
