/*
 * Checks that DevUrtu09C1_01 treats an empty reply to segment 0 as a format error.
 */
package com.calmeto.dev.urtu;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class DevUrtu09C1_01Test {

    @Test
    public void emptyReplyIsAFormatError() {
        assertFalse(new DevUrtu09C1_01().checkFormat4Segment("PN", 0, new byte[0]));
    }
}
