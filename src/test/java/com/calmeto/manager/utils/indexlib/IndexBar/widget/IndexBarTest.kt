/*
 * Checks that giving an IndexBar its source data with real indexing on sorts the given list itself
 * by index letter. It also checks that entries with no Latin initial (a digit or a null target) go
 * last under "#", and that a tag maps to its first row.
 */
package com.calmeto.manager.utils.indexlib.IndexBar.widget

import androidx.recyclerview.widget.LinearLayoutManager
import com.calmeto.manager.utils.indexlib.IndexBar.bean.BaseIndexPinyinBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IndexBarTest {
    /**
     * A minimal bean whose target, the text the bar indexes, is the given name, which may be null.
     */
    class Account(private val name: String?) : BaseIndexPinyinBean() {
        override fun getTarget() = name
    }

    @Test
    fun sourceDataIsSortedByIndexLetterWithOthersLast() {
        val context = RuntimeEnvironment.getApplication()
        val datas = arrayListOf(Account("zoe"), Account("1st"), Account("王"), Account("adam"), Account(null))
        val bar = IndexBar(context, null).setNeedRealIndex(true).setmLayoutManager(LinearLayoutManager(context))
            .setmSourceDatas(datas)
        // Expected order traced: adam (A), 王 (pinyin W), zoe (Z), then 1st and null under #. The
        // relative order of the two # entries is not checked.
        assertEquals(listOf("A", "W", "Z", "#", "#"), datas.map { it.suspensionTag })
        assertEquals("adam", datas[0].target)
        // After sorting, Z first appears at index 2.
        assertEquals(2, bar.getPosByTag("Z"))
    }
}
