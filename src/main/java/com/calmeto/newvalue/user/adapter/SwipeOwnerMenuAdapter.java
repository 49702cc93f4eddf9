/*
 * Binds owner user rows inside a swipe menu, showing the avatar, account and status. The status
 * chooses the disable button's text and colour and whether the btn_info action appears. Row taps,
 * the disable toggle and the info button call back into DeleterDealListener. Each handler reads
 * the user from mDatas at the adapter position current at click time, then closes the swipe menu
 * where relevant.
 */
package com.calmeto.newvalue.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.user.bean.UserListInfo;
import com.luminous.HPVLite.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class SwipeOwnerMenuAdapter extends BaseQuickAdapter<UserListInfo, BaseViewHolder> {
    private Context context;
    /**
     * The list handed to super. Handlers index into it by adapter position, so it must match the
     * adapter's data.
     */
    private List<UserListInfo> mDatas;
    private DeleterDealListener listener;

    public SwipeOwnerMenuAdapter(Context context, Integer layoutId, List<UserListInfo> data, DeleterDealListener listener) {
        super(layoutId, data);
        this.context=context;
        this.mDatas=data;
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListInfo item) {
        // If EmptyUtil reports the item as empty, the row is left unbound and keeps whatever the
        // reused view last showed.
        if(EmptyUtil.isEmpty(item)) return;

        ImageView iv_user_head = helper.itemView.findViewById(R.id.iv_user_head);
        if(!StringUtils.isEmpty(item.getHeadPortraitUrl())){
            // Values containing "http" are absolute URLs. Other values are appended to
            // Constants.IMG_USER_URL.
            GlideUtil.loadImage(iv_user_head,item.getHeadPortraitUrl().contains("http") ? item.getHeadPortraitUrl() : Constants.IMG_USER_URL + item.getHeadPortraitUrl());
        }else {
            GlideUtil.loadImage(iv_user_head,ContextCompat.getDrawable(context, R.drawable.user_header));
        }

        helper.setText(R.id.tv_user_name,item.getAccount());
        // A null status skips all status styling and the btn_info visibility, so those views keep
        // their previous state.
        if(item.getStatus() != null) {
            if (item.getStatus() == 0) {
                helper.setImageResource(R.id.iv_user_status, R.mipmap.icon_dealer_status_enable);
                helper.setText(R.id.btn_disable, context.getString(R.string.swipe_disenable));
                helper.setBackgroundColor(R.id.btn_disable, ContextCompat.getColor(context, R.color.color_E1A448));
            } else {
                helper.setImageResource(R.id.iv_user_status, R.mipmap.icon_dealer_status_disenable);
                helper.setText(R.id.btn_disable, context.getString(R.string.swipe_enable));
                helper.setBackgroundColor(R.id.btn_disable, ContextCompat.getColor(context, com.calmeto.base.R.color.color_4B7EDA));
            }

            // The info action appears only for enabled users (status 0). For any other non-null
            // status it is hidden.
            helper.setVisible(R.id.btn_info, item.getStatus() == 0);
        }
        helper.itemView.findViewById(R.id.cl_content).setOnClickListener(view -> {
            listener.intoInfo(mDatas.get(helper.getAdapterPosition()).getHeadPortraitUrl(),
                    mDatas.get(helper.getAdapterPosition()).getAccount(),
                    mDatas.get(helper.getAdapterPosition()).getAccountType(),
                    mDatas.get(helper.getAdapterPosition()).getUserPhone(),
                    mDatas.get(helper.getAdapterPosition()).getUserEmail(),
                    mDatas.get(helper.getAdapterPosition()).getUserId(),
                    mDatas.get(helper.getAdapterPosition()).getStatus(),
                    mDatas.get(helper.getAdapterPosition()).getUserCompanyName());

        });

        Button button=helper.itemView.findViewById(R.id.btn_disable);
        // The disable button is only ever made visible here. Without the permission, its
        // visibility is left unchanged.
        if(PermissionPathKt.getDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE()) button.setVisibility(View.VISIBLE);
        helper.itemView.findViewById(R.id.btn_disable).setOnClickListener(view -> {
            // Requests the opposite status: 0 becomes 1, and any other value becomes 0. The swipe
            // menu then closes.
            int status = 0;
            if(mDatas.get(helper.getAdapterPosition()).getStatus() == 0){
                status = 1;
            } else {
                status = 0;
            }
            listener.disableDeal(mDatas.get(helper.getAdapterPosition()).getUserId(),status);
            SwipeMenuLayout swipetrouser = (SwipeMenuLayout) helper.itemView;
            swipetrouser.quickClose();
        });
        helper.itemView.findViewById(R.id.btn_info).setOnClickListener(view -> {
            // Passes the user id and account of the row at its current position to the host, for
            // example to open that user's home view.
            listener.intoHome(mDatas.get(helper.getAdapterPosition()).getUserId(),mDatas.get(helper.getAdapterPosition()).getAccount());
            SwipeMenuLayout swipetrouser = (SwipeMenuLayout) helper.itemView;
            swipetrouser.quickClose();
        });
    }

    /**
     * Separate from the dealer adapter's interface: intoInfo has no hierarchy or role arguments,
     * intoHome is added, and there is no delete callback.
     */
    public interface DeleterDealListener{
        public void intoInfo(String headurl, String account, Integer accounttype, String userphone, String userEmail, Integer dealerid, Integer status, String userordernickname);
        public void intoHome(Integer id, String account);
        public void disableDeal(int dealerid, int status);
    }
}
