package com.calmeto.modbus;

/**
 * Modbus RTU multi-register write: addr func regHi regLo cntHi cntLo byteCnt vals... crcLo crcHi.
 */
public class ModBusRtuWriteMultiReg {
    private final byte[] buf;

    public ModBusRtuWriteMultiReg(byte addr, int func, int startReg, short count, byte[] vals) {
        buf = new byte[9 + vals.length];
        buf[0] = addr;
        buf[1] = (byte) func;
        buf[2] = (byte) (startReg >> 8);
        buf[3] = (byte) startReg;
        buf[4] = (byte) (count >> 8);
        buf[5] = (byte) count;
        buf[6] = (byte) vals.length;
        System.arraycopy(vals, 0, buf, 7, vals.length);
        ModBus.fillCrc(buf);
    }

    public byte[] bytes() {
        return buf;
    }
}
