/*
 * Popup that shows partly hidden hints of a user's account name, phone and email, each split into
 * single characters or fragments and placed in their own TextViews. The title row and character
 * row of each section are made visible only when that field of the AccountInfo is non-empty. The
 * confirm button just dismisses the popup.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.AccountInfo;
import com.mivovex.utils.EmptyUtil;

public class AccountHintDialog extends CenterPopupView {

    /**
     * Read once, in onCreate, so changing it after the popup is created has no effect.
     */
    private AccountInfo info;

    public AccountHintDialog(Context context, AccountInfo info) {
        super(context);
        this.info = info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_account_hint_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView textTitle0 = findViewById(R.id.tv_text_0);
        LinearLayout account = findViewById(R.id.ll_your_username_is);
        TextView accountChar0 = findViewById(R.id.tv_username_0);
        TextView accountChar1 = findViewById(R.id.tv_username_1);
        TextView accountChar2 = findViewById(R.id.tv_username_2);
        TextView accountChar3 = findViewById(R.id.tv_username_3);

        TextView textTitle1 = findViewById(R.id.tv_text_1);
        LinearLayout phone = findViewById(R.id.ll_your_phone_is);
        TextView phoneChar0 = findViewById(R.id.tv_phone_0);
        TextView phoneChar1 = findViewById(R.id.tv_phone_1);
        TextView phoneChar2 = findViewById(R.id.tv_phone_2);
        TextView phoneChar3 = findViewById(R.id.tv_phone_3);
        TextView phoneChar4 = findViewById(R.id.tv_phone_4);
        TextView phoneChar5 = findViewById(R.id.tv_phone_5);

        TextView textTitle2 = findViewById(R.id.tv_text_2);
        LinearLayout email = findViewById(R.id.ll_your_email_is);
        TextView emailChar0 = findViewById(R.id.tv_email_0);
        TextView emailChar1 = findViewById(R.id.tv_email_1);
        TextView emailChar2 = findViewById(R.id.tv_email_2);

        // Shows the first two and the last two characters, e.g. "johnsmith" gives j, o, t, h. The
        // name needs at least two characters, or substring(1, 2) throws.
        if (!EmptyUtil.isEmpty(info.getAccount())) {
            textTitle0.setVisibility(VISIBLE);
            account.setVisibility(VISIBLE);
            String name = info.getAccount();
            String s0 = name.substring(0, 1);
            String s1 = name.substring(1, 2);
            String s2 = name.substring(name.length() - 2, name.length() - 1);
            String s3 = name.substring(name.length() - 1);
            accountChar0.setText(s0);
            accountChar1.setText(s1);
            accountChar2.setText(s2);
            accountChar3.setText(s3);
        }

        if (!EmptyUtil.isEmpty(info.getPhone())) {
            textTitle1.setVisibility(VISIBLE);
            phone.setVisibility(VISIBLE);
            String phoneNumber = info.getPhone();
            // Shows the first three and the last three characters, e.g. "13812345678" gives 1, 3,
            // 8, 6, 7, 8. The number needs at least three characters.
            String s0 = phoneNumber.substring(0, 1);
            String s1 = phoneNumber.substring(1, 2);
            String s2 = phoneNumber.substring(2, 3);
            String s3 = phoneNumber.substring(phoneNumber.length() - 3, phoneNumber.length() - 2);
            String s4 = phoneNumber.substring(phoneNumber.length() - 2, phoneNumber.length() - 1);
            String s5 = phoneNumber.substring(phoneNumber.length() - 1);
            phoneChar0.setText(s0);
            phoneChar1.setText(s1);
            phoneChar2.setText(s2);
            phoneChar3.setText(s3);
            phoneChar4.setText(s4);
            phoneChar5.setText(s5);
        }

        if (!EmptyUtil.isEmpty(info.getEmail())) {
            textTitle2.setVisibility(VISIBLE);
            email.setVisibility(VISIBLE);
            String emailAccount = info.getEmail();
            String[] strings = emailAccount.split("@");
            String s0 = emailAccount.substring(0, 1);
            String s1 = strings[0].substring(strings[0].length() - 1);
            String s2 = "@" + strings[1];
            emailChar0.setText(s0);
            emailChar1.setText(s1);
            emailChar2.setText(s2);
        }

        // The popup's only exit built here is this button. The shown data is never changed or
        // written back.
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
