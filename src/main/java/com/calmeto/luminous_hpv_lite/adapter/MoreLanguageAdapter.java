package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.LanguageInfo;

import java.util.List;

/**
 * Each row shows one language and a check mark for the entry whose select is true.
 */
public class MoreLanguageAdapter extends BaseQuickAdapter<LanguageInfo, BaseViewHolder> {
    public MoreLanguageAdapter(int layoutResId, List<LanguageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageInfo data) {
        helper.setText(R.id.tv_language, data.language);
        helper.setVisible(R.id.iv_language, data.select);
    }
}
