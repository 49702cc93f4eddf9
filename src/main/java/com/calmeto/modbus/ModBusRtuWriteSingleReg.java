package com.calmeto.modbus;

/**
 * Modbus RTU single-register write: addr func regHi regLo v0 v1 crcLo crcHi.
 */
public class ModBusRtuWriteSingleReg {
    private final byte[] buf;

    public ModBusRtuWriteSingleReg(byte addr, int func, int reg, byte[] val) {
        buf = new byte[]{addr, (byte) func, (byte) (reg >> 8), (byte) reg, val[0], val[1], 0, 0};
        ModBus.fillCrc(buf);
    }

    public byte[] bytes() {
        return buf;
    }
}
