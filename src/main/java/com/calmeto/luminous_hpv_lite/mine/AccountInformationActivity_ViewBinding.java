/*
 * Copies fourteen views out of a layout tree into the matching fields of an
 * AccountInformationActivity, and later clears them. The one-argument constructor searches from
 * the activity window's decor view, while the two-argument one takes any root view. unbind is
 * meant to run once per binding: it drops the stored target before nulling the fields, so a second
 * call finds no target and throws.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Butter Knife style binder that holds the activity only between construction and unbind.
 */
public class AccountInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private AccountInformationActivity target;

    public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or if the view is not of the requested
     * class, so the layout must contain all fourteen ids. The quoted field name is used only in
     * that error message.
     */
    public AccountInformationActivity_ViewBinding(AccountInformationActivity target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.tvClickToChangeAvatar = Utils.findRequiredViewAsType(source, R.id.tv_click_to_change_avatar, "field 'tvClickToChangeAvatar'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.llEnterpriseName = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_name, "field 'llEnterpriseName'", LinearLayout.class);
        target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        target.ivEnterpriseName = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_name, "field 'ivEnterpriseName'", ImageView.class);
        target.llStatisticalTimeZone = Utils.findRequiredViewAsType(source, R.id.ll_statistical_time_zone, "field 'llStatisticalTimeZone'", LinearLayout.class);
        target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
        target.ivTimeZone = Utils.findRequiredViewAsType(source, R.id.iv_time_zone, "field 'ivTimeZone'", ImageView.class);
        target.tvLocalArea = Utils.findRequiredViewAsType(source, R.id.tv_local_area_content, "field 'tvLocalArea'", TextView.class);
        target.ivLocalArea = Utils.findRequiredViewAsType(source, R.id.iv_local_area, "field 'ivLocalArea'", ImageView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvDescriptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_description_number, "field 'tvDescriptionNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields still be cleared after this.target has been set to null.
        AccountInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields releases the activity's references to the inflated view tree
        // once binding ends.
        target.imgAvatar = null;
        target.tvClickToChangeAvatar = null;
        target.tvUserName = null;
        target.llEnterpriseName = null;
        target.tvEnterprise = null;
        target.tvEnterpriseName = null;
        target.ivEnterpriseName = null;
        target.llStatisticalTimeZone = null;
        target.tvTimeZone = null;
        target.ivTimeZone = null;
        target.tvLocalArea = null;
        target.ivLocalArea = null;
        target.tvDescription = null;
        target.tvDescriptionNumber = null;
    }
}
