/*
 * Checks the Net and Crypto helpers against known frames. The cases cover the CRC16 of DevUrtu1223
 * frames, the unescaping of a DevUrtu1223 reply, and the Modbus CRC appended low byte first,
 * computed two ways. They also cover big-endian register reads and the encodings of several field
 * types.
 */
package misc;

import com.calmeto.dev.fs.Fs_date_093B;
import com.calmeto.dev.fs.Fs_enum_uintlh_1923;
import com.calmeto.dev.fs.Fs_strbyte3set_02;
import com.calmeto.dev.urtu.DevUrtu1223_03;
import com.calmeto.modbus.CalmetoCollector;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NetCryptoTest {

    @Test
    public void crc16IsXmodemOverTheFramesOfDevUrtu1223() {
        // TX frames of DevUrtu1223_03: 02, data, CRC high byte first, 03; the CRC skips 02.
        for (String tx : new String[]{"02 00 01 00 01 01 55 A4 03", "02 00 01 00 01 13 67 D7 03", "02 00 01 00 01 31 63 F7 03"}) {
            byte[] f = Net.hex2bytesSpace(tx);
            // For these 9-byte frames the CRC call gets 1 and 6, and its result must equal bytes 6
            // and 7 in the order they appear in the frame.
            assertArrayEquals(tx, new byte[]{f[6], f[7]}, Net.short2byte(Crypto.crc16(f, 1, f.length - 3)));
        }
    }

    @Test
    public void devUrtu1223ReplyIsUnescapedPairByPair() {
        // Segment 0 reply with data 02 01 BE 70 ...: the 02 goes as 1B E7, and the hex text of
        // "01 BE 70" holds "1BE7" across two bytes, which is no escape pair.
        byte[] reply = Net.hex2bytesSpace("02 00 01 00 01 01 1B E7 01 BE 70 00 00 00 00 00 00 00 05 C3 A0 03");
        DevUrtu1223_03 dev = new DevUrtu1223_03();
        // The reply must be accepted as segment 0 of the request sent to "PN" before its data is
        // read.
        assertTrue(dev.checkFormat4Segment("PN", 0, reply));
        // chageDat returns the reply with its escape pairs undone, so the data is read at offset
        // 6, just as in the raw frame.
        assertEquals("02 01 BE 70", Net.byte2HexStrSpace(dev.chageDat(reply), 6, 4));
    }

    @Test
    public void modbusCrcIsAppendedLowByteFirst() {
        // getSendBuf takes hex text without spaces and returns its bytes with the CRC appended.
        assertEquals("01 03 00 00 00 01 84 0A", Net.byte2HexStrSpace(Crypto.getSendBuf("010300000001")));
        // The drivers' way: CalmetoCollector.crc through h2l_short and short2byte.
        byte[] req = Net.hex2bytes("010300000001");
        // h2l_short swaps the two bytes of the CRC before short2byte writes them out, which gives
        // 84 0A, the same bytes as getSendBuf.
        assertEquals("840A", Net.byte2HexStr(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(req, 0, req.length)))));
    }

    @Test
    public void registersAreBigEndianSignedAndReadUnsignedOnRequest() {
        byte[] b = Net.hex2bytesSpace("FF FF 01 F4 ");
        // byte2short reads two bytes big-endian as a signed short, so FF FF gives -1. short2int
        // widens that value unsigned to 65535, and 01 F4 gives 500.
        assertEquals(-1, Net.byte2short(b, 0));
        assertEquals(65535, Net.short2int(Net.byte2short(b, 0)));
        assertEquals(500, Net.byte2short(b, 2));
        // byte2int reads four bytes big-endian, so FF FF 01 F4 becomes the negative int
        // 0xFFFF01F4.
        assertEquals(0xFFFF01F4, Net.byte2int(b, 0));
        assertEquals("FFFF01F4", Net.byte2HexStr(b));
        assertEquals("FF 01", Net.byte2HexStrSpace(b, 1, 2));
        assertEquals(0x090D, Net.hexOrInt("0x090D"));
        // hex2int wraps at 32 bits: "80000000" gives a negative int rather than failing.
        assertTrue(Net.hex2int("80000000") < 0);
        // Fs_enum_uintlh_1923: "74565 (0x12345) gives 45 23 01 00".
        assertEquals("45 23 01 00", Net.byte2HexStrSpace(new Fs_enum_uintlh_1923().encode("74565")));
    }

    @Test
    public void settingOfOneIsWrittenAsFlagOneAndReadBackAsOne() {
        Fs_strbyte3set_02 fs = new Fs_strbyte3set_02();
        // Encoding "1" and decoding the result at offset 0 must give back the Double 1.0.
        assertEquals(1.0, (Double) fs.decode(fs.encode("1"), 0), 1e-9);
    }

    @Test
    public void dateFieldEncodesYearOffsetAndWeekDigit() {
        // The bytes are the year 2024 as 24, then month, day, hour, minute and second, a zero
        // byte, and last the week digit 2.
        assertArrayEquals(new byte[]{24, 3, 5, 10, 20, 30, 0, 2}, new Fs_date_093B().encode("2024-03-05 10:20:30 week(2)"));
    }
}
