/*
 * Shows and edits the signed-in user's account details: the avatar, a two-row list of user name
 * and nickname, a role label and the statistical time zone. setUpData asks the presenter for user
 * info (flag 3), and onDataBack fills the views from the reply and keeps it in data, which the
 * user-name edit needs for its request (flag 45). Picking a time zone opens TimeActivity through
 * an activity-result launcher and sends flag 176. On success it requests flag 3 again so the
 * screen shows the stored value. The skin manager is registered while the activity is started and
 * unregistered on stop.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.TimeActivity;
import com.calmeto.luminous_hpv_lite.mine.adapter.AccountSecurityAdapter;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.util.BottomEditPopup;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AccountSecurityItemData;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;
import java.util.Collections;

public class AccountInformationTdpActivity extends BaseMvpActivity<NewMineModel> {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_click_to_change_avatar)
    TextView tvClickToChangeAvatar;
    @BindView(R.id.tv_user_type_hint)
    TextView tvUserTypeHint;
    @BindView(R.id.rv_account_info)
    RecyclerView rvAccountInfo;
    @BindView(R.id.ll_statistical_time_zone)
    LinearLayout llStatisticalTimeZone;
    @BindView(R.id.tv_time_zone)
    TextView tvTimeZone;

    /**
     * User info from the last successful flag 3 reply; null until that reply arrives.
     */
    private MineInfo data;
    /**
     * Backing list of the account rows. Index 0 is the user-name row, whose hint the flag 3 and
     * flag 45 replies overwrite.
     */
    private final ArrayList<AccountSecurityItemData> list = new ArrayList<>();
    private AccountSecurityAdapter adapter;
    /**
     * Name typed in the edit popup, kept so the flag 45 reply can show it once the server accepts
     * it.
     */
    private String userName;
    /**
     * Starts empty and changes only when a returned avatar URL contains "http"; otherwise the
     * previous value is loaded again.
     */
    private String avatarPath = "";
    private QMUISkinManager skinManager;
    /**
     * Display text returned by TimeActivity.
     */
    private String saveTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The skin-aware factory is set on this activity's inflater before super.onCreate, so
        // views inflated during base setup are created through it.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        QMUISkinLayoutInflaterFactory
                factory = new QMUISkinLayoutInflaterFactory(this, layoutInflater);
        LayoutInflaterCompat.setFactory2(layoutInflater, factory);
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_account_tdp_information;
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }


    @Override
    public void setUpView() {
        initView();
        initEvent();
    }

    /**
     * Row types 1 and 2 start with empty hints. The item click listener does nothing, so the rows
     * are display only.
     */
    private void initView() {
        Collections.addAll(list,
                new AccountSecurityItemData(1, getString(R.string.user_name), "", false),
                new AccountSecurityItemData(2, getString(R.string.ni_cheng), "", false));

        adapter = new AccountSecurityAdapter(R.layout.item_account_security, list);
        rvAccountInfo.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });

    }

    // 修改用户名
    private void updateUserName() {
        // The popup is prefilled with row 0's current hint. On confirm the text is stored in
        // userName and sent as a flag 45 request with id, roleId and accountType from data, so
        // data must already be loaded.
        BottomEditPopup bottomEditPopup = new BottomEditPopup(this, getString(R.string.update_user), list.get(0).getAccountSecurityHint());
        bottomEditPopup.setCustomEditTextListener(group -> {
            userName = group;
            mPresenter.getData(this, 45, data.id, group, data.roleId, data.accountType);
        });
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(bottomEditPopup).show();
    }

    /**
     * 初始化控件的点击事件
     */

    private void initEvent() {
        // Tapping the avatar only shows a toast, and the caption under it forwards its click to
        // the avatar through callOnClick.
        imgAvatar.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ToastUtils.showShort(getString(R.string.header_tdp));
            }
        });
        tvClickToChangeAvatar.setOnClickListener(v -> imgAvatar.callOnClick());
        // Registered during view setup so the launcher already exists when the time-zone click
        // below fires.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        // The zone string is converted by DateUtils.SplitTime into the value sent
                        // with flag 176, while the select_time text is displayed right away.
                        String selectTimeZone = result.getData().getStringExtra("select_time_zone");
                        saveTime = result.getData().getStringExtra("select_time");
                        String time = DateUtils.SplitTime(selectTimeZone.trim());
                        tvTimeZone.setText(saveTime);
                        mPresenter.getData(this, 176, time);
                    }
                });
        llStatisticalTimeZone.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                Intent intent = new Intent(AccountInformationTdpActivity.this, TimeActivity.class);
                // Passes the zone currently shown so TimeActivity can start from it.
                intent.putExtra("select_time", getContent(tvTimeZone));
                launcher.launch(intent);
            }
        });
    }

    @Override
    public void setUpData() {
        mPresenter.getData(this, 3);
    }

    @Override
    public void onDataBack(int flag, Object... args) {
        switch (flag) {
            case 3:
                // On code 0 the payload is cast to MineInfo; any other code shows the server
                // message when one came back.
                BaseInfo mineInfo = (BaseInfo) args[0];
                if (mineInfo.code == 0) {
                    //将获取到的信息存入全局变量中
                    data = (MineInfo) mineInfo.data;
                    // A non-null URL is loaded with Glide as a circle-cropped image, using
                    // user_header as placeholder and error drawable. A null URL sets user_header
                    // directly.
                    if (data.headPortraitUrl != null) {
                        if (data.headPortraitUrl.contains("http")) {
                            avatarPath = data.headPortraitUrl;
                        }
                        //设置头像为圆形
                        RequestOptions options = new RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.user_header)
                                .error(R.drawable.user_header)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                        Glide.with(this)
                                .load(avatarPath)
                                .apply(options)
                                .into(imgAvatar);

                    } else {
                        GlideUtil.loadImage(imgAvatar, ContextCompat.getDrawable(this, R.drawable.user_header));

                    }
                    // Shows the account if present, otherwise the phone number.
                    list.get(0).setAccountSecurityHint(data.account != null ? data.account : data.userPhone);
                    adapter.notifyDataSetChanged();
                    // When LanguageUtil.isZh returns 0, the server role name is shown, or an empty
                    // string if it is null; any other return shows the fixed text "Owner".
                    if (LanguageUtil.isZh(this)==0){
                        tvUserTypeHint.setText(data.roleName == null ? "" : data.roleName);
                    }else {
                        tvUserTypeHint.setText("Owner");

                    }
                    // A missing zone falls back to "GMT+08"; otherwise the stored value is
                    // formatted by DateUtils.numSplitTime.
                    tvTimeZone.setText(data.timeZone == null ? "GMT+08" : DateUtils.numSplitTime(data.timeZone));
                } else {
                    if (mineInfo.message != null) {
                        showToast(mineInfo.message);
                    }
                }
                break;

            case 45:
                BaseInfo base = (BaseInfo) args[0];
                if (base.code == 0) {
                    // Only row 0 is refreshed, and only when a name was typed.
                    if (!TextUtils.isEmpty(userName)) {
                        list.get(0).setAccountSecurityHint(userName);
                        adapter.notifyItemChanged(0);
                    }
                } else {
                    if (!TextUtils.isEmpty(base.message)) {
                        showToast(base.message);
                    }
                }
                break;
            case 176:
                V2BaseInfo baseInfo = (V2BaseInfo) args[0];
                if (baseInfo.code == 0) {
                    showToast(getString(R.string.updata_yes));
                    // Requests user info again so the zone label reflects what the server stored.
                    mPresenter.getData(this, 3);
                } else {
                    if (!TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Convenience launcher for callers that hold any Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AccountInformationTdpActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register and unregister are paired across onStart and onStop, so skin changes reach the
        // activity only while it is started.
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {//解除注册
            skinManager.unRegister(this);
        }
    }
}
