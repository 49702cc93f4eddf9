package com.calmeto.dev.core;

import com.calmeto.dev.fs.FieldStruct;

import java.util.HashMap;

/**
 * One field of a protocol segment.
 */
public class Field {
    public String id;
    /** Labels by DevProtocol.I18nSupport ordinal. */
    public String[] i18n;
    public String unit;
    public String hint;
    public FieldStruct struct;
    /** Byte offset of the field in a reading's data. */
    public int seek;
    /** Byte offset of the field from its segment's first register. */
    public int ofst;
    public int disp;
    public boolean rw;
    /** Scale: shown value = raw value * view. */
    public float view = 1f;
    public int order;
    /** Enum texts by raw value as decimal text. */
    public HashMap<String, EnumFieldDesc> enumval = new HashMap<>();
    /** Text of a raw value not in enumval, or null. */
    public EnumFieldDesc enumunexpect;

    public static class EnumFieldDesc {
        public String[] i18n;
    }
}
