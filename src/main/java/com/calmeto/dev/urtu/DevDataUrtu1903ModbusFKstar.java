package com.calmeto.dev.urtu;

/**
 * Reading of the 1903ModbusFKstar device models.
 */
public class DevDataUrtu1903ModbusFKstar extends DevDataUrtu {
    public DevDataUrtu1903ModbusFKstar(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }
}
