/*
 * Handles a device with four segments whose frames carry their content as hex text between a 0x7E
 * start byte and a 0x0D end byte. parseDatas turns such a frame into a frame of the same shape
 * that holds the decoded binary. checkFormat4Segment decodes each reply, checks its length for the
 * segment index, and parses the payload at offset 7 through the parent's parseUrtuSegment. format
 * decodes the four replies again and joins their payloads into a 594-byte block, which parse
 * decodes with parseData and keeps only if DevDataUrtu09E9Modbus accepts its segments.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Misc;
import misc.Net;

public class DevUrtu1937 extends DevUrtu {
  /**
   * Decoded payload sizes of segments 0 to 3. They add up to 594, which is the size format builds
   * and the size parse requires.
   */
  private static final int SEG0_LEN = 151;
  private static final int SEG1_LEN = 29;
  private static final int SEG2_LEN = 236;
  private static final int SEG3_LEN = 178;

  /**
   * Extra bytes around each payload in a decoded frame. A payload starts at PREFIX_SUFFIX - 3 = 7,
   * and the frame is SEGn_LEN + 10 bytes long, which leaves three bytes after the payload, ending
   * with 0x0D.
   */
  private static final int PREFIX_SUFFIX = 10;

  @Override
  public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
    ArrayList<byte[]> cmds = new ArrayList<>();
    cmds.add(datasChange(new byte[] {}));
    cmds.add(datasChange(new byte[] {}));
    cmds.add(datasChange(new byte[] {}));
    cmds.add(datasChange(new byte[] {}));
    return cmds;
  }

  /**
   * Rejects null or empty replies first, then decodes the reply with parseDatas; an odd-length
   * body decodes to null, and the check then fails. Example: index 1 needs a decoded frame of 29 +
   * 10 = 39 bytes, and bytes 7 to 35 of it are parsed as segment 1.
   */
  @Override
  public boolean checkFormat4Segment(String pn, int index, byte[] segData) {
    if (null == segData) {
      if (Log.isDebug()) {
        Log.debug("Return data is empty, pn: %s", pn);
      }
      return false;
    }
    String hex = Net.byte2HexStr(segData);
    if ("".equals(hex)) {
      if (Log.isDebug()) {
        Log.debug("Return data is empty, pn: %s", pn);
      }
      return false;
    }
    byte[] validData = parseDatas(segData);
    if (null == validData) {
      return false;
    }

    if (0 == index) {
      int dataLen = SEG0_LEN + PREFIX_SUFFIX;
      if (validData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg0(validData, PREFIX_SUFFIX - 3, SEG0_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (1 == index) {
      int dataLen = SEG1_LEN + PREFIX_SUFFIX;
      if (validData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg1(validData, PREFIX_SUFFIX - 3, SEG1_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (2 == index) {
      int dataLen = SEG2_LEN + PREFIX_SUFFIX;
      if (validData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg2(validData, PREFIX_SUFFIX - 3, SEG2_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else if (3 == index) {
      int dataLen = SEG3_LEN + PREFIX_SUFFIX;
      if (validData.length != dataLen) {
        if (Log.isDebug()) {
          Log.debug(
              "cfg segment length not match, pn: %s, need: %d, recv: %d",
              pn, dataLen, segData.length);
        }

        return false;
      } else {
        UrtuSegmentVal segmentVal = parseSeg3(validData, PREFIX_SUFFIX - 3, SEG3_LEN);

        if (null == segmentVal) {
          return false;
        }
      }
    } else {
      return false;
    }

    return true;
  }

  /**
   * Copies the payload and parses it as segment 0. When called from checkFormat4Segment the length
   * test always passes, so only a null from parseUrtuSegment rejects the reply; parseSeg1 to
   * parseSeg3 below follow the same pattern.
   */
  private UrtuSegmentVal parseSeg0(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG0_LEN) {
      return null;
    }

    UrtuSegmentVal segmentVal = parseUrtuSegment(0, validData);

    return segmentVal;
  }

  private UrtuSegmentVal parseSeg1(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG1_LEN) {
      return null;
    }

    UrtuSegmentVal segmentVal = parseUrtuSegment(1, validData);

    return segmentVal;
  }

  private UrtuSegmentVal parseSeg2(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG2_LEN) {
      return null;
    }

    UrtuSegmentVal segmentVal = parseUrtuSegment(2, validData);

    return segmentVal;
  }

  private UrtuSegmentVal parseSeg3(byte[] data, int off, int dataLen) {
    byte[] validData = new byte[dataLen];
    System.arraycopy(data, off, validData, 0, dataLen);

    if (dataLen != SEG3_LEN) {
      return null;
    }

    UrtuSegmentVal segmentVal = parseUrtuSegment(3, validData);

    return segmentVal;
  }

  /**
   * Expects four replies that checkFormat4Segment has already accepted, still in their encoded
   * wire form. Each reply is decoded again, its payload is taken from offset 7, and the payloads
   * are placed at offsets 0, 151, 180 and 416.
   */
  @Override
  public byte[] format(ArrayList<byte[]> segs) {
    final int TOTAL = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN;

    byte[] datas = new byte[TOTAL];

    System.arraycopy(
        parseDatas(segs.get(0)), PREFIX_SUFFIX - 3, datas, 0, SEG0_LEN);
    System.arraycopy(
        parseDatas(segs.get(1)), PREFIX_SUFFIX - 3, datas, SEG0_LEN, SEG1_LEN);
    System.arraycopy(
        parseDatas(segs.get(2)),
        PREFIX_SUFFIX - 3,
        datas,
        SEG0_LEN + SEG1_LEN,
        SEG2_LEN);
    System.arraycopy(
        parseDatas(segs.get(3)),
        PREFIX_SUFFIX - 3,
        datas,
        SEG0_LEN + SEG1_LEN + SEG2_LEN,
        SEG3_LEN);

    return datas;
  }

  /**
   * Decodes the whole input with parseData and requires exactly 594 decoded bytes. The same
   * decoding then runs again for the constructor and again for parseUrtuSegments, and the object
   * is returned only if the segments parse.
   */
  @Override
  public DevData parse(byte[] data) {
    int TOTAL = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN;

    if (TOTAL != parseData(data).length) {
      return null;
    }

    DevDataUrtu09E9Modbus devDataUrtu1937 =
        new DevDataUrtu09E9Modbus(this, parseData(data));
    if (devDataUrtu1937.parseUrtuSegments(parseData(data))) {
      return devDataUrtu1937;
    } else {
      return null;
    }
  }

  /**
   * Drops the first and last byte, encodes the body with dataChange, and wraps the result in 0x7E
   * and 0x0D. The input must be at least two bytes long, or the body array size is negative and
   * NegativeArraySizeException is thrown.
   */
  public static final byte[] datasChange(byte[] datas) {
    // 去掉首尾各一个字节
    byte[] body = new byte[datas.length - 2];
    System.arraycopy(datas, 1, body, 0, body.length);

    byte[] encoded = dataChange(body);

    byte[] frame = new byte[encoded.length + 2];
    // 数据前加 0x7E，数据后加 0x0D
    frame[0] = 0x7E;
    frame[frame.length - 1] = 0xD;
    System.arraycopy(encoded, 0, frame, 1, encoded.length);

    return frame;
  }

  /**
   * Works in the opposite direction to datasChange: the body between the outer bytes is decoded by
   * parseData, so a body of 2k bytes yields a frame of k + 2 bytes. A null decode, which comes
   * from an odd-length body, is passed on as null.
   */
  public static final byte[] parseDatas(byte[] datas) {
    // 去掉首尾各一个字节
    byte[] body = new byte[datas.length - 2];
    System.arraycopy(datas, 1, body, 0, body.length);

    byte[] decoded = parseData(body);
    if (null == decoded) {
      return null;
    }

    byte[] frame = new byte[decoded.length + 2];
    // 数据前加 0x7E，数据后加 0x0D
    frame[0] = 0x7E;
    frame[frame.length - 1] = 0xD;
    System.arraycopy(decoded, 0, frame, 1, decoded.length);

    return frame;
  }

  /**
   * Writes the body as a hex string, formats each character's code with Misc.printf2Str, and
   * parses the joined text as hex. The output therefore depends entirely on what printf2Str
   * produces for each code.
   */
  private static final byte[] dataChange(byte[] datas) {
    String hexStr = Net.byte2HexStr(datas);

    StringBuilder sb = new StringBuilder();

    for (int i = 0; i < hexStr.length(); i++) {
      char c = hexStr.charAt(i);
      Integer value = (int) c;

      String str = Misc.printf2Str("", value);

      sb.append(str);
    }

    return Net.hex2bytes(sb.toString());
  }

  /**
   * Input of odd length cannot be split into character pairs, so it returns null. Example: bytes
   * 0x41 0x42 give hex 4142, which becomes the characters A and B, and the string AB parses to the
   * single byte 0xAB, halving the length.
   */
  public static final byte[] parseData(byte[] datas) {
    if (datas.length % 2 != 0) {
      Log.debug("");
      return null;
    }

    String hexStr = Net.byte2HexStr(datas);

    StringBuffer sb = new StringBuffer();

    // 每两位十六进制还原为一个字符，再把得到的字符串按十六进制解析
    for (int i = 0; i < hexStr.length() - 1; i += 2) {
      String hex = hexStr.substring(i, i + 2);

      int int10 = Integer.parseInt(hex, 16);

      sb.append((char) int10);
    }

    return Net.hex2bytes(sb.toString());
  }
}
