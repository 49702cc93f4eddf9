package com.calmeto.dev.rtu;

import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevData;

/**
 * One reading of a Modbus RTU device. dat is, per segment in read order, the start and end
 * register (2 bytes each) then the register data of the reply.
 */
public class DevDataRtu extends DevData {
    public DevDataRtu(Dev dev, byte[] dat) {
        super(dev, dat);
    }
}
