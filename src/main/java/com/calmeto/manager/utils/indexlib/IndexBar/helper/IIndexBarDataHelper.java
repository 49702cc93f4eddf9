/*
 * Declares the steps that prepare pinyin-indexed items for an index bar: convert the text, sort
 * the source data, fill each index tag and collect the index letters into a string list. Each
 * method returns an IIndexBarDataHelper, so calls can be chained in that order.
 */
package com.calmeto.manager.utils.indexlib.IndexBar.helper;

import com.calmeto.manager.utils.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {
    /**
     * 转换拼音和汉语字面
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);

    /**
     * 排序
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);

    /**
     * 填充 索引 字母
     */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas);

    /**
     * 获取排好序的 原数据 使用此方法一定要先执行 sortSourceDatas()
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> indexDataList);
}
