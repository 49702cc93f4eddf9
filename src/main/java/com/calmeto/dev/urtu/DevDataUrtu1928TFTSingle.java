package com.calmeto.dev.urtu;

/**
 * Reading of the 1928TFTSingle device models.
 */
public class DevDataUrtu1928TFTSingle extends DevDataUrtu {
    public DevDataUrtu1928TFTSingle(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
