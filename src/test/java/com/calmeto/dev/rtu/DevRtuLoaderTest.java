/*
 * Loads the 090D protocol XML from the test resources into a DevRtu and checks both directions of
 * its register mapping. For reads, a reply is joined after its segment's start and end register
 * and then decoded into scaled numbers and enum texts; the buffers of two segments can also be
 * placed one after the other. For writes, WriteAgreement.ctrlDevice builds a single-register frame
 * with a valid CRC, and it returns null for a read-only field or an enum value the protocol
 * doesn't list.
 */
package com.calmeto.dev.rtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.dev.core.DevMgr;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Position;
import com.calmeto.luminous_hpv_lite.able.WriteAgreement;
import com.calmeto.modbus.CalmetoCollector;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import misc.Crypto;
import misc.Net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DevRtuLoaderTest {
    /**
     * EN is the index of the English text in each field's i18n array.
     */
    private static final int EN = DevProtocol.I18nSupport.EN_US.ordinal();
    private DevRtu rtu;

    @Before
    public void load() throws Exception {
        // As the local screens do: the root's protype and the device code from the file name.
        Element root = new SAXReader().read(getClass().getResourceAsStream("/protocol/090D.xml")).getRootElement();
        // The device code is the hex 090D from the file name, read as an int, and the protocol
        // type comes from the root's protype attribute.
        rtu = DevRtuLoader.parseDev(root, Net.short2int(Net.hex2short("090D")), DevProtocol.ProType.parse(root.attributeValue("protype")));
    }

    /** [start reg][end reg][reply data], as the screens join a segment's reply. */
    private static byte[] join(RtuSegment s, byte[] reply) {
        // The joined buffer drops the reply's 3 header bytes and 2 CRC bytes and adds 4 bytes of
        // register numbers, so its length is reply.length - 1. For example, a 13-byte reply with 8
        // data bytes gives 12.
        byte[] buf = new byte[reply.length - 1];
        System.arraycopy(Net.short2byte(s.rsreg), 0, buf, 0, 2);
        System.arraycopy(Net.short2byte(s.rereg), 0, buf, 2, 2);
        System.arraycopy(reply, 3, buf, 4, reply.length - 5);
        return buf;
    }

    @Test
    public void replyDecodesToScaledAndEnumValues() {
        RtuSegment s = rtu.mixed[0];
        // Segment 0 is read as 4 registers from its start register; getSendBuf appends the CRC,
        // which gives 44 09 after the six bytes.
        assertEquals("01 03 00 00 00 04 44 09", Net.byte2HexStrSpace(Crypto.getSendBuf("0103" + Net.byte2HexStr(Net.short2byte(s.rsreg)) + "0004")));
        // 235 -> 23.5 V, -1200 -> -1.2 kW (kW shows 4 decimals), work mode 1 (low byte first).
        byte[] reply = Crypto.getSendBuf("010308" + "00EB" + "FB50" + "01000000");
        assertTrue(CalmetoCollector.checkCrc(reply));
        // The device is looked up in DevMgr.devs by the same code that load() parsed.
        DevData d = new DevDataRtu(DevMgr.devs.get(Net.hexOrInt("0x090D")), join(s, reply));

        Position pv = rtu.getOptionalField("pv_voltage");
        assertEquals("23.5", d.getViewVal(d.getRawVal(pv), rtu.getField(pv)));
        Position power = rtu.getOptionalField("output_power");
        assertEquals("-1.2000", d.getViewVal(d.getRawVal(power), rtu.getField(power)));
        assertEquals(-1.2, d.getOptionalFieldVal("output_power"), 1e-9);
        Position mode = rtu.getOptionalField("work_mode");
        // enumval maps the raw value to its texts, and i18n is indexed by the I18nSupport ordinal.
        assertEquals("Running", rtu.getField(mode).enumval.get(d.getEnumVal(mode)).i18n[EN]);
        assertEquals("运行", rtu.getField(mode).enumval.get(d.getEnumVal(mode)).i18n[0]);

        // The next segment's reply is appended; its fields' seek counts from the joined start.
        byte[] second = join(rtu.mixed[1], Crypto.getSendBuf("010304" + "0400" + "00CD"));
        // 12 is the length of the first joined buffer, so the second segment's bytes start right
        // after it.
        byte[] both = Arrays.copyOf(join(s, reply), 12 + second.length);
        System.arraycopy(second, 0, both, 12, second.length);
        d = rtu.parse(both);
        Position limit = rtu.getOptionalField("charge_current_limit");
        assertEquals("20.5", d.getViewVal(d.getRawVal(limit), rtu.getField(limit)));
        assertEquals("1", d.getEnumVal(rtu.getOptionalField("power_switch")));

        // A work-mode byte of 07 has no enumval entry, so the lookup gives null and enumunexpect
        // supplies the fallback text.
        DevData unknown = rtu.parse(join(s, Crypto.getSendBuf("010308" + "00EB" + "FB50" + "07000000")));
        assertNull(rtu.getField(mode).enumval.get(unknown.getEnumVal(mode)));
        assertEquals("Unknown", rtu.getField(mode).enumunexpect.i18n[EN]);
    }

    @Test
    public void writesGoOutAsSingleRegisterFramesWithCrc() throws Exception {
        byte[] fwd = WriteAgreement.ctrlDevice(1, "power_switch", "1", rtu);
        // The frame starts after the first 8 bytes of ctrlDevice's result and begins with 01 06, a
        // single-register write.
        byte[] frame = Arrays.copyOfRange(fwd, 8, fwd.length);
        assertEquals("01 06 01 00 04 00", Net.byte2HexStrSpace(frame, 0, 6));
        assertTrue(CalmetoCollector.checkCrc(frame));
        // Scaled field: 20.5 A / 0.1 = 205.
        fwd = WriteAgreement.ctrlDevice(1, "charge_current_limit", "20.5", rtu);
        // 205 goes out as 00 CD to register 01 01, the register after power_switch's 01 00.
        assertEquals("01 06 01 01 00 CD", Net.byte2HexStrSpace(fwd, 8, 6));
        // Read-only field and an enum value the protocol doesn't list.
        assertNull(WriteAgreement.ctrlDevice(1, "pv_voltage", "1", rtu));
        // 5 is not a listed power_switch value, so no frame is built for it.
        assertNull(WriteAgreement.ctrlDevice(1, "power_switch", "5", rtu));
    }
}
