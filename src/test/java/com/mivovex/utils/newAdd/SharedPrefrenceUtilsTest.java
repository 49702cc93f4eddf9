/*
 * Round-trips values through SharedPrefrenceUtils. An object and a string come back equal from
 * getObject, and the string can also be read through getString. clear makes getObject return null,
 * and a string list reads null until it is stored, then equals the list that was put.
 */
package com.mivovex.utils.newAdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrivia.datalibrary.LanguageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefrenceUtilsTest {

    @Test
    public void objectComesBackAsStoredAndTextStaysReadableAsString() {
        SharedPrefrenceUtils.putObject("mine", new LanguageInfo("Deutsch", "de_DE", true));
        SharedPrefrenceUtils.putObject("token", "t-123");

        // getObject's result type comes from the assignment, LanguageInfo here, and String in the
        // comparisons below.
        LanguageInfo info = SharedPrefrenceUtils.getObject("mine");
        assertEquals("de_DE", info.getLanguageMark());
        assertEquals(true, info.isSelect());
        assertEquals("t-123", SharedPrefrenceUtils.getObject("token"));
        assertEquals("t-123", SharedPrefrenceUtils.getString("token"));

        SharedPrefrenceUtils.clear("mine");
        assertNull(SharedPrefrenceUtils.getObject("mine"));
    }

    @Test
    public void stringListRoundTripsAndIsNullWhenNeverStored() {
        // A key that was never stored gives null, not an empty list.
        assertNull(SharedPrefrenceUtils.getStringList("user_list_1"));
        List<String> users = Arrays.asList("a@example.com", "13800000000");
        SharedPrefrenceUtils.putStringList("user_list_1", users);
        assertEquals(users, SharedPrefrenceUtils.getStringList("user_list_1"));
    }
}
