/*
 * Binds the six views of AccountInformationTdpActivity from a layout tree and nulls them again in
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws if its
 * id is missing or the view has another type, and a second unbind throws because the target has
 * already been cleared.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class AccountInformationTdpActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the binding was already released.
     */
    private AccountInformationTdpActivity target;

    public AccountInformationTdpActivity_ViewBinding(AccountInformationTdpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountInformationTdpActivity_ViewBinding(AccountInformationTdpActivity target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.tvClickToChangeAvatar = Utils.findRequiredViewAsType(source, R.id.tv_click_to_change_avatar, "field 'tvClickToChangeAvatar'", TextView.class);
        target.tvUserTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_user_type_hint, "field 'tvUserTypeHint'", TextView.class);
        target.rvAccountInfo = Utils.findRequiredViewAsType(source, R.id.rv_account_info, "field 'rvAccountInfo'", RecyclerView.class);
        target.llStatisticalTimeZone = Utils.findRequiredViewAsType(source, R.id.ll_statistical_time_zone, "field 'llStatisticalTimeZone'", LinearLayout.class);
        target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountInformationTdpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call reaches the exception above instead of
        // clearing twice.
        this.target = null;

        target.imgAvatar = null;
        target.tvClickToChangeAvatar = null;
        target.tvUserTypeHint = null;
        target.rvAccountInfo = null;
        target.llStatisticalTimeZone = null;
        target.tvTimeZone = null;
    }
}
