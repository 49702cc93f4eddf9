package com.calmeto.dev.urtu;

import com.calmeto.dev.core.Field;

/**
 * One polled block of a non-standard device: its data length in bytes and its fields (ofst is
 * the offset in the block, seek the offset in the joined reading).
 */
public class UrtuSegment {
    public int len;
    public Field[] field;
}
