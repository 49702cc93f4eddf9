/*
 * Checks MMKVUtil against the default MMKV store: both flags read false while nothing is stored, a
 * true encoded under KEY_PROJECT turns isProjectEnabled on, and getDeviceUUID returns the same
 * value on two calls.
 */
package com.mivovex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMKVUtilTest {

    @Test
    public void remoteFlagsStayOffUnlessStoredAndDeviceIdIsKept() {
        assertFalse(MMKVUtil.INSTANCE.isLoginCoroutineEnabled());
        assertFalse(MMKVUtil.INSTANCE.isProjectEnabled());
        MMKV.defaultMMKV().encode(MMKVUtil.KEY_PROJECT, true);
        assertTrue(MMKVUtil.INSTANCE.isProjectEnabled());
        assertEquals(MMKVUtil.getDeviceUUID(), MMKVUtil.getDeviceUUID());
    }
}
