/*
 * Parses a Bluetooth LE advertising record into its flags, local name and PN, and carries these
 * with the matching BleDevice between Android components as a Parcelable. The byte-array
 * constructor walks the record's length-type-data structures in one pass. Fields it cannot find
 * stay null or zero. The device is never set by parsing and must be attached through setBleDevice.
 */
package com.calmeto.ble.constant;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.data.BleDevice;
import com.selrivia.frame10.util.BinaryConversionUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BtParseInfo implements Parcelable {

    private byte flags;
    private String localName;
    private String localPN;
    private BleDevice bleDevice;

    public BtParseInfo() {
    }

    public BtParseInfo(byte[] scanRecord){
        ByteBuffer buf = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
        //一次循环解析一个可用数据段
        while (buf.remaining() > 2) {
            int length = buf.get() & 0xFF;
            if (length == 0) break;// If the first number is 0, then it's the end

            byte type = buf.get();
            length -= 1;
            // A structure claiming more data than remains is treated as truncated, and parsing
            // stops instead of reading past the end.
            if (length > buf.remaining()) break;
            // Each field has first a length byte, then the type byte and then Length - 1 data bytes
            switch (type) {
                case (byte) 0xFF :
                    if (scanRecord.length > 3) {
                        Log.e("local-value","value = "+((scanRecord[3]&0xFF)-1));
                    }
                    // Only manufacturer data (type 0xFF) with exactly 14 or 18 data bytes is read
                    // as a PN; other lengths fall through to the skip below.
                    if (length == 14 || length == 18) { // If the length is 14 or 18 means it is a PN field
                        byte[] pnDataType = new byte[length];
                        buf.get(pnDataType, 0, pnDataType.length);

                       String trim = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(pnDataType));
                        Log.e("local","trim = "+trim);
                        if (!TextUtils.isEmpty(trim)) {
                            // Replace unexpected chars in the PN with 0
                            localPN = trim.replaceAll("[+.^:,?\ufffd]", "0");
                        }
                        // Marks the data as consumed so the skip below does not advance the buffer
                        // a second time.
                        length=0;
                    }
                    break;
                case (byte) 0x09 : // If the type is 0x09, then it is the complete local name
                case (byte) 0x08 : // If the type is 0x08, then it is the shortened local name
                    byte[] nameDataType = new byte[length];
                    buf.get(nameDataType, 0, nameDataType.length);
                    Log.e("local","sb = "+nameDataType.toString());
                    // Decoded with the platform default charset and trimmed. When both name types
                    // appear, the later structure wins.
                    localName=new String(nameDataType).trim();
                    Log.e("local","localName = "+localName);
                    length=0;
                    break;
                case (byte) 0x01: //flags
                    if (length > 0) {
                        flags = buf.get();
                        length -= 1;
                    }
                    break;
                default:
                    // Other fields, skip them
                    break;

            }
            // Moves past any data the switch did not read, such as unknown types or a PN of the
            // wrong length, so the next read lands on a length byte.
            if (length>0){
                buf.position(buf.position() + (length));
            }
        }
    }

    public byte getFlags() {
        return flags;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setLocalPN(String localPN) {
        this.localPN = localPN;
    }

    public String getLocalName() {
        return localName;
    }

    public String getLocalPN() {
        return localPN;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them: flags, name, PN, device.
     */
    protected BtParseInfo(Parcel in) {
        flags = in.readByte();
        localName = in.readString();
        localPN = in.readString();
        bleDevice = in.readParcelable(BleDevice.class.getClassLoader());
    }

    public static final Creator<BtParseInfo> CREATOR = new Creator<BtParseInfo>() {
        @Override
        public BtParseInfo createFromParcel(Parcel in) {
            return new BtParseInfo(in);
        }

        @Override
        public BtParseInfo[] newArray(int size) {
            return new BtParseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parameter named flags hides the field, so this.flags is needed to write the parsed
        // flags byte instead of the parcel flags.
        dest.writeByte(this.flags);
        dest.writeString(localName);
        dest.writeString(localPN);
        dest.writeParcelable(bleDevice, flags);
    }
}
