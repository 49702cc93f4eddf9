/*
 * Binds dealer user rows that sit in a swipe menu. Each row shows the avatar, account, role and an
 * enable/disable status. Tapping the row content, the disable button or the delete button calls
 * back into DeleterDealListener. The handlers read the row's data from mDatas at the current
 * adapter position when clicked. Deletion goes through a confirmation popup that needs typed input
 * before deleteDeal is called.
 */
package com.calmeto.newvalue.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.user.bean.UserListInfo;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.XPopup;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class SwipeDealerMenuAdapter extends BaseQuickAdapter<UserListInfo, BaseViewHolder> {
    private Context context;
    /**
     * The same list passed to super. Click handlers index into it, so it must stay in step with
     * the adapter's data.
     */
    private List<UserListInfo> mDatas;
    private DeleterDealListener listener;

    public SwipeDealerMenuAdapter(Context context, Integer layoutId, List<UserListInfo> data, DeleterDealListener listener) {
        super(layoutId, data);
        this.context=context;
        this.mDatas=data;
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListInfo item) {
        ImageView iv_user_head = helper.itemView.findViewById(R.id.iv_user_head);
        if(!StringUtils.isEmpty(item.getHeadPortraitUrl())){
            // URLs containing "http" are used as they are. Other values are treated as relative
            // paths: for example, "u/1.png" becomes Constants.IMG_USER_URL + "u/1.png".
            GlideUtil.loadImage(iv_user_head,item.getHeadPortraitUrl().contains("http") ? item.getHeadPortraitUrl() : Constants.IMG_USER_URL + item.getHeadPortraitUrl());
        }else {
            GlideUtil.loadImage(iv_user_head,ContextCompat.getDrawable(context, R.drawable.user_header));
        }

        helper.setText(R.id.tv_user_name,item.getAccount());
        helper.setText(R.id.tv_user_role,item.getRoleName());

        // Status 0 marks an enabled user, so the button offers to disable it. Any other value
        // shows the disabled icon and offers to enable.
        if(item.getStatus() == 0){
            helper.setImageResource(R.id.iv_user_status, R.mipmap.icon_dealer_status_enable);
            helper.setText(R.id.btn_disable,context.getString(R.string.swipe_disenable));
            helper.setBackgroundColor(R.id.btn_disable, ContextCompat.getColor(context,R.color.color_E1A448));
        }else {
            helper.setImageResource(R.id.iv_user_status, R.mipmap.icon_dealer_status_disenable);
            helper.setText(R.id.btn_disable,context.getString(R.string.swipe_enable));
            helper.setBackgroundColor(R.id.btn_disable, ContextCompat.getColor(context,com.calmeto.base.R.color.color_4B7EDA));
        }

        // The position is looked up when the click happens, not captured at bind time. This means
        // a row that has moved after other changes still reports its current user.
        helper.itemView.findViewById(R.id.cl_content).setOnClickListener(view -> {
            listener.intoInfo(mDatas.get(helper.getAdapterPosition()).getHeadPortraitUrl(),
                    mDatas.get(helper.getAdapterPosition()).getAccount(),
                    mDatas.get(helper.getAdapterPosition()).getAccountType(),
                    mDatas.get(helper.getAdapterPosition()).getUserPhone(),
                    mDatas.get(helper.getAdapterPosition()).getUserEmail(),
                    mDatas.get(helper.getAdapterPosition()).getUserId(),
                    mDatas.get(helper.getAdapterPosition()).getUserBelongHierarchy(),
                    mDatas.get(helper.getAdapterPosition()).getStatus(),
                    mDatas.get(helper.getAdapterPosition()).getUserCompanyName(),
                    mDatas.get(helper.getAdapterPosition()).getRoleName(),
                    mDatas.get(helper.getAdapterPosition()).getRoleType());

        });

        Button btn_disable = helper.itemView.findViewById(R.id.btn_disable);
        Button btn_delete = helper.itemView.findViewById(R.id.btn_delete);
        // These lines only ever make the buttons visible. When a permission flag is false, the
        // button's visibility is left as the layout or an earlier bind set it.
        if(PermissionPathKt.getDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE())btn_disable.setVisibility(View.VISIBLE);
        if(PermissionPathKt.getDEALER_EV_USER_DEALER_DELETE())btn_delete.setVisibility(View.VISIBLE);
        btn_disable.setOnClickListener(view -> {
            // Toggles the status: a current 0 sends 1, and any other value, such as 1 or 2, sends
            // 0.
            int status = 0;
            if(mDatas.get(helper.getAdapterPosition()).getStatus() == 0){
                status = 1;
            } else {
                status = 0;
            }
            listener.disableDeal(mDatas.get(helper.getAdapterPosition()).getUserId(),status);
            // The cast requires the row layout's root to be a SwipeMenuLayout. quickClose then
            // snaps the swiped menu shut.
            SwipeMenuLayout swipetrouser = (SwipeMenuLayout) helper.itemView;
            swipetrouser.quickClose();
        });

        btn_delete.setOnClickListener(view -> {
            // 创建确认删除弹窗
            ConfirmDeleteDevicePopup inputPopup = new ConfirmDeleteDevicePopup(
                    context,
                    context.getString(R.string.delete_account),
                    context.getString(R.string.delete_account_hint)
            );

            // 设置确认监听器
            inputPopup.setCustomEditTextListener(content -> {
                // Only the exact, case-sensitive text "YES" confirms the delete. "yes" or an empty
                // entry just shows the hint toast again.
                if("YES".equals(content)) {
                    // The role type is passed into the parameter named roleId, followed by the
                    // user id and the row's current position.
                    listener.deleteDeal(
                            mDatas.get(helper.getAdapterPosition()).getRoleType(),
                            mDatas.get(helper.getAdapterPosition()).getUserId(),
                            helper.getAdapterPosition());
                }
                else ToastUtils.showShort(context.getString(R.string.delete_account_hint));
            });

            // The soft keyboard opens with the popup so the user can type straight away. The popup
            // is destroyed on dismiss, so a new one is built on each tap.
            new XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(inputPopup)
                    .show();
            // The row's menu closes as soon as the popup is shown, before the user has confirmed
            // anything.
            SwipeMenuLayout swipetrouser = (SwipeMenuLayout) helper.itemView;
            swipetrouser.quickClose();
        });


    }

    /**
     * Callbacks to the host screen. intoInfo receives the row's full user details, disableDeal the
     * requested new status, and deleteDeal the role type, user id and position.
     */
    public interface DeleterDealListener{
        public void intoInfo(String headurl, String account, Integer accounttype, String userphone, String userEmail, Integer dealerid, Integer userbelongh, Integer status, String userCompanyName, String roleName, Integer roleType);
        public void disableDeal(int dealerid, int status);
        public void deleteDeal(int roleId, int dealerid, int position);
    }
}
