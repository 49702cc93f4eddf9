package com.calmeto.dev.urtu;

/**
 * Reading of the 1909ModbusFKstar device models.
 */
public class DevDataUrtu1909ModbusFKstar extends DevDataUrtu {
    public DevDataUrtu1909ModbusFKstar(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
