/*
 * Turns a named field value into a Modbus RTU write request framed by
 * ModBus.encodeForward2DeviceReq. ctrlDevice checks the field through DevRtu, rescales the value
 * by field.view and encodes it with the field's struct. It then passes the bytes to
 * ctrlDevice4Rtu, which picks a single-register or multi-register write from the byte count, the
 * write function code and DevRtu.writeMultiReg. Rejected input yields null.
 */
package com.calmeto.luminous_hpv_lite.able;

import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.modbus.ModBus;
import com.calmeto.modbus.ModBusRtuWriteMultiReg;
import com.calmeto.modbus.ModBusRtuWriteSingleReg;

import java.math.BigDecimal;

public class WriteAgreement {


    /**
     * Returns null when an argument is null, the name isn't a field of devRtu, the field is
     * read-only, an enum value isn't a key of enumval, or encoding gives null.
     */
    public static final byte[] ctrlDevice(int addr, String fieldV, String data, DevRtu devRtu) throws Exception {
        if (fieldV == null || data == null) {
            return null;
        }
        Position positionW = devRtu.getOptionalField(fieldV);
        if (positionW == null) {
            return null;
        }
        Field field = devRtu.getField(positionW);
        if (!field.rw)//不能写直接返回
        {
            return null;
        }
        if (field.struct.isEnum()) {//枚举
            if (!field.enumval.containsKey(data)) {
                return null;
            }
        }

        // Example: view 0.1 and data "23.5" give 23.5 / 0.1 = 235, so "235" is encoded; intValue
        // drops any fraction, and a quotient with no exact decimal form makes BigDecimal.divide
        // throw ArithmeticException to the caller.
        if (field.view != 1f) {//进行除以编码后再写
            data = new BigDecimal(data).divide(new BigDecimal(field.view + "")).intValue() + "";
        }
        byte[] enval = field.struct.encode(data);
        if (enval == null) {
            return null;
        }
        if (devRtu instanceof DevRtu) {
            return ctrlDevice4Rtu(addr, devRtu, field, positionW, enval);
        }

        return null;
    }

    public static final byte[] ctrlDevice4Rtu(int addr, DevRtu devRtu, Field field, Position position, byte[] data) throws Exception {
        // Data must be whole 16-bit registers, so an odd byte count returns null.
        if (data.length % 2 != 0) {
            return null;
        }
        if (data.length == 2)//写入数据等于1寄存器为例
        {
            // Function 0x10 is Modbus Write Multiple Registers, so a one-register value is sent as
            // a multi write with count bits()/16; for a 16-bit field that count is 1. Any other
            // function code sends a single-register write.
            if (devRtu.getWfunc(position) == 0x10) {
                return ModBus.encodeForward2DeviceReq((short) 0,
                        (short) 1,
                        (byte) addr,
                        new ModBusRtuWriteMultiReg((byte) addr, devRtu.getWmfunc(position), devRtu.getFiledWsreg(position), (short) (field.struct.bits() / 16), data).bytes());
            } else {
                return ModBus.encodeForward2DeviceReq((short) 0,
                        (short) 1,
                        (byte) addr,
                        new ModBusRtuWriteSingleReg((byte) addr, devRtu.getWfunc(position), devRtu.getFiledWsreg(position), data).bytes());
            }
        } else {//大于1个寄存器,按照多写
            // writeMultiReg sends all bytes, for example a 32-bit field as 4 bytes over bits()/16
            // = 2 registers; otherwise only the first two bytes go out as a single-register write.
            if (devRtu.writeMultiReg) {//强制多写
                return ModBus.encodeForward2DeviceReq((short) 0,
                        (short) 1,
                        (byte) addr,
                        new ModBusRtuWriteMultiReg((byte) addr, devRtu.getWmfunc(position), devRtu.getFiledWsreg(position), (short) (field.struct.bits() / 16), data).bytes());
            } else {//如果非强制多写,则写前两个字节
                // Empty data also reaches this else branch and ends with null.
                if (data.length > 0) {
                    byte[] buff = new byte[2];
                    System.arraycopy(data, 0, buff, 0, buff.length);
                    return ModBus.encodeForward2DeviceReq((short) 0,
                            (short) 1,
                            (byte) addr,
                            new ModBusRtuWriteSingleReg((byte) addr, devRtu.getWfunc(position), devRtu.getFiledWsreg(position), buff).bytes());
                }
            }
        }
        return null;
    }
}
