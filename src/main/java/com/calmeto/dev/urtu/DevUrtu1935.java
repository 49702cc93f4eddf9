/*
 * Validates, assembles and parses a device data block made of nine segments, and builds write
 * commands for its fields. Each raw segment reply has one framing byte before its payload and one
 * after it. checkFormat4Segment checks a reply's length for its segment index and hands the
 * payload to the parent's parseUrtuSegment. format then strips the same two bytes from each reply
 * and joins the nine payloads in index order into one 733-byte block. parse accepts only a block
 * of exactly that size, and keeps it only if DevDataUrtu1935 can split it back into segments;
 * fieldCtrl and ctrlRead pick a builder for each field id, and a null from that builder is logged
 * and returned as null.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu1935 extends DevUrtu {
  /**
   * Payload sizes of segments 0 to 8. They add up to 733, which is the size format builds and the
   * size parse requires, so changing one length changes both.
   */
  private final static int SEG0_LEN = 107;
  private final static int SEG1_LEN = 107;
  private final static int SEG2_LEN = 35;
  private static final int SEG3_LEN = 136;
  private static final int SEG4_LEN = 110;
  private static final int SEG5_LEN = 88;
  private static final int SEG6_LEN = 110;
  private static final int SEG7_LEN = 4;
  private static final int SEG8_LEN = 36;

  /**
   * Framing bytes around each payload, one before and one after it. A payload therefore starts at
   * PREFIX_SUFFIX - 1 = 1, and a segment reply is SEGn_LEN + 2 bytes long.
   */
  private static final int PREFIX_SUFFIX = 2;

  /**
   * Returns nine entries, one for each segment index 0 to 8, in the same order that
   * checkFormat4Segment and format use for their indexes.
   */
  @Override
  public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
    ArrayList<byte[]> datCmds = new ArrayList<>();

    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});
    datCmds.add(new byte[] {});

    return datCmds;
  }

  /**
   * Accepts a reply for segment index 0 to 8 only when its length is exactly that segment's
   * payload plus two and the payload parses. Example: index 7 needs 4 + 2 = 6 bytes, and bytes 1
   * to 4 are parsed. A null segData throws NullPointerException at the first length read.
   */
  @Override
  public boolean checkFormat4Segment(String pn, int index, byte[] segData) {
    if (0 == index) {
      int dataLen = SEG0_LEN + PREFIX_SUFFIX;
      // The length is rejected before any copy takes place, which keeps the arraycopy inside
      // parseSeg0 within the array. A mismatch is logged only at debug level.
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        // Offset 1 skips the leading framing byte. The parsed value is used only for its null
        // test, so this branch validates and keeps nothing.
        UrtuSegmentVal segmentVal = parseSeg0(segData, PREFIX_SUFFIX - 1, SEG0_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (1 == index) {
      int dataLen = SEG1_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg1(segData, PREFIX_SUFFIX - 1, SEG1_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (2 == index) {
      int dataLen = SEG2_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg2(segData, PREFIX_SUFFIX - 1, SEG2_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (3 == index) {
      int dataLen = SEG3_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg3(segData, PREFIX_SUFFIX - 1, SEG3_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (4 == index) {
      int dataLen = SEG4_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg4(segData, PREFIX_SUFFIX - 1, SEG4_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (5 == index) {
      int dataLen = SEG5_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg5(segData, PREFIX_SUFFIX - 1, SEG5_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (6 == index) {
      int dataLen = SEG6_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg6(segData, PREFIX_SUFFIX - 1, SEG6_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (7 == index) {
      int dataLen = SEG7_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg7(segData, PREFIX_SUFFIX - 1, SEG7_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (8 == index) {
      int dataLen = SEG8_LEN + PREFIX_SUFFIX;
      if (segData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg8(segData, PREFIX_SUFFIX - 1, SEG8_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else {
      // Any index outside 0 to 8 is rejected without logging.
      return false;
    }

    return true;
  }

  /**
   * Copies dataLen bytes starting at off and parses them as segment 8. The copy runs before the
   * length test, so a bad off or dataLen throws IndexOutOfBoundsException instead of returning
   * null. When called from checkFormat4Segment the test always passes, because SEG8_LEN is the
   * value passed in.
   */
  private final UrtuSegmentVal parseSeg8(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG8_LEN) {
      return null;
    }

    // A null from parseUrtuSegment is the only way checkFormat4Segment learns that the segment
    // content is invalid.
    return parseUrtuSegment(8, validData);
  }

  /**
   * Same pattern as parseSeg8, applied to the 4-byte segment 7.
   */
  private final UrtuSegmentVal parseSeg7(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG7_LEN) {
      return null;
    }

    return parseUrtuSegment(7, validData);
  }

  /**
   * Same pattern as parseSeg8, applied to the 110-byte segment 6.
   */
  private final UrtuSegmentVal parseSeg6(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG6_LEN) {
      return null;
    }

    return parseUrtuSegment(6, validData);
  }

  /**
   * Same pattern as parseSeg8, applied to the 88-byte segment 5.
   */
  private final UrtuSegmentVal parseSeg5(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG5_LEN) {
      return null;
    }

    return parseUrtuSegment(5, validData);
  }

  /**
   * Same pattern as parseSeg8, applied to the 110-byte segment 4.
   */
  private final UrtuSegmentVal parseSeg4(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG4_LEN) {
      return null;
    }

    return parseUrtuSegment(4, validData);
  }

  /**
   * Same pattern as parseSeg8, applied to the 136-byte segment 3.
   */
  private final UrtuSegmentVal parseSeg3(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG3_LEN) {
      return null;
    }

    return parseUrtuSegment(3, validData);
  }

  /**
   * Same pattern as parseSeg8, applied to the 35-byte segment 2.
   */
  private UrtuSegmentVal parseSeg2(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG2_LEN) {
      return null;
    }

    UrtuSegmentVal segmentVal = parseUrtuSegment(2, validData);

    return segmentVal;
  }

  /**
   * Same pattern as parseSeg8, applied to the 107-byte segment 1.
   */
  private final UrtuSegmentVal parseSeg1(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG1_LEN) {
      return null;
    }

    UrtuSegmentVal segmentVal = parseUrtuSegment(1, validData);

    return segmentVal;
  }

  /**
   * Same pattern as parseSeg8, applied to the 107-byte segment 0; here the length parameter is
   * named len.
   */
  private UrtuSegmentVal parseSeg0(byte[] data, int off, int len) {
    byte[] validData = new byte[len];
    System.arraycopy(data, off, validData, 0, len);

    if (len != SEG0_LEN) {
      return null;
    }

    UrtuSegmentVal segmentVal = parseUrtuSegment(0, validData);

    return segmentVal;
  }

  /**
   * Assumes segs holds at least nine replies that checkFormat4Segment has already accepted. Each
   * payload is copied from offset 1 to the running sum of the earlier lengths. Example: segment 2
   * lands at 107 + 107 = 214 and segment 8 lands at 697, which fills the 733-byte result exactly.
   * A missing index throws IndexOutOfBoundsException, and a reply that is too short makes
   * arraycopy throw.
   */
  @Override
  public byte[] format(ArrayList<byte[]> segs) {
    final int TOTAL =
        SEG0_LEN
            + SEG1_LEN
            + SEG2_LEN
            + SEG3_LEN
            + SEG4_LEN
            + SEG5_LEN
            + SEG6_LEN
            + SEG7_LEN
            + SEG8_LEN;

    byte[] datas = new byte[TOTAL];

    System.arraycopy(segs.get(0), PREFIX_SUFFIX - 1, datas, 0, SEG0_LEN);
    System.arraycopy(segs.get(1), PREFIX_SUFFIX - 1, datas, SEG0_LEN, SEG1_LEN);
    System.arraycopy(segs.get(2), PREFIX_SUFFIX - 1, datas, SEG0_LEN + SEG1_LEN, SEG2_LEN);
    System.arraycopy(segs.get(3), PREFIX_SUFFIX - 1, datas, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
    System.arraycopy(segs.get(4), PREFIX_SUFFIX - 1, datas, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
    System.arraycopy(segs.get(5), PREFIX_SUFFIX - 1, datas, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
    System.arraycopy(segs.get(6), PREFIX_SUFFIX - 1, datas, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
    System.arraycopy(segs.get(7), PREFIX_SUFFIX - 1, datas, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
    System.arraycopy(segs.get(8), PREFIX_SUFFIX - 1, datas, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);

    return datas;
  }

  /**
   * Rejects any block whose length is not 733, the size that format produces. Otherwise it returns
   * the DevDataUrtu1935 built over the same array, but only if that object's parseUrtuSegments
   * reports success; failure returns null.
   */
  @Override
  public DevData parse(byte[] data) {
    final int TOTAL =
        SEG0_LEN
            + SEG1_LEN
            + SEG2_LEN
            + SEG3_LEN
            + SEG4_LEN
            + SEG5_LEN
            + SEG6_LEN
            + SEG7_LEN
            + SEG8_LEN;

    if (TOTAL != data.length) {
      return null;
    }

    DevDataUrtu1935 devDataUrtu1935 = new DevDataUrtu1935(this, data);
    if (devDataUrtu1935.parseUrtuSegments(data)) {
      return devDataUrtu1935;
    } else {
      return null;
    }
  }

  /**
   * Picks a command builder by field id and returns that builder's bytes. The 12V, 24V and 48V
   * battery-input ids all use ctrl_cltd_12Vbattery_input. An unknown id and a builder that returns
   * null produce the same error log and a null result. On success the debug log prints the input
   * val, not the command that was built.
   */
  @Override
  public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] val) {
    byte[] datas = null;

    if ("cltd_inverter_remote_switch".equals(id)) {
      datas = ctrl_cltd_inverter_remote_switch(pn, devAddr, id, val);
    } else if ("cltd_set_output_priority".equals(id)) {
      datas = ctrl_cltd_set_output_priority(pn, devAddr, id, val);
    } else if ("cltd_set_output_mode".equals(id)) {
      datas = ctrl_cltd_set_output_mode(pn, devAddr, id, val);
    } else if ("cltd_battery_mode".equals(id)) {
      datas = ctrl_cltd_battery_mode(pn, devAddr, id, val);
    } else if ("cltd_charging_priority".equals(id)) {
      datas = ctrl_cltd_charging_priority(pn, devAddr, id, val);
    } else if ("cltd_mains_charging_current".equals(id)) {
      datas = ctrl_cltd_mains_charging_current(pn, devAddr, id, val);
    } else if ("cltd_maximum_charging_current".equals(id)) {
      datas = ctrl_cltd_maximum_charging_current(pn, devAddr, id, val);
    } else if ("cltd_12Vbattery_input".equals(id)) {
      datas = ctrl_cltd_12Vbattery_input(pn, devAddr, id, val);
    } else if ("cltd_24Vbattery_input".equals(id)) {
      datas = ctrl_cltd_12Vbattery_input(pn, devAddr, id, val);
    } else if ("cltd_48Vbattery_input".equals(id)) {
      datas = ctrl_cltd_12Vbattery_input(pn, devAddr, id, val);
    } else {
      if (Log.isError()) {
        Log.error(
                "unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",
                pn, devAddr, id, Net.byte2HexStrSpace(val));
      }

      return null;
    }

    // A builder returns null when val has a length it does not accept.
    if (null == datas) {
      if (Log.isError()) {
        Log.error(
                "unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",
                pn, devAddr, id, Net.byte2HexStrSpace(val));
      }

      return null;
    }

    if (Log.isDebug()) {
      Log.debug(
              "pn: %s, devaddr: %d, id: %s, cmd: %s",
              pn, devAddr, id, Net.byte2HexStrSpace(val));
    }

    return datas;
  }

  /**
   * Requires exactly four value bytes, since the test admits only length 4. The command is three
   * fixed header bytes, the four value bytes in order, then 0x0D, eight bytes in all. Any other
   * length gives null, and pn, devAddr and id are not used.
   */
  private byte[] ctrl_cltd_12Vbattery_input(String pn, byte devAddr, String id, byte[] val) {
    byte[] datas = null;
    if (val.length > 3 && val.length <= 4) {
      datas = new byte[] {0x45, 0x4F, 0x44, val[0], val[1], val[2], val[3], 0xD};
    }

    return datas;
  }

  /**
   * Takes a two- or three-byte value; a two-byte value gets a leading 0x30 so the value field is
   * always three bytes. Example: val {a, b} gives the four header bytes, then 0x30, a, b, 0x0D.
   * Any other length gives null.
   */
  private byte[] ctrl_cltd_maximum_charging_current(String pn, byte devAddr, String id, byte[] val) {
    if (val.length == 3) {
      return new byte[] {0x43, 0x48, 0x47, 0x43, val[0], val[1], val[2], 0xD};
    } else if (val.length == 2) {
      return new byte[] {0x43, 0x48, 0x47, 0x43, 0x30, val[0], val[1], 0xD};
    } else {
      return null;
    }
  }

  /**
   * Works like ctrl_cltd_maximum_charging_current but with a three-byte header, and it also
   * accepts a single byte padded with two 0x30 bytes. Every accepted value therefore yields a
   * seven-byte command.
   */
  private byte[] ctrl_cltd_mains_charging_current(String pn, byte devAddr, String id, byte[] val) {
    if (val.length == 3) {
      return new byte[] {0x47, 0x43, 0x43, val[0], val[1], val[2], 0xD};
    } else if (val.length == 2) {
      return new byte[] {0x47, 0x43, 0x43, 0x30, val[0], val[1], 0xD};
    } else if (val.length == 1) {
      return new byte[] {0x47, 0x43, 0x43, 0x30, 0x30, val[0], 0xD};
    } else {
      return null;
    }
  }

  /**
   * Reads val[0] and val[1] without checking the length, so a shorter val throws
   * ArrayIndexOutOfBoundsException instead of returning null, and any extra bytes are ignored. The
   * two output builders below behave the same way.
   */
  private byte[] ctrl_cltd_charging_priority(String pn, byte devAddr, String id, byte[] val) {
    return new byte[] {0x43, 0x50, 0x52, val[0], val[1], 0xD};
  }

  /**
   * Uses only val[0], so an empty val throws instead of returning null.
   */
  private byte[] ctrl_cltd_battery_mode(String pn, byte devAddr, String id, byte[] val) {
    return new byte[] {0x54, 0x42, 0x41, 0x54, val[0], 0xD};
  }

  private byte[] ctrl_cltd_set_output_mode(String pn, byte devAddr, String id, byte[] val) {
    return new byte[] {0x4F, 0x50, 0x4D, val[0], val[1], 0xD};
  }

  private byte[] ctrl_cltd_set_output_priority(String pn, byte devAddr, String id, byte[] val) {
    return new byte[] {0x4F, 0x50, 0x52, val[0], val[1], 0xD};
  }

  private byte[] ctrl_cltd_inverter_remote_switch(String pn, byte devAddr, String id, byte[] val) {
    String cmdValId = Net.byte2HexStr(val);

    if (cmdValId.contains("00")) {
      return new byte[] {};
    } else {
      return new byte[] {};
    }
  }

  /**
   * Picks a read-command builder by field id, using the same id set as fieldCtrl except the remote
   * switch, which falls through and is logged as unsupported. All three battery-input ids share
   * one builder. An unknown id, or a null from a builder, is logged as an error and returns null.
   */
  @Override
  public byte[] ctrlRead(String pn, byte devAddr, String id) {
    byte[] datas = null;
    if ("cltd_set_output_priority".equals(id)) {
      datas = read_cltd_set_output_priority(pn, devAddr, id);
    } else if ("cltd_set_output_mode".equals(id)) {
      datas = read_cltd_set_output_mode(pn, devAddr, id);
    } else if ("cltd_battery_mode".equals(id)) {
      datas = read_cltd_battery_mode(pn, devAddr, id);
    } else if ("cltd_charging_priority".equals(id)) {
      datas = read_cltd_charging_priority(pn, devAddr, id);
    } else if ("cltd_mains_charging_current".equals(id)) {
      datas = read_cltd_mains_charging_current(pn, devAddr, id);
    } else if ("cltd_maximum_charging_current".equals(id)) {
      datas = read_cltd_maximum_charging_current(pn, devAddr, id);
    } else if ("cltd_12Vbattery_input".equals(id)) {
      datas = read_cltd_12Vbattery_input(pn, devAddr, id);
    } else if ("cltd_24Vbattery_input".equals(id)) {
      datas = read_cltd_12Vbattery_input(pn, devAddr, id);
    } else if ("cltd_48Vbattery_input".equals(id)) {
      datas = read_cltd_12Vbattery_input(pn, devAddr, id);
    } else {
      if (Log.isError()) {
        Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
      }
      return null;
    }

    if (null == datas) {
      if (Log.isError()) {
        Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
      }
      return null;
    }

    return datas;
  }

  private byte[] read_cltd_set_output_priority(String pn, byte devAddr, String id) {
    return new byte[] {};
  }

  private byte[] read_cltd_set_output_mode(String pn, byte devAddr, String id) {
    return new byte[] {};
  }

  private byte[] read_cltd_battery_mode(String pn, byte devAddr, String id) {
    return new byte[] {};
  }

  private byte[] read_cltd_charging_priority(String pn, byte devAddr, String id) {
    return new byte[] {};
  }

  private byte[] read_cltd_mains_charging_current(String pn, byte devAddr, String id) {
    return new byte[] {};
  }

  private byte[] read_cltd_maximum_charging_current(String pn, byte devAddr, String id) {
    return new byte[] {};
  }

  private byte[] read_cltd_12Vbattery_input(String pn, byte devAddr, String id) {
    return new byte[] {};
  }
}
