package com.calmeto.localmode.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.localmode.bean.ImportantParameterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Local mode's reading of a device: the requests for the protocol's segments and the values their replies carry. */
@RunWith(RobolectricTestRunner.class)
public class LM_ProtocolUtilsTest {
    private static final String PROTOCOL = "<protocol protype=\"mixed\">"
            // 300 registers: more than one request reads them
            + "<mixed rfunc=\"3\" rsreg=\"0x0000\" rereg=\"0x012B\">"
            + "<field id=\"a\" reg=\"0x0000\" struct=\"sreg\" disp=\"1\" zh_CN=\"A\" en_US=\"A\"/>"
            + "<field id=\"b\" reg=\"0x0104\" struct=\"sreg\" disp=\"1\" zh_CN=\"B\" en_US=\"B\"/>"
            + "</mixed>"
            + "<mixed rfunc=\"3\" rsreg=\"0x0200\" rereg=\"0x0201\">"
            + "<field id=\"c\" reg=\"0x0200\" struct=\"sreg\" disp=\"1\" zh_CN=\"C\" en_US=\"C\"/>"
            + "</mixed></protocol>";

    @Test
    public void aLongSegmentsRepliesFillItsFieldsAndTheNextSegmentsOwn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getExternalFilesDir("download"), "1000.xml").toPath(), PROTOCOL.getBytes(StandardCharsets.UTF_8));
        DevRtu rtu = LM_ProtocolUtils.getDTUData(app, "1000.xml");
        assertEquals(3, LM_ProtocolUtils.datFetchCmds(rtu, 1).size());
        List<ImportantParameterBean.DtuBean> values = LM_ProtocolUtils.getDtuList(rtu);
        Handler next = new Handler(Looper.getMainLooper());
        LM_ProtocolUtils.segmentTag = 0;
        // the replies in the order of the requests: registers 0x0000-0x00FF, 0x0100-0x012B, 0x0200-0x0201
        int[] first = new int[256], second = new int[44];
        first[0] = 11;
        second[4] = 22;
        for (int[] registers : new int[][]{first, second, {33, 0}}) {
            LM_ProtocolUtils.parseDeviceData(app, reply(registers), "1000.xml", null, values, null, null, next);
        }
        assertEquals("11", values.get(0).rtuValue);
        assertEquals("22", values.get(1).rtuValue);
        assertEquals("33", values.get(2).rtuValue);
    }

    /** A read reply as the collector forwards it: its 8-byte header, then address, function, byte count, the registers and the CRC. */
    private static byte[] reply(int[] registers) {
        byte[] out = new byte[8 + 3 + 2 * registers.length + 2];
        out[8] = 1;
        out[9] = 3;
        out[10] = (byte) (2 * registers.length);
        for (int i = 0; i < registers.length; i++) {
            out[11 + 2 * i] = (byte) (registers[i] >> 8);
            out[12 + 2 * i] = (byte) registers[i];
        }
        return out;
    }
}
