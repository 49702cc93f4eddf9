package com.calmeto.modbus;


/**
 * Modbus RTU read request: addr func regHi regLo cntHi cntLo crcLo crcHi.
 */
public class ModBusReq {
    private final byte[] buf;

    public ModBusReq(int addr, int func, int startReg, int count) {
        buf = new byte[]{(byte) addr, (byte) func, (byte) (startReg >> 8), (byte) startReg, (byte) (count >> 8), (byte) count, 0, 0};
        ModBus.fillCrc(buf);
    }

    public byte[] bytes() {
        return buf;
    }
}
