/*
 * Shows either the privacy policy or the user agreement in a web view, chosen by the
 * "eb_policy_extra" boolean in the starting intent. onCreate sets the layout, binds the views and
 * calls initView, which sets the title and loads the matching address. The close icon finishes the
 * activity.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseActivity;

public class PolicyDetailActivity extends BaseActivity {
    @BindView(R2.id.title_finish)
    ImageView titleFinish;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail_layout);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        Intent intent = getIntent();
        // The close icon is forced visible here whatever its state in the layout.
        titleFinish.setVisibility(View.VISIBLE);
        // If the intent or the "eb_policy_extra" flag is missing, the privacy policy is shown.
        boolean isPrivacyPolicy = true;
        if (null != intent) {
            isPrivacyPolicy = intent.getBooleanExtra("eb_policy_extra", true);
        }
        // true picks the privacy_policy title and the SMARTLINK_PRIVACY_POLICY_HTML address; false
        // picks user_agreement and the AGREEMENT_ZHCN_TXT constant.
        titleText.setText(isPrivacyPolicy ? R.string.privacy_policy : R.string.user_agreement);
        //加载数据
        webView.loadUrl(isPrivacyPolicy ? Constants.SMARTLINK_PRIVACY_POLICY_HTML : Constants.SMARTLINK_PRIVACY_POLICY_AGREEMENT_ZHCN_TXT);
    }

    @OnClick(R2.id.title_finish)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_finish) {
            finish();
        }
    }
}
