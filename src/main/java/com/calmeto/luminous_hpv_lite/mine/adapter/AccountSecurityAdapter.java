/*
 * Fills one account security row from an AccountSecurityItemData: icon, name, optional hint and a
 * "more" arrow.
 */
package com.calmeto.luminous_hpv_lite.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.AccountSecurityItemData;

import java.util.List;

public class AccountSecurityAdapter extends BaseQuickAdapter<AccountSecurityItemData, BaseViewHolder> {

    public AccountSecurityAdapter(int layoutResId, List<AccountSecurityItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSecurityItemData item) {
        // An icon of 0 skips the call, so the view keeps whatever image it already has.
        if (item.getSrc() != 0)
            helper.setImageResource(R.id.img_account_security_icon, item.getSrc());
        helper.setText(R.id.tv_account_security_name, item.getAccountSecurityName());
        // An empty hint skips setText, so the hint view keeps the text it already shows.
        if (!TextUtils.isEmpty(item.getAccountSecurityHint()))
            helper.setText(R.id.tv_account_security_hint, item.getAccountSecurityHint());
        // The arrow is shown only when isMore is true; otherwise it is gone and takes no space.
        helper.setGone(R.id.img_more, !item.isMore());
    }
}
