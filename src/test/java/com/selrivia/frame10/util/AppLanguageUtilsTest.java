/*
 * Checks AppLanguageUtils under Robolectric in two steps. First, the language list: its first
 * entry follows the system locale and stays selected until a language index is stored in
 * preferences. Second, switching to a chosen language: this must change both the returned
 * context's configuration and the JVM default locale, then restart the app at the login activity
 * with the task cleared.
 */
package com.selrivia.frame10.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageUtilsTest {

    @Test
    public void listStartsWithFollowSystemAndMarksTheStoredChoice() {
        Context context = RuntimeEnvironment.getApplication();
        // The first entry's mark follows the default locale, so the locale is fixed to US to make
        // that mark en_US.
        Locale.setDefault(Locale.US);
        List<LanguageInfo> list = AppLanguageUtils.getLanguageList(context);
        assertEquals("en_US", list.get(0).getLanguageMark());
        assertTrue(list.get(0).isSelect());

        // A stored index of 2 selects the entry at that position (zh_CN) and takes the selection
        // away from the first entry.
        SharedPrefrenceUtils.saveInteger(SpConfig.LANGUAGE_INDEX, 2);
        list = AppLanguageUtils.getLanguageList(context);
        assertFalse(list.get(0).isSelect());
        assertTrue(list.get(2).isSelect());
        assertEquals("zh_CN", list.get(2).getLanguageMark());
    }

    @Test
    public void switchGivesContextInTheNewLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        Context switched = AppLanguageUtils.changeAppLanguage(context, "de", "DE");
        // The new locale must show up both in the returned context's configuration and as the
        // process-wide default.
        assertEquals(Locale.GERMANY, switched.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.GERMANY, Locale.getDefault());

        AppLanguageUtils.toRestartActivity(context, 1);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.calmeto.login.activity.V2LoginActivity", restart.getComponent().getClassName());
        // Masking with the flag checks only that FLAG_ACTIVITY_CLEAR_TASK is set, whatever other
        // flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
