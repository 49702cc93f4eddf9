/*
 * Implements the index helper as steps that must run in order. convert writes an upper-case pinyin
 * for each item, and fillInexTag derives each item's index tag from that pinyin's first letter.
 * sortSourceDatas runs both and then sorts the list in place, and getSortedIndexDatas collects the
 * distinct tags in list order. Each method returns this so that calls can be chained.
 */
package com.calmeto.manager.utils.indexlib.IndexBar.helper;

import android.icu.text.Transliterator;

import com.calmeto.manager.utils.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Index letters from the target's pinyin (Chinese is transliterated): A-Z, anything else "#",
 * which sorts last.
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {
    /**
     * Created on the first non-ASCII target and reused after that, so lists that are all ASCII
     * never build it.
     */
    private Transliterator toLatin;

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            // ASCII targets skip transliteration; a null target is treated as empty.
            if (!target.matches("\\p{ASCII}*")) {
                if (toLatin == null) {
                    // Han-Latin turns Chinese characters into pinyin, and Latin-ASCII then strips
                    // the tone marks so that the first letter can be tested against A to Z.
                    toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                target = toLatin.transliterate(target);
            }
            bean.setBaseIndexPinyin(target.toUpperCase(Locale.ROOT));
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        // The sort below reads both the pinyin and the tag, so those two steps must run first.
        convert(datas);
        fillInexTag(datas);
        Collections.sort(datas, (a, b) -> {
            boolean aOther = "#".equals(a.getBaseIndexTag());
            boolean bOther = "#".equals(b.getBaseIndexTag());
            // Items tagged "#" go after all lettered ones. Within each group, items are ordered by
            // their upper-case pinyin.
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            String pinyin = bean.getBaseIndexPinyin();
            // An empty pinyin, or one starting with a digit or symbol, gets "#". For example, "3M"
            // is tagged "#" and "ZHANG" is tagged "Z".
            char first = pinyin == null || pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> indexDataList) {
        for (BaseIndexPinyinBean bean : datas) {
            // Keeps each tag the first time it appears. Run after a sort, this gives the letters
            // in ascending order followed by "#".
            if (!indexDataList.contains(bean.getBaseIndexTag())) {
                indexDataList.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }
}
