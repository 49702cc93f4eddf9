/*
 * Lists the signed-in user's security settings in two RecyclerViews: contact bindings (phone and
 * email) in the first, and password change and account cancellation in the second. Which rows
 * appear, and whether they respond, depends on a login object read from SharedPrefrenceUtils, the
 * app language and the owner account type. Each resume requests user info (flag 3), whose reply
 * stores userData and writes masked phone and email hints with blue or red icons. Row clicks open
 * the bind or password screens with userData as an extra, while cancellation sends flag 55 and its
 * reply picks the follow-up screen.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.EmailBindActivity;
import com.calmeto.luminous_hpv_lite.activity.LogOutResultActivity;
import com.calmeto.luminous_hpv_lite.activity.PhoneBindActivity;
import com.calmeto.luminous_hpv_lite.activity.RequestLogoutCountActivity;
import com.calmeto.luminous_hpv_lite.activity.UpdatePassWordActivity;
import com.calmeto.luminous_hpv_lite.mine.adapter.AccountSecurityAdapter;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AccountSecurityItemData;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;

public class AccountSecurityActivity extends BaseMvpActivity<NewMineModel> {

    @BindView(R.id.rv_account_security)
    RecyclerView rvAccountSecurity;
    @BindView(R.id.rv_account_security_two)
    RecyclerView rvAccountSecurityTwo;

    /**
     * Rows of the first list. With the Chinese app language index 0 is phone and 1 is email;
     * otherwise index 0 is email. The flag 3 handler relies on that order.
     */
    private final ArrayList<AccountSecurityItemData> list = new ArrayList<>();
    private AccountSecurityAdapter adapter;
    /**
     * User info from the latest flag 3 reply; clicks on either list do nothing while it is null.
     */
    private MineInfo userData;
    private QMUISkinManager skinManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        QMUISkinLayoutInflaterFactory
                factory = new QMUISkinLayoutInflaterFactory(this, layoutInflater);
        LayoutInflaterCompat.setFactory2(layoutInflater, factory);
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);


    }

    @Override
    public int setLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        initView();
    }

    private void initView() {
        // Stored login object. Whether it is null decides which constructor builds the rows, which
        // second-list rows exist and whether rows react to clicks.
        LoginInfo sp = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (LanguageUtil.getAppCurrentLanguageISChina()) {
            if (sp == null) {
                Collections.addAll(list,
                        new AccountSecurityItemData(1, getString(R.string.phone)),
                        new AccountSecurityItemData(2, getString(R.string.mailbox)));
            } else {
                Collections.addAll(list,
                        new AccountSecurityItemData(1, getString(R.string.phone), false),
                        new AccountSecurityItemData(2, getString(R.string.mailbox), false));
            }
        } else {
            Collections.addAll(list,
                    new AccountSecurityItemData(2, getString(R.string.mailbox)));
        }
        adapter = new AccountSecurityAdapter(R.layout.item_account_security, list);
        rvAccountSecurity.setAdapter(adapter);
        // (A && B) || B reduces to B, so the first list is clickable exactly when no stored login
        // object exists.
        if ((PermissionPathKt.getACCOUNT_TYPE_OWNER() && sp == null) || sp == null) {
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (userData == null) {
                    return;
                }
                // The item type, not the position, selects the screen, so routing stays right
                // whether or not the phone row is present.
                int type = list.get(position).getType();
                if (type == 1) {
                    Intent intent = new Intent(this, PhoneBindActivity.class);
                    intent.putExtra("userData", userData);
                    startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(this, EmailBindActivity.class);
                    intent.putExtra("userData", userData);
                    startActivity(intent);
                }
            });
        }
        ArrayList<AccountSecurityItemData> list2 = new ArrayList<>();
        // With a stored login object the second list stays empty. Otherwise owners get password
        // change (4) and account cancellation (5), and other accounts get password change only.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (sp == null) {
                Collections.addAll(list2,
                        new AccountSecurityItemData(4, getString(R.string.xiu_gai_password)),
                        new AccountSecurityItemData(5, getString(R.string.account_cancellation)));
            }
        } else {
            if (sp == null) {
                Collections.addAll(list2,
                        new AccountSecurityItemData(4, getString(R.string.xiu_gai_password)));
            }

        }
        AccountSecurityAdapter adapter2 = new AccountSecurityAdapter(R.layout.item_account_security, list2);
        rvAccountSecurityTwo.setAdapter(adapter2);
        // When a stored login object exists list2 is empty, so the listener attached for owners
        // has no rows to fire on.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || sp == null) {
            adapter2.setOnItemClickListener((adapter1, view, position) -> {
                int type = list2.get(position).getType();
                if (userData == null) {
                    return;
                }
                if (type == 4) {
                    Intent intent = new Intent(this, UpdatePassWordActivity.class);
                    intent.putExtra("userData", userData);
                    startActivity(intent);
                } else if (type == 5) {
                    // Cancellation does not open a screen directly; the flag 55 reply chooses
                    // which one.
                    mPresenter.getData(this, 55, userData.id);
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume so the hints refresh after returning from the bind or password
        // screens.
        mPresenter.getData(this, 3);
    }

    @Override
    public void onDataBack(int flag, Object... args) {
        switch (flag) {
            case 3:
                BaseInfo mineInfo = (BaseInfo) args[0];
                if (mineInfo.code == 0) {
                    userData = (MineInfo) mineInfo.data;
                    if (userData != null) {
                        // The indexes mirror the order built in initView: phone then email for
                        // Chinese, email alone otherwise.
                        if (LanguageUtil.getAppCurrentLanguageISChina()) {
                            setPhoneTxt(0);
                            setEmailTxt(1);
                        } else {
                            setEmailTxt(0);
                        }

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (mineInfo.message != null) {
                        showToast(mineInfo.message);
                    }
                }
                break;
            case 55:
                BaseInfo base = (BaseInfo) args[0];

                if (base.code == 0 && userData != null) {
                    Intent intent;
                    // Non-null data in the reply opens LogOutResultActivity; otherwise
                    // RequestLogoutCountActivity receives the phone and email, each replaced by an
                    // empty string when blank. Both screens receive the user id.
                    if (base.data != null) {
                        intent = new Intent(this, LogOutResultActivity.class);
                    } else {
                        intent = new Intent(this, RequestLogoutCountActivity.class);
                        intent.putExtra("phone", TextUtils.isEmpty(userData.userPhone) ? "" : userData.userPhone);
                        intent.putExtra("email", !TextUtils.isEmpty(userData.userEmail) ? userData.userEmail : "");
                    }
                    intent.putExtra("id", userData.id);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(base.message)) {
                        showToast(base.message);
                    }
                }
                break;
        }
    }

    private void setEmailTxt(int index) {
        if (!TextUtils.isEmpty(userData.userEmail) && list.size() > index) {
            if (userData.userEmail.length() > 9) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < userData.userEmail.length() - 9; i++) {
                    stringBuilder.append("*");
                }
                String str = userData.userEmail.contains("@")
                        ? userData.userEmail.substring(userData.userEmail.indexOf("@"))
                        : userData.userEmail.substring(userData.userEmail.length() - 7);
                list.get(index).setAccountSecurityHint(userData.userEmail.substring(0, 2)
                        + stringBuilder.toString() + str);
            } else {
                list.get(index).setAccountSecurityHint(userData.userEmail);
            }
            list.get(index).setSrc(R.drawable.ic_secure_blue);
        } else {
            list.get(index).setAccountSecurityHint(getString(R.string.wei_bang));
            list.get(index).setSrc(R.drawable.ic_secure_red);
        }
    }

    /**
     * A phone number of 11 or more characters keeps its first 3 and last 2 characters around six
     * asterisks, so "12345678901" becomes "123******01". Shorter numbers show in full. The icon is
     * blue when bound, and an empty number shows the wei_bang text with the red icon.
     */
    private void setPhoneTxt(int index) {
        if (!TextUtils.isEmpty(userData.userPhone) && list.size() > index) {
            if (userData.userPhone.length() >= 11) {
                list.get(index).setAccountSecurityHint(userData.userPhone.substring(0, 3) + "******"
                        + userData.userPhone.substring(userData.userPhone.length() - 2));
            } else {
                list.get(index).setAccountSecurityHint(userData.userPhone);
            }
            list.get(index).setSrc(R.drawable.ic_secure_blue);
        } else {
            list.get(index).setAccountSecurityHint(getString(R.string.wei_bang));
            list.get(index).setSrc(R.drawable.ic_secure_red);
        }
    }


    /**
     * Convenience launcher for callers that hold any Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onStart() {
        // Skin registration is tied to the started state, and onStop undoes it.
        super.onStart();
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
